/*
 * Lists videos from a server request and controls two VideoView fields. onCreate reads the token
 * and the "idVideo" intent extra, decrypts the endpoint kept in resources and queues a
 * VideoListRequest whose listeners get this activity as a VideoHost. onResume sets success from
 * the "lock" flag in the "buyInfo" preferences each time the activity returns to the front.
 * onBackPressed first closes the ln_video panel and stops exampleVideo. Only when that panel is
 * not visible does it stop mainVideoView and leave the screen.
 */
package com.example.jazireh.Coach;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.R;

import androidx.appcompat.app.AppCompatActivity;

import app.coach.ui.VideoHost;
import app.coach.ui.VideoListErrorListener;
import app.coach.ui.VideoListRequest;
import app.coach.ui.VideoListResponseListener;
import app.model.Note;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

public class Page2_Coach extends AppCompatActivity implements VideoHost {


    /**
     * Used as the preferences mode; 0 equals Context.MODE_PRIVATE.
     */
    public static final int ZERO_VALUE = 0;

    public TextView againText;
    public LinearLayout ln_video;
    public RecyclerView rv_videos;
    public String url = "";
    public List<Note> videos = new ArrayList<>();
    public SharedPreferences prefs, token_prefs;
    public String token;
    /**
     * onCreate reads the intent extra using this field as the default, and the field is still 0
     * then, so a missing extra yields 0.
     */
    public int idVideo;
    public VideoView mainVideoView, exampleVideo;
    /**
     * Starts true and is recomputed in every onResume.
     */
    public boolean success = true;

    // Decrypts a hex-encoded RSA ciphertext with the private key kept in the "token" preferences
    public final String decrypt(String encryptedData) {
        String path_temp;
        String myDiskmove = "";


        path_temp = getResources().getString(R.string.name20)
                + getResources().getString(R.string.name21)
                + getResources().getString(R.string.name22)
                + getResources().getString(R.string.name23);

        File rootpath_temp = new File(app.util.UiHelpers.appendStoragePath(new StringBuilder(), "/db"), "temp");


        // prefs is shared with onResume, which points it at "buyInfo"; after a decrypt call it
        // points at "token", so its file depends on which method ran last.
        prefs = getSharedPreferences("token", ZERO_VALUE);
        String tokenp = prefs.getString("tokenp", "");
        if (!tokenp.equals("")) {

            try {
                // Hex digits become two's-complement bytes ("ff" gives {0x00, 0xFF}). Invalid
                // input, a bad key or bad padding is caught below and leaves "".
                byte[] encryptedBytes = new BigInteger(encryptedData, 16).toByteArray();

                byte[] privateBytes = Base64.decode(tokenp, Base64.DEFAULT);
                PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateBytes);
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                PrivateKey privateKey = keyFactory.generatePrivate(keySpec);
                Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
                cipher.init(Cipher.DECRYPT_MODE, privateKey);
                byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
                myDiskmove = new String(decryptedBytes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return myDiskmove;
    }

    @Override
    public void onBackPressed() {
        // ln_video is bound in onCreate, so this relies on onCreate having run.
        if (ln_video.getVisibility() == View.VISIBLE) {
            ln_video.setVisibility(View.GONE);
            // The VideoView fields are null-checked because nothing in this class assigns them.
            if (exampleVideo != null) {
                exampleVideo.stopPlayback();
            }

        } else {
            if (mainVideoView != null) {
                mainVideoView.stopPlayback();
            }
            // The activity is finished only from this branch, so a back press with the panel open
            // just closes the panel.
            super.onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page2__coach);

        // ===================================  define ==========================

        againText = findViewById(R.id.txt_p2coach_again);
        ln_video = findViewById(R.id.ln_p2coach_video);
        rv_videos = findViewById(R.id.rv_videos);
        rv_videos.setLayoutManager(new LinearLayoutManager(Page2_Coach.this, RecyclerView.VERTICAL, false));
        url = getResources().getString(R.string.name7);
        token_prefs = getSharedPreferences("token", ZERO_VALUE);
        token = token_prefs.getString("token", "");


        // ==================================  get idVideo ======================
        idVideo = getIntent().getIntExtra("idVideo", idVideo);


        // Method 1 is Volley's POST; both listeners get this activity so they can update its list
        // and videos when the reply arrives.
        VideoListRequest videoListRequest = new VideoListRequest(this,
                1,
                decrypt(url),
                new VideoListResponseListener(Page2_Coach.this),
                new VideoListErrorListener(Page2_Coach.this));

        com.android.volley.toolbox.Volley.newRequestQueue(Page2_Coach.this).add(videoListRequest);


    }


    @Override
    public void onResume() {
        // ================================== prefs get isLock or not ==========================
        prefs = getSharedPreferences("buyInfo", ZERO_VALUE);
        // A missing "lock" key reads as false, so success stays true unless the flag was stored as
        // true.
        Boolean isLock = prefs.getBoolean("lock", false);
        if (isLock) {
            success = false;
        } else {
            success = true;
        }

        // Android requires the super call; here it runs after success has been updated.
        super.onResume();
    }
}
