package com.example.jazireh.Backup;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.example.jazireh.R;

import e.b.c.j_2;

import app.backup.ProfileDeleteClickListener;
import app.backup.MeasureRestoreTask;
import app.backup.WeightEntryRestoreTask;
import app.backup.GoalRestoreTask;
import app.backup.DietUserRestoreTask;
import app.backup.LoginRedirectClickListener;
import app.backup.MeasurementUploadTask;
import app.backup.WeightUploadTask;
import app.backup.SyncListener;
import app.backup.SyncHelper;
import app.backup.BackupClickListener;
import app.backup.BackupUploadTask;
import app.backup.BackupCheckTask;
import app.backup.BackupCheckListener;
import app.backup.BackupErrorListener;
import app.backup.BackupRequest;
import app.backup.BackupDownloadTask;
import app.backup.ProfileRestoreTask;
import app.backup.ProgressRestoreTask;
import app.backup.WaterUploadTask;
import app.backup.WaterTableUploadTask;
import app.backup.TordevikUploadTask;
import app.backup.HadafUploadTask;
import app.database.WaterDatabase;
import app.database.WeightDatabase;
import app.database.WeightCalorieDb;
import app.database.UserDatabaseHelper;
import app.database.CalorieDbHelper;
import app.database.DietDb;
import app.nutrition.DateFormatter;
import app.tordevik.TordevikEntry;
import app.tordevik.TordevikDbHelper;
import app.model.DietRecord;
import app.model.FoodRecord;
import app.model.MeasureRecord;
import app.model.ProgressRecord;
import app.model.UserRecord;
import app.model.WaterRecord;
import app.util.UiHelpers;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

public class BackupActivity extends j_2 implements SyncListener {

    public UserDatabaseHelper userDb;
    public CalorieDbHelper calorieDb;
    public WaterDatabase waterDb;
    public TordevikDbHelper tordevikDb;
    public WeightDatabase weightDb;
    public WeightCalorieDb weightCalorieDb;
    public DietDb dietDb;

    public SyncHelper syncHelper;
    public SyncListener syncListener;
    public DateFormatter dateFormatter;

    public String secretA="", secretB="", secretC="", secretD="", secretE="", secretF="", secretG="", secretH="", secretI="";

    public LinearLayout loadingLayout;
    public ProgressBar loadingProgress;
    public ImageView titleImage;
    public CardView interCard;
    public TextView vaziyatText, writeButton, readButton, loadText, percText;
    public TextRoundCornerProgressBar progressBar;
    public SharedPreferences prefs;

    public Handler uiHandler = new Handler();
    public Runnable currentTask;

    public int attempts = 0;
    public int step;
    public String token = "", action="", resultCode="", lastError="", where = "";
    public boolean shouldClearToken = true;

    /**
     * A null active network is treated as offline. Metered or captive connections still count as
     * available.
     */
    public static boolean isNetworkAvailable(BackupActivity activity) {
        return ((ConnectivityManager) activity.getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

    /**
     * Splits one ';'-separated line into a measurement record and returns null when there are five
     * fields or fewer. Fields read with parseIntSafe or parseFloatSafe fall back to 0. userId uses
     * Integer.parseInt and throws on text that is not a number.
     */
    public static MeasureRecord parseMeasureRecord(BackupActivity activity, String line) {
        MeasureRecord record = new MeasureRecord();
        String[] parts = line.split(";");
        if (parts.length > 4) {
            record.id = activity.parseIntSafe(parts[0].trim());
            record.userId = Integer.parseInt(parts[1].trim());
            record.weight = activity.parseFloatSafe(parts[2].trim());
            record.waist = activity.parseFloatSafe(parts[3].trim());
            record.hip = activity.parseFloatSafe(parts[4].trim());
            record.chest = activity.parseFloatSafe(parts[5].trim());
            record.arm = activity.parseFloatSafe(parts[6].trim());
            record.thigh = activity.parseFloatSafe(parts[7].trim());
            record.date = parts[8].trim();
            record.time = parts[9].trim();
        } else {
            record = null;
        }
        return record;
    }

    /**
     * Splits one ';'-separated line of up to 26 fields into a progress record and returns null
     * when there are five fields or fewer. The Long, Integer and Float fields parsed directly
     * throw NumberFormatException, unlike the id, weight and weekCount fields, which fall back to
     * 0.
     */
    public static ProgressRecord parseProgressRecord(BackupActivity activity, String line) {
        ProgressRecord record = new ProgressRecord();
        String[] parts = line.split(";");
        if (parts.length > 4) {
            record.id = activity.parseIntSafe(parts[0].trim());
            record.userId = Integer.parseInt(parts[1].trim());
            record.startWeight = activity.parseFloatSafe(parts[2].trim());
            record.currentWeight = activity.parseFloatSafe(parts[3].trim());
            record.targetWeight = activity.parseFloatSafe(parts[4].trim());
            record.weekCount = activity.parseIntSafe(parts[5].trim());
            record.startDate = parts[6].trim();
            record.endDate = parts[7].trim();
            record.lastDate = parts[8].trim();
            record.startTime = Long.parseLong(parts[9].trim());
            record.endTime = Long.parseLong(parts[10].trim());
            record.updateTime = Long.parseLong(parts[11].trim());
            record.programName = parts[12].trim();
            record.programType = parts[13].trim();
            record.status = parts[14].trim();
            record.dayCount = Integer.parseInt(parts[15].trim());
            record.mealCount = Integer.parseInt(parts[16].trim());
            record.startDay = parts[17].trim();
            record.note = parts[18].trim();
            record.description = parts[19].trim();
            record.calorieGoal = Integer.parseInt(parts[20].trim());
            record.waterGoal = Integer.parseInt(parts[21].trim());
            record.stepGoal = Integer.parseInt(parts[22].trim());
            record.proteinShare = Float.parseFloat(parts[23].trim());
            record.carbShare = Float.parseFloat(parts[24].trim());
            record.fatShare = Float.parseFloat(parts[25].trim());
        } else {
            record = null;
        }
        return record;
    }

    /**
     * Splits one ';'-separated line of 12 fields into a food record and returns null when there
     * are five fields or fewer. Every numeric field here is parsed directly and throws on bad
     * input.
     */
    public static FoodRecord parseFoodRecord(BackupActivity activity, String line) {
        FoodRecord record = new FoodRecord();
        String[] parts = line.split(";");
        if (parts.length > 4) {
            record.id = Integer.parseInt(parts[0].trim());
            record.name = parts[1].trim();
            record.unit = parts[2].trim();
            record.category = parts[3].trim();
            record.amount = Integer.parseInt(parts[4].trim());
            record.calories = Float.parseFloat(parts[5].trim());
            record.date = parts[6].trim();
            record.time = parts[7].trim();
            record.meal = parts[8].trim();
            record.imagePath = parts[9].trim();
            record.favorite = Integer.parseInt(parts[10].trim());
            record.count = Integer.parseInt(parts[11].trim());
        } else {
            record = null;
        }
        return record;
    }

    /**
     * Returns null when no write backup has ever finished on this device. The field is set only by
     * write step 7.
     */
    public static String getLastUpdate(BackupActivity activity) {
        // The shared prefs field is pointed at the "lastUpdate" file as a side effect. Later code
        // that uses prefs without assigning it again will read that file.
        activity.prefs = activity.getSharedPreferences("lastUpdate", MODE_PRIVATE);
        return activity.prefs.getString("date", null);
    }

    /**
     * Sets the bar's max and current value and the text shown beside it, with no check that
     * progress stays within max.
     */
    public static void showProgress(BackupActivity activity, float max, float progress, String perc) {
        activity.progressBar.setMax(max);
        activity.progressBar.setProgress(progress);
        activity.percText.setText(perc);
    }

    /**
     * Splits one ';'-separated line of 38 fields into a user profile and returns null when there
     * are 36 fields or fewer. Every numeric field falls back to 0 when it cannot be parsed.
     */
    public static UserRecord parseUserRecord(BackupActivity activity, String line) {
        UserRecord record = new UserRecord();
        String[] parts = line.split(";");
        if (parts.length > 35) {
            record.id = activity.parseIntSafe(parts[0]);
            record.name = parts[1].trim();
            record.birthDate = parts[2].trim();
            record.gender = parts[3].trim();
            record.age = activity.parseIntSafe(parts[4].trim());
            record.height = activity.parseIntSafe(parts[5].trim());
            record.weight = activity.parseFloatSafe(parts[6].trim());
            record.activityLevel = activity.parseIntSafe(parts[7].trim());
            record.goalType = activity.parseIntSafe(parts[8].trim());
            record.bodyType = activity.parseIntSafe(parts[9].trim());
            record.sleepHours = activity.parseIntSafe(parts[10].trim());
            record.workHours = activity.parseIntSafe(parts[11].trim());
            record.exerciseDays = activity.parseIntSafe(parts[12].trim());
            record.mealCount = activity.parseIntSafe(parts[13].trim());
            record.pregnant = activity.parseIntSafe(parts[14].trim());
            record.smoker = activity.parseIntSafe(parts[15].trim());
            record.diabetic = activity.parseIntSafe(parts[16].trim());
            record.bmi = activity.parseFloatSafe(parts[17].trim());
            record.bmr = activity.parseFloatSafe(parts[18].trim());
            record.tdee = activity.parseFloatSafe(parts[19].trim());
            record.idealWeight = activity.parseFloatSafe(parts[20].trim());
            record.targetWeight = activity.parseFloatSafe(parts[21].trim());
            record.weeklyChange = activity.parseFloatSafe(parts[22].trim());
            record.weekCount = activity.parseIntSafe(parts[23].trim());
            record.calorieGoal = activity.parseFloatSafe(parts[24].trim());
            record.proteinGoal = activity.parseFloatSafe(parts[25].trim());
            record.carbGoal = activity.parseFloatSafe(parts[26].trim());
            record.fatGoal = activity.parseFloatSafe(parts[27].trim());
            record.waterGoal = activity.parseFloatSafe(parts[28].trim());
            record.breakfastShare = activity.parseFloatSafe(parts[29].trim());
            record.lunchShare = activity.parseFloatSafe(parts[30].trim());
            record.dinnerShare = activity.parseFloatSafe(parts[31].trim());
            record.snackShare = activity.parseFloatSafe(parts[32].trim());
            record.waist = activity.parseFloatSafe(parts[33].trim());
            record.hip = activity.parseFloatSafe(parts[34].trim());
            record.chest = activity.parseFloatSafe(parts[35].trim());
            record.arm = activity.parseFloatSafe(parts[36].trim());
            record.thigh = activity.parseFloatSafe(parts[37].trim());
        } else {
            record = null;
        }
        return record;
    }

    /**
     * Splits one ';'-separated diet line and returns null when there are 18 fields or fewer.
     * Fields 8 to 37 are the 30 day entries, parsed through UiHelpers.parseTrimmed.
     */
    public static DietRecord parseDietRecord(BackupActivity activity, String line) {
        DietRecord record = new DietRecord();
        String[] parts = line.split(";");
        if (parts.length > 17) {
            record.id = activity.parseIntSafe(parts[0].trim());
            record.title = parts[1].trim();
            record.startDate = parts[2].trim();
            record.duration = activity.parseIntSafe(parts[3].trim());
            record.mealCount = activity.parseIntSafe(parts[4].trim());
            record.calorieGoal = activity.parseIntSafe(parts[5].trim());
            record.startWeight = UiHelpers.parseTrimmed(parts[6], activity);
            record.week = activity.parseIntSafe(parts[7].trim());
            record.day1 = UiHelpers.parseTrimmed(parts[8], activity);
            record.day2 = UiHelpers.parseTrimmed(parts[9], activity);
            record.day3 = UiHelpers.parseTrimmed(parts[10], activity);
            record.day4 = UiHelpers.parseTrimmed(parts[11], activity);
            record.day5 = UiHelpers.parseTrimmed(parts[12], activity);
            record.day6 = UiHelpers.parseTrimmed(parts[13], activity);
            record.day7 = UiHelpers.parseTrimmed(parts[14], activity);
            record.day8 = UiHelpers.parseTrimmed(parts[15], activity);
            record.day9 = UiHelpers.parseTrimmed(parts[16], activity);
            record.day10 = UiHelpers.parseTrimmed(parts[17], activity);
            record.day11 = UiHelpers.parseTrimmed(parts[18], activity);
            record.day12 = UiHelpers.parseTrimmed(parts[19], activity);
            record.day13 = UiHelpers.parseTrimmed(parts[20], activity);
            record.day14 = UiHelpers.parseTrimmed(parts[21], activity);
            record.day15 = UiHelpers.parseTrimmed(parts[22], activity);
            record.day16 = UiHelpers.parseTrimmed(parts[23], activity);
            record.day17 = UiHelpers.parseTrimmed(parts[24], activity);
            record.day18 = UiHelpers.parseTrimmed(parts[25], activity);
            record.day19 = UiHelpers.parseTrimmed(parts[26], activity);
            record.day20 = UiHelpers.parseTrimmed(parts[27], activity);
            record.day21 = UiHelpers.parseTrimmed(parts[28], activity);
            record.day22 = UiHelpers.parseTrimmed(parts[29], activity);
            record.day23 = UiHelpers.parseTrimmed(parts[30], activity);
            record.day24 = UiHelpers.parseTrimmed(parts[31], activity);
            record.day25 = UiHelpers.parseTrimmed(parts[32], activity);
            record.day26 = UiHelpers.parseTrimmed(parts[33], activity);
            record.day27 = UiHelpers.parseTrimmed(parts[34], activity);
            record.day28 = UiHelpers.parseTrimmed(parts[35], activity);
            record.day29 = UiHelpers.parseTrimmed(parts[36], activity);
            record.day30 = UiHelpers.parseTrimmed(parts[37], activity);
            record.currentDay = activity.parseIntSafe(parts[38].trim());
            record.updateDate = parts[39].trim();
            record.updateTime = parts[40].trim();
            // older backups have no type column
            record.type = parts.length == 42 ? parts[41] : "regime";
        } else {
            record = null;
        }
        return record;
    }

    /**
     * Splits one ';'-separated line of 5 fields into a water record (id, glass count, goal, date,
     * time) and returns null when there are fewer than five.
     */
    public static WaterRecord parseWaterRecord(BackupActivity activity, String line) {
        WaterRecord record = new WaterRecord();
        String[] parts = line.split(";");
        if (parts.length > 4) {
            record.id = activity.parseIntSafe(parts[0].trim());
            record.glassCount = activity.parseIntSafe(parts[1].trim());
            record.goal = activity.parseIntSafe(parts[2].trim());
            record.date = parts[3].trim();
            record.time = parts[4].trim();
        } else {
            record = null;
        }
        return record;
    }

    /**
     * Splits one ';'-separated line of 8 fields into a blood sugar entry and returns null when
     * there are five fields or fewer. The four readings fall back to 0 when they cannot be parsed.
     */
    public static TordevikEntry parseTordevikEntry(BackupActivity activity, String line) {
        TordevikEntry entry = new TordevikEntry();
        String[] parts = line.split(";");
        if (parts.length > 4) {
            entry.id = activity.parseIntSafe(parts[0].trim());
            entry.date = parts[1].trim();
            entry.fasting = activity.parseIntSafe(parts[2].trim());
            entry.beforeMeal = activity.parseIntSafe(parts[3].trim());
            entry.afterMeal = activity.parseIntSafe(parts[4].trim());
            entry.bedtime = activity.parseIntSafe(parts[5].trim());
            entry.time = parts[6].trim();
            entry.note = parts[7].trim();
        } else {
            entry = null;
        }
        return entry;
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backup);

        userDb = new UserDatabaseHelper(this);
        // Adds the COL_BACKUPCOUNT column to the user database when the screen starts.
        userDb.addColumn("COL_BACKUPCOUNT");
        calorieDb = new CalorieDbHelper(this);
        waterDb = new WaterDatabase(this);
        tordevikDb = new TordevikDbHelper(this);
        weightDb = new WeightDatabase(this);
        weightCalorieDb = new WeightCalorieDb(this);
        dietDb = new DietDb(this);
        syncHelper = new SyncHelper();
        syncListener = this;
        dateFormatter = new DateFormatter();

        secretB = getResources().getString(R.string.name37);
        secretC = getResources().getString(R.string.name43);
        secretA = getResources().getString(R.string.name39);
        secretD = getResources().getString(R.string.name40);
        secretE = getResources().getString(R.string.name41);

        secretF = getResources().getString(R.string.name51);
        secretG = getResources().getString(R.string.name52);
        secretH = getResources().getString(R.string.name53);
        secretI = getResources().getString(R.string.name54);

        // Each value is decrypted with the private key stored under token/tokenp. With no key
        // stored, every value becomes "".
        secretB = decryptToken(secretB);
        secretC = decryptToken(secretC);
        secretA = decryptToken(secretA);
        secretD = decryptToken(secretD);
        secretE = decryptToken(secretE);

        secretF = decryptToken(secretF);
        secretG = decryptToken(secretG);
        secretH = decryptToken(secretH);
        secretI = decryptToken(secretI);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.shafaf));
        }

        titleImage = findViewById(R.id.img_backup_title);
        interCard = findViewById(R.id.cv_backup_inter);
        vaziyatText = findViewById(R.id.txt_backup_vaziyat);
        writeButton = findViewById(R.id.txt_backup_write);
        readButton = findViewById(R.id.txt_backup_read);
        loadText = findViewById(R.id.txt_backup_txtLoad);
        percText = findViewById(R.id.txt_backup_perc);
        progressBar = findViewById(R.id.rpb_backup_load);
        loadingLayout = findViewById(R.id.ln_backup_loading);
        loadingProgress = findViewById(R.id.pb_backup_loading);

        // A missing token leaves token null, which skips the server check below.
        prefs = getSharedPreferences("token", MODE_PRIVATE);
        token = prefs.getString("token", null);

        // getStringExtra returns null when there is no "where" extra, and the later where.equals
        // calls depend on it being set.
        try {
            where = getIntent().getStringExtra("where");
        }catch (Exception e){
            e.printStackTrace();
        }

        f.e.a.b_2.c(BackupActivity.this)
                .c(BackupActivity.this)
                .o(R.drawable.img_backup)
                .x(titleImage);

        writeButton.setOnClickListener(new BackupClickListener(this));
        readButton.setOnClickListener(new ProfileDeleteClickListener(this));
        interCard.setOnClickListener(new LoginRedirectClickListener(BackupActivity.this));

        // Both buttons stay disabled until the backup check answers or a pipeline finishes.
        readButton.setClickable(false);
        writeButton.setClickable(false);

        // On the login flow, writing a backup stays disabled and greyed out.
        if (where.equals("login")) {
            writeButton.setBackgroundColor(Color.parseColor("#424242"));
            writeButton.setClickable(false);
        }

        // Asks the server whether a backup exists, using secretE. The listeners passed here take
        // the reply or the error.
        if (token != null) {
            // method 1 is POST
            BackupRequest backupRequest = new BackupRequest(BackupActivity.this, 1, secretE, new BackupCheckListener(BackupActivity.this), new BackupErrorListener(BackupActivity.this));
            e.p.d0.a.r(BackupActivity.this).a(backupRequest);
        }else{
            // With no token, attempts is set straight to the limit, so the first failure callback
            // ends the run at once.
            attempts = 3;
            step = 3;
        }
    }

    @Override
    public void onStop(){
        super.onStop();
        // The queued task is dropped when the screen stops, so no step keeps running in the
        // background.
        if (uiHandler != null)
            uiHandler.removeCallbacks(currentTask);
        // On the login flow the token is cleared on stop unless shouldClearToken was turned off
        // first.
        if (where.equals("login")&& shouldClearToken){
            prefs = getSharedPreferences("token", MODE_PRIVATE);
            UiHelpers.savePreference(prefs, "token", null);
        }
    }

    /**
     * Returns 0 for null or text that is not a number, so a bad field reads the same as a real
     * zero.
     */
    public final float parseFloatSafe(String val) {
        try {
            return Float.parseFloat(val);
        } catch (Exception e) {
            e.printStackTrace();
            return 0f;
        }
    }

    /**
     * Returns 0 for null, text that is not a number, or a value outside the int range.
     */
    public final int parseIntSafe(String val) {
        try {
            return Integer.parseInt(val);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Same as showProgress but on this instance. runNextStep moves the bar in steps of 14 out of
     * 100 (14, 28, 42, 56, 70, 84) and jumps from 84 straight to 100 on the last step.
     */
    public final void setProgress(float max, float progress, String perc) {
        progressBar.setMax(max);
        progressBar.setProgress(progress);
        percText.setText(perc);
    }

    /**
     * Treats the input as a hex number, decrypts its bytes with RSA using the PKCS#8 private key
     * stored in Base64 under token/tokenp, and decodes the result with the platform charset.
     * Returns "" when no key is stored or when any step throws. prefs is left pointing at the
     * "token" file.
     */
    public final String decryptToken(String token) {

        String key = "", decrypted = "";
        File cacheDir = new File(UiHelpers.appendStoragePath(new StringBuilder(), "/db"), "temp");
        key = getResources().getString(R.string.name20) + getResources().getString(R.string.name21) + getResources().getString(R.string.name22) + getResources().getString(R.string.name23);
        prefs = getSharedPreferences("token", MODE_PRIVATE);
        String cipher_text = prefs.getString("tokenp", "");

        if (!cipher_text.equals("")) {
            try {
                // BigInteger.toByteArray gives the shortest two's-complement form. It adds a
                // leading zero byte when the top bit is set and drops leading zero bytes.
                byte[] decoded = new BigInteger(token, 16).toByteArray();
                byte[] privateKeyBytes = Base64.decode(cipher_text, Base64.DEFAULT);
                PKCS8EncodedKeySpec x509KeySpec = new PKCS8EncodedKeySpec(privateKeyBytes);
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                PrivateKey pvk = keyFactory.generatePrivate(x509KeySpec);
                Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
                cipher.init(Cipher.DECRYPT_MODE, pvk);
                byte[] raw = cipher.doFinal(decoded);
                decrypted = new String(raw);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return decrypted;
    }

    @Override
    public boolean runNextStep(final boolean isDownload) {

        if (isDownload) {
            // Write: step is increased before being dispatched, so a run that starts at step 0
            // posts MeasurementUploadTask first and ends at step 7 with BackupCheckTask. A success
            // with step already past 7 does nothing.
            if (action.equals("write")) {
                attempts = 0;
                // attempts is reset on every success, so the limit of three counts failures of the
                // current step only.
                step++;

                if (step == 1) {
                    setProgress(100f, 14f, " ۱۴ درصد ");
                    // The pending runnable is removed before a new one is posted, so a stale task
                    // cannot run again next to the new one.
                    if (uiHandler != null)
                        uiHandler.removeCallbacks(currentTask);
                    currentTask = new MeasurementUploadTask(this);
                    uiHandler.post(currentTask);
                    return false;
                } else if (step == 2) {
                    setProgress(100f, 28f, " ۲۸ درصد ");
                    if (uiHandler != null)
                        uiHandler.removeCallbacks(currentTask);
                    currentTask = new WaterTableUploadTask(this);
                    uiHandler.post(currentTask);
                    return false;
                } else if (step == 3) {
                    setProgress(100f, 42f, " ۴۲ درصد ");
                    if (uiHandler != null)
                        uiHandler.removeCallbacks(currentTask);
                    currentTask = new TordevikUploadTask(this);
                    uiHandler.post(currentTask);
                    return false;
                } else if (step == 4) {
                    setProgress(100f, 56f, " ۵۶ درصد ");
                    if (uiHandler != null)
                        uiHandler.removeCallbacks(currentTask);
                    currentTask = new WeightUploadTask(this);
                    uiHandler.post(currentTask);
                    return false;
                } else if (step == 5) {
                    setProgress(100f, 70f, " ۷۰ درصد ");
                    if (uiHandler != null)
                        uiHandler.removeCallbacks(currentTask);
                    currentTask = new HadafUploadTask(this);
                    uiHandler.post(currentTask);
                    return false;
                } else if (step == 6) {
                    setProgress(100f, 84f, " ۸۴ درصد ");
                    if (uiHandler != null)
                        uiHandler.removeCallbacks(currentTask);
                    currentTask = new BackupUploadTask(this);
                    uiHandler.post(currentTask);
                    return false;
                } else if (step == 7) {
                    // Final write step. It records today's date under "lastUpdate"/"date", which
                    // getLastUpdate reads back, and enables restore because a server copy now
                    // exists.
                    setProgress(100f, 100f, " ۱۰۰ درصد ");
                    if (uiHandler != null)
                        uiHandler.removeCallbacks(currentTask);
                    currentTask = new BackupCheckTask(this);
                    uiHandler.post(currentTask);
                    loadText.setText("با موفقیت انجام شد.");
                    vaziyatText.setText("شما یک نسخه پشتیبان در سرور جزیره دارید");
                    readButton.setClickable(true);

                    writeButton.setBackgroundColor(Color.parseColor("#77d744"));
                    readButton.setBackgroundColor(Color.parseColor("#77d744"));
                    String date = dateFormatter.getCurrentDate();

                    SharedPreferences prefs = getSharedPreferences("lastUpdate", MODE_PRIVATE);
                    UiHelpers.savePreference(prefs, "date", date);
                    lastError = "";
                    if (uiHandler != null)
                        uiHandler.removeCallbacks(currentTask);
                } else {
                    return false;
                }
            } else if (action.equals("read")) {
                attempts = 0;

                // Restore goes on only when the server reports "hast". "nist" shows the no-backup
                // toast and stops without changing step.
                if (resultCode.equals("hast")) {
                    if (step == 0) {
                        setProgress(100f, 14f, " ۱۴ درصد ");
                        if (uiHandler != null)
                            uiHandler.removeCallbacks(currentTask);
                        currentTask = new BackupDownloadTask(this);
                        uiHandler.post(currentTask);
                        return false;
                    } else if (step == 1) {
                        setProgress(100f, 28f, " ۲۸ درصد ");
                        if (uiHandler != null)
                            uiHandler.removeCallbacks(currentTask);
                        currentTask = new ProfileRestoreTask(this);
                        uiHandler.post(currentTask);
                        return false;
                    } else if (step == 2) {
                        setProgress(100f, 42f, " ۴۲ درصد ");
                        if (uiHandler != null)
                            uiHandler.removeCallbacks(currentTask);
                        currentTask = new ProgressRestoreTask(this);
                        uiHandler.post(currentTask);
                        return false;
                    } else if (step == 3) {
                        setProgress(100f, 56f, " ۵۶ درصد ");
                        if (uiHandler != null)
                            uiHandler.removeCallbacks(currentTask);
                        currentTask = new MeasureRestoreTask(this);
                        uiHandler.post(currentTask);
                        return false;
                    } else if (step == 4) {
                        setProgress(100f, 70f, " ۷۰ درصد ");
                        if (uiHandler != null)
                            uiHandler.removeCallbacks(currentTask);
                        currentTask = new WeightEntryRestoreTask(this);
                        uiHandler.post(currentTask);
                        return false;
                    } else if (step == 5) {
                        setProgress(100f, 84f, " ۸۴ درصد ");
                        if (uiHandler != null)
                            uiHandler.removeCallbacks(currentTask);
                        currentTask = new GoalRestoreTask(this);
                        uiHandler.post(currentTask);
                        return false;
                    } else if (step == 6) {
                        setProgress(100f, 100f, " ۱۰۰ درصد ");
                        if (uiHandler != null)
                            uiHandler.removeCallbacks(currentTask);
                        currentTask = new DietUserRestoreTask(this);
                        uiHandler.post(currentTask);
                        return false;
                    } else if (step == 7) {
                        prefs = getSharedPreferences("backup", MODE_PRIVATE);
                        UiHelpers.savePreference(prefs, "value", "shod");
                        loadText.setText("با موفقیت انجام شد.");
                        if (where.equals("login"))
                            interCard.setVisibility(View.VISIBLE);
                        writeButton.setBackgroundColor(Color.parseColor("#77d744"));
                        readButton.setBackgroundColor(Color.parseColor("#77d744"));
                        lastError = "";
                        if (uiHandler != null)
                            uiHandler.removeCallbacks(currentTask);
                    } else {
                        return false;
                    }
                } else if (resultCode.equals("nist")) {
                    LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                    View custom = inflater.inflate(R.layout.toast_custom_deny, null);

                    Toast toast = new Toast(this);
                    toast.setView(custom);

                    TextView tvMessage = toast.getView().findViewById(R.id.txt_customToastDeny);
                    UiHelpers.showToastWithText(tvMessage, "هیچ بکاپی یافت نشد", toast, Toast.LENGTH_SHORT);
                    return false;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            // Failure path. Once attempts reaches 3 the run is given up, the bar is reset to 0 and
            // both buttons are enabled again. attempts is not increased here, so the failing task
            // has to do that itself or this limit is never reached.
            if (attempts >= 3) {
                loadText.setText("با موفقیت انجام نشد. لطفا اتصال به اینترنت را بررسی و دوباره تلاش کنید.");
                lastError = "";
                setProgress(100f, 0f, " 0 درصد ");
                if (uiHandler != null)
                    uiHandler.removeCallbacks(currentTask);
                writeButton.setBackgroundColor(Color.parseColor("#77d744"));
                readButton.setBackgroundColor(Color.parseColor("#77d744"));
                readButton.setClickable(true);
                writeButton.setClickable(true);
                return false;
            }
            // retry the step that failed
            if (action.equals("write")) {
                if (step == 0) {
                    if (uiHandler != null)
                        uiHandler.removeCallbacks(currentTask);
                    currentTask = new WaterUploadTask(this);
                    uiHandler.post(currentTask);
                } else if (step == 1) {
                    if (uiHandler != null)
                        uiHandler.removeCallbacks(currentTask);
                    currentTask = new MeasurementUploadTask(this);
                    uiHandler.post(currentTask);
                } else if (step == 2) {
                    if (uiHandler != null)
                        uiHandler.removeCallbacks(currentTask);
                    currentTask = new WaterTableUploadTask(this);
                    uiHandler.post(currentTask);
                } else if (step == 3) {
                    if (uiHandler != null)
                        uiHandler.removeCallbacks(currentTask);
                    currentTask = new TordevikUploadTask(this);
                    uiHandler.post(currentTask);
                } else if (step == 4) {
                    if (uiHandler != null)
                        uiHandler.removeCallbacks(currentTask);
                    currentTask = new WeightUploadTask(this);
                    uiHandler.post(currentTask);
                } else if (step == 5) {
                    if (uiHandler != null)
                        uiHandler.removeCallbacks(currentTask);
                    currentTask = new HadafUploadTask(this);
                    uiHandler.post(currentTask);
                }
            } else if (action.equals("read")) {
                if (step == 0) {
                    if (uiHandler != null)
                        uiHandler.removeCallbacks(currentTask);
                    currentTask = new BackupDownloadTask(this);
                    uiHandler.post(currentTask);
                } else if (step == 1) {
                    if (uiHandler != null)
                        uiHandler.removeCallbacks(currentTask);
                    currentTask = new ProfileRestoreTask(this);
                    uiHandler.post(currentTask);
                } else if (step == 2) {
                    if (uiHandler != null)
                        uiHandler.removeCallbacks(currentTask);
                    currentTask = new ProgressRestoreTask(this);
                    uiHandler.post(currentTask);
                } else if (step == 3) {
                    if (uiHandler != null)
                        uiHandler.removeCallbacks(currentTask);
                    currentTask = new MeasureRestoreTask(this);
                    uiHandler.post(currentTask);
                } else if (step == 4) {
                    if (uiHandler != null)
                        uiHandler.removeCallbacks(currentTask);
                    currentTask = new WeightEntryRestoreTask(this);
                    uiHandler.post(currentTask);
                } else if (step == 5) {
                    if (uiHandler != null)
                        uiHandler.removeCallbacks(currentTask);
                    currentTask = new GoalRestoreTask(this);
                    uiHandler.post(currentTask);
                }
            }
            return false;
        }

        // Reached only after the last write or read step has finished.
        readButton.setClickable(true);
        writeButton.setClickable(true);

        return false;
    }
}
