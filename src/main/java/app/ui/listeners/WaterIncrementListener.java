/*
 * Adds one glass to the day's water count. After the click animation it rereads the count, and
 * below 32 it increments it. It then updates the existing record for currentDate and the user, or
 * inserts a new row into table_water, and redraws the progress.
 */
package app.ui.listeners;

import android.content.ContentValues;
import android.util.Log;
import android.view.View;

import app.model.FruitSummary;
import app.util.UiHelpers;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

import java.util.ArrayList;
import java.util.List;

public class WaterIncrementListener implements android.view.View.OnClickListener {
    public final MainActivity activity;

    public WaterIncrementListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.animateClick(activity,R.id. cv_main_waterPluse);
        activity.waterGlasses=0;
        activity. waterGlasses = activity.readWaterGlasses();
        // at most 32 glasses per day
        if (activity. waterGlasses < 32) {
            activity.waterGlasses++;
            List<FruitSummary> fruitSummaryList = new ArrayList<>();
            fruitSummaryList = activity.waterDb.findByDate(MainActivity.currentDate, activity.userId);
            // Only the first record found for the date is updated; any further rows for that date
            // are left as they are.
            if (fruitSummaryList.size() > 0)
                activity.waterDb.updateGlasses(fruitSummaryList.get(0).id, activity.waterGlasses);
            else {
                String time = activity.currentTime();
                ContentValues values = new ContentValues();
                values.put("userId", activity.userId);
                values.put("date", MainActivity.currentDate);
                values.put("time", time);
                values.put("value", activity.waterGlasses);
                // The new row holds the user, the date, the current time and the new count, and is
                // written straight through the writable database.
                activity.waterDb.getWritableDatabase().insert("table_water", null, values);
                // After inserting, the cached waterRecords list is replaced with all of the user's
                // rows, and each row is logged with its id, value, date and time.
                activity.waterRecords.clear();
                activity.waterRecords = activity.waterDb.getAll(activity.userId);
                for (int i=0;i<activity.waterRecords.size();i++)
                    Log.i("alex",UiHelpers.newBuilderWith("id ").append(activity.waterRecords.get(i).id).append("val ").append(activity.waterRecords.get(i).value).append("date ").append(activity.waterRecords.get(i).date).append("time ").append(activity.waterRecords.get(i).time).toString());
            }
            // Runs on both the update and the insert path; e.g. the 16th glass passes 100 (16 ×
            // 6.25), and the cap of 32 passes 200.
            activity.showWaterProgress((int) (activity.waterGlasses * 6.25), activity.waterStatus(activity.waterGlasses));
        }
    }
}
