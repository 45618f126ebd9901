/*
 * Saves a new weight goal from the Hadaf screen after a chain of checks, each with its own deny
 * toast. The checks need an existing goal, a daily calorie text above 400, and isValid set. Active
 * weight records are then finished with a reached flag. Active exercise records keep status 1 but
 * have their texts cleared. The target weight comes from goalWeightSeekBar and the current one
 * from currentGoal. Their difference decides the signed calorie adjustment and the due date,
 * unless the two are equal, in which case the date comes from a typed week count. On success, the
 * record is inserted, the calorie limit is shifted and the screen closes after one second.
 */
package app.goal.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.model.PlantProfile;
import app.util.UiHelpers;
import com.example.jazireh.Hadaf.Hadaf;
import com.example.jazireh.R;

public class WeightGoalSaveClick implements View.OnClickListener {

    private final Hadaf hadaf;

    public WeightGoalSaveClick(Hadaf hadaf) {
        this.hadaf = hadaf;
    }

    @Override
    public void onClick(View v) {
        final Toast toast;
        if (hadaf.hasGoal) {
            // The bound is strict, so a value of exactly 400 is rejected. Non-numeric text makes
            // Float.parseFloat throw NumberFormatException, which is not caught here.
            if ((Float.parseFloat(hadaf.goalCalorieText.getText().toString())) > 400) {
                if (hadaf.isValid) {
                    int calorieDue = 0;
                    long goalDate = 0;
                    // close the still active weight and exercise goals
                    for (int i = 0; i < hadaf.activities.size(); i++) {
                        if (hadaf.report_targets.get(i).body.equals("وزن")) {
                            if (hadaf.report_targets.get(i).status == 1) {
                                float currentWeight, targetWeight, sign;
                                int finalFlag, flag;
                                targetWeight = hadaf.report_targets.get(i).score;
                                currentWeight = hadaf.goals.get(0).weight;
                                // The sign of the stored level gives the direction, as written by
                                // this method at currentEntry.level. Positive means gaining, which
                                // is reached when current weight is at least the target. Negative
                                // means losing, reached when current weight is at most the target.
                                // Zero means holding, reached when current weight falls in the
                                // range target minus 1 inclusive to target plus 1 exclusive, e.g.
                                // target 70 with current 70.5.
                                finalFlag = hadaf.report_targets.get(i).level;
                                flag = 0;
                                if (finalFlag > 0) {
                                    if (targetWeight <= currentWeight) flag = 1;
                                } else if (finalFlag == 0) {
                                    if (((targetWeight - 1) <= currentWeight) && (currentWeight < (targetWeight + 1)))
                                        flag = 1;
                                } else {
                                    if (targetWeight >= currentWeight) flag = 1;
                                }
                                sign = currentWeight;
                                // finishTarget records the reached flag and the current weight,
                                // the result and time texts, and the current milliseconds. The
                                // same values are mirrored into the in-memory record below.
                                hadaf.entryRepository.finishTarget(hadaf.report_targets.get(i).rank, 0, flag, sign, Hadaf.getResultText(hadaf), Hadaf.getTimeText(hadaf), System.currentTimeMillis());
                                hadaf.report_targets.get(i).status = 0;
                                hadaf.report_targets.get(i).code = flag;
                                hadaf.report_targets.get(i).width = sign;
                                hadaf.report_targets.get(i).header = Hadaf.getResultText(hadaf);
                                hadaf.report_targets.get(i).subtitle = Hadaf.getTimeText(hadaf);
                                hadaf.report_targets.get(i).updatedAt = System.currentTimeMillis();
                            }
                        } else if (hadaf.report_targets.get(i).body.equals("ورزش")) {
                            if (hadaf.report_targets.get(i).status == 1) {
                                // Exercise records are not finished. updateStatus keeps status 1
                                // and blanks the three texts, and the in-memory copy is updated to
                                // match.
                                hadaf.entryRepository.updateStatus(hadaf.report_targets.get(i).rank, 1, "", "", "");
                                hadaf.report_targets.get(i).status = 1;
                                hadaf.report_targets.get(i).header = "";
                                hadaf.report_targets.get(i).subtitle = "";
                                hadaf.report_targets.get(i).titleText = "";
                            }
                        }
                    }
                    float finalGoal, startWeight, goalCalorie;
                    finalGoal = hadaf.currentGoal.weight;
                    startWeight = hadaf.goalWeightSeekBar.getProgress();
                    // Despite its name, goalCalorie holds a weight difference: current goal weight
                    // minus the target chosen on the seek bar.
                    goalCalorie = finalGoal - startWeight;
                    // whole weeks needed at the chosen daily calorie rate
                    if (goalCalorie > 0) {
                        // The daily calories times 0.0001428 gives a daily change, and times 7 a
                        // weekly one. Dividing the difference by it and adding 1 before the int
                        // cast gives whole weeks. Example: a difference of 5 at 500 gives 500 ×
                        // 0.0001428 × 7 ≈ 0.4998, then 5 / 0.4998 + 1 ≈ 11.004, so 11 weeks.
                        goalDate = System.currentTimeMillis() + ((int) (goalCalorie / ((float) (Float.parseFloat(hadaf.goalCalorieText.getText().toString()) * 0.0001428) * 7) + 1) * 7 * 24 * 60 * 60 * 1000L);
                        // A loss lowers the daily limit by the calorie seek bar amount, so level
                        // is stored as a negative value. A seek bar at 0 stores level 0, which the
                        // closing loop later reads as holding.
                        calorieDue = (-1) * hadaf.calorieSeekBar.getProgress();
                        hadaf.isSaveEnabled = true;
                    } else if (goalCalorie < 0) {
                        // Same week formula for a gain, using the positive difference, with a
                        // positive calorie adjustment.
                        goalDate = System.currentTimeMillis() + ((int) ((startWeight - finalGoal) / ((float) (Float.parseFloat(hadaf.goalCalorieText.getText().toString()) * 0.0001428) * 7) + 1) * 7 * 24 * 60 * 60 * 1000L);
                        calorieDue = hadaf.calorieSeekBar.getProgress();
                        hadaf.isSaveEnabled = true;
                    } else if (finalGoal == startWeight) {
                        if (UiHelpers.textMatches(hadaf.weeksInput, "")) {
                            hadaf.isSaveEnabled = false;
                        } else {
                            boolean b = Hadaf.isValidInput(hadaf, "datNdare", hadaf.weeksInput.getText().toString().trim());
                            if (b) {
                                hadaf.isSaveEnabled = true;
                                // The week count times 7×24×60×60 is computed in int before 1000L
                                // widens it to long, which stays exact below about 3550 weeks.
                                goalDate = System.currentTimeMillis() + (((((UiHelpers.parseIntText(hadaf.weeksInput)) * 7)) * 24 * 60 * 60 * 1000L));
                                calorieDue = 0;
                            } else {
                                hadaf.isSaveEnabled = false;
                            }
                        }
                    }
                    if (hadaf.isSaveEnabled) {
                        hadaf.currentEntry = new PlantProfile();
                        hadaf.currentEntry.id = hadaf.currentGoal.id;
                        // ratio keeps the current weight at save time and score keeps the target.
                        // level holds the signed adjustment that the closing loop reads as
                        // direction.
                        hadaf.currentEntry.ratio = hadaf.currentGoal.weight;
                        hadaf.currentEntry.width = 0;
                        hadaf.currentEntry.score = hadaf.goalWeightSeekBar.getProgress();
                        hadaf.currentEntry.level = calorieDue;
                        hadaf.currentEntry.label = Hadaf.getResultText(hadaf);
                        hadaf.currentEntry.header = "";
                        hadaf.currentEntry.image = "";
                        hadaf.currentEntry.timestamp = System.currentTimeMillis();
                        hadaf.currentEntry.updatedAt = 0;
                        hadaf.currentEntry.date = goalDate;
                        hadaf.currentEntry.summary = Hadaf.getTimeText(hadaf);
                        hadaf.currentEntry.subtitle = "";
                        // The weight body tag is what the closing loop matches on a later save.
                        hadaf.currentEntry.body = "وزن";
                        hadaf.currentEntry.status = 1;
                        hadaf.currentEntry.code = 0;
                        hadaf.currentEntry.titleText = "";
                        hadaf.currentEntry.subtitleText = "";
                        hadaf.currentEntry.footer = "";
                        hadaf.currentEntry.flags = 0;
                        hadaf.currentEntry.count = 0;
                        hadaf.currentEntry.limit = 0;
                        hadaf.currentEntry.pitch = 0;
                        hadaf.currentEntry.yaw = 0;
                        hadaf.currentEntry.roll = 0;
                        hadaf.entryRepository.insertTarget(hadaf.currentEntry);
                        // The new limit is the current limit plus the signed adjustment, e.g. 2000
                        // with −500 becomes 1500.
                        hadaf.databaseHelper.updateCalorieLimit(hadaf.currentGoal.id, 1 * (hadaf.calorieManager.getCalorieLimit() + calorieDue));
                        LayoutInflater inflater1 = (LayoutInflater) hadaf.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View view = inflater1.inflate(R.layout.toast_custom, null);
                        toast = new Toast(hadaf);
                        toast.setView(view);
                        TextView txt = toast.getView().findViewById(R.id.txt_customToast);
                        txt.setText("هدف با موفقیت ثبت شد");
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                        // The no-argument Handler posts to the current thread's looper.
                        // onBackPressed runs one second after the toast is shown.
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hadaf.onBackPressed();
                            }
                        }, 1000L);
                    } else {
                        // This branch is reached only when the two weights are equal and the week
                        // count was empty or rejected.
                        LayoutInflater inflater1 = (LayoutInflater) hadaf.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View view = inflater1.inflate(R.layout.toast_custom_deny, null);
                        toast = new Toast(hadaf);
                        toast.setView(view);
                        TextView txt = toast.getView().findViewById(R.id.txt_customToastDeny);
                        UiHelpers.setTextAndShow(txt, "لطفا برای تعداد هفته های تثبیت وزن مقدار صحیح وارد کنید", toast, Toast.LENGTH_SHORT);
                    }
                } else {
                    LayoutInflater inflater1 = (LayoutInflater) hadaf.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view = inflater1.inflate(R.layout.toast_custom_deny, null);
                    toast = new Toast(hadaf);
                    toast.setView(view);
                    TextView txt = toast.getView().findViewById(R.id.txt_customToastDeny);
                    UiHelpers.setTextAndShow(txt, "در این شرایط شما به هدف وزنی خود دست پیدا نخواهید کرد لطفا شرایط را عوض کنید سپس دوباره تلاش کنید", toast, Toast.LENGTH_SHORT);
                }
            } else {
                LayoutInflater inflater1 = (LayoutInflater) hadaf.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater1.inflate(R.layout.toast_custom_deny, null);
                toast = new Toast(hadaf);
                toast.setView(view);
                TextView txt = toast.getView().findViewById(R.id.txt_customToastDeny);
                UiHelpers.setTextAndShow(txt, "میزان کالری مجاز روزانه با هدف نباید کمتر 400 باشد", toast, Toast.LENGTH_SHORT);
            }
        } else {
            LayoutInflater inflater1 = (LayoutInflater) hadaf.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater1.inflate(R.layout.toast_custom_deny, null);
            toast = new Toast(hadaf);
            toast.setView(view);
            TextView txt = toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.setTextAndShow(txt, "لطفا ابتدا برای خود هدف وزنی تعیین کنید", toast, Toast.LENGTH_SHORT);
        }
    }
}
