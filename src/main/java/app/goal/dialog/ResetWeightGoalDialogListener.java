/*
 * Confirms and then closes the active weight goal together with any active sport goal. The yes
 * handler, guarded by the shared loaded flag, judges each active weight goal against the weight in
 * the first active record and persists the outcome through the goal repository. It also marks
 * active sport goals inactive. It then resets the screen: it clears the weight flags, shows the
 * sport section again, recalculates the active record through the goal calculator and refreshes
 * the goal list.
 */
package app.goal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.util.UiHelpers;
import com.example.jazireh.Hadaf.Type_Hadaf;
import com.example.jazireh.R;

public class ResetWeightGoalDialogListener implements View.OnClickListener {
    public final Type_Hadaf goal;

    public ResetWeightGoalDialogListener(Type_Hadaf goal) {
        this.goal = goal;
    }

    @Override
    public void onClick(View view) {
        TextView txt_no, txt_yes, matn;
        Dialog dialog;

        dialog = new Dialog(goal);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        dialog.setContentView(R.layout.dialog_reset_hadaf);
        window.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        txt_no = dialog.findViewById(R.id.txt_dialog_hadaf_no);
        txt_yes = dialog.findViewById(R.id.txt_dialog_hadaf_yes);
        matn = dialog.findViewById(R.id.txt_matn_dialog_hadaf);

        // One-shot guard: the first yes tap clears it, so double taps cannot close goals or update
        // the record twice.
        goal.loaded = true;


        matn.setText("آیا مطمئن هستید که میخواهید هدف های وزنی و ورزشی پاک شوند ؟");

        txt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goal.loaded == true) {
                    goal.loaded = false;

                    for (int i = 0; i < goal.goals.size(); i++) {

                        if (goal.goals.get(i).body.equals("وزن")) {

                            if (goal.goals.get(i).status != 1) continue;

                            // score is the weight the measurement is tested against. The measured
                            // weight comes from activeRecords.get(0), which must exist while a
                            // weight goal is active, or get(0) throws.
                            float numGoal = goal.goals.get(i).score;
                            boolean r;

                            float reNumGoal = goal.activeRecords.get(0).weight;

                            // direction: positive to gain, zero to stay within one unit, negative to lose
                            if (goal.goals.get(i).level > 0) {
                                // Gain: the goal is reached when the measured weight is at or
                                // above the target, for example target 70 and weight 71.
                                if (numGoal <= reNumGoal) r = true;
                                else
                                    r = false;
                            } else if (goal.goals.get(i).level == 0) {
                                // Maintain: the goal is reached within a one-unit band that
                                // includes the lower edge but not the upper. With target 70, a
                                // weight of 70.5 passes and a weight of 71 fails.
                                if (numGoal - 1 <= reNumGoal && reNumGoal < numGoal + 1) r = true;
                                else
                                    r = false;
                            } else if (goal.goals.get(i).level < 0) {
                                // Lose: the goal is reached at or below the target, for example
                                // target 70 and weight 69.8.
                                if (numGoal >= reNumGoal) r = true;
                                else
                                    r = false;
                            } else
                                r = false;

                            // Stores status 0, the achieved code, the measured weight, the
                            // screen's calculated value, its current-time result and a timestamp,
                            // all keyed by the goal's rank.
                            goal.goalRepository.updateGoal(
                                    goal.goals.get(i).rank,
                                    0,
                                    r ? 1 : 0,
                                    reNumGoal,
                                    goal.getCalcValue(goal),
                                    goal.getCurrentTime(goal),
                                    System.currentTimeMillis()
                            );

                            goal.goals.get(i).status = 0;
                            goal.goals.get(i).code = r ? 1 : 0;
                            goal.goals.get(i).width = reNumGoal;

                        } else if (goal.goals.get(i).body.equals("ورزش")) {

                            // Active sport goals are closed with zeros for code and measured
                            // value, the same way the sport-only reset does it.
                            if (goal.goals.get(i).status != 1) continue;

                            goal.goalRepository.updateGoal(
                                    goal.goals.get(i).rank,
                                    0,
                                    0,
                                    0,
                                    goal.getCalcValue(goal),
                                    goal.getCurrentTime(goal),
                                    System.currentTimeMillis()
                            );

                            goal.goals.get(i).status = 0;

                        } else
                            continue;
                        // Shared tail for both matched branches. Inactive goals and other bodies
                        // reach a continue first, so these fields change only on goals that were
                        // just closed.
                        goal.goals.get(i).header = goal.getCalcValue(goal);
                        goal.goals.get(i).subtitle = goal.getCurrentTime(goal);
                        goal.goals.get(i).updatedAt = System.currentTimeMillis();

                    }

                    // The success toast is shown even if no goal was active.
                    Toast toast = UiHelpers.makeHadafToast(goal, ((LayoutInflater) (goal).getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null));
                    UiHelpers.showToastWithText(toast.getView().findViewById(R.id.txt_customToast), ("هدف وزنی با موفقیت غیر فعال شد"), toast, Toast.LENGTH_SHORT);

                    // Clears haveGoal and haveWeightTime and makes sportTireLayout visible again
                    // before the record is recalculated.
                    goal.haveGoal = goal.haveWeightTime = false;
                    goal.sportTireLayout.setVisibility(View.VISIBLE);
                    goal.previousSportText.setText("برای خود هدف ورزشی تعیین کنید");
                    // Writes goalCalculator.calculate() to the first active record by its id,
                    // which again relies on activeRecords being non-empty.
                    goal.dbHelper.updateRecord(goal.activeRecords.get(0).id, goal.goalCalculator.calculate());
                    goal.refreshGoals();
                    dialog.dismiss();
                }
            }
        });
        txt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
