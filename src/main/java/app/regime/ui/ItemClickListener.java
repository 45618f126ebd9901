/*
 * Click handler for one diet card that reports the row's dietId, found by the position captured at
 * bind time, and the adapter's tag to the adapter's host.
 */
package app.regime.ui;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {
    public final RegimeAdapter adapter;
    public final int position;

    public ItemClickListener(RegimeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.host.onValuePicked(
            adapter.items.get(position).dietId,
            adapter.tag
        );
    }
}
