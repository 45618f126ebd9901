/*
 * Confirms and then closes every active body-size goal on the goal screen. Tapping the trigger
 * builds a title-less, transparent confirmation dialog. Its yes button walks the screen's goal
 * list and compares each active size goal with the matching measurement of the first active record
 * to decide whether it was reached. It writes each result through the goal repository and mirrors
 * it into the in-memory goal. Afterwards it shows a toast, clears the screen's per-measurement
 * flags and calls refreshGoals. The no button only dismisses.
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

public class ResetAllGoalsDialogListener implements View.OnClickListener {
    public final Type_Hadaf goal;

    public ResetAllGoalsDialogListener(Type_Hadaf goal) {
        this.goal = goal;
    }

    @Override
    public void onClick(View view) {
        TextView txt_no, txt_yes;
        Dialog dialog;

        dialog = new Dialog(goal);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        dialog.setContentView(R.layout.dialog_reset_hadaf);
        // Sizes the window to its content after setContentView. The transparent background
        // replaces the default dialog frame, so only the layout's own drawing shows.
        window.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        txt_no = dialog.findViewById(R.id.txt_dialog_hadaf_no);
        txt_yes = dialog.findViewById(R.id.txt_dialog_hadaf_yes);

        // Arms a one-shot guard on the shared activity. The first yes tap clears it, so further
        // taps on the same dialog do nothing instead of repeating the reset and the toast.
        goal.loaded = true;

        txt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goal.loaded == true) {
                    goal.loaded = false;

                    for (int i = 0; i < goal.goals.size(); i++) {

                        // Only goals with status 1 whose body text contains the size keyword are
                        // closed; every other goal is left untouched.
                        if (goal.goals.get(i).status == 1 && goal.goals.get(i).body.contains("سایز")) {

                            // score is what the measurement is tested against; ratio is used only
                            // to choose which of the three tests applies.
                            float numGoal = goal.goals.get(i).score;
                            float numDB = goal.goals.get(i).ratio;
                            float reNumGoal = 0;
                            // r is set on every branch below. Keywords are tried in the order
                            // stomach, hips, arm, thigh, chest, and the first one the body
                            // contains wins. A body with none of them leaves r false and reNumGoal
                            // 0, and those values are still persisted.
                            boolean r;

                            // a size goal is achieved when the latest measurement reached the target
                            // in the direction from the starting value
                            if (goal.goals.get(i).body.contains("شکم")) {

                                // The stomach keyword reads doreKamar from the first active
                                // record. activeRecords must be non-empty here, or get(0) throws.
                                reNumGoal = goal.activeRecords.get(0).doreKamar;

                                // Target above ratio: the goal is reached once the measurement is
                                // at or above the target. For example, ratio 60, target 65, latest
                                // 66 gives 65 - 66 = -1 <= 0, so r is true.
                                if (numDB < numGoal) {

                                    if (numGoal - reNumGoal <= 0)
                                        r = true;
                                    else
                                        r = false;

                                } else if (numDB == numGoal) {

                                    // Target equal to ratio needs an exact float match, so target
                                    // 80.0 against a measurement of 80.1 is not reached.
                                    if (reNumGoal == numGoal) r = true;
                                    else
                                        r = false;

                                } else if (numDB > numGoal) {

                                    // Target below ratio: the goal is reached at or below the
                                    // target. For example, ratio 90, target 80, latest 79 gives 79
                                    // - 80 = -1 <= 0, so it is reached; latest 81 gives 1, so it
                                    // is not.
                                    if (reNumGoal - numGoal <= 0) r = true;
                                    else
                                        r = false;

                                } else
                                    r = false;

                            } else if (goal.goals.get(i).body.contains("باسن")) {

                                // The hips keyword runs the same three-way test against doreBasan.
                                reNumGoal = goal.activeRecords.get(0).doreBasan;

                                if (numDB < numGoal) {

                                    if (numGoal - reNumGoal <= 0)
                                        r = true;
                                    else
                                        r = false;

                                } else if (numDB == numGoal) {

                                    if (reNumGoal == numGoal) r = true;
                                    else
                                        r = false;

                                } else if (numDB > numGoal) {

                                    if (reNumGoal - numGoal <= 0) r = true;
                                    else
                                        r = false;

                                } else
                                    r = false;

                            } else if (goal.goals.get(i).body.contains("بازو")) {

                                // The arm keyword runs the same three-way test against doreBazo.
                                reNumGoal = goal.activeRecords.get(0).doreBazo;

                                if (numDB < numGoal) {

                                    if (numGoal - reNumGoal <= 0)
                                        r = true;
                                    else
                                        r = false;

                                } else if (numDB == numGoal) {

                                    if (reNumGoal == numGoal) r = true;
                                    else
                                        r = false;

                                } else if (numDB > numGoal) {

                                    if (reNumGoal - numGoal <= 0) r = true;
                                    else
                                        r = false;

                                } else
                                    r = false;

                            } else if (goal.goals.get(i).body.contains("ران")) {

                                // The thigh keyword runs the same three-way test against doreRan.
                                reNumGoal = goal.activeRecords.get(0).doreRan;

                                if (numDB < numGoal) {

                                    if (numGoal - reNumGoal <= 0)
                                        r = true;
                                    else
                                        r = false;

                                } else if (numDB == numGoal) {

                                    if (reNumGoal == numGoal) r = true;
                                    else
                                        r = false;

                                } else if (numDB > numGoal) {

                                    if (reNumGoal - numGoal <= 0) r = true;
                                    else
                                        r = false;

                                } else
                                    r = false;

                            } else if (goal.goals.get(i).body.contains("سینه")) {

                                // The chest keyword runs the same three-way test against
                                // doreGardan.
                                reNumGoal = goal.activeRecords.get(0).doreGardan;

                                if (numDB < numGoal) {

                                    if (numGoal - reNumGoal <= 0)
                                        r = true;
                                    else
                                        r = false;

                                } else if (numDB == numGoal) {

                                    if (reNumGoal == numGoal) r = true;
                                    else
                                        r = false;

                                } else if (numDB > numGoal) {

                                    if (reNumGoal - numGoal <= 0) r = true;
                                    else
                                        r = false;

                                } else
                                    r = false;

                            } else
                                r = false;

                            // Persists the closure by the goal's rank. It stores status 0, code 1
                            // or 0 for reached or not, the measurement that was used, the screen's
                            // getCalcValue and getCurrentTime results, and a millisecond
                            // timestamp.
                            goal.goalRepository.updateGoal(
                                    goal.goals.get(i).rank,
                                    0,
                                    r ? 1 : 0,
                                    reNumGoal,
                                    Type_Hadaf.getCalcValue(goal),
                                    Type_Hadaf.getCurrentTime(goal),
                                    System.currentTimeMillis()
                            );

                            // Copies the same values into the in-memory goal, so the list agrees
                            // with what was just written before refreshGoals runs.
                            goal.goals.get(i).status = 0;
                            goal.goals.get(i).code = r ? 1 : 0;
                            goal.goals.get(i).width = reNumGoal;
                            goal.goals.get(i).header = Type_Hadaf.getCalcValue(goal);
                            goal.goals.get(i).subtitle = Type_Hadaf.getCurrentTime(goal);
                            goal.goals.get(i).updatedAt = System.currentTimeMillis();

                        }
                    }

                    // The success toast is shown after the loop even when no goal matched.
                    Toast toast = UiHelpers.makeHadafToast(goal, ((LayoutInflater) (goal).getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null));
                    UiHelpers.showToastWithText(toast.getView().findViewById(R.id.txt_customToast), ("هدف ها با موفقیت غیر فعال شدند"), toast, Toast.LENGTH_SHORT);

                    // Clears all five per-measurement flags, whichever goals were actually closed,
                    // before the list is refreshed.
                    goal.haveStomachTime = goal.haveHipsTime = goal.haveArmTime = goal.haveLegTime = goal.haveChestTime = false;
                    goal.refreshGoals();
                    dialog.dismiss();
                }
            }
        });
        // Declining only dismisses the dialog; no goal changes and loaded stays true.
        txt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
