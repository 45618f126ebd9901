/*
 * Saves sensitivity level 400, the largest threshold among the five level listeners, under
 * sensitiv in the ghamshomar preferences, and pairs it with the very low label.
 */
package app.stepcounter.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.example.jazireh.GhamShomar.GhamShomarActivity;

public class SensitivityLevel400Listener implements View.OnClickListener {
    public final GhamShomarActivity activity;

    @Override
    public void onClick(View v) {
        activity.preferences = activity.getSharedPreferences("ghamshomar", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putInt("sensitiv", 400);
        editor.apply();
        // The preference and the static threshold are set to the same 400 so the stored and live
        // values agree.
        SensorBuffer.threshold = 400.0F;

        activity.highlightLevel(activity.veryLowText);
    }

    public SensitivityLevel400Listener(GhamShomarActivity activity) {
        this.activity = activity;
    }
}
