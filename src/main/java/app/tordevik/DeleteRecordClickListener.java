/*
 * Deletes one list row. It removes the record with the row's id from the database, shows a
 * confirmation toast in the deny style, then drops the item from the adapter's list and notifies
 * the adapter. The position is fixed when the listener is built and indexes the list for both the
 * id lookup and the removal.
 */
package app.tordevik;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.util.UiHelpers;

import com.example.jazireh.R;

public class DeleteRecordClickListener implements View.OnClickListener {
    public final TordevikListAdapter adapter;
    public final int position;

    public DeleteRecordClickListener(TordevikListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Delete the record at the current position from the database
        adapter.database.delete(adapter.items.get(position).id);

        // Show a custom toast message indicating successful deletion
        Context context = adapter.context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View deleteToastView = inflater.inflate(R.layout.toast_custom_deny, null);
        Toast toast = UiHelpers.makeToast(context, deleteToastView);
        TextView toastTextView = toast.getView().findViewById(R.id.txt_customToastDeny);
        UiHelpers.showToastWithText(toastTextView, "حذف با موفقیت انجام شد", toast, Toast.LENGTH_SHORT);

        // Remove the item from the list and notify the adapter
        adapter.items.remove(adapter.items.get(position));
        adapter.notifyDataSetChanged();
        adapter.notifyRemoved(position);
        adapter.notifyRangeChanged(position);
    }
}
