/*
 * Category button handler: highlights fragment.lnSauce through DietFragment's static helper, then
 * filters the fragment's foods to category code "21".
 */
package app.regime.ui;

import android.view.View;

public class MealOption21ClickListener implements View.OnClickListener {
    public final DietFragment fragment;

    public MealOption21ClickListener(DietFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DietFragment.highlightRegimeCategory(fragment, fragment.lnSauce);
        DietFragment.filterFoodsByCategory(fragment, "21");
    }
}
