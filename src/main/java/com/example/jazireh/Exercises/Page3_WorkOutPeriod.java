/*
 * Builds the day grid for one plan from the intent extras and keeps it in step with the databases.
 * onCreate picks the plan length, wires one listener per day and locks every day. onResume calls
 * updateProgress, which counts the finished days, unlocks that many plus one and fills the
 * progress bar. The day listeners, the Go button and the reset dialog all work on this activity's
 * public fields, so dayViews, the completed lists and needsReset are the state they share. A reset
 * is expected to set needsReset before updateProgress runs again, so the grid is greyed before
 * days are reopened.
 */
package com.example.jazireh.Exercises;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.bumptech.glide.Glide;
import com.example.jazireh.R;

import app.database.FitnessDatabase;
import app.database.StretchingDatabase;
import app.exercise.listeners.Day1Click;
import app.exercise.listeners.Day6Click;
import app.exercise.listeners.Day7Click;
import app.exercise.listeners.DayCountClick;
import app.exercise.listeners.PeriodDay10Listener;
import app.exercise.listeners.PeriodDay11Listener;
import app.exercise.listeners.PeriodDay12Click;
import app.exercise.listeners.PeriodDay13Click;
import app.exercise.listeners.PeriodDay14Click;
import app.exercise.listeners.PeriodDay15Click;
import app.exercise.listeners.PeriodDay19Listener;
import app.exercise.listeners.PeriodDay20Listener;
import app.exercise.listeners.PeriodDay21Listener;
import app.exercise.listeners.PeriodDay22Listener;
import app.exercise.listeners.PeriodDay23ClickListener;
import app.exercise.listeners.PeriodDay24ClickListener;
import app.exercise.listeners.PeriodDay25ClickListener;
import app.exercise.listeners.PeriodDay26ClickListener;
import app.exercise.listeners.PeriodDay27ClickListener;
import app.exercise.listeners.PeriodDay28ClickListener;
import app.exercise.listeners.PeriodDay2Listener;
import app.exercise.listeners.PeriodDay3Listener;
import app.exercise.listeners.PeriodDay4Listener;
import app.exercise.listeners.PeriodDay5Click;
import app.exercise.listeners.PeriodDay8Listener;
import app.exercise.listeners.PeriodDay9Listener;
import app.exercise.listeners.ShowDialogClick;
import app.exercise.listeners.WorkoutDay16Click;
import app.exercise.listeners.WorkoutDay17Click;
import app.exercise.listeners.WorkoutDay18Click;
import app.model.FitnessPlan;

import java.util.ArrayList;
import java.util.List;

/**
 * Day grid of the men's 28-day full-body plan ("Type" man, "lvl" 1 to 10) and of the women's
 * 14-day stretch ("Type" woman, "lvl_zan" 1). A man's day is done when its fitness_table row of
 * this level has complete 100; a woman's day when its DayExTable rows of plan 6 have IsCompleted
 * "100". The done days and the next one open, "Go" opens the next one, and the reset dialog clears
 * the plan.
 */
public class Page3_WorkOutPeriod extends AppCompatActivity
{
    public static int initialValue = 0;

    /**
     * "man" selects the 28-day level plan; any other value takes the 14-day branch.
     */
    public String type;
    public int manLevel;
    public int womanLevel;
    /**
     * Number of day views kept in dayViews and the divisor of the progress percentage; onCreate
     * sets it to 28 or 14.
     */
    public int dayCount;

    /**
     * Rebuilt on each updateProgress; its size is the number of finished days.
     */
    public List<FitnessPlan> completedManRecords = new ArrayList<>();
    public List<String> completedWomanRecords = new ArrayList<>();

    public FitnessDatabase exerciseRepository;
    public StretchingDatabase dbHelper;

    public Dialog dialog;
    public Button firstButton, secondButton;
    /**
     * The reset flow sets this so the next updateProgress greys every day before reopening the
     * finished ones.
     */
    public boolean needsReset = false;

    /**
     * Holds only the visible days, in order, so index i is day i+1.
     */
    public List<TextView> dayViews = new ArrayList<>();
    public TextRoundCornerProgressBar progressBar;
    public TextView txt_percent;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page3_workout_women_period);

        Intent intent = getIntent();
        type = intent.getStringExtra("Type");
        exerciseRepository = new FitnessDatabase(this);
        dbHelper = new StretchingDatabase(this);

        if (type.equals("man")) {
            // The level extra arrives as text and must parse as an integer, otherwise parseInt
            // throws and the screen does not open.
            manLevel = Integer.parseInt(intent.getStringExtra("lvl"));
            dayCount = 28;
        } else {
            womanLevel = Integer.parseInt(intent.getStringExtra("lvl_zan"));
            dayCount = 14;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.shafaf));
        }

        ImageView img_workoutType = findViewById(R.id.img_Page3w_workout_period);
        CardView fab_Go = findViewById(R.id.fab_Page3w_Go);
        TextView txt_name = findViewById(R.id.txt_workwoman_name);
        TextView txt_reset = findViewById(R.id.txt_page3w_reset);
        progressBar = findViewById(R.id.progress_indeterminate_determinate);
        txt_percent = findViewById(R.id.txt_Page3w_darsad);

        txt_name.setText(intent.getStringExtra("name"));

        // Index i is day i+1; days after the plan's last day and the weeks they fill are hidden.
        View.OnClickListener[] dayListeners = {
                new Day1Click(this), new PeriodDay2Listener(this), new PeriodDay3Listener(this),
                new PeriodDay4Listener(this), new PeriodDay5Click(this), new Day6Click(this),
                new Day7Click(this), new PeriodDay8Listener(this), new PeriodDay9Listener(this),
                new PeriodDay10Listener(this), new PeriodDay11Listener(this), new PeriodDay12Click(this),
                new PeriodDay13Click(this), new PeriodDay14Click(this), new PeriodDay15Click(this),
                new WorkoutDay16Click(this), new WorkoutDay17Click(this), new WorkoutDay18Click(this),
                new PeriodDay19Listener(this), new PeriodDay20Listener(this), new PeriodDay21Listener(this),
                new PeriodDay22Listener(this), new PeriodDay23ClickListener(this), new PeriodDay24ClickListener(this),
                new PeriodDay25ClickListener(this), new PeriodDay26ClickListener(this),
                new PeriodDay27ClickListener(this), new PeriodDay28ClickListener(this)};
        // The layout holds thirty day views, txt_Page3w_day1 to txt_Page3w_day30, looked up by
        // name. For a 14-day plan days 15 to 30 are hidden, and for 28 days only 29 and 30.
        for (int i = 1; i <= 30; i++) {
            TextView day = findViewById(getResources().getIdentifier("txt_Page3w_day" + i, "id", getPackageName()));
            if (i <= dayCount) {
                day.setOnClickListener(dayListeners[i - 1]);
                // Must follow setOnClickListener, which makes a view clickable; the day stays
                // locked until updateProgress opens it.
                day.setClickable(false);
                dayViews.add(day);
            } else {
                day.setVisibility(View.GONE);
            }
        }
        // The fifth week row only ever holds days 29 and 30, which neither plan uses.
        findViewById(R.id.txt_hafteye5).setVisibility(View.GONE);
        findViewById(R.id.ll_page3w_hafteye5).setVisibility(View.GONE);
        // Two weeks are enough for 14 days, so the third and fourth week markers are hidden too.
        if (dayCount == 14) {
            findViewById(R.id.img_hafteye3).setVisibility(View.GONE);
            findViewById(R.id.img_hafteye4).setVisibility(View.GONE);
        }

        fab_Go.setOnClickListener(new DayCountClick(this));
        txt_reset.setOnClickListener(new ShowDialogClick(this));

        if (type.equals("man"))
            Glide.with(this).load(R.drawable.img_man_full).into(img_workoutType);
        else
            Glide.with(this).load(R.drawable.img_stretchfull).into(img_workoutType);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A day finished in the player counts as soon as this screen shows again.
        updateProgress();
    }

    /**
     * Reloads the done days, opens them and the next one, and shows how much of the plan is done.
     * After a reset (needsReset) every day is greyed first.
     */
    public void updateProgress() {
        int done;
        if (type.equals("man")) {
            // Cleared first because this runs on every resume; without it the count would grow
            // with each visit.
            completedManRecords.clear();
            for (FitnessPlan plan : exerciseRepository.getFitnessByLevel(manLevel)) {
                // Only rows at exactly 100 count, so a partly done day stays out.
                if (plan.complete == 100) {
                    completedManRecords.add(plan);
                }
            }
            done = completedManRecords.size();
        } else {
            completedWomanRecords.clear();
            // DISTINCT makes each day count once, however many of its exercise rows are complete.
            Cursor cursor = dbHelper.getReadableDatabase().rawQuery(
                    "SELECT DISTINCT DayId FROM DayExTable WHERE PlanId =? AND IsCompleted =? ",
                    new String[]{"6", "100"});
            while (cursor.moveToNext()) {
                completedWomanRecords.add(cursor.getString(0));
            }
            cursor.close();
            done = completedWomanRecords.size();
        }

        // The loop below only opens days and never closes them. After a reset lowers the count,
        // the days opened before would stay blue without this pass.
        if (needsReset) {
            for (TextView day : dayViews) {
                day.setBackground(ContextCompat.getDrawable(this, R.drawable.background_round_gray500));
                day.setClickable(false);
            }
            // Cleared so later resumes skip the greying.
            needsReset = false;
        }
        // The finished days plus the next one open, capped at the plan length so dayViews is never
        // read past its end: 3 done of 28 opens days 1 to 4, and 28 done opens all 28.
        int open = Math.min(done + 1, dayCount);
        for (int i = 0; i < open; i++) {
            dayViews.get(i).setBackground(ContextCompat.getDrawable(this, R.drawable.background_round_bluea200));
            dayViews.get(i).setClickable(true);
        }

        // Clamped so extra completed rows cannot push past 100: 7 done of 14 gives 50.0, and 20 of
        // 14 gives 100.0.
        float p = Math.min(done, dayCount) * 100f / dayCount;
        progressBar.setProgress(p);
        // The cast truncates: 1 of 28 is 3.57 and shows as "3 %".
        txt_percent.setText(((int) p) + " %");
    }
}
