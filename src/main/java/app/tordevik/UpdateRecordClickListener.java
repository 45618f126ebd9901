/*
 * Saves an edited value from a row's edit layout. A non-empty value of at most 60 is written to
 * the record's row in the tordevikDb table, mirrored into the adapter's item as bolandAsar, and
 * the row goes back to show mode. An empty or too-large value only shows a deny toast and leaves
 * the row in edit mode. The position is fixed at construction and selects both the record id and
 * the in-memory item.
 */
package app.tordevik;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.util.UiHelpers;

import com.example.jazireh.R;

public class UpdateRecordClickListener implements View.OnClickListener {
    public final TordevikListAdapter adapter;
    public final TordevikListAdapter.TordevikViewHolder holder;
    public final int position;

    public UpdateRecordClickListener(TordevikListAdapter adapter, TordevikListAdapter.TordevikViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Check that the edit text view is not empty and its value is in range.
        if (!UiHelpers.textEqualsTrimmed(holder.valueEditText, "")) {
            // Only this upper check is made here: 60 is saved, and 61 shows the out-of-range
            // toast.
            if (UiHelpers.readTrimmedInt(holder.valueEditText) <= 60) {
                // Update the value in the database.
                SQLiteDatabase db = adapter.database.getWritableDatabase();
                // The id comes from the item at the stored position; the "id =?" clause with this
                // single argument limits the update to that one record.
                int id = adapter.items.get(position).id;
                // The content values are built from the column name and the edit text's contents,
                // then passed to update along with the table name.
                ContentValues values = UiHelpers.makeContentValues("bolandAsar", holder.valueEditText.getText().toString());
                db.update("tordevikDb", values, "id =? ", new String[]{String.valueOf(id)});

                // Show a success message to the user.
                Context context = adapter.context;
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View theToast = inflater.inflate(R.layout.toast_custom, null);
                Toast toast = UiHelpers.makeToast(context, theToast);
                TextView theToastText = (TextView) toast.getView().findViewById(R.id.txt_customToast);
                UiHelpers.showToastWithText(theToastText, "تغییرات با موفقیت انجام شد", toast, Toast.LENGTH_SHORT);

                // Update the value in the adapter.
                adapter.items.get(position).bolandAsar = UiHelpers.readTrimmedInt(holder.valueEditText);

                // Switch back to the show layout.
                holder.showLayout.setVisibility(View.VISIBLE);
                holder.editLayout.setVisibility(View.GONE);
                // notifyDataSetChanged rebinds the rows, so the now-visible show layout draws the
                // updated value.
                adapter.notifyDataSetChanged();

            } else {
                // Show a failure message to the user.
                Context context = adapter.context;
                // The value is above 60, so nothing is written and the row stays in edit mode.
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View theToast = inflater.inflate(R.layout.toast_custom_deny, null);
                Toast toast = UiHelpers.makeToast(context, theToast);
                TextView theToastText = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                UiHelpers.showToastWithText(theToastText, "مقدار وارد کرده ممکن نیست", toast, Toast.LENGTH_SHORT);
            }
        } else {
            // Show a failure message to the user.
            Context context = adapter.context;
            // The field is empty, so no database work happens and the edit layout stays visible.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View theToast = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = UiHelpers.makeToast(context, theToast);
            TextView theToastText = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(theToastText, "نمی تواند خالی باشد", toast, Toast.LENGTH_SHORT);
        }
    }
}
