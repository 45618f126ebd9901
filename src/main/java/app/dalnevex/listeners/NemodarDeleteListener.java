/*
 * Removes one chart entry on click: from the database, from the adapter's list and from the chart
 * screen's weightEntries. It then redraws the chart and notifies the adapter.
 */
package app.dalnevex.listeners;

import android.view.View;

import com.example.jazireh.Madaran.NemodarVazniDalnevex;

public class NemodarDeleteListener implements View.OnClickListener {
    public final NemodarAdapter adapter;
    public final int position;
    private final int recordId;

    public NemodarDeleteListener(NemodarAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
        // The count field serves as the record id; it is read once here because position may no
        // longer point to this entry when the click arrives.
        this.recordId = adapter.items.get(position).count;
    }

    /** Deletes the entry, removes it from the chart screen's list and refreshes the chart. */
    @Override
    public void onClick(View view) {
        int id = recordId;
        int position = -1;
        for (int i = 0; i < adapter.items.size(); i++) {
            if (adapter.items.get(i).count == id) {
                position = i;
                break;
            }
        }
        // If the entry is already gone from the list, the click does nothing.
        if (position < 0) {
            return;
        }
        adapter.database.deleteDalnevexRecord(adapter.items.get(position).count);
        adapter.items.remove(position);
        NemodarVazniDalnevex weightScreen = (NemodarVazniDalnevex) adapter.host;
        for (int i = 0;i < weightScreen.weightEntries.size();i++){
            if (weightScreen.weightEntries.get(i).count == id){
                weightScreen.weightEntries.remove(i);
            }
        }
        weightScreen.refreshChart(0);
        adapter.notifyItemRemoved(position);
        adapter.notifyItemChanged(position);
    }
}
