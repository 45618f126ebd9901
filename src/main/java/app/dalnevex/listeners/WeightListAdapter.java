/*
 * Shows DalnevexRecord values in a RecyclerView, one text row per record, and wires each row to
 * four listeners. EditToggleListener opens or closes the bottom panel by the "..." label,
 * WeightEditListener swaps the title for an input, WeightSaveListener writes the edit back, and
 * WeightDeleteListener removes the record. These listeners share this adapter's items list and
 * database. The save and edit listeners also change the holder's views directly.
 */
package app.dalnevex.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.database.WeightDatabase;
import app.model.DalnevexRecord;

import com.example.jazireh.R;

import java.util.List;

/**
 * RecyclerView adapter for dalnevex records.
 * It handles item view creation, data binding, and click listeners for toggle, edit, save and delete actions.
 */

public class WeightListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * The caller's list, held by reference; the delete and save listeners remove entries from it
     * and overwrite values in it.
     */
    public List<DalnevexRecord> items;
    public WeightDatabase database;
    /**
     * Initializes adapter-level collaborators for list rendering and records.
     */
    public WeightListAdapter(Context context , List<DalnevexRecord> items) {
        this.context = context;
        this.items = items;
        // Opened once per adapter and used by the delete and save listeners for the matching
        // database changes.
        database = new WeightDatabase(context);
    }

    /**
     * Returns the number of records.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.recy_dalnevex_safe_asli_nokat , parent , false);
        return new ViewHolder(itemView);
    }

    /**
     * Holds the views of one item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView moreButton;
        public ImageView editButton;
        public ImageView deleteButton;
        public CardView saveCard;
        public LinearLayout bottomPanel;
        public TextView titleText;
        public EditText weightInput;
        public ViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.txt_recy_dalnevex_safe_asli);
            weightInput = itemView.findViewById(R.id.edt_recy_dalnevex_safe_asli);
            bottomPanel = itemView.findViewById(R.id.ll_recy_dalnevex_safe_asli_paeen);
            deleteButton = itemView.findViewById(R.id.img_recy_dalnevex_safe_asli_delete);
            editButton = itemView.findViewById(R.id.img_recy_dalnevex_safe_asli_edit);
            saveCard = itemView.findViewById(R.id.cv_recy_dalnevex_safe_asli_sabt);
            moreButton = itemView.findViewById(R.id.txt_dalnevex_safe_asli_more);
        }
    }

    /**
     * Binds model data to the holder and attaches item actions.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Holders are reused across rows, so each bind first puts the title back in view and hides
        // any input and bottom panel left over from another row.
        viewHolder.titleText.setVisibility(View.VISIBLE);
        viewHolder.weightInput.setVisibility(View.GONE);
        viewHolder.bottomPanel.setVisibility(View.GONE);
        viewHolder.titleText.setText(items.get(position).value);
        // EditToggleListener treats the "..." label as the closed state, so resetting it here
        // makes the next tap open the panel.
        viewHolder.moreButton.setText("...");
        viewHolder.moreButton.setOnClickListener(new EditToggleListener(this , viewHolder));
        // New listeners are made on every bind; the delete and save listeners look up the row's
        // current place at click time, not only the bound position.
        viewHolder.editButton.setOnClickListener(new WeightEditListener(this , viewHolder , position));
        viewHolder.saveCard.setOnClickListener(new WeightSaveListener(this,position,viewHolder));
        viewHolder.deleteButton.setOnClickListener(new WeightDeleteListener(this , position));
    }

}
