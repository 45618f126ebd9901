/*
 * Opens the host's edit dialog for the row at the stored position. It passes the row's name parsed
 * as an int, a flag that is true only when origin is "0", and family as the food name. A
 * non-numeric name throws NumberFormatException, and a regimeHost that is not a Regime_getdata
 * fails the cast.
 */
package app.regime.ui;

import android.view.View;

import com.example.jazireh.Regime.Regime_getdata;

public class RegimeItemClickListener2 implements View.OnClickListener {
    public final DietAdapter adapter;
    public final int position;

    public RegimeItemClickListener2(DietAdapter adapter, int positionF) {
        this.adapter = adapter;
        this.position = positionF;
    }

    @Override
    public void onClick(View v) {
        String origin = adapter.regimeItems.get(position).origin;
        String foodname = adapter.regimeItems.get(position).family;
        if (origin.equals("0")) {
            ((Regime_getdata) adapter.regimeHost).showEditDialog(Integer.parseInt(adapter.regimeItems.get(position).name), true, foodname);
        } else {
            ((Regime_getdata) adapter.regimeHost).showEditDialog(Integer.parseInt(adapter.regimeItems.get(position).name), false, foodname);
        }
    }
}
