/*
 * Category button handler: highlights fragment.lnVegetable through DietFragment's static helper,
 * then filters the fragment's foods to category code "2".
 */
package app.regime.ui;

import android.view.View;

public class MealOption2ClickListener implements View.OnClickListener {
    public final DietFragment fragment;

    public MealOption2ClickListener(DietFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DietFragment.highlightRegimeCategory(fragment, fragment.lnVegetable);
        DietFragment.filterFoodsByCategory(fragment, "2");
    }
}
