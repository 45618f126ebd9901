/*
 * Jumps the main screen back to today. It resets dayIndex to 0, restyles the day title and sets
 * the static currentDate to today's date. It then reloads the day, the water count and the profile
 * before refreshing the indicators and views.
 */
package app.ui.listeners;

import android.view.View;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

public class TodayResetListener2 implements View.OnClickListener {
    public final MainActivity activity;

    public TodayResetListener2(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.dayIndex = 0;
        activity. dayTitle.setText("\u0627\u0645\u0631\u0648\u0632");
        activity. dayTitle.setTextColor(activity.getResources().getColor(R.color.grey_500));
        // currentDate is set before loadDay and updateProfile, which both receive it as their date
        // argument.
        MainActivity.currentDate = activity.todayDate();
        activity.loadDay(MainActivity.currentDate, activity.userId);
        activity.waterGlasses = activity.readWaterGlasses();
        // The product is cast to int, which truncates; e.g. 3 glasses gives 18.75, passed on as
        // 18.
        activity.showWaterProgress((int) (activity.waterGlasses * 6.25), activity.waterStatus(activity.waterGlasses));
        activity.updateProfile(activity.currentWeight(), activity.userProfile.age, activity.userProfile.jensiyat, activity.userProfile.height, activity.userProfile.activity, activity.userProfile, activity.userDb, activity, "main", MainActivity.currentDate);
        activity.refreshIndicators();
        activity.updateViews("show");
    }
}
