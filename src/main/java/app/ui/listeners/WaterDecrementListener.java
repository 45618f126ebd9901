/*
 * Removes one glass from the day's water count. After the click animation it rereads the count. If
 * the count is above zero and a record exists for currentDate and the user, it stores the lower
 * count in that record and redraws the progress.
 */
package app.ui.listeners;

import android.view.View;

import app.model.FruitSummary;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

import java.util.ArrayList;
import java.util.List;

public class WaterDecrementListener implements View.OnClickListener {
    public final MainActivity activity;

    public WaterDecrementListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.animateClick(activity,R.id. cv_main_waterNegetive);
        activity. waterGlasses = activity.readWaterGlasses();
        // The zero check stops the count from going below zero; with no record for the day,
        // nothing changes either.
        if (activity. waterGlasses > 0) {

            List<FruitSummary> fruitSummaryList = new ArrayList<>();
            fruitSummaryList = activity.waterDb.findByDate(MainActivity.currentDate, activity.userId);
            if (fruitSummaryList.size() > 0) {
                activity. waterGlasses--;
                activity.waterDb.updateGlasses(fruitSummaryList.get(0).id,activity. waterGlasses);
                // e.g. going from 5 glasses to 4 passes 25 (4 × 6.25).
                activity.showWaterProgress((int) (activity.waterGlasses * 6.25), activity.waterStatus(activity.waterGlasses));
            }

        }
    }
}
