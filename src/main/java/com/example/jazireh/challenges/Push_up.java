/*
 * Shows the push-up screen. Glide loads an animated GIF into the image, and the start button and
 * count card get listeners built with this activity, whose fields are public. onResume clears the
 * count and reads the saved push-up best from the "challenge" preferences. It then puts the screen
 * back in its starting layout with the counter hidden.
 */
package com.example.jazireh.challenges;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.example.jazireh.R;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import app.challenge.ui.PushUpCountListener;
import app.challenge.ui.PushUpFinishListener;

public class Push_up extends AppCompatActivity {

    public CardView countCard;
    public TextView countText, bestText;
    public Button startButton;
    public LinearLayout counterLayout, textLayout;
    public ImageView pushUpImage;
    public int count = 0;
    public String bestRecord = "";
    /**
     * Holds the saved best string read in onResume; bestCount holds the same best as an int.
     */
    public String bestRecordValue = "0";
    public int bestCount = 0;

    public Boolean initial = true;
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_up);

        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.red_new));
        }

        countCard = findViewById(R.id.cv_pushUp_count);
        countText = findViewById(R.id.txt_pushUp_count);
        bestText = findViewById(R.id.txt_pushUp_bestrecord);
        startButton = findViewById(R.id.btn_pushUp_start);
        counterLayout = findViewById(R.id.ln_pushUp_counter);
        textLayout = findViewById(R.id.ln_pushUp_text);
        pushUpImage = findViewById(R.id.img_challenge_pushups);

        startButton.setOnClickListener(new PushUpFinishListener(this));
        countCard.setOnClickListener(new PushUpCountListener(this));

        Glide.with(this).asGif().load(R.drawable.pushups).into(pushUpImage);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first show and on each return, such as from the result screen, so each visit
        // starts from zero.
        count = 0;
        prefs = getSharedPreferences("challenge", 0);
        bestRecordValue = prefs.getString("best_record_strPushUp", "");
        bestCount = prefs.getInt("best_record_intPushUp", 0);

        // An empty string means nothing is saved yet, so 0 is shown instead.
        if (!bestRecordValue.equals("") && bestRecordValue != null) {
            bestText.setText(bestRecordValue);
        } else {
            bestText.setText("0");
        }

        // The counter layout is set to GONE rather than INVISIBLE, so it takes no layout space
        // while hidden.
        textLayout.setVisibility(View.VISIBLE);
        counterLayout.setVisibility(View.GONE);
        startButton.setText("شروع");
    }

}
