/*
 * Removes one KhonAdapter row when clicked. The entry's database row is deleted by its id, a toast
 * built from the toast_custom layout is shown, and then the item leaves the adapter's list and the
 * RecyclerView is notified. The position is fixed when the listener is constructed.
 */
package app.tordevik;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.R;

import app.util.UiHelpers;

public class DeleteItemListener implements View.OnClickListener {

    public final KhonAdapter owner;
    public final int position;

    public DeleteItemListener(KhonAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The database delete has to run first, while items.get(position) still returns the entry
        // being removed.
        owner.dbHelper.deleteById(owner.items.get(position).id);
        Context context = owner.context;
        View layout = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.toast_custom, null);
        Toast toast = UiHelpers.makeToast(context, layout);
        TextView message = toast.getView().findViewById(R.id.txt_customToast);
        UiHelpers.showToastWithText(message, "\u062d\u0630\u0641 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f", toast, Toast.LENGTH_SHORT);

        owner.items.remove(owner.items.get(position));
        owner.notifyDataSetChanged();
        owner.notifyItemRemoved(position);
        owner.notifyItemRangeChanged(position, owner.items.size());
    }
}
