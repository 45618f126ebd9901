/*
 * Opens the adjust screen for a man's current day when activity.locked is true, and the purchase
 * screen from bazaarLauncher otherwise. The level it sends is the one stored under "lvl" in
 * preferences, which AdjustSaveDelayListener writes.
 */
package app.exercise.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Adjust_Exercises;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

public class ManAdjustStartListener implements View.OnClickListener {
    public final Page4_Day_Exercises activity;
    public ManAdjustStartListener(Page4_Day_Exercises activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        if (activity.locked) {
            activity.levelPrefs = activity.getSharedPreferences("lvl", Context.MODE_PRIVATE);
            // Defaults to 0 when nothing has been saved yet, so the adjust screen then receives
            // "0".
            activity.savedNumber = activity.levelPrefs.getInt("lvl", 0);
            Intent intent = new Intent(activity, Adjust_Exercises.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("lvl", "" + activity.savedNumber);
            intent.putExtra("Type","man");
            intent.putExtra("Day", ""+activity.manDay);
            activity.startActivity(intent);
        } else {
            activity.bazaarLauncher.openBuyScreen();
        }
    }
}
