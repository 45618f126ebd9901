/*
 * Binds a list of TordevikEntry objects to RecyclerView rows, each holding a display layout and an
 * edit layout. Every bind puts the entry's time in both layouts and its bolandAsar value in the
 * display text. It also attaches new delete, edit, cancel and confirm listeners that capture that
 * bind's position. The adapter builds its own TordevikDbHelper from the given context.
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

import com.example.jazireh.R;

import java.util.List;

import app.util.UiHelpers;

public class TordevikListAdapter extends RecyclerView.Adapter<TordevikListAdapter.TordevikViewHolder> {

    public Context context;
    /**
     * The list passed to the constructor is kept as is, so changes made to it elsewhere appear
     * after a notify call.
     */
    public List<TordevikEntry> items;
    public TordevikDbHelper database;

    public TordevikListAdapter(Context context, List<TordevikEntry> items) {
        this.context = context;
        this.items = items;
        this.database = new TordevikDbHelper(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public TordevikViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.rv_dialog_tordevik, parent, false);
        return new TordevikViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TordevikViewHolder holder, final int position) {
        holder.timeShowText.setText(items.get(position).time);
        // The displayed value comes from bolandAsar, written into valueText through appendIntText
        // with a new StringBuilder on each bind.
        UiHelpers.appendIntText(new StringBuilder(), items.get(position).bolandAsar, "", holder.valueText);
        holder.timeEditText.setText(items.get(position).time);

        // Each listener holds the position given to this bind. After a removal, the rows that
        // follow must be rebound before their listeners point at the right entries.
        holder.deleteButton.setOnClickListener(new DeleteRecordClickListener(this, position));
        holder.editButton.setOnClickListener(new ShowEditModeClickListener(this, holder));
        holder.cancelButton.setOnClickListener(new ShowViewModeClickListener(this, holder));
        holder.confirmButton.setOnClickListener(new UpdateRecordClickListener(this, holder, position));
    }

    /**
     * This is an inner class, so each holder keeps a reference to its adapter. Its view lookups
     * run once per inflated row and are reused across binds.
     */
    public class TordevikViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout showLayout;
        public RelativeLayout editLayout;
        public TextView timeShowText;
        public TextView valueText;
        public TextView timeEditText;
        public EditText valueEditText;
        public ImageView deleteButton;
        public ImageView editButton;
        public ImageView cancelButton;
        public ImageView confirmButton;

        public TordevikViewHolder(View itemView) {
            super(itemView);
            showLayout = itemView.findViewById(R.id.rl_rvDialog_tordevik_show);
            editLayout = itemView.findViewById(R.id.rl_rvDialog_tordevik_edit);
            timeShowText = itemView.findViewById(R.id.txt_rvDialog_tordevik_timeShow);
            valueText = itemView.findViewById(R.id.txt_rvDialog_tordevik_meghdar);
            timeEditText = itemView.findViewById(R.id.txt_rvDialog_tordevik_timeEdit);
            deleteButton = itemView.findViewById(R.id.img_rvDialog_tordevik_delete);
            editButton = itemView.findViewById(R.id.img_rvDialog_tordevik_eddit);
            cancelButton = itemView.findViewById(R.id.img_rvDialog_tordevik_calncell);
            confirmButton = itemView.findViewById(R.id.img_rvDialog_tordevik_confirm);
            valueEditText = itemView.findViewById(R.id.edt_rvDialog_tordevik_meghdar);
        }
    }

    /**
     * Pairing this with notifyRangeChanged after a removal rebinds the shifted rows. With 5 items
     * left and position 2, the range covers 5 - 2 = 3 rows, positions 2 to 4.
     */
    public void notifyRemoved(int position) { notifyItemRemoved(position); }

    /** Rows from position to the end are bound again. */
    public void notifyRangeChanged(int position) { notifyItemRangeChanged(position, getItemCount() - position); }
}
