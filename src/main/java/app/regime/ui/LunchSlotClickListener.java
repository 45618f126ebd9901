/*
 * Click handler that highlights the fragment's lnAjil row and filters the DietFragment food list
 * to category "8".
 */
package app.regime.ui;

import android.view.View;

public class LunchSlotClickListener implements View.OnClickListener {
    public final DietFragment owner;

    public LunchSlotClickListener(DietFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        DietFragment.highlightRegimeCategory(owner, owner.lnAjil);
        DietFragment.filterFoodsByCategory(owner, "8");
    }
}
