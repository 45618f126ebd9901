/*
 * While the regime screen's isLoading flag is set, sets the shared current meal to "miyanvade2"
 * and shows the "regim" tab; otherwise opens the buy screen through listAdapter2.
 */
package app.regime.ui;

import android.view.View;

import com.example.jazireh.Regime.Regime_getdata;

public class RegimeSwitchClick implements View.OnClickListener {
    public final Regime_getdata regime;

    public RegimeSwitchClick(Regime_getdata regime) {
        this.regime = regime;
    }

    @Override
    public void onClick(View view) {
        if (regime.isLoading) {
            Regime_getdata.currentMeal = "miyanvade2";
            Regime_getdata.showTab(regime, true, "regim");
            return;
        }
        regime.listAdapter2.openBuyScreen();
    }
}
