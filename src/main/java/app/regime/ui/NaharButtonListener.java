/*
 * When regimeData.isLoading is true, sets the static currentMeal to "nahar" and shows the "regim"
 * tab. Otherwise it opens the buy screen through listAdapter2.
 */
package app.regime.ui;

import android.view.View;

import com.example.jazireh.Regime.Regime_getdata;

public class NaharButtonListener implements View.OnClickListener {

    public final Regime_getdata regimeData;

    public NaharButtonListener(Regime_getdata regimeData) {
        this.regimeData = regimeData;
    }

    @Override
    public void onClick(View v) {
        if (regimeData.isLoading) {
            Regime_getdata.currentMeal = "nahar";
            Regime_getdata.showTab(regimeData, true, "regim");
        } else {
            regimeData.listAdapter2.openBuyScreen();
        }
    }
}
