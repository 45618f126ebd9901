/*
 * Binds a list of khon entries to the rv_dialog_tordevik row layout. Each row has a show mode with
 * the time and amount and an edit mode with an amount input. Every bind attaches four per-row
 * listeners: delete, edit, cancel and confirm. The listeners get the adapter itself and reach its
 * public context, items and dbHelper fields directly.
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

public class KhonAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<TordevikEntry> items;
    /**
     * The listeners use this helper for their updates and deletes; it is built from the same
     * context that inflates the rows.
     */
    public TordevikDbHelper dbHelper;

    public KhonAdapter(final Context context, final List<TordevikEntry> items) {
        this.context = context;
        this.items = items;
        dbHelper = new TordevikDbHelper(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final TordevikViewHolder holder1 = (TordevikViewHolder) holder;
        holder1.timeShowText.setText(items.get(position).time);
        // Passes the entry's khon value, an empty string and meghdarText to
        // UiHelpers.appendIntText.
        UiHelpers.appendIntText(new StringBuilder(), items.get(position).khon, "", holder1.meghdarText);
        // The edit layout repeats the entry's time, so the row keeps its time while the amount is
        // being edited.
        holder1.timeEditText.setText(items.get(position).time);
        holder1.deleteButton.setOnClickListener(new DeleteItemListener(this, position));
        holder1.editButton.setOnClickListener(new EditModeListener(this, holder1));
        holder1.cancelButton.setOnClickListener(new DisplayModeListener(this, holder1));
        // The confirm listener checks the typed amount against 20 to 700 and saves it as khon for
        // the entry at this position.
        holder1.confirmButton.setOnClickListener(new ConfirmKhonEditListener(this, holder1, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        final View view = LayoutInflater.from(context).inflate(R.layout.rv_dialog_tordevik, parent, false);
        return new TordevikViewHolder(view);
    }

    /**
     * Looks up the row's views once for each inflated layout. The fields are public because the
     * listeners switch showLayout and editLayout and read meghdarInput.
     */
    public class TordevikViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout showLayout, editLayout;
        public TextView timeShowText, meghdarText, timeEditText;
        public ImageView deleteButton, editButton, cancelButton, confirmButton;
        public EditText meghdarInput;

        public TordevikViewHolder(View v) {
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
