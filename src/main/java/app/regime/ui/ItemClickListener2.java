/*
 * Handles a click on one RegimeAdapter5 row by deleting that row's stored records. It then calls
 * onMealSelected on the adapter's callback, which must be a Regime_getdata.
 */
package app.regime.ui;

import android.view.View;

import com.example.jazireh.Regime.Regime_getdata;

import app.model.FruitDetails;

import java.util.ArrayList;

public class ItemClickListener2 implements View.OnClickListener {

    public final RegimeAdapter5 host;
    public final int position;

    public ItemClickListener2(RegimeAdapter5 host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        String id = host.regimes.get(position).name;
        String name = host.regimes.get(position).family;
        // For diet rows, only the first FruitDetails saved under the row's name is removed: its
        // portion by count and its item by id. Nothing is deleted if none match.
        if (host.regimes.get(position).habit.equals("diet")) {
            ArrayList<FruitDetails> selectedFoodArray = new ArrayList<FruitDetails>();
            selectedFoodArray = (ArrayList) host.itemStore.findByRegimeId(id);
            if (selectedFoodArray.size() > 0) {
                int temp_count = selectedFoodArray.get(0).count;
                host.portionStore.deleteById(temp_count);
                host.itemStore.deleteById(selectedFoodArray.get(0).id);
            }
        } else {
            // Other rows hold a numeric portion id in name; a non-numeric name makes parseInt
            // throw before the callback runs.
            host.portionStore.deleteById(Integer.parseInt(host.regimes.get(position).name));
        }
        ((Regime_getdata) host.callback).onMealSelected(true, "sham", "regime");
    }
}
