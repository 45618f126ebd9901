package app.exercise.listeners;

import android.view.View;

import com.example.jazireh.Exercises.Page2_TypeExercises;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Shows the title once the collapsing toolbar has shrunk below twice the height it reports through
 * that helper.
 */
public class AppBarOffsetVisibilityListener implements AppBarLayout.c {

    public final Page2_TypeExercises page;

    public AppBarOffsetVisibilityListener(Page2_TypeExercises page) {
        this.page = page;
    }

    @Override
    public void a(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is zero when expanded and negative while collapsing, so the sum is the
        // visible toolbar height.
        if ((page.collapsingToolbar.getHeight() + verticalOffset) < (2 * e.h.j.y.d_2.d(page.collapsingToolbar))) {
            page.titleText.setVisibility(View.VISIBLE);
        } else {
            page.titleText.setVisibility(View.GONE);
        }
    }
}
