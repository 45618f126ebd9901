/*
 * Runs one guided workout session. onCreate builds a list of ExerciseItem entries from the plan,
 * stretching and calorie databases, choosing the source by the Type extra, and showExercise then
 * walks through that list by index n. Each item first gets a 25-second get-ready or rest countdown
 * on the rest layout. When that countdown ends, updateExerciseView switches to the exercise layout
 * and either waits in count mode or runs startCountdown for a timed item; when a timed item ends,
 * its calories are added, n advances, and after the last item the plan is marked complete and
 * Page6_FinishExercise is started. Both countdowns share secondsLeft, tickRunnable and
 * countdownHandler, so each new countdown removes or replaces the previous runnable, while onStop
 * cancels the ticks and the back key opens a dialog that can store the partial workout.
 */
package com.example.jazireh.Exercises;

import android.app.Dialog;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.example.jazireh.R;

import androidx.appcompat.app.AppCompatActivity;

import app.database.UserDatabaseHelper;
import app.database.ManImageDatabase;
import app.database.FitnessDatabase;
import app.database.StretchingDatabase;
import app.database.WomenCalorieDatabase;
import app.database.CalorieDbHelper;
import app.nutrition.DateFormatter;
import app.nutrition.DateTokenResolver;
import app.exercise.listeners.DoExerciseClickListener;
import app.exercise.listeners.DoExerciseConfirmDialogListener;
import app.exercise.listeners.ExerciseItem;
import app.exercise.listeners.DoExerciseFirstDialogListener;
import app.exercise.listeners.DoExerciseStopListener;
import app.exercise.listeners.AddTwentySecondsClickListener;
import app.exercise.listeners.StopTimerClickListener;
import app.exercise.listeners.TimerTickRunnable;
import app.model.CalorieRecord;
import app.model.LabelSet;
import app.model.CategoryRecord;
import app.model.NamePair;
import app.model.FitnessPlan;
import app.model.PlantStats;
import app.model.UserProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * All session state is public, and the listener classes built in onCreate receive this activity
 * and can reach any of it.
 */
public class Page5_DoExercise extends AppCompatActivity {

    public ImageView second_img,next_img;
    public MediaPlayer mediaPlayer;
    public String userType;
    public LinearLayout first_layout,second_layout;
    public TextView shomarande, namayesh_tamrin,
             amount_exercise,name_exercise,txt_rx_oage6_timeShow,timer_rest;
    public ImageView first_img, back_exercise, back_img;
    public FitnessDatabase fitnessDatabase;
    public UserDatabaseHelper userDatabaseHelper;
    public ManImageDatabase manImageDatabase;
    public StretchingDatabase stretchingDatabase;
    public DateFormatter dateFormatter;
    public WomenCalorieDatabase womenCalorieDatabase;
    public List<CategoryRecord> categories = new ArrayList<>();
    public List<NamePair> namePairs = new ArrayList<>();
    public List<LabelSet> labelSets = new ArrayList<>();

    /**
     * level is the lvl_zan extra for women, manLevel is the lvl_man extra for men, and dayid is
     * the fitness_table row id for men; each stays 0 when its extra is missing or not a number,
     * because Integer.parseInt throws before the field is assigned.
     */
    public int
            level = 0, manLevel = 0,
            dayid = 0;
    /**
     * exercisess and repeat_exercise hold the dash-separated id and amount strings of the man's
     * plan row, and amountStretching holds that row's dash-separated duration flags for stretching
     * plans.
     */
    public String
            exercisess, repeat_exercise, amountStretching;
    public List<UserProfile> userProfiles = new ArrayList<>();
    public List<FitnessPlan> fitnessPlans = new ArrayList<>();
    public List<PlantStats> plantStats = new ArrayList<>();
    public List<ExerciseItem> exerciseItems = new ArrayList<>();
    public TextView counterView,
            alertkhodkar,
            longer_rest,
    require_name_text,
    amount_require_exercise;
    /**
     * Seconds left in whichever countdown is running: showExercise sets it to 25 for the rest
     * screen, and updateExerciseView sets it to the item's amount for a timed exercise.
     */
    public int secondsLeft = 20;
    public List<String> exercises = new ArrayList<>();
    public List<Integer> repeats = new ArrayList<>();

    /**
     * Holds "timer" while a timed exercise is shown and "count" while a counted one is shown;
     * onStop and the exit dialog's close button decide by it.
     */
    public String mode = "timer";
    /**
     * Set by onStop when it interrupts a timed exercise; while it is true, the exit dialog's close
     * button does not restart the exercise countdown.
     */
    public boolean isPaused = false;

    /**
     * Runs both the rest ticks and the exercise ticks; a no-argument Handler binds to the looper
     * of the constructing thread, which is the main thread here, so the runnables may touch views.
     */
    public Handler countdownHandler = new Handler();
    /**
     * The current countdown runnable; showExercise and startCountdown each replace it, and
     * removeCallbacks must be given this same instance to stop it.
     */
    public Runnable tickRunnable;
    /**
     * Index into exerciseItems of the current exercise; startCountdown advances it after a timed
     * item ends.
     */
    public int n = 0;
    /**
     * Running total of calorie times amount over the timed items finished so far, passed on as the
     * calory extra or stored by the exit dialog.
     */
    public float calories = 0f;
    public int secondsPart = 0;
    /**
     * Reset to 0 on the first onResume only.
     */
    public int elapsedSeconds = 0;
    public String hoursText = "00", minutesText = "00", secondsText = "00";
    /**
     * Posts the TimerTickRunnable that onResume creates, and onStop removes the one stored in
     * resumeRunnable.
     */
    public Handler resumeHandler = new Handler();
    public Runnable resumeRunnable;
    public UserProfile profile = new UserProfile();
    public List<CalorieRecord> womenCaloryModels = new ArrayList<>();
    /**
     * Id of the selected profile, or 0 if none is selected; it is stored with the workout record.
     */
    public int user_id = 0;
    /**
     * The dayid extra kept as text for the woman level-5 plan; it is parsed again when that day is
     * marked complete.
     */
    public String dayIdText = "";

    // Fills the exercise layout with the given item and starts its timer when it is a timed exercise.
    public static void updateExerciseView(Page5_DoExercise exercise, ExerciseItem item) {
        // Both branches read the item's duration the same way: a nonzero value means a counted
        // exercise that waits for the user, and zero means a timed one whose amount is its length
        // in seconds.
        String newMode;
        // A userType other than man or woman, or a null item, returns before mode is changed.
        if (exercise.userType.equals("man")) {
            if (item == null) {
                return;
            }
            // The exercise image is found by drawable name, taken from subtitle.
            Glide.with(exercise).load(exercise.getDrawableId(item.subtitle)).into(exercise.second_img);
            if (item.duration != 0) {
                exercise.counterView.setText("تمام");
                exercise.name_exercise.setText(item.title);
                exercise.amount_require_exercise.setText(" عدد " + item.amount);
                exercise.amount_require_exercise.setText(item.amount + " عدد ");
                newMode = "count";
            } else {
                exercise.counterView.setText("توقف");
                exercise.name_exercise.setText(item.title);
                // Example: an amount of 30 starts the exercise countdown at 30, and the first
                // tick, which runs at once, shows 29 : 00.
                exercise.secondsLeft = item.amount;
                exercise.amount_require_exercise.setText(" ثانیه " + item.amount);
                exercise.startCountdown();
                newMode = "timer";
            }
        } else {
            if (!exercise.userType.equals("woman") || item == null) {
                return;
            }
            Glide.with(exercise).load(exercise.getDrawableId(item.subtitle)).into(exercise.second_img);
            if (item.duration != 0) {
                exercise.counterView.setText("تمام");
                exercise.amount_require_exercise.setText(" عدد " + item.amount);
                exercise.amount_require_exercise.setText(item.amount + " عدد ");
                newMode = "count";
            } else {
                exercise.counterView.setText("توقف");
                exercise.name_exercise.setText(item.title);
                exercise.secondsLeft = item.amount;
                exercise.amount_require_exercise.setText(" ثانیه " + item.amount);
                exercise.startCountdown();
                newMode = "timer";
            }
        }
        // onStop and the exit dialog's close button read this to decide whether a countdown must
        // be paused or restarted.
        exercise.mode = newMode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page5_do_exercise);
        // Keeps the screen awake for the whole workout while the countdowns run without touches.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        dateFormatter = new DateFormatter();
        userDatabaseHelper = new UserDatabaseHelper(this);
        fitnessDatabase = new FitnessDatabase(this);
        manImageDatabase = new ManImageDatabase(this);
        womenCalorieDatabase = new WomenCalorieDatabase(this);
        stretchingDatabase = new StretchingDatabase(this);
        // A missing Type or a missing or non-numeric number extra throws here; the exception is
        // only printed, so any value not yet read keeps its default.
        try {
            userType = getIntent().getStringExtra("Type");
            if (userType.equals("man")) {
                dayid = Integer.parseInt(getIntent().getStringExtra("dayid"));
                manLevel = Integer.parseInt(getIntent().getStringExtra("lvl_man"));

            } else if (userType.equals("woman")) {

                level = Integer.parseInt(getIntent().getStringExtra("lvl_zan"));
                // Only level 5 uses a day id; the other woman levels load a fixed list per level
                // further down.
                if (level == 5) {
                    dayIdText = getIntent().getStringExtra("dayid");
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // When several profiles have userSelected set to 1, the last one wins; with none selected,
        // profile stays a fresh UserProfile and user_id stays 0.
        userProfiles = userDatabaseHelper.loadProfiles();
        if (userProfiles.size() > 0) {
            for (int i = 0; i < userProfiles.size(); i++) {
                if (userProfiles.get(i).userSelected == 1) {
                    user_id = userProfiles.get(i).id;
                    profile = userProfiles.get(i);
                }
            }
        } else {
            // With no profiles at all, a toast is shown but the activity carries on.
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_custom_deny, null);

            Toast toast = new Toast(Page5_DoExercise.this);
            toast.setView(layout);//setting the view of custom toast layout
            TextView txt = toast.getView().findViewById(R.id.txt_customToastDeny);
            txt.setText("هیچ کاربری انتخاب نشده");
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }
        // From API 21 the status bar takes the page color and the layout is drawn behind it.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.main_library_backgroundghamshomar));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        first_layout = findViewById(R.id.page5_ll_laye1);
        namayesh_tamrin = findViewById(R.id.page5_txt_laye1_zamanbaraxs);
        longer_rest = findViewById(R.id.page5_txt_laye1_tolanitar_shodane_esterahat);
        alertkhodkar = findViewById(R.id.page5_txt_laye1_rad_kardane_esterahat);
        amount_exercise = findViewById(R.id.page5_txt_laye1_meghdare_tamrin);
        shomarande = findViewById(R.id.page5_txt_laye1_tamrin_chandazchand);
        require_name_text = findViewById(R.id.page5_txt_laye1_name_tamrin);
        first_img = findViewById(R.id.page5_img_laye1_namayesh_tamrinbadi);

        CardView finishExerciseCard = findViewById(R.id.page5_cv_laye2_finish_exercise);
        second_layout = findViewById(R.id.page5_ll_laye2);
        second_img = findViewById(R.id.page5_img_laye2_exercises);
        back_img = findViewById(R.id.page5_img_laye2_back);
        name_exercise = findViewById(R.id.page5_txt_laye2_name_exercise);
        amount_require_exercise = findViewById(R.id.page5_txt_laye2_amount_exercises);
        back_exercise = findViewById(R.id.page5_img_laye2_backexercise);
        counterView = findViewById(R.id.page5_txt_laye2_finish_exercise);
        timer_rest = findViewById(R.id.page5_txt_laye1_restText);
        txt_rx_oage6_timeShow = findViewById(R.id.txt_rx_oage6_timeShow);
        next_img = findViewById(R.id.page5_img_laye2_nextexercise);
        // Builds exerciseItems; the man branch reads one fitness_table row whose dash-separated
        // exercise ids and amounts must both have exactly exerciseCount entries, otherwise no item
        // is added.
        if (userType.equals("man")) {

            fitnessPlans.clear();
            ArrayList<FitnessPlan> list = new ArrayList<>();
            // The id is bound as a parameter, and the columns are read by position, so their order
            // 0 to 9 must match the table.
            Cursor cursor = fitnessDatabase.getReadableDatabase()
                    .rawQuery("SELECT*FROM fitness_table WHERE id =? ", new String[]{String.valueOf(dayid)});
            list.clear();
            // moveToFirst followed by the isAfterLast check leaves the list empty when the query
            // returns no rows.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                FitnessPlan plan = new FitnessPlan();
                plan.id = cursor.getInt(0);
                plan.type = cursor.getInt(1);
                plan.day = cursor.getInt(2);
                plan.levelId = cursor.getInt(3);
                plan.exerciseCount = cursor.getInt(4);
                plan.timeNeed = cursor.getInt(5);
                plan.exerciseIds = cursor.getString(6);
                plan.amountId = cursor.getString(7);
                plan.complete = cursor.getInt(8);
                plan.timeOrCount = cursor.getString(9);
                list.add(plan);
                cursor.moveToNext();
            }
            fitnessPlans = list;
            // Only the first row is used. Example: exerciseIds "12-7-30" and amountId "15-20-30"
            // with exerciseCount 3 give three items whose amounts are 15, 20 and 30.
            exercisess = list.get(0).exerciseIds;
            repeat_exercise = fitnessPlans.get(0).amountId;
            String[] partsExercise = exercisess.split("-");
            // This local array shadows the repeats field, which is filled further down.
            String[] repeats = repeat_exercise.split("-");
            plantStats.clear();
            exerciseItems.clear();

            manImageDatabase = new ManImageDatabase(this);

            // Plan type 0 takes each exercise from ManImageDatabase; its count column becomes
            // duration, so a nonzero value means counted, and its height column becomes the
            // calorie that startCountdown multiplies by amount.
            if (partsExercise.length == fitnessPlans.get(0).exerciseCount && repeats.length == fitnessPlans.get(0).exerciseCount && fitnessPlans.get(0).type == 0) {

                for (int i = 0; i < partsExercise.length; i++) {
                    // Each lookup replaces plantStats, and only its first entry is used.
                    plantStats = manImageDatabase.getManImagesById(partsExercise[i]);
                    ExerciseItem item = new ExerciseItem();
                    item.subtitle = plantStats.get(0).genus;
                    item.title = plantStats.get(0).name;
                    item.imageName = plantStats.get(0).family;
                    item.duration = plantStats.get(0).count;
                    item.calorie = plantStats.get(0).height;
                    int k = Integer.parseInt(partsExercise[i]);

                    item.amount = Integer.parseInt(repeats[i]);
                    exerciseItems.add(item);
                }
            } else
            {
                // Plan type 1 takes each exercise from StretchingDatabase and its duration flag
                // from timeOrCount, which is split and indexed alongside the ids.
                if (partsExercise.length == fitnessPlans.get(0).exerciseCount && repeats.length == fitnessPlans.get(0).exerciseCount && fitnessPlans.get(0).type == 1) {


                    amountStretching = fitnessPlans.get(0).timeOrCount;
                    String[] partsExercise2 = amountStretching.split("-");

                    for (int i = 0; i < partsExercise.length; i++) {
                        categories.clear();
                        // Only the first category returned for the id is used.
                        categories = stretchingDatabase.getExercises(Integer.parseInt(partsExercise[i]));
                        ExerciseItem item = new ExerciseItem();
                        item.subtitle = categories.get(0).imageUrl;
                        item.title = categories.get(0).title;
                        item.imageName = categories.get(0).subtitle;

                        // A levelId of 14 makes every item of the plan timed.
                        if (fitnessPlans.get(0).levelId == 14) {
                            item.duration = 0;
                        } else {
                            item.duration = Integer.parseInt(partsExercise2[i]);
                        }
                        item.amount = Integer.parseInt(repeats[i]);
                        // The calorie rate comes from the calorie row matching the exercise's
                        // level and is picked by the profile's weight; timed items (duration 0)
                        // and counted items (duration 1) use different brackets, and any other
                        // duration leaves calorie unset.
                        womenCaloryModels.clear();
                        womenCaloryModels = womenCalorieDatabase.getCalories(String.valueOf(categories.get(0).level));
                        if (womenCaloryModels.size() > 0) {
                            if (item.duration == 0) {
                                // Example: a weight of 80 on a timed item is above 76 and at most
                                // 90, so cal76To90 is used; a weight of exactly 76 uses cal51To75.
                                if (profile.weight < 51) {
                                    item.calorie = womenCaloryModels.get(0).cal;
                                } else if (profile.weight >= 51 && profile.weight <= 76) {
                                    item.calorie = womenCaloryModels.get(0).cal51To75;
                                } else if (profile.weight > 76 && profile.weight <= 90) {
                                    item.calorie = womenCaloryModels.get(0).cal76To90;
                                } else if (profile.weight > 90) {
                                    item.calorie = womenCaloryModels.get(0).cal90;
                                }
                            } else if (item.duration == 1) {
                                // Counted items use calCount51To75 for every weight up to 76,
                                // including weights under 51.
                                if (profile.weight <= 76) {
                                    item.calorie = womenCaloryModels.get(0).calCount51To75;
                                } else if (profile.weight >= 76 && profile.weight <= 90) {
                                    item.calorie = womenCaloryModels.get(0).calCount76To90;
                                } else if (profile.weight > 90) {
                                    item.calorie = womenCaloryModels.get(0).calCount90;
                                }
                            }
                        } else {
                            // When the level has no calorie row, the rate is 0, and startCountdown
                            // shows a toast when such an item ends.
                            item.calorie = 0;
                        }
                        exerciseItems.add(item);


                    }

                }

            }
        } else if (userType.equals("woman")) {
            // Level 5 loads that day's exercise list, where nameEn holds the exercise id and
            // nameFa the amount, both parsed as integers.
            if (level == 5) {
                labelSets.clear();
                labelSets = stretchingDatabase.getDayExercises(dayIdText);

                for (int i = 0; i < labelSets.size(); i++) {
                    categories.clear();
                    int id = Integer.parseInt(labelSets.get(i).nameEn);
                    categories = stretchingDatabase.getExercises(id);

                    ExerciseItem item = new ExerciseItem();
                    item.subtitle = categories.get(0).imageUrl;
                    item.title = categories.get(0).title;
                    item.imageName = categories.get(0).subtitle;
                    item.amount = Integer.parseInt(labelSets.get(i).nameFa);
                    womenCaloryModels.clear();
                    womenCaloryModels = womenCalorieDatabase.getCalories(String.valueOf(categories.get(0).level));
                    if (womenCaloryModels.size() > 0) {

                        // Same weight brackets as the timed stretching items; a weight of 76
                        // matches the second test first, so it gets cal51To75.
                        if (profile.weight < 51) {
                            item.calorie = womenCaloryModels.get(0).cal;
                        } else if (profile.weight >= 51 && profile.weight <= 76) {
                            item.calorie = womenCaloryModels.get(0).cal51To75;
                        } else if (profile.weight >= 76 && profile.weight <= 90) {
                            item.calorie = womenCaloryModels.get(0).cal76To90;
                        } else if (profile.weight > 90) {
                            item.calorie = womenCaloryModels.get(0).cal90;
                        }

                    } else {
                        item.calorie = 0;
                        Log.i("jdoe", "womenCaloryModels.size()<0 :  Exid ke moshkelDasht " + labelSets.get(i).nameEn);
                    }
                    exerciseItems.add(item);
                }


            } else {
                // Other levels load a fixed list per level, with first as the exercise id and
                // second as the amount.
                namePairs = stretchingDatabase.getHomeExercises(String.valueOf(level));
                for (int i = 0; i < namePairs.size(); i++) {
                    categories.clear();
                    int id = Integer.parseInt(namePairs.get(i).first);
                    categories = stretchingDatabase.getExercises(id);

                    ExerciseItem item = new ExerciseItem();
                    item.subtitle = categories.get(0).imageUrl;
                    item.title = categories.get(0).title;
                    item.imageName = categories.get(0).subtitle;
                    item.amount = Integer.parseInt(namePairs.get(i).second);
                    womenCaloryModels.clear();
                    womenCaloryModels = womenCalorieDatabase.getCalories(String.valueOf(categories.get(0).level));
                    if (womenCaloryModels.size() > 0) {

                        if (profile.weight < 51) {
                            item.calorie = womenCaloryModels.get(0).cal;
                        } else if (profile.weight >= 51 && profile.weight <= 76) {
                            item.calorie = womenCaloryModels.get(0).cal51To75;
                        } else if (profile.weight >= 76 && profile.weight <= 90) {
                            item.calorie = womenCaloryModels.get(0).cal76To90;
                        } else if (profile.weight > 90) {
                            item.calorie = womenCaloryModels.get(0).cal90;
                        }
                    } else {
                        item.calorie = 0;
                        Log.i("jdoe", "womenCaloryModels.size()<0 :  Exid ke moshkelDasht " + namePairs.get(i).first);
                    }
                    exerciseItems.add(item);

                }


            }
        }
        // Each listener receives this activity and works on its public fields.
        counterView.setOnClickListener(new DoExerciseClickListener(this));


        next_img.setOnClickListener(new DoExerciseConfirmDialogListener(this));

        back_exercise.setOnClickListener(new DoExerciseFirstDialogListener(this));

        back_img.setOnClickListener(new DoExerciseStopListener(this));

        longer_rest.setOnClickListener(new AddTwentySecondsClickListener(this));

        alertkhodkar.setOnClickListener(new StopTimerClickListener(this));


        // Copies the plan's ids and repeats into the exercises and repeats fields and looks up the
        // first exercise; any failure is printed and the rest of the block is skipped.
        if (userType.equals("man")) {
            try {
                String exerciseIdsText = fitnessPlans.get(0).exerciseIds.trim();
                String[] exerciseIdsArray = exerciseIdsText.split("-");
                exercises.clear();
                exercises.addAll(Arrays.asList(exerciseIdsArray));

                String exerciseRepeatsText = fitnessPlans.get(0).amountId.trim();
                String[] exerciseRepeatsArray = exerciseRepeatsText.split("-");
                repeats.clear();
                for (int i = 0; i < exerciseRepeatsArray.length; i++) {
                    repeats.add(Integer.valueOf(exerciseRepeatsArray[i]));
                }

                // Now fetch plant stats for the first exercise
                plantStats = manImageDatabase.getManImagesById(exercises.get(0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (userType.equals("woman")) {
                try {
                    // Same steps as the man branch, with any failure printed and ignored.
                    String exerciseIdsText = fitnessPlans.get(0).exerciseIds.trim();
                    String[] exerciseIdsArray = exerciseIdsText.split("-");
                    exercises.clear();
                    exercises.addAll(Arrays.asList(exerciseIdsArray));

                    String exerciseRepeatsText = fitnessPlans.get(0).amountId.trim();
                    String[] exerciseRepeatsArray = exerciseRepeatsText.split("-");
                    repeats.clear();
                    for (int i = 0; i < exerciseRepeatsArray.length; i++) {
                        repeats.add(Integer.valueOf(exerciseRepeatsArray[i]));
                    }


                    plantStats = manImageDatabase.getManImagesById(exercises.get(0));
                } catch (Exception ee) {
                    ee.printStackTrace();
                }


            }


        }

        // Starts the first get-ready countdown with n at 0; an empty exerciseItems makes get throw
        // here.
        showExercise(exerciseItems.get(n));
    }

    @Override
    public void onResume() {
        super.onResume();
        // resumeRunnable is still null only on the first resume, which starts the elapsed-time
        // count from zero; the exercise countdown is never restarted here, because onStop left it
        // paused.
        if (resumeRunnable == null) {
            elapsedSeconds = 0;
        } else if (first_layout.getVisibility() == View.VISIBLE) {
            // The rest countdown that onStop removed goes on.
            countdownHandler.removeCallbacks(tickRunnable);
            countdownHandler.postDelayed(tickRunnable, 1000);
        }
        // A new TimerTickRunnable is posted on every resume, and onStop removes the one stored
        // here.
        resumeRunnable = new TimerTickRunnable(this);
        resumeHandler.post(resumeRunnable);
    }

    public void showExitDialog() {
        // The helper is created for each dialog and used only by the save button.
        final CalorieDbHelper calorieDbHelper = new CalorieDbHelper(this);

        // Stops the current countdown while the dialog is open; the close button starts it again.
        countdownHandler.removeCallbacks(tickRunnable);
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();

        // The dialog cannot be cancelled, so it closes only through one of its three buttons.
        dialog.setCancelable(false);

        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(R.layout.dialog_confirm);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ImageView del = dialog.findViewById(R.id.img_dialogConfirm_cancell);
        // The cross image is hidden, and the text close view is shown in its place.
        del.setVisibility(View.GONE);
        RelativeLayout arkaplan = dialog.findViewById(R.id.ln_dialog_confirm_parent);
        final TextView text = dialog.findViewById(R.id.txt_dialog_confirm);
        final TextView close = dialog.findViewById(R.id.txt_dialog_confirm_enseraf);
        close.setVisibility(View.VISIBLE);
        text.setText("تا همینجا انرژی شما محاسبه شود یا خیر ؟ ");
        // The yes button leaves without saving and the no button saves the workout; their captions
        // are set to match.
        final Button yes = dialog.findViewById(R.id.btn_dialog_confirm_yes);
        yes.setText("محاسبه نشود");
        final Button no = dialog.findViewById(R.id.btn_dialog_confirm_no);
        no.setText("محاسبه شود");
        final CheckBox checkBox = dialog.findViewById(R.id.cb_dialog_confirm_checkbox);

        no.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                // The record stores the date from DateFormatter, the time token from
                // DateTokenResolver, the elapsed minutes, the calories summed so far and user_id.
                String date = dateFormatter.getDate();
                DateTokenResolver dateTokenResolver = new DateTokenResolver();
                String c = dateTokenResolver.resolveTemplateValue("time");
                // The elapsed time text is "SS : MM : HH" (TimerTickRunnable) and is stored as
                // minutes; for example "30 : 02 : 00" is stored as 2.5.
                String[] ss = txt_rx_oage6_timeShow.getText().toString().split(":");
                calorieDbHelper.insertWorkout("تمرین در باشگاه نمونه", 2, Float.parseFloat(ss[2].trim()) * 60 + Float.parseFloat(ss[1].trim()) + Float.parseFloat(ss[0].trim()) / 60, calories, user_id, date, c);
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.toast_custom, null);
                Toast toast = new Toast(Page5_DoExercise.this);
                toast.setView(layout);//setting the view of custom toast layout
                TextView txt = toast.getView().findViewById(R.id.txt_customToast);
                txt.setText("به کالری مجاز شما اضافه شد");
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
                // Both user types leave the same way, through the back-pressed dispatcher.
                if (userType.equals("man")) {

                    getOnBackPressedDispatcher().onBackPressed();
                } else if (userType.equals("woman")) {
                    getOnBackPressedDispatcher().onBackPressed();
                }


            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userType.equals("man")) {

                    getOnBackPressedDispatcher().onBackPressed();
                } else if (userType.equals("woman")) {
                    getOnBackPressedDispatcher().onBackPressed();
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resumes what was stopped: the rest tick if the rest layout shows, or a fresh
                // exercise countdown from the current secondsLeft if a timed exercise is not
                // paused; a paused timer or a counted exercise only closes the dialog.
                if (first_layout.getVisibility() == View.VISIBLE) {
                    countdownHandler.removeCallbacks(tickRunnable);
                    countdownHandler.postDelayed(tickRunnable, 1000);
                } else if (mode.equals("timer")) {
                    if (!isPaused) {
                        startCountdown();
                    }
                } else if (!mode.equals("count")) {
                    return;
                }

                dialog.dismiss();
            }
        });

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            }
        });
        dialog.show();
    }

    /**
     * Looks the name up among the drawables of this package; a name that is not found gives 0.
     */
    public int getDrawableId(String imageName) {
        return getResources().getIdentifier(imageName, "drawable",
                getPackageName());
    }

    public void showExercise(ExerciseItem exerciseItem) {
        // Every exercise is preceded by 25 seconds of preparation or rest.
        secondsLeft = 25;
        first_layout.setVisibility(View.VISIBLE);
        second_layout.setVisibility(View.GONE);
        // The first item shows a get-ready text with no sound; every later item shows a rest text
        // and plays the ding.
        if (n == 0) {
            timer_rest.setText("آماده شروع باشید !");

        } else {
            timer_rest.setText("کمی استراحت کنید !");
            // A new MediaPlayer is created for each rest, and onStop stops and releases it only
            // while it is still playing.
            mediaPlayer = MediaPlayer.create(this, R.raw.ding);
            mediaPlayer.start();

        }

        int imageRes = getDrawableId(exerciseItem.subtitle);
        Glide.with(this)
                .load(imageRes)  // بارگذاری عکس از منابع
                .into(first_img); // تنظیم عکس در ImageView

        // The position shown is 1-based: n of 0 in a list of 5 items shows "1 / 5".
        shomarande.setText(n + 1 + " / " + exerciseItems.size());
        require_name_text.setText(exerciseItem.title);


        // A duration of 1 is labelled as a count, and any other value as seconds.
        amount_exercise.setText((exerciseItem.duration == 1 ? "عدد " : "ثانیه ") + exerciseItem.amount);
        // Removes the previous runnable, whether rest or exercise, before tickRunnable is
        // replaced, so the two countdowns cannot tick together.
        if (countdownHandler != null) countdownHandler.removeCallbacks(tickRunnable);
        tickRunnable = new Runnable() {
            public void run() {
                // The runnable re-posts itself first, so a tick that reaches zero must remove
                // itself. Example from 25: the first run shows 24 : 00 at once, 00 : 00 appears 24
                // seconds later, and the layout switches one second after that.
                countdownHandler.postDelayed(tickRunnable, 1000);
                if (secondsLeft >= 1) {
                    secondsLeft--;
                    String secondsString;
                    // Pads single digits, so 7 shows as "07 : 00".
                    if (secondsLeft < 10) {
                        secondsString = "0" + secondsLeft;
                    } else {
                        secondsString = secondsLeft + "";
                    }

                    namayesh_tamrin.setText(secondsString + " : 00");
                } else {
                    countdownHandler.removeCallbacks(tickRunnable);
                    first_layout.setVisibility(View.GONE);
                    second_layout.setVisibility(View.VISIBLE);


                    // The start sound plays only before the first exercise.
                    if (n == 0) {
                        mediaPlayer = MediaPlayer.create(Page5_DoExercise.this, R.raw.sot);
                        mediaPlayer.start();
                    }


                    // exerciseItem is the item captured when showExercise was called, which is the
                    // one at index n.
                    updateExerciseView(Page5_DoExercise.this, exerciseItem);
                }
            }
        };
        countdownHandler.post(tickRunnable);


    }


    /** The listeners' name for startCountdown. */
    public void startTimer() {
        startCountdown();
    }

    /** The listeners' name for showExitDialog (the back arrow of the exercise layout). */
    public void stopExercise() {
        showExitDialog();
    }

    public final void startCountdown() {

        // Does nothing when secondsLeft is 0 or less, so a timed item with amount 0 never advances
        // by itself.
        if (secondsLeft > 0) {
            tickRunnable = new Runnable() {
                public void run() {
                    countdownHandler.postDelayed(tickRunnable, 1000);
                    if (secondsLeft >= 1) {
                        secondsLeft--;
                        String secondsString;
                        if (secondsLeft < 10) {
                            secondsString = "0" + secondsLeft;
                        } else {
                            secondsString = secondsLeft + "";
                        }

                        // Same ticking and padding as the rest countdown, but shown on the
                        // exercise amount text.
                        amount_require_exercise.setText(secondsString + " : 00");
                    } else {
                        countdownHandler.removeCallbacks(tickRunnable);
                        // Adds calorie times amount; for example, a calorie of 2 and an amount of
                        // 30 add 60 to calories.
                        calories = calories + exerciseItems.get(n).calorie * exerciseItems.get(n).amount;
                        if (exerciseItems.get(n).calorie == 0) {
                            Toast.makeText(Page5_DoExercise.this, exerciseItems.get(n).calorie + "کالری 0 است", Toast.LENGTH_SHORT).show();
                        }
                        Log.i("rroe",
                                "caleri " + exerciseItems.get(n).calorie
                                        + "amount" + (exerciseItems.get(n).amount));
                        // n advances before the test, so after the last item n equals the list
                        // size, and that value is sent as lastId.
                        n++;
                        if (n < exerciseItems.size()) {

                            showExercise(exerciseItems.get(n));
                        } else {
                            // The finish screen receives the elapsed-time text, the calories,
                            // lastId and maxSize.
                            Intent intent_next_activity =
                                    new Intent(Page5_DoExercise.this, Page6_FinishExercise.class);
                            intent_next_activity.putExtra("time", txt_rx_oage6_timeShow.getText().toString());
                            intent_next_activity.putExtra("calory", calories);

                            intent_next_activity.putExtra("lastId", n);
                            intent_next_activity.putExtra("maxSize", exerciseItems.size());
                            // Marks the plan complete: men below level 14 by the plan's day, men
                            // at level 14 or above by the plan row id, and women only at level 5
                            // by the day id; other woman levels mark nothing.
                            if (userType.equals("man")) {
                                if (manLevel < 14) {
                                    fitnessDatabase.setCompleteByDay(fitnessPlans.get(0).day, 100);
                                } else if (manLevel >= 14) {
                                    fitnessDatabase.setComplete(fitnessPlans.get(0).id, 100);


                                }
                            } else {
                                if (userType.equals("woman")) {
                                    if (level == 5) {
                                        stretchingDatabase.setCompleted(Integer.parseInt(dayIdText), "100");
                                    }
                                }

                            }
                            startActivity(intent_next_activity);
                        }
                    }
                }
            };


            countdownHandler.post(tickRunnable);
        }
    }


    /**
     * Back always opens the exit dialog instead of leaving directly.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Only a running timed exercise is marked paused, and counterView turns red with a
        // continue text.
        if (mode.equals("timer") && !isPaused) {
            isPaused = true;
            counterView.setBackgroundColor(ContextCompat.getColor(this, R.color.red_500));
            counterView.setText("ادامه دهید");
        }
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        // Removing both callbacks stops the elapsed-time runnable and the current countdown while
        // the activity is hidden; onResume restarts the first, and also the rest countdown if the
        // rest layout shows.
        if (resumeHandler != null) {
            resumeHandler.removeCallbacks(resumeRunnable);
        }
        if (countdownHandler != null) {
            countdownHandler.removeCallbacks(tickRunnable);
        }
    }


}
