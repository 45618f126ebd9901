/*
 * Moves the main screen back one day in activity.dateList, down to index 0. It updates the static
 * currentDate, the date label and the arrow state, then the day number, progress bar, profile and
 * UI. Unlike the forward listener, it writes no weight entry.
 */
package app.ui.listeners;

import android.view.View;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

public class PreviousDayListener implements View.OnClickListener {
    private final MainActivity activity;

    public PreviousDayListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // At index 0 the click does nothing; a list shorter than 5 dates is rebuilt before
        // indexing.
        if (activity.dayIndex > 0) {
            if (activity.dateList.size() < 5) {
                activity.dateList.clear();
                activity.dateList = activity.buildDateList();
            }
            activity.dayIndex--;
            MainActivity.currentDate = activity.dateList.get(activity.dayIndex);
            if (MainActivity.currentDate.equals(activity.todayKey())) {
                activity.dateText.setText("امروز");
                activity.dateText.setTextColor(activity.getResources().getColor(R.color.grey_500));
                // Arrows show only when the new date is today; any earlier date hides them.
                activity.setArrowVisibility("show");
            } else {
                activity.dateText.setText(activity.dateList.get(activity.dayIndex));
                activity.dateText.setTextColor(activity.getResources().getColor(R.color.red_500));
                activity.setArrowVisibility("hide");
            }
            activity.dayNumber = activity.computeDayNumber();
            // The progress formula is the same as the forward listener's, for example dayNumber 4
            // gives 25.
            activity.setProgressBar((int) (activity.dayNumber * 6.25), activity.progressLabel(activity.dayNumber));
            activity.showDate(MainActivity.currentDate, activity.dateLabel);
            activity.updateProfile(activity.currentWeight(), activity.userProfile.age, activity.userProfile.jensiyat, activity.userProfile.height, activity.userProfile.activity, activity.userProfile, activity.userDb, activity, "main", MainActivity.currentDate);
            activity.refreshUi();
        }
    }
}
