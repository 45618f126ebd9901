/*
 * Resets the six nutrient sliders of the Tanzimat_BMR screen to the recommended values. It then
 * sets usingRecommended, which SaveSettingsClickListener checks to decide what to save.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Tanzimat_BMR;

public class LoadSettingsClickListener implements View.OnClickListener {
    public final Tanzimat_BMR settings;

    public LoadSettingsClickListener(Tanzimat_BMR settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        // Each recommended value is truncated by the int cast before it is stored and applied to
        // its SeekBar, so 72.9 becomes 72. The stored field and the bar position therefore match.
        settings.firstNutrientValue = (int) settings.recommendedValues.getFirstNutrient();
        settings.firstNutrientBar.setProgress(settings.firstNutrientValue);
        settings.secondNutrientValue = (int) settings.recommendedValues.getSecondNutrient();
        settings.secondNutrientBar.setProgress(settings.secondNutrientValue);
        settings.thirdNutrientValue = (int) settings.recommendedValues.getThirdNutrient();
        settings.thirdNutrientBar.setProgress(settings.thirdNutrientValue);
        settings.fourthNutrientValue = (int) settings.recommendedValues.getFourthNutrient();
        settings.fourthNutrientBar.setProgress(settings.fourthNutrientValue);
        settings.fifthNutrientValue = (int) settings.recommendedValues.getFifthNutrient();
        settings.fifthNutrientBar.setProgress(settings.fifthNutrientValue);
        settings.sixthNutrientValue = (int) settings.recommendedValues.getSixthNutrient();
        settings.sixthNutrientBar.setProgress(settings.sixthNutrientValue);
        // SeekBar.setProgress calls the bar's change listener when the value changes. If that
        // listener is SettingsSeekBarListener, each call above clears this flag, so it must be set
        // after all six.
        settings.usingRecommended = true;
    }
}
