/*
 * Toggles the page title's visibility as the app bar scrolls, based on how much of the collapsing
 * toolbar is still visible.
 */
package app.exercise.listeners;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.example.jazireh.Exercises.Page2_woman;
import com.google.android.material.appbar.AppBarLayout;

public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final Page2_woman page;
    public AppBarOffsetListener(Page2_woman page) { this.page = page; }
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Show the title once the toolbar is close to fully collapsed
        if (page.collapsingToolbar.getHeight() + verticalOffset < 2 * ViewCompat.getMinimumHeight(page.collapsingToolbar)) {
            // verticalOffset is zero or negative, so height plus offset is the visible height. For
            // example, height 600, minimum 100 and offset -450 give 150, which is below 200, so
            // the title shows.
            page.titleText.setVisibility(View.VISIBLE);
        } else {
            // At offset 0 the full height counts, so the title stays hidden.
            page.titleText.setVisibility(View.GONE);
        }
    }
}
