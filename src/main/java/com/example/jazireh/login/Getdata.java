/*
 * Runs a six-page onboarding form where the user enters name, gender, age, weight, height and
 * activity level, one RelativeLayout page at a time, with a HorizontalStepView on each page
 * showing progress. stepPage tracks the visible page. The click listeners built in onCreate each
 * receive this activity, and onBackPressed moves stepPage back down, showing the earlier page and
 * its step view again. saveUserData writes the collected values to the selected user's row,
 * records or updates today's weight entry and stored nutrient targets, then opens
 * SplashActivitySecend. onPause wipes the stored token and user data unless saveUserData first
 * cleared shouldClearToken, and decryptToken turns a hex RSA ciphertext into text using the
 * private key kept in the same preferences.
 */
package com.example.jazireh.login;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.baoyachi.stepview.HorizontalStepView;
import com.baoyachi.stepview.bean.StepBean;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.jazireh.R;

import androidx.appcompat.app.AppCompatActivity;

import app.util.UiHelpers;
import app.database.UserDatabaseHelper;
import app.database.WeightDatabase;
import app.nutrition.DateFormatter;
import com.bumptech.glide.Glide;
import app.model.UserProfile;
import app.model.WeightEntry;
import app.login.listeners.GetdataOptionOneClickListener;
import app.login.listeners.GetdataOptionTwoClickListener;
import app.login.listeners.GetdataOptionThreeClickListener;
import app.login.listeners.GetdataOptionFourClickListener;
import app.login.listeners.GetdataOptionFiveClickListener;
import app.login.listeners.GetdataAmountTextWatcher;
import app.login.listeners.FieldValidationWatcher;
import app.login.listeners.FirstOptionClickListener;
import app.login.listeners.SecondOptionClickListener;
import app.login.listeners.GenderClickListener;
import app.login.listeners.NameClickListener;
import app.login.listeners.AgeClickListener;
import app.login.listeners.NextClickListener;
import app.login.listeners.GetdataButtonListener;
import app.login.listeners.GetdataSyncListener;
import app.login.listeners.ProfileDialogListener;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

/**
 * Fields are public, and several are second names for the same view or object. Reassigning one of
 * these fields later does not change its partner, because each is a separate reference.
 */
public class Getdata extends AppCompatActivity {

    /**
     * Lower bound for stepPage in onBackPressed, set to 0 in the static block. When stepPage
     * equals it, a back press does nothing.
     */
    public static final int INITIAL_VALUE;

    /**
     * Holds the "token" preferences. decryptToken reassigns it before reading, and onPause
     * reassigns it before clearing, so onCreate does not need to set it up.
     */
    public SharedPreferences tokenStorage;

    /**
     * Source of the users list and target of the profile and nutrient writes in saveUserData;
     * onPause also calls its clearUserData.
     */
    public UserDatabaseHelper databaseHelper;

    /**
     * Weight log keyed by user id and day. saveUserData looks up rows by getCurrentDate() and
     * either updates them or inserts one.
     */
    public WeightDatabase userRepository;

    public TextView headerText, btnDetails, enterText, pregnantText;
    public TextView greetingText;

    public LinearLayout btnVeryWeak, btnWeak, btnMiddle, btnStrong, btnVeryStrong;
    public LinearLayout veryStrongLayout;
    public LinearLayout strongLayout;
    public LinearLayout middleLayout;
    public LinearLayout weakLayout;
    public LinearLayout veryWeakLayout;

    /**
     * Shared list rebuilt by each setupStepView method; clearing it first keeps it at exactly six
     * entries.
     */
    public List<StepBean> steps = new ArrayList<>();

    /**
     * Reassigned by every setupStepView method. State 1 marks a finished step, 0 the current one
     * and -1 one not yet reached.
     */
    public StepBean stepOne, stepTwo, stepThree, stepFour, stepFive, stepSix; // تعریف مراحل

    /**
     * Weight is read as the whole value of weightPicker plus weightPointPicker divided by ten;
     * ranges are set in onCreate.
     */
    public NumberPicker weightPicker, weightPointPicker, heightPicker;

    /**
     * The six form pages. showStepLayout hides all of them and shows one, so only one is visible
     * at a time.
     */
    public RelativeLayout genderContainer, nameContainer, ageContainer, weightContainer, heightContainer, activityContainer;
    public RelativeLayout activityLayout;
    public RelativeLayout heightLayout;
    public RelativeLayout weightLayout;
    public RelativeLayout ageLayout;
    public RelativeLayout genderLayout;

    public LinearLayout btnMaleContinue, btnNameContinue, btnAgeContinue, btnWeightContinue, btnHeightContinue, btnActivityContinue;
    public LinearLayout nextActivityLayout;
    public LinearLayout nextAgeLayout;
    public LinearLayout nextGenderLayout;
    public LinearLayout nextNameLayout;

    public ProgressBar loadingBar;
    public ProgressBar progressBar;

    public EditText nameField, ageField, weightEdit, noteEdit, codeEdit, referralEdit, phoneEdit;
    public EditText ageEdit;
    public EditText nameEdit;

    public ImageView maleImage, femaleImage;

    public Button submitButton;

    public List<UserProfile> users = new ArrayList<>();

    /**
     * Starts as a blank profile and is replaced in loadUserData by the row whose userSelected is
     * 1. Its id keys every write in saveUserData.
     */
    public UserProfile currentUser = new UserProfile();
    public UserProfile selectedUser = currentUser;

    /**
     * In selectGenderImage, 0 and 1 choose which drawable pair is loaded, and 2, the default,
     * loads the second drawable of each image. The value is saved as "jensiyat".
     */
    public int gender = 2;

    public String passwordUrl = "http://nutrition-api.example/Taghziye/Login/compliteUserData.php";
    public String completeUserDataUrl = passwordUrl;

    /**
     * Left true, so leaving the screen wipes the token in onPause. saveUserData sets it false just
     * before starting the next activity.
     */
    public boolean shouldClearToken = true;

    public boolean isLoading = false;

    public DateFormatter dateUtils = new DateFormatter();

    /**
     * Today's weight rows for the current user, reassigned in saveUserData.
     */
    public List<WeightEntry> weightDataList = new ArrayList<>();

    /**
     * currentWeightEntry and currentUserData point to the same entry, which is built only when no
     * weight row exists for today.
     */
    public WeightEntry currentWeightEntry;
    public WeightEntry currentUserData;

    /**
     * Index of the visible page: 0 name, 1 gender, 2 age, 3 weight, 4 height, 5 activity, as
     * mapped in onBackPressed.
     */
    public int stepPage = 0;

    /**
     * Saved as "activity" and passed to the nutrition profile in saveUserData.
     */
    public int activityLevel = 0;

    public int tempGender = 0;

    public int tempAge = 0;

    public int tempWeight = 0;

    public int tempHeight = 0;

    public int tempActivity = 0;

    public Dialog dialog;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * Binds views, sets picker ranges and the first step view, attaches listeners and then loads
     * the selected user, so currentUser is set before any button can lead to saveUserData.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getdata);

        // مقداردهی اولیه به دیتابیس‌ها
        databaseHelper = new UserDatabaseHelper(this);
        userRepository = new WeightDatabase(this);

        // اتصال به ID های رابط کاربری
        btnNameContinue = findViewById(R.id.ln_getdata_nextName);
        // Each alias field, such as nextNameLayout, is given the same view object as the field
        // before it, so both names refer to one widget.
        nextNameLayout = btnNameContinue;
        btnMaleContinue = findViewById(R.id.ln_getdata_nextGender);
        nextGenderLayout = btnMaleContinue;
        btnAgeContinue = findViewById(R.id.ln_getdata_nextage);
        nextAgeLayout = btnAgeContinue;
        genderContainer = findViewById(R.id.rl_getdata_gender);
        genderLayout = genderContainer;
        nameContainer = findViewById(R.id.rl_getdata_name);
        ageContainer = findViewById(R.id.rl_getdata_age);
        ageLayout = ageContainer;
        weightContainer = findViewById(R.id.rl_getdata_weight);
        weightLayout = weightContainer;
        heightContainer = findViewById(R.id.rl_getdata_height);
        heightLayout = heightContainer;
        activityContainer = findViewById(R.id.rl_getdata_act);
        activityLayout = activityContainer;
        maleImage = findViewById(R.id.img_getData_man);
        femaleImage = findViewById(R.id.img_getData_woman);
        nameField = findViewById(R.id.edt_getdata_name);
        nameEdit = nameField;
        ageField = findViewById(R.id.edt_getdata_age);
        ageEdit = ageField;
        headerText = findViewById(R.id.txt_getdata_hi);
        greetingText = headerText;
        weightPicker = findViewById(R.id.np_getdata_weight);
        weightPointPicker = findViewById(R.id.np_getdata_weightAshar);
        heightPicker = findViewById(R.id.np_getdata_height);
        btnWeightContinue = findViewById(R.id.ln_getdata_nextweight);
        btnHeightContinue = findViewById(R.id.ln_getdata_nextheight);
        btnActivityContinue = findViewById(R.id.ln_getdata_nextact);
        nextActivityLayout = btnActivityContinue;
        btnVeryWeak = findViewById(R.id.ln_workout_veryweak);
        veryWeakLayout = btnVeryWeak;
        btnWeak = findViewById(R.id.ln_workout_weak);
        weakLayout = btnWeak;
        btnMiddle = findViewById(R.id.ln_workout_middle);
        middleLayout = btnMiddle;
        btnStrong = findViewById(R.id.ln_workout_strong);
        strongLayout = btnStrong;
        btnVeryStrong = findViewById(R.id.ln_workout_verystrong);
        veryStrongLayout = btnVeryStrong;
        btnDetails = findViewById(R.id.txt_getdata_moreData);
        loadingBar = findViewById(R.id.pb_getdata_enter);
        progressBar = loadingBar;
        enterText = findViewById(R.id.txt_getdata_enter);
        pregnantText = findViewById(R.id.txt_getdata_pragnent);

        // تنظیم شنوندگان برای فیلدهای متنی
        nameField.addTextChangedListener(new GetdataAmountTextWatcher(this));
        ageField.addTextChangedListener(new FieldValidationWatcher(this));

        // تنظیم مقادیر اولیه برای Picker‌ها
        heightPicker.setMinValue(50);
        // Height runs 50 to 300 starting at 160, whole weight 10 to 250 starting at 60, and tenths
        // 0 to 9. Wrapping makes a scroll past the maximum continue at the minimum.
        heightPicker.setMaxValue(300);
        heightPicker.setValue(160);
        heightPicker.setWrapSelectorWheel(true);

        weightPicker.setMinValue(10);
        weightPicker.setMaxValue(250);
        weightPicker.setValue(60);
        weightPicker.setWrapSelectorWheel(true);

        // saveUserData divides this wheel by 10, so wheels at 60 and 3 save a weight of 60.3.
        weightPointPicker.setMinValue(0);
        weightPointPicker.setMaxValue(9);
        weightPointPicker.setValue(0);
        weightPointPicker.setWrapSelectorWheel(true);

        // تنظیم نمای مراحل
        steps.clear();
        // step_view0 belongs to the first page. Its first step is current (0) and the other five
        // are not reached (-1); later pages fill step_view1 to step_view5 through the setup
        // methods.
        HorizontalStepView stepView = findViewById(R.id.step_view0);
        ArrayList<StepBean> stepButtons = new ArrayList<>();
        StepBean stepOneBtn = new StepBean("", 0);
        StepBean stepTwoBtn = new StepBean("", -1);
        StepBean stepThreeBtn = new StepBean("", -1);
        StepBean stepFourBtn = new StepBean("", -1);
        StepBean stepFiveBtn = new StepBean("", -1);
        StepBean stepSixBtn = new StepBean("", -1);
        stepButtons.add(stepOneBtn);
        stepButtons.add(stepTwoBtn);
        stepButtons.add(stepThreeBtn);
        stepButtons.add(stepFourBtn);
        stepButtons.add(stepFiveBtn);
        stepButtons.add(stepSixBtn);
        stepView.setStepViewTexts(stepButtons);
        stepView.setTextSize(12);

        // Same colors and icons that updateStepView applies, configured inline here for
        // step_view0.
        int completedColor = ContextCompat.getColor(this, R.color.green_new);
        stepView.setStepsViewIndicatorCompletedLineColor(completedColor);

        int uncompletedColor = ContextCompat.getColor(this, R.color.grey_80);
        stepView.setStepsViewIndicatorUnCompletedLineColor(uncompletedColor);

        int completedTextColor = ContextCompat.getColor(this, R.color.green_200);
        stepView.setStepViewComplectedTextColor(completedTextColor);

        int defaultTextColor = ContextCompat.getColor(this, R.color.grey_80);
        stepView.setStepViewUnComplectedTextColor(defaultTextColor);

        Drawable completeIcon = ContextCompat.getDrawable(this, R.drawable.ic_taeed);
        stepView.setStepsViewIndicatorCompleteIcon(completeIcon);

        Drawable defaultIcon = ContextCompat.getDrawable(this, R.drawable.default_icon);
        stepView.setStepsViewIndicatorDefaultIcon(defaultIcon);

        Drawable attentionIcon = ContextCompat.getDrawable(this, R.drawable.ic_load);
        stepView.setStepsViewIndicatorAttentionIcon(attentionIcon);

        // تنظیم شنوندگان کلیک
        maleImage.setOnClickListener(new FirstOptionClickListener(this));
        femaleImage.setOnClickListener(new SecondOptionClickListener(this));
        btnMaleContinue.setOnClickListener(new GenderClickListener(this));
        btnNameContinue.setOnClickListener(new NameClickListener(this));
        btnAgeContinue.setOnClickListener(new AgeClickListener(this));
        btnWeightContinue.setOnClickListener(new NextClickListener(this));
        btnHeightContinue.setOnClickListener(new GetdataButtonListener(this));
        btnActivityContinue.setOnClickListener(new GetdataSyncListener(this));
        btnDetails.setOnClickListener(new ProfileDialogListener(this));
        btnMiddle.setOnClickListener(new GetdataOptionThreeClickListener(this));
        btnVeryWeak.setOnClickListener(new GetdataOptionOneClickListener(this));
        btnWeak.setOnClickListener(new GetdataOptionTwoClickListener(this));
        btnStrong.setOnClickListener(new GetdataOptionFourClickListener(this));
        btnVeryStrong.setOnClickListener(new GetdataOptionFiveClickListener(this));


        // بارگذاری داده‌های کاربر
        loadUserData();
    }

    /**
     * Picks the stored user whose userSelected flag is 1. If no row has it, currentUser stays the
     * blank profile from field initialisation; if several do, the last one in list order wins.
     */
    public final void loadUserData() {
        users.clear();
        users = databaseHelper.getUsers();
        if (users.size() > 0) {
            for (int i = 0; i < users.size(); i++) {
                if (users.get(i).userSelected == 1)
                    currentUser = users.get(i);
                    selectedUser = currentUser;
            }
        }
    }

    /**
     * Applies the styling shared by the step views. Only the completed-line color varies:
     * green_new from setupStepViewOne and green_500 from the others.
     */
    private void updateStepView(HorizontalStepView stepView, int completedColorRes) {
        stepView.setTextSize(12);
        int completedColor = ContextCompat.getColor(this, completedColorRes);
        stepView.setStepsViewIndicatorCompletedLineColor(completedColor);
        int uncompletedColor = ContextCompat.getColor(this, R.color.grey_80);
        stepView.setStepsViewIndicatorUnCompletedLineColor(uncompletedColor);
        int completedTextColor = ContextCompat.getColor(this, R.color.green_200);
        stepView.setStepViewComplectedTextColor(completedTextColor);
        int defaultTextColor = ContextCompat.getColor(this, R.color.grey_80);
        stepView.setStepViewUnComplectedTextColor(defaultTextColor);
        Drawable completeIcon = ContextCompat.getDrawable(this, R.drawable.ic_taeed);
        stepView.setStepsViewIndicatorCompleteIcon(completeIcon);
        Drawable defaultIcon = ContextCompat.getDrawable(this, R.drawable.default_icon);
        stepView.setStepsViewIndicatorDefaultIcon(defaultIcon);
        Drawable attentionIcon = ContextCompat.getDrawable(this, R.drawable.ic_load);
        stepView.setStepsViewIndicatorAttentionIcon(attentionIcon);
    }

    /**
     * Used when stepPage is 1: on step_view1, step one is done and step two is current. The next
     * four methods follow the same pattern, each moving the current mark one step to the right on
     * its own view.
     */
    public final void setupStepViewOne() {
        steps.clear();
        HorizontalStepView stepView = findViewById(R.id.step_view1);
        stepOne = new StepBean("", 1);
        stepTwo = new StepBean("", 0);
        stepThree = new StepBean("", -1);
        stepFour = new StepBean("", -1);
        stepFive = new StepBean("", -1);
        stepSix = new StepBean("", -1);
        steps.add(stepOne);
        steps.add(stepTwo);
        steps.add(stepThree);
        steps.add(stepFour);
        steps.add(stepFive);
        steps.add(stepSix);
        stepView.setStepViewTexts(steps);
        updateStepView(stepView, R.color.green_new);
    }

    /**
     * For stepPage 2 on step_view2: two steps done, the third current.
     */
    public final void setupStepViewTwo() {
        steps.clear();
        HorizontalStepView stepView = findViewById(R.id.step_view2);
        stepOne = new StepBean("", 1);
        stepTwo = new StepBean("", 1);
        stepThree = new StepBean("", 0);
        stepFour = new StepBean("", -1);
        stepFive = new StepBean("", -1);
        stepSix = new StepBean("", -1);
        steps.add(stepOne);
        steps.add(stepTwo);
        steps.add(stepThree);
        steps.add(stepFour);
        steps.add(stepFive);
        steps.add(stepSix);
        stepView.setStepViewTexts(steps);
        updateStepView(stepView, R.color.green_500);
    }

    /**
     * For stepPage 3 on step_view3: three steps done, the fourth current.
     */
    public final void setupStepViewThree() {
        steps.clear();
        HorizontalStepView stepView = findViewById(R.id.step_view3);
        stepOne = new StepBean("", 1);
        stepTwo = new StepBean("", 1);
        stepThree = new StepBean("", 1);
        stepFour = new StepBean("", 0);
        stepFive = new StepBean("", -1);
        stepSix = new StepBean("", -1);
        steps.add(stepOne);
        steps.add(stepTwo);
        steps.add(stepThree);
        steps.add(stepFour);
        steps.add(stepFive);
        steps.add(stepSix);
        stepView.setStepViewTexts(steps);
        updateStepView(stepView, R.color.green_500);
    }

    /**
     * For stepPage 4 on step_view4: four steps done, the fifth current.
     */
    public final void setupStepViewFour() {
        steps.clear();
        HorizontalStepView stepView = findViewById(R.id.step_view4);
        stepOne = new StepBean("", 1);
        stepTwo = new StepBean("", 1);
        stepThree = new StepBean("", 1);
        stepFour = new StepBean("", 1);
        stepFive = new StepBean("", 0);
        stepSix = new StepBean("", -1);
        steps.add(stepOne);
        steps.add(stepTwo);
        steps.add(stepThree);
        steps.add(stepFour);
        steps.add(stepFive);
        steps.add(stepSix);
        stepView.setStepViewTexts(steps);
        updateStepView(stepView, R.color.green_500);
    }

    /**
     * For stepPage 5 on step_view5: five steps done, the sixth (activity) current.
     */
    public final void setupStepViewFive() {
        steps.clear();
        HorizontalStepView stepView = findViewById(R.id.step_view5);
        stepOne = new StepBean("", 1);
        stepTwo = new StepBean("", 1);
        stepThree = new StepBean("", 1);
        stepFour = new StepBean("", 1);
        stepFive = new StepBean("", 1);
        stepSix = new StepBean("", 0);
        steps.add(stepOne);
        steps.add(stepTwo);
        steps.add(stepThree);
        steps.add(stepFour);
        steps.add(stepFive);
        steps.add(stepSix);
        stepView.setStepViewTexts(steps);
        updateStepView(stepView, R.color.green_500);
    }

    /**
     * Checks input one character at a time. "datDare" needs a digit first and then digits or '.',
     * "datNdare" allows digits only, and any other type string passes. Empty input passes because
     * the loop never runs. Dots are checked per character, not counted, so "1.2.3" passes
     * "datDare", ".5" fails it, and "12.5" fails "datNdare".
     */
    public static boolean validateInput(Getdata context, String type, String input) {
        String[] digits = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        String[] digitsWithDecimal = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "."};

        if (type.equals("datDare")) {
            char[] inputChars = input.toCharArray();
            for (int i = 0; i < inputChars.length; i++) {
                if (i == 0) {
                    boolean found = false;
                    for (int j = 0; j < digits.length; j++) {
                        if (digits[j].equals(String.valueOf(inputChars[i]))) {
                            found = true;
                            // Setting j to the array length ends the inner search after the first
                            // match, acting as a break.
                            j = digits.length;
                        }
                    }
                    if (!found) {
                        return false;
                    }
                } else {
                    boolean found = false;
                    for (int j = 0; j < digitsWithDecimal.length; j++) {
                        if (digitsWithDecimal[j].equals(String.valueOf(inputChars[i]))) {
                            found = true;
                            j = digitsWithDecimal.length;
                        }
                    }
                    if (!found) {
                        return false;
                    }
                }
            }
        } else if (type.equals("datNdare")) {
            char[] inputChars = input.toCharArray();
            for (int i = 0; i < inputChars.length; i++) {
                if (i == 0) {
                    boolean found = false;
                    for (int j = 0; j < digits.length; j++) {
                        // Compares the char directly rather than building a one-character String;
                        // the outcome matches the equals test in the first branch.
                        if (digits[j].charAt(0) == inputChars[i]) {
                            found = true;
                            j = digits.length;
                        }
                    }
                    if (!found) {
                        return false;
                    }
                } else {
                    // Later characters use the same digit-only set as the first, so both branches
                    // of this case accept the same characters.
                    boolean found = false;
                    for (int j = 0; j < digits.length; j++) {
                        if (digits[j].charAt(0) == inputChars[i]) {
                            found = true;
                            j = digits.length;
                        }
                    }
                    if (!found) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Gender 0 loads img_man and img_woman2, 1 loads img_woman and img_man2, and 2 loads
     * img_woman2 and img_man2. Any other value leaves both images unchanged. Glide writes into the
     * maleImage and femaleImage of the passed activity.
     */
    public static void selectGenderImage(Getdata context, int gender) {
        if (gender == 0) {
            Glide.with(context)
                    .load(R.drawable.img_man)
                    .into(context.maleImage);
            Glide.with(context)
                    .load(R.drawable.img_woman2)
                    .into(context.femaleImage);
        } else if (gender == 1) {
            Glide.with(context)
                    .load(R.drawable.img_woman)
                    .into(context.femaleImage);
            Glide.with(context)
                    .load(R.drawable.img_man2)
                    .into(context.maleImage);
        } else if (gender == 2) {
            Glide.with(context)
                    .load(R.drawable.img_woman2)
                    .into(context.femaleImage);
            Glide.with(context)
                    .load(R.drawable.img_man2)
                    .into(context.maleImage);
        }
    }

    /**
     * Resets all five workout options to white before painting the chosen one green_new2. This
     * order lets the chosen layout, normally one of the five, end up green rather than being
     * reset.
     */
    public static void highlightWorkoutLayout(Getdata context, LinearLayout selectedLayout) {
        Log.i("farshad", "btnsLoadBackground: ");
        context.btnVeryWeak.setBackground(ContextCompat.getDrawable(context, R.color.white));
        context.btnWeak.setBackground(ContextCompat.getDrawable(context, R.color.white));
        context.btnMiddle.setBackground(ContextCompat.getDrawable(context, R.color.white));
        context.btnStrong.setBackground(ContextCompat.getDrawable(context, R.color.white));
        context.btnVeryStrong.setBackground(ContextCompat.getDrawable(context, R.color.white));
        selectedLayout.setBackground(ContextCompat.getDrawable(context, R.color.green_new2));
    }

    /**
     * Hides all six pages, then shows layout with a single 500 ms fade-in from the left. Showing
     * after hiding keeps layout visible even though it is one of the six.
     */
    public final void showStepLayout(RelativeLayout layout) {
        ageContainer.setVisibility(View.GONE);
        nameContainer.setVisibility(View.GONE);
        genderContainer.setVisibility(View.GONE);
        weightContainer.setVisibility(View.GONE);
        heightContainer.setVisibility(View.GONE);
        activityContainer.setVisibility(View.GONE);
        layout.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.FadeInLeft)
                .duration(500L)
                .repeat(0)
                .playOn(layout);
    }

    /**
     * Moves one page back instead of leaving the screen; at stepPage 0 the press has no effect
     * because super is never called. Example: on the height page (4), a press sets stepPage to 3,
     * shows the weight page and runs setupStepViewThree. Page 0 gets no step-view call because
     * step_view0 is set once in onCreate.
     */
    @Override
    public void onBackPressed() {
        if (stepPage > INITIAL_VALUE) {
            stepPage--;
            if (stepPage == 0) {
                showStepLayout(nameContainer);
            } else if (stepPage == 1) {
                showStepLayout(genderContainer);
            } else if (stepPage == 2) {
                showStepLayout(ageContainer);
            } else if (stepPage == 3) {
                showStepLayout(weightContainer);
            } else if (stepPage == 4) {
                showStepLayout(heightContainer);
            } else if (stepPage == 5) {
                showStepLayout(activityContainer);
            } else {
                // Any stepPage above 5 falls back to the name page.
                showStepLayout(nameContainer);
            }
            if (stepPage == 1) {
                setupStepViewOne();
            } else if (stepPage == 2) {
                setupStepViewTwo();
            } else if (stepPage == 3) {
                setupStepViewThree();
            } else if (stepPage == 4) {
                setupStepViewFour();
            } else if (stepPage == 5) {
                setupStepViewFive();
            }
        }
    }

    /**
     * Reads the pickers and fields, writes them to the user_table row of currentUser.id, syncs
     * today's weight log, stores nutrient targets computed by app.nutrition.UserProfile, shows a
     * custom toast and starts SplashActivitySecend. Age goes through UiHelpers.intOf for both the
     * profile and the row.
     */
    public static void saveUserData(Getdata context) {
        float weightPointValue = context.weightPointPicker.getValue() / 10.0F;
        // Wheels at 72 and 5 give 72 + 0.5 = 72.5, which is used for the profile, the row and the
        // weight log.
        float weightValue = context.weightPicker.getValue() + weightPointValue;

        app.nutrition.UserProfile userInfo = new app.nutrition.UserProfile(
                context.gender,
                weightValue,
                context.heightPicker.getValue(),
                UiHelpers.intOf(context.ageField),
                context.activityLevel
        );

        SQLiteOpenHelper helper = context.databaseHelper;
        int userId = context.currentUser.id;
        String name = context.nameField.getText().toString();
        int genderValue = context.gender;
        int ageValue = UiHelpers.intOf(context.ageField);
        // Only the whole wheel value feeds the range below: up to 60 is 1, 61 to 75 is 2, 76 to 92
        // is 3, and 93 or more is 4. So 72.5 stores range 2 and 92.9 stores 3.
        int wholeWeight = context.weightPicker.getValue();
        // دسته‌بندی وزن
        int weightRange = wholeWeight <= 60 ? 1
                : wholeWeight > 60 && wholeWeight <= 75 ? 2
                : wholeWeight > 75 && wholeWeight < 93 ? 3
                : wholeWeight >= 93 ? 4 : 0;
        int heightValue = context.heightPicker.getValue();
        int activityValue = context.activityLevel;
        SQLiteDatabase database = helper.getWritableDatabase();
        ContentValues values = UiHelpers.contentValuesOf("name", name);
        values.put("jensiyat", Integer.valueOf(genderValue));
        values.put("age", Integer.valueOf(ageValue));
        values.put("weight", Float.valueOf(weightValue));
        values.put("height", Integer.valueOf(heightValue));
        values.put("reng", Integer.valueOf(weightRange));
        values.put("activity", Integer.valueOf(activityValue));
        values.put("userSelected", Integer.valueOf(1));
        // The "id =? " clause limits the write to the row matching currentUser.id; if none
        // matches, nothing changes. Setting userSelected to 1 lets loadUserData pick this row next
        // time.
        database.update("user_table", values, "id =? ", new String[]{String.valueOf(userId)});

        // Rows are found by the same getCurrentDate() string used for new entries, so a second
        // save on the same day updates every matching row instead of adding another.
        context.weightDataList.clear();
        context.weightDataList = context.userRepository.getWeightsByDate(context.currentUser.id, context.getCurrentDate());
        if (context.weightDataList.size() > 0) {
            for (int i = 0; i < context.weightDataList.size(); i++) {
                context.userRepository.updateWeight(context.weightDataList.get(i).id, weightValue, 0);
            }
        } else {
            // Builds today's first entry from the user id, the current time, the day and the
            // weight, then inserts it.
            context.currentWeightEntry = new WeightEntry();
            context.currentUserData = context.currentWeightEntry;
            context.currentWeightEntry.userId = context.currentUser.id;
            context.currentWeightEntry.time = UiHelpers.currentTime("time");
            context.currentWeightEntry.day = context.getCurrentDate();
            context.currentWeightEntry.weight = weightValue;
            context.userRepository.insertWeight(context.currentWeightEntry);
            Log.i("adell", "onClick:inja omadehhhhh");
        }

        // These targets come from the nutrition profile built at the top from gender, weight,
        // height, age and activity.
        context.databaseHelper.updateNutrients(
                context.currentUser.id,
                userInfo.getSugarGrams(),
                userInfo.getPotassiumMg(),
                userInfo.getGrowthFactor(),
                userInfo.getCarbGrams(),
                userInfo.getWaterIntake(),
                userInfo.getProteinGrams()
        );

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.toast_custom, null);
        Toast toast = new Toast(context);
        toast.setView(layout);
        TextView toastText = (TextView) toast.getView().findViewById(R.id.txt_customToast);
        toastText.setText("اطلاعات شما با موفقیت ثبت شد");
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();

        Intent intent = new Intent(context, SplashActivitySecend.class);
        // Cleared before startActivity so the onPause that follows, when the next activity covers
        // this one, keeps the token and user data.
        context.shouldClearToken = false;
        context.startActivity(intent);
    }

    /**
     * Today's date string from DateFormatter; it keys weight entries in saveUserData.
     */
    public final String getCurrentDate() {
        return dateUtils.currentDate();
    }

    /**
     * Returns "" when no "tokenp" value is stored, or when any decryption step throws, after
     * printing the stack trace. Otherwise it parses encryptedToken as hex into bytes, rebuilds an
     * RSA private key from the Base64 PKCS#8 value, decrypts, and makes a String using the
     * platform default charset. It also reassigns tokenStorage.
     */
    public static String decryptToken(Getdata context, String encryptedToken) {
        new File(UiHelpers.buildStoragePath(new StringBuilder(), "/db"), "temp");
        context.getResources().getString(R.string.name20);
        context.getResources().getString(R.string.name21);
        context.getResources().getString(R.string.name22);
        context.getResources().getString(R.string.name23);
        context.tokenStorage = context.getSharedPreferences("token", MODE_PRIVATE);
        String decryptedToken = "";
        String tokenPrivateKey = context.tokenStorage.getString("tokenp", "");
        // onPause writes "" to "tokenp", so after a wipe this returns "" without attempting
        // decryption.
        if (!tokenPrivateKey.equals("")) {
            try {
                // رمزگشایی با کلید خصوصی ذخیره‌شده
                byte[] encryptedBytes = new BigInteger(encryptedToken, 16).toByteArray();
                byte[] tokenByte = Base64.decode(tokenPrivateKey, Base64.DEFAULT);
                PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(tokenByte);
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                PrivateKey privateKey = keyFactory.generatePrivate(spec);
                // The cipher takes the key factory's algorithm name, "RSA", so the provider's
                // default mode and padding apply.
                Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
                cipher.init(Cipher.DECRYPT_MODE, privateKey);
                byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
                decryptedToken = new String(decryptedBytes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return decryptedToken;
    }

    /**
     * Runs whenever this activity loses the foreground. While shouldClearToken is true, it empties
     * the "token" preferences and calls databaseHelper.clearUserData().
     */
    @Override
    public void onPause() {
        super.onPause();
        if (shouldClearToken) {
            tokenStorage = getSharedPreferences("token", MODE_PRIVATE);
            SharedPreferences.Editor editor = tokenStorage.edit();
            editor.clear();
            // Writing null for "token" removes that key. "tokenp" is then written as "", so
            // decryptToken finds no key.
            editor.putString("token", null);
            editor.putString("tokenp", "");
            editor.apply();
            databaseHelper.clearUserData();
        }
    }

}
