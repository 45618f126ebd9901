/*
 * Drives the account-creation form. onCreate binds the password and email fields, a progress bar
 * and three text actions, then attaches listeners that each receive this activity and work on its
 * public fields. Several fields are second names for the same object: passwordEdit and password,
 * emailEdit2 and email, progressBar and progress, createAccountView and signup, and sessionStore
 * and db. decrypt turns a hex string into text with an RSA private key that is built from four
 * string resources.
 */
package com.example.jazireh.login;

import app.util.UiHelpers;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.example.jazireh.R;

import androidx.appcompat.app.AppCompatActivity;

import app.database.UserDatabaseHelper;
import app.login.listeners.OpenSignupClickListener;
import app.login.listeners.RegisterFormWatcher;
import app.login.listeners.RegisterNameWatcher;
import app.login.listeners.RegisterResetDialogListener;
import app.login.listeners.RegisterSubmitListener;
import app.model.UserProfile;
import app.nutrition.BazaarLauncher;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

public class Register extends AppCompatActivity {

    public BazaarLauncher dara;
    public Dialog dialog;

    public CardView cardView;
    public TextView phoneHintView, termsView, loginHintView;
    public EditText emailEdit;
    public UserDatabaseHelper db;
    public UserDatabaseHelper sessionStore;
    public EditText password, email;
    public EditText passwordEdit;
    public EditText emailEdit2;
    public ProgressBar progress, progressBar2;
    public ProgressBar progressBar;
    public TextView login2, signup, already;
    public TextView createAccountView;
    public String modir_text = "", matn_text = "";
    /**
     * These fields are copied from the empty defaults when the object is built. onCreate assigns
     * them again after the resource texts load, because changing modir_text alone would not change
     * title.
     */
    public String subtitle = matn_text;
    public String title = modir_text;
    public List<UserProfile> items = new ArrayList<>();
    public Boolean busy = false;
    public Boolean agreed = false;

    public SharedPreferences prefs;

    public static final int initialValue = 0;

    /**
     * Parses x as a base-16 number and takes its bytes. It decodes the joined resources from
     * Base64 into a PKCS#8 key spec, builds an RSA private key and decrypts the bytes. The
     * plaintext is turned into a String with the platform default charset. A parse error, a bad
     * key or a decryption failure is only printed and leaves the result as "", so callers never
     * see an exception and must treat "" as failure.
     */
    public final String decrypt(String x) {
        // decrypts a hex-encoded RSA ciphertext with the private key kept in string resources
        File file = new File(UiHelpers.appendStoragePath(new StringBuilder(), "/db"), "temp");


        String KEY_STRING;
        // The key is decoded from the joined string, so the parts must be appended in the order
        // name20 to name23.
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
                // Cipher.getInstance receives the key factory's name "RSA", so the provider's
                // default mode and padding for RSA are used.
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
        setContentView(R.layout.activity_register);
        db = new UserDatabaseHelper(this);
        sessionStore = db;
        dara = new BazaarLauncher(this);

        // These resource texts are loaded before any listener is attached, so listeners that read
        // title or subtitle see the loaded values.
        modir_text = getResources().getString(R.string.name3);
        title = modir_text;
        matn_text = getResources().getString(R.string.name4);
        subtitle = matn_text;

        if (Build.VERSION.SDK_INT >= 21) {
            Window w = getWindow(); // in Activity's onCreate() for instance
            w.setFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.setStatusBarColor(getResources().getColor(R.color.grey_100));
        }

        password = findViewById(R.id.edt_ramzeobor_register);
        // The aliases are assigned right after findViewById, so listeners can use either name for
        // the same view.
        passwordEdit = password;

        email = findViewById(R.id.edt_email_register);
        emailEdit2 = email;
        progress = findViewById(R.id.pb_register);
        progressBar = progress;
        login2 = findViewById(R.id.txt_vorod_ba_shomareh);
        signup = findViewById(R.id.txt_eijadehesab_register);
        createAccountView = signup;
        already = findViewById(R.id.txt_ghablansabtenamkardeham_register);


        // Each listener receives the activity, so form state such as busy and agreed is shared
        // through its public fields.
        signup.setOnClickListener(new RegisterSubmitListener(this));

        password.addTextChangedListener(new RegisterFormWatcher(this));
        email.addTextChangedListener(new RegisterNameWatcher(this));

        login2.setOnClickListener(new OpenSignupClickListener(this));
        already.setOnClickListener(new RegisterResetDialogListener(this));
    }
}
