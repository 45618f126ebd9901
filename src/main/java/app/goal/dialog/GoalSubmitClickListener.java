/*
 * Creates a new goal from the value typed into a goal bottom sheet. The mode fixed at construction
 * picks the kind: a weight target below or above the current weight, a number of weeks to hold the
 * current weight, or one of five body sizes. A valid submit first closes every active goal of the
 * same kind. It scores each against the user's current measurement from activity.userInfos.get(0)
 * and writes the result both to activity.goalRepository and to the matching object in
 * activity.goals. It then builds a fresh PlantProfile in activity.selectedGoal, stores it, shows a
 * success toast and one second later refreshes the goals and dismisses the sheet. Invalid input
 * only shows a denial toast.
 */
package app.goal.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.Hadaf.Type_Hadaf;
import com.example.jazireh.R;

import app.model.PlantProfile;
import app.util.UiHelpers;

import java.util.Date;

/**
 * Holds no mutable state of its own: all four fields are final references, and every value it
 * reads or changes lives on the activity. onClick therefore depends on the activity having loaded
 * userInfos, goals, the repository, the calculators and the bottom sheet before the button can be
 * pressed.
 */
public class GoalSubmitClickListener implements View.OnClickListener {
    /**
     * Host screen whose public fields drive the logic: dialogShown guards re-entry,
     * userInfos.get(0) supplies current weight and sizes, goals is the in-memory goal list,
     * defaultUnit picks the pace and noClick gates size goals. onClick also calls its repository,
     * database helper and calculators directly.
     */
    public final Type_Hadaf activity;
    /**
     * Branch selector for onClick. 1 accepts a weight target strictly between 10 and the current
     * weight, and 2 a target strictly between the current weight and 200, both read from
     * firstInput. 0 reads a week count of at most 48 from firstInput. 4 to 8 read a size from
     * secondInput. Any other value returns immediately.
     */
    public final int mode;
    /**
     * Field read by modes 0, 1 and 2, as an integer through UiHelpers and after trimming for the
     * validator.
     */
    public final EditText firstInput;
    /**
     * Field read only by modes 4 to 8. It is parsed with Float.parseFloat, so decimals reach the
     * stored target, unlike the integer weight modes.
     */
    public final EditText secondInput;

    /**
     * Stores the references without copying or checking them. A null input field only fails later,
     * inside onClick, when its text is read.
     */
    public GoalSubmitClickListener(Type_Hadaf activity, int mode, EditText firstInput, EditText secondInput) {
        this.activity = activity;
        this.mode = mode;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }

    @Override
    public void onClick(View v) {
        // Re-entry guard: while dialogShown is false the click is ignored. Because the flag is
        // cleared on the next line before any work, a second tap arriving after a successful
        // submit has started is also dropped.
        if (!activity.dialogShown) {
            return;
        }
        // Paths that leave the switch with break reach the reset at the end of the method and
        // re-arm the button. Success paths return early and leave the flag false, and the default
        // branch returns without restoring it.
        activity.dialogShown = false;

        switch (mode) {
            // Weight-loss mode. The checks run in a fixed order (empty text, validator, below
            // current weight, above 10) before any goal is touched, so every rejection here leaves
            // storage and the goal list unchanged.
            case 1:
                // An empty field is reported before the validator runs, so isValidInput and
                // readInt never see an empty string in this mode.
                if (UiHelpers.textEquals(firstInput, "")) {
                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast = UiHelpers.makeHadafToast(activity, layout);
                    UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "هیچ مقداری وارد نکرده اید", toast, Toast.LENGTH_SHORT);
                    break;
                }
                // Format checking is delegated to Type_Hadaf.isValidInput with the trimmed text.
                // readInt is called only after it accepts, so the numeric comparisons below assume
                // a parsable value.
                if (!Type_Hadaf.isValidInput(activity, "datNdare", firstInput.getText().toString().trim())) {
                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast = UiHelpers.makeHadafToast(activity, layout);
                    TextView Text = toast.getView().findViewById(R.id.txt_customToastDeny);
                    Text.setText("لطفا مقادیر صحیح وارد کنید");
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                    break;
                }
                // The target must be strictly below the stored current weight. With weight 80, an
                // input of 80 is refused and 79 passes. With a fractional weight such as 80.5, an
                // input of 80 passes because readInt yields an integer compared against the larger
                // value.
                if (!(UiHelpers.readInt(firstInput) < activity.userInfos.get(0).getWeight())) {
                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast = UiHelpers.makeHadafToast(activity, layout);
                    TextView Text = toast.getView().findViewById(R.id.txt_customToastDeny);
                    Text.setText("در کاهش وزن نمیتوانید بیشتر از وزن خودتان مقداری وارد کنید");
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                } else if (UiHelpers.readInt(firstInput) <= 10) {
                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast = UiHelpers.makeHadafToast(activity, layout);
                    TextView Text = toast.getView().findViewById(R.id.txt_customToastDeny);
                    Text.setText("در کاهش وزن نمیتوانید هدف کمتر از 10 کیلو گرم مقداری ثبت کنید");
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    // Every goal in the list whose type is the weight string and whose status is 1
                    // is closed, not just the first match. Several open weight goals are all
                    // settled before the new one is created.
                    for (int i = 0; i < activity.goals.size(); i++) {
                        if (activity.goals.get(i).getType().equals("وزن")) {
                            if (activity.goals.get(i).getStatus() ==  1) {
                                // Val is the closed goal's target. reqVal is the user's current
                                // weight, which becomes the final value recorded for that goal.
                                float Val = activity.goals.get(i).getTargetValue();
                                activity.goals.get(i).getStartValue();
                                float reqVal = activity.userInfos.get(0).getWeight();
                                int s;
                                // The goal's direction picks the success test. With a positive
                                // direction, s is 1 once the current weight is at or above the
                                // target. With zero, the weight must lie in the half-open band
                                // from target minus 1 up to target plus 1. With a negative
                                // direction, the weight must be at or below the target. Example:
                                // target 70 and direction 0 give s 1 at 69 or 70.5, but 0 at 71.
                                int status = activity.goals.get(i).getDirection();
                                if (status > 0) {
                                    if (Val <= reqVal) {
                                        s = 1;
                                    } else {
                                        s = 0;
                                    }
                                } else if (status == 0) {
                                    if (Val - 1 <= reqVal && reqVal < Val + 1) {
                                        s = 1;
                                    } else {
                                        s = 0;
                                    }
                                } else if (status < 0) {
                                    if (Val >= reqVal) {
                                        s = 1;
                                    } else {
                                        s = 0;
                                    }
                                } else {
                                    s = 0;
                                }
                                // Closes the goal in storage with status 0, outcome s, final
                                // weight reqVal, the activity's calc value and current time text,
                                // and the current epoch milliseconds. The setters that follow copy
                                // the same values onto the in-memory object so activity.goals
                                // matches storage without a reload.
                                activity.goalRepository.closeGoal(activity.goals.get(i).getRowId(),0, s, reqVal, Type_Hadaf.getCalcValue(activity), Type_Hadaf.getCurrentTime(activity), System.currentTimeMillis());
                                activity.goals.get(i).setStatus(0);
                                activity.goals.get(i).setCode(s);
                                activity.goals.get(i).setWidth(reqVal);
                                activity.goals.get(i).setHeader(Type_Hadaf.getCalcValue(activity));
                                activity.goals.get(i).setSubtitle(Type_Hadaf.getCurrentTime(activity));
                                activity.goals.get(i).setUpdatedAt(System.currentTimeMillis());
                            }
                        }
                    }

                    // The typed target weight becomes the new goal's score. It is an integer from
                    // readInt, while the current weight it is compared with may carry a fraction.
                    int score = UiHelpers.readInt(firstInput);
                    // These defaults survive only if defaultUnit is not 0, 1 or 2. In that case
                    // the calorie offset is -750 and the deadline is epoch zero.
                    long targetDate = 0;
                    int level = -750;
                    // defaultUnit sets the pace: weeks per unit of weight to lose, and a daily
                    // calorie offset. For weight 80 and target 70, case 0 gives 20 weeks (140
                    // days) at -500. Case 1 gives 15 weeks (105 days) at -750. Case 2 gives 10
                    // weeks (70 days) at -1000.
                    switch (activity.defaultUnit) {
                        case 0:
                            level = -500;
                            // The cast truncates toward zero after doubling the difference. A
                            // difference of 3.3 gives 6.6, stored as 6 weeks, which is 42 days.
                            int INum = (int) ((activity.userInfos.get(0).getWeight() - score) * 2);
                            int NumDays = INum * 7;
                            // The deadline is the current clock plus NumDays days in milliseconds.
                            // The 1000L factor makes the final product a long epoch value.
                            targetDate = NumDays * 24 * 60 * 60 * 1000L + System.currentTimeMillis();
                            break;
                        case 1:
                            level = -750;
                            // Here the cast wraps the product with 1.5, and the multiplication by
                            // 7 comes after truncation. A 7-unit difference gives 10.5, truncated
                            // to 10 weeks, then 70 days.
                            NumDays = (int) ((activity.userInfos.get(0).getWeight() - score) * 1.5) * 7;
                            targetDate = NumDays * 24 * 60 * 60 * 1000L + System.currentTimeMillis();
                            break;
                        case 2:
                            level = -1000;
                            // The cast applies to the difference alone, before the multiplication
                            // by 7. A difference of 9.6 counts as 9 weeks, which is 63 days.
                            NumDays = (int) (activity.userInfos.get(0).getWeight() - score) * 7;
                            targetDate = NumDays * 24 * 60 * 60 * 1000L + System.currentTimeMillis();
                            break;
                    }
                    Date thisDate = new Date(targetDate);
                    // The deadline is formatted through activity.calculator. The text is stored in
                    // the new goal's image field, while the raw milliseconds go to its date field.
                    String currentTime = activity.calculator.formatDate(thisDate);
                    // The new goal is saved only if today's daily calories plus the negative
                    // offset stay above 400. 1800 with -1000 gives 800 and passes; 1300 with -1000
                    // gives 300 and is refused. Either way, the earlier weight goals were already
                    // closed by the loop above.
                    if (activity.goalCalculator.getDailyCalories() + level > 400) {
                        // Builds the new goal. id is the user id, ratio the current weight as the
                        // starting point, score the target, level the calorie offset, date the
                        // deadline and body the weight type string. Status 1 marks it active and
                        // code 0 leaves the outcome field that closeGoal later fills.
                        activity.selectedGoal = new PlantProfile();
                        activity.selectedGoal.setId(activity.userInfos.get(0).getUserId());
                        activity.selectedGoal.setRatio(activity.userInfos.get(0).getWeight());
                        activity.selectedGoal.setWidth(0);
                        activity.selectedGoal.setScore(score);
                        activity.selectedGoal.setLevel(level);
                        activity.selectedGoal.setLabel(Type_Hadaf.getCalcValue(activity));
                        activity.selectedGoal.setHeader("");
                        activity.selectedGoal.setImage(currentTime);
                        activity.selectedGoal.setTimestamp(System.currentTimeMillis());
                        activity.selectedGoal.setUpdatedAt(0);
                        activity.selectedGoal.setDate(targetDate);
                        activity.selectedGoal.setSummary(Type_Hadaf.getCurrentTime(activity));
                        activity.selectedGoal.setSubtitle("");
                        activity.selectedGoal.setBody("وزن");
                        activity.selectedGoal.setStatus(1);
                        activity.selectedGoal.setCode(0);
                        activity.selectedGoal.setTitleText("");
                        activity.selectedGoal.setSubtitleText("");
                        activity.selectedGoal.setFooter("");
                        activity.selectedGoal.setFlags(0);
                        activity.selectedGoal.setCount(0);
                        activity.selectedGoal.setLimit(0);
                        activity.selectedGoal.setPitch(0);
                        activity.selectedGoal.setYaw(0);
                        activity.selectedGoal.setRoll(0);
                        // The goal is inserted into the repository before being appended to
                        // activity.goals. activity.selectedGoal keeps the same object, so later
                        // changes through either reference affect both.
                        activity.goalRepository.insertGoal(activity.selectedGoal);
                        activity.goals.add(activity.selectedGoal);
                        // Persists the adjusted daily calories for this user: the calculator's
                        // current value plus the offset, for example 2000 plus -500 gives 1500.
                        // The calculator is read again here, so it must return the same figure as
                        // in the check above.
                        activity.dbHelper.updateDailyCalories(activity.userInfos.get(0).getUserId(), activity.goalCalculator.getDailyCalories() + level);
                        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layout = inflater.inflate(R.layout.toast_custom, null);
                        Toast toast = UiHelpers.makeHadafToast(activity, layout);
                        UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToast), "هدف با موفقیت ثبت شد", toast, Toast.LENGTH_SHORT);
                        // Marks that the user now has a goal with a weight deadline and hides the
                        // sport layout. Other parts of the activity read these flags.
                        activity.haveGoal = activity.haveWeightTime = true;
                        activity.sportTireLayout.setVisibility(View.GONE);
                        // new Handler() binds to the Looper of the thread running onClick, the UI
                        // thread for a click. After 1000 ms it refreshes the goal views and
                        // dismisses the bottom sheet while the success toast is showing.
                        new Handler().postDelayed(() -> {
                            activity.refreshGoals();
                            activity.bottomSheetDialog.dismiss();
                        }, 1000);
                        // Returning here skips the reset at the end of the method, so dialogShown
                        // stays false and further taps on this button are ignored by the guard at
                        // the top.
                        return;
                    } else {
                        // Refusal for a pace that would push daily calories to 400 or below.
                        // Nothing new is stored, and the method falls through to the break and
                        // re-arms the button.
                        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                        Toast toast = UiHelpers.makeHadafToast(activity, layout);
                        TextView Text = toast.getView().findViewById(R.id.txt_customToastDeny);
                        Text.setText("کالری روزانه شما بیش از حد پایین میشود و این سرعت برای شما مناسب نیست");
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
                break;

            // Weight-gain mode. Checks run as empty text, validator, above current weight, then
            // below 200, before any stored goal changes.
            case 2:
                if (UiHelpers.textEquals(firstInput, "")) {
                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast = UiHelpers.makeHadafToast(activity, layout);
                    TextView Text = toast.getView().findViewById(R.id.txt_customToastDeny);
                    Text.setText("هیچ وزنی وارد نکرده اید");
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                    break;
                }
                // The whole gain path sits inside this validator check. Its else branch at the end
                // of the case shows the generic invalid-value toast.
                if (Type_Hadaf.isValidInput(activity, "datNdare", firstInput.getText().toString().trim())) {
                    // The target must be strictly above the current weight. An input equal to the
                    // weight falls to the else branch below with its own refusal text.
                    if (UiHelpers.readInt(firstInput) > activity.userInfos.get(0).getWeight()) {
                        // Targets of 200 or more are refused, so an accepted gain target lies
                        // strictly between the current weight and 200.
                        if (UiHelpers.readInt(firstInput) >= 200) {
                            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                            Toast toast = UiHelpers.makeHadafToast(activity, layout);
                            TextView Text = toast.getView().findViewById(R.id.txt_customToastDeny);
                            Text.setText("در افزایش وزن نمیتوانید هدف بیشتر از 200 کیلو گرم ثبت کنید");
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();
                            break;
                        }
                        // Same closing of active weight goals as in weight loss. This mode also
                        // resets every active goal of the exercise type string, which the
                        // weight-loss mode does not do.
                        for (int i = 0; i < activity.goals.size(); i++) {
                            if (activity.goals.get(i).getType().equals("وزن")) {
                                if (activity.goals.get(i).getStatus() == 1) {
                                    float Val = activity.goals.get(i).getTargetValue();
                                    activity.goals.get(i).getStartValue();
                                    float reqVal = activity.userInfos.get(0).getWeight();
                                    // Same direction test as in weight loss: positive needs weight
                                    // at or above the target, zero needs the band from target
                                    // minus 1 up to target plus 1, and negative needs weight at or
                                    // below the target.
                                    int status = activity.goals.get(i).getDirection();
                                    int s;
                                    if (status > 0) {
                                        if (Val <= reqVal) {
                                            s = 1;
                                        } else {
                                            s = 0;
                                        }
                                    } else if (status == 0) {
                                        if (Val - 1 <= reqVal && reqVal < Val + 1) {
                                            s = 1;
                                        } else {
                                            s = 0;
                                        }
                                    } else if (status < 0) {
                                        if (Val >= reqVal) {
                                            s = 1;
                                        } else {
                                            s = 0;
                                        }
                                    } else {
                                        s = 0;
                                    }
                                    activity.goalRepository.closeGoal(activity.goals.get(i).getRowId(),0, s, reqVal, Type_Hadaf.getCalcValue(activity), Type_Hadaf.getCurrentTime(activity), System.currentTimeMillis());
                                    activity.goals.get(i).setStatus(0);
                                    activity.goals.get(i).setCode(s);
                                    activity.goals.get(i).setWidth(reqVal);
                                    activity.goals.get(i).setHeader(Type_Hadaf.getCalcValue(activity));
                                    activity.goals.get(i).setSubtitle(Type_Hadaf.getCurrentTime(activity));
                                    activity.goals.get(i).setUpdatedAt(System.currentTimeMillis());
                                }
                            } else if (activity.goals.get(i).getType().equals("ورزش")) {
                                if (activity.goals.get(i).getStatus() ==  1) {
                                    // Resets the exercise goal in storage with status 1 and three
                                    // empty strings. The setters below mirror that on the
                                    // in-memory object: it stays active while header, subtitle and
                                    // title text are cleared.
                                    activity.goalRepository.resetGoal(activity.goals.get(i).getRowId(),1, "","","");
                                    activity.goals.get(i).setStatus(1);
                                    activity.goals.get(i).setHeader("");
                                    activity.goals.get(i).setSubtitle("");
                                    activity.goals.get(i).setTitleText("");
                                }
                            }
                        }
                        // The target weight becomes the score, as in weight loss.
                        int score = UiHelpers.readInt(firstInput);
                        // Gain uses positive calorie offsets of 500, 750 or 1000, chosen by
                        // defaultUnit. Unlike weight loss, there is no 400-calorie floor check, so
                        // a target that passes the range checks is always saved.
                        int level = 750;
                        long targetDate = 0;
                        switch (activity.defaultUnit) {
                            case 0:
                                level = 500;
                                // The difference is reversed to target minus current weight.
                                // Weight 60 and target 70 give 20 weeks and 140 days in case 0, 15
                                // weeks in case 1 and 10 weeks in case 2.
                                int INum = (int) ((score - activity.userInfos.get(0).getWeight()) * 2);
                                int NumDays = INum * 7;
                                targetDate = NumDays * 24 * 60 * 60 * 1000L + System.currentTimeMillis();
                                break;
                            case 1:
                                level = 750;
                                NumDays = (int) ((score - activity.userInfos.get(0).getWeight()) * 1.5) * 7;
                                targetDate = NumDays * 24 * 60 * 60 * 1000L + System.currentTimeMillis();
                                break;
                            case 2:
                                level = 1000;
                                NumDays = (int) (score - activity.userInfos.get(0).getWeight()) * 7;
                                targetDate = NumDays * 24 * 60 * 60 * 1000L + System.currentTimeMillis();
                                break;
                        }
                        // The image field receives the formatted target date.
                        Date thisDate = new Date(targetDate);
                        String currentTime = activity.calculator.formatDate(thisDate);
                        // Field layout matches the weight-loss goal. Only level differs in sign,
                        // and the body uses the same weight type string.
                        activity.selectedGoal = new PlantProfile();
                        activity.selectedGoal.setId(activity.userInfos.get(0).getUserId());
                        activity.selectedGoal.setRatio(activity.userInfos.get(0).getWeight());
                        activity.selectedGoal.setWidth(0);
                        activity.selectedGoal.setScore(score);
                        activity.selectedGoal.setLevel(level);
                        activity.selectedGoal.setLabel(Type_Hadaf.getCalcValue(activity));
                        activity.selectedGoal.setHeader("");
                        activity.selectedGoal.setImage(currentTime);
                        activity.selectedGoal.setTimestamp(System.currentTimeMillis());
                        activity.selectedGoal.setUpdatedAt(0);
                        activity.selectedGoal.setDate(targetDate);
                        activity.selectedGoal.setSummary(Type_Hadaf.getCurrentTime(activity));
                        activity.selectedGoal.setSubtitle("");
                        activity.selectedGoal.setBody("وزن");
                        activity.selectedGoal.setStatus(1);
                        activity.selectedGoal.setCode(0);
                        activity.selectedGoal.setTitleText("");
                        activity.selectedGoal.setSubtitleText("");
                        activity.selectedGoal.setFooter("");
                        activity.selectedGoal.setFlags(0);
                        activity.selectedGoal.setCount(0);
                        activity.selectedGoal.setLimit(0);
                        activity.selectedGoal.setPitch(0);
                        activity.selectedGoal.setYaw(0);
                        activity.selectedGoal.setRoll(0);
                        activity.goalRepository.insertGoal(activity.selectedGoal);
                        activity.goals.add(activity.selectedGoal);
                        // Raises stored daily calories by the offset, for example 1800 plus 750
                        // gives 2550.
                        activity.dbHelper.updateDailyCalories(activity.userInfos.get(0).getUserId(), activity.goalCalculator.getDailyCalories() + level);
                        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layout = inflater.inflate(R.layout.toast_custom, null);
                        Toast toast = UiHelpers.makeHadafToast(activity, layout);
                        UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToast), "هدف با موفقیت ثبت شد", toast, Toast.LENGTH_SHORT);
                        // Same success tail as weight loss: flags set, sport layout hidden, a
                        // delayed refresh and dismiss, and an early return that leaves dialogShown
                        // false.
                        activity.haveGoal = activity.haveWeightTime = true;
                        activity.sportTireLayout.setVisibility(View.GONE);
                        new Handler().postDelayed(() -> {
                            activity.refreshGoals();
                            activity.bottomSheetDialog.dismiss();
                        }, 1000);
                        return;
                    } else {
                        // The input is not above the current weight. Nothing is stored, and the
                        // button is re-armed at the end of the method.
                        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                        Toast toast = UiHelpers.makeHadafToast(activity, layout);
                        TextView Text = toast.getView().findViewById(R.id.txt_customToastDeny);
                        Text.setText("در افزایش وزن نمیتوانید کمتر از وزن خودتان مقداری وارد کنید");
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                    }
                } else {
                    // The validator rejected the text. This check runs before any numeric
                    // comparison in this mode.
                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast = UiHelpers.makeHadafToast(activity, layout);
                    TextView Text = toast.getView().findViewById(R.id.txt_customToastDeny);
                    Text.setText("لطفا مقادیر صحیح وارد کنید");
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                }
                break;

            // Weight-maintenance mode: firstInput holds a number of weeks, not a weight. The two
            // failure branches only set text on a shared toast, and its duration and show call
            // follow once after the inner if and else.
            case 0:
                if (!UiHelpers.textEquals(firstInput, "")) {
                    Toast toast;
                    // toast is assigned in both inner branches below, which lets the shared show
                    // call after them compile without a default value.
                    if(Type_Hadaf.isValidInput(activity, "datNdare", firstInput.getText().toString().trim())) {
                        // Up to 48 weeks are accepted, so the longest maintenance deadline is 336
                        // days from now.
                        if(UiHelpers.readInt(firstInput) <= 48) {
                            // Same closing of active weight goals and reset of active exercise
                            // goals as in weight gain.
                            for (int i = 0; i < activity.goals.size(); i++) {
                                if (activity.goals.get(i).getType().equals("وزن")) {
                                    if (activity.goals.get(i).getStatus() ==  1) {
                                        float Val = activity.goals.get(i).getTargetValue();
                                        activity.goals.get(i).getStartValue();
                                        float reqVal = activity.userInfos.get(0).getWeight();
                                        // Same direction-based success test as in the other weight
                                        // modes, applied to each weight goal being closed.
                                        int status = activity.goals.get(i).getDirection();
                                        int s;
                                        if (status > 0) {
                                            if (Val <= reqVal) {
                                                s = 1;
                                            } else {
                                                s = 0;
                                            }
                                        } else if (status == 0) {
                                            if (Val - 1 <= reqVal && reqVal < Val + 1) {
                                                s = 1;
                                            } else {
                                                s = 0;
                                            }
                                        } else if (status < 0) {
                                            if (Val >= reqVal) {
                                                s = 1;
                                            } else {
                                                s = 0;
                                            }
                                        } else {
                                            s = 0;
                                        }
                                        activity.goalRepository.closeGoal(activity.goals.get(i).getRowId(),0, s, reqVal, Type_Hadaf.getCalcValue(activity), Type_Hadaf.getCurrentTime(activity), System.currentTimeMillis());
                                        activity.goals.get(i).setStatus(0);
                                        activity.goals.get(i).setCode(s);
                                        activity.goals.get(i).setWidth(reqVal);
                                        activity.goals.get(i).setHeader(Type_Hadaf.getCalcValue(activity));
                                        activity.goals.get(i).setSubtitle(Type_Hadaf.getCurrentTime(activity));
                                        activity.goals.get(i).setUpdatedAt(System.currentTimeMillis());
                                    }
                                } else if (activity.goals.get(i).getType().equals("ورزش")) {
                                    if (activity.goals.get(i).getStatus() ==  1) {
                                        activity.goalRepository.resetGoal(activity.goals.get(i).getRowId(),1, "","","");
                                        activity.goals.get(i).setStatus(1);
                                        activity.goals.get(i).setHeader("");
                                        activity.goals.get(i).setSubtitle("");
                                        activity.goals.get(i).setTitleText("");
                                    }
                                }
                            }

                            // Read with readTrimmedInt, unlike the readInt calls used by the other
                            // weight modes. 12 weeks give 84 days added to the current clock.
                            int week = UiHelpers.readTrimmedInt(firstInput);
                            int NumDays = week * 7;
                            long targetDate = NumDays * 24 * 60 * 60 * 1000L + System.currentTimeMillis();
                            activity.selectedGoal = new PlantProfile();
                            activity.selectedGoal.setId(activity.userInfos.get(0).getUserId());
                            activity.selectedGoal.setRatio(activity.userInfos.get(0).getWeight());
                            activity.selectedGoal.setWidth(0);
                            // Score equals the current weight, so the stored target is the
                            // starting weight itself. Level is 0 and image is empty because this
                            // mode has no pace and no formatted deadline.
                            activity.selectedGoal.setScore(activity.userInfos.get(0).getWeight());
                            activity.selectedGoal.setLevel(0);
                            activity.selectedGoal.setLabel(Type_Hadaf.getCalcValue(activity));
                            activity.selectedGoal.setHeader("");
                            activity.selectedGoal.setImage("");
                            activity.selectedGoal.setTimestamp(System.currentTimeMillis());
                            activity.selectedGoal.setUpdatedAt(0);
                            activity.selectedGoal.setDate(targetDate);
                            activity.selectedGoal.setSummary(Type_Hadaf.getCurrentTime(activity));
                            activity.selectedGoal.setSubtitle("");
                            activity.selectedGoal.setBody("وزن");
                            activity.selectedGoal.setStatus(1);
                            activity.selectedGoal.setCode(0);
                            activity.selectedGoal.setTitleText("");
                            activity.selectedGoal.setSubtitleText("");
                            activity.selectedGoal.setFooter("");
                            activity.selectedGoal.setFlags(0);
                            activity.selectedGoal.setCount(0);
                            activity.selectedGoal.setLimit(0);
                            activity.selectedGoal.setPitch(0);
                            activity.selectedGoal.setYaw(0);
                            activity.selectedGoal.setRoll(0);
                            activity.goalRepository.insertGoal(activity.selectedGoal);
                            activity.goals.add(activity.selectedGoal);
                            // Rewrites the stored daily calories with the calculator's current
                            // value and no offset.
                            activity.dbHelper.updateDailyCalories(activity.userInfos.get(0).getUserId(), activity.goalCalculator.getDailyCalories());
                            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View layout = inflater.inflate(R.layout.toast_custom, null);
                            toast = UiHelpers.makeHadafToast(activity, layout);
                            // Success uses its own message text but the same toast path as the
                            // other weight modes.
                            UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToast), "هدف نگهداری وزن با موفقیت ثبت شد", toast, Toast.LENGTH_SHORT);
                            activity.haveGoal = activity.haveWeightTime = true;
                            activity.sportTireLayout.setVisibility(View.GONE);
                            // Same delayed refresh and dismiss as the other weight modes, and the
                            // return leaves dialogShown false.
                            new Handler().postDelayed(() -> {
                                activity.refreshGoals();
                                activity.bottomSheetDialog.dismiss();
                            }, 1000);
                            return;
                        }
                        else {
                            // More than 48 weeks: only the text is set here, and the shared show
                            // call below displays it.
                            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                            toast = UiHelpers.makeHadafToast(activity, layout);
                            TextView Text = toast.getView().findViewById(R.id.txt_customToastDeny);
                            Text.setText("نهایتا تا 48 هفته میتوانید هدف نگهداری وزن ثبت کنید");
                        }
                    } else {
                        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                        toast = UiHelpers.makeHadafToast(activity, layout);
                        TextView Text = toast.getView().findViewById(R.id.txt_customToastDeny);
                        Text.setText("لطفا مقادیر صحیح وارد کنید");
                    }
                    // Shows whichever failure text was set above. The success path returned
                    // earlier, so it never reaches this show.
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    // Empty input in maintenance mode. Nothing is stored and the button is
                    // re-armed at the end of the method.
                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast = UiHelpers.makeHadafToast(activity, layout);
                    UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "هیچ مقداری وارد نکرده اید", toast, Toast.LENGTH_SHORT);
                }
                break;
            // Size modes 4 to 8 share one shape, each pairing a type string with one size getter
            // from userInfos: 4 belly, 5 hip, 6 arm, 7 thigh, 8 chest. Order of checks: empty
            // text, noClick, validator.
            case 4:
                // An empty size field sets dialogShown back to true immediately, before the
                // trailing reset does it again. Its toast is a plain Toast given the layout with
                // setView rather than one built by makeHadafToast.
                if (UiHelpers.textEquals(secondInput, "")) {
                    activity.dialogShown = true;
                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast = new Toast(activity);
                    toast.setView(layout);
                    UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "هیچ مقداری وارد نکرده اید", toast, Toast.LENGTH_SHORT);
                    break;
                }
                // Size goals are allowed only while activity.noClick is true. Otherwise the user
                // is told to enter an initial size first, and the sheet is dismissed.
                if (activity.noClick) {
                    if (Type_Hadaf.isValidInput(activity, "datNdare", secondInput.getText().toString().trim())){
                        for (int i = 0; i < activity.goals.size(); i++) {
                            // Every active goal of the belly type string is closed before the new
                            // one is created.
                            if (activity.goals.get(i).getType().equals("سایز/شکم")) {
                                if (activity.goals.get(i).getStatus() == 1) {
                                    float Val = activity.goals.get(i).getTargetValue();
                                    float currVal = activity.goals.get(i).getStartValue();
                                    float reqVal = activity.userInfos.get(0).getBellySize();
                                    int s;
                                    // Success compares the goal's start value with its target
                                    // rather than using a direction field. If the start is below
                                    // the target, success needs the current size at or above it.
                                    // If the start equals the target, it counts as success. If the
                                    // start is above the target, success needs the current size at
                                    // or below it. Example: start 90, target 85, current 84 gives
                                    // s 1.
                                    if (currVal < Val) {
                                        if (reqVal >= Val) {
                                            s = 1;
                                        } else {
                                            s = 0;
                                        }
                                    } else if (currVal == Val) {
                                        if (currVal == Val) {
                                            s = 1;
                                        } else {
                                            s = 0;
                                        }
                                    } else if (currVal > Val) {
                                        if (reqVal <= Val) {
                                            s = 1;
                                        } else {
                                            s = 0;
                                        }
                                    } else {
                                        s = 0;
                                    }
                                    // Size goals are closed by getGoalId, whereas the weight
                                    // branches pass getRowId. The setters below mirror status,
                                    // outcome and final size as in the weight modes.
                                    activity.goalRepository.closeGoal(activity.goals.get(i).getGoalId(), 0, s, reqVal, Type_Hadaf.getCalcValue(activity), Type_Hadaf.getCurrentTime(activity), System.currentTimeMillis());
                                    activity.goals.get(i).setStatus(0);
                                    activity.goals.get(i).setCode(s);
                                    activity.goals.get(i).setWidth(reqVal);
                                    activity.goals.get(i).setHeader(Type_Hadaf.getCalcValue(activity));
                                    activity.goals.get(i).setSubtitle(Type_Hadaf.getCurrentTime(activity));
                                    activity.goals.get(i).setUpdatedAt(System.currentTimeMillis());
                                }
                            }
                        }
                        // Parses the size as a float, so a value such as 92.5 is kept. This relies
                        // on the validator having accepted only text that Float.parseFloat can
                        // read; otherwise it throws.
                        float la = Float.parseFloat(secondInput.getText().toString().trim());
                        // Builds the size goal: ratio is the current belly size as the start,
                        // score the typed target, level 0, and date 0 because size goals carry no
                        // deadline. No daily calorie update follows.
                        activity.selectedGoal = new PlantProfile();
                        activity.selectedGoal.setId(activity.userInfos.get(0).getUserId());
                        activity.selectedGoal.setRatio(activity.userInfos.get(0).getBellySize());
                        activity.selectedGoal.setWidth(0);
                        activity.selectedGoal.setScore(la);
                        activity.selectedGoal.setLevel(0);
                        activity.selectedGoal.setLabel(Type_Hadaf.getCalcValue(activity));
                        activity.selectedGoal.setHeader("");
                        activity.selectedGoal.setImage("");
                        activity.selectedGoal.setTimestamp(System.currentTimeMillis());
                        activity.selectedGoal.setUpdatedAt(0);
                        activity.selectedGoal.setDate(0);
                        activity.selectedGoal.setSummary(Type_Hadaf.getCurrentTime(activity));
                        activity.selectedGoal.setSubtitle("");
                        activity.selectedGoal.setBody("سایز/شکم");
                        activity.selectedGoal.setStatus(1);
                        activity.selectedGoal.setCode(0);
                        activity.selectedGoal.setTitleText("");
                        activity.selectedGoal.setSubtitleText("");
                        activity.selectedGoal.setFooter("");
                        activity.selectedGoal.setFlags(0);
                        activity.selectedGoal.setCount(0);
                        activity.selectedGoal.setLimit(0);
                        activity.selectedGoal.setPitch(0);
                        activity.selectedGoal.setYaw(0);
                        activity.selectedGoal.setRoll(0);
                        // Size goals are appended to activity.goals before the repository insert,
                        // the reverse of the weight modes.
                        activity.goals.add(activity.selectedGoal);
                        activity.goalRepository.insertGoal(activity.selectedGoal);
                        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layout = inflater.inflate(R.layout.toast_custom, null);
                        Toast toast = UiHelpers.makeHadafToast(activity, layout);
                        TextView Text = toast.getView().findViewById(R.id.txt_customToast);
                        Text.setText("هدف با موفقیت ثبت شد");
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                        // Unlike the weight modes, the size success path does not set haveGoal or
                        // hide the sport layout. It only refreshes and dismisses after one second,
                        // then returns with dialogShown still false.
                        new Handler().postDelayed(() -> {
                            activity.refreshGoals();
                            activity.bottomSheetDialog.dismiss();
                        }, 1000);
                        return;
                    } else {
                        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                        Toast toast = UiHelpers.makeHadafToast(activity, layout);
                        TextView Text = toast.getView().findViewById(R.id.txt_customToastDeny);
                        Text.setText("لطفا مقادیر صحیح وارد کنید");
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                    }
                } else {
                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast = UiHelpers.makeHadafToast(activity, layout);
                    UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "ابتدا باید سایز اولیه خود را وارد کنید", toast, Toast.LENGTH_SHORT);
                    activity.bottomSheetDialog.dismiss();
                }
                break;
            // Hip size mode: identical to the belly mode except for the hip type string and
            // getHipSize.
            case 5:
                if (UiHelpers.textEquals(secondInput, "")) {
                    activity.dialogShown = true;
                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast = new Toast(activity);
                    toast.setView(layout);
                    UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "هیچ مقداری وارد نکرده اید", toast, Toast.LENGTH_SHORT);
                    break;
                }
                if (activity.noClick) {
                    if (Type_Hadaf.isValidInput(activity, "datNdare", secondInput.getText().toString().trim())) {
                        for (int i = 0; i < activity.goals.size(); i++) {
                            if (activity.goals.get(i).getType().equals("سایز/باسن")) {
                                if (activity.goals.get(i).getStatus() == 1) {
                                    float Val = activity.goals.get(i).getTargetValue();
                                    float currVal = activity.goals.get(i).getStartValue();
                                    // The current hip size is the final value recorded on each
                                    // closed hip goal.
                                    float reqVal = activity.userInfos.get(0).getHipSize();
                                    int s;
                                    // Same start-versus-target success test as the belly mode,
                                    // with NaN values falling through to s 0.
                                    if (currVal < Val) {
                                        if (reqVal >= Val) {
                                            s = 1;
                                        } else {
                                            s = 0;
                                        }
                                    } else if (currVal == Val) {
                                        if (currVal == Val) {
                                            s = 1;
                                        } else {
                                            s = 0;
                                        }
                                    } else if (currVal > Val) {
                                        if (reqVal <= Val) {
                                            s = 1;
                                        } else {
                                            s = 0;
                                        }
                                    } else {
                                        s = 0;
                                    }
                                    activity.goalRepository.closeGoal(activity.goals.get(i).getGoalId(), 0, s, reqVal, Type_Hadaf.getCalcValue(activity), Type_Hadaf.getCurrentTime(activity), System.currentTimeMillis());
                                    activity.goals.get(i).setStatus(0);
                                    activity.goals.get(i).setCode(s);
                                    activity.goals.get(i).setWidth(reqVal);
                                    activity.goals.get(i).setHeader(Type_Hadaf.getCalcValue(activity));
                                    activity.goals.get(i).setSubtitle(Type_Hadaf.getCurrentTime(activity));
                                    activity.goals.get(i).setUpdatedAt(System.currentTimeMillis());
                                }
                            }
                        }
                        // Parsed the same way as the belly target, again relying on the validator.
                        float la = Float.parseFloat(secondInput.getText().toString().trim());
                        activity.selectedGoal = new PlantProfile();
                        activity.selectedGoal.setId(activity.userInfos.get(0).getUserId());
                        activity.selectedGoal.setRatio(activity.userInfos.get(0).getHipSize());
                        activity.selectedGoal.setWidth(0);
                        activity.selectedGoal.setScore(la);
                        activity.selectedGoal.setLevel(0);
                        activity.selectedGoal.setLabel(Type_Hadaf.getCalcValue(activity));
                        activity.selectedGoal.setHeader("");
                        activity.selectedGoal.setImage("");
                        activity.selectedGoal.setTimestamp(System.currentTimeMillis());
                        activity.selectedGoal.setUpdatedAt(0);
                        activity.selectedGoal.setDate(0);
                        activity.selectedGoal.setSummary(Type_Hadaf.getCurrentTime(activity));
                        activity.selectedGoal.setSubtitle("");
                        activity.selectedGoal.setBody("سایز/باسن");
                        activity.selectedGoal.setStatus(1);
                        activity.selectedGoal.setCode(0);
                        activity.selectedGoal.setTitleText("");
                        activity.selectedGoal.setSubtitleText("");
                        activity.selectedGoal.setFooter("");
                        activity.selectedGoal.setFlags(0);
                        activity.selectedGoal.setCount(0);
                        activity.selectedGoal.setLimit(0);
                        activity.selectedGoal.setPitch(0);
                        activity.selectedGoal.setYaw(0);
                        activity.selectedGoal.setRoll(0);
                        // Appends to the list before inserting, as in the belly mode.
                        activity.goals.add(activity.selectedGoal);
                        activity.goalRepository.insertGoal(activity.selectedGoal);
                        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layout = inflater.inflate(R.layout.toast_custom, null);
                        Toast toast = UiHelpers.makeHadafToast(activity, layout);
                        TextView Text = toast.getView().findViewById(R.id.txt_customToast);
                        Text.setText("هدف با موفقیت ثبت شد");
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                        new Handler().postDelayed(() -> {
                            activity.refreshGoals();
                            activity.bottomSheetDialog.dismiss();
                        }, 1000);
                        return;
                    } else {
                        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                        Toast toast = UiHelpers.makeHadafToast(activity, layout);
                        TextView Text = toast.getView().findViewById(R.id.txt_customToastDeny);
                        Text.setText("لطفا مقادیر صحیح وارد کنید");
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                    }
                } else {
                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast = UiHelpers.makeHadafToast(activity, layout);
                    UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "ابتدا باید سایز اولیه خود را وارد کنید", toast, Toast.LENGTH_SHORT);
                    activity.bottomSheetDialog.dismiss();
                }
                break;
            // Arm size mode: identical to the belly mode except for the arm type string and
            // getArmSize.
            case 6:
                if (UiHelpers.textEquals(secondInput, "")) {
                    activity.dialogShown = true;
                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast = new Toast(activity);
                    toast.setView(layout);
                    UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "هیچ مقداری وارد نکرده اید", toast, Toast.LENGTH_SHORT);
                    break;
                }
                if (activity.noClick) {
                    if (Type_Hadaf.isValidInput(activity, "datNdare", secondInput.getText().toString().trim())) {
                        for (int i = 0; i < activity.goals.size(); i++) {
                            if (activity.goals.get(i).getType().equals("سایز/بازو")) {
                                if (activity.goals.get(i).getStatus() == 1) {
                                    float Val = activity.goals.get(i).getTargetValue();
                                    float currVal = activity.goals.get(i).getStartValue();
                                    // The current arm size is the final value written to each
                                    // closed arm goal.
                                    float reqVal = activity.userInfos.get(0).getArmSize();
                                    int s;
                                    if (currVal < Val) {
                                        if (reqVal >= Val) {
                                            s = 1;
                                        } else {
                                            s = 0;
                                        }
                                    } else if (currVal == Val) {
                                        if (currVal == Val) {
                                            s = 1;
                                        } else {
                                            s = 0;
                                        }
                                    } else if (currVal > Val) {
                                        if (reqVal <= Val) {
                                            s = 1;
                                        } else {
                                            s = 0;
                                        }
                                    } else {
                                        s = 0;
                                    }
                                    activity.goalRepository.closeGoal(activity.goals.get(i).getGoalId(), 0, s, reqVal, Type_Hadaf.getCalcValue(activity), Type_Hadaf.getCurrentTime(activity), System.currentTimeMillis());
                                    activity.goals.get(i).setStatus(0);
                                    activity.goals.get(i).setCode(s);
                                    activity.goals.get(i).setWidth(reqVal);
                                    activity.goals.get(i).setHeader(Type_Hadaf.getCalcValue(activity));
                                    activity.goals.get(i).setSubtitle(Type_Hadaf.getCurrentTime(activity));
                                    activity.goals.get(i).setUpdatedAt(System.currentTimeMillis());
                                }
                            }
                        }
                        // The typed arm target becomes score, and the current arm size becomes
                        // ratio just below.
                        float la = Float.parseFloat(secondInput.getText().toString().trim());
                        activity.selectedGoal = new PlantProfile();
                        activity.selectedGoal.setId(activity.userInfos.get(0).getUserId());
                        activity.selectedGoal.setRatio(activity.userInfos.get(0).getArmSize());
                        activity.selectedGoal.setWidth(0);
                        activity.selectedGoal.setScore(la);
                        activity.selectedGoal.setLevel(0);
                        activity.selectedGoal.setLabel(Type_Hadaf.getCalcValue(activity));
                        activity.selectedGoal.setHeader("");
                        activity.selectedGoal.setImage("");
                        activity.selectedGoal.setTimestamp(System.currentTimeMillis());
                        activity.selectedGoal.setUpdatedAt(0);
                        activity.selectedGoal.setDate(0);
                        activity.selectedGoal.setSummary(Type_Hadaf.getCurrentTime(activity));
                        activity.selectedGoal.setSubtitle("");
                        activity.selectedGoal.setBody("سایز/بازو");
                        activity.selectedGoal.setStatus(1);
                        activity.selectedGoal.setCode(0);
                        activity.selectedGoal.setTitleText("");
                        activity.selectedGoal.setSubtitleText("");
                        activity.selectedGoal.setFooter("");
                        activity.selectedGoal.setFlags(0);
                        activity.selectedGoal.setCount(0);
                        activity.selectedGoal.setLimit(0);
                        activity.selectedGoal.setPitch(0);
                        activity.selectedGoal.setYaw(0);
                        activity.selectedGoal.setRoll(0);
                        activity.goals.add(activity.selectedGoal);
                        activity.goalRepository.insertGoal(activity.selectedGoal);
                        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layout = inflater.inflate(R.layout.toast_custom, null);
                        Toast toast = UiHelpers.makeHadafToast(activity, layout);
                        TextView Text = toast.getView().findViewById(R.id.txt_customToast);
                        Text.setText("هدف با موفقیت ثبت شد");
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                        new Handler().postDelayed(() -> {
                            activity.refreshGoals();
                            activity.bottomSheetDialog.dismiss();
                        }, 1000);
                        return;
                    } else {
                        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                        Toast toast = UiHelpers.makeHadafToast(activity, layout);
                        TextView Text = toast.getView().findViewById(R.id.txt_customToastDeny);
                        Text.setText("لطفا مقادیر صحیح وارد کنید");
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                    }
                } else {
                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast = UiHelpers.makeHadafToast(activity, layout);
                    UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "ابتدا باید سایز اولیه خود را وارد کنید", toast, Toast.LENGTH_SHORT);
                    activity.bottomSheetDialog.dismiss();
                }
                break;
            // Thigh size mode: identical to the belly mode except for the thigh type string and
            // getThighSize.
            case 7:
                if (UiHelpers.textEquals(secondInput, "")) {
                    activity.dialogShown = true;
                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast = new Toast(activity);
                    toast.setView(layout);
                    UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "هیچ مقداری وارد نکرده اید", toast, Toast.LENGTH_SHORT);
                    break;
                }
                if (activity.noClick) {
                    if (Type_Hadaf.isValidInput(activity, "datNdare", secondInput.getText().toString().trim())) {
                        for (int i = 0; i < activity.goals.size(); i++) {
                            if (activity.goals.get(i).getType().equals("سایز/ران")) {
                                if (activity.goals.get(i).getStatus() == 1) {
                                    float Val = activity.goals.get(i).getTargetValue();
                                    float currVal = activity.goals.get(i).getStartValue();
                                    // The current thigh size is the final value written to each
                                    // closed thigh goal.
                                    float reqVal = activity.userInfos.get(0).getThighSize();
                                    int s;
                                    if (currVal < Val) {
                                        if (reqVal >= Val) {
                                            s = 1;
                                        } else {
                                            s = 0;
                                        }
                                    } else if (currVal == Val) {
                                        if (currVal == Val) {
                                            s = 1;
                                        } else {
                                            s = 0;
                                        }
                                    } else if (currVal > Val) {
                                        if (reqVal <= Val) {
                                            s = 1;
                                        } else {
                                            s = 0;
                                        }
                                    } else {
                                        s = 0;
                                    }
                                    activity.goalRepository.closeGoal(activity.goals.get(i).getGoalId(), 0, s, reqVal, Type_Hadaf.getCalcValue(activity), Type_Hadaf.getCurrentTime(activity), System.currentTimeMillis());
                                    activity.goals.get(i).setStatus(0);
                                    activity.goals.get(i).setCode(s);
                                    activity.goals.get(i).setWidth(reqVal);
                                    activity.goals.get(i).setHeader(Type_Hadaf.getCalcValue(activity));
                                    activity.goals.get(i).setSubtitle(Type_Hadaf.getCurrentTime(activity));
                                    activity.goals.get(i).setUpdatedAt(System.currentTimeMillis());
                                }
                            }
                        }
                        // The typed thigh target becomes score, and ratio takes the current thigh
                        // size.
                        float la = Float.parseFloat(secondInput.getText().toString().trim());
                        activity.selectedGoal = new PlantProfile();
                        activity.selectedGoal.setId(activity.userInfos.get(0).getUserId());
                        activity.selectedGoal.setRatio(activity.userInfos.get(0).getThighSize());
                        activity.selectedGoal.setWidth(0);
                        activity.selectedGoal.setScore(la);
                        activity.selectedGoal.setLevel(0);
                        activity.selectedGoal.setLabel(Type_Hadaf.getCalcValue(activity));
                        activity.selectedGoal.setHeader("");
                        activity.selectedGoal.setImage("");
                        activity.selectedGoal.setTimestamp(System.currentTimeMillis());
                        activity.selectedGoal.setUpdatedAt(0);
                        activity.selectedGoal.setDate(0);
                        activity.selectedGoal.setSummary(Type_Hadaf.getCurrentTime(activity));
                        activity.selectedGoal.setSubtitle("");
                        activity.selectedGoal.setBody("سایز/ران");
                        activity.selectedGoal.setStatus(1);
                        activity.selectedGoal.setCode(0);
                        activity.selectedGoal.setTitleText("");
                        activity.selectedGoal.setSubtitleText("");
                        activity.selectedGoal.setFooter("");
                        activity.selectedGoal.setFlags(0);
                        activity.selectedGoal.setCount(0);
                        activity.selectedGoal.setLimit(0);
                        activity.selectedGoal.setPitch(0);
                        activity.selectedGoal.setYaw(0);
                        activity.selectedGoal.setRoll(0);
                        activity.goals.add(activity.selectedGoal);
                        activity.goalRepository.insertGoal(activity.selectedGoal);
                        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layout = inflater.inflate(R.layout.toast_custom, null);
                        Toast toast = UiHelpers.makeHadafToast(activity, layout);
                        TextView Text = toast.getView().findViewById(R.id.txt_customToast);
                        Text.setText("هدف با موفقیت ثبت شد");
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                        new Handler().postDelayed(() -> {
                            activity.refreshGoals();
                            activity.bottomSheetDialog.dismiss();
                        }, 1000);
                        return;
                    } else {
                        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                        Toast toast = UiHelpers.makeHadafToast(activity, layout);
                        TextView Text = toast.getView().findViewById(R.id.txt_customToastDeny);
                        Text.setText("لطفا مقادیر صحیح وارد کنید");
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                    }
                } else {
                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast = UiHelpers.makeHadafToast(activity, layout);
                    UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "ابتدا باید سایز اولیه خود را وارد کنید", toast, Toast.LENGTH_SHORT);
                    activity.bottomSheetDialog.dismiss();
                }
                break;
            // Chest size mode: same checks and closing rule as the other size modes, using the
            // chest type string and getChestSize.
            case 8:
                if (UiHelpers.textEquals(secondInput, "")) {
                    activity.dialogShown = true;
                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast = new Toast(activity);
                    toast.setView(layout);
                    UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "هیچ مقداری وارد نکرده اید", toast, Toast.LENGTH_SHORT);
                    break;
                }
                if (activity.noClick) {
                    if (Type_Hadaf.isValidInput(activity, "datNdare", secondInput.getText().toString().trim())) {
                        for (int i = 0; i < activity.goals.size(); i++) {
                            if (activity.goals.get(i).getType().equals("سایز/سینه")) {
                                if (activity.goals.get(i).getStatus() == 1) {
                                    float Val = activity.goals.get(i).getTargetValue();
                                    float currVal = activity.goals.get(i).getStartValue();
                                    // The current chest size is the final value written to each
                                    // closed chest goal.
                                    float reqVal = activity.userInfos.get(0).getChestSize();
                                    int s;
                                    if (currVal < Val) {
                                        if (reqVal >= Val) {
                                            s = 1;
                                        } else {
                                            s = 0;
                                        }
                                    } else if (currVal == Val) {
                                        if (currVal == Val) {
                                            s = 1;
                                        } else {
                                            s = 0;
                                        }
                                    } else if (currVal > Val) {
                                        if (reqVal <= Val) {
                                            s = 1;
                                        } else {
                                            s = 0;
                                        }
                                    } else {
                                        s = 0;
                                    }
                                    activity.goalRepository.closeGoal(activity.goals.get(i).getGoalId(), 0, s, reqVal, Type_Hadaf.getCalcValue(activity), Type_Hadaf.getCurrentTime(activity), System.currentTimeMillis());
                                    activity.goals.get(i).setStatus(0);
                                    activity.goals.get(i).setCode(s);
                                    activity.goals.get(i).setWidth(reqVal);
                                    activity.goals.get(i).setHeader(Type_Hadaf.getCalcValue(activity));
                                    activity.goals.get(i).setSubtitle(Type_Hadaf.getCurrentTime(activity));
                                    activity.goals.get(i).setUpdatedAt(System.currentTimeMillis());
                                }
                            }
                        }
                        // The typed chest target becomes score, and ratio takes the current chest
                        // size.
                        float la = Float.parseFloat(secondInput.getText().toString().trim());
                        activity.selectedGoal = new PlantProfile();
                        activity.selectedGoal.setId(activity.userInfos.get(0).getUserId());
                        activity.selectedGoal.setRatio(activity.userInfos.get(0).getChestSize());
                        activity.selectedGoal.setWidth(0);
                        activity.selectedGoal.setScore(la);
                        activity.selectedGoal.setLevel(0);
                        activity.selectedGoal.setLabel(Type_Hadaf.getCalcValue(activity));
                        activity.selectedGoal.setHeader("");
                        activity.selectedGoal.setImage("");
                        activity.selectedGoal.setTimestamp(System.currentTimeMillis());
                        activity.selectedGoal.setUpdatedAt(0);
                        activity.selectedGoal.setDate(0);
                        activity.selectedGoal.setSummary(Type_Hadaf.getCurrentTime(activity));
                        activity.selectedGoal.setSubtitle("");
                        activity.selectedGoal.setBody("سایز/سینه");
                        activity.selectedGoal.setStatus(1);
                        activity.selectedGoal.setCode(0);
                        activity.selectedGoal.setTitleText("");
                        activity.selectedGoal.setSubtitleText("");
                        activity.selectedGoal.setFooter("");
                        activity.selectedGoal.setFlags(0);
                        activity.selectedGoal.setCount(0);
                        activity.selectedGoal.setLimit(0);
                        activity.selectedGoal.setPitch(0);
                        activity.selectedGoal.setYaw(0);
                        activity.selectedGoal.setRoll(0);
                        // This mode inserts the goal into the repository only and does not append
                        // it to activity.goals, unlike modes 4 to 7. It still sets
                        // activity.selectedGoal and runs the delayed refreshGoals.
                        activity.goalRepository.insertGoal(activity.selectedGoal);
                        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layout = inflater.inflate(R.layout.toast_custom, null);
                        Toast toast = UiHelpers.makeHadafToast(activity, layout);
                        TextView Text = toast.getView().findViewById(R.id.txt_customToast);
                        Text.setText("هدف با موفقیت ثبت شد");
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                        new Handler().postDelayed(() -> {
                            activity.refreshGoals();
                            activity.bottomSheetDialog.dismiss();
                        }, 1000);
                        return;
                    } else {
                        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                        Toast toast = UiHelpers.makeHadafToast(activity, layout);
                        TextView Text = toast.getView().findViewById(R.id.txt_customToastDeny);
                        Text.setText("لطفا مقادیر صحیح وارد کنید");
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                    }
                } else {
                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast = UiHelpers.makeHadafToast(activity, layout);
                    UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "ابتدا باید سایز اولیه خود را وارد کنید", toast, Toast.LENGTH_SHORT);
                    activity.bottomSheetDialog.dismiss();
                }
                break;
            // Unknown modes return here, skipping the reset below, so dialogShown stays false
            // after such a click.
            default:
                return;
        }
        // Reached by every path that leaves the switch with break: the validation failures, the
        // calorie refusal and the dismissals when noClick is false. It re-arms the guard so the
        // user can correct the input and submit again.
        activity.dialogShown = true;
    }
}
