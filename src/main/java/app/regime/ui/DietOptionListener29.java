/*
 * On click, highlights the owner's lnChini row first and then filters the fragment's food list to
 * category code "29".
 */
package app.regime.ui;

import android.view.View;

public class DietOptionListener29 implements View.OnClickListener {
    public final DietFragment owner;

    public DietOptionListener29(DietFragment frag) {
        owner = frag;
    }

    @Override
    public void onClick(View v) {
        DietFragment.highlightRegimeCategory(owner, owner.lnChini);
        DietFragment.filterFoodsByCategory(owner, "29");
    }
}
