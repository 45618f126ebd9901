/*
 * Handles the confirm button of one row in the khon list. It checks the typed amount, writes it to
 * that entry's database row, copies it into the in-memory entry and returns the row to display
 * mode. Otherwise it shows a denial toast. Blank input and out-of-range input each get their own
 * message, and neither case writes anything.
 */
package app.tordevik;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.util.UiHelpers;

import com.example.jazireh.R;

public class ConfirmKhonEditListener implements View.OnClickListener {
    /**
     * The adapter position captured when the row was bound; it indexes adapter.items to find the
     * entry and its database id.
     */
    final int position;
    final KhonAdapter.TordevikViewHolder holder;
    final KhonAdapter adapter;

    public ConfirmKhonEditListener(final KhonAdapter adapter, final KhonAdapter.TordevikViewHolder holder, final int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        // Blank input, after trimming, is rejected before any number is read, so the range check
        // below never sees an empty string.
        if (!UiHelpers.textEqualsTrimmed(holder.meghdarInput, "")) {
            // The same range as a new entry: 20 to 700.
            if (UiHelpers.readTrimmedInt(holder.meghdarInput) >= 20 && UiHelpers.readTrimmedInt(holder.meghdarInput) <= 700) {
                // Stores the EditText text as typed in the khon column of the row whose id matches
                // the bound entry, using a writable database from the adapter's helper.
                adapter.dbHelper.getWritableDatabase().update(TordevikDbHelper.TABLE_NAME, UiHelpers.makeContentValues("khon", holder.meghdarInput.getText().toString()), "id =? ", new String[]{String.valueOf(adapter.items.get(position).id)});
                final View layout2 = ((LayoutInflater) adapter.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null);
                final Toast toast = UiHelpers.makeToast(adapter.context, layout2);
                final TextView toastText = toast.getView().findViewById(R.id.txt_customToast);
                UiHelpers.showToastWithText(toastText, "تغییرات با موفقیت انجام شد", toast, 0);
                // Keeps the in-memory entry in step with the database, so the list shows the new
                // amount after notifyDataSetChanged without a reload; typing 120 sets khon to 120
                // in both places.
                adapter.items.get(position).khon = UiHelpers.readTrimmedInt(holder.meghdarInput);
                // Back to display mode: the show layout becomes visible and the edit layout is
                // removed from layout.
                holder.showLayout.setVisibility(View.VISIBLE);
                holder.editLayout.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            } else {
                // On this path the database, the entry and the edit layout are all left as they
                // were, so the user can correct the value in place.
                final View layout2 = ((LayoutInflater) adapter.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                final Toast toast = UiHelpers.makeToast(adapter.context, layout2);
                final TextView toastText = toast.getView().findViewById(R.id.txt_customToastDeny);
                UiHelpers.showToastWithText(toastText, "مقدار وارد کرده ممکن نیست", toast, 0);
            }
        } else {
            final View layout2 = ((LayoutInflater) adapter.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
            final Toast toast = UiHelpers.makeToast(adapter.context, layout2);
            final TextView toastText = toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(toastText, "نمی تواند خالی باشد", toast, 0);
        }
    }
}
