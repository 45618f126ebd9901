/*
 * Computes a daily calorie need from the weight, height and age fields on the Shakhes screen when
 * the button is clicked. It checks first for empty fields and then for fields that fail
 * UiHelpers.checkShakhesInput. Each failure shows a deny toast and returns early, so readFloat
 * only runs on input that passed both checks. It then applies the sex-specific Mifflin-St Jeor
 * formula, scales it by the multiplier for the chosen activity level, and writes the result to two
 * text views on the screen.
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

public class CalorieClickListener implements View.OnClickListener {
    public final Shakhes screen;

    public CalorieClickListener(Shakhes screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // The spinner position is zero-based, so adding 1 maps the first item to level 1. With
        // nothing selected the position is -1, which gives 0; that matches no multiplier branch,
        // so tdee stays 0.
        int activityIndex = screen.tdeeActivitySpinner.getSelectedItemPosition() + 1;
        int genderId = screen.sexRadioGroupTdee.getCheckedRadioButtonId();
        if (UiHelpers.textEquals(screen.tdeeWeightField, "") || UiHelpers.textEquals(screen.tdeeHeightField, "") || UiHelpers.textEquals(screen.tdeeAgeField, "")) {
            LayoutInflater inflater = (LayoutInflater) screen.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = UiHelpers.makeShakhesToast(screen, layout);
            TextView txt = toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(txt, "لطفا اطلاعات را کامل کنید", toast, 0);
            return;
        }

        if (!UiHelpers.checkShakhesInput(screen.tdeeWeightField, screen, "datDare")
                || !UiHelpers.checkShakhesInput(screen.tdeeHeightField, screen, "datDare")
                || !UiHelpers.checkShakhesInput(screen.tdeeAgeField, screen, "datDare")) {
            LayoutInflater inflater = (LayoutInflater) screen.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = UiHelpers.makeShakhesToast(screen, layout);
            TextView txt = toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(txt, "لطفا مقادیر صحیح وارد کنید.", toast, 0);
            return;
        }

        float weight = UiHelpers.readFloat(screen.tdeeWeightField);
        float height = UiHelpers.readFloat(screen.tdeeHeightField);
        float age = UiHelpers.readFloat(screen.tdeeAgeField);
        boolean isFemale;
        // Any other checked id counts as male, including -1 when no radio button is checked.
        if (genderId == screen.femaleRadioTdee.getId()) {
            isFemale = true;
        } else {
            screen.maleRadioTdee.getId();
            isFemale = false;
        }

        // Mifflin-St Jeor basal metabolic rate
        double bmr = 0.0;
        if (!isFemale) {
            // Example for 70 kg, 175 cm and 30 years: 700 + 1093.75 - 150 + 5 = 1648.75.
            bmr = 10 * weight + 6.25 * height - 5 * age + 5;
        } else if (isFemale) {
            // The same inputs give 1482.75, because the constant is -161 instead of +5.
            bmr = 10 * weight + 6.25 * height - 5 * age - 161;
        }

        // activity level multiplier
        double tdee = 0.0;
        // Example: level 3 gives 1648.75 * 1.55 = 2555.56. A level outside 1 to 5 leaves tdee at
        // 0.0.
        if (activityIndex == 1) {
            tdee = bmr * 1.2;
        } else if (activityIndex == 2) {
            tdee = bmr * 1.375;
        } else if (activityIndex == 3) {
            tdee = bmr * 1.55;
        } else if (activityIndex == 4) {
            tdee = bmr * 1.725;
        } else if (activityIndex == 5) {
            tdee = bmr * 1.9;
        }

        screen.tdeeText.setText(screen.roundTo2Decimals(tdee) + "");
        screen.tdeeNoteText.setText(UiHelpers.newBuilderWith(" شما برای حفظ وزن فعلی خود به ")
                .append(String.format("%.2f", tdee)).append("Kca نیاز دارید").toString());
    }
}
