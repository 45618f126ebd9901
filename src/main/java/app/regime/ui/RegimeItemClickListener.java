/*
 * Opens one adapter row through the adapter's deleteListener cast to Regime_getdata: the row's
 * name, parsed as an int, is the id, origin equal to "0" sets the flag, and family is passed
 * along.
 */
package app.regime.ui;

import android.view.View;

import com.example.jazireh.Regime.Regime_getdata;

public class RegimeItemClickListener implements View.OnClickListener {
    public final RegimeAdapter2 adapter;
    public final int position;

    public RegimeItemClickListener(RegimeAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String score = adapter.regimes.get(this.position).origin;
         String latinName = adapter.regimes.get(this.position).family;

         ((Regime_getdata) adapter.deleteListener).openRegimeItem(
                Integer.parseInt(adapter.regimes.get(this.position).name),score.equals("0"),latinName);


    }
}
