/*
 * A SeekBar change listener for Tanzimat_BMR. On any progress change it refreshes
 * firstNutrientText from firstNutrientBar with a unit suffix and clears usingRecommended.
 */
package app.login.listeners;

import android.widget.SeekBar;

import com.example.jazireh.login.Tanzimat_BMR;

import app.util.UiHelpers;

public class SettingsSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Tanzimat_BMR settings;

    public SettingsSeekBarListener(Tanzimat_BMR settings) {
        this.settings = settings;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        UiHelpers.setSeekText(settings.firstNutrientBar, new StringBuilder(), " گرم ", settings.firstNutrientText);
        // Clearing the flag makes SaveSettingsClickListener save the slider positions. Because
        // fromUser is not checked, programmatic setProgress calls clear it as well.
        settings.usingRecommended = false;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // no-op
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // no-op
    }
}
