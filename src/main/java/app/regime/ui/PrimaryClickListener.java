/*
 * Click handler that calls DietFragment's static helpers to highlight the screen's lnTorshi view
 * and to filter by category code "23".
 */
package app.regime.ui;

import android.view.View;

public class PrimaryClickListener implements View.OnClickListener {

    public final DietFragment screen;

    public PrimaryClickListener(DietFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        DietFragment.highlightRegimeCategory(screen, screen.lnTorshi);
        DietFragment.filterFoodsByCategory(screen, "23");
    }
}
