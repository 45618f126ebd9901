package app.regime.ui;

import android.view.View;

/**
 * Highlights oilLayout and filters the food list by category code "9".
 */
public class DinnerSlotClickListener implements View.OnClickListener {
    public final DietFragment owner;

    public DinnerSlotClickListener(DietFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        DietFragment.highlightRegimeCategory(owner, owner.lnOil);
        DietFragment.filterFoodsByCategory(owner, "9");
    }
}
