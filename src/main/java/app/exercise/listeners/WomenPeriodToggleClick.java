/*
 * Drives a two-state toggle on Page3_WorkoutWomenPeriod using its isActive flag. While the rest
 * layout is showing, a click hides it, refreshes progress and clears isActive. Otherwise the next
 * day is completedDays' count plus one. At levels 15, 16 and 17 a rest day marks next_adapter_db
 * complete and shows the rest layout. Any other day opens Page4_Day_Exercises with Type "man", the
 * level and the day.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page3_WorkoutWomenPeriod;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

public class WomenPeriodToggleClick implements View.OnClickListener {
    public final Page3_WorkoutWomenPeriod activity;

    public WomenPeriodToggleClick(Page3_WorkoutWomenPeriod activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isActive) {
            activity.restDayLayout.setVisibility(View.GONE);
            // The layout is hidden and progress refreshed first. Clearing isActive last means the
            // next click takes the day path.
            activity.updateProgress();

            activity.isActive = false;
        } else {
            Intent intent;
            int currentDay;
            StringBuilder dayBuilder;

            // Check for level-specific logic
            if (activity.level == 17 || activity.level == 16) {
                // Levels 16 and 17 rest every fourth day. For example, with 3 completed days
                // currentDay is 4, which matches, so no screen opens.
                int[] restDays = {4, 8, 12, 16, 20, 24, 28};
                currentDay = activity.completedDays.size() + 1;
                // On a rest day the rest layout is shown instead of opening the day
                for (int restDay : restDays) {
                    if (currentDay == restDay) {
                        // On a rest day the completion is saved through dbHelper before the layout
                        // appears. Setting isActive makes the next click only hide the layout.
                        activity.dbHelper.setComplete(activity.next_adapter_db, 100);
                        activity.restDayLayout.setVisibility(View.VISIBLE);
                        activity.isActive = true;
                        return;
                    }
                }
                intent = new Intent(activity, Page4_Day_Exercises.class);
                String typeTag = "Type";
                String typeValue = "man";
                String lvlTag = "lvl";
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(typeTag, typeValue);
                intent.putExtra(lvlTag, String.valueOf(activity.level));
                // For these levels the day is capped at 30. With 30 completed days it stays "30",
                // while 10 completed gives "11".
                if (activity.completedDays.size() == 30) {
                    dayBuilder = new StringBuilder();
                    dayBuilder.append(activity.completedDays.size()).append("");
                } else {
                    dayBuilder = new StringBuilder();
                    dayBuilder.append(activity.completedDays.size() + 1).append("");
                }
                intent.putExtra("Day", dayBuilder.toString());
                activity.startActivity(intent);
            } else if (activity.level == 15) {
                // Level 15 rests every fifth day. For example, 9 completed days give currentDay
                // 10, which is a rest day.
                int[] restDays = {5, 10, 15, 20, 25};
                currentDay = activity.completedDays.size() + 1;
                for (int restDay : restDays) {
                    if (currentDay == restDay) {
                        // This is the same rest-day handling as for levels 16 and 17: save
                        // completion, show the layout, arm isActive and return.
                        activity.dbHelper.setComplete(activity.next_adapter_db, 100);
                        activity.restDayLayout.setVisibility(View.VISIBLE);
                        activity.isActive = true;
                        return;
                    }
                }
                intent = new Intent(activity, Page4_Day_Exercises.class);
                String typeTag = "Type";
                String typeValue = "man";
                String lvlTag = "lvl";
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(typeTag, typeValue);
                intent.putExtra(lvlTag, String.valueOf(activity.level));
                // Level 15 uses the same cap of 30, so 30 completed days still send "30".
                if (activity.completedDays.size() == 30) {
                    dayBuilder = new StringBuilder();
                    dayBuilder.append(activity.completedDays.size()).append("");
                } else {
                    dayBuilder = new StringBuilder();
                    dayBuilder.append(activity.completedDays.size() + 1).append("");
                }
                intent.putExtra("Day", dayBuilder.toString());
                activity.startActivity(intent);
            } else {
                // Default logic for other levels
                intent = new Intent(activity, Page4_Day_Exercises.class);
                String typeTag = "Type";
                String typeValue = "man";
                String lvlTag = "lvl";
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(typeTag, typeValue);
                intent.putExtra(lvlTag, String.valueOf(activity.level));
                // Levels other than 15, 16 and 17 have no rest days and cap at 28. Both 27 and 28
                // completed days send "28".
                if (activity.completedDays.size() == 28) {
                    dayBuilder = new StringBuilder();
                    dayBuilder.append(activity.completedDays.size()).append("");
                } else {
                    dayBuilder = new StringBuilder();
                    dayBuilder.append(activity.completedDays.size() + 1).append("");
                }
                intent.putExtra("Day", dayBuilder.toString());
                activity.startActivity(intent);
            }
        }
    }
}
