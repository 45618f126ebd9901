/*
 * Click handler that highlights the fragment's lnDrink row and filters the DietFragment food list
 * to category "10".
 */
package app.regime.ui;

import android.view.View;

public class SnackSlotClickListener implements View.OnClickListener {
    public final DietFragment owner;

    public SnackSlotClickListener(DietFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        DietFragment.highlightRegimeCategory(owner, owner.lnDrink);
        DietFragment.filterFoodsByCategory(owner, "10");
    }
}
