/*
 * Saves the six nutrient targets of the Tanzimat_BMR screen, then shows a confirmation toast and
 * leaves the screen one second later. It saves either the recommended values or the current slider
 * positions, depending on usingRecommended. LoadSettingsClickListener sets that flag and
 * SettingsSeekBarListener clears it. The saveEnabled flag is cleared on the first tap, so later
 * taps do nothing unless something sets it again.
 */
package app.login.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.R;
import com.example.jazireh.login.Tanzimat_BMR;

public class SaveSettingsClickListener implements View.OnClickListener {
    public final Tanzimat_BMR settings;

    public SaveSettingsClickListener(Tanzimat_BMR settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        if (settings.saveEnabled) {
            // The flag is cleared before the database write, so taps during the one-second delay
            // before leaving cannot save twice.
            settings.saveEnabled = false;

            if (settings.usingRecommended) {
                // The recommended values are passed as returned, without the int truncation
                // LoadSettingsClickListener applies to the sliders. The arguments run sixth,
                // second, fifth, fourth, third, first, not first to sixth.
                settings.database.updateNutrients(
                        settings.profileId,
                        settings.recommendedValues.getSixthNutrient(),
                        settings.recommendedValues.getSecondNutrient(),
                        settings.recommendedValues.getFifthNutrient(),
                        settings.recommendedValues.getFourthNutrient(),
                        settings.recommendedValues.getThirdNutrient(),
                        settings.recommendedValues.getFirstNutrient()
                );

                LayoutInflater li = (LayoutInflater) settings.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                @SuppressLint("InflateParams") View customView = li.inflate(R.layout.toast_custom, null);

                Toast toast = new Toast(settings);
                toast.setView(customView);
                TextView textView = toast.getView().findViewById(R.id.txt_customToast);
                textView.setText("ثبت تنظیمات با موفقیت انجام شد");
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();

                // A new Handler on the click thread's looper runs onBackPressed 1000 ms after the
                // toast is shown.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        settings.onBackPressed();
                    }
                }, 1000);
            } else {
                // Slider positions are read at click time, in the same argument order as the
                // recommended branch. Any change to updateNutrients' parameters must be matched in
                // both calls.
                settings.database.updateNutrients(
                        settings.profileId,
                        settings.sixthNutrientBar.getProgress(),
                        settings.secondNutrientBar.getProgress(),
                        settings.fifthNutrientBar.getProgress(),
                        settings.fourthNutrientBar.getProgress(),
                        settings.thirdNutrientBar.getProgress(),
                        settings.firstNutrientBar.getProgress()
                );

                LayoutInflater li = (LayoutInflater) settings.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                @SuppressLint("InflateParams") View customView = li.inflate(R.layout.toast_custom, null);

                Toast toast = new Toast(settings);
                toast.setView(customView);
                TextView textView = toast.getView().findViewById(R.id.txt_customToast);
                textView.setText("ثبت تنظیمات با موفقیت انجام شد");
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        settings.onBackPressed();
                    }
                }, 1000);
            }
        }
    }
}
