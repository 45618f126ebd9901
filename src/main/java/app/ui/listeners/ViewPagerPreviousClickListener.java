/*
 * Click handler that moves the main view pager back from page 1 to page 0 with smooth scrolling.
 */
package app.ui.listeners;

import android.view.View;

import com.example.jazireh.Main.MainActivity;

public class ViewPagerPreviousClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ViewPagerPreviousClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // On page 0, or on any page past 1, the tap does nothing.
        if (activity.viewPager.getCurrentItem() == 1) {
            activity.viewPager.setCurrentItem(0, true);
        }
    }
}
