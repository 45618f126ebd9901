/*
 * Handles the rate checkbox that stores code 2. Checking it clears the other two boxes and sets
 * hadaf.defaultUnit to 2. If the weight field holds valid input, it shows a weeks-to-goal estimate
 * at one week per unit of difference. Unchecking it re-checks fallbackCheckBox when no box remains
 * checked, so the group does not end up empty. WeightGoalTextWatcher maps code 2 to the same 1.0
 * factor on later keystrokes.
 */
package app.goal.dialog;

import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.util.UiHelpers;
import com.example.jazireh.Hadaf.Type_Hadaf;
import com.example.jazireh.R;

public class WeightGoalTwoModeListener implements CompoundButton.OnCheckedChangeListener {

    private final Type_Hadaf hadaf;
    private final CheckBox siblingCheckBox;
    private final CheckBox otherCheckBox;
    private final EditText weightInput;
    private final int mode; // 1 → kaš , 2 → afzayeš
    private final TextView resultView;
    private final CheckBox fallbackCheckBox;

    public WeightGoalTwoModeListener(Type_Hadaf hadaf, CheckBox siblingCheckBox, CheckBox otherCheckBox,
                                     EditText weightInput, int mode, TextView resultView, CheckBox fallbackCheckBox) {
        this.hadaf = hadaf;
        this.siblingCheckBox = siblingCheckBox;
        this.otherCheckBox = otherCheckBox;
        this.weightInput = weightInput;
        this.mode = mode;
        this.resultView = resultView;
        this.fallbackCheckBox = fallbackCheckBox;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // setChecked invokes any listener attached to these boxes, so their unchecked branches
            // run within this call.
            siblingCheckBox.setChecked(false);
            otherCheckBox.setChecked(false);

            // Stored before the empty check, so the choice persists for WeightGoalTextWatcher even
            // when no weight has been typed.
            hadaf.defaultUnit = 2;

            if (UiHelpers.textEquals(weightInput, "")) {
                return;
            }

            // Invalid text shows the deny toast and returns without touching resultView.
            if (!Type_Hadaf.isValidInput(hadaf, "datNdare", weightInput.getText().toString().trim())) {
                Toast toast = UiHelpers.makeHadafToast(hadaf,
                        ((LayoutInflater) hadaf.getSystemService("layout_inflater"))
                                .inflate(R.layout.toast_custom_deny, null));
                UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToastDeny),
                        "لطفا مقادیر صحیح وارد کنید", toast, Toast.LENGTH_SHORT);
                return;
            }

            int sesiCount = 0;
            for (int i = 0; i < hadaf.goals.size(); i++) {
                if (hadaf.goals.get(i).body.equals("ورزش")) {
                    sesiCount = hadaf.goals.get(i).count;
                }
            }

            String message = "";

            switch (mode) {
                case 1: // کاهش
                    // Needs a non-empty activeRecords, because the weight of record 0 is the
                    // current weight compared with the target.
                    if (UiHelpers.readInt(weightInput) < hadaf.activeRecords.get(0).weight) {
                        // A factor of 1.0 makes weeks equal the difference: current 80 and target
                        // 74 give 6 weeks.
                        int weeks = (int) (1.0f * (hadaf.activeRecords.get(0).weight - UiHelpers.readInt(weightInput)));
                        message = "شما میتوانید در عرض " + weeks + " هفته به هدف خود دست پیدا کنید ";
                    } else {
                        message = "در کاهش وزن نمیتوانید بیشتر از وزن خودتان مقداری وارد کنید";
                    }
                    break;

                case 2: // افزایش
                    // The target must be strictly above the current weight; an equal value gets
                    // the same refusal text as a lower one.
                    if (UiHelpers.readInt(weightInput) > hadaf.activeRecords.get(0).weight) {
                        int weeks = (int) (1.0f * (UiHelpers.readInt(weightInput) - hadaf.activeRecords.get(0).weight));
                        message = "شما میتوانید در عرض " + weeks + " هفته به هدف خود دست پیدا کنید";
                    } else {
                        message = "در افزایش وزن نمیتوانید پایین تر از وزن خودتان مقداری وارد کنید";
                    }
                    break;

                default:
                    return;
            }

            resultView.setText(message);

        } else {
            // Runs only when this box is unchecked. If its two peers are also off, the fallback
            // box is checked so a choice stays selected.
            if (!siblingCheckBox.isChecked() && !otherCheckBox.isChecked()) {
                fallbackCheckBox.setChecked(true);
            }
        }
    }
}
