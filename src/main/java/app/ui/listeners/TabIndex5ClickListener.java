/*
 * Click handler that selects the activity's fifth tab view and records 5 in selectedTab.
 */
package app.ui.listeners;

import android.view.View;

import com.example.jazireh.Main.MainActivity;

public class TabIndex5ClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public TabIndex5ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectTab(activity.tabFive);
        // selectTab runs before this write, so any read of selectedTab inside it still sees the
        // old value.
        activity.selectedTab = 5;
    }
}
