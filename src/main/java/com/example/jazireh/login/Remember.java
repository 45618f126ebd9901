package com.example.jazireh.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.example.jazireh.R;

import e.b.c.j_2;

import f.c.c.o;
import f.c.c.p;
import f.c.c.t;
import f.c.c.v.h_2;
import app.login.listeners.RememberClickListener;
import app.login.listeners.RememberFailingClickListener;
import app.login.listeners.RememberFailingClickListenerTwo;
import app.login.listeners.RememberToggleListener;
import app.login.listeners.RememberToggleListenerThree;
import app.login.listeners.RememberToggleListenerTwo;

import java.util.HashMap;
import java.util.Map;

/**
 * Account recovery screen with three panels (phone, email, support); at most one is shown at a
 * time.
 */
public class Remember extends j_2 {
    public CardView card;

    public Button  sendPhone,emailNew,sendEmailNew,support,sendSupport;
    public LinearLayout phone,email,Support;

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
        email=findViewById(R.id.lin_remember_email);
        Support=findViewById(R.id.lin_remember_Support);




        card.setOnClickListener(new RememberToggleListener(this));



sendPhone.setOnClickListener(new RememberFailingClickListener(this));



emailNew.setOnClickListener(new RememberToggleListenerTwo(this));

sendEmailNew.setOnClickListener(new RememberFailingClickListenerTwo(this));

support.setOnClickListener(new RememberToggleListenerThree(this));

sendSupport.setOnClickListener(new RememberClickListener(this));

// Runs once, as soon as the screen is created, with the empty url.
sendRequest();




    }

    /**
     * Hides all three panels and then shows target. target should be one of them, or two could end
     * up visible.
     */
    public static void showOnly(Remember activity, LinearLayout target) {
        activity.phone.setVisibility(View.GONE);
        activity.email.setVisibility(View.GONE);
        activity.Support.setVisibility(View.GONE);
        target.setVisibility(View.VISIBLE);
    }

    public final void sendRequest() {

        // 1 = POST
        h_2 stringRequest = new h_2(1, url, new p.b_2<String>() {

            @Override
            public void a(String response) {

            }
        }, new p.a() {
            @Override
            public void a(t error) {

            }
        }) {

            // Builds the POST parameters when the queue sends the request.
            @Override
            public Map<String, String> i() {
                HashMap<String, String> params = new HashMap<>();
                // no value is available for the visible option, so the request fails
                if (phone.getVisibility() == View.VISIBLE) {
                    // Throwing here stops the request if the phone or email panel is showing. Only
                    // the support panel, or no panel, lets an empty map through.
                    throw new NullPointerException();
                }else if (email.getVisibility() == View.VISIBLE) {
                    throw new NullPointerException();
                }

                return params;
            }
        };

        // The request runs asynchronously; both callbacks are empty, so the result and any error
        // are ignored.
        o requestQueue = e.p.d0.a.r(this);
        requestQueue.a(stringRequest);

    }


}
