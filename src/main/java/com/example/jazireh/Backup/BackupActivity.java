/*
 * Backs up the app's local health databases to a server and restores them from it, as a fixed
 * sequence of steps. Each step is a Runnable task posted on uiHandler. refreshStatus, the
 * SyncListener method, receives each step's outcome. On success it posts the next task, and on
 * failure it reposts the same one. The fields hold the state the tasks share: mode, step,
 * backupState, failCount, payload, the token and the decrypted secrets. onCreate must run first,
 * since it opens the databases, decrypts the secrets and starts the check request. The static
 * parse helpers turn ';'-separated backup lines into model records.
 */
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

import androidx.appcompat.app.AppCompatActivity;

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
import app.model.FruitDetails;
import app.model.FruitProfile;
import app.model.FruitSummary;
import app.model.PlantProfile;
import app.model.UserProfile;
import app.model.WeightEntry;
import app.tordevik.TordevikDbHelper;
import app.util.UiHelpers;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * The screen is its own SyncListener: listener is set to this in onCreate, so the tasks given this
 * activity can report back to refreshStatus.
 */
public class BackupActivity extends AppCompatActivity implements SyncListener {

    /**
     * Database helpers are opened once in onCreate and kept for the life of the screen, for the
     * tasks to read and write.
     */
    public UserDatabaseHelper userDb;
    public CalorieDbHelper calorieDb;
    public WaterDatabase waterDb;
    public TordevikDbHelper tordevikDb;
    public WeightDatabase weightDb;
    public WeightCalorieDb weightCalorieDb;
    public DietDb dietDb;

    public SyncHelper syncHelper;
    /**
     * Always this activity after onCreate.
     */
    public SyncListener listener;
    public DateFormatter dateFormatter;

    /**
     * Resource strings after decryptToken. Each one is "" when no "tokenp" key is stored or
     * decryption fails.
     */
    public String secretA="", secretB="", secretC="", secretD="", secretE="", secretF="", secretG="", secretH="", secretI="";

    public LinearLayout progressLayout;
    public ProgressBar checkingView;
    public ImageView titleImage;
    public CardView interCard;
    /**
     * backupButton and restoreButton start unclickable. They are enabled again when refreshStatus
     * ends or abandons a run.
     */
    public TextView backupStatusText, backupButton, restoreButton, loadText, percText;
    public TextRoundCornerProgressBar progressBar;
    /**
     * This field is reassigned by getLastUpdate, decryptToken, onCreate, onStop and refreshStatus,
     * so it holds whichever preferences file was loaded last; reload it before use.
     */
    public SharedPreferences prefs;

    /**
     * Built with no Looper argument, so it posts to the thread that constructed the activity, the
     * main thread, where the steps then run.
     */
    public Handler uiHandler = new Handler();
    /**
     * The task last posted on uiHandler, kept so the next step can cancel it with removeCallbacks
     * before posting a new one.
     */
    public Runnable currentTask;

    /**
     * Count of failures of the current step. A success resets it to 0, and the failure path gives
     * up at 3.
     */
    public int failCount = 0;
    /**
     * Position in the write or read sequence. It starts at 0 unless onCreate finds no token and
     * sets it to 3.
     */
    public int step;
    /**
     * mode is "write" or "read" and chooses the sequence in refreshStatus. backupState "hast" or
     * "nist" decides whether a read runs. where is the caller's "where" extra, and "login" changes
     * the buttons, the interCard and onStop.
     */
    public String token = "", mode="", backupState="", lastError="", where = "";
    /**
     * Read by onStop: the login flow clears the saved token only while this is true.
     */
    public boolean shouldClearToken = true;
    // rows of the section being uploaded, read by the upload task when its request is sent
    public String payload = "";

    /**
     * getActiveNetworkInfo returns null when there is no default network, so this reports only
     * whether some network is active, not whether the server is reachable.
     */
    public static boolean isNetworkAvailable(BackupActivity activity) {
        return ((ConnectivityManager) activity.getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

    /**
     * Fields are read by position 0 to 9 after split(";"). String.split drops trailing empty
     * strings, so "1;2;;;" gives two parts and returns null. The id and measurements go through
     * the safe parsers and become 0 or 0f when malformed. userId uses Integer.parseInt directly,
     * so a non-numeric user id throws NumberFormatException instead.
     */
    public static WeightEntry parseWeightEntry(BackupActivity activity, String line) {
        WeightEntry record = new WeightEntry();
        String[] parts = line.split(";");
        // Only lines that split into more than 4 parts are parsed; shorter ones return null.
        if (parts.length > 4) {
            record.id = activity.parseIntSafe(parts[0].trim());
            record.userId = Integer.parseInt(parts[1].trim());
            record.weight = activity.parseFloatSafe(parts[2].trim());
            record.doreBasan = activity.parseFloatSafe(parts[3].trim());
            record.doreShekam = activity.parseFloatSafe(parts[4].trim());
            record.doreSine = activity.parseFloatSafe(parts[5].trim());
            record.doreRan = activity.parseFloatSafe(parts[6].trim());
            record.doreBazo = activity.parseFloatSafe(parts[7].trim());
            record.time = parts[8].trim();
            record.day = parts[9].trim();
        } else {
            record = null;
        }
        return record;
    }

    /**
     * Positional parse of 26 ';'-separated fields, 0 to 25. rank, ratio, width, score and level
     * fall back to 0 through the safe parsers. From id onward the plain Integer, Long and Float
     * parsers are used, so a malformed value there throws instead of defaulting.
     */
    public static PlantProfile parsePlantProfile(BackupActivity activity, String line) {
        PlantProfile record = new PlantProfile();
        String[] parts = line.split(";");
        if (parts.length > 4) {
            record.rank = activity.parseIntSafe(parts[0].trim());
            record.id = Integer.parseInt(parts[1].trim());
            record.ratio = activity.parseFloatSafe(parts[2].trim());
            record.width = activity.parseFloatSafe(parts[3].trim());
            record.score = activity.parseFloatSafe(parts[4].trim());
            record.level = activity.parseIntSafe(parts[5].trim());
            record.label = parts[6].trim();
            record.header = parts[7].trim();
            record.image = parts[8].trim();
            record.timestamp = Long.parseLong(parts[9].trim());
            record.updatedAt = Long.parseLong(parts[10].trim());
            record.date = Long.parseLong(parts[11].trim());
            record.summary = parts[12].trim();
            record.subtitle = parts[13].trim();
            record.body = parts[14].trim();
            record.status = Integer.parseInt(parts[15].trim());
            record.code = Integer.parseInt(parts[16].trim());
            record.titleText = parts[17].trim();
            record.subtitleText = parts[18].trim();
            record.footer = parts[19].trim();
            record.flags = Integer.parseInt(parts[20].trim());
            record.count = Integer.parseInt(parts[21].trim());
            record.limit = Integer.parseInt(parts[22].trim());
            record.pitch = Float.parseFloat(parts[23].trim());
            record.yaw = Float.parseFloat(parts[24].trim());
            record.roll = Float.parseFloat(parts[25].trim());
        } else {
            record = null;
        }
        return record;
    }

    /**
     * Positional parse of 12 fields, 0 to 11, all with the plain parsers. A non-numeric id,
     * season, score, rank or count throws NumberFormatException rather than becoming 0.
     */
    public static FruitDetails parseFruitDetails(BackupActivity activity, String line) {
        FruitDetails record = new FruitDetails();
        String[] parts = line.split(";");
        if (parts.length > 4) {
            record.id = Integer.parseInt(parts[0].trim());
            record.name = parts[1].trim();
            record.latinName = parts[2].trim();
            record.description = parts[3].trim();
            record.season = Integer.parseInt(parts[4].trim());
            record.score = Float.parseFloat(parts[5].trim());
            record.origin = parts[6].trim();
            record.region = parts[7].trim();
            record.imageName = parts[8].trim();
            record.thumbnail = parts[9].trim();
            record.rank = Integer.parseInt(parts[10].trim());
            record.count = Integer.parseInt(parts[11].trim());
        } else {
            record = null;
        }
        return record;
    }

    /**
     * Returns the date that refreshStatus stores under "date" in the "lastUpdate" file after a
     * finished backup, or null when no backup has finished yet. It also leaves activity.prefs
     * pointing at the "lastUpdate" file.
     */
    public static String getLastUpdate(BackupActivity activity) {
        activity.prefs = activity.getSharedPreferences("lastUpdate", MODE_PRIVATE);
        return activity.prefs.getString("date", null);
    }

    /**
     * Static twin of setProgress: sets the bar's maximum, then its value, then the percent label,
     * all on the given activity's views.
     */
    public static void showProgress(BackupActivity activity, float max, float progress, String perc) {
        activity.progressBar.setMax(max);
        activity.progressBar.setProgress(progress);
        activity.percText.setText(perc);
    }

    /**
     * Maps fields 0 to 37 of a profile line, so a full line has 38 parts. Only lines with more
     * than 35 parts are parsed; shorter ones give null. Numbers go through parseIntSafe or
     * parseFloatSafe and fall back to 0.
     */
    public static UserProfile parseProfile(BackupActivity activity, String line) {
        UserProfile record = new UserProfile();
        String[] parts = line.split(";");
        if (parts.length > 35) {
            // parts[0] is the only field not trimmed. Integer.parseInt rejects spaces, so " 5"
            // yields id 0 through parseIntSafe.
            record.id = activity.parseIntSafe(parts[0]);
            record.name = parts[1].trim();
            record.phoneno = parts[2].trim();
            record.email = parts[3].trim();
            record.jensiyat = activity.parseIntSafe(parts[4].trim());
            record.age = activity.parseIntSafe(parts[5].trim());
            record.weight = activity.parseFloatSafe(parts[6].trim());
            record.height = activity.parseIntSafe(parts[7].trim());
            record.activity = activity.parseIntSafe(parts[8].trim());
            record.userSelected = activity.parseIntSafe(parts[9].trim());
            record.doreKamar = activity.parseIntSafe(parts[10].trim());
            record.doreBasan = activity.parseIntSafe(parts[11].trim());
            record.doreRan = activity.parseIntSafe(parts[12].trim());
            record.doreMoch = activity.parseIntSafe(parts[13].trim());
            record.doreBazo = activity.parseIntSafe(parts[14].trim());
            record.doreGardan = activity.parseIntSafe(parts[15].trim());
            record.reng = activity.parseIntSafe(parts[16].trim());
            record.suger = activity.parseFloatSafe(parts[17].trim());
            record.carb = activity.parseFloatSafe(parts[18].trim());
            record.salt = activity.parseFloatSafe(parts[19].trim());
            record.fat = activity.parseFloatSafe(parts[20].trim());
            record.fiber = activity.parseFloatSafe(parts[21].trim());
            record.protein = activity.parseFloatSafe(parts[22].trim());
            record.mainuser = activity.parseIntSafe(parts[23].trim());
            record.hadafvazni = activity.parseFloatSafe(parts[24].trim());
            record.hadafvarzeshi = activity.parseFloatSafe(parts[25].trim());
            record.calorieinday = activity.parseFloatSafe(parts[26].trim());
            record.hadafdorekamar = activity.parseFloatSafe(parts[27].trim());
            record.hadafdorebasan = activity.parseFloatSafe(parts[28].trim());
            record.hadafdorebazo = activity.parseFloatSafe(parts[29].trim());
            record.hadafdoreran = activity.parseFloatSafe(parts[30].trim());
            record.ekhtelafvazn = activity.parseFloatSafe(parts[31].trim());
            record.ekhtelafkamar = activity.parseFloatSafe(parts[32].trim());
            record.ekhtelafbasan = activity.parseFloatSafe(parts[33].trim());
            record.ekhtelafbazo = activity.parseFloatSafe(parts[34].trim());
            record.ekhtelafran = activity.parseFloatSafe(parts[35].trim());
            record.ekhtelafsineh = activity.parseFloatSafe(parts[36].trim());
            record.hadafdoresineh = activity.parseFloatSafe(parts[37].trim());
        } else {
            record = null;
        }
        return record;
    }

    /**
     * Splits one ';'-separated diet line and returns null when there are 40 fields or fewer.
     * Fields 8 to 37 are the 30 day entries, parsed through UiHelpers.fetchBackupValue.
     */
    public static FruitProfile parseFruitProfile(BackupActivity activity, String line) {
        FruitProfile record = new FruitProfile();
        String[] parts = line.split(";");
        if (parts.length > 40) {
            record.id = activity.parseIntSafe(parts[0].trim());
            record.title = parts[1].trim();
            record.summary = parts[2].trim();
            record.rank = activity.parseIntSafe(parts[3].trim());
            record.year = activity.parseIntSafe(parts[4].trim());
            record.score = activity.parseIntSafe(parts[5].trim());
            record.cost = UiHelpers.fetchBackupValue(parts[6], activity);
            record.stock = activity.parseIntSafe(parts[7].trim());
            record.soilMoisture = UiHelpers.fetchBackupValue(parts[8], activity);
            record.nitrogen = UiHelpers.fetchBackupValue(parts[9], activity);
            record.phosphorus = UiHelpers.fetchBackupValue(parts[10], activity);
            record.potassium = UiHelpers.fetchBackupValue(parts[11], activity);
            record.calcium = UiHelpers.fetchBackupValue(parts[12], activity);
            record.magnesium = UiHelpers.fetchBackupValue(parts[13], activity);
            record.sulfur = UiHelpers.fetchBackupValue(parts[14], activity);
            record.iron = UiHelpers.fetchBackupValue(parts[15], activity);
            record.zinc = UiHelpers.fetchBackupValue(parts[16], activity);
            record.boron = UiHelpers.fetchBackupValue(parts[17], activity);
            record.manganese = UiHelpers.fetchBackupValue(parts[18], activity);
            record.copper = UiHelpers.fetchBackupValue(parts[19], activity);
            record.chlorine = UiHelpers.fetchBackupValue(parts[20], activity);
            record.molybdenum = UiHelpers.fetchBackupValue(parts[21], activity);
            record.cobalt = UiHelpers.fetchBackupValue(parts[22], activity);
            record.sodium = UiHelpers.fetchBackupValue(parts[23], activity);
            record.nickel = UiHelpers.fetchBackupValue(parts[24], activity);
            record.silicon = UiHelpers.fetchBackupValue(parts[25], activity);
            record.minTemp = UiHelpers.fetchBackupValue(parts[26], activity);
            record.maxTemp = UiHelpers.fetchBackupValue(parts[27], activity);
            record.avgTemp = UiHelpers.fetchBackupValue(parts[28], activity);
            record.minHumidity = UiHelpers.fetchBackupValue(parts[29], activity);
            record.maxHumidity = UiHelpers.fetchBackupValue(parts[30], activity);
            record.pH = UiHelpers.fetchBackupValue(parts[31], activity);
            record.rainfall = UiHelpers.fetchBackupValue(parts[32], activity);
            record.sunlight = UiHelpers.fetchBackupValue(parts[33], activity);
            record.depth = UiHelpers.fetchBackupValue(parts[34], activity);
            record.spacing = UiHelpers.fetchBackupValue(parts[35], activity);
            record.vitaminE = UiHelpers.fetchBackupValue(parts[36], activity);
            record.weight = UiHelpers.fetchBackupValue(parts[37], activity);
            // The untrimmed parts[41] is used only when there are exactly 42 parts. A 41-part
            // line, and also a 43-part one, gets the label "regime".
            record.count = activity.parseIntSafe(parts[38].trim());
            record.origin = parts[39].trim();
            record.notes = parts[40].trim();
            // older backups have no type column
            record.label = parts.length == 42 ? parts[41] : "regime";
        } else {
            record = null;
        }
        return record;
    }

    /**
     * Five fields: id, userId and value through parseIntSafe (0 when malformed), then the date and
     * time strings as trimmed.
     */
    public static FruitSummary parseFruitSummary(BackupActivity activity, String line) {
        FruitSummary record = new FruitSummary();
        String[] parts = line.split(";");
        if (parts.length > 4) {
            record.id = activity.parseIntSafe(parts[0].trim());
            record.userId = activity.parseIntSafe(parts[1].trim());
            record.value = activity.parseIntSafe(parts[2].trim());
            record.date = parts[3].trim();
            record.time = parts[4].trim();
        } else {
            record = null;
        }
        return record;
    }

    /**
     * Eight fields, 0 to 7. The id, userId and the three readings fall back to 0 through
     * parseIntSafe. type, date and time are kept as trimmed strings.
     */
    public static TordevikEntry parseTordevikEntry(BackupActivity activity, String line) {
        TordevikEntry entry = new TordevikEntry();
        String[] parts = line.split(";");
        if (parts.length > 4) {
            entry.id = activity.parseIntSafe(parts[0].trim());
            entry.type = parts[1].trim();
            entry.userId = activity.parseIntSafe(parts[2].trim());
            entry.khon = activity.parseIntSafe(parts[3].trim());
            entry.kotahAsar = activity.parseIntSafe(parts[4].trim());
            entry.bolandAsar = activity.parseIntSafe(parts[5].trim());
            entry.date = parts[6].trim();
            entry.time = parts[7].trim();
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

        // Opened before decryption and view lookup because incrementTrackerCount writes straight
        // away.
        userDb = new UserDatabaseHelper(this);
        // Counts this visit of the backup screen (COL_BACKUPCOUNT).
        userDb.incrementTrackerCount("COL_BACKUPCOUNT");
        calorieDb = new CalorieDbHelper(this);
        waterDb = new WaterDatabase(this);
        tordevikDb = new TordevikDbHelper(this);
        weightDb = new WeightDatabase(this);
        weightCalorieDb = new WeightCalorieDb(this);
        dietDb = new DietDb(this);
        syncHelper = new SyncHelper();
        listener = this;
        dateFormatter = new DateFormatter();

        // The nine resource strings are read, then each one is replaced by its decrypted form. The
        // raw resource value is kept only between these two steps.
        secretB = getResources().getString(R.string.name37);
        secretC = getResources().getString(R.string.name43);
        secretA = getResources().getString(R.string.name39);
        secretD = getResources().getString(R.string.name40);
        secretE = getResources().getString(R.string.name41);

        secretF = getResources().getString(R.string.name51);
        secretG = getResources().getString(R.string.name52);
        secretH = getResources().getString(R.string.name53);
        secretI = getResources().getString(R.string.name54);

        // decryptToken also sets prefs to the "token" file, and prefs is loaded again below before
        // the token is read.
        secretB = decryptToken(secretB);
        secretC = decryptToken(secretC);
        secretA = decryptToken(secretA);
        secretD = decryptToken(secretD);
        secretE = decryptToken(secretE);

        secretF = decryptToken(secretF);
        secretG = decryptToken(secretG);
        secretH = decryptToken(secretH);
        secretI = decryptToken(secretI);

        // setStatusBarColor exists only from API 21, so the status bar is recoloured only on
        // Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.shafaf));
        }

        titleImage = findViewById(R.id.img_backup_title);
        interCard = findViewById(R.id.cv_backup_inter);
        backupStatusText = findViewById(R.id.txt_backup_vaziyat);
        backupButton = findViewById(R.id.txt_backup_write);
        restoreButton = findViewById(R.id.txt_backup_read);
        loadText = findViewById(R.id.txt_backup_txtLoad);
        percText = findViewById(R.id.txt_backup_perc);
        progressBar = findViewById(R.id.rpb_backup_load);
        progressLayout = findViewById(R.id.ln_backup_loading);
        checkingView = findViewById(R.id.pb_backup_loading);

        // token stays null until a login has saved one. The null check below decides whether the
        // check request is sent at all.
        prefs = getSharedPreferences("token", MODE_PRIVATE);
        token = prefs.getString("token", null);

        // where records which screen opened this one. The value "login" greys out the backup
        // button here, shows interCard after a finished restore, and clears the saved token in
        // onStop.
        try {
            where = getIntent().getStringExtra("where");
        }catch (Exception e){
            e.printStackTrace();
        }

        com.bumptech.glide.Glide.with(BackupActivity.this)
                .load(R.drawable.img_backup)
                .into(titleImage);

        // The three click handlers get this activity so they can set mode and step and start the
        // first task.
        backupButton.setOnClickListener(new BackupClickListener(this));
        restoreButton.setOnClickListener(new ProfileDeleteClickListener(this));
        interCard.setOnClickListener(new LoginRedirectClickListener(BackupActivity.this));

        // Both buttons start unclickable, so a run can't begin before the check result arrives or
        // a run ends.
        restoreButton.setClickable(false);
        backupButton.setClickable(false);

        // A backup is not offered when coming from login: the button is greyed and stays
        // unclickable.
        if (where.equals("login")) {
            backupButton.setBackgroundColor(Color.parseColor("#424242"));
            backupButton.setClickable(false);
        }

        // With a saved token, the backup check request is queued with Volley at once. Its result
        // goes to BackupCheckListener and BackupErrorListener.
        if (token != null) {
            // method 1 is POST
            BackupRequest backupRequest = new BackupRequest(BackupActivity.this, 1, secretE, new BackupCheckListener(BackupActivity.this), new BackupErrorListener(BackupActivity.this));
            com.android.volley.toolbox.Volley.newRequestQueue(BackupActivity.this).add(backupRequest);
        }else{
            // With no token, failCount is set straight to the limit, so the first failure callback
            // ends the run at once.
            failCount = 3;
            step = 3;
        }
    }

    @Override
    public void onStop(){
        // Cancelling the pending task stops a step from starting after the screen has left the
        // foreground.
        super.onStop();
        if (uiHandler != null)
            uiHandler.removeCallbacks(currentTask);
        // In the login flow the saved token is cleared when the screen stops, unless
        // shouldClearToken has been set to false, so it is not kept for later launches.
        if (where.equals("login")&& shouldClearToken){
            prefs = getSharedPreferences("token", MODE_PRIVATE);
            UiHelpers.savePreference(prefs, "token", null);
        }
    }

    /**
     * Any exception, including from a null or non-numeric string, gives 0f. For example "abc"
     * gives 0f and "72.5" gives 72.5f.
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
     * Integer.parseInt accepts only an optional sign and digits, so "12.5", " 7" and "2147483648"
     * (overflow) all give 0, as does null.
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
     * Same as showProgress but on this instance. refreshStatus moves the bar in steps of 14 out of
     * 100 (14, 28, 42, 56, 70, 84) and jumps from 84 straight to 100 on the last step.
     */
    public final void setProgress(float max, float progress, String perc) {
        progressBar.setMax(max);
        progressBar.setProgress(progress);
        percText.setText(perc);
    }

    /**
     * Decrypts a hex string with an RSA private key kept as Base64 PKCS#8 text under "tokenp" in
     * the "token" preferences. It returns "" when no key is stored or when any step throws, so
     * callers get "" instead of an exception.
     */
    public final String decryptToken(String token) {

        String key = "", decrypted = "";
        File cacheDir = new File(UiHelpers.appendStoragePath(new StringBuilder(), "/db"), "temp");
        key = getResources().getString(R.string.name20) + getResources().getString(R.string.name21) + getResources().getString(R.string.name22) + getResources().getString(R.string.name23);
        prefs = getSharedPreferences("token", MODE_PRIVATE);
        String cipher_text = prefs.getString("tokenp", "");

        // Without a stored key, no decryption is attempted and "" is returned.
        if (!cipher_text.equals("")) {
            try {
                // The hex text becomes a big-endian byte array. BigInteger.toByteArray adds a
                // leading 0 sign byte when the top bit is set, so "ff" gives two bytes, 00 ff. It
                // also drops leading zero bytes.
                byte[] decoded = new BigInteger(token, 16).toByteArray();
                byte[] privateKeyBytes = Base64.decode(cipher_text, Base64.DEFAULT);
                PKCS8EncodedKeySpec x509KeySpec = new PKCS8EncodedKeySpec(privateKeyBytes);
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                PrivateKey pvk = keyFactory.generatePrivate(x509KeySpec);
                // The transformation is the key factory's algorithm name "RSA", so the provider's
                // default mode and padding for RSA apply.
                Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
                cipher.init(Cipher.DECRYPT_MODE, pvk);
                byte[] raw = cipher.doFinal(decoded);
                // The plaintext bytes are turned into a String with the platform default charset.
                decrypted = new String(raw);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return decrypted;
    }

    @Override
    public boolean refreshStatus(final boolean isDownload) {

        if (isDownload) {
            // Write sequence: a success at step 0 moves to step 1, which sets the bar to 14 and
            // posts MeasurementUploadTask. Steps 2 to 6 post the water table, tordevik, weight,
            // hadaf and backup upload tasks at 28 to 84. Step 7 finishes.
            if (mode.equals("write")) {
                failCount = 0;
                // failCount is reset on every success, so the limit of three counts failures of the
                // current step only.
                step++;

                if (step == 1) {
                    setProgress(100f, 14f, " ۱۴ درصد ");
                    // The previous task is cancelled if it is still queued, so it can't run after
                    // the next step has been posted.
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
                    setProgress(100f, 100f, " ۱۰۰ درصد ");
                    if (uiHandler != null)
                        uiHandler.removeCallbacks(currentTask);
                    currentTask = new BackupCheckTask(this);
                    uiHandler.post(currentTask);
                    loadText.setText("با موفقیت انجام شد.");
                    backupStatusText.setText("شما یک نسخه پشتیبان در سرور جزیره دارید");
                    restoreButton.setClickable(true);

                    backupButton.setBackgroundColor(Color.parseColor("#77d744"));
                    restoreButton.setBackgroundColor(Color.parseColor("#77d744"));
                    String date = dateFormatter.getCurrentDate();

                    SharedPreferences prefs = getSharedPreferences("lastUpdate", MODE_PRIVATE);
                    UiHelpers.savePreference(prefs, "date", date);
                    lastError = "";
                    if (uiHandler != null)
                        uiHandler.removeCallbacks(currentTask);
                } else {
                    return false;
                }
            } else if (mode.equals("read")) {
                failCount = 0;

                // A backup exists on the server. Step 0 downloads it. Steps 1 to 6 restore the
                // profile, progress, measurements, weight entries, goals and the diet user, and
                // step 6 already sets the bar to 100.
                if (backupState.equals("hast")) {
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
                        // Marks the restore as done in the "backup" preferences with value "shod".
                        // In the login flow it also reveals interCard.
                        prefs = getSharedPreferences("backup", MODE_PRIVATE);
                        UiHelpers.savePreference(prefs, "value", "shod");
                        loadText.setText("با موفقیت انجام شد.");
                        if (where.equals("login"))
                            interCard.setVisibility(View.VISIBLE);
                        backupButton.setBackgroundColor(Color.parseColor("#77d744"));
                        restoreButton.setBackgroundColor(Color.parseColor("#77d744"));
                        lastError = "";
                        if (uiHandler != null)
                            uiHandler.removeCallbacks(currentTask);
                    } else {
                        return false;
                    }
                } else if (backupState.equals("nist")) {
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
            // Failure path. Once failCount reaches 3 the run is given up, the bar is reset to 0 and
            // both buttons are enabled again. failCount is not increased here, so the failing task
            // has to do that itself or this limit is never reached.
            if (failCount >= 3) {
                // The bar and the button colours are reset so the user can start either run again.
                loadText.setText("با موفقیت انجام نشد. لطفا اتصال به اینترنت را بررسی و دوباره تلاش کنید.");
                lastError = "";
                setProgress(100f, 0f, " 0 درصد ");
                if (uiHandler != null)
                    uiHandler.removeCallbacks(currentTask);
                backupButton.setBackgroundColor(Color.parseColor("#77d744"));
                restoreButton.setBackgroundColor(Color.parseColor("#77d744"));
                restoreButton.setClickable(true);
                backupButton.setClickable(true);
                return false;
            }
            // retry the step that failed
            if (mode.equals("write")) {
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
                } else if (step == 6) {
                    if (uiHandler != null)
                        uiHandler.removeCallbacks(currentTask);
                    currentTask = new BackupUploadTask(this);
                    uiHandler.post(currentTask);
                }
            } else if (mode.equals("read")) {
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
                } else if (step == 6) {
                    if (uiHandler != null)
                        uiHandler.removeCallbacks(currentTask);
                    currentTask = new DietUserRestoreTask(this);
                    uiHandler.post(currentTask);
                }
            }
            return false;
        }

        // Reached only after write step 7 or read step 7 with a backup present. Every other path
        // has already returned.
        restoreButton.setClickable(true);
        backupButton.setClickable(true);

        return false;
    }
}
