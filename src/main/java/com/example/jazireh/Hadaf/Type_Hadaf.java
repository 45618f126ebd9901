/*
 * Drives a goal screen. It loads the profiles with userSelected == 1 into activeRecords, then
 * redraws a weight ring, a sport text and five body-measurement rings from the goals stored for
 * the first of them. onCreate binds every view and hands the activity itself to the click
 * listeners of app.goal.dialog, which work through its public fields and static helpers; onResume
 * reloads the profiles and calls refresh. btnDialog builds the bottom sheet for a goal case t from
 * the goals list that refresh filled, and validData checks typed numbers. refresh and btnDialog
 * both read activeRecords.get(0), so a selected profile must be loaded before either runs.
 */
package com.example.jazireh.Hadaf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.example.jazireh.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import app.database.UserDatabaseHelper;
import app.database.WeightCalorieDb;
import app.goal.dialog.DismissDialogListener;
import app.goal.dialog.GoalCloseListener;
import app.goal.dialog.GoalStartListener;
import app.goal.dialog.GoalSubmitClickListener;
import app.goal.dialog.HadafAction4ClickListener;
import app.goal.dialog.HadafAction5ClickListener;
import app.goal.dialog.HadafAction6ClickListener;
import app.goal.dialog.HadafAction7ClickListener;
import app.goal.dialog.HadafAction8ClickListener;
import app.goal.dialog.TypeHadafCloseClick;
import app.goal.dialog.HadafDenyToastListener;
import app.goal.dialog.ImageClickListener;
import app.goal.dialog.OpenWeightReportListener;
import app.goal.dialog.ProfileNavigationListener;
import app.goal.dialog.ResetAllGoalsDialogListener;
import app.goal.dialog.ResetSportGoalDialogListener;
import app.goal.dialog.ResetWeightGoalDialogListener;
import app.goal.dialog.SelectType0Listener;
import app.goal.dialog.SelectType1Listener;
import app.goal.dialog.TypeHadafCancelClick;
import app.goal.dialog.TypeHadafDismissClick;
import app.goal.dialog.TypeHadafStartClick;
import app.goal.dialog.TypeHadafStateClick;
import app.goal.dialog.WeightGoalOneModeListener;
import app.goal.dialog.WeightGoalTextWatcher;
import app.goal.dialog.WeightGoalTwoModeListener;
import app.goal.dialog.WeightGoalZeroModeListener;
import app.model.PlantProfile;
import app.model.UserProfile;
import app.nutrition.BazaarLauncher;
import app.nutrition.DateFormatter;
import app.nutrition.DateTokenResolver;
import app.nutrition.LoadCallback;
import app.nutrition.PromoBanner;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements LoadCallback so the activity can pass itself as the callback to PromoBanner in
 * onCreate. Its callback method here is onFinished, which sets the paused flag that onBackPressed
 * reads.
 */
public class Type_Hadaf extends AppCompatActivity implements LoadCallback {

    public static final int initialStep = 0;

    /**
     * Cards for the sport goal and the five measurement goals. Each card gets its own click
     * listener in onCreate, and that listener is built with the activity itself.
     */
    public CardView sportCard, chestCard, stomachCard, hipsCard, armCard, legCard;
    /**
     * Every profile returned by dbHelper.loadProfiles. onCreate and onResume replace it with a new
     * list on each load, so a reference taken earlier does not follow later loads, unlike
     * activeRecords.
     */
    public List<UserProfile> allRecords = new ArrayList<>();
    public WeightCalorieDb goalDB;
    /**
     * Goals of the first active profile. refresh replaces it with a new list from goalDB.getGoals.
     * btnDialog scans it for the active weight goal's level, so the sheet reflects whatever the
     * last refresh loaded.
     */
    public List<PlantProfile> goals = new ArrayList<>();
    public UserDatabaseHelper dbHelper;
    /**
     * Profiles with userSelected == 1, in load order; only index 0 is read. This class clears and
     * refills it in place rather than reassigning it, which keeps the userInfos alias pointing at
     * the same list.
     */
    public List<UserProfile> activeRecords = new ArrayList<>();
    /** The same list as activeRecords, under the name the goal dialog reads. */
    public final List<UserProfile> userInfos = activeRecords;
    /**
     * The five measurement rings get values from 0 up to just under 75 while a goal is in progress
     * and 100 once it is reached. weightCP follows the formula in refresh.
     */
    public CircularProgressBar weightCP, chestCP, stomachCP, hipsCP, armCP, legCP;
    public ImageView weightInrease, weightDecrease, weightKeep, settingGif, sportIcon, removeAds, closeAds;
    public TextView previousGoalText, previousSportText, weightResetText, sportResetText, chestProgressText, stomachProgressText, hipsProgressText, armProgressText, legProgressText, resetText, reportText;
    public TextView weightPercent, chestPercent, stomachPercent, hipsPercent, armPercent, legPercent;

    public int defaultUnit = 1;
    /**
     * refresh sets this to 0, 1 or 2 depending on which active goal body it meets. It starts at 0
     * and is not reset at the start of refresh, so it keeps its earlier value when no such goal is
     * active.
     */
    public int goalType = 0;
    public PlantProfile selectedGoal;

    /**
     * Built once in onCreate from jensiyat, weight, height, age and activity of the first selected
     * profile, and also exposed as goalCalculator. onResume does not rebuild it.
     */
    public app.nutrition.UserProfile profile;

    /**
     * Copied from the "lock" preference in onCreate and null before that. refresh unboxes it for
     * weight goals with a non-zero level, so refresh must not run before onCreate has set it.
     */
    public Boolean lock;

    /**
     * btnDialog sets this to true each time it opens a sheet; this class never sets it back to
     * false.
     */
    public Boolean dialogShown = false;

    public RelativeLayout lockChild1, lockChild2, lockChild3, settingLockStatus;

    /**
     * refresh resets all eight flags to false and sets them true for the active goals it finds.
     * The blocks after its loop then use them to choose placeholder texts. haveGoal is set only by
     * a weight goal.
     */
    public Boolean haveGoal = false;
    public Boolean haveWeightTime = false;
    public Boolean haveSportTime = false;
    public Boolean haveStomachTime = false;
    public Boolean haveHipsTime = false;
    public Boolean haveArmTime = false;
    public Boolean haveLegTime = false;
    public Boolean haveChestTime = false;

    public Boolean loaded = false;
    /**
     * btnDialog sets this to true on every opening, and to false for t from 4 to 8 when the
     * matching measurement is still 0. It is public so objects holding the activity can read it.
     */
    public boolean noClick = true;
    public SharedPreferences preferences;
    public LinearLayout goalTitle;
    /**
     * Replaced by a new dialog on each btnDialog call. It is kept on the activity so objects
     * holding the activity, such as the back-text listener, can reach the sheet that is open.
     */
    public BottomSheetDialog bottomSheetDialog;
    /**
     * True while the last onFinished call reported true; while true, onBackPressed skips
     * dismissing the banner helper.
     */
    public boolean paused;

    public DateFormatter dateFormatter = new DateFormatter();
    /**
     * The same object as dateFormatter under a second name, so both names share one formatter
     * state.
     */
    public DateFormatter calculator = dateFormatter;
    // The objects below under the names the goal listeners use, set with them in onCreate.
    public WeightCalorieDb goalRepository;
    public BazaarLauncher settingsHelper;
    public app.nutrition.UserProfile goalCalculator;
    public LinearLayout sportTireLayout;
    public PromoBanner imageHandlerHelper;

    /**
     * Created in onCreate with the activity as its callback, and also exposed as
     * imageHandlerHelper. onBackPressed calls dismiss on it unless paused is true.
     */
    public PromoBanner helper;

    /**
     * Created in onCreate with the activity and also exposed as settingsHelper; both names refer
     * to one object.
     */
    public BazaarLauncher dialog;

    /**
     * Android creates activities through this no-argument constructor. paused starts false, so
     * back presses dismiss the banner helper until onFinished(true) arrives.
     */
    public Type_Hadaf() {
        paused = false;
    }

    @Override
    public void onBackPressed() {
        // While paused is false, the banner helper is dismissed before the default back handling
        // finishes the activity.
        if(!paused)
            helper.dismiss();
        super.onBackPressed();

    }

    @Override
    public void onFinished(boolean result) {
        // Stores the load result as paused: true blocks the dismiss in onBackPressed, and false
        // allows it again.
        if(result)
            paused = true;
        else
            paused = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below; otherwise each lookup would return
        // null.
        setContentView(R.layout.activity_type_hadaf);

        // dbHelper is created first because the profile loading below and the reload in onResume
        // both go through it.
        dbHelper = new UserDatabaseHelper(Type_Hadaf.this);
        dbHelper.incrementTrackerCount("COL_HADAFCOUNT");
        dialog = new BazaarLauncher(Type_Hadaf.this);
        goalDB = new WeightCalorieDb(Type_Hadaf.this);
        goalRepository = goalDB;
        settingsHelper = dialog;

        // setStatusBarColor exists only from API 21, hence the guard. Drawing system bar
        // backgrounds must be enabled and translucent status cleared for the white color to take
        // effect.
        if (Build.VERSION.SDK_INT >= 21) {
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.setStatusBarColor(getResources().getColor(R.color.white));
        }

        // Both lists are cleared before reloading. allRecords is replaced by the loaded list right
        // after, while activeRecords is refilled in place.
        activeRecords.clear();
        allRecords.clear();
        // Only profiles with active == 1 are kept. The code below reads activeRecords.get(0), so
        // without a selected profile (the toast says so for an empty table) the screen closes.
        allRecords = dbHelper.loadProfiles();
        if (allRecords.size() > 0) {


            // Entries are not checked for duplicates: every profile with userSelected == 1 is
            // appended in load order, and later code reads only the first.
            for (int i = 0; i < allRecords.size(); i++) {
                if (allRecords.get(i).userSelected == 1) {

                    activeRecords.add(allRecords.get(i));

                }
            }
        } else {
            // The toast appears only when loadProfiles returns no profile at all. When profiles
            // exist but none is selected, no toast is shown, yet the emptiness check below still
            // closes the activity.
            LayoutInflater li2 = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View viewGroup2 = li2.inflate(R.layout.toast_custom_deny, null);
            Toast customToast = new Toast(Type_Hadaf.this);
            customToast.setView(viewGroup2);
            TextView txtCustomToast2 = customToast.getView().findViewById(R.id.txt_customToastDeny);
            String toastText2 = "هیچ کاربری انتخاب نشده";

            txtCustomToast2.setText(toastText2);
            customToast.setDuration(Toast.LENGTH_SHORT);
            customToast.show();
        }
        // finish() by itself does not stop this method. The return is what keeps
        // activeRecords.get(0) below from running on an empty list.
        if (activeRecords.isEmpty()) {
            finish();
            return;
        }

        // Uses the first selected profile only. Since onResume does not rebuild it, profile keeps
        // the values read at creation even after activeRecords is reloaded.
        profile = new app.nutrition.UserProfile(activeRecords.get(0).jensiyat, activeRecords.get(0).weight, activeRecords.get(0).height, activeRecords.get(0).age, activeRecords.get(0).activity);
        goalCalculator = profile;


        weightInrease = findViewById(R.id.img_type_hadaf_afzayesh_vazn);
        weightDecrease = findViewById(R.id.img_type_hadaf_kahesh_vazn);
        weightKeep = findViewById(R.id.img_type_hadaf_negahdari_vazn);
        settingGif = findViewById(R.id.img_type_hadaf_takhasosi_vazn);
        sportCard = findViewById(R.id.cv_type_hadaf_varzesh);
        previousGoalText = findViewById(R.id.txt_type_hadaf_hadaf_ghabli);
        previousGoalText.setTypeface(ResourcesCompat.getFont(Type_Hadaf.this, R.font.mikhakmedium));
        previousSportText = findViewById(R.id.txt_type_hadaf_hadaf_ghabli_varzeshi);
        resetText = findViewById(R.id.txt_type_hadaf_reset);
        sportResetText = findViewById(R.id.txt_type_hadaf_varzesh_reset);
        legCard = findViewById(R.id.cv_typehadaf_leg);
        armCard = findViewById(R.id.cv_typehadaf_arm);
        hipsCard = findViewById(R.id.cv_typehadaf_butt);
        stomachCard = findViewById(R.id.cv_typehadaf_stomack);
        chestCard = findViewById(R.id.cv_typehadaf_chest);
        legProgressText = findViewById(R.id.pbp_hadaf_pishraftran);
        armProgressText = findViewById(R.id.pbp_hadaf_pishraftbazo);
        hipsProgressText = findViewById(R.id.pbp_hadaf_pishraftbasan);
        stomachProgressText = findViewById(R.id.pbp_hadaf_pishraftkamar);
        chestProgressText = findViewById(R.id.pbp_hadaf_pishraftsineh);
        goalTitle = findViewById(R.id.ll_hadf_varzeshi_tire);
        // The same layout object under the name the listeners use. refresh hides it for an active
        // sport goal, and onResume shows or hides it by haveGoal.
        sportTireLayout = goalTitle;
        sportIcon = findViewById(R.id.img_hadaf_varzeshi_unlock);
        weightResetText = findViewById(R.id.txt_type_hadaf_vazn_reset);
        reportText = findViewById(R.id.txt_type_hadaf_report);

        weightPercent = findViewById(R.id.type_hadaf_darzad_vazn);
        chestPercent = findViewById(R.id.type_hadaf_darzad_sineh);
        stomachPercent = findViewById(R.id.type_hadaf_darzad_shekam);
        hipsPercent = findViewById(R.id.type_hadaf_darzad_basan);
        armPercent = findViewById(R.id.type_hadaf_darzad_bazo);
        legPercent = findViewById(R.id.type_hadaf_darzad_ran);

        weightCP = findViewById(R.id.circularProgressBar_vazn);
        chestCP = findViewById(R.id.circularProgressBar_sineh);
        stomachCP = findViewById(R.id.circularProgressBar_shekam);
        hipsCP = findViewById(R.id.circularProgressBar_basan);
        armCP = findViewById(R.id.circularProgressBar_bazo);
        legCP = findViewById(R.id.circularProgressBar_ran);

        removeAds = findViewById(R.id.img_handler_imageShow);
        closeAds = findViewById(R.id.img_handler_close);

        //lock system
        settingLockStatus = findViewById(R.id.img_hadaf_takhasosi_lock);
        // The lock state is the boolean "lock" in the private preferences file "buyInfo",
        // defaulting to false. It is read only here, so a change while the activity lives is seen
        // only when the activity is created again.
        preferences = getSharedPreferences("buyInfo", Context.MODE_PRIVATE);

        lockChild1 = findViewById(R.id.img_kahesh_vazn_lock);
        lockChild2 = findViewById(R.id.img_afzayesh_vazn_lock);
        lockChild3 = findViewById(R.id.img_hadaf_varzeshi_lock);

        // A true flag hides all four lock overlays and false shows them. refresh uses the same
        // lock value to decide whether weight goals with a non-zero level show progress or the
        // fixed text set when lock is false.
        if (preferences.getBoolean("lock", false)) {
            lock = true;
            lockChild1.setVisibility(View.GONE);
            lockChild2.setVisibility(View.GONE);
            lockChild3.setVisibility(View.GONE);
            settingLockStatus.setVisibility(View.GONE);
        } else {
            lock = false;
            lockChild1.setVisibility(View.VISIBLE);
            lockChild2.setVisibility(View.VISIBLE);
            lockChild3.setVisibility(View.VISIBLE);
            settingLockStatus.setVisibility(View.VISIBLE);
        }

        // The banner helper takes the two ad image views and the activity as its callback. It is
        // created before the listeners and before load is called below.
        helper = new PromoBanner(this,"hadaf",removeAds,closeAds,this);
        imageHandlerHelper = helper;

        //END OF LOCK

        Glide.with(Type_Hadaf.this).load(R.drawable.afzayesh_vazn_hadaf).into(weightInrease);
        // Glide loads each drawable into its ImageView asynchronously and ties the request to this
        // activity's lifecycle.
        Glide.with(Type_Hadaf.this).load(R.drawable.kahesh_vazn_hadaf).into(weightDecrease);
        Glide.with(Type_Hadaf.this).load(R.drawable.negahdari_vazn).into(weightKeep);
        Glide.with(Type_Hadaf.this).load(R.drawable.img_coachh).into(settingGif);
        Glide.with(Type_Hadaf.this).load(R.drawable.dumbell3).into(sportIcon);

        // Each listener is built with the activity itself, so it works on this object's public
        // fields and static helpers rather than on copies of them.
        weightInrease.setOnClickListener(new HadafDenyToastListener(Type_Hadaf.this));

        weightDecrease.setOnClickListener(new SelectType1Listener(Type_Hadaf.this));

        weightKeep.setOnClickListener(new SelectType0Listener(Type_Hadaf.this));

        sportCard.setOnClickListener(new GoalStartListener(Type_Hadaf.this));

        settingGif.setOnClickListener(new TypeHadafStartClick(Type_Hadaf.this));

        lockChild1.setOnClickListener(new TypeHadafCancelClick(Type_Hadaf.this));

        lockChild2.setOnClickListener(new TypeHadafDismissClick(Type_Hadaf.this));

        settingLockStatus.setOnClickListener(new TypeHadafCloseClick(Type_Hadaf.this));

        chestCard.setOnClickListener(new HadafAction8ClickListener(Type_Hadaf.this));

        legCard.setOnClickListener(new HadafAction7ClickListener(Type_Hadaf.this));

        armCard.setOnClickListener(new HadafAction6ClickListener(Type_Hadaf.this));

        hipsCard.setOnClickListener(new HadafAction5ClickListener(Type_Hadaf.this));

        stomachCard.setOnClickListener(new HadafAction4ClickListener(Type_Hadaf.this));

        // The three reset texts and the report text only receive listeners here. What they change
        // is handled in those listener classes, and the screen is redrawn by refresh or
        // refreshGoals.
        resetText.setOnClickListener(new ResetAllGoalsDialogListener(Type_Hadaf.this));

        weightResetText.setOnClickListener(new ResetWeightGoalDialogListener(Type_Hadaf.this));

        sportResetText.setOnClickListener(new ResetSportGoalDialogListener(Type_Hadaf.this));

        reportText.setOnClickListener(new OpenWeightReportListener(Type_Hadaf.this));

        // load runs after every goal listener is attached and uses the same "hadaf" key that was
        // passed to the constructor.
        helper.load("hadaf");

        removeAds.setOnClickListener(new ImageClickListener(Type_Hadaf.this));

        // The close image gets its own listener, separate from the one on the ad image above.
        closeAds.setOnClickListener(new GoalCloseListener(Type_Hadaf.this));


    }

    @Override
    public void onResume() {
        // Runs after onCreate and on every return to the screen. Profiles and goals are read from
        // the database again before refresh redraws all widgets, so values stored while the
        // activity was paused are picked up.
        super.onResume();

        // activeRecords is cleared in place rather than replaced, so the userInfos alias sees the
        // reloaded profiles.
        activeRecords.clear();
        allRecords.clear();
        allRecords = dbHelper.loadProfiles();
        if (allRecords.size() > 0) {


            for (int i = 0; i < allRecords.size(); i++) {
                if (allRecords.get(i).userSelected == 1) {

                    activeRecords.add(allRecords.get(i));

                }
            }
        } else {
            LayoutInflater li2 = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View viewGroup2 = li2.inflate(R.layout.toast_custom_deny, null);
            Toast customToast = new Toast(Type_Hadaf.this);
            customToast.setView(viewGroup2);
            TextView txtCustomToast2 = customToast.getView().findViewById(R.id.txt_customToastDeny);
            String toastText2 = "هیچ کاربری انتخاب نشده";

            txtCustomToast2.setText(toastText2);
            customToast.setDuration(Toast.LENGTH_SHORT);
            customToast.show();
        }

        // refresh resets and sets haveGoal, so the visibility choice below must come after it.
        refresh();

        // haveGoal is set true only by an active weight goal. This choice therefore depends on
        // that goal alone and overrides the visibility that refresh gave goalTitle for a sport
        // goal.
        if (!haveGoal) {

            goalTitle.setVisibility(View.VISIBLE);

            previousSportText.setText("برای خود هدف ورزشی تعیین کنید");

        } else {

            goalTitle.setVisibility(View.GONE);

        }


    }

    public static String currentDate(Type_Hadaf hadaf) {
        // Delegates to the activity's dateFormatter, so the format is whatever
        // DateFormatter.currentDate produces.
        return hadaf.dateFormatter.currentDate();
    }

    public static String currentTime(Type_Hadaf hadaf) {
        // The hadaf argument is not read. Each call makes a new DateTokenResolver and asks it to
        // resolve the "time" token.
        return new DateTokenResolver().resolve("time");
    }

    /**
     * Rebuilds every goal widget from the stored goals of the first active profile. It requires
     * activeRecords to be non-empty. All goal flags are reset at the start and set again by the
     * active goals; the blocks after the loop write the "no goal" texts for every flag still false.
     */
    public final void refresh() {

        goals.clear();
        // goals is replaced with a new list. Clearing the old one first also empties any reference
        // to it that another object took from goals earlier.
        goals = goalDB.getGoals(activeRecords.get(0).id);

        haveStomachTime = false;
        haveHipsTime = false;
        haveArmTime = false;
        haveLegTime = false;
        haveChestTime = false;
        haveWeightTime = false;
        haveSportTime = false;
        haveGoal = false;

        // Only goals with status == 1 are used. Each body check is a separate test, so one list
        // can feed several widgets; when several active goals share a body, the last one in the
        // list writes the widgets.
        if (goals.size() > 0) {

            for (int i = 0; i < goals.size(); i++) {

                if (goals.get(i).status == 1) {

                    // Weight goal: ratio holds the starting weight, score the target, and level
                    // sets the text and direction. Below zero uses the loss formula, zero the
                    // fixed keep display, and above zero the gain formula.
                    if (goals.get(i).body.equals("وزن")) {


                        goalType = 0;
                        haveWeightTime = true;
                        haveGoal = true;
                        float levelGoal = 0;

                        float startWeight = goals.get(i).ratio;

                        // The cast truncates: a score of 70.6 gives 70, and both the text and the
                        // formula below use 70.
                        int targetWeight = (int) goals.get(i).score;


                        // The current weight comes from the profile row, not from the goal, so
                        // progress moves as the profile's weight is updated.
                        float last = activeRecords.get(0).weight;


                        float haveDone = 0;

                        float doneSoFar = 0;

                        int allDone = 0;

                        int sPercent = 0;

                        levelGoal = goals.get(i).level;


                        // For loss and gain levels, progress is drawn only when lock is true.
                        // Otherwise the ring is 0 and the label empty, whatever the weights are.
                        if (levelGoal < 0) {

                            if (!lock) {

                                previousGoalText.setText("اشتراک شما به پایان رسیده است برای ادامه هدف لطفا اشتراک خود را تمدید کنید");
                                weightCP.setProgress(0);
                                weightPercent.setText("");

                            } else {

                                String x = "";

                                // -500, -750 and -1000 select the three preset prefixes, and any
                                // other negative level uses the fourth. btnDialog preselects its
                                // check boxes from the same values.
                                if (levelGoal == -500) {

                                    x = "کاهش وزن با سرعت آهسته به ";

                                } else if (levelGoal == -750) {

                                    x = "کاهش وزن با سرعت متوسط به ";

                                } else if (levelGoal == -1000) {

                                    x = "کاهش وزن با سرعت زیاد به ";

                                } else {

                                    x = "کاهش وزن با هدف گذاری تخصصی به ";

                                }

                                previousGoalText.setText(x + targetWeight + " کیلوگرم");

                                // Worked example for a loss goal. With ratio 80, target 70 and
                                // current weight 75: haveDone = 10, doneSoFar = 10 - 5 = 5, the
                                // ring gets 5*75/10 = 37 and the label shows 5*100/10 = 50%. The
                                // ring value is always scaled to three quarters of the percentage
                                // shown.
                                haveDone = startWeight - targetWeight;
                                doneSoFar = haveDone - (last - targetWeight);

                                // If startWeight equals targetWeight, haveDone is 0 and the float
                                // division gives infinity or NaN; the int cast turns these into
                                // Integer.MAX_VALUE, Integer.MIN_VALUE or 0. For example, start
                                // and target 70 with current 72 gives doneSoFar -2 and -Infinity,
                                // which becomes MIN_VALUE and is clamped to 0 below.
                                allDone = (int) ((doneSoFar*75)/haveDone);
                                sPercent = (int) ((doneSoFar*100)/haveDone);

                                // When the current weight has moved past the starting weight in
                                // the wrong direction, doneSoFar is negative. Both ring and label
                                // are then clamped to 0. There is no upper clamp, so passing the
                                // target gives a value above 75 and a label above 100%.
                                if(allDone < 0){

                                    allDone = 0;
                                    sPercent = 0;

                                }

                                weightCP.setProgress(allDone);
                                weightPercent.setText(sPercent + "%");

                            }

                        } else if(levelGoal == 0) {

                            // Keep level: the ring is full and the label blank, regardless of lock
                            // and of any weights.
                            previousGoalText.setText("هدف شما نگهداری از وزن است و باید تلاش کنید از کالری مجاز خود در روز بیشتر استفاده نکنید");
                            weightCP.setProgress(100);
                            weightPercent.setText("");


                        } else if (levelGoal > 0){

                            if (!lock) {

                                previousGoalText.setText("اشتراک شما به پایان رسیده است برای ادامه هدف لطفا اشتراک خود را تمدید کنید");
                                weightCP.setProgress(0);
                                weightPercent.setText("");

                            } else {

                                String x = "";

                                // The same prefix mapping as the loss case, using the positive
                                // levels 500, 750 and 1000.
                                if (levelGoal == 500) {

                                    x = "افزایش وزن با سرعت آهسته به ";

                                } else if (levelGoal == 750) {

                                    x = "افزایش وزن با سرعت متوسط به ";

                                } else if (levelGoal == 1000) {

                                    x = "افزایش وزن با سرعت زیاد به ";

                                } else {

                                    x = "افزایش وزن با هدف گذاری تخصصی به ";

                                }

                                previousGoalText.setText(x + targetWeight + " کیلوگرم");


                                // Gain mirror of the loss formula. With ratio 60, target 70 and
                                // current weight 65: haveDone = 10, doneSoFar = 10 - 5 = 5, the
                                // ring gets 37 and the label shows 50%.
                                haveDone = targetWeight - startWeight;
                                // Only negative values are clamped below. With start 60, target 70
                                // and current 72, doneSoFar is 12, so the ring gets 90 and the
                                // label shows 120%.
                                doneSoFar = haveDone - (targetWeight - last);

                                allDone = (int) ((doneSoFar*75)/haveDone);
                                sPercent = (int) ((doneSoFar*100)/haveDone);

                                if(allDone < 0){

                                    allDone = 0;
                                    sPercent = 0;

                                }

                                weightCP.setProgress(allDone);
                                weightPercent.setText(sPercent + "%");


                            }


                        }

                    }

                    // These two bodies only set goalType to 1 or 2. They draw nothing and do not
                    // set haveGoal, so unless a weight goal is also active the weight widgets get
                    // the placeholder after the loop.
                    if (goals.get(i).body.equals("بارداری")) {

                        goalType = 1;

                    }

                    if (goals.get(i).body.equals("شیردهی")) {

                        goalType = 2;

                    }

                    // Sport goal: score, truncated to int, is the number shown in the daily text
                    // (350.9 shows 350). goalTitle is hidden while such a goal is active.
                    if (goals.get(i).body.equals("ورزش")) {

                        haveSportTime = true;
                        goalTitle.setVisibility(View.GONE);

                        int dailyBurnCalories = (int) goals.get(i).score;

                        previousSportText.setText("شما روزانه باید مقدار " + dailyBurnCalories + " کالری بسوزانید .");


                    }

                    // Size goals are recognised by one substring. The nested chain then picks a
                    // single body part by a second substring in a fixed order, so a body that
                    // contains two part names goes to the earlier branch.
                    if (goals.get(i).body.contains("سایز")) {

                        if (goals.get(i).body.contains("شکم")) {

                            haveStomachTime = true;

                            // score is the target measurement, ratio the measurement the goal
                            // started from, and the profile's doreKamar the current one. The three
                            // branches below cover a rise, no change and a drop.
                            float mgoal = goals.get(i).score;
                            float stomachCurrentGoal = goals.get(i).ratio;
                            float stomachLastGoal = activeRecords.get(0).doreKamar;
                            String complete = "100%";

                            // Rise branch: the strict < makes haveDone positive, so the divisions
                            // are defined. With ratio 30, target 35 and current 33: yetToDo 2,
                            // allDone 3, ring 45, label 60%. At a current value of 35 or more,
                            // yetToDo is at most 0 and the ring jumps to 100.
                            if (stomachCurrentGoal < mgoal) {
                                float haveDone = mgoal - stomachCurrentGoal;
                                float yetToDo = mgoal - stomachLastGoal;

                                if (yetToDo <= 0) {

                                    stomachProgressText.setText("تبریک شما به هدف خود رسیده اید");
                                    stomachCP.setProgress(100);
                                    stomachPercent.setText(complete);

                                } else {
                                    // allDone stays below haveDone because yetToDo is positive
                                    // here, so the ring stays under 75 and the label under 100%
                                    // until the target is reached. Moving away, for example to a
                                    // current value of 28, gives allDone -2, and the clamp sets
                                    // both values to 0.
                                    float allDone = (haveDone - yetToDo);
                                    int bara = (int) ((allDone*75)/haveDone);
                                    int sar = (int) ((allDone*100)/haveDone);

                                    if(bara < 0){

                                        bara = 0;
                                        sar = 0;

                                    }

                                    stomachProgressText.setText("افزایش سایز به " + mgoal);
                                    stomachCP.setProgress(bara);
                                    String percent = "" + sar + "%";
                                    stomachPercent.setText(percent);

                                }

                            } else if (stomachCurrentGoal == mgoal) {

                                // When start equals target there is no distance to divide by. The
                                // ring is 100 if the current value also equals the target and 0
                                // otherwise, and the label is left blank in both cases.
                                if (stomachLastGoal == mgoal) {

                                    stomachProgressText.setText("شما در سایز ایده آل خود هستید");
                                    stomachCP.setProgress(100);

                                } else {

                                    stomachProgressText.setText("برگشتن به سایز " + mgoal);
                                    stomachCP.setProgress(0);

                                }

                                stomachPercent.setText("");

                            } else if (stomachCurrentGoal > mgoal) {
                                // Drop branch, mirrored: with ratio 40, target 35 and current 38,
                                // haveDone is 5, yetToDo 3 and allDone 2, giving a ring of 30 and
                                // a label of 40%.
                                float haveDone = stomachCurrentGoal - mgoal;
                                float yetToDo = stomachLastGoal - mgoal;

                                if (yetToDo <= 0) {

                                    stomachProgressText.setText("تبریک شما به هدف خود رسیده اید");
                                    stomachCP.setProgress(100);
                                    stomachPercent.setText(complete);

                                } else {

                                    float allDone = (haveDone - yetToDo);
                                    int bara = (int) ((allDone*75)/haveDone);
                                    int sar = (int) ((allDone*100)/haveDone);

                                    if(bara < 0){

                                        bara = 0;
                                        sar = 0;

                                    }

                                    stomachProgressText.setText("کاهش سایز به " + mgoal);
                                    stomachCP.setProgress(bara);
                                    String percent = "" + sar + "%";
                                    stomachPercent.setText(percent);

                                }

                            }

                        } else if (goals.get(i).body.contains("باسن")) {

                            // Same three-way computation as the stomach block, with doreBasan as
                            // the current value and the hips widgets as output. A change to the
                            // formula has to be repeated in all five measurement blocks.
                            haveHipsTime = true;

                            float mgoal = goals.get(i).score;
                            float hipsCurrentGoal = goals.get(i).ratio;
                            float hipsLastGoal = activeRecords.get(0).doreBasan;
                            String complete = "100%";

                            if (hipsCurrentGoal < mgoal) {
                                float haveDone = mgoal - hipsCurrentGoal;
                                float yetToDo = mgoal - hipsLastGoal;

                                if (yetToDo <= 0) {

                                    hipsProgressText.setText("تبریک شما به هدف خود رسیده اید");
                                    hipsCP.setProgress(100);
                                    hipsPercent.setText(complete);

                                } else {
                                    float allDone = (haveDone - yetToDo);
                                    int bara = (int) ((allDone*75)/haveDone);
                                    int sar = (int) ((allDone*100)/haveDone);

                                    if(bara < 0){

                                        bara = 0;
                                        sar = 0;

                                    }

                                    hipsProgressText.setText("افزایش سایز به " + mgoal);
                                    hipsCP.setProgress(bara);
                                    String percent = "" + sar + "%";
                                    hipsPercent.setText(percent);

                                }

                            } else if (hipsCurrentGoal == mgoal) {

                                if (hipsLastGoal == mgoal) {

                                    hipsProgressText.setText("شما در سایز ایده آل خود هستید");
                                    hipsCP.setProgress(100);

                                } else {

                                    hipsProgressText.setText("برگشتن به سایز " + mgoal);
                                    hipsCP.setProgress(0);

                                }

                                hipsPercent.setText("");

                            } else if (hipsCurrentGoal > mgoal) {
                                float haveDone = hipsCurrentGoal - mgoal;
                                float yetToDo = hipsLastGoal - mgoal;

                                if (yetToDo <= 0) {

                                    hipsProgressText.setText("تبریک شما به هدف خود رسیده اید");
                                    hipsCP.setProgress(100);
                                    hipsPercent.setText(complete);

                                } else {

                                    float allDone = (haveDone - yetToDo);
                                    int bara = (int) ((allDone*75)/haveDone);
                                    int sar = (int) ((allDone*100)/haveDone);

                                    if(bara < 0){

                                        bara = 0;
                                        sar = 0;

                                    }

                                    hipsProgressText.setText("کاهش سایز به " + mgoal);
                                    hipsCP.setProgress(bara);
                                    String percent = "" + sar + "%";
                                    hipsPercent.setText(percent);

                                }

                            }

                        } else if (goals.get(i).body.contains("بازو")) {

                            // Same computation again, reading the profile's doreBazo and writing
                            // the arm ring, text and label.
                            haveArmTime = true;

                            float mgoal = goals.get(i).score;
                            float armCurrentGoal = goals.get(i).ratio;
                            float armLastGoal = activeRecords.get(0).doreBazo;
                            String complete = "100%";

                            if (armCurrentGoal < mgoal) {
                                float haveDone = mgoal - armCurrentGoal;
                                float yetToDo = mgoal - armLastGoal;

                                if (yetToDo <= 0) {

                                    armProgressText.setText("تبریک شما به هدف خود رسیده اید");
                                    armCP.setProgress(100);
                                    armPercent.setText(complete);

                                } else {
                                    float allDone = (haveDone - yetToDo);
                                    int bara = (int) ((allDone*75)/haveDone);
                                    int sar = (int) ((allDone*100)/haveDone);

                                    if(bara < 0){

                                        bara = 0;
                                        sar = 0;

                                    }

                                    armProgressText.setText("افزایش سایز به " + mgoal);
                                    armCP.setProgress(bara);
                                    String percent = "" + sar + "%";
                                    armPercent.setText(percent);

                                }

                            } else if (armCurrentGoal == mgoal) {

                                if (armLastGoal == mgoal) {

                                    armProgressText.setText("شما در سایز ایده آل خود هستید");
                                    armCP.setProgress(100);

                                } else {

                                    armProgressText.setText("برگشتن به سایز " + mgoal);
                                    armCP.setProgress(0);

                                }

                                armPercent.setText("");

                            } else if (armCurrentGoal > mgoal) {
                                float haveDone = armCurrentGoal - mgoal;
                                float yetToDo = armLastGoal - mgoal;

                                if (yetToDo <= 0) {

                                    armProgressText.setText("تبریک شما به هدف خود رسیده اید");
                                    armCP.setProgress(100);
                                    armPercent.setText(complete);

                                } else {

                                    float allDone = (haveDone - yetToDo);
                                    int bara = (int) ((allDone*75)/haveDone);
                                    int sar = (int) ((allDone*100)/haveDone);

                                    if(bara < 0){

                                        bara = 0;
                                        sar = 0;

                                    }

                                    armProgressText.setText("کاهش سایز به " + mgoal);
                                    armCP.setProgress(bara);
                                    String percent = "" + sar + "%";
                                    armPercent.setText(percent);

                                }

                            }

                        } else if (goals.get(i).body.contains("ران")) {

                            // Same computation, reading the profile's doreRan and writing the leg
                            // widgets.
                            haveLegTime = true;

                            float mgoal = goals.get(i).score;
                            float legCurrentGoal = goals.get(i).ratio;
                            float legLastGoal = activeRecords.get(0).doreRan;
                            String complete = "100%";

                            if (legCurrentGoal < mgoal) {
                                float haveDone = mgoal - legCurrentGoal;
                                float yetToDo = mgoal - legLastGoal;

                                if (yetToDo <= 0) {

                                    legProgressText.setText("تبریک شما به هدف خود رسیده اید");
                                    legCP.setProgress(100);
                                    legPercent.setText(complete);

                                } else {
                                    float allDone = (haveDone - yetToDo);
                                    int bara = (int) ((allDone*75)/haveDone);
                                    int sar = (int) ((allDone*100)/haveDone);

                                    if(bara < 0){

                                        bara = 0;
                                        sar = 0;

                                    }

                                    legProgressText.setText("افزایش سایز به " + mgoal);
                                    legCP.setProgress(bara);
                                    String percent = "" + sar + "%";
                                    legPercent.setText(percent);

                                }

                            } else if (legCurrentGoal == mgoal) {

                                if (legLastGoal == mgoal) {

                                    legProgressText.setText("شما در سایز ایده آل خود هستید");
                                    legCP.setProgress(100);

                                } else {

                                    legProgressText.setText("برگشتن به سایز " + mgoal);
                                    legCP.setProgress(0);

                                }

                                legPercent.setText("");

                            } else if (legCurrentGoal > mgoal) {
                                float haveDone = legCurrentGoal - mgoal;
                                float yetToDo = legLastGoal - mgoal;

                                if (yetToDo <= 0) {

                                    legProgressText.setText("تبریک شما به هدف خود رسیده اید");
                                    legCP.setProgress(100);
                                    legPercent.setText(complete);

                                } else {

                                    float allDone = (haveDone - yetToDo);
                                    int bara = (int) ((allDone*75)/haveDone);
                                    int sar = (int) ((allDone*100)/haveDone);

                                    if(bara < 0){

                                        bara = 0;
                                        sar = 0;

                                    }

                                    legProgressText.setText("کاهش سایز به " + mgoal);
                                    legCP.setProgress(bara);
                                    String percent = "" + sar + "%";
                                    legPercent.setText(percent);

                                }

                            }

                        } else if (goals.get(i).body.contains("سینه")) {

                            // Same computation, reading the profile field doreGardan. btnDialog
                            // shows this same field for case 8.
                            haveChestTime = true;

                            float mgoal = goals.get(i).score;
                            float chestCurrentGoal = goals.get(i).ratio;
                            float chestLastGoal = activeRecords.get(0).doreGardan;
                            String complete = "100%";

                            if (chestCurrentGoal < mgoal) {
                                float haveDone = mgoal - chestCurrentGoal;
                                float yetToDo = mgoal - chestLastGoal;

                                if (yetToDo <= 0) {

                                    chestProgressText.setText("تبریک شما به هدف خود رسیده اید");
                                    chestCP.setProgress(100);
                                    chestPercent.setText(complete);

                                } else {
                                    float allDone = (haveDone - yetToDo);
                                    int bara = (int) ((allDone*75)/haveDone);
                                    int sar = (int) ((allDone*100)/haveDone);

                                    if(bara < 0){

                                        bara = 0;
                                        sar = 0;

                                    }

                                    chestProgressText.setText("افزایش سایز به " + mgoal);
                                    chestCP.setProgress(bara);
                                    String percent = "" + sar + "%";
                                    chestPercent.setText(percent);

                                }

                            } else if (chestCurrentGoal == mgoal) {

                                if (chestLastGoal == mgoal) {

                                    chestProgressText.setText("شما در سایز ایده آل خود هستید");
                                    chestCP.setProgress(100);

                                } else {

                                    chestProgressText.setText("برگشتن به سایز " + mgoal);
                                    chestCP.setProgress(0);

                                }
                                chestPercent.setText("");

                            } else if (chestCurrentGoal > mgoal) {
                                float haveDone = chestCurrentGoal - mgoal;
                                float yetToDo = chestLastGoal - mgoal;

                                if (yetToDo <= 0) {

                                    chestProgressText.setText("تبریک شما به هدف خود رسیده اید");
                                    chestCP.setProgress(100);
                                    chestPercent.setText(complete);

                                } else {

                                    float allDone = (haveDone - yetToDo);
                                    int bara = (int) ((allDone*75)/haveDone);
                                    int sar = (int) ((allDone*100)/haveDone);

                                    if(bara < 0){

                                        bara = 0;
                                        sar = 0;

                                    }
                                    chestProgressText.setText("کاهش سایز به " + mgoal);
                                    chestCP.setProgress(bara);
                                    String percent = "" + sar + "%";
                                    chestPercent.setText(percent);

                                }

                            }

                        }

                    }

                }

            }

        }

        // These placeholders run after the loop so that every widget without an active goal is
        // overwritten. That includes ring values left from a previous refresh, since the widgets
        // are not cleared before the loop.
        if (!haveWeightTime) {

            previousGoalText.setText("در حال حاضر هیچ هدفی ثبت نشده است");
            weightCP.setProgress(0);

            weightPercent.setText("");

        }

        // The sport placeholder is the same text that onResume sets when haveGoal is false.
        if (!haveSportTime) {

            previousSportText.setText("برای خود هدف ورزشی تعیین کنید");

        }
        if (!haveStomachTime) {

            stomachProgressText.setText("هدف تعیین نشده است");
            stomachCP.setProgress(0);

            stomachPercent.setText("");

        }

        if (!haveHipsTime) {

            hipsProgressText.setText("هدف تعیین نشده است");
            hipsCP.setProgress(0);

            hipsPercent.setText("");

        }

        if (!haveArmTime) {

            armProgressText.setText("هدف تعیین نشده است");
            armCP.setProgress(0);

            armPercent.setText("");

        }

        if (!haveLegTime) {

            legProgressText.setText("هدف تعیین نشده است");
            legCP.setProgress(0);

            legPercent.setText("");

        }

        if (!haveChestTime) {

            chestProgressText.setText("هدف تعیین نشده است");
            chestCP.setProgress(0);

            chestPercent.setText("");

        }

    }


    /**
     * t selects the sheet. 0 only sets texts and a hint; 1 and 2 show the check-box group and
     * preselect from the negative and positive levels used by refresh; 4 to 8 switch to bb and
     * describe one measurement. Any other t leaves the layout's default texts. Each call builds a
     * new BottomSheetDialog, stores it in hadaf.bottomSheetDialog and shows it at the end.
     */
    public static void btnDialog(Type_Hadaf hadaf, int t) {

        hadaf.findViewById(android.R.id.content);
        hadaf.findViewById(R.id.bottom_sheet);

        // The sheet uses the DialogStyleHadaf theme. The second setContentView, with an inflated
        // view, replaces the first, and the lookups below then search that view.
        hadaf.bottomSheetDialog = new BottomSheetDialog(hadaf, R.style.DialogStyleHadaf);
        hadaf.bottomSheetDialog.setContentView(R.layout.fragment_bottom_sheet_hadaf);
        View sheetView = hadaf.getLayoutInflater().inflate(R.layout.fragment_bottom_sheet_hadaf, null);
        // sheetView has no parent until it is attached by this call, so the transparent parent
        // background can only be set after it.
        hadaf.bottomSheetDialog.setContentView(sheetView);
        ((View) sheetView.getParent()).setBackgroundColor(hadaf.getResources().getColor(android.R.color.transparent));

        TextView dialogTitle = hadaf.bottomSheetDialog.findViewById(R.id.txt_dialog_hadaf_title);
        TextView dialogBtnTitle = hadaf.bottomSheetDialog.findViewById(R.id.txt_btn_sheet_title_asli_hadaf);
        EditText bb = hadaf.bottomSheetDialog.findViewById(R.id.bubbleseekbar_dialog_hadaf_varzeshi);
        EditText numbeHadaf = hadaf.bottomSheetDialog.findViewById(R.id.bubbleseekbar_dialog_hadaf_taghziye);
        TextView fight = hadaf.bottomSheetDialog.findViewById(R.id.txt_dialog_hadaf_result);
        TextView btnBack = hadaf.bottomSheetDialog.findViewById(R.id.txt_dialog_hadaf_back);
        TextView btnSabt = hadaf.bottomSheetDialog.findViewById(R.id.txt_dialog_hadaf_sabt_hadaf);
        LinearLayout rbg = hadaf.bottomSheetDialog.findViewById(R.id.hadaf_radio_group);
        CheckBox rb1 = hadaf.bottomSheetDialog.findViewById(R.id.hadaf_radio_botton_kam);
        CheckBox rb2 = hadaf.bottomSheetDialog.findViewById(R.id.hadaf_radio_botton_motevaset);
        CheckBox rb3 = hadaf.bottomSheetDialog.findViewById(R.id.hadaf_radio_botton_ziyad);

        // noClick is reset to true on each opening; only the measurement cases below can turn it
        // false.
        hadaf.dialogShown = true;
        hadaf.noClick = true;

        // The back text's listener receives the activity, which holds the open sheet in
        // bottomSheetDialog.
        btnBack.setOnClickListener(new DismissDialogListener(hadaf));

        // levelWeight stays 0 when no active weight goal exists, and in that case the checks below
        // fall to their last branch and preselect rb2. The loop does not stop at a match, so with
        // several active weight goals the last one's level is used.
        int levelWeight = 0;

        for(int i = 0; i < hadaf.goals.size(); i++){

            if(hadaf.goals.get(i).body.equals("وزن") && hadaf.goals.get(i).status == 1){

                levelWeight = hadaf.goals.get(i).level;

            }

        }

        if (t == 0) {
            dialogTitle.setText("چند هفته دوست داری وزنت ثابت بمونه ؟");

            dialogBtnTitle.setText("تعیین هدف ( نگهداری وزن )");
            numbeHadaf.setHint("مثلا 4 هفته");

        } else if (t == 1) {

            // -500 checks rb1, -1000 checks rb3, and any other level, including -750, 0 or a
            // custom value, checks rb2. Exactly one box starts checked.
            if(levelWeight == -500){
                rb1.setChecked(true);
                rb2.setChecked(false);
                rb3.setChecked(false);
            }else if(levelWeight == -1000){
                rb1.setChecked(false);
                rb2.setChecked(false);
                rb3.setChecked(true);
            }else {
                rb1.setChecked(false);
                rb2.setChecked(true);
                rb3.setChecked(false);
            }

            dialogTitle.setText("دوست داری به چند برسونی ؟");
            rbg.setVisibility(View.VISIBLE);
            dialogBtnTitle.setText("تعیین هدف ( کاهش وزن )");
            // The hint shows the current weight read from activeRecords.get(0), which needs a
            // loaded profile.
            numbeHadaf.setHint("وزن فعلی " + hadaf.activeRecords.get(0).weight + " کیلوگرم");

        } else if (t == 2) {

            // Positive mirror of case 1: 500 checks rb1, 1000 checks rb3, and anything else checks
            // rb2.
            if(levelWeight == 500){
                rb1.setChecked(true);
                rb2.setChecked(false);
                rb3.setChecked(false);
            }else if(levelWeight == 1000){
                rb1.setChecked(false);
                rb2.setChecked(false);
                rb3.setChecked(true);
            }else {
                rb1.setChecked(false);
                rb2.setChecked(true);
                rb3.setChecked(false);
            }

            dialogTitle.setText("دوست داری به چند برسونی ؟");
            rbg.setVisibility(View.VISIBLE);
            dialogBtnTitle.setText("تعیین هدف ( افزایش وزن )");
            numbeHadaf.setHint("وزن فعلی " + hadaf.activeRecords.get(0).weight + " کیلوگرم");

        } else if (t == 4) {
            // Measurement cases hide numbeHadaf and show bb in its place. The check-box group
            // stays hidden because only cases 1 and 2 make it visible.
            numbeHadaf.setVisibility(View.GONE);
            bb.setVisibility(View.VISIBLE);
            dialogTitle.setText("میخوای به چند برسونی ؟");
            // A stored value of 0 counts as not entered: fight gets the prompt text and noClick
            // becomes false. Otherwise fight shows the current value. Cases 5 to 8 repeat this
            // pattern with doreBasan, doreBazo, doreRan and doreGardan.
            if (hadaf.activeRecords.get(0).doreKamar == 0) {

                fight.setText("دور شکم خود را هنوز وارد نکرده اید برای وارد کردن کلیک کنید");
                hadaf.noClick = false;

            } else {

                fight.setText("دور شکم فعلی شما " + hadaf.activeRecords.get(0).doreKamar + " میباشد برای تغییر آن کلیک کنید");

            }

            dialogBtnTitle.setText("تعیین هدف ( دور شکم )");
        } else if (t == 5) {
            numbeHadaf.setVisibility(View.GONE);
            bb.setVisibility(View.VISIBLE);
            dialogTitle.setText("میخوای به چند برسونی ؟");
            if (hadaf.activeRecords.get(0).doreBasan == 0) {

                fight.setText("دور باسن خود را هنوز وارد نکرده اید برای وارد کردن کلیک کنید");
                hadaf.noClick = false;

            } else {

                fight.setText("دور باسن فعلی شما " + hadaf.activeRecords.get(0).doreBasan + " میباشد برای تغییر آن کلیک کنید");

            }

            dialogBtnTitle.setText("تعیین هدف ( دور باسن )");
        } else if (t == 6) {
            numbeHadaf.setVisibility(View.GONE);
            bb.setVisibility(View.VISIBLE);
            dialogTitle.setText("میخوای به چند برسونی ؟");
            if (hadaf.activeRecords.get(0).doreBazo == 0) {

                fight.setText("دور بازو خود را هنوز وارد نکرده اید برای وارد کردن کلیک کنید");
                hadaf.noClick = false;

            } else {

                fight.setText("دور بازو فعلی شما " + hadaf.activeRecords.get(0).doreBazo + " میباشد برای تغییر آن کلیک کنید");

            }

            dialogBtnTitle.setText("تعیین هدف ( دور بازو )");
        } else if (t == 7) {
            numbeHadaf.setVisibility(View.GONE);
            bb.setVisibility(View.VISIBLE);
            dialogTitle.setText("میخوای به چند برسونی ؟");
            if (hadaf.activeRecords.get(0).doreRan == 0) {

                fight.setText("دور ران خود را هنوز وارد نکرده اید برای وارد کردن کلیک کنید");
                hadaf.noClick = false;

            } else {

                fight.setText("دور ران فعلی شما " + hadaf.activeRecords.get(0).doreRan + " میباشد برای تغییر آن کلیک کنید");

            }

            dialogBtnTitle.setText("تعیین هدف ( دور ران )");
        } else if (t == 8) {
            numbeHadaf.setVisibility(View.GONE);
            bb.setVisibility(View.VISIBLE);
            dialogTitle.setText("میخوای به چند برسونی ؟");
            if (hadaf.activeRecords.get(0).doreGardan == 0) {

                fight.setText("دور سینه خود را هنوز وارد نکرده اید برای وارد کردن کلیک کنید");
                hadaf.noClick = false;

            } else {

                fight.setText("دور سینه فعلی شما " + hadaf.activeRecords.get(0).doreGardan + " میباشد برای تغییر آن کلیک کنید");

            }

            dialogBtnTitle.setText("تعیین هدف ( دور سینه )");
        }


        // The listeners are attached after the case branches, and each receives t, so they see the
        // texts and visibility that the chosen case set.
        fight.setOnClickListener(new ProfileNavigationListener(hadaf,t));

        numbeHadaf.addTextChangedListener(new WeightGoalTextWatcher(hadaf,numbeHadaf,t,fight));

        // The check-box listeners are attached only after the preselection above, so those
        // setChecked calls do not trigger them. Each listener receives its own box and the other
        // two.
        rb1.setOnCheckedChangeListener(new WeightGoalZeroModeListener(hadaf,rb2,rb3,numbeHadaf,t,fight,rb1));

        rb3.setOnCheckedChangeListener(new WeightGoalTwoModeListener(hadaf,rb1,rb2,numbeHadaf,t,fight,rb3));

        rb2.setOnCheckedChangeListener(new WeightGoalOneModeListener(hadaf,rb1,rb3,numbeHadaf,t,fight,rb2));

        // Submit receives t together with both entry fields, whichever of them is visible for this
        // case.
        btnSabt.setOnClickListener(new GoalSubmitClickListener(hadaf,t,numbeHadaf,bb));

        // show comes last so the sheet appears with its texts, preselection and listeners already
        // in place.
        hadaf.bottomSheetDialog.show();

    }


    /**
     * Checks ss character by character against mode s. In "datDare" the first character must be a
     * digit and each later one a digit or '.'; in "datNdare" every character must be a digit. Any
     * failing character returns false at once. An empty ss, or any other s, returns true, and
     * hadaf is not read. Examples: ("datDare", "12.5") is true, ("datDare", ".5") false,
     * ("datNdare", "12.5") false.
     */
    public static boolean validData(Type_Hadaf hadaf, String s, String ss) {

        // w is never changed, so every early return yields false.
        boolean w = false;

        String[] a0 = {"0"};
        String[] a1 = {"1"};
        String[] a2 = {"2"};
        String[] a3 = {"3"};
        String[] a4 = {"4"};
        String[] a5 = {"5"};
        String[] a6 = {"6"};
        String[] a7 = {"7"};
        String[] a8 = {"8"};
        String[] a9 = {"9"};
        // aa adds '.' to the ten digits and is used only for characters after the first in the
        // datDare mode.
        String[] aa = {".", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};

        if (s.equals("datDare")) {

            char[] x = ss.toCharArray();


            for (int i = 0; i < x.length; i++) {


                if (i == 0) {

                    int we = 0;


                    // j does not appear in the comparisons. Setting it to 10 ends the loop after
                    // the first match; with no match, the same test repeats and we stays 0.
                    for (int j = 0; j < 10; j++) {


                        if (a0[0].equals(String.valueOf(x[i]))) {

                            j = 10;
                            we++;


                        } else if (a1[0].equals(String.valueOf(x[i]))) {

                            j = 10;
                            we++;


                        } else if (a2[0].equals(String.valueOf(x[i]))) {

                            j = 10;
                            we++;


                        } else if (a3[0].equals(String.valueOf(x[i]))) {

                            j = 10;
                            we++;


                        } else if (a4[0].equals(String.valueOf(x[i]))) {

                            j = 10;
                            we++;


                        } else if (a5[0].equals(String.valueOf(x[i]))) {

                            j = 10;
                            we++;


                        } else if (a6[0].equals(String.valueOf(x[i]))) {

                            j = 10;
                            we++;


                        } else if (a7[0].equals(String.valueOf(x[i]))) {
                            we++;

                            j = 10;


                        } else if (a8[0].equals(String.valueOf(x[i]))) {

                            j = 10;
                            we++;


                        } else if (a9[0].equals(String.valueOf(x[i]))) {

                            j = 10;
                            we++;


                        }

                    }

                    // No digit matched the first character, so the string fails.
                    if (we == 0) {

                        return w;

                    }


                } else {

                    int we = 0;


                    // Same loop shape, with bound 11 for the eleven entries of aa.
                    for (int j = 0; j < 11; j++) {


                        if (aa[0].equals(String.valueOf(x[i]))) {

                            j = 11;
                            we++;


                        } else if (aa[1].equals(String.valueOf(x[i]))) {

                            j = 11;
                            we++;


                        } else if (aa[2].equals(String.valueOf(x[i]))) {

                            j = 11;
                            we++;


                        } else if (aa[3].equals(String.valueOf(x[i]))) {

                            j = 11;
                            we++;


                        } else if (aa[4].equals(String.valueOf(x[i]))) {

                            j = 11;
                            we++;


                        } else if (aa[5].equals(String.valueOf(x[i]))) {

                            j = 11;
                            we++;


                        } else if (aa[6].equals(String.valueOf(x[i]))) {

                            j = 11;
                            we++;


                        } else if (aa[7].equals(String.valueOf(x[i]))) {

                            j = 11;
                            we++;


                        } else if (aa[8].equals(String.valueOf(x[i]))) {

                            j = 11;
                            we++;


                        } else if (aa[9].equals(String.valueOf(x[i]))) {

                            j = 11;
                            we++;


                        } else if (aa[10].equals(String.valueOf(x[i]))) {

                            j = 11;
                            we++;


                        }

                    }

                    if (we == 0) {

                        return w;

                    }

                }

            }

        } else if (s.equals("datNdare")) {

            // This mode compares chars directly instead of building strings and uses only the
            // digit arrays, so a '.' fails at any position.
            char[] x = ss.toCharArray();


            for (int i = 0; i < x.length; i++) {

                if (i == 0) {

                    boolean checke = false;

                    for (int j = 0; j < 10; j++) {


                        if (a0[0].charAt(0) == x[i]) {

                            checke = true;
                            j = 10;

                        } else if (a1[0].charAt(0) == x[i]) {
                            checke = true;

                            j = 10;

                        } else if (a2[0].charAt(0) == x[i]) {
                            checke = true;

                            j = 10;

                        } else if (a3[0].charAt(0) == x[i]) {
                            checke = true;

                            j = 10;

                        } else if (a4[0].charAt(0) == x[i]) {
                            checke = true;

                            j = 10;

                        } else if (a5[0].charAt(0) == x[i]) {
                            checke = true;

                            j = 10;

                        } else if (a6[0].charAt(0) == x[i]) {
                            checke = true;

                            j = 10;

                        } else if (a7[0].charAt(0) == x[i]) {
                            checke = true;

                            j = 10;

                        } else if (a8[0].charAt(0) == x[i]) {
                            checke = true;

                            j = 10;

                        } else if (a9[0].charAt(0) == x[i]) {
                            checke = true;

                            j = 10;

                        }

                    }

                    if (!checke) {

                        return w;

                    }


                } else {

                    // Later characters use the same digit test as the first, so splitting by
                    // position does not change the result in this mode.
                    boolean checke = false;
                    for (int j = 0; j < 10; j++) {


                        if (a0[0].charAt(0) == x[i]) {

                            checke = true;

                            j = 10;
                        } else if (a1[0].charAt(0) == x[i]) {
                            checke = true;

                            j = 10;

                        } else if (a2[0].charAt(0) == x[i]) {
                            checke = true;

                            j = 10;

                        } else if (a3[0].charAt(0) == x[i]) {
                            checke = true;

                            j = 10;

                        } else if (a4[0].charAt(0) == x[i]) {
                            checke = true;

                            j = 10;

                        } else if (a5[0].charAt(0) == x[i]) {
                            checke = true;

                            j = 10;

                        } else if (a6[0].charAt(0) == x[i]) {
                            checke = true;

                            j = 10;

                        } else if (a7[0].charAt(0) == x[i]) {
                            checke = true;

                            j = 10;

                        } else if (a8[0].charAt(0) == x[i]) {
                            checke = true;

                            j = 10;

                        } else if (a9[0].charAt(0) == x[i]) {
                            checke = true;

                            j = 10;

                        }

                    }

                    if (!checke) {

                        return w;

                    }

                }

            }

        }

        // Reached only when every character passed, when ss is empty, or when s matches neither
        // mode.
        return true;

    }

    // Names the goal listeners call for the methods above.
    public static String getCalcValue(Type_Hadaf hadaf) {
        // Returns the same string as currentDate; nothing is computed here.
        return currentDate(hadaf);
    }

    public static String getCurrentTime(Type_Hadaf hadaf) {
        // Returns the same string as currentTime; the argument is passed on unchanged.
        return currentTime(hadaf);
    }

    public static void showGoalDialog(Type_Hadaf hadaf, int t) {
        // Same as btnDialog, with the same t values and the same need for a loaded profile.
        btnDialog(hadaf, t);
    }

    public static boolean isValidInput(Type_Hadaf hadaf, String s, String ss) {
        // Same result as validData for the same arguments.
        return validData(hadaf, s, ss);
    }

    public final void refreshGoals() {
        // Same precondition as refresh: activeRecords must hold at least one profile, and lock
        // must already be set.
        refresh();
    }

}
