/*
 * Fetches chat messages from a server and shows them newest-first in a list. onCreate binds the
 * views, reads the session token from the "token" preferences and the encrypted endpoint string
 * from resources, then calls get_allMsg. get_allMsg sends a POST to the address that decrypt
 * produces, turns the JSON array reply into NamedCount items and records the item count in the
 * "number_sms" preferences. If the reply will not parse, the request fails or there is no active
 * connection, the progress bar is hidden and txt_error and cv_sms are shown. decrypt needs a
 * Base64 private key stored under "tokenp" and returns an empty string without one.
 */
package com.example.jazireh.Chat_with_user;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.R;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import app.chat.ui.BackPressListener;
import app.chat.ui.ChatAdapter;
import app.chat.ui.ShowChatListener;
import app.model.NamedCount;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Show_chat extends AppCompatActivity {


    /**
     * Passed as the mode to getSharedPreferences; 0 is the value of Context.MODE_PRIVATE.
     */
    public static final int zero_value = 0;

    public ProgressBar progressBar;
    public ImageView backImage;
    public RecyclerView chatRecycler;
    public TextView txt_error, txt_talash_mojadad;
    public SharedPreferences token_prefs, sms_prefs;
    /**
     * url holds the encrypted resource text and is decrypted on every request; token is sent as a
     * POST parameter, and an absent token is sent as "".
     */
    public String url = "", token = "";
    public CardView cv_sms;


    // Decrypts a hex-encoded RSA ciphertext with the private key kept in the "token" preferences
    public final String decrypt(String encryptedData) {
        String path_temp;
        String myDiskmove = "";


        path_temp = getResources().getString(R.string.name20)
                + getResources().getString(R.string.name21)
                + getResources().getString(R.string.name22)
                + getResources().getString(R.string.name23);

        File rootpath_temp = new File(app.util.UiHelpers.appendStoragePath(new StringBuilder(), "/db"), "temp");


        token_prefs = getSharedPreferences("token", zero_value);
        String tokenp = token_prefs.getString("tokenp", "");
        // With no stored tokenp, decryption is skipped and callers get an empty string.
        if (!tokenp.equals("")) {

            try {
                // The ciphertext is read as a base-16 number, and BigInteger.toByteArray returns
                // two's-complement bytes. So "ff" becomes {0x00, 0xFF} with a sign byte added, and
                // leading "00" digits are dropped. Non-hex input throws NumberFormatException,
                // which the catch below absorbs.
                byte[] encryptedBytes = new BigInteger(encryptedData, 16).toByteArray();

                byte[] privateBytes = Base64.decode(tokenp, Base64.DEFAULT);
                PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateBytes);
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                PrivateKey privateKey = keyFactory.generatePrivate(keySpec);
                // The transformation is only the algorithm name "RSA", so the mode and padding are
                // the provider's defaults.
                Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
                cipher.init(Cipher.DECRYPT_MODE, privateKey);
                byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
                // new String without a charset uses the platform default, which is UTF-8 on
                // Android.
                myDiskmove = new String(decryptedBytes);
            } catch (Exception e) {
                // Any failure, such as a malformed key, bad padding or bad hex, leaves the result
                // as "".
                e.printStackTrace();
            }
        }

        return myDiskmove;
    }


    /**
     * One list is kept for the activity's whole life and is cleared on each successful parse.
     */
    public List<NamedCount> model_chat = new ArrayList<>();

    public void get_allMsg() {


        final ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo internetConnection = conMgr.getActiveNetworkInfo();

        // getActiveNetworkInfo returns null when no network is active; in that case no request is
        // made and the error views are shown at once.
        if (internetConnection != null) {


            // Method 1 is Volley's POST, so the map returned by getParams is sent as the form
            // body.
            StringRequest strRequest = new StringRequest(1, decrypt(url),


                    new Response.Listener() {
                        @Override
                        public void onResponse(Object result) {
                            String response = (String) result;


                            try {

                                JSONArray ar = new JSONArray(response);
                                // cv_sms is hidden only once the body parses as a JSON array; a
                                // non-array body throws first and lands in the catch.
                                cv_sms.setVisibility(View.GONE);
                                // Clearing first stops a repeated call from appending a second
                                // copy of the messages.
                                model_chat.clear();
                                for (int i = 0; i < ar.length(); i++) {
                                    JSONObject temp = ar.getJSONObject(i);
                                    NamedCount namedCount = new NamedCount();
                                    // Every item must also carry "id" and "token" keys. If either
                                    // is missing, JSONException sends the whole reply to the error
                                    // branch, even when earlier items parsed.
                                    temp.getInt("id");
                                    namedCount.name = temp.getString("sms");
                                    namedCount.total = temp.getInt("privateOrpublic");
                                    temp.getString("token");


                                    model_chat.add(namedCount);


                                }
                                progressBar.setVisibility(View.GONE);
                                chatRecycler.setVisibility(View.VISIBLE);
                                // The list is reversed after parsing, so the server's last element
                                // is shown first; [a, b, c] appears as c, b, a.
                                Collections.reverse(model_chat);
                                ChatAdapter adapter = new ChatAdapter(Show_chat.this, model_chat);
                                chatRecycler.setAdapter(adapter);

                                //=====================  save data number sms =====================

                                sms_prefs = getSharedPreferences("number_sms", zero_value);
                                SharedPreferences.Editor edit_sms = sms_prefs.edit();
                                // Both keys get the same value; twelve parsed items store 12 and
                                // 12. A parse failure skips this, so the saved counts keep their
                                // old values.
                                edit_sms.putInt("number_sms", model_chat.size());
                                edit_sms.putInt("number_smsRead", model_chat.size());
                                edit_sms.apply();



                            } catch (JSONException e) {
                                e.printStackTrace();
                                cv_sms.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                                txt_error.setVisibility(View.VISIBLE);


                            }
                        }
                    },


                    new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progressBar.setVisibility(View.GONE);
                            txt_error.setVisibility(View.VISIBLE);

                            cv_sms.setVisibility(View.VISIBLE);


                        }

                    }) {
                // The map is a field of this request object, so each call to getParams puts the
                // same keys again and overwrites them rather than adding entries.
                public Map<String, String> mParam = new HashMap<>();

                @Override
                public Map<String, String> getParams() {
                    // Both the name and the value of this parameter come from decrypt, so they
                    // depend on tokenp being present.
                    mParam.put(decrypt(getResources().getString(R.string.name12)), decrypt(getResources().getString(R.string.name13)));
                    mParam.put("token", token);

                    return mParam;
                }

            };

            // A new request queue is created for each call rather than shared.
            com.android.volley.toolbox.Volley.newRequestQueue(Show_chat.this).add(strRequest);


        } else {
            progressBar.setVisibility(View.GONE);
            txt_error.setVisibility(View.VISIBLE);
            cv_sms.setVisibility(View.VISIBLE);


        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_chat);
        // setStatusBarColor exists only from API 21. It also needs
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and the translucent-status flag cleared before it
        // has any effect.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.orange_400));
        }


        // ==============================  define ===============================

        progressBar = findViewById(R.id.progressbar_show_chat);
        backImage = findViewById(R.id.img_chat_back);
        txt_error = findViewById(R.id.txt_show_chat_error);
        txt_talash_mojadad = findViewById(R.id.txt_show_chat_talash_mojadad);
        chatRecycler = findViewById(R.id.recyclerview_show_chat);
        chatRecycler.setLayoutManager(new LinearLayoutManager(Show_chat.this, RecyclerView.VERTICAL, false));
        cv_sms = findViewById(R.id.cv_sms_button);
        token_prefs = getSharedPreferences("token", zero_value);
        // The token is read before get_allMsg runs because getParams sends it.
        token = token_prefs.getString("token", "");


        // =============================== get data ===============================
        url = getResources().getString(R.string.name36);
        // url must already be assigned here, since get_allMsg decrypts it when building the
        // request.
        get_allMsg();

        txt_talash_mojadad.setOnClickListener(new ShowChatListener(this));
        backImage.setOnClickListener(new BackPressListener(this));
    }

}
