/*
 * On click, highlights the owner's lnSalad row first and then filters the fragment's food list to
 * category code "26".
 */
package app.regime.ui;

import android.view.View;

public class DietOptionListener26 implements View.OnClickListener {
    public final DietFragment owner;

    public DietOptionListener26(DietFragment frag) {
        owner = frag;
    }

    @Override
    public void onClick(View v) {
        DietFragment.highlightRegimeCategory(owner, owner.lnSalad);
        DietFragment.filterFoodsByCategory(owner, "26");
    }
}
