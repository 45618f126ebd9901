package app.regime.ui;

import android.view.View;

import com.example.jazireh.Regime.Regime_getdata;

import app.model.FruitDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Click handler that removes one regime row's stored entry, then asks the host to reload the list.
 */
public class DietItemClickListener implements View.OnClickListener {
    public final RegimeAdapter2 adapter;
    public final int position;

    public DietItemClickListener(RegimeAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String id = adapter.regimes.get(this.position).name;
        // Rows whose source (habit) is "diet" delete via the first detail record's count value and that
        // detail row. Other rows delete by their own id, which must be numeric.
        if (adapter.regimes.get(position).habit.equals("diet")) {

            List<FruitDetails> dayDetail_fruit = new ArrayList<>();
            dayDetail_fruit = adapter.regimeStore.getDetails(id);
            // With no detail records, nothing is removed, but the host still reloads.
            if(dayDetail_fruit.size()>0){
                int countTime = dayDetail_fruit.get(0).count;
                adapter.itemStore.remove( countTime);
                adapter.regimeStore.removeDetail(dayDetail_fruit.get(0).id);

            }

        } else {
            adapter.itemStore.remove( Integer.parseInt(adapter.regimes.get(this.position).name));
        }
        ((Regime_getdata) adapter.selectListener).onMealSelected(true, "miyanvade1", "regime");


    }
}
