/*
 * Binds a list of kotahAsar entries to the same rv_dialog_tordevik row layout used for khon
 * entries. Each row can be deleted, switched into edit mode, cancelled back to display mode, or
 * confirmed. The listeners (DeleteTordevikListener, ShowEditListener, HideEditListener,
 * ConfirmKotahAsarEditListener) reach this adapter's public context, items and dbHelper fields
 * directly. Edits and deletes change both the database and the items list that was passed in.
 */
package app.tordevik;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.UiHelpers;

import com.example.jazireh.R;

import java.util.List;

public class KotahAsarAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * This is the caller's list, not a copy, so the removals made by DeleteTordevikListener are
     * visible to whoever supplied it.
     */
    public List<TordevikEntry> items;
    public TordevikDbHelper dbHelper;

    public KotahAsarAdapter(final Context context, final List<TordevikEntry> items) {
        this.context = context;
        this.items = items;
        // A new helper per adapter; all of them open the same "tordevik" database file.
        dbHelper = new TordevikDbHelper(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final KotahAsarViewHolder holder1 = (KotahAsarViewHolder) holder;
        holder1.timeShowText.setText(items.get(position).time);
        // The amount column shows kotahAsar here, not khon, even though the row layout is shared
        // with KhonAdapter.
        UiHelpers.appendIntText(new StringBuilder(), items.get(position).kotahAsar, "", holder1.meghdarText);
        holder1.timeEditText.setText(items.get(position).time);
        // Delete removes the database row by id and then the entry from items.
        holder1.deleteButton.setOnClickListener(new DeleteTordevikListener(this, position));
        // Edit hides the display layout and shows the amount input.
        holder1.editButton.setOnClickListener(new ShowEditListener(this, holder1));
        // Cancel switches back to display mode without writing anything.
        holder1.cancelButton.setOnClickListener(new HideEditListener(this, holder1));
        // Confirm accepts non-blank values up to 60 and writes them to the kotahAsar column.
        holder1.confirmButton.setOnClickListener(new ConfirmKotahAsarEditListener(this, holder1, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        final View view = LayoutInflater.from(context).inflate(R.layout.rv_dialog_tordevik, parent, false);
        return new KotahAsarViewHolder(view);
    }

    /**
     * Holds the row's views, which are looked up once per inflated layout. The IDs are the same as
     * in TordevikViewHolder because both adapters inflate the same layout.
     */
    public class KotahAsarViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout showLayout, editLayout;
        public TextView timeShowText, meghdarText, timeEditText;
        public ImageView deleteButton, editButton, cancelButton, confirmButton;
        public EditText meghdarInput;

        public KotahAsarViewHolder(final View v) {
            super(v);
            showLayout = v.findViewById(R.id.rl_rvDialog_tordevik_show);
            editLayout = v.findViewById(R.id.rl_rvDialog_tordevik_edit);
            timeShowText = v.findViewById(R.id.txt_rvDialog_tordevik_timeShow);
            meghdarText = v.findViewById(R.id.txt_rvDialog_tordevik_meghdar);
            timeEditText = v.findViewById(R.id.txt_rvDialog_tordevik_timeEdit);
            deleteButton = v.findViewById(R.id.img_rvDialog_tordevik_delete);
            editButton = v.findViewById(R.id.img_rvDialog_tordevik_eddit);
            cancelButton = v.findViewById(R.id.img_rvDialog_tordevik_calncell);
            confirmButton = v.findViewById(R.id.img_rvDialog_tordevik_confirm);
            meghdarInput = v.findViewById(R.id.edt_rvDialog_tordevik_meghdar);
        }
    }
}
