/*
 * Shows a finished challenge's result. The record string passed in the "str_record" extra goes
 * into the record text, and Glide loads a party animation. Both buttons simply return to the
 * previous screen.
 */
package com.example.jazireh.challenges;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.jazireh.R;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

public class Challenge_Result extends AppCompatActivity {

    public ImageView gifImage;
    public Button againButton, finishButton;
    public TextView recordText;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenge__result);

        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.grey_100));
        }
        gifImage = findViewById(R.id.img_challengeResult_gif);
        againButton = findViewById(R.id.btn_ChallengeResult_again);
        finishButton = findViewById(R.id.btn_ChallengeResult_finish);
        recordText = findViewById(R.id.txt_holdBreath_record);
        // Any exception while reading the extras is printed and ignored, leaving the layout's own
        // text. A missing extra gives null, which a TextView shows as empty.
        try {
            String type = getIntent().getStringExtra("type");
            String rec = getIntent().getStringExtra("str_record");
            recordText.setText(rec);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Glide.with(this).load(R.drawable.party).into(gifImage);
        // onBackPressed finishes this activity and returns to the activity below it in the back
        // stack, whose onResume then runs again.
        againButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
