/*
 * Handles the confirm button of one row in the kotahAsar list. A non-blank amount that passes the
 * bound is written to the entry's database row and copied into the in-memory entry, and the row
 * returns to display mode. Blank input or a value over the bound shows a denial toast and changes
 * nothing.
 */
package app.tordevik;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.util.UiHelpers;

import com.example.jazireh.R;

public class ConfirmKotahAsarEditListener implements View.OnClickListener {
    final int position;
    final KotahAsarAdapter.KotahAsarViewHolder holder;
    final KotahAsarAdapter adapter;

    public ConfirmKotahAsarEditListener(final KotahAsarAdapter adapter, final KotahAsarAdapter.KotahAsarViewHolder holder, final int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        if (!UiHelpers.textEqualsTrimmed(holder.meghdarInput, "")) {
            // Only an upper bound is checked here, and it is inclusive: 60 passes, while 61 gets
            // the "not possible" toast.
            if (UiHelpers.readTrimmedInt(holder.meghdarInput) <= 60) {
                // Updates the kotahAsar column for the row whose id equals the bound entry's id,
                // storing the EditText text as typed.
                adapter.dbHelper.getWritableDatabase().update(TordevikDbHelper.TABLE_NAME, UiHelpers.makeContentValues("kotahAsar", holder.meghdarInput.getText().toString()), "id =? ", new String[]{String.valueOf(adapter.items.get(position).id)});
                final View layout2 = ((LayoutInflater) adapter.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null);
                final Toast toast = UiHelpers.makeToast(adapter.context, layout2);
                final TextView toastText = toast.getView().findViewById(R.id.txt_customToast);
                UiHelpers.showToastWithText(toastText, "تغییرات با موفقیت انجام شد", toast, 0);
                // The list entry gets the parsed integer, so the next bind shows the saved value
                // without reading the database again.
                adapter.items.get(position).kotahAsar = UiHelpers.readTrimmedInt(holder.meghdarInput);
                holder.showLayout.setVisibility(View.VISIBLE);
                holder.editLayout.setVisibility(View.GONE);
                // notifyDataSetChanged rebinds every row, which refreshes meghdarText and also
                // gives each row new listeners.
                adapter.notifyDataSetChanged();
            } else {
                // The edit layout stays open on a denial, so the typed value can be fixed and
                // confirmed again.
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
