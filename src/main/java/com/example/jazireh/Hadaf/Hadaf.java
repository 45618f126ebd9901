/*
 * Shows and edits a weight goal for the user profile flagged as selected. onCreate loads profiles
 * through UserDatabaseHelper and picks the selected one. It restores that profile's stored target
 * weight and calorie offset from WeightCalorieDb into two seek bars, then computes the allowed
 * daily calories through app.nutrition.UserProfile. updateGoalDisplay compares the target with the
 * profile weight to pick a lose, gain or keep layout, and derives grams per day, weeks to the goal
 * and the goal calorie figure. Listener classes from app.goal.dialog get this activity and work
 * through its public fields and the static helpers at the end, and the allowed calorie text is
 * parsed back as a number.
 */
package com.example.jazireh.Hadaf;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.R;

import app.database.UserDatabaseHelper;
import app.database.WeightCalorieDb;
import app.goal.dialog.GoalInputWatcher;
import app.goal.dialog.GoalSeekBarListener;
import app.goal.dialog.GoalSeekBarTrackingListener;
import app.goal.dialog.WeightGoalSaveClick;
import app.model.PlantProfile;
import app.model.UserProfile;
import app.nutrition.DateFormatter;
import app.nutrition.DateTokenResolver;
import app.util.UiHelpers;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class Hadaf extends AppCompatActivity {
    public SeekBar weightSeekBar;
    public SeekBar calorieSeekBar;
    public TextView txtSaveGoal;
    public TextView txtAllowedCalorie;
    public TextView txtGoalCalorie;
    public TextView txtDetail;
    public TextView txtGoalWeight;
    public TextView txtCalorieManager;
    public LinearLayout calorieManagerLayout;
    public LinearLayout weeksInputLayout;
    public EditText edtWeeks;

    public UserDatabaseHelper databaseHelper;

    /**
     * Target weight restored from the active stored entry, truncated to int from its score.
     */
    public int savedWeight;
    public WeightCalorieDb entryRepository;
    public PlantProfile currentEntry;

    public UserProfile currentGoal;

    /**
     * Set by updateGoalDisplay: true when the calorie offset is positive and false when it is 0
     * while the target differs from the profile weight; the keep-weight branch leaves it
     * unchanged.
     */
    public boolean isValid = true;
    public boolean isSaveEnabled = true;
    /**
     * Cleared by updateGoalDisplay when the target weight is 0, which it treats as no goal chosen
     * yet.
     */
    public boolean hasGoal = true;

    /**
     * Last calorie seek bar progress read by updateGoalDisplay.
     */
    public float calorieProgress = 0;

    public app.nutrition.UserProfile calorieCalculator;
    // The views and objects above under the names the goal listeners use, set with them.
    public SeekBar goalWeightSeekBar;
    public EditText weeksInput;
    public TextView goalWeightText, calorieManagerText, goalCalorieText;
    public app.nutrition.UserProfile calorieManager;
    /**
     * After onCreate loads the targets, this refers to the same list as report_targets.
     */
    public List<PlantProfile> activities = new ArrayList<>();
    /**
     * Allowed daily calories from calculateCalories; stays 0 until onCreate finds the selected
     * profile.
     */
    public float dailyCalories = 0;
    public List<UserProfile> goals = new ArrayList<>();
    public DateFormatter dateFormatter = new DateFormatter();

    public List<PlantProfile> report_targets = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hadaf);
        databaseHelper = new UserDatabaseHelper(this);
        entryRepository = new WeightCalorieDb(this);

        // setStatusBarColor exists only from API 21, so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT < 21) {
        } else {
            Window window = getWindow();
            window.addFlags(Integer.MIN_VALUE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        this.weightSeekBar = (SeekBar) findViewById(R.id.bubbleseekbar_hadaf_vazn_hadaf);
        this.txtSaveGoal = (TextView) findViewById(R.id.txt_hadaf_sabt_hadaf);
        this.calorieSeekBar = (SeekBar) findViewById(R.id.bubbleseekbar_hadaf_calorie);
        this.txtAllowedCalorie = (TextView) findViewById(R.id.txt_hadaf_meghdar_mojaz_calorie);
        this.txtGoalCalorie = (TextView) findViewById(R.id.txt_hadaf_meghdar_hadaf_calorie);
        this.txtDetail = (TextView) findViewById(R.id.txt_hadaf_show_detail);
        this.txtGoalWeight = (TextView) findViewById(R.id.txt_hadaf_vaznhadaf);
        this.txtCalorieManager = (TextView) findViewById(R.id.txt_hadaf_cal_manager);

        this.calorieManagerLayout = (LinearLayout) findViewById(R.id.ll_modirayat_calorie);
        this.weeksInputLayout = (LinearLayout) findViewById(R.id.ll_hafte_vared_kardan);
        this.edtWeeks = (EditText) findViewById(R.id.edt_chand_hafte);
        goalWeightSeekBar = weightSeekBar;
        weeksInput = edtWeeks;
        goalWeightText = txtGoalWeight;
        calorieManagerText = txtCalorieManager;
        goalCalorieText = txtGoalCalorie;

        goals = databaseHelper.loadProfiles();

        // The loop does not stop at the first match, so if several profiles have userSelected 1,
        // the last one becomes currentGoal.
        if (goals.size() > 0) {
            for (int i = 0; i < goals.size(); i++) {
                if (goals.get(i).userSelected == 1) {
                    currentGoal = goals.get(i);
                }
            }
        }
        // Without a selected profile the activity stays open but returns before any listener or
        // value is set, so the seek bars and the save text stay inert.
        if (currentGoal == null) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View miniLayout = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = new Toast(Hadaf.this);
            toast.setView(miniLayout);
            TextView text = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(text, "هیچ کاربری انتخاب نشده", toast, Toast.LENGTH_SHORT);
            return;
        }

        // The returned list replaces the cleared one, and activities is pointed at it so listeners
        // see the same entries.
        report_targets.clear();
        report_targets = entryRepository.getTargets(currentGoal.id);
        activities = report_targets;

        // Only entries with status 1 whose body equals the fixed weight label restore the seek
        // bars; if several match, the last one wins.
        if (report_targets.size() > 0) {
            for (int i = 0; i < report_targets.size(); i++) {
                if (report_targets.get(i).status == 1) {
                    if (report_targets.get(i).body.equals("وزن")) {
                        float level = report_targets.get(i).level;
                        savedWeight = (int) report_targets.get(i).score;
                        weightSeekBar.setProgress(savedWeight);

                        // The calorie seek bar takes the magnitude of level, e.g. -300 or 300 both
                        // give 300, while 0 falls back to 500.
                        if (level < 0) {
                            level = level * -1;
                            calorieSeekBar.setProgress((int) level);
                        } else if (level == 0) {
                            calorieSeekBar.setProgress(500);
                        } else if (level > 0) {
                            calorieSeekBar.setProgress((int) level);
                        }
                    }
                }
            }
        }

        StringBuilder weightBuilder = UiHelpers.newBuilderWith("می خواهم ");
        UiHelpers.appendProgressText(weightSeekBar, weightBuilder, " کیلوگرم شوم", txtGoalWeight);
        // The wording depends on whether the profile weight is above or below the restored target;
        // equal weights leave the text as the layout sets it.
        if (currentGoal.weight > weightSeekBar.getProgress()) {
            txtCalorieManager.setText(UiHelpers.newBuilderWith("می خواهم ").append(calorieSeekBar.getProgress()).append(" کالری کمتر مصرف کنم").toString());
        } else if (currentGoal.weight < weightSeekBar.getProgress()) {
            txtCalorieManager.setText(UiHelpers.newBuilderWith("می خواهم ").append(calorieSeekBar.getProgress()).append(" کالری بیشتر مصرف کنم").toString());
        }
        weightSeekBar.setOnSeekBarChangeListener(new GoalSeekBarListener(this));
        calorieSeekBar.setOnSeekBarChangeListener(new GoalSeekBarTrackingListener(this));

        edtWeeks.addTextChangedListener(new GoalInputWatcher(this));


        // The selected profile is searched again to build the calorie calculator from its stored
        // fields.
        if (goals.size() > 0) {
            for (int i = 0; i < goals.size(); i++) {
                if (goals.get(i).userSelected == 1) {
                    calorieCalculator = new app.nutrition.UserProfile(goals.get(i).jensiyat, goals.get(i).weight, goals.get(i).height, goals.get(i).age, goals.get(i).activity);
                    calorieManager = calorieCalculator;
                    dailyCalories = calorieCalculator.calculateCalories();
                    // updateGoalDisplay parses this text back with Float.parseFloat, so it must be
                    // written before the updateGoalDisplay call at the end of onCreate.
                    UiHelpers.appendFloatText(new StringBuilder(), dailyCalories, "", txtAllowedCalorie);

                    // For example, 2200 allowed calories and a progress of 500 give 1700.0;
                    // updateGoalDisplay overwrites this text right after.
                    float goalCalories = dailyCalories - calorieSeekBar.getProgress();
                    txtGoalCalorie.setText("" + goalCalories);
                }
            }
        } else {
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View miniLayout = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = new Toast(Hadaf.this);
            toast.setView(miniLayout);
            TextView text = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(text, "هیچ کاربری انتخاب نشده", toast, Toast.LENGTH_SHORT);
        }


        txtSaveGoal.setOnClickListener(new WeightGoalSaveClick(this));



        // Runs the display logic once with the restored target, so the detail and goal calorie
        // texts match the seek bars before the user moves them.
        updateGoalDisplay(weightSeekBar.getProgress());

    }

    /**
     * weight is the target weight from the weight seek bar, and currentGoal.weight is the
     * profile's current weight. It needs currentGoal set and txtAllowedCalorie holding a number,
     * which onCreate guarantees before calling it.
     */
    public final void updateGoalDisplay(float weight) {
        float reportWeight = weight;
        hasGoal = true;
        // Positive when the target is below the profile weight (lose), negative when above (gain),
        // zero when equal (keep).
        float goalWeight = currentGoal.weight - reportWeight;
        if (goalWeight > 0) {
            calorieManagerLayout.setVisibility(View.VISIBLE);
            weeksInputLayout.setVisibility(View.GONE);
            float allowedCalorie = 0;

            float requiredCal = 0;

            calorieProgress = (float) calorieSeekBar.getProgress();

            allowedCalorie = Float.parseFloat(txtAllowedCalorie.getText().toString());
            // Traced with progress 500: changeWeightPerWeek is 0.0714, dailyCal is 71.4 shown as
            // 71, caloriePerWeek is 0.4998. A 5 kg gap gives needWeekGoal = 1 + 5 / 0.4998 ≈ 11.0,
            // shown as 11.
            float changeWeightPerWeek = (float) (calorieProgress * 0.0001428);
            float dailyCal = 1000 * changeWeightPerWeek;
            int dailyCalInt = (int) dailyCal;
            float caloriePerWeek = 7 * changeWeightPerWeek;
            float remainingWeekGoal = goalWeight;
            // With progress 0 this is a float division by zero, which yields infinity instead of
            // throwing; the value is only shown when progress is positive.
            float needWeekGoal = 1 + remainingWeekGoal / caloriePerWeek;
            int needWeekGoalInt = (int) needWeekGoal;

            // A progress of 0 yields zero per week, so the goal cannot be reached and is marked
            // invalid.
            if (calorieProgress > 0) {
                txtDetail.setText("شما روزانه مقدار " + dailyCalInt + " گرم میسوزانید که در این صورت رسیدن به هدف برای شما حدودا " + needWeekGoalInt + " هفته طول میکشد .");
                isValid = true;
            } else {
                txtDetail.setText("در این شرایط شما به هدف خود دست پیدا نخواهید کرد لطفا شرایط دیگری انتخاب کنید");
                isValid = false;
            }
            // When losing, the goal intake is the allowed calories minus the seek bar offset.
            requiredCal = dailyCalories - calorieSeekBar.getProgress();

            txtGoalCalorie.setText("" + requiredCal);

        } else if (goalWeight < 0) {
            calorieManagerLayout.setVisibility(View.VISIBLE);
            weeksInputLayout.setVisibility(View.GONE);
            float allowedCalorie = 0;

            float justCurrentCal = 0;
            calorieProgress = (float) calorieSeekBar.getProgress();

            allowedCalorie = Float.parseFloat(txtAllowedCalorie.getText().toString());
            float changeWeightPerWeek = (float) (calorieProgress * 0.0001428);
            int dailyCalKg = (int) (changeWeightPerWeek * 1000);
            float caloriePerWeek = 7 * changeWeightPerWeek;
            // The gap is target minus profile weight, positive here. For example, profile 70,
            // target 75 and progress 500 give 1 + 5 / 0.4998 ≈ 11 weeks.
            float weeks = 1 + (reportWeight - currentGoal.weight) / caloriePerWeek;
            int weeksInt = (int) weeks;
            if (calorieProgress > 0) {
                txtDetail.setText("شما روزانه مقدار " + dailyCalKg + " گرم افزایش وزن خواهید داشت که در این صورت رسیدن به هدف برای شما حدودا " + weeksInt + " هفته طول میکشد .");
                isValid = true;
            } else {
                txtDetail.setText("در این شرایط شما به هدف خود دست پیدا نخواهید کرد لطفا شرایط دیگری انتخاب کنید");
                isValid = false;
            }
            // When gaining, the goal intake is the allowed calories plus the seek bar offset.
            justCurrentCal = dailyCalories + calorieSeekBar.getProgress();
            txtGoalCalorie.setText(justCurrentCal + "");
        } else if (currentGoal.weight == reportWeight) {
            calorieManagerLayout.setVisibility(View.GONE);
            weeksInputLayout.setVisibility(View.VISIBLE);
            float allowedCalorie = 0;

            calorieProgress = (float) calorieSeekBar.getProgress();

            allowedCalorie = Float.parseFloat(txtAllowedCalorie.getText().toString());

            txtDetail.setText("هدف شما نگهداری وزن است ");
            txtGoalCalorie.setText(allowedCalorie + "");
        }

        // Runs after the branches and overrides their detail and goal calorie texts. A target of 0
        // falls through the lose branch first, since the profile weight exceeds it, so isValid may
        // already have changed.
        if (reportWeight == 0) {
            txtDetail.setText("لطفا ابتدا برای خود هدف وزنی تعیین کنید");
            txtGoalCalorie.setText(txtAllowedCalorie.getText());
            hasGoal = false;
        }
    }


    // "datDare" accepts a decimal point after the first character, "datNdare" accepts digits only.
    public static boolean isValidNumber(Hadaf solf, String hadaf, String data) {
        // The inner loops compare one character at a time and stop early by setting their index
        // past the end. An empty string, or a mode other than the two names, returns true.
        String Dighits[] = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        String DighitsFirst[] = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "."};
        if (hadaf.equals("datDare")) {
            char[] dataChars = data.toCharArray();
            for (int j = 0; j < dataChars.length; j++) {
                boolean isDighit = false;
                // In both modes the first character must be a digit. So ".5" fails in either mode,
                // while "1.5" passes "datDare" and fails "datNdare".
                if (j == 0) {
                    for (int i = 0; i < Dighits.length; i++) {
                        if (Dighits[i].equals(String.valueOf(dataChars[j]))) {
                            isDighit = true;
                            i = Dighits.length;
                        }
                    }
                    if (!isDighit) {
                        return false;
                    }
                } else {
                    for (int k = 0; k < DighitsFirst.length; k++) {
                        if (DighitsFirst[k].equals(String.valueOf(dataChars[j]))) {
                            isDighit = true;
                            k = DighitsFirst.length;
                        }
                    }
                    if (!isDighit) {
                        return false;
                    }
                }
            }
        } else if (hadaf.equals("datNdare")) {
            char[] dataChars = data.toCharArray();
            for (int j = 0; j < dataChars.length; j++) {
                boolean isDighit = false;
                if (j == 0) {
                    for (int i = 0; i < Dighits.length; i++) {
                        // Compares chars directly instead of one-character strings; the accepted
                        // set is the same digits.
                        if (Dighits[i].charAt(0) == dataChars[j]) {
                            isDighit = true;
                            i = Dighits.length;
                        }
                    }
                    if (!isDighit) {
                        return false;
                    }
                } else {
                    for (int k = 0; k < Dighits.length; k++) {
                        if (Dighits[k].charAt(0) == dataChars[j]) {
                            isDighit = true;
                            k = Dighits.length;
                        }
                    }
                    if (!isDighit) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public static String getFormattedDate(Hadaf have) {
        return have.dateFormatter.getDate();
    }

    public static String getTimeValue(Hadaf have) {
        // A new resolver is created on each call, and it resolves the "time" template token.
        DateTokenResolver d = new DateTokenResolver();
        return d.resolveTemplateValue("time");
    }

    // Names the goal listeners call for the methods above.
    public static boolean isValidInput(Hadaf solf, String hadaf, String data) {
        // Delegates unchanged, so both names accept the same inputs.
        return isValidNumber(solf, hadaf, data);
    }

    /**
     * Returns the same date string as getFormattedDate.
     */
    public static String getResultText(Hadaf have) {
        return getFormattedDate(have);
    }

    /**
     * Returns the same time string as getTimeValue.
     */
    public static String getTimeText(Hadaf have) {
        return getTimeValue(have);
    }
}
