/*
 * Asks for confirmation and then closes every active sport goal. The dialog reuses the reset
 * layout with its own question text. The yes handler, guarded by the shared loaded flag, persists
 * each active sport goal as inactive through the goal repository and updates the in-memory copy.
 * It then shows a success toast, resets the sport prompt text and refreshes the goal list.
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

public class ResetSportGoalDialogListener implements View.OnClickListener {
    public final Type_Hadaf  goal;

    public ResetSportGoalDialogListener(Type_Hadaf goal) {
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

        // Armed here and cleared on the first yes tap, so a repeated tap cannot run the reset
        // twice.
        goal.loaded = true;


        matn.setText("آیا مطمئن هستید که میخواهید هدف ورزشی پاک شود ؟");

        txt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goal.loaded == true) {
                    goal.loaded = false;

                    for (int i = 0; i < goal.goals.size(); i++) {

                        // Matching uses exact body text, unlike the size reset, which uses
                        // contains. Sport goals that are already inactive are skipped.
                        if (goal.goals.get(i).body.equals("ورزش")) {

                            if (goal.goals.get(i).status != 1) continue;

                            // No achievement test is run here, so code and the measured value are
                            // both stored as 0, along with status 0, the calculated value, the
                            // time result and a timestamp.
                            goal.goalRepository.updateGoal(
                                    goal.goals.get(i).rank,
                                    0,
                                    0,
                                    0,
                                    goal.getCalcValue(goal),
                                    goal.getCurrentTime(goal),
                                    System.currentTimeMillis()
                            );

                            // Only status, header, subtitle and updatedAt are mirrored in memory;
                            // code and width are not touched.
                            goal.goals.get(i).status = 0;
                            goal.goals.get(i).header = goal.getCalcValue(goal);
                            goal.goals.get(i).subtitle = goal.getCurrentTime(goal);
                            goal.goals.get(i).updatedAt = System.currentTimeMillis();

                        }
                    }

                    // The toast is shown even when no active sport goal was found.
                    Toast toast = UiHelpers.makeHadafToast(goal, ((LayoutInflater) (goal).getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null));
                    UiHelpers.showToastWithText(toast.getView().findViewById(R.id.txt_customToast), ("هدف ورزشی با موفقیت غیر فعال شد"), toast, Toast.LENGTH_SHORT);

                    // Puts back the prompt inviting the user to set a sport goal.
                    goal.previousSportText.setText("برای خود هدف ورزشی تعیین کنید");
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
