/*
 * Category button handler: highlights fragment.lnRegime through DietFragment's static helper, then
 * filters the fragment's foods to category code "12".
 */
package app.regime.ui;

import android.view.View;

public class MealOption12ClickListener implements View.OnClickListener {
    public final DietFragment fragment;

    public MealOption12ClickListener(DietFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DietFragment.highlightRegimeCategory(fragment, fragment.lnRegime);
        DietFragment.filterFoodsByCategory(fragment, "12");
    }
}
