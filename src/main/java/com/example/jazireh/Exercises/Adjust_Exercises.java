/*
 * Lets the user choose how to change the exercise level. It reads the "Type", "lvl" and "Day"
 * intent extras and, when Type is "man", shows the current level (1–10) in sathefeli and hides the
 * level cards that do not apply at the low or high end of that range. Click listeners get this
 * activity and are attached in onCreate; the save and back listeners are attached in onResume. The
 * static setSelectedCard highlights one of the four cards and swaps bizakhire for zakhire.
 */
package com.example.jazireh.Exercises;

import android.content.SharedPreferences;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.jazireh.R;

import androidx.appcompat.app.AppCompatActivity;

import app.exercise.listeners.AdjustExercisesBackListener;
import app.exercise.listeners.AdjustExercisesFirstClick;
import app.exercise.listeners.AdjustExercisesSecondClick;
import app.exercise.listeners.AdjustLevelOneListener;
import app.exercise.listeners.AdjustLevelTwoListener;
import app.exercise.listeners.AdjustSaveDelayListener;

/**
 * All fields are public, and each listener receives this activity in its constructor.
 */
public class Adjust_Exercises extends AppCompatActivity{
    public CardView asantar1, kamiasan1, kamisakht1, sakhtar1, zakhire, bizakhire;
    public TextView _asantar1, _kamiasan1, _kamisakht1, _sakhtar1, saveSelectBtn, sathefeli;
    public ImageView inforSaveImg;
    public ConstraintLayout adjustLayout;
    public LinearLayout adjustLinearLayout;
    public SharedPreferences prefs;
    public String str, Type;
    /**
     * selectedLevel and lvl stay 0 unless Type is "man", because only that branch reads the "lvl"
     * extra.
     */
    public int selectedLevel=0 , lvl=0;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, which
     * is the main thread here.
     */
    public Handler handler = new Handler();
    public ImageView adjust;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adjust_exercises);
        Type = getIntent().getStringExtra("Type");
        // Type is compared with equals directly, so the "Type" extra has to be present.
        if (Type.equals("man")) {
            // The level arrives as a string extra and is parsed here, so it must hold a decimal
            // integer.
            lvl = Integer.parseInt(getIntent().getStringExtra("lvl"));
        }
        str = getIntent().getStringExtra("Day");
        // Integer.parseInt throws NumberFormatException if the "Day" extra is not a decimal
        // integer.
        final int day = Integer.parseInt(str);
        asantar1 = (CardView) findViewById(R.id.cv_adjust_exercises_asantar1);
        kamiasan1 = (CardView) findViewById(R.id.cv_adjust_exercises_kamiasan1);
        kamisakht1 = (CardView) findViewById(R.id.cv_adjust_exercises_kamisakht1);
        sakhtar1 = (CardView) findViewById(R.id.cv_adjust_exercises_sakhtar1);

        _asantar1 = (TextView) findViewById(R.id.txt_adjust_exercises_asantar1);
        _kamiasan1 = (TextView) findViewById(R.id.txt_adjust_exercises_kamiasan1);
        _kamisakht1 = (TextView) findViewById(R.id.txt_adjust_exercises_kamisakht1);
        _sakhtar1 = (TextView) findViewById(R.id.txt_adjust_exercises_sakhtar1);
        saveSelectBtn = (TextView) findViewById(R.id.txt_adjust_zakhire);
        inforSaveImg = (ImageView) findViewById(R.id.img_adjust_enseraf);
        zakhire = (CardView) findViewById(R.id.cv_adjust_zakhire);
        bizakhire = (CardView) findViewById(R.id.cv_adjust_bizakhire);
        sathefeli = (TextView) findViewById(R.id.txt_adjust_sathefeli);
        adjustLayout = (ConstraintLayout) findViewById(R.id.cl_adjust_main) ;
        adjustLinearLayout = (LinearLayout) findViewById(R.id.ln_adjust_load);
        adjust = (ImageView) findViewById(R.id.img_adjust) ;
        // Glide loads the raw checklist resource into the adjust image.
        Glide.with(this).load(R.raw.checklist).into(adjust) ;


        // Only levels 1 to 10 have a label. Any other lvl leaves sathefeli with the text from the
        // layout.
        if (Type.equals("man")) {
            if (lvl == 1) {
                sathefeli.setText("سطح فعلی : سطح 1 ( مثل اب خوردنه )");
            } else if (lvl == 2) {
                sathefeli.setText("سطح فعلی : سطح 2 ( راحته راحت  )");
            } else if (lvl == 3) {
                sathefeli.setText("سطح فعلی : سطح 3 ( هنوز خیلی راحته ها )");
            } else if (lvl == 4) {
                sathefeli.setText("سطح فعلی : سطح 4 ( حالا یه چیزی )");
            } else if (lvl == 5) {
                sathefeli.setText("سطح فعلی : سطح 5 ( میشه یه کاریش کرد )");
            } else if (lvl == 6) {
                sathefeli.setText("سطح فعلی : سطح 6 ( واسه شروع بد نیست )");
            } else if (lvl == 7) {
                sathefeli.setText("سطح فعلی : سطح 7 (  سخت رو به پایین )");
            } else if (lvl == 8) {
                sathefeli.setText("سطح فعلی : سطح 8 ( سخت رو به بالا )");
            } else if (lvl == 9) {
                sathefeli.setText("سطح فعلی : سطح 9 ( سخت و منطقی )");
            } else if (lvl == 10) {
                sathefeli.setText("سطح فعلی : سطح 10 ( تکه تکه شوید )");
            }
        }

        // Hide the options that would move past the lowest or highest level
        if(Type.equals("man")) {
            selectedLevel = lvl;
            // Levels 3 through 8 keep all four cards visible.
            if (selectedLevel >= 3 && selectedLevel <= 8){

            } else if (selectedLevel < 3){
                // For lvl 2, only asantar1 is hidden. For lvl 1, both asantar1 and kamiasan1 are
                // hidden. For lvl 0, neither inner case matches, so nothing is hidden.
                if (selectedLevel == 2) {
                    asantar1.setVisibility(View.GONE);
                } else if (selectedLevel == 1){
                    asantar1.setVisibility(View.GONE);
                    kamiasan1.setVisibility(View.GONE);
                }
            } else if (selectedLevel>8) {
                // For lvl 9, only sakhtar1 is hidden. For lvl 10, both kamisakht1 and sakhtar1 are
                // hidden. Values above 10 hide nothing.
                if (selectedLevel == 9) {
                    sakhtar1.setVisibility(View.GONE);
                } else if (selectedLevel == 10){
                    kamisakht1.setVisibility(View.GONE);
                    sakhtar1.setVisibility(View.GONE);
                }
            }
        }

        // The listeners go on the text views inside the cards, not on the CardViews themselves.
        _asantar1.setOnClickListener(new AdjustExercisesFirstClick(this));
        _kamiasan1.setOnClickListener(new AdjustExercisesSecondClick(this));
        _kamisakht1.setOnClickListener(new AdjustLevelOneListener(this));
        _sakhtar1.setOnClickListener(new AdjustLevelTwoListener(this));
    }
//end onCreate

    @Override
    public void onResume() {
        super.onResume();
        // These two listeners are replaced with new instances on every resume.
        saveSelectBtn.setOnClickListener(new AdjustSaveDelayListener(this));
        inforSaveImg.setOnClickListener(new AdjustExercisesBackListener(this));
    }

    /**
     * Every card is first reset to new_grey, and then the chosen card is set to white, so only
     * selectCard stays highlighted. After that, bizakhire is hidden and zakhire is shown.
     */
    public static void setSelectedCard(Adjust_Exercises adjust_exercises, CardView selectCard) {
        adjust_exercises.asantar1.setCardBackgroundColor(ContextCompat.getColor(adjust_exercises, R.color.new_grey));
        adjust_exercises.kamiasan1.setCardBackgroundColor(ContextCompat.getColor(adjust_exercises, R.color.new_grey));
        adjust_exercises.kamisakht1.setCardBackgroundColor(ContextCompat.getColor(adjust_exercises, R.color.new_grey));
        adjust_exercises.sakhtar1.setCardBackgroundColor(ContextCompat.getColor(adjust_exercises, R.color.new_grey));
        selectCard.setCardBackgroundColor(ContextCompat.getColor(adjust_exercises, R.color.white));
        adjust_exercises.bizakhire.setVisibility(View.GONE);
        adjust_exercises.zakhire.setVisibility(View.VISIBLE);
    }
}
