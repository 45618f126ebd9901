/*
 * Shows one workout day or routine: it reads the program type and the day or level from the
 * launching intent, picks the matching plan rows from the databases, sets a title, header image
 * and count and time texts, and fills a vertical RecyclerView with one ExerciseItem per exercise.
 * Control runs onCreate, updateLevel, showDayImage, loadWorkoutDetails, then bindExerciseAdapter,
 * and this order matters because each step reads fields the step before it set: manLevel, then
 * workouts, then exerciseItems. The "man" path builds exercises from hyphen-separated id and
 * amount strings in a fitness_table row, while the "woman" path reads rows from StretchingDatabase
 * and shows hard-coded count and time texts. Every resume after the first runs the same chain
 * again, so a changed stored level is picked up.
 */
package com.example.jazireh.Exercises;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.R;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import app.database.FitnessDatabase;
import app.database.ManImageDatabase;
import app.database.StretchingDatabase;
import app.nutrition.BazaarLauncher;
import app.exercise.listeners.DayExerciseStartListener;
import app.exercise.listeners.ManAdjustStartListener;
import app.exercise.listeners.WorkoutListAdapter;
import app.exercise.listeners.ExerciseItem;
import app.model.CategoryRecord;
import app.model.FitnessPlan;
import app.model.LabelSet;
import app.model.NamePair;
import app.model.PlantStats;
import app.util.UiHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * State is kept in public fields that the lifecycle methods below fill in a fixed order, and the
 * start and adjust click listeners are constructed with this activity.
 */
public class Page4_Day_Exercises extends AppCompatActivity {

    /**
     * type is compared against "man" and "woman" in every method below. exerciseIds and repCounts
     * hold the raw hyphen-separated strings of the selected plan, and restTimes holds the
     * per-exercise durations for type 1 plans.
     */
    public String type, exerciseIds, repCounts, restTimes;
    /**
     * Replaced by each ManImageDatabase lookup inside the loop, and only its first row is read.
     */
    public List<PlantStats> exerciseRows = new ArrayList<>();
    /**
     * Plans whose level and day match manLevel and manDay, rebuilt by showDayImage;
     * loadWorkoutDetails reads only index 0.
     */
    public List<FitnessPlan> workouts = new ArrayList<>();
    public FitnessDatabase dbHelper;
    public ImageView adjustButton, dayImage;
    /**
     * Purchase flag read once in onCreate from the "buyInfo" preferences, false when it was never
     * written.
     */
    public Boolean locked;
    public SharedPreferences buyPrefs, levelPrefs;
    public TextView dayTitleView, startButton, workoutNumberView, timeNeedView;
    public CardView adjustCard;
    public LinearLayout lockLayout;
    public RecyclerView exerciseList;
    public String dayString;
    public ManImageDatabase exerciseHelper;
    /**
     * manLevel comes from the intent when above 10 and from stored preferences otherwise; manDay
     * is parsed from "Day" and womanLevel from "lvl_zan", and each stays 0 when its parse fails.
     */
    public int manLevel, manDay, womanLevel;
    public Integer savedNumber;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page4_day_exercises);
        bazaarLauncher = new BazaarLauncher(this);

        // setStatusBarColor exists from API 21 onward and only takes effect when the window draws
        // the system bar backgrounds and the translucent status flag is cleared, so both flags are
        // set before the color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            window.setStatusBarColor(this.getResources().getColor(R.color.shafaf));
        }
        dayTitleView = findViewById(R.id.txt_Page4_showDay);
        exerciseList = findViewById(R.id.recyclerview_Page4_showExercises);
        // Vertical and not reversed, so exercises appear top to bottom in the order
        // loadWorkoutDetails adds them.
        exerciseList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        startButton = findViewById(R.id.fab_Page4_Start);
        dayImage = findViewById(R.id.img_Page4_workout_Day);
        adjustButton = findViewById(R.id.img_page4_adjust);
        workoutNumberView = findViewById(R.id.txt_page4_shownumber_workout);
        timeNeedView = findViewById(R.id.txt_page4_show_timeneed);
        adjustCard = findViewById(R.id.fab_Page4_adjust);
        lockLayout = findViewById(R.id.ll_page4_lock);

        buyPrefs = getSharedPreferences("buyInfo", Context.MODE_PRIVATE);
        // Defaults to false when the "lock" key is missing.
        locked = buyPrefs.getBoolean("lock", false);
        // Must exist before loadWorkoutDetails, which uses it on the woman path and for type 1 man
        // plans.
        stretchDb = new StretchingDatabase(this);

        // A NumberFormatException from a bad "Day" or "lvl_zan" extra is caught and printed here,
        // leaving manDay or womanLevel at 0 so the later steps still run.
        try {
            type = getIntent().getStringExtra("Type");
            if (type.equals("man")) {
                dayString = getIntent().getStringExtra("Day");
                manDay = Integer.parseInt(dayString);
            } else if (type.equals("woman")) {
                // Woman routines have no adjust action, so the adjust card is hidden for them.
                womanLevel = Integer.parseInt(getIntent().getStringExtra("lvl_zan"));
                adjustCard.setVisibility(View.GONE);
                // Only routine 5, the day-based one, forces the title view visible.
                if (womanLevel == 5) {
                    dayTitleView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // updateLevel must run before showDayImage, because the plan filter and the image choice
        // both depend on manLevel.
        updateLevel();
        // Created here, after updateLevel, which does not query it, and before showDayImage, which
        // reads fitness_table through it.
        dbHelper = new FitnessDatabase(this);

        showDayImage();
        loadWorkoutDetails();
        bindExerciseAdapter();

        // Both listeners are given this activity and are attached only after the exercise list has
        // been built.
        startButton.setOnClickListener(new DayExerciseStartListener(this));
        adjustButton.setOnClickListener(new ManAdjustStartListener(this));
    }

    /**
     * Resolves manLevel for the man path and sets the adjust and lock views from it; the woman
     * path is left untouched.
     */
    public final void updateLevel() {
        if (type.equals("man")) {
            // The "lvl" extra wins only when it parses above 10: "12" gives manLevel 12, while "3"
            // is ignored and the stored "lvl" preference is used, defaulting to 5.
            manLevel = Integer.parseInt(getIntent().getStringExtra("lvl")) > 10 ?
                    Integer.parseInt(getIntent().getStringExtra("lvl")) :
                    (levelPrefs = getSharedPreferences("lvl", Context.MODE_PRIVATE)).getInt("lvl", 5);
            // Levels above 10 hide the adjust card and leave the lock layout as it was; levels 1
            // to 10 show the lock layout only when locked is false.
            if (manLevel > 10) {
                adjustCard.setVisibility(View.GONE);
            } else if (locked) {
                lockLayout.setVisibility(View.GONE);
            } else {
                lockLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Day string taken from the intent in loadWorkoutDetails; for the woman day routine it selects
     * which day's rows to load.
     */
    public String dayExtra = "";

    /**
     * Fills exerciseItems and the count and time texts for the current type. The man path needs
     * showDayImage to have left at least one matching plan in workouts, because it reads index 0.
     */
    public final void loadWorkoutDetails() {
        if (type.equals("man")) {
            exerciseIds = workouts.get(0).exerciseIds;
            repCounts = workouts.get(0).amountId;

            // Both strings are split in parallel, so "3-7-12" with "10-15-20" gives exercise 3
            // with amount 10, exercise 7 with 15 and exercise 12 with 20.
            String[] ids = exerciseIds.split("-");
            String[] reps = repCounts.split("-");

            // Hands the plan's exerciseCount and timeNeed to UiHelpers along with the view that
            // shows each.
            UiHelpers.appendIntText(new StringBuilder(), workouts.get(0).exerciseCount, "", workoutNumberView);
            UiHelpers.appendIntText(new StringBuilder(), workouts.get(0).timeNeed, "", timeNeedView);

            // Day labels are set only for levels up to 10 and levels 14 to 17; levels 11 to 13
            // keep the title that showDayImage set.
            if (manLevel <= 10 || manLevel == 14 || manLevel == 15 || manLevel == 16 || manLevel == 17) {
                // Day numbers 1 to 30 each map to a fixed label; any other day leaves the previous
                // title text.
                if (workouts.get(0).day == 1) {
                    dayTitleView.setText("روز اول");
                } else if (workouts.get(0).day == 2) {
                    dayTitleView.setText("روز دوم");
                } else if (workouts.get(0).day == 3) {
                    dayTitleView.setText("روز سوم");
                } else if (workouts.get(0).day == 4) {
                    dayTitleView.setText("روز چهارم");
                } else if (workouts.get(0).day == 5) {
                    dayTitleView.setText("روز پنجم");
                } else if (workouts.get(0).day == 6) {
                    dayTitleView.setText("روز ششم");
                } else if (workouts.get(0).day == 7) {
                    dayTitleView.setText("روز هفتم");
                } else if (workouts.get(0).day == 8) {
                    dayTitleView.setText("روز هشتم");
                } else if (workouts.get(0).day == 9) {
                    dayTitleView.setText("روز نهم");
                } else if (workouts.get(0).day == 10) {
                    dayTitleView.setText("روز دهم");
                } else if (workouts.get(0).day == 11) {
                    dayTitleView.setText("روز یازدهم");
                } else if (workouts.get(0).day == 12) {
                    dayTitleView.setText("روز دوازدهم");
                } else if (workouts.get(0).day == 13) {
                    dayTitleView.setText("روز سیزدهم");
                } else if (workouts.get(0).day == 14) {
                    dayTitleView.setText("روز چهاردهم");
                } else if (workouts.get(0).day == 15) {
                    dayTitleView.setText("روز پانزدهم");
                } else if (workouts.get(0).day == 16) {
                    dayTitleView.setText("روز شانزدهم");
                } else if (workouts.get(0).day == 17) {
                    dayTitleView.setText("روز هفدهم");
                } else if (workouts.get(0).day == 18) {
                    dayTitleView.setText("روز هیجدهم");
                } else if (workouts.get(0).day == 19) {
                    dayTitleView.setText("روز نوزدهم");
                } else if (workouts.get(0).day == 20) {
                    dayTitleView.setText("روز بیستم");
                } else if (workouts.get(0).day == 21) {
                    dayTitleView.setText("روز بیست و یکم");
                } else if (workouts.get(0).day == 22) {
                    dayTitleView.setText("روز بیست و دوم");
                } else if (workouts.get(0).day == 23) {
                    dayTitleView.setText("روز بیست و سوم");
                } else if (workouts.get(0).day == 24) {
                    dayTitleView.setText("روز بیست و چهارم");
                } else if (workouts.get(0).day == 25) {
                    dayTitleView.setText("روز بیست و پنجم");
                } else if (workouts.get(0).day == 26) {
                    dayTitleView.setText("روز بیست و ششم");
                } else if (workouts.get(0).day == 27) {
                    dayTitleView.setText("روز بیست و هفتم");
                } else if (workouts.get(0).day == 28) {
                    dayTitleView.setText("روز بیست و هشتم");
                } else if (workouts.get(0).day == 29) {
                    dayTitleView.setText("روز بیست و نهم");
                } else if (workouts.get(0).day == 30) {
                    dayTitleView.setText("روز سی ام");
                }
            }

            // The man path clears its own output before rebuilding, so a repeated call starts from
            // empty lists.
            exerciseRows.clear();
            exerciseItems.clear();
            exerciseHelper = new ManImageDatabase(this);

            // Both split lengths must equal exerciseCount and type must be 0 or 1; for example
            // "4-9" with exerciseCount 3 adds no items, and the list shows empty.
            if (ids.length == workouts.get(0).exerciseCount &&
                    reps.length == workouts.get(0).exerciseCount && workouts.get(0).type == 0) {

                for (int i = 0; i < ids.length; i++) {
                    // The id is passed as a string, and only the first returned row is turned into
                    // an item.
                    exerciseRows = exerciseHelper.getManImagesById(ids[i]);
                    ExerciseItem item = new ExerciseItem();
                    // Maps the image row into the item: genus becomes subtitle, name becomes
                    // title, family becomes imageName, and count becomes duration.
                    item.subtitle = exerciseRows.get(0).genus;
                    item.title = exerciseRows.get(0).name;
                    item.imageName = exerciseRows.get(0).family;
                    item.duration = exerciseRows.get(0).count;
                    item.amount = Integer.parseInt(reps[i]);
                    exerciseItems.add(item);
                }
            } else if (ids.length == workouts.get(0).exerciseCount &&
                    reps.length == workouts.get(0).exerciseCount && workouts.get(0).type == 1) {

                // Type 1 plans take per-exercise durations from timeOrCount, split the same way
                // and indexed in step with ids, so it needs at least as many parts as there are
                // ids.
                restTimes = workouts.get(0).timeOrCount;
                dayExtra = getIntent().getStringExtra("Day");

                String[] rests = restTimes.split("-");

                for (int i = 0; i < ids.length; i++) {
                    exerciseInfos.clear();
                    // Type 1 plans resolve each id through the stretching database as an int
                    // instead of through ManImageDatabase.
                    exerciseInfos = stretchDb.getExercises(Integer.parseInt(ids[i]));
                    ExerciseItem item = new ExerciseItem();
                    item.subtitle = exerciseInfos.get(0).imageUrl;
                    item.title = exerciseInfos.get(0).title;
                    item.imageName = exerciseInfos.get(0).subtitle;

                    // Plans with levelId 14 show no duration, so every item gets 0 and the rest
                    // times are not read.
                    if (workouts.get(0).levelId == 14) {
                        item.duration = 0;
                    } else {
                        item.duration = Integer.parseInt(rests[i]);
                    }

                    item.amount = Integer.parseInt(reps[i]);
                    exerciseItems.add(item);
                }
            }
        } else if (type.equals("woman")) {
            // Routine 5 is day-based: its exercises come per day from getDayExercises rather than
            // from the level.
            if (womanLevel == 5) {
                try {
                    dayExtra = getIntent().getStringExtra("Day");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Day 15 reuses day 14's exercise rows.
                if (dayExtra.equals("15")) {
                    dayExtra = "14";
                }

                womanTimes = stretchDb.getDayExercises(dayExtra);

                // Day 1 shows 15 exercises and 17 as time, and days 2 to 14 show 16 and 17; any
                // other day leaves the layout's texts.
                if (dayExtra.equals("1")) {
                    workoutNumberView.setText("15");
                    timeNeedView.setText("17");
                } else if (dayExtra.equals("2") || dayExtra.equals("3") || dayExtra.equals("4") ||
                        dayExtra.equals("5") || dayExtra.equals("6") || dayExtra.equals("7") ||
                        dayExtra.equals("8") || dayExtra.equals("9") || dayExtra.equals("10") ||
                        dayExtra.equals("11") || dayExtra.equals("12") || dayExtra.equals("13") || dayExtra.equals("14")) {
                    workoutNumberView.setText("16");
                    timeNeedView.setText("17");
                }

                // Each LabelSet row carries the exercise id in nameEn and the amount in nameFa,
                // both parsed as ints; durations are fixed at 0.
                for (int i = 0; i < womanTimes.size(); i++) {
                    exerciseInfos.clear();
                    int exId = Integer.parseInt(womanTimes.get(i).nameEn);
                    exerciseInfos = stretchDb.getExercises(exId);
                    ExerciseItem item = new ExerciseItem();
                    item.subtitle = exerciseInfos.get(0).imageUrl;
                    item.title = exerciseInfos.get(0).title;
                    item.imageName = exerciseInfos.get(0).subtitle;
                    item.duration = 0;
                    item.amount = Integer.parseInt(womanTimes.get(i).nameFa);
                    exerciseItems.add(item);
                }
            } else {
                // The level is passed as a string, so womanLevel 8 queries "8".
                womanRows = stretchDb.getHomeExercises(womanLevel + "");

                // Counts and times are fixed per routine; a level not listed keeps whatever the
                // views already show.
                if (womanLevel == 2) {
                    workoutNumberView.setText("10");
                    timeNeedView.setText("5");
                } else if (womanLevel == 8 || womanLevel == 3) {
                    workoutNumberView.setText("13");
                    timeNeedView.setText("8");
                } else if (womanLevel == 27) {
                    workoutNumberView.setText("14");
                    timeNeedView.setText("11");
                } else if (womanLevel == 11 || womanLevel == 11) {
                    workoutNumberView.setText("18");
                    timeNeedView.setText("11");
                } else if (womanLevel == 12) {
                    workoutNumberView.setText("9");
                    timeNeedView.setText("16");
                } else if (womanLevel == 21) {
                    workoutNumberView.setText("13");
                    timeNeedView.setText("18");
                } else if (womanLevel == 22) {
                    workoutNumberView.setText("17");
                    timeNeedView.setText("15");
                } else if (womanLevel == 11) {
                    workoutNumberView.setText("18");
                    timeNeedView.setText("11");
                } else if (womanLevel == 24) {
                    workoutNumberView.setText("15");
                    timeNeedView.setText("7");
                } else if (womanLevel == 25) {
                    workoutNumberView.setText("21");
                    timeNeedView.setText("12");
                } else if (womanLevel == 10) {
                    workoutNumberView.setText("14");
                    timeNeedView.setText("11");
                } else if (womanLevel == 28) {
                    workoutNumberView.setText("16");
                    timeNeedView.setText("8");
                } else if (womanLevel == 29) {
                    workoutNumberView.setText("16");
                    timeNeedView.setText("17");
                } else if (womanLevel == 30) {
                    workoutNumberView.setText("20");
                    timeNeedView.setText("24");
                } else if (womanLevel == 31) {
                    workoutNumberView.setText("22");
                    timeNeedView.setText("33");
                }

                // Each NamePair holds the exercise id in first and the amount in second; duration
                // is not assigned on this path.
                for (int i = 0; i < womanRows.size(); i++) {
                    exerciseInfos.clear();
                    int exId = Integer.parseInt(womanRows.get(i).first);
                    exerciseInfos = stretchDb.getExercises(exId);
                    ExerciseItem item = new ExerciseItem();
                    item.subtitle = exerciseInfos.get(0).imageUrl;
                    item.title = exerciseInfos.get(0).title;
                    item.imageName = exerciseInfos.get(0).subtitle;
                    item.amount = Integer.parseInt(womanRows.get(i).second);
                    exerciseItems.add(item);
                }
            }
        }
    }

    /**
     * Loads the plan rows for the man path into workouts, then sets the header image and, where a
     * level defines one, the title.
     */
    public final void showDayImage() {
        Integer resId = 0;

        if (type.equals("man")) {

            // Collect the fitness_table rows that belong to the current level and day
            int level = manLevel;
            int day = manDay;
            ArrayList<FitnessPlan> dayWorkouts = new ArrayList<>();
            // Reads every row of fitness_table and filters in Java instead of in SQL.
            Cursor cursor = dbHelper.getReadableDatabase().rawQuery("SELECT*FROM fitness_table", null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                FitnessPlan plan = new FitnessPlan();
                // Columns are read by position: 0 id, 1 type, 2 day, 3 level, 4 exercise count, 5
                // time needed, 6 exercise ids, 7 amounts, 8 complete flag, 9 time or count.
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
                // Only rows with level equal to manLevel and day equal to manDay are kept; with
                // manLevel 12 and manDay 3, only rows whose column 3 is 12 and column 2 is 3 are
                // kept.
                if (cursor.getInt(3) == level && cursor.getInt(2) == day) {
                    dayWorkouts.add(plan);
                }
                cursor.moveToNext();
            }
            // workouts is replaced before any image branch, so a later early return still leaves
            // the plans in place for loadWorkoutDetails.
            workouts = dayWorkouts;

            // Levels up to 10 share one full-body image, and their title comes from the day label
            // in loadWorkoutDetails.
            if (manLevel <= 10) {
                resId = R.drawable.img_man_full;
                Glide.with(this).load(resId).into(dayImage);
            } else if (manLevel == 11) {
                // Levels 11 to 13 use day 1 to 5 as a body-part choice that sets both title and
                // image; any other day returns with neither set.
                switch (manDay) {
                    case 1:
                        dayTitleView.setText("شکم ابتدایی");
                        resId = R.drawable.img_man_stomack1;
                        break;
                    case 2:
                        dayTitleView.setText("سینه ابتدایی");
                        resId = R.drawable.img_man_chest1;
                        break;
                    case 3:
                        dayTitleView.setText("بازو ابتدایی");
                        resId = R.drawable.img_man_arm1;
                        break;
                    case 4:
                        dayTitleView.setText("پا ابتدایی");
                        resId = R.drawable.img_man_leg1;
                        break;
                    case 5:
                        dayTitleView.setText("شانه ابتدایی");
                        resId = R.drawable.img_man_shoulder1;
                        break;
                    default:
                        return;
                }
                Glide.with(this).load(resId).into(dayImage);
            } else if (manLevel == 12) {
                switch (manDay) {
                    case 1:
                        dayTitleView.setText("شکم متوسط");
                        resId = R.drawable.img_man_stomack2;
                        break;
                    case 2:
                        dayTitleView.setText("سینه متوسط");
                        resId = R.drawable.img_man_chest2;
                        break;
                    case 3:
                        dayTitleView.setText("بازو متوسط");
                        resId = R.drawable.img_man_arm2;
                        break;
                    case 4:
                        dayTitleView.setText("پا متوسط");
                        resId = R.drawable.img_man_leg2;
                        break;
                    case 5:
                        dayTitleView.setText("شانه متوسط");
                        resId = R.drawable.img_man_shoulder2;
                        break;
                    default:
                        return;
                }
                Glide.with(this).load(resId).into(dayImage);
            } else if (manLevel == 13) {
                switch (manDay) {
                    case 1:
                        dayTitleView.setText("شکم پیشرفته");
                        resId = R.drawable.img_man_stomack3;
                        break;
                    case 2:
                        dayTitleView.setText("سینه پیشرفته");
                        resId = R.drawable.img_man_chest3;
                        break;
                    case 3:
                        dayTitleView.setText("بازو پیشرفته");
                        resId = R.drawable.img_man_arm3;
                        break;
                    case 4:
                        dayTitleView.setText("پا پیشرفته");
                        resId = R.drawable.img_man_leg3;
                        break;
                    case 5:
                        dayTitleView.setText("شانه پیشرفته");
                        resId = R.drawable.img_man_shoulder3;
                        break;
                    default:
                        return;
                }
                Glide.with(this).load(resId).into(dayImage);
            } else if (manLevel == 14) {
                // Levels 14 to 17 set only an image here; their title comes from the day label in
                // loadWorkoutDetails.
                Glide.with(this).load(R.drawable.img_muscle).into(dayImage);
            } else if (manLevel == 15) {
                Glide.with(this).load(R.drawable.img_losebellyfat).into(dayImage);
            } else if (manLevel == 16) {
                Glide.with(this).load(R.drawable.img_keepfit).into(dayImage);
            } else if (manLevel == 17) {
                Glide.with(this).load(R.drawable.img_butt_lift).into(dayImage);
            }
        } else if (type.equals("woman")) {
            // Each woman routine sets a fixed title and image; a level not listed leaves both
            // unchanged.
            if (womanLevel == 5) {
                dayTitleView.setText("کششی 14 روزه");
                resId = R.drawable.img_woman_14;
                Glide.with(this).load(resId).into(dayImage);
            } else if (womanLevel == 2) {
                dayTitleView.setText("گرم کردن صبحگاهی");
                resId = R.drawable.img_woman_morning;
                Glide.with(this).load(resId).into(dayImage);
            } else if (womanLevel == 8 || womanLevel == 3) {
                if (womanLevel == 8) {
                    dayTitleView.setText("کششی کل بدن");
                    resId = R.drawable.img_stretchfull;
                    Glide.with(this).load(resId).into(dayImage);
                } else {
                    dayTitleView.setText("کششی زمان خواب");
                    resId = R.drawable.img_woman_sleep;
                    Glide.with(this).load(resId).into(dayImage);
                }
            } else if (womanLevel == 29 || womanLevel == 30 || womanLevel == 31) {
                if (womanLevel == 29) {
                    dayTitleView.setText("کششی 180 مبتدی");
                    resId = R.drawable.img_woman_180;
                    Glide.with(this).load(resId).into(dayImage);
                } else if (womanLevel == 30) {
                    dayTitleView.setText("کششی 180 متوسط");
                    resId = R.drawable.img_woman_180;
                    Glide.with(this).load(resId).into(dayImage);
                } else {
                    dayTitleView.setText("کششی 180 حرفه ای");
                    resId = R.drawable.img_woman_180;
                    Glide.with(this).load(resId).into(dayImage);
                }
            } else if (womanLevel == 27) {
                dayTitleView.setText("کشش گردن و شانه");
                resId = R.drawable.img_woman_reliefneck;
                Glide.with(this).load(resId).into(dayImage);
            } else if (womanLevel == 11) {
                dayTitleView.setText("کشش کمر");
                resId = R.drawable.img_woman_releifback;
                Glide.with(this).load(resId).into(dayImage);
            } else if (womanLevel == 12) {
                dayTitleView.setText("رفع زانو درد با حرکت چرخشی");
                resId = R.drawable.img_woman_releifknee;
                Glide.with(this).load(resId).into(dayImage);
            } else if (womanLevel == 21) {
                dayTitleView.setText("پای پرانتزی");
                resId = R.drawable.img_woman_bowlegs;
                Glide.with(this).load(resId).into(dayImage);
            } else if (womanLevel == 22) {
                dayTitleView.setText("پای ضربدری");
                resId = R.drawable.img_woman_knock;
                Glide.with(this).load(resId).into(dayImage);
            } else if (womanLevel == 10) {
                dayTitleView.setText("کشش گردن و شانه");
                resId = R.drawable.img_woman_stretchneck;
                Glide.with(this).load(resId).into(dayImage);
            } else if (womanLevel == 28) {
                dayTitleView.setText("کشش بالاتنه");
                resId = R.drawable.img_woman_upper;
                Glide.with(this).load(resId).into(dayImage);
            } else if (womanLevel == 24) {
                dayTitleView.setText("کشش کمر در 7 دقیقه");
                resId = R.drawable.img_woman_7;
                Glide.with(this).load(resId).into(dayImage);
            } else if (womanLevel == 25) {
                dayTitleView.setText("کشش کمر در 12 دقیقه");
                resId = R.drawable.img_woman_12;
                Glide.with(this).load(resId).into(dayImage);
            }
        }
    }

    /**
     * Shared list that the adapter receives; it is built by loadWorkoutDetails and cleared by
     * onResume before a rebuild.
     */
    public List<ExerciseItem> exerciseItems = new ArrayList<>();
    /**
     * Holds the latest stretching lookup, replaced per exercise, with only row 0 read.
     */
    public List<CategoryRecord> exerciseInfos = new ArrayList<>();
    /**
     * Rows of the level-based woman routines: id and amount pairs.
     */
    public List<NamePair> womanRows = new ArrayList<>();
    /**
     * Rows of the day-based woman routine 5.
     */
    public List<LabelSet> womanTimes = new ArrayList<>();

    /**
     * Creates a new adapter over exerciseItems with a "man" or "woman" tag; any other type leaves
     * the list without an adapter.
     */
    public final void bindExerciseAdapter() {
        WorkoutListAdapter adapter = null;
        if (type.equals("man")) {
            adapter = new WorkoutListAdapter(this, exerciseItems, "man");
        } else if (type.equals("woman")) {
            adapter = new WorkoutListAdapter(this, exerciseItems, "woman");
        } else {
            return;
        }
        exerciseList.setAdapter(adapter);
    }

    /**
     * True until the first onResume, which follows onCreate and so skips the rebuild that onCreate
     * has just done.
     */
    public boolean firstResume = true;
    public StretchingDatabase stretchDb;
    public BazaarLauncher bazaarLauncher;

    @Override
    public void onResume() {
        // Later resumes rerun the whole chain in the same order as onCreate, so a level changed in
        // stored preferences while away is shown.
        if (!firstResume) {
            // Needed because the woman path of loadWorkoutDetails appends without clearing, which
            // would otherwise duplicate every exercise on each resume.
            exerciseItems.clear();
            updateLevel();
            showDayImage();
            loadWorkoutDetails();
            bindExerciseAdapter();
        }

        firstResume = false;
        super.onResume();
    }
}
