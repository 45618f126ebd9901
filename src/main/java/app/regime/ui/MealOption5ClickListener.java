/*
 * Category button handler: highlights fragment.lnBread through DietFragment's static helper, then
 * filters the fragment's foods to category code "5".
 */
package app.regime.ui;

import android.view.View;

public class MealOption5ClickListener implements View.OnClickListener {
    public final DietFragment fragment;

    public MealOption5ClickListener(DietFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DietFragment.highlightRegimeCategory(fragment, fragment.lnBread);
        DietFragment.filterFoodsByCategory(fragment, "5");
    }
}
