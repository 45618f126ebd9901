package app.dalnevex.listeners;

import android.view.View;

/**
 * EditToggleListener implements an on-click action for the "..." toggle of an adapter item.
 * When clicked it updates the visibility of the editing controls and swaps the button label between "..." and close.
 */

public class EditToggleListener implements View.OnClickListener{
    public final WeightListAdapter.ViewHolder holder;

    public EditToggleListener(WeightListAdapter adapter, WeightListAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        String buttonText = holder.moreButton.getText().toString();
        // Opening shows the bottom panel but keeps the input and save card hidden until edit is
        // chosen.
        if (buttonText.equals("...")) {
            holder.weightInput.setVisibility(View.GONE);
            holder.bottomPanel.setVisibility(View.VISIBLE);
            holder.saveCard.setVisibility(View.GONE);
            holder.moreButton.setText("بستن");
        } else {
            holder.weightInput.setVisibility(View.GONE);
            holder.bottomPanel.setVisibility(View.GONE);
            holder.saveCard.setVisibility(View.GONE);
            holder.moreButton.setText("...");
        }
    }
}
