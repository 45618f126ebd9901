package app.dalnevex.listeners;

import android.view.View;

/**
 * WeightDeleteListener handles removing an entry from the adapter list and database.
 */
public class WeightDeleteListener implements View.OnClickListener {
    public final WeightListAdapter adapter;
    public final int position;
    private final Object item;

    public WeightDeleteListener(WeightListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
        this.item = adapter.items.get(position);
    }

    /** Deletes the selected item locally and in persistent storage. */
    @Override
    public void onClick(View view) {
        // Reads the id before removing the item, because the removal shifts later items down.
        int current = adapter.items.indexOf(item);
        if (current < 0) {
            return;
        }
        adapter.database.deleteDalnevexRecord(adapter.items.get(current).id);
        adapter.items.remove(current);
        // These two adapter calls run after the list removal, so they see the shortened list.
        adapter.notifyItemRemoved(current);
        adapter.notifyItemChanged(current);
    }
}
