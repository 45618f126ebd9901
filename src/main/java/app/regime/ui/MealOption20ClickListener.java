/*
 * Category button handler: highlights fragment.lnAdviyeh through DietFragment's static helper,
 * then filters the fragment's foods to category code "20".
 */
package app.regime.ui;

import android.view.View;

public class MealOption20ClickListener implements View.OnClickListener {
    public final DietFragment fragment;

    public MealOption20ClickListener(DietFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DietFragment.highlightRegimeCategory(fragment, fragment.lnAdviyeh);
        DietFragment.filterFoodsByCategory(fragment, "20");
    }
}
