/*
 * Sets the static Regime_getdata.currentMeal to "miyanvade1" and shows the "regim" tab. Unlike the
 * nahar and sham buttons, it does not check isLoading first.
 */
package app.regime.ui;

import android.view.View;

import com.example.jazireh.Regime.Regime_getdata;

public class Miyanvade1ButtonListener implements View.OnClickListener {

    public final Regime_getdata regimeData;

    public Miyanvade1ButtonListener(Regime_getdata regimeData) {
        this.regimeData = regimeData;
    }

    @Override
    public void onClick(View v) {
        Regime_getdata.currentMeal = "miyanvade1";
        Regime_getdata.showTab(regimeData, true, "regim");
    }
}
