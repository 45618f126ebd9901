/*
 * Handles the rate checkbox that stores code 0. Checking it clears the other two boxes and sets
 * hadaf.defaultUnit to 0. If the weight field holds valid input, it shows a weeks-to-goal estimate
 * at two weeks per unit of difference, the largest of the three factors. Unchecking it re-checks
 * fallbackCheckBox when neither peer box is checked. WeightGoalTextWatcher reads the same code 0
 * and applies the same 2.0 factor while the user types.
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

public class WeightGoalZeroModeListener implements CompoundButton.OnCheckedChangeListener {

    private final Type_Hadaf hadaf;
    private final CheckBox siblingCheckBox;
    private final CheckBox otherCheckBox;
    private final EditText weightInput;
    private final int mode; // 1 → kaš , 2 → afzayeš
    private final TextView resultView;
    private final CheckBox fallbackCheckBox;

    public WeightGoalZeroModeListener(Type_Hadaf hadaf, CheckBox siblingCheckBox, CheckBox otherCheckBox,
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
            // These calls trigger any listeners on those boxes, so their own unchecked branches
            // run before this method continues.
            siblingCheckBox.setChecked(false);
            otherCheckBox.setChecked(false);

            // Set ahead of the input checks, so the rate choice is recorded even if the field is
            // empty or invalid.
            hadaf.defaultUnit = 0;

            if (UiHelpers.textEquals(weightInput, "")) {
                return;
            }

            // On invalid text only the deny toast is shown, and resultView keeps its previous
            // message.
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
                case 1:
                    // Mode 1 needs a target strictly below the weight of record 0, and
                    // activeRecords must not be empty here.
                    if (UiHelpers.readInt(weightInput) < hadaf.activeRecords.get(0).weight) {
                        // Example: current 80 and target 76 give 2.0 × 4 = 8 weeks.
                        int weeks = (int) (2.0f * (hadaf.activeRecords.get(0).weight - UiHelpers.readInt(weightInput)));
                        message = "شما میتوانید در عرض " + weeks + " هفته به هدف خود دست پیدا کنید ";
                    } else {
                        message = "در کاهش وزن نمیتوانید بیشتر از وزن خودتان مقداری وارد کنید";
                    }
                    break;

                case 2:
                    if (UiHelpers.readInt(weightInput) > hadaf.activeRecords.get(0).weight) {
                        // Example for mode 2: current 55 and target 58 give 6 weeks, while a
                        // target equal to the current weight falls through to the refusal message.
                        int weeks = (int) (2.0f * (UiHelpers.readInt(weightInput) - hadaf.activeRecords.get(0).weight));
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
            // When both peers are off, no rate is chosen, so the fallback box is checked; the
            // order of the two tests does not change the result.
            if (!otherCheckBox.isChecked() && !siblingCheckBox.isChecked()) {
                fallbackCheckBox.setChecked(true);
            }
        }
    }
}
