/*
 * Deletes the stored data behind one clicked diet row, then asks the host to reload the "sob" meal
 * of the regime view.
 */
package app.regime.ui;

import android.view.View;

import com.example.jazireh.Regime.Regime_getdata;

import app.model.FruitDetails;

import java.util.ArrayList;

public class RegimeDeleteClickListener implements View.OnClickListener {
    public final DietAdapter owner;
    public final int position;

    public RegimeDeleteClickListener(DietAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String itemName = owner.regimeItems.get(position).name;

        // Rows with habit "diet" are found by name through imageLoader, and only the first match
        // is used: its count is the id passed to cacheStore.deleteById, and its id removes it from
        // imageLoader. With no match nothing is deleted, but the reload below still runs.
        if (owner.regimeItems.get(position).habit.equals("diet")) {
            ArrayList<FruitDetails> matches = new ArrayList<>();
            // The raw cast needs findByName to return an ArrayList; any other List type throws
            // ClassCastException.
            matches = (ArrayList) owner.imageLoader.findByName(itemName);
            if (matches.size() > 0) {
                int grams = matches.get(0).count;
                owner.cacheStore.deleteById(grams);
                owner.imageLoader.deleteItem(matches.get(0).id);
            }
        } else {
            // For other rows the name itself is the id, so it must be a whole number, for example
            // "37", or NumberFormatException is thrown.
            owner.cacheStore.deleteById(Integer.parseInt(owner.regimeItems.get(position).name));
        }

        ((Regime_getdata) (owner.listener)).onMealSelected(true, "sob", "regime");
    }
}
