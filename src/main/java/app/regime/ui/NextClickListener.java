/*
 * On click, highlights the fragment's lnHobobat row and filters the food list to category "6",
 * both through static DietFragment helpers.
 */
package app.regime.ui;

import android.view.View;

public class NextClickListener implements View.OnClickListener {
    public final DietFragment fragment;

    public NextClickListener(DietFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DietFragment.highlightRegimeCategory(fragment,fragment.lnHobobat);
        DietFragment.filterFoodsByCategory(fragment,"6");
    }
}
