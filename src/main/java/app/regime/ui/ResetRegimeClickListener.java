package app.regime.ui;

import android.view.View;

import com.example.jazireh.Regime.Regime_getdata;

/**
 * Sets the shared current meal back to "sob" and only then asks the regime screen to show its
 * "regim" tab.
 */
public class ResetRegimeClickListener implements View.OnClickListener {
    public final Regime_getdata regime;

    public ResetRegimeClickListener(Regime_getdata regime) {
        this.regime = regime;
    }

    @Override
    public void onClick(View view) {
        Regime_getdata.currentMeal = "sob";
        Regime_getdata.showTab(regime, true, "regim");
    }
}
