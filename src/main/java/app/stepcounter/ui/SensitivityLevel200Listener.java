/*
 * Saves sensitivity level 200 under sensitiv in the ghamshomar preferences, mirrors it into the
 * static SensorBuffer.threshold and highlights the low label.
 */
package app.stepcounter.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.example.jazireh.GhamShomar.GhamShomarActivity;

public class SensitivityLevel200Listener implements View.OnClickListener {
    public final GhamShomarActivity activity;

    @Override
    public void onClick(View v) {
        activity.preferences = activity.getSharedPreferences("ghamshomar", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putInt("sensitiv", 200);
        editor.apply();
        // The static assignment makes 200 the live threshold immediately; the stored int only
        // restores it when settings are read again.
        SensorBuffer.threshold = 200.0F;

        activity.highlightLevel(activity.lowText);
    }

    public SensitivityLevel200Listener(GhamShomarActivity activity) {
        this.activity = activity;
    }
}
