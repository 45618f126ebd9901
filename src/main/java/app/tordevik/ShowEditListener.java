/*
 * Edit handler for a kotahAsar row: hides the display layout and shows the edit layout so that a
 * new amount can be typed.
 */
package app.tordevik;

import android.view.View;

public class ShowEditListener implements View.OnClickListener {
    final KotahAsarAdapter.KotahAsarViewHolder holder;

    public ShowEditListener(final KotahAsarAdapter adapter, final KotahAsarAdapter.KotahAsarViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(final View v) {
        holder.showLayout.setVisibility(View.GONE);
        holder.editLayout.setVisibility(View.VISIBLE);
    }
}
