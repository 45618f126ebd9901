/*
 * Offers three recovery panels: phone, email and support. The card, emailNew and support get
 * toggle listeners, and the three send buttons get click listeners of their own. showOnly hides
 * all three panels and then shows the target, so when the target is one of them, it is the only
 * one left visible. sendRequest posts a form to url through a new Volley queue as soon as onCreate
 * has wired the views, and its response and error handlers do nothing.
 */
package com.example.jazireh.login;

import com.android.volley.toolbox.Volley;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.VolleyError;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.example.jazireh.R;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import app.login.listeners.RememberClickListener;
import app.login.listeners.RememberFailingClickListener;
import app.login.listeners.RememberFailingClickListenerTwo;
import app.login.listeners.RememberToggleListener;
import app.login.listeners.RememberToggleListenerThree;
import app.login.listeners.RememberToggleListenerTwo;

import java.util.HashMap;
import java.util.Map;

public class Remember extends AppCompatActivity {
    public CardView card;

    public Button  sendPhone,emailNew,sendEmailNew,support,sendSupport;
    public LinearLayout phone,email,Support;
    public LinearLayout supportLayout;
    public LinearLayout emailLayout;
    public LinearLayout phoneLayout;

    public String url="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remember);

        card=findViewById(R.id.cv_remember_phone);
        sendPhone=findViewById(R.id.btn_remember_sendPhone);

        emailNew=findViewById(R.id.btn_remember_email);
        sendEmailNew=findViewById(R.id.btn_remember_sendEmail);

        support=findViewById(R.id.btn_remember_support);
        sendSupport=findViewById(R.id.btn_remember_sendSupport);

        phone=findViewById(R.id.lin_remember_phone);
        phoneLayout = phone;
        email=findViewById(R.id.lin_remember_email);
        emailLayout = email;
        Support=findViewById(R.id.lin_remember_Support);
        supportLayout = Support;




        card.setOnClickListener(new RememberToggleListener(this));



sendPhone.setOnClickListener(new RememberFailingClickListener(this));



emailNew.setOnClickListener(new RememberToggleListenerTwo(this));

sendEmailNew.setOnClickListener(new RememberFailingClickListenerTwo(this));

support.setOnClickListener(new RememberToggleListenerThree(this));

sendSupport.setOnClickListener(new RememberClickListener(this));

// This runs on every onCreate and only after the panels are bound, because getParams reads their
// visibility.
sendRequest();




    }

    /**
     * Hides the panels before showing the target, so showing the phone panel, for example, ends
     * with email and support GONE and phone VISIBLE. The method is static and takes the activity,
     * so listeners can call it with their own reference.
     */
    public static void showOnly(Remember activity, LinearLayout target) {
        activity.phone.setVisibility(View.GONE);
        activity.email.setVisibility(View.GONE);
        activity.Support.setVisibility(View.GONE);
        target.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a StringRequest whose body comes from getParams and queues it. The result is never
     * read, because both callbacks are empty.
     */
    public final void sendRequest() {

        // 1 = POST
        StringRequest stringRequest = new StringRequest(1, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {

            @Override
            public Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                // no value is available for the visible option, so the request fails
                if (phone.getVisibility() == View.VISIBLE) {
                    throw new NullPointerException();
                }else if (email.getVisibility() == View.VISIBLE) {
                    throw new NullPointerException();
                }

                return params;
            }
        };

        // Each call makes and starts a new queue through Volley.newRequestQueue, using this
        // activity as the context.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);

    }


}
