/*
 * Routes a tap on a food row by the adapter's mode. "food" passes the position to
 * foodSelectListener, "regime" passes it to itemClickListener, and any other mode does nothing.
 */
package app.food.input;

import android.view.View;

public class FoodItemClickHandler implements View.OnClickListener {
    public final FoodListAdapter adapter;
    public final int position;

    public FoodItemClickHandler(FoodListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.mode.equals("food")) {
            adapter.foodSelectListener.getFoodIndex(position);
        } else if (adapter.mode.equals("regime")) {
            adapter.itemClickListener.onItemClick(position);
        }
    }
}
