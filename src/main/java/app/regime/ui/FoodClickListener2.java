/*
 * Forwards a food row tap to the adapter's OnSelectListener with the id of the food at the
 * position captured when the row was bound.
 */
package app.regime.ui;

import android.view.View;

public class FoodClickListener2 implements View.OnClickListener {
    public final FoodAdapter adapter;
    public final int position;

    public FoodClickListener2(FoodAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override public void onClick(View v) { adapter.listener.onSelect(adapter.foods.get(position).id); }
}
