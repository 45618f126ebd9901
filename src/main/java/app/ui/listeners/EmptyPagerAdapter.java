/*
 * Serves a fixed array of already built views to a ViewPager, one page per array element, in array
 * order.
 */
package app.ui.listeners;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager adapter over fixed page views (the main screen's day and tools pages).
 */
public class EmptyPagerAdapter extends PagerAdapter {
    public final View[] pages;

    public EmptyPagerAdapter(View... pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pages[position]);
        return pages[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; the array still holds it, so instantiateItem can add the same
        // view again when the page returns.
        container.removeView((View) object);
    }
}
