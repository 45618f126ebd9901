/*
 * Deletes one RegimeAdapter3 row, then asks the regime activity to refresh via onMealSelected. For
 * rows whose habit is "diet", the first matching food-cache entry supplies the count used as the
 * diet-cache id, and that entry is removed too. Other rows delete the diet-cache entry whose id is
 * the row's name.
 */
package app.regime.ui;

import android.view.View;

import app.model.FruitDetails;

import com.example.jazireh.Regime.Regime_getdata;

import java.util.ArrayList;

public class DietItemClickListener2 implements View.OnClickListener {
    public final RegimeAdapter3 adapter;
    public final int position;

    public DietItemClickListener2 (RegimeAdapter3 adapter, int pos){
        this.adapter= adapter;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        String itemId = adapter.items.get(position).name;

        if (adapter.items.get(position).habit.equals("diet")){
            ArrayList<FruitDetails> foodDel = new ArrayList<>();
            foodDel = (ArrayList<FruitDetails>) adapter.foodCache.getEntriesById(itemId);
            // With no cached entry nothing is deleted, but the refresh below still runs.
            if (foodDel.size()>0){
                int countId = foodDel.get(0).count;
                adapter.dietCache.deleteById(countId);
                adapter.foodCache.deleteEntry(foodDel.get(0).id);
            }
        }else {
            // Here name must be an integer string, or parseInt throws.
            adapter.dietCache.deleteById(Integer.parseInt(adapter.items.get(position).name));
        }
        ((Regime_getdata) adapter.onDietClick).onMealSelected(true,"miyanvade2","regime");
    }
}
