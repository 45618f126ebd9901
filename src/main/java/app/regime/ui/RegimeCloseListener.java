/*
 * On click, sends the "close" command through regimeData's handlerHelper; the helper decides what
 * that command does.
 */
package app.regime.ui;

import android.view.View;

import com.example.jazireh.Regime.Regime_getdata;

public class RegimeCloseListener implements View.OnClickListener {

    public final Regime_getdata regimeData;

    public RegimeCloseListener(Regime_getdata regimeData) {
        this.regimeData = regimeData;
    }

    @Override
    public void onClick(View v) {
        regimeData.handlerHelper.sendCommand("close");
    }
}
