package app.tordevik;

import android.view.View;

/**
 * Listener that shows the show layout of a tordevik entry's holder and hides its edit layout.
 */
public class ShowViewModeClickListener implements View.OnClickListener {
    public final TordevikListAdapter.TordevikViewHolder holder;

    /**
     * Constructs a new ShowViewModeClickListener for the given adapter and ViewHolder.
     *
     * @param holder The ViewHolder for the tordevik entry, which includes the show layout and edit layout.
     */
    public ShowViewModeClickListener(TordevikListAdapter adapter, TordevikListAdapter.TordevikViewHolder holder) {
        // The adapter argument is accepted but not kept.
        this.holder = holder;
    }

    /**
     * Shows the show layout and hides the edit layout.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        holder.showLayout.setVisibility(View.VISIBLE);
        holder.editLayout.setVisibility(View.GONE);
    }
}
