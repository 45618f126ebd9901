/*
 * Cancel handler for a kotahAsar row: switches back to display mode without saving anything.
 * Whatever was typed stays in meghdarInput.
 */
package app.tordevik;

import android.view.View;

public class HideEditListener implements View.OnClickListener {
    final KotahAsarAdapter.KotahAsarViewHolder holder;

    public HideEditListener(final KotahAsarAdapter adapter, final KotahAsarAdapter.KotahAsarViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(final View v) {
        holder.showLayout.setVisibility(View.VISIBLE);
        holder.editLayout.setVisibility(View.GONE);
    }
}
