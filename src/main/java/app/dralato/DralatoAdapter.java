/*
 * Binds a list of DralatoItem rows into a RecyclerView, inflating recy_db4_dralato for each row
 * and filling its two name fields. Each bind installs a DralatoClickListener that keeps this
 * adapter and the row position. That listener reads the public context and items fields when the
 * row is clicked, so those fields are state shared between the two classes.
 */
package app.dralato;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.database.Db4CacheDatabase;

import com.example.jazireh.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows DralatoItem rows with Persian and English names and opens the detail screen on a row
 * click.
 */
public class DralatoAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * The constructor replaces this list with its argument, kept by reference, so changes made by
     * the caller show through to getItemCount and binding.
     */
    public List<DralatoItem> items = new ArrayList<>();


    public DralatoAdapter(Context context, List<DralatoItem> items) {
        this.context = context;
        this.items = items;

        new Db4CacheDatabase(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.recy_db4_dralato, parent, false);
        return new DralatoAdapter.DralatoViewHolder(v);
    }

    /**
     * The cast is sound because onCreateViewHolder only creates DralatoViewHolder. The listener
     * stores the position, not the item, and calls items.get(position) only at click time, so the
     * list must still hold that index when the row is tapped.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ((DralatoViewHolder) holder).nameFa.setText(items.get(position).nameFa);
        ((DralatoViewHolder) holder).nameEng.setText(items.get(position).nameEng);

        ((DralatoViewHolder) holder).clickLayout.setOnClickListener(new DralatoClickListener(this, position));

    }

    public class DralatoViewHolder extends RecyclerView.ViewHolder {

        public TextView nameFa, nameEng;
        public LinearLayout clickLayout;

        public DralatoViewHolder(View itemView) {
            super(itemView);

            // View ids come from the drugs layout naming; they must exist in recy_db4_dralato or
            // these fields stay null.
            nameFa = itemView.findViewById(R.id.namefa_recy_drugsdb1);
            nameEng = itemView.findViewById(R.id.nameeng_recy_drugsdb1);
            clickLayout = itemView.findViewById(R.id.RL_recyclerview_click_Drugsdb1);

        }
    }
}
