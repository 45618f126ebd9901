/*
 * Category button handler: highlights fragment.lnMeat through DietFragment's static helper, then
 * filters the fragment's foods to category "3".
 */
package app.regime.ui;

import android.view.View;

public class MealOption3ClickListener implements View.OnClickListener {
    public final DietFragment fragment;

    public MealOption3ClickListener(DietFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DietFragment.highlightRegimeCategory(fragment, fragment.lnMeat);
        DietFragment.filterFoodsByCategory(fragment, "3");
    }
}
