/*
 * Builds the challenge menu screen. On creation it adds one to a visit count in the user database
 * and tints the status bar. It shows the best hold-breath, plank and push-up records saved in the
 * "challenge" preferences, and gives each card a listener built with this activity. A PromoBanner
 * gets the image and close views; its LoadCallback result sets blockBack, which decides whether a
 * back press first cancels the banner's requests. Glide loads the four static images.
 */
package com.example.jazireh.challenges;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.example.jazireh.R;

import androidx.appcompat.app.AppCompatActivity;

import app.database.UserDatabaseHelper;
import app.nutrition.LoadCallback;
import app.nutrition.PromoBanner;
import app.challenge.ui.CloseClickListener;
import app.challenge.ui.ImageClickListener;
import app.challenge.ui.OpenHoldBreathListener;
import app.challenge.ui.OpenPlankListener;
import app.challenge.ui.OpenPushUpListener;
import com.bumptech.glide.Glide;

public class Challenge extends AppCompatActivity implements LoadCallback {

    public ImageView closeImage, imgMountain, imgHold, pushUpImage, planckImage, imageShow;
    public CardView cvHoldBreath, cvPlank, cvPushUp;
    public TextView txtHold, txtPushUp, txtPlank;
    public PromoBanner imageHandler;
    public UserDatabaseHelper tracker;

    /**
     * Starts false, so back presses cancel banner requests until onFinished reports true.
     */
    public boolean blockBack = false;

    @Override
    public void onBackPressed() {
        // Requests are cancelled only while blockBack is false; the dispatcher call below runs in
        // both cases, so back navigation always happens.
        if(!blockBack)
            imageHandler.cancelRequests();
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenge);

        tracker = new UserDatabaseHelper(this);
        // Runs on every creation of this activity, including recreation after a configuration
        // change, so each one adds to the count.
        tracker.incrementTrackerCount("COL_CHALESHCOUNT");
        // Status bar colouring needs API 21; clearing the translucent flag and adding the
        // draws-backgrounds flag is what lets setStatusBarColor take effect.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.shafaf));
        }

        cvHoldBreath = findViewById(R.id.cv_holdBreath);
        cvPlank = findViewById(R.id.cv_plank);
        cvPushUp = findViewById(R.id.cv_pushUp);
        txtHold = findViewById(R.id.txt_challenge_hold);
        txtPlank = findViewById(R.id.txt_challenge_plank);
        txtPushUp = findViewById(R.id.txt_challenge_pushUp);
        imgMountain = findViewById(R.id.img_challenge_mountion);
        imgHold = findViewById(R.id.img_challenge_hold);
        planckImage = findViewById(R.id.img_challenge_plank);
        pushUpImage = findViewById(R.id.img_challenge_pushups);
        imageShow = findViewById(R.id.img_handler_imageShow);
        closeImage = findViewById(R.id.img_handler_close);

        // This activity is passed twice: once as the host, and once as the LoadCallback whose
        // onFinished sets blockBack.
        imageHandler = new PromoBanner(this, "challenge",
                imageShow, closeImage, this);

        cvHoldBreath.setOnClickListener(new OpenHoldBreathListener(this));
        cvPlank.setOnClickListener(new OpenPlankListener(this));
        cvPushUp.setOnClickListener(new OpenPushUpListener(this));

        // Mode 0 is MODE_PRIVATE. Hold_Breath and Plank write these keys when they set a new best.
        // They are read only here in onCreate, so the labels keep the values from when this screen
        // was created.
        SharedPreferences prefs = getSharedPreferences("challenge", 0);
        String bestCountPushUp = prefs.getString("best_record_strPushUp", "");
        String bestCountHold = prefs.getString("best_record_strHold", "");
        String bestCountPlank = prefs.getString("best_record_strPlank", "");

        // An empty string means nothing is saved. Timed challenges then show 00:00, and push-ups
        // show 0.
        if (!bestCountPlank.equals("")) {
            txtPlank.setText(bestCountPlank);
        } else {
            txtPlank.setText("00:00");
        }
        if (!bestCountPushUp.equals("")) {
            txtPushUp.setText(bestCountPushUp);
        } else {
            txtPushUp.setText("0");
        }
        if (!bestCountHold.equals("")) {
            txtHold.setText(bestCountHold);
        } else {
            txtHold.setText("00:00");
        }

        Glide.with(this).load(R.drawable.img_clock3).into(imgMountain);
        Glide.with(this).load(R.drawable.img_holdbreath5).into(imgHold);
        Glide.with(this).load(R.drawable.img_plank6).into(planckImage);
        Glide.with(this).load(R.drawable.img_pushup7).into(pushUpImage);

        imageHandler.loadBanner("challenge");
        imageShow.setOnClickListener(new ImageClickListener(this));
        closeImage.setOnClickListener(new CloseClickListener(this));
    }

    @Override
    public void onFinished(boolean finished) {
        blockBack = finished;
    }
}
