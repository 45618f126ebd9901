/*
 * Moves the activity's ViewPager from the first page to the second with a smooth scroll; a click
 * on any other page leaves it where it is.
 */
package app.ui.listeners;

import android.view.View;

import com.example.jazireh.Main.MainActivity;

public class PageAdvanceListener implements View.OnClickListener {
    public final MainActivity activity;

    public PageAdvanceListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        if (activity. viewPager.getCurrentItem() == 0) {
            activity. viewPager.setCurrentItem(1, true);
        }
    }
}
