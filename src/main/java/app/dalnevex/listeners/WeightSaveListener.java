package app.dalnevex.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.util.UiHelpers;

import com.example.jazireh.R;

/**
 * WeightSaveListener handles saving an edited value for a list item and updating UI state.
 * When clicked it persists the new value via the database and writes it to the adapter data.
 */

public class WeightSaveListener implements View.OnClickListener {
    public final WeightListAdapter adapter;
    public final int position;
    public final WeightListAdapter.ViewHolder holder;

    public WeightSaveListener(WeightListAdapter adapter, int position, WeightListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    /** Updates record state in adapter/database and gives immediate success feedback. */
    @Override
    public void onClick(View view) {
        // Persists the input text exactly as typed; no parsing or empty check is done here.
        int current = holder.getAdapterPosition();
        if (current < 0) {
            return;
        }
        adapter.database.updateDalnevexValue(adapter.items.get(current).id, holder.weightInput.getText().toString());
        holder.titleText.setVisibility(View.VISIBLE);
        holder.titleText.setText(holder.weightInput.getText().toString());
        // The bottom panel is shown here and hidden again below, so it ends up hidden.
        holder.bottomPanel.setVisibility(View.VISIBLE);
        holder.weightInput.setVisibility(View.GONE);
        holder.saveCard.setVisibility(View.GONE);
        holder.editButton.setVisibility(View.VISIBLE);
        holder.bottomPanel.setVisibility(View.GONE);
        View toastView = ((LayoutInflater) adapter.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null);
        Toast toast = UiHelpers.makeToast(adapter.context, toastView);
        TextView text = toast.getView().findViewById(R.id.txt_customToast);
        UiHelpers.showToastWithText(text, "ویرایش شما با موفقیت ثبت شد", toast, 0);
        // Resets the toggle label so the next click on the toggle opens the panel again.
        holder.moreButton.setText("...");
        // Keeps the list in step with the database so a rebind shows the edited value.
        adapter.items.get(current).value = holder.weightInput.getText().toString();
    }
}
