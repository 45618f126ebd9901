/*
 * Recomputes the weight-goal message in resultView on every text change of weightInput, for one of
 * three modes fixed at construction. Empty input does nothing, and invalid input raises the deny
 * toast. Otherwise, mode 0 checks the entered number against a limit of 48, while modes 1 and 2
 * turn the gap to the current weight into weeks. The weeks factor comes from hadaf.defaultUnit,
 * which the Zero, One and Two mode checkbox listeners set to 0, 1 and 2.
 */
package app.goal.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.util.UiHelpers;
import com.example.jazireh.Hadaf.Type_Hadaf;
import com.example.jazireh.R;

public class WeightGoalTextWatcher implements TextWatcher {

    private final Type_Hadaf hadaf;
    private final EditText weightInput;
    private final int mode; // 0 → negahdari , 1 → kaš , 2 → afzayeš
    private final TextView resultView;

    public WeightGoalTextWatcher(Type_Hadaf hadaf, EditText input, int mode, TextView resultView) {
        this.hadaf = hadaf;
        this.weightInput = input;
        this.mode = mode;
        this.resultView = resultView;
    }

    /**
     * Only onTextChanged does any work; the other two callbacks are left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void afterTextChanged(Editable s) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (UiHelpers.textEquals(weightInput, "")) {
            return;
        }

        if (!Type_Hadaf.isValidInput(hadaf, "datNdare", weightInput.getText().toString().trim())) {
            Toast toast = UiHelpers.makeHadafToast(hadaf,
                    ((LayoutInflater) hadaf.getSystemService("layout_inflater"))
                            .inflate(R.layout.toast_custom_deny, null));
            UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToastDeny),
                    "لطفا مقادیر صحیح وارد کنید", toast, Toast.LENGTH_SHORT);
            return;
        }

        String message = "";

        int weeks;
        switch (mode) {
            case 0: // negahdari
                // Mode 0 accepts values up to and including 48, while 49 or more gets the refusal
                // message instead. The accepted message embeds the current weight from the first
                // record in activeRecords.
                if (UiHelpers.readInt(weightInput) <= 48) {
                    message = "در این مدت هدف نگهداری وزن برای شما فعال می شود و اگر نتوانستید برنامه خود را نگه دارید " +
                            "و دچار افزایش و یا کاهش وزن شدید ، جزیره با کالری شماری شما را مجددا به وزن "
                            + hadaf.activeRecords.get(0).weight + " کیلو گرم باز می گرداند .";
                } else {
                    message = "امکان ثبت هدف نگهداری وزن بیشتر از 48 هفته وجود ندارد";
                }
                break;

            case 1: // kaš
                if (UiHelpers.readInt(weightInput) < hadaf.activeRecords.get(0).weight) {
                    int entered = UiHelpers.readInt(weightInput);
                    // This 1.5 value stays when defaultUnit is none of 0, 1 or 2; otherwise the
                    // branches below overwrite it.
                    weeks = (int) (1.5 * (hadaf.activeRecords.get(0).weight
                            - entered));

                    // Factors by defaultUnit are 0 → 2.0, 1 → 1.5 and 2 → 1.0 weeks per unit of
                    // difference. Example: current 80 and target 75 give 10, 7 or 5 weeks.
                    if (hadaf.defaultUnit == 1) {
                        weeks = (int) (1.5 * (hadaf.activeRecords.get(0).weight
                                - entered));
                    } else if (hadaf.defaultUnit == 0) {
                        weeks = (int) (2.0f * (hadaf.activeRecords.get(0).weight
                                - entered));
                    } else if (hadaf.defaultUnit == 2) {
                        weeks = (int) (1.0f * (hadaf.activeRecords.get(0).weight
                                - entered));
                    }

                    message = "شما میتوانید در عرض " + weeks + " هفته به هدف خود دست پیدا کنید ";
                } else {
                    message = "در کاهش وزن نمیتوانید بیشتر از وزن خودتان مقداری وارد کنید";
                }
                break;

            case 2: // afzayeš
                if (UiHelpers.readInt(weightInput) > hadaf.activeRecords.get(0).weight) {
                    int entered = UiHelpers.readInt(weightInput);
                    // Applies the same factor table as mode 1 to target minus current, and here
                    // the final else supplies the 1.5 fallback. Example: current 60 and target 64
                    // with defaultUnit 0 give 8 weeks.
                    if (hadaf.defaultUnit == 1) {
                        weeks = (int) (1.5 * (entered
                                - hadaf.activeRecords.get(0).weight));
                    } else if (hadaf.defaultUnit == 0) {
                        weeks = (int) (2.0f * (entered
                                - hadaf.activeRecords.get(0).weight));
                    } else if (hadaf.defaultUnit == 2) {
                        weeks = (int) (1.0f * (entered
                                - hadaf.activeRecords.get(0).weight));
                    } else {
                        weeks = (int) (1.5 * (entered
                                - hadaf.activeRecords.get(0).weight));
                    }

                    message = "شما میتوانید در عرض " + weeks + " هفته به هدف خود دست پیدا کنید";
                } else {
                    message = "در افزایش وزن نمیتوانید پایین تر از وزن خودتان مقداری وارد کنید";
                }
                break;

            default:
                return;
        }
        // Reached only by the three handled modes; an unknown mode returns earlier and leaves the
        // previous text in place.
        resultView.setText(message);
    }
}
