/*
 * Runs the app's launch screen and decides which screen opens next. onCreate opens the local
 * databases and builds a key string with decryptToken. It reads the saved tokens and loads the
 * purchase records. Once per install it replaces null sendtoserver and bazartime values in the
 * purchase table. With no refresh token it opens Sabtenammm; with no active network it calls
 * checkLockAndProceed, which keeps an offline counter and lock flag in the "buyInfo" preferences
 * and then calls routeToNextScreen; otherwise it sends a Volley request whose callbacks get this
 * activity. The prefs field is repointed at different preference files as these methods run.
 */
package com.example.jazireh.login;

import com.android.volley.toolbox.Volley;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.example.jazireh.Backup.BackupActivity;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

import androidx.appcompat.app.AppCompatActivity;

import app.database.UserDatabaseHelper;
import app.database.CalorieDbHelper;
import app.database.WaterDatabase;
import app.database.PurchaseDatabase;
import app.tordevik.TordevikDbHelper;
import app.model.PurchaseRecord;
import app.login.listeners.SplashBuyInfoCallback;
import app.login.listeners.SplashErrorCallback;
import app.login.listeners.SplashParamsRequest;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

public class SplashActivity extends AppCompatActivity {

    /**
     * Serves both as the default for the "lastCheck" counter and as the zero threshold in the
     * expiry comparisons.
     */
    public static final int defaultIndex = 0;
    /**
     * prefs is repointed at the "token", "backup" or "buyInfo" file by whichever method ran last,
     * so code must reload it before reading rather than rely on its current target.
     */
    public SharedPreferences prefs, tokenPrefs;
    /**
     * token and refreshToken are read with a null default, so they are null when the keys were
     * never saved; onCreate and routeToNextScreen branch on that null.
     */
    public String token = "", refreshToken = "", backupState = "", databaseNullFlag = "";
    public UserDatabaseHelper db_profile;
    public CalorieDbHelper db_setting;
    public WaterDatabase db_energy;
    public TordevikDbHelper db_tordevikProfile;
    public PurchaseDatabase db_buy;
    /**
     * Always assigned together with db_buy, so both names refer to the same helper object.
     */
    public PurchaseDatabase buyDatabaseHelper;
    public Handler handler = new Handler();
    public Runnable checkRunnable;
    public String getPublicKey = "";
    /**
     * Loaded from the purchase table in onCreate; the lock computation in checkLockAndProceed
     * scans the expireTime of these records.
     */
    public List<PurchaseRecord> list_reccyclerview_server = new ArrayList<>();
    public List<PurchaseRecord> list_reccyclerview_local = new ArrayList<>();
    /**
     * Refers to the same list object as list_reccyclerview_local, so a change made through either
     * name is visible through both.
     */
    public List<PurchaseRecord> decryptedKeyUnused = list_reccyclerview_local;
    public List<PurchaseRecord> list_reccyclerview_local2 = new ArrayList<>();
    /**
     * Same list object as list_reccyclerview_local2.
     */
    public List<PurchaseRecord> buyRecordsBackup = list_reccyclerview_local2;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // setStatusBarColor exists only from Lollipop (API 21), so older devices keep the default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        db_profile = new UserDatabaseHelper(this);
        db_setting = new CalorieDbHelper(this);
        db_energy = new WaterDatabase(this);
        db_tordevikProfile = new TordevikDbHelper(this);
        db_buy = new PurchaseDatabase(this);
        buyDatabaseHelper = db_buy;
        // The resource holds hex text that decryptToken turns into the key string passed to the
        // network request; the result is "" when no "tokenp" is saved or decryption throws.
        String x = getResources().getString(R.string.name46);
        getPublicKey = decryptToken(x);

        tokenPrefs = getSharedPreferences("token", MODE_PRIVATE);
        token = tokenPrefs.getString("token", null);
        refreshToken = tokenPrefs.getString("tokenr", null);
        // This read happens before the migration below, so it sees the rows as they were before
        // any null column was replaced.
        list_reccyclerview_server = db_buy.getAllPurchases();
        prefs = getSharedPreferences("backup", MODE_PRIVATE);
        backupState = prefs.getString("value", "");
        databaseNullFlag = prefs.getString("buyDatabaseNulls", "");
        // The flag is empty until the block sets "buyDatabaseNulls" to "ok" at its end, so the
        // migration runs once unless the "backup" preferences are cleared.
        if (databaseNullFlag.equals("")) {
            // replace null sendtoserver / bazartime values in the buy table
            ArrayList<PurchaseRecord> records = new ArrayList<>();
            // Columns are read by position, so this depends on the table's column order; column 7
            // is read only when marketType is "ba", otherwise bazarTime becomes "" and the second
            // update below is skipped for that row.
            Cursor cursor = db_buy.getReadableDatabase().rawQuery("SELECT*FROM BuyDatabase", null);
            // On an empty table moveToFirst returns false and isAfterLast is true, so the loop
            // body never runs and records stays empty.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                PurchaseRecord record = new PurchaseRecord();
                record.id = cursor.getInt(0);
                record.buyToken = cursor.getString(1);
                record.sku = cursor.getString(2);
                record.sendToServer = cursor.getString(3);
                record.whichMyket = cursor.getString(4);
                record.buyTime = cursor.getLong(5);
                record.expireTime = cursor.getLong(6);
                record.bazarTime = db_buy.marketType.equals("ba") ? cursor.getString(7) : "";
                records.add(record);
                cursor.moveToNext();
            }
            cursor.close();
            if (records.size() > 0) {
                SQLiteDatabase database = db_buy.getWritableDatabase();
                // Each row can get two separate updates matched on its id, one per null column.
                for (int i = 0; i < records.size(); i++) {
                    if (records.get(i).sendToServer == null) {
                        ContentValues values = new ContentValues();
                        values.put("sendtoserver", "0");
                        database.update("BuyDatabase", values, "id =? ",
                                new String[]{String.valueOf(records.get(i).id)});
                    }
                    if (records.get(i).bazarTime == null) {
                        ContentValues values = new ContentValues();
                        values.put("bazartime", "");
                        database.update("BuyDatabase", values, "id =? ",
                                new String[]{String.valueOf(records.get(i).id)});
                    }
                }
            }
            // The helper is replaced by a fresh instance after the writes, and buyDatabaseHelper
            // is moved with it each time.
            db_buy = null;
            buyDatabaseHelper = db_buy;
            db_buy = new PurchaseDatabase(this);
            buyDatabaseHelper = db_buy;

            prefs = getSharedPreferences("backup", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("buyDatabaseNulls", "ok");
            editor.apply();
        }

        // A missing refresh token sends the user straight to Sabtenammm without checking the
        // network or the lock.
        if (refreshToken == null) {
            checkRunnable = new Runnable() {
                public void run() {
                    // Runs once (posted, not re-posted). finish()
                    // runs before startActivity.
                    Intent it_sign_in = new Intent(SplashActivity.this, Sabtenammm.class);
                    finish();
                    startActivity(it_sign_in);
                }
            };
            // post, not postDelayed, so the runnable runs on the next turn of the main loop;
            // onStop removes it if the activity stops first.
            handler.post(checkRunnable);
        } else {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // Only checks that an active network entry exists.
            boolean isConnected = networkInfo != null;
            if (isConnected == false) {
                // "main" selects the branch of checkLockAndProceed that runs the lock update
                // through the handler.
                checkLockAndProceed("main");
                return;
            } else {
                if (refreshToken != null) {
                    // Sends request type 1 carrying the decrypted key. Both callbacks receive this
                    // activity, so they can reach its public fields and methods such as
                    // routeToNextScreen.
                    SplashParamsRequest request = new SplashParamsRequest(this, 1, getPublicKey,
                            new SplashBuyInfoCallback(this), new SplashErrorCallback(this));
                    Volley.newRequestQueue(this).add(request);
                    return;
                } else {
                    checkRunnable = new Runnable() {
                        public void run() {
                            Intent it_sign_in = new Intent(SplashActivity.this, Sabtenammm.class);
                            finish();
                            startActivity(it_sign_in);
                        }
                    };
                    handler.post(checkRunnable);
                }

            }
        }
    }

    /**
     * Parses x as a base-16 number and turns it into bytes with BigInteger.toByteArray, which adds
     * a leading 0 byte when the top bit is set: "1f" gives {0x1f}, "ff" gives {0x00, 0xff}. Those
     * bytes are RSA-decrypted with the PKCS#8 private key stored Base64-encoded under "tokenp",
     * using the provider's default RSA transformation. Any exception is printed and the method
     * returns "". It also repoints prefs at the "token" file.
     */
    public final String decryptToken(String x) {
        File fileWithinMyDir = new File(Environment.getExternalStorageDirectory() + "/db", "temp");
        String verify = getResources().getString(R.string.name20) + getResources().getString(R.string.name21) + getResources().getString(R.string.name22) + getResources().getString(R.string.name23);
        String ss = "";
        prefs = getSharedPreferences("token", MODE_PRIVATE);
        String tokenp = prefs.getString("tokenp", "");
        if (!tokenp.equals("")) {
            try {
                BigInteger bi = new BigInteger(x, 16);
                byte[] bytes = bi.toByteArray();
                byte[] pubKeyBB = Base64.decode(tokenp, Base64.DEFAULT);
                PKCS8EncodedKeySpec pubKeySpec = new PKCS8EncodedKeySpec(pubKeyBB);
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                PrivateKey privateKey = keyFactory.generatePrivate(pubKeySpec);
                Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
                cipher.init(Cipher.DECRYPT_MODE, privateKey);
                byte[] decrypted = cipher.doFinal(bytes);
                ss = new String(decrypted);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ss;
    }


    // updates the offline lock state in buyInfo, then moves on to the next screen
    public final void checkLockAndProceed(String isBuysDecoded) {
        // "main" defers the work to the handler so onStop can cancel it; any other argument runs
        // the same steps at once on the caller's thread.
        if (isBuysDecoded.equals("main")) {
            checkRunnable = new Runnable() {
                public void run() {
                    prefs = getSharedPreferences("buyInfo", MODE_PRIVATE);
                    // lastCheck counts how many times this check has run. 0 means the first run since the
                    // last online check, which keeps the lock that check left and sets the counter to 1.
                    int lastCheck = prefs.getInt("lastCheck", defaultIndex);
                    SharedPreferences.Editor editor;
                    if (lastCheck == 0) {
                        prefs = getSharedPreferences("buyInfo", MODE_PRIVATE);
                        editor = prefs.edit();
                        editor.putInt("lastCheck", 1);
                    } else if (lastCheck < 25) {
                        boolean lock = false;
                        // check whether the buy records are not expired yet
                        if (list_reccyclerview_server.size() > 0) {
                            for (int hh = 0; hh < list_reccyclerview_server.size(); hh++) {
                                // lock turns true once any record has not expired yet. With
                                // no records it
                                // stays false.
                                lock = lock || ((list_reccyclerview_server.get(hh).expireTime - System.currentTimeMillis()) > defaultIndex);
                            }
                        }

                        prefs = getSharedPreferences("buyInfo", MODE_PRIVATE);
                        // Re-read from storage; it equals lastCheck + 1 unless the value changed
                        // between the two reads.
                        int oo = prefs.getInt("lastCheck", 0) + 1;
                        if (lock) {
                            prefs = getSharedPreferences("buyInfo", MODE_PRIVATE);
                            editor = prefs.edit();
                            editor.putBoolean("lock", true);
                        } else {
                            prefs = getSharedPreferences("buyInfo", MODE_PRIVATE);
                            editor = prefs.edit();
                            editor.putBoolean("lock", false);
                        }
                        editor.putInt("lastCheck", oo);
                    } else {
                        // Returns before apply and routeToNextScreen, so the counter stays at 25
                        // or more and every later offline launch lands here; nothing in this class
                        // lowers it.
                        startActivity(new Intent(SplashActivity.this, OfflineEnter.class));
                        return;
                    }
                    // apply makes the values visible to later reads in this process at once and
                    // writes them to disk in the background.
                    editor.apply();
                    // Routing happens only after the counter and lock have been written.
                    routeToNextScreen();
                }
            };
            handler.post(checkRunnable);
        } else {
            // Same steps as the posted branch, without the handler delay; this branch is reached
            // only when the argument is not "main".
            Boolean lock = false;
            prefs = getSharedPreferences("buyInfo", MODE_PRIVATE);
            int lastCheck = prefs.getInt("lastCheck", defaultIndex);

            SharedPreferences.Editor editor;
            if (lastCheck == 0) {
                prefs = getSharedPreferences("buyInfo", MODE_PRIVATE);
                editor = prefs.edit();
                editor.putInt("lastCheck", 1);
            } else if (lastCheck < 25) {
                if (list_reccyclerview_server.size() > 0) {
                    for (int hh = 0; hh < list_reccyclerview_server.size(); hh++) {
                        // Same rule as the handler branch: any unexpired record opens the
                        // lock.
                        lock = lock || ((list_reccyclerview_server.get(hh).expireTime - System.currentTimeMillis()) > defaultIndex);
                    }
                }
                prefs = getSharedPreferences("buyInfo", MODE_PRIVATE);
                int oo = prefs.getInt("lastCheck", 0) + 1;
                prefs = getSharedPreferences("buyInfo", MODE_PRIVATE);
                editor = prefs.edit();
                if (lock) {
                    editor.putBoolean("lock", true);
                } else {
                    editor.putBoolean("lock", false);
                }
                editor.putInt("lastCheck", oo);
            } else {
                startActivity(new Intent(SplashActivity.this, OfflineEnter.class));
                return;
            }
            editor.apply();
            routeToNextScreen();
        }
    }


    /**
     * Chooses the next screen: null token → Sabtenammm; backupState "" or "shod" → MainActivity;
     * "nashod" → a dialog; any other value returns and starts nothing. None of the paths finishes
     * this activity.
     */
    public final void routeToNextScreen() {
        Intent intent_main;
        if (token == null) {
            intent_main = new Intent(SplashActivity.this, Sabtenammm.class);
        } else {
            if (backupState.equals("")) {
                intent_main = new Intent(SplashActivity.this, MainActivity.class);
            } else {
                if (backupState.equals("nashod")) {
                    // Offers a choice between backing up and starting over. Neither button
                    // dismisses the dialog or finishes the activity.
                    final Dialog dialog_backup = new Dialog(this);
                    // Feature 1 is Window.FEATURE_NO_TITLE.
                    dialog_backup.requestWindowFeature(1);
                    dialog_backup.setContentView(R.layout.dialog_profile_delete);
                    dialog_backup.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                            WindowManager.LayoutParams.WRAP_CONTENT);
                    dialog_backup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    TextView txt = dialog_backup.findViewById(R.id.txt_dialogProfile_txt);
                    Button btn_bale = dialog_backup.findViewById(R.id.btn_dialog_profileyes);
                    Button btn_kheir = dialog_backup.findViewById(R.id.btn_dialog_profileno);
                    // The message and button labels are fixed text in the code, not string
                    // resources.
                    txt.setText("شما یک بکاپگیری ناقص دارید .در روند برنامه خلل ایجاد میکند.لطفا یک بکاپ موفق بگیرید.");
                    btn_bale.setText("بکاپ گیری");
                    btn_kheir.setText("از اول شروع میکنم");
                    btn_kheir.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clears the profile, calorie, water and tordevik stores. The purchase
                            // table and the "backup" value stay as they are, so "nashod" remains
                            // saved.
                            db_profile.clearProfiles();
                            db_setting.deleteAll();
                            db_energy.clearWater();
                            db_tordevikProfile.clearAll();
                            Intent intent = new Intent(SplashActivity.this, Sabtenammm.class);
                            startActivity(intent);
                        }
                    });
                    btn_bale.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(SplashActivity.this, BackupActivity.class);
                            // Tells BackupActivity it was opened with "where" set to "login".
                            intent.putExtra("where", "login");
                            startActivity(intent);
                        }
                    });
                    dialog_backup.show();
                    return;
                } else {
                    if (backupState.equals("shod")) {
                        intent_main = new Intent(SplashActivity.this, MainActivity.class);
                    } else {
                        // An unrecognised backupState leaves the user on the splash screen with
                        // nothing started.
                        return;
                    }
                }
            }
        }
        startActivity(intent_main);
    }


    @Override
    public void onStop() {
        // Only onCreate and checkLockAndProceed post the runnable, so if the activity stops before
        // it runs, returning to the activity does not post it again.
        super.onStop();
        //  Remove any pending posts of your Runnable
        if (handler != null) {
            // Removes the pending runnable so it does not fire after the
            // activity stops. The network callbacks are not cancelled here.
            handler.removeCallbacks(checkRunnable);
        }
    }

}
