/*
 * Expands a chat row when clicked, raising its title limit to 500 lines and hiding the "more" hint
 * until the row is bound again.
 */
package app.chat.ui;

import android.view.View;

public class ExpandChatListener implements View.OnClickListener {

    public final ChatAdapter.DataViewHolder holder;

    public ExpandChatListener(ChatAdapter adapter, ChatAdapter.DataViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.titleText.setMaxLines(500);
        holder.moreText.setVisibility(View.GONE);
    }
}
