/*
 * Advances the main screen one day through activity.dateList, from index 0 up to index 9. If the
 * new date is today, a weight entry for today is made sure to exist: a zero-weight row is marked
 * with the profile weight, or a new row is inserted. The date label is then updated, and the
 * static currentDate, day number, progress bar, profile and UI are refreshed in that order.
 */
package app.ui.listeners;

import android.view.View;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

import java.util.ArrayList;

import app.model.WeightEntry;

public class NextDayListener implements View.OnClickListener {
    private final MainActivity activity;

    public NextDayListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // At index 9 the click does nothing. A list holding fewer than 5 dates is rebuilt first,
        // but get(dayIndex) still needs at least dayIndex + 1 entries.
        if (activity.dayIndex < 9) {
            if (activity.dateList.size() < 5) {
                activity.dateList.clear();
                activity.dateList = activity.buildDateList();
            }
            activity.dayIndex++;
            // The arrow state is set to hide before the today check, whatever the new date is.
            activity.setArrowVisibility("hide");
            if(activity.dateList.get(activity.dayIndex).equals(activity.todayKey())){
                ArrayList<WeightEntry> todayWeights;
                todayWeights = new ArrayList<>();
                // The list created on the line above is replaced at once by the rows stored for
                // this profile id and today's key.
                todayWeights = (ArrayList<WeightEntry>) activity.weightDao.getWeightsByDay(activity.userProfile.id, activity.todayKey());
                if (todayWeights.size() > 0) {
                    // A weight of 0 counts as not yet recorded, so markEntry fills it with the
                    // profile weight and flag 1.
                    if (todayWeights.get(0).weight == 0) {
                        activity.weightDao.markEntry(todayWeights.get(0).id, activity.userProfile.weight, 1);
                    }
                } else {
                    // With no row for today, a new entry takes the profile weight, all dore*
                    // fields set to 0 and addByJazireh set to 1.
                    activity.currentEntry = new WeightEntry();
                    activity.currentEntry.userId = activity.userProfile.id;
                    activity.currentEntry.time = activity.currentTime();
                    activity.currentEntry.day = activity.todayKey();
                    activity.currentEntry.weight = activity.userProfile.weight;
                    activity.currentEntry.doreSine = 0;
                    activity.currentEntry.doreShekam = 0;
                    activity.currentEntry.doreBasan = 0;
                    activity.currentEntry.doreBazo = 0;
                    activity.currentEntry.doreRan = 0;
                    activity.currentEntry.addByJazireh = 1;
                    activity.weightDao.insert(activity.currentEntry);
                }
                todayWeights.clear();
                activity.dateText.setText("امروز");
                activity.dateText.setTextColor(activity.getResources().getColor(R.color.grey_500));
            }else {
                activity.dateText.setText(activity.dateList.get(activity.dayIndex));
                activity.dateText.setTextColor(activity.getResources().getColor(R.color.red_500));

            }


            // currentDate is static and shared through the class; it is set before showDate and
            // updateProfile receive it.
            MainActivity.currentDate = activity.dateList.get(activity.dayIndex);
            activity.showDate(MainActivity.currentDate, activity.dateLabel);
            activity.dayNumber = activity.computeDayNumber();
            // The progress value is dayNumber × 6.25 cast to int: 8 gives 50, 16 gives 100, and 3
            // gives 18 because 18.75 is truncated.
            activity.setProgressBar((int) (activity.dayNumber * 6.25), activity.progressLabel(activity.dayNumber));
            activity.updateProfile(activity.currentWeight(), activity.userProfile.age, activity.userProfile.jensiyat, activity.userProfile.height, activity.userProfile.activity, activity.userProfile, activity.userDb, activity, "main", MainActivity.currentDate);
            activity.refreshUi();
        }
    }
}
