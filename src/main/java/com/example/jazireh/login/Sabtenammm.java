/*
 * Runs a two-page phone sign-up. Page one takes an 11-digit phone number and a rules checkbox, and
 * page two takes a code split over four single-character fields and offers a resend action.
 * Listeners built with this activity read and change its public fields, and many of those fields
 * are second names for one view, such as phoneEdit for phone or codeEdit1 to codeEdit4 for resque
 * to resque4. sendVerification posts the code together with the decrypted phonen through
 * RegisterParamsBuilder. startCountdown sets both second counters to 60 and posts a
 * ResendCountdownTask on handler after removing the earlier one.
 */
package com.example.jazireh.login;

import app.util.UiHelpers;
import com.android.volley.toolbox.Volley;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.jazireh.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import app.database.UserDatabaseHelper;
import app.model.UserProfile;
import app.nutrition.BazaarLauncher;
import app.login.listeners.PhoneCheckChangeListener;
import app.login.listeners.SabtenammmRulesListener;
import app.login.listeners.SabtenammmPhoneWatcher;
import app.login.listeners.SignupButtonListener;
import app.login.listeners.SignupNextClickListener;
import app.login.listeners.SignupResetClickListener;
import app.login.listeners.SignupFieldWatcherOne;
import app.login.listeners.SignupFieldWatcherTwo;
import app.login.listeners.SignupFieldWatcherThree;
import app.login.listeners.SabtenammmTextWatcher;
import app.login.listeners.SabtenammmResendClickListener;
import app.login.listeners.SendCodeClickListener;
import app.login.listeners.ResendCountdownTask;
import app.login.listeners.SabtenamResponseListener;
import app.login.listeners.SabtenamErrorListener;
import app.login.listeners.RegisterParamsBuilder;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

public class Sabtenammm extends AppCompatActivity {

    public UserDatabaseHelper db;
    public UserDatabaseHelper sessionStore;
    public BazaarLauncher dara;
    public SharedPreferences tokenPrefs;

    public TextView enterButton, enterButton2, email, reset, again, text;
    public TextView resendView;
    public TextView matnView;
    public TextView enterButtonView2;
    public TextView enterButtonView;
    public CheckBox rules;
    public CheckBox rulesCheck;
    public EditText phone, resque, resque2, resque3, resque4;
    public EditText codeEdit4;
    public EditText codeEdit3;
    public EditText codeEdit2;
    public EditText codeEdit1;
    public EditText phoneEdit;
    public ProgressBar progress, progress2;
    public ProgressBar progressBar2;
    public ProgressBar progressBar;
    public RelativeLayout page_1, page_2;
    public RelativeLayout page2;
    public RelativeLayout page1;
    /**
     * These stay null until onCreate sets them, and some inputs leave them null. A phone length of
     * exactly 11 with the rules box unchecked matches neither branch below, so ph and phoneValid
     * stay null. codeValid stays null when all four code fields already hold text.
     */
    public Boolean ph, codeValid;
    public Boolean phoneValid;
    /**
     * Both handlers are created during construction on the main thread, so the tasks they post run
     * on the UI thread.
     */
    public Handler handler = new Handler();
    public Handler handler2 = new Handler();
    public Runnable runnable;
    public Runnable countdownTask;
    public String phonen = "", emailn = "";
    /**
     * Copied from the empty emailn when the object is built, and reassigned at onCreate once
     * emailn has its resource text.
     */
    public String emailAddress = emailn;
    public boolean rulesAccepted = false;
    public TextView rule;
    /**
     * startCountdown sets both of these to 60 together.
     */
    public int secondsLeft = 0, countdownSeconds = 0;
    public List<UserProfile> items = new ArrayList<>();

    public static final int initialValue = 0;

    /**
     * Uses the same steps as Register.decrypt: hex to bytes, Base64 PKCS#8 key from the four
     * joined resources, then RSA decryption. Any failure is printed and returns "", so
     * sendVerification would then send "".trim(), which is "".
     */
    public final String decrypt(String x) {
        // decrypts a hex-encoded RSA ciphertext with the private key kept in string resources
        File file = new File(UiHelpers.appendStoragePath(new StringBuilder(), "/db"), "temp");


        String KEY_STRING;
        KEY_STRING = getResources().getString(R.string.name20);
        KEY_STRING += getResources().getString(R.string.name21);
        KEY_STRING += getResources().getString(R.string.name22);
        KEY_STRING += getResources().getString(R.string.name23);

        String decrypted = "";

        try {
            BigInteger test = new BigInteger(x, 16);
            byte[] byteArray = test.toByteArray();

            try {

                byte[] decoded = Base64.decode(KEY_STRING, Base64.DEFAULT);
                PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(decoded);
                KeyFactory kf = KeyFactory.getInstance("RSA");
                PrivateKey pvt = kf.generatePrivate(spec);
                Cipher cipher;
                cipher = Cipher.getInstance(kf.getAlgorithm());
                cipher.init(Cipher.DECRYPT_MODE, pvt);
                decrypted = new String(cipher.doFinal(byteArray));

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return decrypted;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sabtenammm);

        db = new UserDatabaseHelper(this);
        sessionStore = db;
        dara = new BazaarLauncher(this);

        if (Build.VERSION.SDK_INT >= 21) {
            Window w = getWindow(); // in Activity's onCreate() for instance
            w.setFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.setStatusBarColor(getResources().getColor(R.color.white));
        }


        phone = findViewById(R.id.edt_sabtenamm_phonenumber);
        phoneEdit = phone;
        enterButton = findViewById(R.id.txt_sabtenamm_sabt);
        enterButtonView = enterButton;
        enterButton2 = findViewById(R.id.txt_sabtenamm_sabt2);
        enterButtonView2 = enterButton2;
        resque = findViewById(R.id.edt_sabtenammm_cod1);
        codeEdit1 = resque;
        resque2 = findViewById(R.id.edt_sabtenammm_cod2);
        codeEdit2 = resque2;
        resque3 = findViewById(R.id.edt_sabtenammm_cod3);
        codeEdit3 = resque3;
        resque4 = findViewById(R.id.edt_sabtenammm_cod4);
        codeEdit4 = resque4;
        page_1 = findViewById(R.id.rl_sabtenammm_page1);
        page1 = page_1;
        page_2 = findViewById(R.id.rl_sabtenammm_page2);
        page2 = page_2;
        text = findViewById(R.id.txt_matn_sabtenammmm);
        matnView = text;

        reset = findViewById(R.id.txt_sabtenamm_bargasht);
        again = findViewById(R.id.txt_sabtenamm_ersaldobareh);
        resendView = again;
        progress = findViewById(R.id.pb_sabtenammm);
        progressBar = progress;
        email = findViewById(R.id.txt_satenammm_vorod_email);
        progress2 = findViewById(R.id.pb_sabtenammm2);
        progressBar2 = progress2;

        // phonen and emailn hold resource texts that are passed to decrypt when they are used.
        phonen = getResources().getString(R.string.name1);
        emailn = getResources().getString(R.string.name2);
        emailAddress = emailn;

        rules = findViewById(R.id.cb_rules);
        rulesCheck = rules;
        rule = findViewById(R.id.txt_taeed_rules);

        rules.setOnCheckedChangeListener(new PhoneCheckChangeListener(this));


        // Sets the first state of the submit button. A length below 11 greys it and sets the flags
        // to false. A length of 11 turns it green only when the rules box is already checked.
        // Later changes are handled by SabtenammmPhoneWatcher and PhoneCheckChangeListener.
        if (phone.getText().length() < 11) {
            enterButton.setBackgroundColor(ContextCompat.getColor(this, R.color.grey_400));
            ph = false;
            phoneValid = ph;
        } else if (phone.getText().length() == 11 && rules.isChecked()) {
            enterButton.setBackgroundColor(ContextCompat.getColor(this, R.color.green_new));
            ph = true;
            phoneValid = ph;
        }

        rule.setOnClickListener(new SabtenammmRulesListener(this));

        phone.addTextChangedListener(new SabtenammmPhoneWatcher(this));

        enterButton.setOnClickListener(new SignupButtonListener(this));

        email.setOnClickListener(new SignupNextClickListener(this));
        reset.setOnClickListener(new SignupResetClickListener(this));

        // If any of the four code fields matches "", the second button is greyed and codeValid
        // becomes false. The four watchers then track later edits.
        if (UiHelpers.textEquals(resque, "") || UiHelpers.textEquals(resque2, "") || UiHelpers.textEquals(resque3, "") || UiHelpers.textEquals(resque4, "")) {
            enterButton2.setBackgroundColor(ContextCompat.getColor(this, R.color.grey_400));
            codeValid = false;
        }

        resque.addTextChangedListener(new SignupFieldWatcherOne(this));
        resque2.addTextChangedListener(new SignupFieldWatcherTwo(this));
        resque3.addTextChangedListener(new SignupFieldWatcherThree(this));
        resque4.addTextChangedListener(new SabtenammmTextWatcher(this));


        again.setOnClickListener(new SabtenammmResendClickListener(this));

        enterButton2.setOnClickListener(new SendCodeClickListener(this));

    }

    /**
     * Builds a POST whose parameters come from RegisterParamsBuilder using the decrypted, trimmed
     * phonen and the given code. The results go to SabtenamResponseListener and
     * SabtenamErrorListener. The retry policy gives a 30000 ms timeout with 0 retries and a
     * backoff multiplier of 1.0, so a slow server produces one error callback and no resend. Each
     * call creates a new RequestQueue.
     */
    public static void sendVerification(final Sabtenammm activity, String code) {

        // 1 = POST
        Request request = new RegisterParamsBuilder(activity, 1, activity.decrypt(activity.phonen).trim(), new SabtenamResponseListener(activity), new SabtenamErrorListener(activity), code);

        //request send kardan
        RequestQueue requestQueue = Volley.newRequestQueue(activity);
        // Set time out for the request
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        // Add Request to the queue
        requestQueue.add(request);

    }

    public static void startCountdown(final Sabtenammm activity) {

        // Both counters restart at 60 on every call, so pressing resend again restarts the
        // countdown from full.
        activity.secondsLeft = 60;
        activity.countdownSeconds = 60;

        // Removes any runnable posted by an earlier call before a new one replaces the reference,
        // so two countdown tasks do not run on the same handler.
        if (activity.handler != null) {
            activity.handler.removeCallbacks(activity.runnable);
        }

        // countdownTask is kept as a second name for the same task, so code using either field
        // removes or checks the same runnable.
        activity.runnable = new ResendCountdownTask(activity);
        activity.countdownTask = activity.runnable;

        // post queues the first run for the next pass of the main looper, not immediately inside
        // this call.
        activity.handler.post(activity.runnable);

    }


}
