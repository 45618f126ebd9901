/*
 * Estimates body-fat percentage from the waist, neck and height fields, plus hip for women, when
 * the button is clicked. Validation works as it does for calories: empty fields first, then
 * checkShakhesInput, each failure showing a deny toast and returning. The hip field is not part of
 * those checks; it is parsed only on the female branch and has its own toast when parsing fails.
 * The result is written to bfpText with a percent sign.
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

public class FatPercentClickListener implements View.OnClickListener {
    public final Shakhes screen;

    public FatPercentClickListener(Shakhes screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        int genderId = screen.sexRadioGroupBmi.getCheckedRadioButtonId();
        if (UiHelpers.textEquals(screen.bfpWaistField, "") || UiHelpers.textEquals(screen.bfpNeckField, "") || UiHelpers.textEquals(screen.bfpHeightField, "")) {
            LayoutInflater inflater = (LayoutInflater) screen.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = UiHelpers.makeShakhesToast(screen, layout);
            TextView txt = toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(txt, "لطفا اطلاعات را کامل کنید", toast, 0);
            return;
        }

        if (!UiHelpers.checkShakhesInput(screen.bfpWaistField, screen, "datDare")
                || !UiHelpers.checkShakhesInput(screen.bfpNeckField, screen, "datDare")
                || !UiHelpers.checkShakhesInput(screen.bfpHeightField, screen, "datDare")) {
            LayoutInflater inflater = (LayoutInflater) screen.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = UiHelpers.makeShakhesToast(screen, layout);
            TextView txt = toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(txt, "لطفا مقادیر صحیح وارد کنید.", toast, 0);
            return;
        }

        float waist = UiHelpers.readFloat(screen.bfpWaistField);
        float neck = UiHelpers.readFloat(screen.bfpNeckField);
        float height = UiHelpers.readFloat(screen.bfpHeightField);

        // body fat percentage from circumference measurements
        double bodyFat = 0.0;
        // If neither radio button is checked, no branch runs and bodyFat stays 0.0.
        if (genderId == screen.femaleRadioBmi.getId()) {
            float hip;
            try {
                hip = Float.parseFloat(screen.bfpHipField.getText().toString());
            } catch (NumberFormatException e) {
                LayoutInflater inflater = (LayoutInflater) screen.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                Toast toast = UiHelpers.makeShakhesToast(screen, layout);
                TextView txt = toast.getView().findViewById(R.id.txt_customToastDeny);
                UiHelpers.showToastWithText(txt, "لطفا مقادیر صحیح وارد کنید.", toast, 0);
                return;
            }
            // Example: waist 70, hip 95, neck 32, height 165 gives a divisor of 1.29579 -
            // 0.35004*log10(133) + 0.22*log10(165) ≈ 1.0402, so 495 / 1.0402 - 450 ≈ 25.87.
            bodyFat = 495 / (1.29579 - 0.35004 * Math.log10(hip + waist - neck) + 0.22 * Math.log10(height)) - 450;
        } else if (genderId == screen.maleRadioBmi.getId()) {
            // Example: waist 85, neck 38, height 178 gives a divisor ≈ 1.0612, so 495 / 1.0612 -
            // 450 ≈ 16.44. If the waist does not exceed the neck, log10 receives zero or a
            // negative number and the result is not a usable percentage.
            bodyFat = 495 / (1.0324 - 0.19077 * Math.log10(waist - neck) + 0.15456 * Math.log10(height)) - 450;
        }

        screen.bfpText.setText(screen.roundTo2Decimals(bodyFat) + "%");
    }
}
