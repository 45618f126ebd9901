/*
 * Puts one row of WeightListAdapter into edit mode: the title and edit icon hide, and the input
 * and save card appear.
 */
package app.dalnevex.listeners;

import android.view.View;

/**
 * Switches an item into edit mode with its current value in the input.
 */
public class WeightEditListener implements View.OnClickListener{
    public final WeightListAdapter adapter;
    public final WeightListAdapter.ViewHolder holder;
    public final int position;

    public WeightEditListener(WeightListAdapter adapter, WeightListAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        holder.titleText.setVisibility(View.GONE);
        holder.weightInput.setVisibility(View.VISIBLE);
        holder.editButton.setVisibility(View.GONE);
        holder.saveCard.setVisibility(View.VISIBLE);
        // The value is read at the holder's current adapter position when clicked, so it matches
        // the row even after earlier rows were removed.
        holder.weightInput.setText(adapter.items.get(holder.getAdapterPosition()).value);
    }
}
