package app.regime.ui;

import android.view.View;

/**
 * Highlights fruitLayout and filters the food list by category code "1".
 */
public class FirstSlotClickListener implements View.OnClickListener {
    public final DietFragment owner;

    public FirstSlotClickListener(DietFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        DietFragment.highlightRegimeCategory(owner, owner.lnFruit);
        DietFragment.filterFoodsByCategory(owner, "1");
    }
}
