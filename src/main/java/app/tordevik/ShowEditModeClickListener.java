package app.tordevik;

import android.view.View;

/**
 * Listener that hides the show layout of a tordevik entry's holder and makes its edit layout visible.
 */
public class ShowEditModeClickListener implements View.OnClickListener {
    // The ViewHolder for the tordevik entry.
    public final TordevikListAdapter.TordevikViewHolder holder;

    /**
     * Constructs a new ShowEditModeClickListener for the given adapter and ViewHolder.
     *
     * @param holder The ViewHolder for the tordevik entry.
     */
    public ShowEditModeClickListener(TordevikListAdapter adapter, TordevikListAdapter.TordevikViewHolder holder) {
        // The adapter argument is accepted but not kept.
        this.holder = holder;
    }

    /**
     * Hides the show layout and makes the edit layout visible.
     *
     * @param v The clicked view.
     */
    @Override
    public void onClick(View v) {
        // Hide the show layout.
        holder.showLayout.setVisibility(View.GONE);
        // Make the edit layout visible.
        holder.editLayout.setVisibility(View.VISIBLE);
    }
}
