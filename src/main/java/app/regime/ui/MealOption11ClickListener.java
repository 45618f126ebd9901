/*
 * Category button handler: highlights fragment.lnFastFood through DietFragment's static helper,
 * then filters the fragment's foods to category code "11".
 */
package app.regime.ui;

import android.view.View;

public class MealOption11ClickListener implements View.OnClickListener {
    public final DietFragment fragment;

    public MealOption11ClickListener(DietFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DietFragment.highlightRegimeCategory(fragment, fragment.lnFastFood);
        DietFragment.filterFoodsByCategory(fragment, "11");
    }
}
