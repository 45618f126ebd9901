/*
 * On click, highlights the owner's lnElse row first and then filters the fragment's food list to
 * category code "30".
 */
package app.regime.ui;

import android.view.View;

public class DietOptionListener30 implements View.OnClickListener {
    public final DietFragment owner;

    public DietOptionListener30(DietFragment frag) {
        owner = frag;
    }

    @Override
    public void onClick(View v) {
        DietFragment.highlightRegimeCategory(owner, owner.lnElse);
        DietFragment.filterFoodsByCategory(owner, "30");
    }
}
