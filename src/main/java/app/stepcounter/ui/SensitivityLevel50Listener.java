/*
 * Saves sensitivity level 50 under sensitiv in the ghamshomar preferences, sets the static
 * SensorBuffer.threshold to match, and highlights the high label.
 */
package app.stepcounter.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.example.jazireh.GhamShomar.GhamShomarActivity;

public class SensitivityLevel50Listener implements View.OnClickListener {
    public final GhamShomarActivity activity;

    @Override
    public void onClick(View v) {
        activity.preferences = activity.getSharedPreferences("ghamshomar", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putInt("sensitiv", 50);
        editor.apply();
        // The float written here must match the int stored above, or the live threshold and the
        // saved level would disagree.
        SensorBuffer.threshold = 50.0F;

        activity.highlightLevel(activity.highText);
    }

    public SensitivityLevel50Listener(GhamShomarActivity activity) {
        this.activity = activity;
    }
}
