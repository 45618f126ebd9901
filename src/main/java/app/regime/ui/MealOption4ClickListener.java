/*
 * Category button handler: highlights fragment.lnDairy through DietFragment's static helper, then
 * filters the fragment's foods to category code "4".
 */
package app.regime.ui;

import android.view.View;

public class MealOption4ClickListener implements View.OnClickListener {
    public final DietFragment fragment;

    public MealOption4ClickListener(DietFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DietFragment.highlightRegimeCategory(fragment, fragment.lnDairy);
        DietFragment.filterFoodsByCategory(fragment, "4");
    }
}
