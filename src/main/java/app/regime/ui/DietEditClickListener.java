/*
 * Opens the regime activity's edit dialog for one RegimeAdapter3 row. It passes the row's name as
 * an integer id, whether its origin is exactly "0", and its family text as the food name.
 */
package app.regime.ui;

import android.view.View;

import com.example.jazireh.Regime.Regime_getdata;

public class DietEditClickListener implements View.OnClickListener {
    public final RegimeAdapter3 adapter;
    public final int position;

    public DietEditClickListener(RegimeAdapter3 adapter, int pos){
        this.adapter= adapter;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        String originDetail = adapter.items.get(position).origin;
        String foodName = adapter.items.get(position).family;
        // Only the exact string "0" gives true. The call below also needs name to be an integer
        // string, or Integer.parseInt throws NumberFormatException.
        boolean isNeedRegime =originDetail.equals("0");
        ((Regime_getdata) adapter.onItemClick).showEditDialog(Integer.parseInt(adapter.items.get(position).name),isNeedRegime,foodName);
    }
}
