/*
 * Activity that plays a video whose path is RSA-decrypted from a string resource, chosen by the
 * "where" extra of the launching Intent. onCreate checks for an active network first, and offline
 * it only shows a custom toast. Online, "main" and "regime" each pass a different resource through
 * decryptToken and hand the result to playVideo. Only "main" also writes a flag into the "update"
 * preferences. The prefs field is shared: decryptToken points it at the "token" file and onCreate
 * then repoints it at "update". videoView and finishButton stay null until playVideo runs.
 */
package com.example.jazireh;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.UiHelpers;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

public class Help extends AppCompatActivity {
    public String where="";
    public VideoView videoView;
    public Button finishButton;
    public SharedPreferences prefs;

    @Override
    public void onBackPressed() {
        // Stopping playback releases the player before the activity finishes. videoView is null
        // when playVideo never ran, for example offline.
        if(videoView!=null) {
            videoView.stopPlayback();
        }
        super.onBackPressed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        try{
            // getStringExtra returns null when the extra is absent, and that null replaces the
            // empty default of where.
            Intent read=getIntent();
            where=read.getStringExtra("where");
        }
        catch (Exception e){
            e.printStackTrace();
        }
        // Connectivity is judged only by getActiveNetworkInfo returning a non-null network.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean connected = activeNetwork != null;
        if (connected) {
            try {
                // Order matters here. The amouzesh flag is written only after decryptToken and
                // playVideo return without throwing, so a failure before that leaves the
                // preference unchanged.
                if(where.equals("main")){
                    String wherePlace=decryptToken(getResources().getString(R.string.name42));
                    playVideo(wherePlace);
                    // This reassigns the shared prefs field from the "token" file, set inside
                    // decryptToken, to the "update" file.
                    prefs=getSharedPreferences("update",MODE_PRIVATE);
                    SharedPreferences.Editor help=prefs.edit();
                    help.putString("amouzesh","gone");
                    help.apply();
                }
               else if(where.equals("regime")){
                    String wherePlace=decryptToken(getResources().getString(R.string.name44));
                    playVideo(wherePlace);
                }

            } catch (Exception e) {
                // Any failure in decryption or playback setup is printed, and the screen stays up
                // without a video.
                e.printStackTrace();
            }

        } else {
            // In the offline path, a custom layout becomes the toast's view. Its text view then
            // gets a fixed message through UiHelpers.showToastWithText, shown for LENGTH_SHORT.
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = new Toast(this);
            toast.setView(layout);
            TextView toastText=toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(toastText,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f",toast,Toast.LENGTH_SHORT);

        }

    }
    /**
     * Looks up both views and points the VideoView at the given path. It then attaches a
     * MediaController for on-screen controls and starts playback. An empty path, as decryptToken
     * returns on failure, is still passed to setVideoPath.
     */
    public final void playVideo(String wherePlace){
        videoView =(VideoView)findViewById(R.id.videoView);
        finishButton=(Button)findViewById(R.id.btn_help_finish);
        videoView.setVideoPath(wherePlace);
        MediaController mediaController=new MediaController(this);
        videoView.setMediaController(mediaController);

        videoView.start();


        // The finish button only pauses playback. It neither stops the player nor closes the
        // activity.
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoView.pause();
            }
        });


    }
    // Decrypts hex-encoded RSA data with the private key kept in the "token" preferences
    public final String decryptToken(String path) {
        File testFile = new File(UiHelpers.buildWithPrefix(new StringBuilder(), "/db"), "temp");
        String passwordId=getResources().getString(R.string.name20)+getResources().getString(R.string.name21)+getResources().getString(R.string.name22)+getResources().getString(R.string.name23);

        // This also reassigns the shared prefs field. An empty stored key skips decryption
        // entirely, so "" is returned.
        prefs = this.getSharedPreferences("token", Context.MODE_PRIVATE);
        String tokenPrivate= prefs.getString("tokenp","");
        String entered_passwordId="";
        if(!tokenPrivate.equals("")) {
            try {
                // The input is hex text read as a non-negative base-16 number and then turned into
                // bytes. For example, "1a2b" gives 0x1A, 0x2B. Non-hex text throws
                // NumberFormatException, which is caught below.
                BigInteger bi = new BigInteger(path, 16);
                byte[] bytesData = bi.toByteArray();

                // The stored key is the Base64 form of a PKCS#8-encoded RSA private key.
                byte[] keyBytes = Base64.decode(tokenPrivate, 0);

                PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(keyBytes);
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                PrivateKey privateKey = keyFactory.generatePrivate(spec);

                // The transformation is just "RSA", so the provider's default mode and padding
                // apply.
                Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());

                cipher.init(Cipher.DECRYPT_MODE, privateKey);
                byte[] decrypted = cipher.doFinal(bytesData);
                // The decrypted bytes become text using the platform default charset.
                entered_passwordId = new String(decrypted);
            } catch (Exception e) {
                // Any parsing, key or cipher failure is printed, and the empty result is kept.
                e.printStackTrace();
            }
        }

        return entered_passwordId;
    }


}
