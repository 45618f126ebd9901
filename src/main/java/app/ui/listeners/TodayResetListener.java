/*
 * Returns the main screen to today. It resets dayIndex to 0 and sets the title to a fixed label in
 * grey. It then redraws today's data in the current displayMode and sets the today state to show.
 */
package app.ui.listeners;

import android.view.View;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

public class TodayResetListener implements View.OnClickListener {
    public final MainActivity activity;

    public TodayResetListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dayIndex = 0;
        activity.dayTitleText.setText("امروز");
        activity.dayTitleText.setTextColor(activity.getResources().getColor(R.color.grey_500));
        activity.showDay(activity.getToday(), activity.displayMode);
        activity.setTodayState("show");
    }
}
