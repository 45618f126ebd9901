/*
 * Click handler that highlights the fragment's lnSweet row and then filters the food list to
 * category "7" through static DietFragment helpers.
 */
package app.regime.ui;

import android.view.View;

public class BreakfastSlotClickListener implements View.OnClickListener {
    public final DietFragment owner;

    public BreakfastSlotClickListener(DietFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        DietFragment.highlightRegimeCategory(owner, owner.lnSweet);
        DietFragment.filterFoodsByCategory(owner, "7");
    }
}
