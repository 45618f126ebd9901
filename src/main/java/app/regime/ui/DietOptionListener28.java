/*
 * On click, highlights the owner's lnBaby row first and then filters the fragment's food list to
 * category code "28".
 */
package app.regime.ui;

import android.view.View;

public class DietOptionListener28 implements View.OnClickListener {
    public final DietFragment owner;

    public DietOptionListener28(DietFragment frag) {
        owner = frag;
    }

    @Override
    public void onClick(View v) {
        DietFragment.highlightRegimeCategory(owner, owner.lnBaby);
        DietFragment.filterFoodsByCategory(owner, "28");
    }
}
