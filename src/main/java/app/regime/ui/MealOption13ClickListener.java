/*
 * Category button handler: highlights fragment.lnTanagholat through DietFragment's static helper,
 * then filters the fragment's foods to category code "13".
 */
package app.regime.ui;

import android.view.View;

public class MealOption13ClickListener implements View.OnClickListener {
    public final DietFragment fragment;

    public MealOption13ClickListener(DietFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DietFragment.highlightRegimeCategory(fragment, fragment.lnTanagholat);
        DietFragment.filterFoodsByCategory(fragment, "13");
    }
}
