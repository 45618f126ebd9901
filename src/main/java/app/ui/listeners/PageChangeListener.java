/*
 * Keeps the two page indicator views in step with the activity's ViewPager, so that for page 0 or
 * page 1 exactly one of them is visible.
 */
package app.ui.listeners;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.example.jazireh.Main.MainActivity;

public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainActivity activity;

    public PageChangeListener(MainActivity activity) {
        this.activity=activity;
    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {
        // Empty
    }

    @Override
    public void onPageSelected(int i) {
        // Only indices 0 and 1 are handled; any other index leaves both indicators as they were.
        if (i == 0) {
            activity. firstPageIndicator.setVisibility(View.VISIBLE);
            activity. secondPageIndicator.setVisibility(View.GONE);
        } else if (i == 1) {
            activity. firstPageIndicator.setVisibility(View.GONE);
            activity. secondPageIndicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // Empty
    }
}
