/*
 * Runs a second version of the launch screen that shows an explanation panel and waits 3 seconds
 * before each handler-driven navigation. onCreate opens the local databases, builds a key string
 * with decryptToken and reads the saved tokens, the purchase records and the backup state. With no
 * refresh token it opens Sabtenammm; with no active network it calls checkLockAndProceed, which
 * updates an offline counter and lock flag in "buyInfo" and then calls routeToNextScreen;
 * otherwise it queues a ListAllRequest whose listeners get this activity. Unlike SplashActivity it
 * has no purchase-table migration and never calls finish(). The prefs field is repointed at
 * different preference files as these methods run.
 */
package com.example.jazireh.login;

import com.android.volley.toolbox.Volley;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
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
import app.login.listeners.ListAllRequest;
import app.login.listeners.BuyInfoResponseListener;
import app.login.listeners.SplashErrorListener;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

public class SplashActivitySecend extends AppCompatActivity {

    /**
     * Used both as the default for "lastCheck" and as the zero threshold when testing expiry.
     */
    public static final int defaultIndex = 0;
    /**
     * prefs points at whichever preference file was loaded last ("token", "backup" or "buyInfo");
     * reload it before reading.
     */
    public SharedPreferences prefs, tokenPrefs;
    /**
     * token and refreshToken are null when their keys are missing, and the branches in onCreate
     * and routeToNextScreen depend on that.
     */
    public String token = "", refreshToken = "", backupState = "";
    public UserDatabaseHelper db_profile;
    public CalorieDbHelper db_setting;
    public WaterDatabase db_energy;
    public TordevikDbHelper db_tordevikProfile;
    public PurchaseDatabase db_buy;
    public PurchaseDatabase buyDatabaseHelper;
    public Handler handler = new Handler();
    public Runnable checkRunnable;
    public String getPublicKey = "";
    /**
     * Filled from the purchase table in onCreate and scanned for unexpired records by
     * checkLockAndProceed.
     */
    public List<PurchaseRecord> list_reccyclerview_server = new ArrayList<>();
    public List<PurchaseRecord> list_reccyclerview_local = new ArrayList<>();
    /**
     * Same list object as list_reccyclerview_local.
     */
    public List<PurchaseRecord> buyRecords = list_reccyclerview_local;
    public LinearLayout ln_explain;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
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
        ln_explain = findViewById(R.id.ln_splash_explain);
        // Makes the explanation panel from the shared splash layout visible, which SplashActivity
        // does not do.
        ln_explain.setVisibility(View.VISIBLE);

        String x = getResources().getString(R.string.name46);
        // Yields "" when no "tokenp" is stored or decryption fails, and the empty key is then sent
        // as is.
        getPublicKey = decryptToken(x);

        tokenPrefs = getSharedPreferences("token", MODE_PRIVATE);
        token = tokenPrefs.getString("token", null);
        refreshToken = tokenPrefs.getString("tokenr", null);
        // Loaded once here; the lock check later uses this list and does not query the table
        // again.
        list_reccyclerview_server = db_buy.getAllPurchases();
        prefs = getSharedPreferences("backup", MODE_PRIVATE);
        backupState = prefs.getString("value", "");


        if (refreshToken == null) {
            checkRunnable = new Runnable() {
                public void run() {
                    Log.i("jdoe", "Status_rr==null");
                    Intent it_sign_in = new Intent(SplashActivitySecend.this, Sabtenammm.class);
                    startActivity(it_sign_in);
                }
            };
            // The 3000 ms delay gives onStop time to cancel the navigation. The splash stays in
            // the back stack because finish() is not called.
            handler.postDelayed(checkRunnable, 3000);
        } else {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            boolean isConnected = networkInfo != null;
            if (isConnected == false) {
                checkLockAndProceed("main");
                return;
            } else {
                if (refreshToken != null) {
                    Log.i("jdoe", "Status_rr!=null");
                    // Request type 1 with the decrypted key. Both listeners are constructed with
                    // this activity, so a response can reach its public members such as
                    // routeToNextScreen.
                    ListAllRequest request = new ListAllRequest(this, 1, getPublicKey,
                            new BuyInfoResponseListener(this), new SplashErrorListener(this));
                    Volley.newRequestQueue(this).add(request);
                    return;
                } else {
                    checkRunnable = new Runnable() {
                        public void run() {
                            Log.i("jdoe", "else Status_rr!=null");
                            Intent it_sign_in = new Intent(SplashActivitySecend.this, Sabtenammm.class);
                            startActivity(it_sign_in);
                        }
                    };
                    handler.postDelayed(checkRunnable, 3000);
                }

            }
        }
    }

    /**
     * Turns the hex text into bytes with BigInteger.toByteArray, so a value whose top bit is set
     * gains a leading 0 byte ("ff" → {0x00, 0xff}). It then decrypts them with the RSA private key
     * decoded from the Base64 PKCS#8 "tokenp" preference. Any exception is printed and "" is
     * returned; prefs is left pointing at the "token" file.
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
        // Logged for both argument values, although only the no-network path in onCreate passes
        // "main".
        Log.i("jdoe", "netIsntConnect");

        // "main" runs the update through the handler after 3 seconds; any other value updates the
        // counter immediately.
        if (isBuysDecoded.equals("main")) {
            checkRunnable = new Runnable() {
                public void run() {
                    prefs = getSharedPreferences("buyInfo", MODE_PRIVATE);
                    // First run, at 0: keep the last online lock, counter to 1. From 1 to 24:
                    // recompute lock and add one. At 25 or more: open OfflineEnter.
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
                                // Any record that has not expired yet sets it, so the order does not
                                // matter. With an empty list lock stays false.
                                lock = lock || ((list_reccyclerview_server.get(hh).expireTime - System.currentTimeMillis()) > defaultIndex);
                            }
                        }

                        prefs = getSharedPreferences("buyInfo", MODE_PRIVATE);
                        // Re-read from storage instead of reusing lastCheck; it yields lastCheck +
                        // 1 unless the value changed in between.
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
                        startActivity(new Intent(SplashActivitySecend.this, OfflineEnter.class));
                        // Skips apply and routing, so once the counter reaches 25 every offline
                        // launch opens OfflineEnter; this class has no code that resets it.
                        return;
                    }
                    editor.apply();
                    routeToNextScreen();
                }
            };
            // Delayed by 3 seconds like the sign-in path, and cancelled by onStop if the activity
            // stops first.
            handler.postDelayed(checkRunnable, 3000);
        } else {
            // Synchronous copy of the posted branch with the same 0 / 1–24 / 25+ rule.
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
                startActivity(new Intent(SplashActivitySecend.this, OfflineEnter.class));
                return;
            }
            // Changes are visible in memory at once, so routeToNextScreen and later reads see the
            // new counter even before the disk write finishes.
            editor.apply();
            routeToNextScreen();
        }
    }


    /**
     * Null token → Sabtenammm; backupState "" or "shod" → MainActivity; "nashod" → a dialog;
     * anything else returns without starting a screen. This activity is never finished here.
     */
    public final void routeToNextScreen() {
        Intent intent_main;
        if (token == null) {
            intent_main = new Intent(SplashActivitySecend.this, Sabtenammm.class);
        } else {
            if (backupState.equals("")) {
                intent_main = new Intent(SplashActivitySecend.this, MainActivity.class);
            } else {
                if (backupState.equals("nashod")) {
                    // Asks the user to back up or start over; the buttons start a screen but leave
                    // the dialog open.
                    final Dialog dialog_backup = new Dialog(this);
                    // 1 is Window.FEATURE_NO_TITLE.
                    dialog_backup.requestWindowFeature(1);
                    dialog_backup.setContentView(R.layout.dialog_profile_delete);
                    dialog_backup.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                            WindowManager.LayoutParams.WRAP_CONTENT);
                    dialog_backup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    TextView txt = dialog_backup.findViewById(R.id.txt_dialogProfile_txt);
                    Button btn_bale = dialog_backup.findViewById(R.id.btn_dialog_profileyes);
                    Button btn_kheir = dialog_backup.findViewById(R.id.btn_dialog_profileno);
                    txt.setText("شما یک بکاپگیری ناقص دارید .در روند برنامه خلل ایجاد میکند.لطفا یک بکاپ موفق بگیرید.");
                    btn_bale.setText("بکاپ گیری");
                    btn_kheir.setText("از اول شروع میکنم");
                    btn_kheir.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clears four local stores but not the purchase table or the saved
                            // "nashod" backup state.
                            db_profile.clearProfiles();
                            db_setting.deleteAll();
                            db_energy.clearWater();
                            db_tordevikProfile.clearAll();
                            Intent intent = new Intent(SplashActivitySecend.this, Sabtenammm.class);
                            startActivity(intent);
                        }
                    });
                    btn_bale.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(SplashActivitySecend.this, BackupActivity.class);
                            // Opens BackupActivity with "where" set to "login".
                            intent.putExtra("where", "login");
                            startActivity(intent);
                        }
                    });
                    dialog_backup.show();
                    return;
                } else {
                    if (backupState.equals("shod")) {
                        intent_main = new Intent(SplashActivitySecend.this, MainActivity.class);
                    } else {
                        // An unrecognised backupState leaves the splash on screen with nothing
                        // started.
                        return;
                    }
                }
            }
        }
        startActivity(intent_main);
    }


    @Override
    public void onStop() {
        super.onStop();
        //  Remove any pending posts of your Runnable
        if (handler != null) {
            // Cancels whichever runnable was stored last in checkRunnable, so a pending 3-second
            // navigation does not fire after the activity stops.
            handler.removeCallbacks(checkRunnable);
        }
    }

}
