/*
 * Returns a KhonAdapter row to its display state: the holder's showLayout becomes visible and
 * editLayout is set to GONE, so it takes no space.
 */
package app.tordevik;

import android.view.View;

public class DisplayModeListener implements View.OnClickListener {

    public final KhonAdapter.TordevikViewHolder holder;

    public DisplayModeListener(KhonAdapter owner, KhonAdapter.TordevikViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.showLayout.setVisibility(View.VISIBLE);
        holder.editLayout.setVisibility(View.GONE);
    }
}
