/*
 * Lists Measurement entries for the weight chart screen in a RecyclerView, one row per entry, each
 * with a 1-based index, a week and a weight. The type string picks the row style: "مادر" shows
 * kilograms and the stored week with no remove button. Any other type shows grams, the week plus
 * 16 and a visible remove button. Each bind attaches a NemodarDeleteListener, which uses this
 * adapter's items, database and host.
 */
package app.dalnevex.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.database.WeightDatabase;
import app.model.Measurement;

import com.example.jazireh.R;

import java.util.ArrayList;
import java.util.List;

public class NemodarAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * The constructor replaces this empty list with the caller's list, so removals made by the
     * delete listener change that same list.
     */
    public List<Measurement> items = new ArrayList<>();
    public String type;
    public WeightDatabase database;
    /**
     * NemodarDeleteListener casts this to NemodarVazniDalnevex, so a host of any other class fails
     * on delete.
     */
    public WeightCallback host;

    /**
     * Initializes adapter-level collaborators for list rendering and records.
     */
    public NemodarAdapter(Context context , List<Measurement> items, String type, WeightCallback host) {
        this.context = context;
        this.items = items;
        this.type = type;
        database = new WeightDatabase(context);
        this.host = host;
    }

    /**
     * Returns the number of entries.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.recy_vazn_dalnevex , parent , false);
        return new ViewHolder(itemView);
    }

    /**
     * Holds the views of one entry.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView weekText;
        public TextView weightText;
        public TextView indexText;
        public ImageView removeButton;
        public ViewHolder(View itemView) {
            super(itemView);
            indexText = itemView.findViewById(R.id.txt_recy_vazn_dalnevex_position);
            weightText = itemView.findViewById(R.id.txt_recy_vazn_dalnevex_weight);
            weekText = itemView.findViewById(R.id.txt_recy_vazn_dalnevex_hafte);
            removeButton = itemView.findViewById(R.id.img_recy_vazn_dalnevex_remove);
        }
    }




    /**
     * Binds the week and weight of an entry and attaches the remove action.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        if (type.equals("مادر")){
            // unit holds the week as text; a value that is not a whole number makes parseInt
            // throw.
            int week = Integer.parseInt(items.get(position).unit);
            viewHolder.removeButton.setVisibility(View.GONE);
            viewHolder.weekText.setText("هفته " + week);
            viewHolder.weightText.setText(items.get(position).value + " کیلوگرم");
        } else {
            // other types show the stored week offset by 16
            int week = Integer.parseInt(items.get(position).unit) + 16;
            viewHolder.removeButton.setVisibility(View.VISIBLE);
            // For example, a stored unit of "4" shows as week 20.
            viewHolder.weekText.setText("هفته " + week);
            viewHolder.weightText.setText(items.get(position).value + " گرم");
        }
        viewHolder.indexText.setText((position + 1) + "");
        // The listener records the entry's id at bind time and finds its row again on click, since
        // positions shift after removals.
        viewHolder.removeButton.setOnClickListener(new NemodarDeleteListener(this , position));
    }

}
