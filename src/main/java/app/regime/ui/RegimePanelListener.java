/*
 * Expansion listener for the regime panel; it ignores its fragment argument and does nothing on
 * change.
 */
package app.regime.ui;

import com.github.florent37.expansionpanel.ExpansionLayout;

public class RegimePanelListener implements ExpansionLayout.Listener {
    public RegimePanelListener(DietFragment dietFragment) {
    }

    @Override
    public void onExpansionChanged(ExpansionLayout expansionLayout, boolean b) {

    }
}
