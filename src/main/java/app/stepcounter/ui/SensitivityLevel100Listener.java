/*
 * Saves sensitivity level 100 under sensitiv in the ghamshomar preferences, sets the static
 * SensorBuffer.threshold to the same value and highlights the medium label.
 */
package app.stepcounter.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.example.jazireh.GhamShomar.GhamShomarActivity;

public class SensitivityLevel100Listener implements View.OnClickListener {
    public final GhamShomarActivity activity;

    @Override
    public void onClick(View v) {
        activity.preferences = activity.getSharedPreferences("ghamshomar", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putInt("sensitiv", 100);
        editor.apply();
        // Writing the static field as well means code that reads SensorBuffer.threshold sees 100
        // at once, not only after the preference is read back.
        SensorBuffer.threshold = 100.0F;

        activity.highlightLevel(activity.mediumText);
    }

    public SensitivityLevel100Listener(GhamShomarActivity activity) {
        this.activity = activity;
    }
}
