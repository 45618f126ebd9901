/*
 * Click handler that selects the activity's sixth tab view and records 6 in selectedTab.
 */
package app.ui.listeners;

import android.view.View;

import com.example.jazireh.Main.MainActivity;

public class TabIndex6ClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public TabIndex6ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectTab(activity.tabSix);
        // selectTab runs before this write, so any read of selectedTab inside it still sees the
        // old value.
        activity.selectedTab = 6;
    }
}
