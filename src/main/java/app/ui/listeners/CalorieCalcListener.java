/*
 * Computes a daily energy figure from the Shakhes screen's weight, height and age fields, its sex
 * radio group and its activity spinner, then writes the figure to two text views there. Input is
 * checked in two stages: first for empty fields, then through UiHelpers.checkShakhesInput. Each
 * failed stage shows a deny toast and computes nothing. Valid input picks an activity coefficient
 * by sex and spinner position, then one of three age bands, each with its own formula.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.util.UiHelpers;
import com.example.jazireh.Main.Shakhes;
import com.example.jazireh.R;

public class CalorieCalcListener implements View.OnClickListener {
    /**
     * Screen whose input fields are read and whose result views are written on every click.
     */
    public final Shakhes screen;

    public CalorieCalcListener(Shakhes screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // Both selections are read before validation: c is compared with the two radio ids below,
        // and d picks the coefficient by position.
        int c = screen.sexRadioGroupEer.getCheckedRadioButtonId();
        int d = screen.eerActivitySpinner.getSelectedItemPosition();
        if (UiHelpers.textEquals(screen.eerWeightField,"") || UiHelpers.textEquals(screen.eerHeightField,"") || UiHelpers.textEquals(screen.eerAgeField,"")) {
            Toast toast=UiHelpers.makeShakhesToast(screen,((LayoutInflater) screen.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null));
            UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "لطفا اطلاعات را کامل کنید", toast,0);
        } else {
            // Reached only when no field is empty; all three fields are checked with the same key.
            if (!UiHelpers.checkShakhesInput(screen.eerWeightField,screen,"datDare") || !UiHelpers.checkShakhesInput(screen.eerHeightField,screen,"datDare") || !UiHelpers.checkShakhesInput(screen.eerAgeField,screen,"datDare")) {
                Toast toast=UiHelpers.makeShakhesToast(screen,((LayoutInflater) screen.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null));
                UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "لطفا مقادیر صحیح وارد کنید.", toast,0);
            }else {

                float weight = UiHelpers.readFloat(screen.eerWeightField);
                float height = UiHelpers.readFloat(screen.eerHeightField);
                float age = UiHelpers.readFloat(screen.eerAgeField);

                // Stays 0 when neither sex radio is checked or when the age falls in no band.
                double result = 0;
                if (c == screen.femaleRadioEer.getId()) {
                    double activityCoef = 0;
                    // Spinner positions 0 to 3 map to rising coefficients; any other position
                    // leaves 0, which cancels the whole weight and height term.
                    if (0 == d) {
                        activityCoef = 1.00;
                    } else if (1 == d) {
                        activityCoef = 1.12;
                    } else if (2 == d) {
                        activityCoef = 1.27;
                    } else if (3 == d) {
                        activityCoef = 1.45;
                    }
                    // The bands are closed ranges on a float age, so 8.5 or 18.5 matches none of
                    // them and reaches the toast branch, as does any age under 3.
                    if ((3f <= age) && (age <= 8f)) {
                        result = 135.3 - (30.8 * age) + activityCoef * ((10.0f * weight) + (934 * (height / 100.0f))) + 20;
                    } else if ((9f <= age) && (age <= 18f)) {
                        result = 135.3 - (30.8 * age) + activityCoef * ((10.0f * weight) + (934 * (height / 100.0f))) + 25;
                    } else if (age >= 19f) {
                        // Height is divided by 100, so 165 becomes 1.65; for 30 years, 60 and 165
                        // with coefficient 1.27 this gives 354 - 207.3 + 1.27 * (561.6 + 1197.9),
                        // about 2381.3.
                        result = 354 - 6.91 * age + activityCoef * ((9.36 * weight) + (726 * (height / 100.0f)));
                    } else {
                        // Builds the toast directly with new Toast instead of makeShakhesToast,
                        // using the same deny layout.
                        LayoutInflater inflater = (LayoutInflater) screen.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View l = inflater.inflate(R.layout.toast_custom_deny, null);
                        Toast toast = new Toast(screen);
                        toast.setView(l);
                        UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "سن وارد شده باید بالاتر از 3 باشد", toast,0);
                    }
                } else if (c == screen.maleRadioEer.getId()) {
                    double activityCoef = 0;
                    if (0 == d) {
                        activityCoef = 1.00;
                    } else if (1 == d) {
                        activityCoef = 1.11;
                    } else if (2 == d) {
                        activityCoef = 1.25;
                    } else if (3 == d) {
                        activityCoef = 1.48;
                    }
                    // For 5 years, 20 and 110 with coefficient 1.11 this gives 88.5 - 309.5 + 1.11
                    // * (534 + 993.3) + 20, about 1494.3.
                    if ((3f <= age) && (age <= 8f)) {
                        result = 88.5 - (61.9 * age) + activityCoef * ((26.7 * weight) + (903 * (height / 100.0f))) + 20;
                    } else if ((9f <= age) && (age <= 18f)) {
                        result = 88.5 - (61.9 * age) + activityCoef * ((26.7 * weight) + (903 * (height / 100.0f))) + 25;
                    } else if (age >= 19f) {
                        result = 662 - (9.53 * age) + activityCoef * ((15.91 * weight) + (539.6 * (height / 100.0f)));
                    } else {
                        LayoutInflater inflater = (LayoutInflater) screen.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View l = inflater.inflate(R.layout.toast_custom_deny, null);
                        Toast toast = new Toast(screen);
                        toast.setView(l);
                        UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "سن وارد شده باید بالاتر از 3 باشد", toast,0);
                    }
                }
                // The two views format the value differently: roundTo2Decimals with the Ca suffix
                // here, and String.format with the default locale on the next line.
                screen.eerText.setText(screen.roundTo2Decimals(result) + "Ca");
                screen.eerNoteText.setText(UiHelpers.newBuilderWith(" شما برای حفظ وزن فعلی خود به ").append(String.format("%.2f",result)).append("Kca نیاز دارید").toString());

            }
        }
    }
}
