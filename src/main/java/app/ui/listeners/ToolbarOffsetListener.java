/*
 * Shows About_Us's titleText only while the collapsing toolbar is nearly collapsed and hides it
 * otherwise. verticalOffset is zero or negative while collapsing, so adding the toolbar height
 * gives the height still visible.
 */
package app.ui.listeners;

import android.view.View;

import com.example.jazireh.Main.About_Us;
import com.google.android.material.appbar.AppBarLayout;

public class ToolbarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final About_Us aboutUs;

    public ToolbarOffsetListener(About_Us aboutUs) {
        this.aboutUs = aboutUs;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // For example, height 600 and offset -500 give 100. With a minimum height of 56 the
        // threshold is 112, so the title shows.
        int scrollPosition = verticalOffset + aboutUs.collapsingToolbar.getHeight();
        // Show the title once the toolbar is close to fully collapsed
        if (scrollPosition < androidx.core.view.ViewCompat.getMinimumHeight(aboutUs.collapsingToolbar) * 2) {
            aboutUs.titleText.setVisibility(View.VISIBLE);
        } else {
            aboutUs.titleText.setVisibility(View.GONE);
        }
    }
}
