/*
 * Expansion listener for the food panel; it ignores its fragment argument and does nothing on
 * change.
 */
package app.regime.ui;

import com.github.florent37.expansionpanel.ExpansionLayout;

public class FoodPanelListener implements ExpansionLayout.Listener {

    public FoodPanelListener(DietFragment context) {
    }

    @Override
    public void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {

    }
}
