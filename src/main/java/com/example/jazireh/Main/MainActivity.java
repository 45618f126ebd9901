/*
 * Drives the main screen from the selected profile's rows in several local databases. onCreate
 * inflates the day and tools pages into the pager, hands this activity to the many listener
 * classes and registers it in s for the step-counter service; it then calls loadDay for today and,
 * when online, askServer. loadDay picks the selected profile, reads its goals, today's weights and
 * water, sets the date bar and calls refreshUi. refreshUi sums the calorie log rows into eaten,
 * burned and nutrient totals and redraws the lists, weight, BMI and BMR. currentDate is a static
 * field shared with other screens, so loadDay sets it before refreshUi reads it, and onResume
 * reloads the day so changes made elsewhere appear.
 */
package com.example.jazireh.Main;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.jazireh.GhamShomar.GhamshomarService;
import com.example.jazireh.R;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.database.CalorieDbHelper;
import app.database.UserDatabaseHelper;
import app.database.WaterDatabase;
import app.database.WeightCalorieDb;
import app.database.WeightDatabase;
import app.model.FruitProfile;
import app.model.FruitSummary;
import app.model.NameRating;
import app.model.PlantProfile;
import app.model.UserProfile;
import app.model.WeightEntry;
import app.nutrition.BazaarLauncher;
import app.nutrition.DateFormatter;
import app.purchase.PurchaseChecker;
import app.stepcounter.ui.ActionCallback;
import app.tordevik.TordevikDbHelper;
import app.ui.listeners.*;
import app.util.UiHelpers;

/**
 * The main screen: the selected profile's day (calories eaten, burned and left, nutrient bars, the
 * lists of what was eaten and burned), day navigation, water, weight and body sizes, the step
 * counter, and the openers of every other screen (tools page, library overlay and drawer).
 */
public class MainActivity extends AppCompatActivity implements ActionCallback {

    /** The selected day (Jalali "yyyy/MM/dd"); the food, regime, workout and minerals screens read it. */
    public static String currentDate = new DateFormatter().getCurrentDate();
    /** Today's Jalali date, the key of today's weight and size rows. */
    public static String today = currentDate;
    /** Same day key as today (the sizes dialog reads it under this name). */
    public static String todayDate = currentDate;
    /** Sensor the step counter uses: "stepcount", "stepDetector" or "acc" (GhamshomarService reads it). */
    public static String w = "stepcount";
    /** True while GhamshomarService counts; outlives the screen as the service does. */
    public static boolean stepCounterActive;
    /** The live main screen; GhamshomarService hands it each new step count through Z. */
    public static ActionCallback s;
    /** Step-counter sensor baseline and last reading. */
    public static float t, u;
    /** True until the step-counter sensor gave its first reading. */
    public static boolean v = true;
    /** Foods the server has beyond the local list (the food screen offers them). */
    public static int newFoodsCount;
    /** Regime items the server has beyond the local list (the regime screen offers them). */
    public static int regimeItemCount;

    /** The selected profile; user is the same object. */
    public UserProfile userProfile, user;
    /**
     * Id of the profile loadDay picked; it stays 0 until a profile is found.
     */
    public int userId;
    public UserDatabaseHelper userDb;
    /** One weight_dorha helper, under the names the listeners use. */
    public WeightDatabase weightDb, weightDao, database, sizeDb;
    public WeightCalorieDb goalDb;
    public WaterDatabase waterDb;
    public CalorieDbHelper dailyLogDb;
    public TordevikDbHelper userDataDb;
    /**
     * All goal rows of the profile, active or not; loadDay scans them for an active pregnancy
     * goal.
     */
    public List<PlantProfile> goals = new ArrayList<>();
    /** Weight rows being built: a weight entry, the row of today made on reaching today, a sizes row. */
    public WeightEntry weightEntry, currentEntry, sizeEntry;
    /** The selected profile's weight_dorha rows of today. */
    public List<WeightEntry> todayWeights = new ArrayList<>(), weightEntries = todayWeights, sizeEntries = todayWeights;
    public List<FruitSummary> waterRecords = new ArrayList<>();
    /**
     * Glasses on the selected day, read by readWaterGlasses from the first water row.
     */
    public int waterGlasses;
    /**
     * Filled once by loadMessages on the first refreshUi that has a profile; showMessage steps
     * messageIndex through it.
     */
    public List<String> messages = new ArrayList<>();
    public int messageIndex;
    public TextView messageView;
    /** The last ten days, today first; dayIndex points at the selected one. */
    public List<String> dateList = new ArrayList<>(), dayList = dateList;
    public int dayIndex;
    /** Water glasses of the selected day, as the day arrows show them. */
    public int dayNumber;
    public int displayMode;
    public TextView dateText, dayTitle, dayTitleText;
    public TextView dateLabel;
    public View retryLayout, newerDayButton, todayButton;
    /** The pager's two pages: the day and the tools. */
    public View dayPage, toolsPage;
    /** Which body size the sizes dialog reports (1 chest .. 5 thigh). */
    public int dorhaType = 1;
    public String reportType;
    /** Indicator mode picked in the indicators dialog; -20 until one is picked. */
    public int shakheshaType = -20;
    public int selectedTab;
    /**
     * Read from the "lock" key of the buyInfo preferences in onCreate, and false when that key is
     * absent.
     */
    public boolean hasSubscription;
    /**
     * True when any goal row has status 1 and body "بارداری"; each loadDay recomputes it.
     */
    public boolean pregnancyMode;
    public Dialog subscriptionPrompt;
    /**
     * Totals of the selected day's eaten rows. Each refreshUi resets them to 0 and sums them
     * again, and the nutrient dialogs read them.
     */
    public float saltConsumed, carbohydrateConsumed, fatConsumed, fiberConsumed, proteinConsumed, sugarConsumed;
    public DrawerLayout drawerLayout;
    public ViewPager viewPager;
    public View firstPageIndicator, secondPageIndicator;
    public View libraryLayout, libraryButton;
    public View hintOverlay;
    /**
     * Starts as the hint overlay's visibility; handleUpdate("close") clears it.
     */
    public boolean hintVisible;
    public Dialog updatePopup;
    public MainActivityPopup updateChecker;
    /**
     * Both names refer to this activity, for listeners that expect them.
     */
    public MainActivity reloader = this, longPressAction = this;
    public View tabThree, tabFour, tabFive, tabSix;
    public View shakheshaOptionOne, shakheshaOptionTwo;
    public ImageView stepIcon, stepCounterIcon;
    public boolean stepCounterEnabled;
    /**
     * Bound to the main looper so the step check runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * enableSensor posts it and onDestroy removes it.
     */
    public Runnable stepCheckRunnable;
    /**
     * The code that uses prefs points it at different preference files, so read it right after it
     * is set.
     */
    public SharedPreferences prefs, preferences, dorhaPrefs, updatePrefs;
    public MainActivityPopup popup;

    public TextView stepCountText, calorieGoalText, calorieEatenText, calorieBurnedText, calorieLeftText;
    public TextView weightText, sizesText, waterText, bmiText, bmrText;
    public ProgressBar waterProgress;
    public RecyclerView nutrientList, eatenList, burnedList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Registered first so the service can push counts as soon as it runs; onDestroy takes the
        // registration back.
        s = this;
        userDb = new UserDatabaseHelper(this);
        // One helper object is shared by four fields, so a change made through any name is seen by
        // all.
        weightDb = weightDao = database = sizeDb = new WeightDatabase(this);
        goalDb = new WeightCalorieDb(this);
        waterDb = new WaterDatabase(this);
        dailyLogDb = new CalorieDbHelper(this);
        userDataDb = new TordevikDbHelper(this);
        // Counts each creation of the main screen in the profile database.
        userDb.incrementTrackerCount("COL_MAINCOUNT");

        prefs = getSharedPreferences("buyInfo", Context.MODE_PRIVATE);
        hasSubscription = prefs.getBoolean("lock", false);
        // prefs is reused: after this line it points at the step-counter file, not buyInfo.
        prefs = getSharedPreferences("ghamshomar", Context.MODE_PRIVATE);
        // Keeps the type the user chose before; the field's own value is the fallback when none is
        // stored.
        w = prefs.getString("type", w);
        // Copies the static flag, so a service still counting from an earlier screen shows the
        // coloured icon.
        stepCounterEnabled = stepCounterActive;

        drawerLayout = findViewById(R.id.drawer_main);
        viewPager = findViewById(R.id.vp_main);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Not attached here; the pager adapter adds the two pages itself.
        dayPage = inflater.inflate(R.layout.page_main_day, viewPager, false);
        toolsPage = inflater.inflate(R.layout.page_main_tools, viewPager, false);
        viewPager.setAdapter(new EmptyPagerAdapter(dayPage, toolsPage));
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        firstPageIndicator = findViewById(R.id.v_main_indicator1);
        secondPageIndicator = findViewById(R.id.v_main_indicator2);
        firstPageIndicator.setOnClickListener(new SelectPage0Listener(this));
        secondPageIndicator.setOnClickListener(new SelectPage1Listener(this));
        dayPage.findViewById(R.id.img_main_pageNext).setOnClickListener(new PageAdvanceListener(this));
        toolsPage.findViewById(R.id.img_main_pageBack).setOnClickListener(new ViewPagerPreviousClickListener(this));

        findViewById(R.id.img_main_menu).setOnClickListener(new OpenDrawerClickListener(this));
        ((NavigationView) findViewById(R.id.nav_main)).setNavigationItemSelectedListener(new NavigationListener(this));
        findViewById(R.id.txt_main_home).setOnClickListener(new MainActionClickListener(this));
        libraryButton = findViewById(R.id.txt_main_library);
        libraryButton.setOnClickListener(new LibraryClickListener(this));
        findViewById(R.id.txt_main_tools).setOnClickListener(new MainShortcutListener(this));
        findViewById(R.id.txt_main_toolsPage).setOnClickListener(new SelectPageByIndexListener(this));
        libraryLayout = findViewById(R.id.ll_main_library);
        findViewById(R.id.img_main_libraryClose).setOnClickListener(new HideOverlayListener(this));
        hintOverlay = findViewById(R.id.rl_main_hint);
        findViewById(R.id.btn_main_hintOk).setOnClickListener(new HideOnFlagListener(this));
        findViewById(R.id.img_main_hintClose).setOnClickListener(new HideViewListener(this));

        // day page
        dateText = dayTitle = dayTitleText = dayPage.findViewById(R.id.txt_main_date);
        dateLabel = dayPage.findViewById(R.id.txt_main_dateLabel);
        dateText.setOnClickListener(new TodayResetListener(this));
        newerDayButton = dayPage.findViewById(R.id.img_main_dayNewer);
        newerDayButton.setOnClickListener(new PreviousDayListener(this));
        dayPage.findViewById(R.id.img_main_dayOlder).setOnClickListener(new NextDayListener(this));
        todayButton = dayPage.findViewById(R.id.txt_main_today);
        todayButton.setOnClickListener(new TodayResetListener2(this));
        retryLayout = dayPage.findViewById(R.id.rl_main_retry);
        dayPage.findViewById(R.id.btn_main_retry).setOnClickListener(new DaySelectListener(this));
        dayPage.findViewById(R.id.txt_main_reload).setOnClickListener(new ReloadListener(this));
        calorieGoalText = dayPage.findViewById(R.id.txt_main_calGoal);
        calorieEatenText = dayPage.findViewById(R.id.txt_main_calEaten);
        calorieBurnedText = dayPage.findViewById(R.id.txt_main_calBurned);
        calorieLeftText = dayPage.findViewById(R.id.txt_main_calLeft);
        calorieGoalText.setOnClickListener(view -> showCalorieDialog());
        dayPage.findViewById(R.id.txt_main_salt).setOnClickListener(new CaloriesInfoClickListener(this));
        dayPage.findViewById(R.id.txt_main_carb).setOnClickListener(new CarbohydrateInfoClickListener(this));
        dayPage.findViewById(R.id.txt_main_fat).setOnClickListener(new FatInfoClickListener(this));
        dayPage.findViewById(R.id.txt_main_fiber).setOnClickListener(new FiberInfoClickListener(this));
        dayPage.findViewById(R.id.txt_main_protein).setOnClickListener(new ProteinInfoClickListener(this));
        dayPage.findViewById(R.id.txt_main_sugar).setOnClickListener(new ThanksListener(this));
        nutrientList = dayPage.findViewById(R.id.rv_main_nutrients);
        eatenList = dayPage.findViewById(R.id.rv_main_eaten);
        burnedList = dayPage.findViewById(R.id.rv_main_burned);
        nutrientList.setLayoutManager(new LinearLayoutManager(this));
        eatenList.setLayoutManager(new LinearLayoutManager(this));
        burnedList.setLayoutManager(new LinearLayoutManager(this));
        dayPage.findViewById(R.id.txt_main_addFood).setOnClickListener(new OpenFoodClickListener(this));
        dayPage.findViewById(R.id.txt_main_addWorkout).setOnClickListener(new OpenWorkoutClickListener(this));
        waterText = dayPage.findViewById(R.id.txt_main_water);
        waterProgress = dayPage.findViewById(R.id.pb_main_water);
        dayPage.findViewById(R.id.cv_main_waterNegetive).setOnClickListener(new WaterDecrementListener(this));
        dayPage.findViewById(R.id.cv_main_waterPluse).setOnClickListener(new WaterIncrementListener(this));
        weightText = dayPage.findViewById(R.id.txt_main_weight);
        dayPage.findViewById(R.id.cv_main_weight).setOnClickListener(view -> showWeightDialog());
        sizesText = dayPage.findViewById(R.id.txt_main_sizes);
        dayPage.findViewById(R.id.cv_main_sizes).setOnClickListener(view -> showSizesDialog());
        messageView = dayPage.findViewById(R.id.txt_main_message);
        bmiText = dayPage.findViewById(R.id.txt_main_bmi);
        bmrText = dayPage.findViewById(R.id.txt_main_bmr);
        bmiText.setOnClickListener(new OpenShakhesLnOneListener(this));
        bmrText.setOnClickListener(new OpenShakhesLnTwoListener(this));
        dayPage.findViewById(R.id.img_main_shakhesha).setOnClickListener(view -> showShakheshaDialog());
        stepIcon = stepCounterIcon = dayPage.findViewById(R.id.img_main_step);
        stepIcon.setOnClickListener(new StepCounterToggleListener(this));
        stepCountText = dayPage.findViewById(R.id.txt_main_steps);
        stepCountText.setOnClickListener(new OpenStepCounterListener(this));
        View stepCard = dayPage.findViewById(R.id.cv_main_step);
        stepCard.setOnLongClickListener(new MainLongClickListener(this));
        // Receives the hint image and text of the day page, which it can update when posted.
        stepCheckRunnable = new StepCounterStartTask(this, (ImageView) dayPage.findViewById(R.id.img_main_stepHint),
                (TextView) dayPage.findViewById(R.id.txt_main_stepHint));
        // The icon colour follows whether counting was on when the screen was made.
        Glide.with(this).load(stepCounterEnabled ? R.drawable.img_run_colorful : R.drawable.img_run_gray).into(stepIcon);

        // tools page and library overlay
        toolsPage.findViewById(R.id.txt_main_regime).setOnClickListener(new RegimeStartListener(this));
        toolsPage.findViewById(R.id.txt_main_reports).setOnClickListener(new OpenReportsClickListener(this));
        View hadaf = toolsPage.findViewById(R.id.txt_main_hadaf);
        hadaf.setOnClickListener(new HadafClickListener(this));
        hadaf.setOnLongClickListener(new HadafLongClickListener(this));
        toolsPage.findViewById(R.id.txt_main_exercise).setOnClickListener(new OpenExerciseListener(this));
        toolsPage.findViewById(R.id.txt_main_challenge).setOnClickListener(new ChallengeOpenListener(this));
        toolsPage.findViewById(R.id.txt_main_stepCounter).setOnClickListener(new OpenStepCounterListener(this));
        toolsPage.findViewById(R.id.txt_main_database).setOnClickListener(new OpenDatabaseClickListener(this));
        toolsPage.findViewById(R.id.txt_main_tordevik).setOnClickListener(new OpenTordevikClickListener(this));
        toolsPage.findViewById(R.id.txt_main_help).setOnClickListener(new HelpOpenListener(this));
        toolsPage.findViewById(R.id.txt_main_backup).setOnClickListener(new BackupOpenListener(this));
        toolsPage.findViewById(R.id.txt_main_coach).setOnClickListener(new CoachSelectListener(this));
        toolsPage.findViewById(R.id.txt_main_shakhes3).setOnClickListener(new ShakhesTab3Listener(this));
        toolsPage.findViewById(R.id.txt_main_shakhes4).setOnClickListener(new ShakhesTab4Listener(this));
        toolsPage.findViewById(R.id.txt_main_shakhes5).setOnClickListener(new ShakhesTab5Listener(this));
        toolsPage.findViewById(R.id.txt_main_shakhes6).setOnClickListener(new ShakhesTab6Listener(this));
        tabThree = toolsPage.findViewById(R.id.txt_main_tab3);
        tabFour = toolsPage.findViewById(R.id.txt_main_tab4);
        tabFive = toolsPage.findViewById(R.id.txt_main_tab5);
        tabSix = toolsPage.findViewById(R.id.txt_main_tab6);
        tabThree.setOnClickListener(new TabIndex3ClickListener(this));
        tabFour.setOnClickListener(new TabIndex4ClickListener(this));
        tabFive.setOnClickListener(new TabIndex5ClickListener(this));
        tabSix.setOnClickListener(new TabIndex6ClickListener(this));
        findViewById(R.id.txt_main_plants).setOnClickListener(new PlantsOpenListener(this));
        findViewById(R.id.txt_main_fruits).setOnClickListener(new FruitsOpenListener(this));
        findViewById(R.id.txt_main_cooking).setOnClickListener(new CookingLauncherListener(this));
        findViewById(R.id.txt_main_diseases).setOnClickListener(new DiseasesOpenListener(this));
        findViewById(R.id.txt_main_melnerix).setOnClickListener(new MelnerixOpenListener(this));
        findViewById(R.id.txt_main_aragh).setOnClickListener(new AraghOpenListener(this));
        findViewById(R.id.txt_main_drugs).setOnClickListener(new DrugsOpenListener(this));
        findViewById(R.id.txt_main_materials).setOnClickListener(new MaterialsLauncherListener(this));

        // Built once and reused; onCreate itself never shows it.
        subscriptionPrompt = makeDialog(R.layout.dialog_main_subscription);
        subscriptionPrompt.findViewById(R.id.btn_dialog_subscription_buy).setOnClickListener(view -> {
            subscriptionPrompt.dismiss();
            // Closes the prompt before opening the purchase screen, so it is not left over the
            // next screen.
            new BazaarLauncher(this).openBuyScreen();
        });
        subscriptionPrompt.findViewById(R.id.btn_dialog_subscription_cancel).setOnClickListener(new DialogDismissListener(this, subscriptionPrompt));
        updatePopup = makeDialog(R.layout.dialog_main_update);
        updatePopup.findViewById(R.id.btn_dialog_update_help).setOnClickListener(new HelpOpenListener(this));
        updatePopup.findViewById(R.id.btn_dialog_update_later).setOnClickListener(new RemindLaterListener(this));
        updatePopup.findViewById(R.id.btn_dialog_update_close).setOnClickListener(new CloseListener(this));
        // One popup object is stored under both names.
        popup = updateChecker = new MainActivityPopup(this);

        updatePrefs = getSharedPreferences("update", Context.MODE_PRIVATE);
        // The hint shows unless "amouzesh" is "gone", and only once rememberTime has passed. With
        // no stored time, the default 0 lets any current time through.
        hintVisible = !"gone".equals(updatePrefs.getString("amouzesh", ""))
                && System.currentTimeMillis() > updatePrefs.getLong("rememberTime", 0);
        hintOverlay.setVisibility(hintVisible ? View.VISIBLE : View.GONE);

        dateList = dayList = buildDateList();
        dayIndex = 0;
        // The static initialiser runs once per process and may hold an older day if the process
        // outlived midnight, so today is read again here.
        currentDate = todayKey();
        today = todayDate = currentDate;
        // userId is still 0 here; loadDay does not use its profile argument but picks the selected
        // profile itself.
        loadDay(currentDate, userId);
        // Offline, the request is skipped and newFoodsCount and regimeItemCount keep their
        // previous values.
        if (isOnline()) {
            askServer();
        }
    }

    /**
     * Asks the server, as the screen opens, how many foods and regime items its catalogues hold (the
     * food and regime screens compare them with their own lists) and its newest version of the app.
     */
    public void askServer() {
        // Used only for decryptRsa, which turns resource strings into the parameter names, the
        // fixed parameter value and the request address.
        PurchaseChecker keys = new PurchaseChecker(this, null);
        Map<String, String> params = new HashMap<>();
        params.put(keys.decryptRsa(getResources().getString(R.string.name12)), keys.decryptRsa(getResources().getString(R.string.name13)));
        // The stored token is sent as is, or an empty string when none was saved.
        params.put(keys.decryptRsa(getResources().getString(R.string.name14)), getSharedPreferences("token", MODE_PRIVATE).getString("token", ""));
        StringRequest request = new StringRequest(Request.Method.POST, keys.decryptRsa(getResources().getString(R.string.name47)), response -> {
            try {
                JSONObject reply = new JSONObject(response);
                // getInt throws when a key is missing, and the catch then skips the keys after it,
                // so a reply without "newFoods" leaves all three unread.
                newFoodsCount = reply.getInt("newFoods");
                regimeItemCount = reply.getInt("regimeItems");
                // A server version above the installed versionCode offers the update, subject to
                // the delay that handleUpdate checks.
                if (reply.getInt("version") > getPackageManager().getPackageInfo(getPackageName(), 0).versionCode) {
                    handleUpdate("update", "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, error -> { }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        // Each call makes a new request queue.
        Volley.newRequestQueue(this).add(request);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // the count the service or the step-counter screen saved last
        Z(getSharedPreferences("ghamshomar", Context.MODE_PRIVATE).getInt("userVal", 0));
        // Reloads only once a profile was found; a screen showing the retry layout stays as it is
        // until retry or reload is used.
        if (userProfile != null) {
            loadDay(currentDate, userId);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a posted step check so it does not run after the screen is gone.
        handler.removeCallbacks(stepCheckRunnable);
        // A newer MainActivity may already have registered itself in its onCreate, so only this
        // instance's own registration is cleared.
        if (s == this) {
            s = null;
        }
        super.onDestroy();
    }

    // ---- step counter ----

    /** Shows the step count GhamshomarService reports. */
    public void Z(int steps) {
        // Posted to the UI thread because the caller may not be on it.
        runOnUiThread(() -> stepCountText.setText(steps + " گام"));
    }

    /** Sets the counted steps back to 0 (long press on the step card). */
    public void reset() {
        prefs = getSharedPreferences("ghamshomar", Context.MODE_PRIVATE);
        // Stored with apply, so the write finishes in the background while 0 shows at once.
        prefs.edit().putInt("userVal", 0).apply();
        Z(0);
    }

    /** Whether the device has the sensor behind a step-counter type. */
    public static boolean hasSensor(MainActivity activity, String type) {
        // Null from getDefaultSensor means the device lacks that sensor.
        return ((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE)).getDefaultSensor(sensorOf(type)) != null;
    }

    private static int sensorOf(String type) {
        // "stepcount" matches in any letter case, "stepDetector" only exactly; every other type,
        // such as "acc", maps to the accelerometer.
        if (type.equalsIgnoreCase("stepcount")) return Sensor.TYPE_STEP_COUNTER;
        if (type.equals("stepDetector")) return Sensor.TYPE_STEP_DETECTOR;
        return Sensor.TYPE_ACCELEROMETER;
    }

    public static boolean isSensorEnabled(MainActivity activity, String type) {
        return hasSensor(activity, type);
    }

    /** Saves the chosen sensor type and starts counting with it. */
    public static void enableSensor(MainActivity activity, String type) {
        // The service only knows "stepcount" for the step-counter sensor.
        String mode = type.equalsIgnoreCase("stepcount") ? "stepcount" : type;
        // From here on the activity's prefs points at the step-counter file.
        activity.prefs = activity.getSharedPreferences("ghamshomar", Context.MODE_PRIVATE);
        UiHelpers.savePreference(activity.prefs, "type", mode);
        // Set in memory as well as stored, before the service below is started.
        w = mode;
        v = true;
        // ContextCompat calls startForegroundService on platforms that have it and plain
        // startService on older ones.
        ContextCompat.startForegroundService(activity, new Intent(activity, GhamshomarService.class));
        // The step check runs on a later main-loop pass, after the service start has been
        // requested.
        activity.handler.post(activity.stepCheckRunnable);
    }

    // ---- day ----

    public String todayKey() {
        return new DateFormatter().getCurrentDate();
    }

    public String getToday() {
        return todayKey();
    }

    public String todayDate() {
        return todayKey();
    }

    public String getSelectedDate() {
        return currentDate;
    }

    /** The time of day, "HH:mm", stored beside a date. */
    public String getSelectedDateLabel() {
        Calendar c = Calendar.getInstance();
        // Locale.US keeps ASCII digits whatever the device language, so 9:05 gives "09:05".
        return String.format(java.util.Locale.US, "%02d:%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
    }

    public String getCurrentTime() {
        return getSelectedDateLabel();
    }

    public String currentTime() {
        return getSelectedDateLabel();
    }

    /** Today and the nine days before it, today first. */
    public List<String> buildDateList() {
        List<String> list = new ArrayList<>();
        DateFormatter formatter = new DateFormatter();
        Calendar c = Calendar.getInstance();
        // Ten entries: index 0 is today and index 9 is nine days back.
        for (int i = 0; i < 10; i++) {
            list.add(formatter.format(c.getTime()));
            // Calendar carries the step back across month and year boundaries.
            c.add(Calendar.DAY_OF_MONTH, -1);
        }
        return list;
    }

    /** "show" while today is selected (nothing newer to go to), "hide" for a past day. */
    public void setArrowVisibility(String state) {
        // Any state other than "show" is treated as a past day.
        boolean isToday = state.equals("show");
        // INVISIBLE keeps the arrow's space, so the date bar does not shift.
        newerDayButton.setVisibility(isToday ? View.INVISIBLE : View.VISIBLE);
        todayButton.setVisibility(isToday ? View.GONE : View.VISIBLE);
    }

    public void setTodayState(String state) {
        setArrowVisibility(state);
    }

    public void updateViews(String state) {
        setArrowVisibility(state);
    }

    public void showDate(String date, TextView label) {
        label.setText(date);
    }

    /** Loads the selected profile and its day: goals, today's weight rows, water and the calorie lists. */
    public void loadDay(String date, int profileId) {
        // Set first so refreshUi and the other screens read the new day.
        currentDate = date;
        List<UserProfile> profiles = userDb.loadProfiles();
        userProfile = user = null;
        // Takes the first profile as a fallback and replaces it with the first one whose
        // userSelected is 1: for A(0), B(1), C(1) the result is B.
        for (UserProfile p : profiles) {
            if (userProfile == null || p.userSelected == 1) {
                if (userProfile == null || userProfile.userSelected != 1) userProfile = user = p;
            }
        }
        // With no profiles at all, only the retry layout shows and nothing else is refreshed.
        if (userProfile == null) {
            retryLayout.setVisibility(View.VISIBLE);
            return;
        }
        retryLayout.setVisibility(View.GONE);
        userId = userProfile.id;
        goals = goalDb.getTargets(userId);
        pregnancyMode = false;
        for (PlantProfile goal : goals) {
            if (goal.status == 1 && goal.body != null && goal.body.equals("بارداری")) pregnancyMode = true;
        }
        // Reads the rows of today, not of the shown date, because the weight and sizes flows use
        // today's row.
        todayWeights = weightEntries = sizeEntries = weightDb.getWeightsByDay(userId, today);
        waterGlasses = readWaterGlasses();
        // 6.25 percent per glass makes 16 glasses a full bar: 8 glasses give 50, and 3 give 18.75,
        // truncated to 18.
        showWaterProgress((int) (waterGlasses * 6.25), waterStatus(waterGlasses));
        // Compared with a fresh today key rather than the today field, so a day boundary passed
        // since creation is noticed.
        boolean isToday = date.equals(todayKey());
        dateText.setText(isToday ? "امروز" : date);
        setArrowVisibility(isToday ? "show" : "hide");
        showDate(date, dateLabel);
        refreshUi();
    }

    /** Shows a day of the list for the selected profile. */
    public void showDay(String date, int mode) {
        // mode is not read, so every mode shows the day the same way.
        loadDay(date, userId);
    }

    /** Reloads the selected day (retry and reload buttons). */
    public void reload() {
        loadDay(currentDate, userId);
    }

    public void refreshIndicators() {
        refreshUi();
    }

    public void refreshViews() {
        refreshUi();
    }

    public void refreshSizes() {
        refreshUi();
    }

    /** Shows the day again after a row of its eaten or burned list was deleted. */
    public void refresh() {
        refreshUi();
    }

    /** Shows the selected day again from the databases. */
    public void refreshUi() {
        // There is nothing to show before loadDay has found a profile.
        if (userProfile == null) {
            return;
        }
        List<FruitProfile> rows = dailyLogDb.getByDateAndUser(currentDate, userId);
        List<FruitProfile> eaten = new ArrayList<>();
        List<FruitProfile> burned = new ArrayList<>();
        float eatenKcal = 0, burnedKcal = 0;
        saltConsumed = carbohydrateConsumed = fatConsumed = fiberConsumed = proteinConsumed = sugarConsumed = 0;
        for (FruitProfile row : rows) {
            // Energy is stored in soilMoisture: a negative value marks a burned row, zero or more
            // an eaten one, and null counts as 0.
            float energy = valueOf(row.soilMoisture);
            if (energy < 0) {
                burned.add(row);
                // Subtracting the negative value adds its size: -200 makes burnedKcal 200.
                burnedKcal -= energy;
            } else {
                eaten.add(row);
                eatenKcal += energy;
                // Nutrients come from eaten rows only: nitrogen is protein, phosphorus
                // carbohydrate, potassium fiber, calcium fat, magnesium sugar and sulfur salt.
                proteinConsumed += valueOf(row.nitrogen);
                carbohydrateConsumed += valueOf(row.phosphorus);
                fiberConsumed += valueOf(row.potassium);
                fatConsumed += valueOf(row.calcium);
                sugarConsumed += valueOf(row.magnesium);
                saltConsumed += valueOf(row.sulfur);
            }
        }
        float goal = userProfile.calorieinday;
        calorieGoalText.setText(Math.round(goal) + "");
        calorieEatenText.setText(Math.round(eatenKcal) + "");
        calorieBurnedText.setText(Math.round(burnedKcal) + "");
        // Burned energy is added back: a goal of 2000 with 1500 eaten and 200 burned leaves 700,
        // and the value goes negative once eating passes the allowance.
        calorieLeftText.setText(Math.round(goal - eatenKcal + burnedKcal) + "");
        List<NameRating> bars = new ArrayList<>();
        addBar(bars, "کربوهیدرات", carbohydrateConsumed);
        addBar(bars, "پروتئین", proteinConsumed);
        addBar(bars, "چربی", fatConsumed);
        addBar(bars, "فیبر", fiberConsumed);
        addBar(bars, "شکر", sugarConsumed);
        addBar(bars, "نمک", saltConsumed);
        nutrientList.setAdapter(new ProgressAdapter(this, bars));
        // The last argument tells the adapter which list it fills: 0 for eaten, 1 for burned.
        eatenList.setAdapter(new ShakhesListAdapter(this, eaten, 0));
        burnedList.setAdapter(new ShakhesListAdapter(this, burned, 1));

        // Read again so the listeners see rows saved since loadDay.
        todayWeights = weightEntries = sizeEntries = weightDb.getWeightsByDay(userId, today);
        List<WeightEntry> dayWeights = weightDb.getWeightsByDay(userId, currentDate);
        // The first row of the shown day is used when its weight is above 0; otherwise the
        // profile's weight shows.
        weightText.setText((dayWeights.size() > 0 && dayWeights.get(0).weight > 0 ? dayWeights.get(0).weight : userProfile.weight) + " کیلوگرم");
        sizesText.setText(userProfile.doreGardan + " / " + userProfile.doreKamar + " / " + userProfile.doreBasan + " / "
                + userProfile.doreBazo + " / " + userProfile.doreRan);
        // Height is stored in centimetres, so 175 becomes 1.75.
        float h = userProfile.height / 100f;
        // 70 kg at 1.75 m gives 70 / 3.0625 = 22.9; a height of 0 shows just "BMI" instead of
        // dividing by zero.
        bmiText.setText(h > 0 ? String.format(java.util.Locale.US, "BMI %.1f", userProfile.weight / (h * h)) : "BMI");
        dorhaPrefs = getSharedPreferences("type_dorha", Context.MODE_PRIVATE);
        app.nutrition.UserProfile calc = new app.nutrition.UserProfile(userProfile.jensiyat, userProfile.weight, userProfile.height, userProfile.age, userProfile.activity);
        // Indicator mode 2 in type_dorha shows the daily calories as TDEE; 1 (the default) or any
        // other value shows BMR.
        if (dorhaPrefs.getInt("shakhesha", 1) == 2) {
            bmrText.setText(Math.round(calc.dailyCalories()) + " TDEE");
        } else {
            // jensiyat 0 adds 5 and any other value subtracts 161: 70 kg, 175 cm and 30 years with
            // jensiyat 0 give 700 + 1093.75 - 150 + 5 = 1648.75, shown as 1649.
            bmrText.setText(Math.round(10 * userProfile.weight + 6.25 * userProfile.height - 5 * userProfile.age
                    + (userProfile.jensiyat == 0 ? 5 : -161)) + " BMR");
        }
        // Built once per screen; later weight or goal changes do not rebuild the list here.
        if (messages.isEmpty()) {
            messages = loadMessages();
        }
    }

    private static float valueOf(Float f) {
        // Null nutrient or energy fields count as 0, so the sums never unbox null.
        return f == null ? 0 : f;
    }

    private static void addBar(List<NameRating> bars, String name, float grams) {
        NameRating bar = new NameRating();
        bar.name = name;
        // Rounds to one decimal: 12.34 g becomes 123.4, rounds to 123, then shows as 12.3.
        bar.rating = Math.round(grams * 10) / 10f;
        bars.add(bar);
    }

    public float currentWeight() {
        return userProfile.weight;
    }

    /**
     * Saves a profile's body values and the daily calorie and nutrient goals derived from them;
     * on the main screen the selected day is shown again afterwards.
     */
    public void updateProfile(float weight, int age, int gender, int height, int activity, UserProfile user,
                              UserDatabaseHelper db, Context ctx, String from, String date) {
        // Name, selection flag, body sizes and reng are written back unchanged; only the body
        // values passed in change.
        db.updateProfile(user.id, user.name, gender, age, weight, height, user.userSelected,
                user.doreKamar, user.doreBasan, user.doreRan, user.doreBazo, user.doreGardan, user.reng);
        ContentValues values = new ContentValues();
        values.put("activity", activity);
        // activity is written by a separate update on user_table, matched by id.
        db.getWritableDatabase().update("user_table", values, "id =? ", new String[]{String.valueOf(user.id)});
        app.nutrition.UserProfile calc = new app.nutrition.UserProfile(gender, weight, height, age, activity);
        // The nutrient and calorie goals are recomputed from the new values, so they match what
        // was just saved.
        db.updateNutrients(user.id, calc.getSugarGrams(), calc.getPotassiumMg(), calc.getGrowthFactor(),
                calc.getCarbGrams(), calc.getWaterIntake(), calc.getProteinGrams());
        db.updateDailyCalories(user.id, calc.dailyCalories());
        // The in-memory profile is updated too, so a caller holding it sees the new values without
        // reloading.
        user.weight = weight;
        user.age = age;
        user.jensiyat = gender;
        user.height = height;
        user.activity = activity;
        user.calorieinday = calc.dailyCalories();
        // Reloads only when from is "main" and ctx is a MainActivity; in every other case nothing
        // is redrawn here.
        if (from.equals("main") && ctx instanceof MainActivity) {
            ((MainActivity) ctx).loadDay(date, user.id);
        }
    }

    // ---- water ----

    public int readWaterGlasses() {
        // The selected day's first water row gives the count, and no row means 0.
        List<FruitSummary> rows = waterDb.getWaterByDateAndUser(currentDate, userId);
        return rows.size() > 0 ? rows.get(0).value : 0;
    }

    public int computeDayNumber() {
        return readWaterGlasses();
    }

    public String progressLabel(int glasses) {
        return waterStatus(glasses);
    }

    public void setProgressBar(int percent, String status) {
        showWaterProgress(percent, status);
    }

    public String waterStatus(int glasses) {
        return glasses + " لیوان";
    }

    public void showWaterProgress(int percent, String status) {
        // Capped at 100, so 20 glasses give 125 and show a full bar.
        waterProgress.setProgress(Math.min(percent, 100));
        waterText.setText(status);
    }

    // ---- weight, sizes, messages ----

    /** Short notes on the profile's weight against its goal, shown in turn after each weight entry. */
    public List<String> loadMessages() {
        List<String> list = new ArrayList<>();
        float weight = userProfile.weight;
        list.add("وزن فعلی شما " + weight + " کیلوگرم است");
        // The two goal lines appear only when a weight goal above 0 is set.
        if (userProfile.hadafvazni > 0) {
            list.add("هدف وزنی شما " + userProfile.hadafvazni + " کیلوگرم است");
            // The distance is taken either way and shown to one decimal: 80.25 kg against 75 is
            // 5.25, times 10 is 52.5, which rounds to 53 and shows as 5.3.
            list.add(Math.round(Math.abs(weight - userProfile.hadafvazni) * 10) / 10f + " کیلوگرم تا هدف وزنی شما مانده است");
        }
        list.add("کالری روزانه شما " + Math.round(userProfile.calorieinday) + " است");
        float h = userProfile.height / 100f;
        // The BMI line is left out when the height is 0.
        if (h > 0) {
            list.add(String.format(java.util.Locale.US, "شاخص توده بدنی شما %.1f است", weight / (h * h)));
        }
        return list;
    }

    public void showMessage(String message, TextView view) {
        view.setText(message);
        // The index wraps, so with five messages it goes from 4 back to 0. The shown text is the
        // one passed in; the caller chooses it.
        messageIndex = (messageIndex + 1) % messages.size();
    }

    private void showWeightDialog() {
        // The dialog needs the profile for its hint and its save target.
        if (userProfile == null) {
            return;
        }
        Dialog dialog = makeDialog(R.layout.dialog_main_weight);
        EditText weight = dialog.findViewById(R.id.edt_dialog_weight);
        // The current weight shows as the hint, so an empty field still tells the user the value.
        weight.setHint(userProfile.weight + "");
        dialog.findViewById(R.id.btn_dialog_weight_save).setOnClickListener(new WeightSubmitClickListener(this, weight, dialog));
        dialog.findViewById(R.id.btn_dialog_weight_report).setOnClickListener(new OpenWeightReportClickListener(this, dialog));
        dialog.findViewById(R.id.btn_dialog_weight_cancel).setOnClickListener(new CancelDialogListener(this, dialog));
        dialog.show();
    }

    private void showSizesDialog() {
        if (userProfile == null) {
            return;
        }
        Dialog dialog = makeDialog(R.layout.dialog_main_sizes);
        EditText chest = dialog.findViewById(R.id.edt_dialog_size_chest);
        EditText belly = dialog.findViewById(R.id.edt_dialog_size_belly);
        EditText hip = dialog.findViewById(R.id.edt_dialog_size_hip);
        EditText arm = dialog.findViewById(R.id.edt_dialog_size_arm);
        EditText thigh = dialog.findViewById(R.id.edt_dialog_size_thigh);
        // Each hint shows the size already saved on the profile.
        chest.setHint(userProfile.doreGardan + "");
        belly.setHint(userProfile.doreKamar + "");
        hip.setHint(userProfile.doreBasan + "");
        arm.setHint(userProfile.doreBazo + "");
        thigh.setHint(userProfile.doreRan + "");
        LinearLayout l1 = dialog.findViewById(R.id.ll_dialog_size_1);
        LinearLayout l2 = dialog.findViewById(R.id.ll_dialog_size_2);
        LinearLayout l3 = dialog.findViewById(R.id.ll_dialog_size_3);
        LinearLayout l4 = dialog.findViewById(R.id.ll_dialog_size_4);
        LinearLayout l5 = dialog.findViewById(R.id.ll_dialog_size_5);
        l1.setOnClickListener(new TabSelectFirstClickListener(this, l1, l2, l3, l4, l5));
        l2.setOnClickListener(new TabSelectSecondClickListener(this, l1, l2, l3, l4, l5));
        l3.setOnClickListener(new TabSelector3(this, l1, l2, l3, l4, l5));
        l4.setOnClickListener(new TabSelector4(this, l1, l2, l3, l4, l5));
        l5.setOnClickListener(new TabSelector5(this, l1, l2, l3, l4, l5));
        dorhaPrefs = getSharedPreferences("type_dorha", Context.MODE_PRIVATE);
        // dorhaType starts from the last saved pick in type_dorha, or 1 when none is stored.
        dorhaType = dorhaPrefs.getInt("dorha", 1);
        dialog.findViewById(R.id.btn_dialog_size_save).setOnClickListener(new SaveWeightClickListener(this, chest, belly, hip, arm, thigh, dialog));
        dialog.findViewById(R.id.btn_dialog_size_report).setOnClickListener(new ReportDialogClickListener(this, dialog));
        dialog.findViewById(R.id.btn_dialog_size_cancel).setOnClickListener(new DismissDialogListener(this, dialog));
        dialog.show();
    }

    private void showShakheshaDialog() {
        Dialog dialog = makeDialog(R.layout.dialog_main_shakhesha);
        // Reset on each opening, so a pick from an earlier dialog does not carry over into this
        // one's save.
        shakheshaType = -20;
        shakheshaOptionOne = dialog.findViewById(R.id.ll_dialog_shakhesha_1);
        shakheshaOptionTwo = dialog.findViewById(R.id.ll_dialog_shakhesha_2);
        shakheshaOptionOne.setOnClickListener(new SetModeOneListener(this));
        shakheshaOptionTwo.setOnClickListener(new SetModeTwoListener(this));
        dialog.findViewById(R.id.btn_dialog_shakhesha_save).setOnClickListener(new ShakheshaSaveListener(this, dialog));
        dialog.findViewById(R.id.btn_dialog_shakhesha_close).setOnClickListener(new ConditionalDismissListener(this, dialog));
        dialog.show();
    }

    /** Highlights the picked indicator mode. */
    public void selectShakhesha(View option) {
        // Both options are greyed before the picked one turns green, so only one stays
        // highlighted.
        shakheshaOptionOne.setBackgroundColor(ContextCompat.getColor(this, R.color.new_light_grey));
        shakheshaOptionTwo.setBackgroundColor(ContextCompat.getColor(this, R.color.new_light_grey));
        option.setBackgroundColor(ContextCompat.getColor(this, R.color.green_shafaf));
    }

    /** Highlights the picked calculator tab. */
    public void selectTab(View tab) {
        // All four calculator tabs are greyed the same way before the picked one turns green.
        for (View each : new View[]{tabThree, tabFour, tabFive, tabSix}) {
            each.setBackgroundColor(ContextCompat.getColor(this, R.color.new_light_grey));
        }
        tab.setBackgroundColor(ContextCompat.getColor(this, R.color.green_shafaf));
    }

    /** The recommended daily calories for the profile, to accept, turn into a goal or tune in the settings. */
    private void showCalorieDialog() {
        if (userProfile == null) {
            return;
        }
        app.nutrition.UserProfile item = new app.nutrition.UserProfile(userProfile.jensiyat, userProfile.weight,
                userProfile.height, userProfile.age, userProfile.activity);
        Dialog dialog = makeDialog(R.layout.dialog_main_calorie);
        ((TextView) dialog.findViewById(R.id.txt_dialog_calorie)).setText(Math.round(item.dailyCalories()) + " کالری");
        dialog.findViewById(R.id.btn_dialog_calorie_save).setOnClickListener(new SaveAndDismissListener(this, item, dialog));
        dialog.findViewById(R.id.btn_dialog_calorie_hadaf).setOnClickListener(new OpenHadafListener(this, item, dialog));
        dialog.findViewById(R.id.btn_dialog_calorie_settings).setOnClickListener(new OpenTanzimatDismissClickListener(this, dialog));
        // However the dialog closes, the day is reloaded so a changed calorie goal shows.
        dialog.setOnDismissListener(d -> reload());
        dialog.show();
    }

    /** Asks before logging out (drawer). */
    public void showLogoutDialog() {
        Dialog dialog = makeDialog(R.layout.dialog_main_logout);
        dialog.findViewById(R.id.btn_dialog_logout_yes).setOnClickListener(new LogoutConfirmListener(this, dialog));
        dialog.findViewById(R.id.btn_dialog_logout_no).setOnClickListener(new DismissDialogListener(this, dialog));
        dialog.show();
    }

    private Dialog makeDialog(int layout) {
        Dialog dialog = new Dialog(this);
        // Must come before setContentView; the platform rejects the request once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // Set after setContentView so the dialog spans the full width and wraps its height.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /** One nutrient's goal beside what the day's food gave. */
    public static void showNutrientInfo(MainActivity activity, float goal, float consumed, String name) {
        // Goal and consumed amounts are shown to one decimal, rounded the same way addBar does.
        Dialog dialog = activity.makeDialog(R.layout.dialog_main_nutrient);
        ((TextView) dialog.findViewById(R.id.txt_dialog_nutrient_title)).setText(name);
        ((TextView) dialog.findViewById(R.id.txt_dialog_nutrient_goal)).setText("هدف روزانه: " + Math.round(goal * 10) / 10f + " گرم");
        ((TextView) dialog.findViewById(R.id.txt_dialog_nutrient_consumed)).setText("مصرف امروز: " + Math.round(consumed * 10) / 10f + " گرم");
        dialog.findViewById(R.id.btn_dialog_nutrient_close).setOnClickListener(new DialogDismissListener(activity, dialog));
        dialog.show();
    }

    /** Digits and points only, the first a digit ("datDare"), or digits only ("datNdare"). */
    public static boolean isValidNumber(MainActivity activity, String type, String text) {
        // An empty text passes, since the loop never runs.
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            boolean digit = c >= '0' && c <= '9';
            // A point is allowed only for "datDare" and never as the first character: "0.5"
            // passes, while ".5" and "12a" fail. Any type other than "datDare" accepts digits
            // only.
            if (!digit && !(type.equals("datDare") && i > 0 && c == '.')) {
                return false;
            }
        }
        return true;
    }

    public static boolean isValidInput(MainActivity activity, String type, String text) {
        return isValidNumber(activity, type, text);
    }

    // ---- navigation ----

    /** Closes the library overlay before the goals screen opens over the main screen. */
    public static void prepareHadaf(MainActivity activity) {
        // Hides the library overlay and makes its button clickable again.
        activity.libraryLayout.setVisibility(View.GONE);
        activity.libraryButton.setClickable(true);
    }

    /** Bottom bar: 0 shows the day page, 2 the tools page. */
    public static void openTab(MainActivity activity, int index) {
        prepareHadaf(activity);
        // Any index other than 0 selects the tools page, not only 2.
        selectPage(activity, index == 0 ? 0 : 1);
        selectMenuItem(activity, index == 0 ? R.id.txt_main_home : R.id.txt_main_tools);
    }

    public static void openSection(MainActivity activity, int index) {
        openTab(activity, index);
    }

    public static void selectPageByIndex(MainActivity activity, int page) {
        selectPage(activity, page);
    }

    public static void selectMenuItem(MainActivity activity, int id) {
        // The chosen item turns green and the other two turn grey.
        for (int item : new int[]{R.id.txt_main_home, R.id.txt_main_library, R.id.txt_main_tools}) {
            ((TextView) activity.findViewById(item)).setTextColor(ContextCompat.getColor(activity,
                    item == id ? R.color.green_new : R.color.grey_500));
        }
    }

    public static void selectPage(MainActivity activity, int page) {
        // true animates the scroll between the pages.
        activity.viewPager.setCurrentItem(page, true);
    }

    public static void animateClick(MainActivity activity, int id) {
        // The id must belong to the day page; an id from the tools page finds no view there.
        YoYo.with(Techniques.Pulse).duration(200).playOn(activity.dayPage.findViewById(id));
    }

    public boolean isOnline() {
        // No active network counts as offline.
        NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** "close" ends the first-run prompts; "update" offers a newer version unless postponed. */
    public void handleUpdate(String state, String link) {
        // "close" also clears hintVisible before dismissing the update dialog.
        if (state.equals("close")) {
            hintVisible = false;
            updatePopup.dismiss();
        } else if (state.equals("update") && System.currentTimeMillis() > updatePrefs.getLong("rememberTime", 0)) {
            popup.show();
        }
    }
}
