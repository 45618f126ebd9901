/*
 * Saves sensitivity level 20, the smallest threshold among the five level listeners, under
 * sensitiv, and pairs it with the very high label.
 */
package app.stepcounter.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.example.jazireh.GhamShomar.GhamShomarActivity;

public class SensitivityLevel20Listener implements View.OnClickListener {
    public final GhamShomarActivity activity;

    @Override
    public void onClick(View v) {
        activity.preferences = activity.getSharedPreferences("ghamshomar", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putInt("sensitiv", 20);
        editor.apply();
        // SensorBuffer.threshold is a static float shared by all level listeners; the last one
        // clicked wins, here with 20.0.
        SensorBuffer.threshold = 20.0F;

        activity.highlightLevel(activity.veryHighText);
    }

    public SensitivityLevel20Listener(GhamShomarActivity activity) {
        this.activity = activity;
    }
}
