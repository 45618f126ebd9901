/*
 * Removes the data behind the tapped row, then refreshes through the presenter's clickListener
 * with the fixed arguments true, "nahar" and "regime".
 */
package app.regime.ui;

import android.view.View;

import app.model.FruitDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Deletes the tapped item.
 */
public class DietItemClickListener3 implements View.OnClickListener {
    public final RegimePresenter adapter;
    public final int position;

    public DietItemClickListener3(RegimePresenter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String id = adapter.regimes.get(position).name;

        // Rows with habit "diet" go through an indirection. The first gram entry found for the
        // row's name holds in its count field the settings id to delete, and that gram entry is
        // then removed as well. If no entry matches, nothing is deleted.
        if (adapter.regimes.get(position).habit.equals("diet")) {
            List<FruitDetails> gList = new ArrayList<>();
            gList = adapter.gramDatabase.getEntriesById(id);
            if (gList.size() > 0) {
                int gid = gList.get(0).count;
                adapter.settingsDatabase.deleteById(gid);
                adapter.gramDatabase.deleteEntry(gList.get(0).id);
            }
        } else {
            // Other rows use name directly as the settings id, so a non-numeric name throws.
            adapter.settingsDatabase.deleteById(Integer.parseInt(adapter.regimes.get(position).name));
        }
        adapter.clickListener.onMealSelected(true, "nahar", "regime");
    }
}
