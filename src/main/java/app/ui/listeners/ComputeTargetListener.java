/*
 * Computes basal metabolic rate from the weight, height and age fields on the Shakhes screen and
 * shows it rounded in bmrText. Empty fields and fields failing checkShakhesInput each get their
 * own deny toast. The Mifflin-St Jeor equation is used, with the sex chosen by the radio group
 * selecting its constant.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.Main.Shakhes;
import com.example.jazireh.R;

import app.util.UiHelpers;

public class ComputeTargetListener implements View.OnClickListener {
    private final Shakhes screen;

    @Override
    public void onClick(View v) {
        screen.bmrActivitySpinner.getSelectedItemPosition();
        int selectedSex;
        // The female radio maps to 1; the male radio or no checked button maps to 0, so an
        // unchecked group uses the male constant.
        if (screen.sexRadioGroupBmr.getCheckedRadioButtonId() == screen.femaleRadioBmr.getId()) selectedSex = 1; else if (screen.sexRadioGroupBmr.getCheckedRadioButtonId() == screen.maleRadioBmr.getId()) selectedSex = 0; else selectedSex = 0;
        // If any of the three fields is empty, only the "complete the form" deny toast is shown.
        if (UiHelpers.textEquals(screen.bmrWeightField, "") ||
                UiHelpers.textEquals(screen.bmrHeightField, "") ||
                UiHelpers.textEquals(screen.bmrAgeField, "")) {
            LayoutInflater li = (LayoutInflater) screen.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View toastView = li.inflate(R.layout.toast_custom_deny, null);
            Toast toast = UiHelpers.makeShakhesToast(screen, toastView);
            TextView txt = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(txt, "لطفا اطلاعات را کامل کنید", toast, 0);
        } else if (UiHelpers.checkShakhesInput(screen.bmrWeightField, screen, "datDare") &&
                UiHelpers.checkShakhesInput(screen.bmrHeightField, screen, "datDare") &&
                UiHelpers.checkShakhesInput(screen.bmrAgeField, screen, "datDare")) {
            // All three fields passed checkShakhesInput before they are read as floats.
            float weight = UiHelpers.readFloat(screen.bmrWeightField);
            float height = UiHelpers.readFloat(screen.bmrHeightField);
            float age = UiHelpers.readFloat(screen.bmrAgeField);
            double bmr = 0.0;
            // For example, 70 kg, 175 cm and age 30 give 700 + 1093.75 − 150 + 5 = 1648.75 for sex
            // 0, and the same sum with −161 gives 1482.75 for sex 1.
            if (selectedSex == 0) {
                bmr = 10.0f * weight + 6.25 * height - 5.0f * age + 5.0;
            } else if (selectedSex == 1) {
                bmr = 10.0f * weight + 6.25 * height - 5.0f * age - 161.0;
            }
            double dailyCalories = bmr;
            // The shown value is the BMR itself, rounded by the screen's two-decimal helper and
            // turned into text by string concatenation.
            double rounded = screen.roundTo2Decimals(dailyCalories);
            screen.bmrText.setText(rounded + "");
        } else {
            // Non-empty fields that fail checkShakhesInput end here with a deny toast.
            LayoutInflater li = (LayoutInflater) screen.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View toastView = li.inflate(R.layout.toast_custom_deny, null);
            Toast toast = UiHelpers.makeShakhesToast(screen, toastView);
            TextView txt = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(txt, "لطفا مقادیر صحیح وارد کنید.", toast, 0);
        }
    }

    public ComputeTargetListener(Shakhes screen) {
        this.screen = screen;
    }
}
