/*
 * Shows a horizontal list of sport types and a vertical list built from the rv_ostadha data, both
 * fed by one server request. onCreate reads the session token, decrypts the endpoint kept in
 * resources and queues a CoachListRequest (method 1, Volley's POST). Its listeners get this
 * activity as a CoachListHost. setupAdapter attaches an adapter to the matching RecyclerView,
 * chosen by the string "title" or "ostadha". The four public lists start empty, and nothing in
 * this class fills them; setupAdapter passes whatever they hold at the time it is called.
 */
package com.example.jazireh.Coach;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.R;

import androidx.appcompat.app.AppCompatActivity;

import app.coach.ui.CoachListErrorListener;
import app.coach.ui.CoachListHost;
import app.coach.ui.CoachListRequest;
import app.coach.ui.CoachListResponseListener;
import app.coach.ui.DorehaAdapter;
import app.coach.ui.SportAdapter;
import app.model.Counter;
import app.model.Fact;
import app.model.Tag;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

public class Page1_chooseCoach extends AppCompatActivity implements CoachListHost {


    /**
     * Used as the preferences mode; 0 equals Context.MODE_PRIVATE.
     */
    public static final int ZERO_VALUE = 0;

    public String title = "";
    public SharedPreferences prefs, token_prefs;
    public String token;
    public TextView againText;
    public RecyclerView rv_sportType, rv_ostadha;
    public List<Tag> sportTypes = new ArrayList<>();
    public List<Counter> dorehas = new ArrayList<>();
    public List<Fact> model_ostadhaList = new ArrayList<>();
    public List<Counter> sort_dorehaList = new ArrayList<>();
    public ImageView img_top;

    // Decrypts a hex-encoded RSA ciphertext with the private key kept in the "token" preferences
    public final String decrypt(String encryptedData) {
        String path_temp;
        String myDiskmove = "";


        path_temp = getResources().getString(R.string.name20)
                + getResources().getString(R.string.name21)
                + getResources().getString(R.string.name22)
                + getResources().getString(R.string.name23);

        File rootpath_temp = new File(app.util.UiHelpers.appendStoragePath(new StringBuilder(), "/db"), "temp");


        // Each decrypt call reassigns token_prefs to the "token" file.
        token_prefs = getSharedPreferences("token", ZERO_VALUE);
        String tokenp = token_prefs.getString("tokenp", "");
        if (!tokenp.equals("")) {

            try {
                // The hex text becomes two's-complement bytes, so a leading sign byte may be added
                // ("ff" gives {0x00, 0xFF}). Invalid hex, a bad key or bad padding is caught below
                // and yields "".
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page1_choose_coach);
        // ====================================  define ===============================

        rv_sportType = findViewById(R.id.rv_sportType);
        rv_sportType.setLayoutManager(new LinearLayoutManager(Page1_chooseCoach.this, RecyclerView.HORIZONTAL, false));
        rv_ostadha = findViewById(R.id.rv_ostadha);
        rv_ostadha.setLayoutManager(new LinearLayoutManager(Page1_chooseCoach.this, RecyclerView.VERTICAL, false));
        againText = findViewById(R.id.txt_p1_choose_again);
        img_top = findViewById(R.id.img_top_p1chosecoach);

        // prefs and token_prefs end up pointing at the same "token" file.
        prefs = getSharedPreferences("token", ZERO_VALUE);
        token = prefs.getString("token", "");

        title = getResources().getString(R.string.name6);
        // Both listeners receive this activity, so they run against its lists and views when the
        // asynchronous reply arrives.
        CoachListRequest request = new CoachListRequest(this,
                1,
                decrypt(title),
                new CoachListResponseListener(this),
                new CoachListErrorListener(this));

        com.android.volley.toolbox.Volley.newRequestQueue(this).add(request);


        // These logs run right after the request is queued and before any reply, so on a fresh
        // activity each reports 0.
        Log.i("devuser", "sportTypes: " + sportTypes.size());
        Log.i("devuser", "dorehas: " + dorehas.size());
        Log.i("devuser", "model_ostadhaList: " + model_ostadhaList.size());
        Log.i("devuser", "sort_dorehaList: " + sort_dorehaList.size());

        // Glide loads the bundled drawable into the header image separately from the network
        // request.
        com.bumptech.glide.Glide.with(Page1_chooseCoach.this)
                .load(R.drawable.img_coach).into(img_top);


    }


    /**
     * what is matched case-sensitively, so "Title" falls to the final branch and returns without
     * setting an adapter. A null value throws at equals.
     */
    public final void setupAdapter(String what) {
        RecyclerView.Adapter adapter;
        RecyclerView recyclerView;

        if (what.equals("title")) {
            // The activity is passed twice, as the context and as the third constructor argument.
            adapter = new SportAdapter(Page1_chooseCoach.this, sportTypes, Page1_chooseCoach.this);
            recyclerView = rv_sportType;
        } else if (what.equals("ostadha")) {
            // This adapter is given sort_dorehaList, not dorehas.
            adapter = new DorehaAdapter(Page1_chooseCoach.this, sort_dorehaList, model_ostadhaList);
            recyclerView = rv_ostadha;

        } else {
            return;
        }
        // A new adapter replaces any earlier one, so each call rebinds from the current list
        // contents.
        recyclerView.setAdapter(adapter);
    }
}
