/*
 * Runs a support chat screen that loads and posts messages through one HTTP endpoint. onCreate
 * reads that endpoint as hex text from a resource, decrypts it with an RSA private key stored
 * Base64-encoded in the "token" preferences, and hands this activity to the view listeners. Every
 * onResume calls sendRequest with "get", and sendRequest also accepts "send", which posts
 * chatMessage1's text and image. Each successful reply replaces messageList with the server's full
 * list, which showMessages sorts by id and binds to a new adapter. The Volley queue is created on
 * the first request and stopped in onDestroy.
 */
package com.example.jazireh.Poshtibani;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.R;

import androidx.appcompat.app.AppCompatActivity;

import app.nutrition.BazaarLauncher;
import app.support.chat.ChatMessage;
import app.support.chat.MessageAdapter;
import app.support.chat.NoOpClickListener;
import app.support.chat.RetryClickListener;
import app.support.chat.SearchTextWatcher;
import app.support.chat.SendMessageClickListener;
import app.util.UiHelpers;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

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

public class Poshtibani extends AppCompatActivity {
    public String url = "";
    public Handler handler;
    public Runnable pollingRunnable;
    public RecyclerView rc_Message;
    public EditText edt_message;
    public ImageView img_send;
    public SharedPreferences prefs;
    public String token;
    public BazaarLauncher launcher;
    public ImageView img_attach;
    public ProgressBar pb;
    public RelativeLayout rl_errorinternet;
    public LinearLayout ln_again;
    /**
     * Reused across replies: each successful reply clears and refills it, and showMessages then
     * reorders it in place.
     */
    public List<ChatMessage> messageList = new ArrayList<>();
    /**
     * Empty message passed by onResume; getParams reads chatMessage1 only when the action is
     * "send".
     */
    public ChatMessage chatMessage = new ChatMessage();
    public boolean pollingActive = false;
    /**
     * Created by sendRequest on first use and stopped and nulled in onDestroy, so one queue serves
     * all requests of this activity instance.
     */
    private RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poshtibani);
        this.launcher = new BazaarLauncher(this);
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(Integer.MIN_VALUE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.green_new));
        }
        // At this point url holds the hex text of the ciphertext, and the decrypted address
        // replaces it further down.
        url = getResources().getString(R.string.name55);


        String path_temp = UiHelpers.appendStoragePath(new StringBuilder(), "/db");
        File folder_temp = new File(path_temp, "temp");

        String pubKey = getResources().getString(R.string.name20);
        String strPublicKeyPEM = getResources().getString(R.string.name21);
        String strPublicKeyPEMS = getResources().getString(R.string.name22);
        String strPrivateKeyPEM = getResources().getString(R.string.name23);

        // The same file keeps the Base64 PKCS#8 key under "tokenp" and, under "token", the session
        // token that sendRequest sends.
        prefs = getSharedPreferences("token", 0);
        String tokenp = prefs.getString("tokenp", "");
        String str_decryp = "";
        // The hex-encoded endpoint is decrypted with the stored RSA private key
        if (!tokenp.equals("")) {
            try {
                // Parsing with radix 16 turns the resource text into the ciphertext bytes; non-hex
                // text throws NumberFormatException, which the catch below absorbs.
                BigInteger bi = new BigInteger(url, 16);
                byte[] pubb = bi.toByteArray();

                byte[] text_en = Base64.decode(tokenp, Base64.DEFAULT);
                PKCS8EncodedKeySpec privateKeySpec = new PKCS8EncodedKeySpec(text_en);
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                PrivateKey privateKey = keyFactory.generatePrivate(privateKeySpec);

                // Only the bare algorithm name "RSA" is requested, so the provider's default mode
                // and padding apply.
                Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
                cipher.init(Cipher.DECRYPT_MODE, privateKey);
                byte[] plainText = cipher.doFinal(pubb);
                str_decryp = new String(plainText);
            } catch (Exception e) {
                // On any failure, such as a malformed key or ciphertext, the trace is printed and
                // str_decryp keeps its initial value.
                e.printStackTrace();
            }

        }
        // Runs even when no key is stored, so the hex text is never used as an address; every
        // later request goes to whatever str_decryp holds.
        url = str_decryp;


        rc_Message = (RecyclerView) findViewById(R.id.rc_poshtibani_message);
        // Vertical and not reversed, so after the id sort the highest id sits at the bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        rc_Message.setLayoutManager(layoutManager);

        edt_message = (EditText) findViewById(R.id.edt_poshtibani_writemessage);
        img_send = (ImageView) findViewById(R.id.img_poshtibani_send);
        img_attach = (ImageView) findViewById(R.id.img_poshtibani_attach);
        TextView txt_again = (TextView) findViewById(R.id.txt_poshtibani_again);
        pb = (ProgressBar) findViewById(R.id.pb_poshtibani_again);
        rl_errorinternet = (RelativeLayout) findViewById(R.id.rl_poshtibani_errorInternet);
        ln_again = (LinearLayout) findViewById(R.id.ln_poshtibani_again);
        // Each listener receives the activity itself, so it can reach the public fields and
        // sendRequest.
        ln_again.setOnClickListener(new RetryClickListener(this));
        img_send.setOnClickListener(new SendMessageClickListener(this));
        img_attach.setOnClickListener(new NoOpClickListener(this));
        edt_message.addTextChangedListener(new SearchTextWatcher(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the whole conversation each time the screen returns to the foreground.
        sendRequest(url, chatMessage, "get");

    }

    // Sorts the messages by id and shows them scrolled to the last one
    public static void showMessages(Poshtibani poshtibani,
                                    List<ChatMessage> alist) {
        // The ids are collected and sorted, and each sorted id then pulls its first matching
        // message into temp; ids 7, 3, 5 give the order 3, 5, 7. Setting ji to the list size ends
        // the inner search after that match.
        List<Integer> ids = new ArrayList<>();
        List<ChatMessage> temp = new ArrayList<>();
        for (int ii = 0; ii < alist.size(); ii++) {
            ids.add(alist.get(ii).id);
        }
        Collections.sort(ids);
        for (int i = 0; i < ids.size(); i++) {
            for (int ji = 0; ji < alist.size(); ji++) {
                if (alist.get(ji).id == ids.get(i)) {
                    temp.add(alist.get(ji));
                    ji = alist.size();
                }
            }
        }
        // alist is refilled in place rather than replaced, so a caller that passes messageList
        // sees the sorted order afterwards.
        alist.clear();
        alist.addAll(temp);
        temp.clear();
        // A new adapter is bound on each call instead of notifying an existing one, so the whole
        // list is redrawn.
        MessageAdapter messageAdapter = new MessageAdapter(poshtibani, alist);
        poshtibani.rc_Message.setAdapter(messageAdapter);
        poshtibani.rc_Message.scrollToPosition(alist.size() - 1);
    }


    @Override
    public void onStop() {
        super.onStop();
        // handler may be null, so it is checked before removing pending pollingRunnable posts
        // while the screen is not visible.
        if (handler != null) {
            handler.removeCallbacks(pollingRunnable);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting the field to null makes sendRequest build a fresh queue if it is called again.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }


    public final void sendRequest(String url, final ChatMessage chatMessage1, String action) {
        // The token is reread on each call, so a token saved after onCreate is picked up.
        prefs = getSharedPreferences("token", 0);
        token = prefs.getString("token", null);

        ConnectivityManager manager = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE));
        // Only checks that an active network exists; a server that cannot be reached shows up in
        // the error listener instead.
        boolean isConnected = manager.getActiveNetworkInfo() != null;
        if (isConnected) {
            rl_errorinternet.setVisibility(View.GONE);
            // Method 1 is Volley's POST, so the map from getParams() is sent as the form body.
            StringRequest stringRequest = new StringRequest(1, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            try {
                                JSONObject jsonObject2 = new JSONObject(response);
                                String status = jsonObject2.getString("status");
                                // Any status other than "ok" shows the offline layout and hides
                                // the list, the same as a malformed reply.
                                if (status.equals("ok")) {

                                    img_send.setClickable(true);
                                    img_send.setVisibility(View.VISIBLE);
                                    // The server returns the full conversation, so the old list is
                                    // discarded rather than merged.
                                    messageList.clear();
                                    // After a successful send the input is cleared and the send
                                    // icon gives way to the attach icon, overriding the VISIBLE
                                    // set just above.
                                    if (action.equals("send")) {
                                        edt_message.setText("");
                                        img_send.setVisibility(View.GONE);
                                        img_attach.setVisibility(View.VISIBLE);
                                    }
                                    // Counts only messages of type 0; messages posted from this
                                    // screen are sent with type 1.
                                    int new_poshtibani = 0;
                                    JSONArray jsonArray = jsonObject2.getJSONArray("list");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                        ChatMessage chatMessage = new ChatMessage();
                                        chatMessage.id = jsonObject1.getInt("id");
                                        int iduser = jsonObject1.getInt("iduser");
                                        chatMessage.text = jsonObject1.getString("message");
                                        chatMessage.img = jsonObject1.getString("img");
                                        chatMessage.type = jsonObject1.getInt("type");
                                        chatMessage.time = jsonObject1.getString("time");
                                        if (chatMessage.type == 0) {
                                            new_poshtibani++;
                                        }
                                        messageList.add(chatMessage);
                                    }
                                    // Both keys receive the same count; for types 0, 1, 0 each is
                                    // stored as 2. prefs now points at "number_sms" until the next
                                    // sendRequest reloads "token".
                                    prefs = getSharedPreferences("number_sms", 0);
                                    SharedPreferences.Editor editor = prefs.edit();
                                    editor.putInt("number_poshtibani", new_poshtibani);
                                    editor.putInt("number_poshtibaniRead", new_poshtibani);
                                    editor.apply();
                                    showMessages(Poshtibani.this, messageList);

                                    rl_errorinternet.setVisibility(View.GONE);
                                    rc_Message.setVisibility(View.VISIBLE);

                                } else {

                                    img_send.setClickable(true);
                                    rl_errorinternet.setVisibility(View.VISIBLE);
                                    rc_Message.setVisibility(View.GONE);
                                }

                            } catch (JSONException e) {
                                // Thrown when the body is not JSON or an expected key is missing
                                // or has the wrong type.
                                img_send.setClickable(true);
                                rl_errorinternet.setVisibility(View.VISIBLE);
                                rc_Message.setVisibility(View.GONE);
                                pb.setVisibility(View.GONE);
                            }
                        }
                    },

                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Runs for both "get" and "send": sending is re-enabled and a toast
                            // says the message was not sent and asks the user to check the
                            // internet connection.
                            img_send.setClickable(true);
                            pb.setVisibility(View.GONE);
                            Toast.makeText(Poshtibani.this, "پیام ارسال نشد. لطفا اتصال به اینترنت را بررسی نمایید", Toast.LENGTH_SHORT).show();
                        }
                    })

            {
                // The map belongs to the request object, so repeated calls to getParams() overwrite the
                // same keys rather than adding new ones.
                public Map<String, String> params = new HashMap<>();

                @Override
                public Map<String, String> getParams() {
                    // Every request carries the Android pass and the session token; any action
                    // other than "send" is posted as "get".
                    params.put("pass_Android", "YOUR_ANDROID_PASS");
                    params.put("token", token);
                    if (action.equals("send")) {
                        // Concatenating with "" turns a null text or img into the string "null"
                        // instead of putting a null value in the map.
                        params.put("message", "" + chatMessage1.text);
                        params.put("img", "" + chatMessage1.img);
                        params.put("type", "1");
                        params.put("getorsend", "send");
                        params.put("noskhe", "ba-1.5.1");
                    } else
                        params.put("getorsend", "get");

                    return params;
                }
            };
            if (requestQueue == null) {
                requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getApplicationContext());
            }
            requestQueue.add(stringRequest);
        } else if (action.equals("get")) {
            rl_errorinternet.setVisibility(View.VISIBLE);
           pb.setVisibility(View.GONE);
        }else {
            Toast.makeText(this, "پیام ارسال نشد. لطفا اتصال به اینترنت را بررسی نمایید", Toast.LENGTH_SHORT).show();
        }
    }


}
