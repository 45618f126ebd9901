/*
 * Click handler that calls DietFragment's static helpers to highlight the screen's lnSoup view and
 * to filter by category code "25".
 */
package app.regime.ui;

import android.view.View;

public class SecondaryClickListener implements View.OnClickListener {

    public final DietFragment screen;

    public SecondaryClickListener(DietFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        DietFragment.highlightRegimeCategory(screen, screen.lnSoup);
        DietFragment.filterFoodsByCategory(screen, "25");
    }
}
