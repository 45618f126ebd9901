/*
 * Deletes the entry behind one kotahAsar row from both the database and the adapter's list. It
 * confirms with a toast and then tells the RecyclerView that a row was removed.
 */
package app.tordevik;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.util.UiHelpers;

import com.example.jazireh.R;

public class DeleteTordevikListener implements View.OnClickListener {
    final int position;
    final KotahAsarAdapter adapter;

    public DeleteTordevikListener(final KotahAsarAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        // The database row is removed first, by the id of the entry at the bound position.
        adapter.dbHelper.deleteById(adapter.items.get(position).id);
        final View layout2 = ((LayoutInflater) adapter.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null);
        final Toast toast = UiHelpers.makeToast(adapter.context, layout2);
        final TextView toastText = toast.getView().findViewById(R.id.txt_customToast);
        UiHelpers.showToastWithText(toastText, "حذف با موفقیت انجام شد", toast, 0);
        // The entry is read with get(position) before the list shifts; remove then takes out that
        // object.
        adapter.items.remove(adapter.items.get(position));
        adapter.notifyDataSetChanged();
        adapter.notifyItemRemoved(position);
        // Rows from position onward are rebound, so their listeners are rebuilt with their new,
        // shifted positions.
        adapter.notifyItemRangeChanged(position, adapter.items.size());
    }
}
