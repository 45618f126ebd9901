/*
 * Shows a level's day-by-day workout grid of thirty day cells and unlocks cells as FitnessDatabase
 * records days as complete. onCreate reads the "name" and "lvl" extras, binds the views and
 * adjusts the grid for levels 14 to 17. It then attaches one listener per day cell plus the reset,
 * go and rest-day controls, each given this activity, and locks every day cell before the first
 * refresh. update_Pregress, also reachable as updateProgress, reloads the level's rows and counts
 * those whose complete is 100. It colors and enables the completed days plus the next one, and
 * sets the progress bar and percent text.
 */
package com.example.jazireh.Exercises;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.bumptech.glide.Glide;
import com.example.jazireh.R;

import app.database.FitnessDatabase;
import app.exercise.listeners.ManDay22ClickListener;
import app.exercise.listeners.ManDay23ClickListener;
import app.exercise.listeners.PeriodDay24ClickListener2;
import app.exercise.listeners.PeriodWomanEmptyClick;
import app.exercise.listeners.Day26Click;
import app.exercise.listeners.Day27Click;
import app.exercise.listeners.WomenPeriodCheckClickListener;
import app.exercise.listeners.WomenPeriodDay1Click;
import app.exercise.listeners.WomenPeriodDay2Click;
import app.exercise.listeners.WomanPeriodDay3Click;
import app.exercise.listeners.WomanPeriodDay4Click;
import app.exercise.listeners.WomanPeriodDay5Click;
import app.exercise.listeners.WomanPeriodDay6Click;
import app.exercise.listeners.WomenPeriodDay7Listener;
import app.exercise.listeners.WomenPeriodDay8Click;
import app.exercise.listeners.WomenPeriodDay9Click;
import app.exercise.listeners.WomenPeriodDay10Click;
import app.exercise.listeners.WomenPeriodDay11Click;
import app.exercise.listeners.WomanPeriodDay12Click;
import app.exercise.listeners.WomanPeriodDay13Click;
import app.exercise.listeners.WomanPeriodDay14Click;
import app.exercise.listeners.WomanPeriodDay15Click;
import app.exercise.listeners.WomenPeriodDay16Listener;
import app.exercise.listeners.WomenPeriodDay17Listener;
import app.exercise.listeners.WomenPeriodDay18Listener;
import app.exercise.listeners.WomenPeriodDay19ClickListener;
import app.exercise.listeners.WomenPeriodDay21ClickListener;
import app.exercise.listeners.WomenPeriodDayClick;
import app.exercise.listeners.WomenPeriodDay28Listener;
import app.exercise.listeners.WomenPeriodDay29Listener;
import app.exercise.listeners.WomenPeriodDay30Listener;
import app.exercise.listeners.WomenPeriodDialogListener;
import app.exercise.listeners.WomenPeriodToggleClick;
import app.model.FitnessPlan;

import java.util.ArrayList;
import java.util.List;

public class Page3_WorkoutWomenPeriod extends AppCompatActivity
{


    public TextView txt_name, txt_Page3w_darsad,txt_Page3w_reset, txt_hafteye5;
    public static final int db_next_adapter = 0;
    public TextView txt_page3w_day1, txt_page3w_day2, txt_page3w_day3, txt_page3w_day4, txt_page3w_day5, txt_page3w_day6, txt_page3w_day7
            , txt_page3w_day8, txt_page3w_day9, txt_page3w_day10, txt_page3w_day11, txt_page3w_day12, txt_page3w_day13
            , txt_page3w_day14, txt_page3w_day15, txt_page3w_day16, txt_page3w_day17, txt_page3w_day18, txt_page3w_day19
            , txt_page3w_day20, txt_page3w_day21, txt_page3w_day22, txt_page3w_day23, txt_page3w_day24, txt_page3w_day25
            , txt_page3w_day26, txt_page3w_day27, txt_page3w_day28, txt_page3w_day29, txt_page3w_day30;

    public ImageView img_Page3w_workoutType;
    public RelativeLayout restDayLayout;
    public CardView fab_Page3w_Go;
    public boolean isActive = false;
    /**
     * Rows for the current level as returned by getFitnessByLevel, replaced on each
     * update_Pregress call; the scan there treats index i as day i+1.
     */
    public List<FitnessPlan> list_w_period_info_all = new ArrayList<>();

    /**
     * Plan level parsed from the "lvl" extra. 14 is a 28-day layout, 15 to 17 get milestone cups,
     * and each of 14 to 17 picks its own header image.
     */
    public Integer level;
    /**
     * Rows whose complete equals exactly 100, rebuilt on every refresh. Its size decides both how
     * many cells unlock and the percentage.
     */
    public List<FitnessPlan> completedDays = new ArrayList<>();
    /**
     * Day cells in order, so index 0 is day 1 and index 29 is day 30; update_Pregress colors and
     * enables cells by this index.
     */
    public List<TextView> list_all_textview = new ArrayList<>();


    public String workoutName;

    public FitnessDatabase dbHelper;
    public Button primaryButton,secondaryButton;

    public LinearLayout ll_page3w_hafteye5 ;
    public TextRoundCornerProgressBar progress1;

    /**
     * Id of the row after the last completed row, set in update_Pregress for levels other than 14.
     * It is not cleared at the start of a refresh, so it keeps its old value when no row
     * qualifies.
     */
    public Integer next_adapter_db = 0 ;

    public Dialog dialog;
    /**
     * Read by update_Pregress: when true and no day is complete, days 2 onward are grayed and
     * locked for levels 14 to 17, and the flag goes back to false.
     */
    public boolean reset = false ;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page3_workout_women_period);

        Intent intent = getIntent();
        String value = intent.getStringExtra("Type");
        String period = intent.getStringExtra("period");
        workoutName = intent.getStringExtra("name");
        String lvl = intent.getStringExtra("lvl");

        // parseInt throws NumberFormatException when "lvl" is missing or not a decimal integer, so
        // every caller must pass it.
        level = Integer.parseInt(lvl);

        dbHelper = new FitnessDatabase(this);

        // On API 21 and up the window must draw system bar backgrounds, with translucent status
        // cleared, for setStatusBarColor to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.shafaf));
        }

        img_Page3w_workoutType = findViewById(R.id.img_Page3w_workout_period);
        fab_Page3w_Go = findViewById(R.id.fab_Page3w_Go);

        txt_page3w_day1 = findViewById(R.id.txt_Page3w_day1);
        txt_page3w_day2 = findViewById(R.id.txt_Page3w_day2);
        txt_page3w_day3 = findViewById(R.id.txt_Page3w_day3);
        txt_page3w_day4 = findViewById(R.id.txt_Page3w_day4);
        txt_page3w_day5 = findViewById(R.id.txt_Page3w_day5);
        txt_page3w_day6 = findViewById(R.id.txt_Page3w_day6);
        txt_page3w_day7 = findViewById(R.id.txt_Page3w_day7);
        txt_page3w_day8 = findViewById(R.id.txt_Page3w_day8);
        txt_page3w_day9 = findViewById(R.id.txt_Page3w_day9);
        txt_page3w_day10 = findViewById(R.id.txt_Page3w_day10);
        txt_page3w_day11 = findViewById(R.id.txt_Page3w_day11);
        txt_page3w_day12 = findViewById(R.id.txt_Page3w_day12);
        txt_page3w_day13 = findViewById(R.id.txt_Page3w_day13);
        txt_page3w_day14 = findViewById(R.id.txt_Page3w_day14);
        txt_page3w_day15 = findViewById(R.id.txt_Page3w_day15);
        txt_page3w_day16 = findViewById(R.id.txt_Page3w_day16);
        txt_page3w_day17 = findViewById(R.id.txt_Page3w_day17);
        txt_page3w_day18 = findViewById(R.id.txt_Page3w_day18);
        txt_page3w_day19 = findViewById(R.id.txt_Page3w_day19);
        txt_page3w_day20 = findViewById(R.id.txt_Page3w_day20);
        txt_page3w_day21 = findViewById(R.id.txt_Page3w_day21);
        txt_page3w_day22 = findViewById(R.id.txt_Page3w_day22);
        txt_page3w_day23 = findViewById(R.id.txt_Page3w_day23);
        txt_page3w_day24 = findViewById(R.id.txt_Page3w_day24);
        txt_page3w_day25 = findViewById(R.id.txt_Page3w_day25);
        txt_page3w_day26 = findViewById(R.id.txt_Page3w_day26);
        txt_page3w_day27 = findViewById(R.id.txt_Page3w_day27);
        txt_page3w_day28 = findViewById(R.id.txt_Page3w_day28);
        txt_page3w_day29 = findViewById(R.id.txt_Page3w_day29);
        txt_page3w_day30 = findViewById(R.id.txt_Page3w_day30);
        txt_name = findViewById(R.id.txt_workwoman_name);
        restDayLayout = findViewById(R.id.rl_page3_restday);
        txt_hafteye5 = findViewById(R.id.txt_hafteye5);
        ll_page3w_hafteye5 = findViewById(R.id.ll_page3w_hafteye5);
        txt_Page3w_reset = findViewById(R.id.txt_page3w_reset);
        txt_Page3w_darsad = findViewById(R.id.txt_Page3w_darsad);
        progress1 = findViewById(R.id.progress_indeterminate_determinate);
        ImageView img_hafteye3 = findViewById(R.id.img_hafteye3) ;
        ImageView img_hafteye4 = findViewById(R.id.img_hafteye4) ;

        txt_name.setText(workoutName);

        // Level 14 is a 28-day plan, so days 29 and 30 and the fifth-week row are hidden, matching
        // the 28-day cap in update_Pregress.
        if(level == 14){
            txt_page3w_day30.setVisibility(View.GONE);
            txt_page3w_day29.setVisibility(View.GONE);
            txt_hafteye5.setVisibility(View.GONE);
            ll_page3w_hafteye5.setVisibility(View.GONE);
        }else if (level == 15){

            // Level 15 marks every fifth day with a cup. A cup stays only until update_Pregress
            // repaints that cell blue when it unlocks, or gray after a reset.
            setCupBackground(txt_page3w_day5);
            setCupBackground(txt_page3w_day10);
            setCupBackground(txt_page3w_day15);
            setCupBackground(txt_page3w_day20);
            setCupBackground(txt_page3w_day25);



        }else if (level == 16 || level == 17){

            // Levels 16 and 17 mark every fourth day the same way.
            setCupBackground(txt_page3w_day4);
            setCupBackground(txt_page3w_day8);
            setCupBackground(txt_page3w_day12);
            setCupBackground(txt_page3w_day16);
            setCupBackground(txt_page3w_day20);
            setCupBackground(txt_page3w_day24);
            setCupBackground(txt_page3w_day28);




        }

        // Every listener is handed this activity, so it can reach the public fields and call
        // updateProgress.
        txt_Page3w_reset.setOnClickListener(new WomenPeriodDialogListener(this));
        fab_Page3w_Go.setOnClickListener(new WomenPeriodToggleClick(this));
        txt_page3w_day1.setOnClickListener(new WomenPeriodDay1Click(this));
        txt_page3w_day2.setOnClickListener(new WomenPeriodDay2Click(this));
        txt_page3w_day3.setOnClickListener(new WomanPeriodDay3Click(this));
        txt_page3w_day4.setOnClickListener(new WomanPeriodDay4Click(this));
        txt_page3w_day5.setOnClickListener(new WomanPeriodDay5Click(this));
        txt_page3w_day6.setOnClickListener(new WomanPeriodDay6Click(this));
        txt_page3w_day7.setOnClickListener(new WomenPeriodDay7Listener(this));
        txt_page3w_day8.setOnClickListener(new WomenPeriodDay8Click(this));
        txt_page3w_day9.setOnClickListener(new WomenPeriodDay9Click(this));
        txt_page3w_day10.setOnClickListener(new WomenPeriodDay10Click(this));
        txt_page3w_day11.setOnClickListener(new WomenPeriodDay11Click(this));
        txt_page3w_day12.setOnClickListener(new WomanPeriodDay12Click(this));
        txt_page3w_day13.setOnClickListener(new WomanPeriodDay13Click(this));
        txt_page3w_day14.setOnClickListener(new WomanPeriodDay14Click(this));
        txt_page3w_day15.setOnClickListener(new WomanPeriodDay15Click(this));
        txt_page3w_day16.setOnClickListener(new WomenPeriodDay16Listener(this));
        txt_page3w_day17.setOnClickListener(new WomenPeriodDay17Listener(this));
        txt_page3w_day18.setOnClickListener(new WomenPeriodDay18Listener(this));
        txt_page3w_day19.setOnClickListener(new WomenPeriodDay19ClickListener(this));
        txt_page3w_day20.setOnClickListener(new WomenPeriodCheckClickListener(this));
        txt_page3w_day21.setOnClickListener(new WomenPeriodDay21ClickListener(this));
        txt_page3w_day22.setOnClickListener(new ManDay22ClickListener(this));
        txt_page3w_day23.setOnClickListener(new ManDay23ClickListener(this));
        txt_page3w_day24.setOnClickListener(new PeriodDay24ClickListener2(this));
        txt_page3w_day25.setOnClickListener(new WomenPeriodDayClick(this));
        txt_page3w_day26.setOnClickListener(new Day26Click(this));
        txt_page3w_day27.setOnClickListener(new Day27Click(this));
        txt_page3w_day28.setOnClickListener(new WomenPeriodDay28Listener(this));
        txt_page3w_day29.setOnClickListener(new WomenPeriodDay29Listener(this));
        txt_page3w_day30.setOnClickListener(new WomenPeriodDay30Listener(this));
        restDayLayout.setOnClickListener(new PeriodWomanEmptyClick(this));


        // setOnClickListener makes a view clickable, so locking the cells must come after the
        // listeners are attached. update_Pregress then re-enables only the unlocked days.
        txt_page3w_day1.setClickable(false);
        txt_page3w_day2.setClickable(false);
        txt_page3w_day3.setClickable(false);
        txt_page3w_day4.setClickable(false);
        txt_page3w_day5.setClickable(false);
        txt_page3w_day6.setClickable(false);
        txt_page3w_day7.setClickable(false);
        txt_page3w_day8.setClickable(false);
        txt_page3w_day9.setClickable(false);
        txt_page3w_day10.setClickable(false);
        txt_page3w_day11.setClickable(false);
        txt_page3w_day12.setClickable(false);
        txt_page3w_day13.setClickable(false);
        txt_page3w_day14.setClickable(false);
        txt_page3w_day15.setClickable(false);
        txt_page3w_day16.setClickable(false);
        txt_page3w_day17.setClickable(false);
        txt_page3w_day18.setClickable(false);
        txt_page3w_day19.setClickable(false);
        txt_page3w_day20.setClickable(false);
        txt_page3w_day21.setClickable(false);
        txt_page3w_day22.setClickable(false);
        txt_page3w_day23.setClickable(false);
        txt_page3w_day24.setClickable(false);
        txt_page3w_day25.setClickable(false);
        txt_page3w_day26.setClickable(false);
        txt_page3w_day27.setClickable(false);
        txt_page3w_day28.setClickable(false);
        txt_page3w_day29.setClickable(false);
        txt_page3w_day30.setClickable(false);

        // Order matters here: position i must be day i+1 for the unlock and reset loops to reach
        // the right cells.
        list_all_textview.add(txt_page3w_day1);
        list_all_textview.add(txt_page3w_day2);
        list_all_textview.add(txt_page3w_day3);
        list_all_textview.add(txt_page3w_day4);
        list_all_textview.add(txt_page3w_day5);
        list_all_textview.add(txt_page3w_day6);
        list_all_textview.add(txt_page3w_day7);
        list_all_textview.add(txt_page3w_day8);
        list_all_textview.add(txt_page3w_day9);
        list_all_textview.add(txt_page3w_day10);
        list_all_textview.add(txt_page3w_day11);
        list_all_textview.add(txt_page3w_day12);
        list_all_textview.add(txt_page3w_day13);
        list_all_textview.add(txt_page3w_day14);
        list_all_textview.add(txt_page3w_day15);
        list_all_textview.add(txt_page3w_day16);
        list_all_textview.add(txt_page3w_day17);
        list_all_textview.add(txt_page3w_day18);
        list_all_textview.add(txt_page3w_day19);
        list_all_textview.add(txt_page3w_day20);
        list_all_textview.add(txt_page3w_day21);
        list_all_textview.add(txt_page3w_day22);
        list_all_textview.add(txt_page3w_day23);
        list_all_textview.add(txt_page3w_day24);
        list_all_textview.add(txt_page3w_day25);
        list_all_textview.add(txt_page3w_day26);
        list_all_textview.add(txt_page3w_day27);
        list_all_textview.add(txt_page3w_day28);
        list_all_textview.add(txt_page3w_day29);
        list_all_textview.add(txt_page3w_day30);



        // Must run after list_all_textview is filled, because it indexes into that list.
        update_Pregress();

        // Header image by level; any other level loads no image.
        if (level == 14)
            Glide.with(this).load(R.drawable.img_muscle).into(img_Page3w_workoutType);
        else if (level == 15)
            Glide.with(this).load(R.drawable.img_losebellyfat).into(img_Page3w_workoutType);
        else if (level == 16)
            Glide.with(this).load(R.drawable.img_keepfit).into(img_Page3w_workoutType);
        else if (level == 17)
            Glide.with(this).load(R.drawable.img_butt_lift).into(img_Page3w_workoutType);


    }

    /** The listeners' name for update_Pregress. */
    public final void updateProgress() {
        update_Pregress();
    }

    /**
     * Rebuilds the grid from the database. Both lists are rebuilt on each call, so repeated calls
     * do not pile up rows; cells past the unlocked range keep their earlier state.
     */
    public final void update_Pregress() {
        list_w_period_info_all.clear();
        // The returned list replaces the field, and the scan below relies on its order being day
        // order.
        list_w_period_info_all = dbHelper.getFitnessByLevel(level);

        Log.i("robin", "action0_get_period: "+list_w_period_info_all.size());

        completedDays.clear();

        // Completed days are rows with complete exactly 100. next_adapter_db ends up as the id
        // field of the row after the last completed one.
        for(int i = 0; i<list_w_period_info_all.size();i++){
            if(list_w_period_info_all.get(i).complete == 100){
                completedDays.add(list_w_period_info_all.get(i));
                // The i < 29 bound stops at the 30th row, which has no successor. For example,
                // with days 1 to 5 complete, the row at index 5 supplies the id. Level 14 never
                // sets it.
                if(i < 29 && level != 14 )
                    next_adapter_db = list_w_period_info_all.get(i+1).id;
            }
        }



        // The cells to unlock are the completed days plus the next one: 5 complete gives x = 6, so
        // days 1 to 6 turn blue and clickable.
        int x = completedDays.size();
        x = x+1;
        // Once every day is done (28 for level 14, 30 otherwise) there is no next day, so x drops
        // back to the count. For other levels, x = 31 would index past the 30 cells.
        if ((x == 29 && level == 14) || (x == 31 && level != 14) )// in level == 14 hafteye 5 visible gone
        {
            x = x-1;

        }else if( x == 1 && reset && level == 14){

            // After a reset with nothing complete, level 14 grays and locks days 2 to 28 (indices
            // 1 to 27); day 1 is enabled again by the loop below. reset goes back to false so the
            // next refresh skips this step.
            for (int i = 1; i<28; i++){

                list_all_textview.get(i).setBackground(ContextCompat.getDrawable(Page3_WorkoutWomenPeriod.this, R.drawable.background_round_gray500));
                list_all_textview.get(i).setClickable(false);
                reset = false;

            }

        }else if( x == 1 && reset && level == 15){

            // Levels 15, 16 and 17 gray and lock days 2 to 30 (indices 1 to 29) in the same way;
            // any other level skips this step.
            for (int i = 1; i<30; i++){

                list_all_textview.get(i).setBackground(ContextCompat.getDrawable(Page3_WorkoutWomenPeriod.this, R.drawable.background_round_gray500));
                list_all_textview.get(i).setClickable(false);
                reset = false;
            }

        }else if( x == 1 && reset && level == 16){

            for (int i = 1; i<30; i++){

                list_all_textview.get(i).setBackground(ContextCompat.getDrawable(Page3_WorkoutWomenPeriod.this, R.drawable.background_round_gray500));
                list_all_textview.get(i).setClickable(false);
                reset = false;
            }

        }else if( x == 1 && reset && level == 17){

            for (int i = 1; i<30; i++){

                list_all_textview.get(i).setBackground(ContextCompat.getDrawable(Page3_WorkoutWomenPeriod.this, R.drawable.background_round_gray500));
                list_all_textview.get(i).setClickable(false);
                reset = false;
            }

        }

        // Unlocks indices 0 to x-1 with the blue background. Cells beyond keep the locked state
        // from onCreate or the gray from a reset.
        for (int i = 0; i<x;i++){

            list_all_textview.get(i).setBackground(ContextCompat.getDrawable(Page3_WorkoutWomenPeriod.this, R.drawable.background_round_bluea200));
            list_all_textview.get(i).setClickable(true);
        }

        // Percent of a 30-day plan: 12 complete gives 1200 / 30 = 40.0.
        float p = (completedDays.size()*100)/30f;

        // Level 14 counts against 28 days: 7 complete gives 700 / 28 = 25.0.
        if(level == 14)
            p = (completedDays.size()*100)/28f;

        // A finished plan pins p at exactly 100, for both the 30-day and the 28-day case.
        if(completedDays.size() == 30 && level != 14){

            p = 100;
        }

        if(completedDays.size() == 28 && level == 14){

            p = 100;
        }




        progress1.setProgress(p);
        // The int cast truncates, so 1 of 28 days (3.57) reads "3 %".
        txt_Page3w_darsad.setText(((int)p)+" %");

    }

    /**
     * Replaces the cell's background with the cup drawable; onCreate uses it to mark milestone
     * days for levels 15 to 17.
     */
    public final void setCupBackground(TextView view) {
        view.setBackground(ContextCompat.getDrawable(this, R.drawable.img_cup));
    }


}
