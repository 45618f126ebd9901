/*
 * Switches a KhonAdapter row into editing: showLayout is set to GONE and editLayout to VISIBLE,
 * the inverse of DisplayModeListener.
 */
package app.tordevik;

import android.view.View;

public class EditModeListener implements View.OnClickListener {

    public final KhonAdapter.TordevikViewHolder holder;

    public EditModeListener(KhonAdapter owner, KhonAdapter.TordevikViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.showLayout.setVisibility(View.GONE);
        holder.editLayout.setVisibility(View.VISIBLE);
    }
}
