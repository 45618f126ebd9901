/*
 * Hides the retry layout and redraws the day at dayIndex in the current displayMode.
 */
package app.ui.listeners;

import android.view.View;

import com.example.jazireh.Main.MainActivity;

public class DaySelectListener implements View.OnClickListener {
    public final MainActivity activity;

    public DaySelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.retryLayout.setVisibility(View.GONE);
        // dayIndex must be a valid position in dayList, or get throws.
        activity.showDay(activity.dayList.get(activity.dayIndex), activity.displayMode);
    }
}
