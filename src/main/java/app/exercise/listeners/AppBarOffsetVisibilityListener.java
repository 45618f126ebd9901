/*
 * Shows the exercise-type page's title text only while the collapsing toolbar is nearly collapsed,
 * re-checking on every app bar offset change.
 */
package app.exercise.listeners;

import android.view.View;
import androidx.core.view.ViewCompat;

import com.example.jazireh.Exercises.Page2_TypeExercises;
import com.google.android.material.appbar.AppBarLayout;

public class AppBarOffsetVisibilityListener implements AppBarLayout.OnOffsetChangedListener {

    public final Page2_TypeExercises page;

    public AppBarOffsetVisibilityListener(Page2_TypeExercises page) {
        this.page = page;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is zero or negative, so height + offset is the visible height; with
        // height 600 and minimum 150 the threshold is 300, so offset -320 (280 left) shows the
        // title and offset -100 (500 left) hides it.
        if ((page.collapsingToolbarLayout.getHeight() + verticalOffset) < (2 * ViewCompat.getMinimumHeight(page.collapsingToolbarLayout))) {
            page.txt_typeExerciseTitr.setVisibility(View.VISIBLE);
        } else {
            page.txt_typeExerciseTitr.setVisibility(View.GONE);
        }
    }
}
