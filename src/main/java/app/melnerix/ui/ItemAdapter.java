/*
 * Binds ContentItem entries to rows of one layout for a RecyclerView. Each bind sets the name,
 * loads the heart icon from the item's favorite flag via Glide, and attaches three listeners that
 * hold a back-reference to the adapter. The icon gets a FavoriteToggleListener, the row area a
 * DetailDialogListener and the extra text a FirstItemDialogListener. Those listeners read and
 * write the adapter's public items, database, mode and favState fields and call
 * notifyDataSetChanged to rebind. In Melnerix mode each bind also increments a counter in the
 * stats database.
 */
package app.melnerix.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.jazireh.R;

import app.database.DrugDatabase;
import app.database.UserDatabaseHelper;

import java.util.List;

/**
 * Adapter for both Melnerix and Aragh lists; mode selects the table and the header handling.
 * favState is shared scratch state, overwritten by every bind and every click.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {
    /**
     * Held by reference, so flag changes made by the listeners are seen by whoever passed the list
     * in.
     */
    public List<ContentItem> items;
    public Context context;
    public Integer favState = 0;
    public DrugDatabase database;
    public UserDatabaseHelper stats;
    public String mode;

    public ItemAdapter(Context context, List<ContentItem> items, String mode) {
        this.context = context;
        this.items = items;
        this.mode = mode;
        // Each adapter creates its own database helpers, including every adapter that
        // ModeToggleListener builds.
        this.database = new DrugDatabase(context);
        this.stats = new UserDatabaseHelper(context);
    }

    @androidx.annotation.NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View v = LayoutInflater.from(context).inflate(R.layout.recy_melnerix_aragh_db1, parent, false);
        return new ItemViewHolder(v);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView likeImage;
        public RelativeLayout clickLayout;
        public RelativeLayout extraLayout;
        public TextView extraText;

        public ItemViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.txt_rv_name);
            clickLayout = itemView.findViewById(R.id.RL_recyclerview_click);
            likeImage = itemView.findViewById(R.id.img_rv_Melnerix_Aragh_like);
            extraLayout = itemView.findViewById(R.id.RL_recyclerview_tarztahiye2);
            extraText = itemView.findViewById(R.id.txt_recyclerview_tarztahiye2);
        }
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ItemViewHolder holder, int position) {
        // The header logic runs only in Melnerix mode; in Aragh mode every row shows its normal
        // click layout as inflated.
        if (mode.equals("Melnerix")) {
            // The entry with id 1 is shown as a separate header row
            if (items.get(position).type == 1) {
                holder.clickLayout.setVisibility(View.GONE);
                holder.extraLayout.setVisibility(View.VISIBLE);
                // The header text is items[0].title, not this row's title; the two match only when
                // the type-1 item sits at index 0.
                holder.extraText.setText(items.get(0).title);
                // Counters rise on every bind, including rebinds from scrolling and
                // notifyDataSetChanged, so they count binds rather than distinct items.
                stats.incrementTrackerCount("COL_DAMNOSHCOUNT");
            } else {
                holder.clickLayout.setVisibility(View.VISIBLE);
                holder.extraLayout.setVisibility(View.GONE);
                stats.incrementTrackerCount("COL_ARAGCOUNT");
            }
        }
        // The item's type doubles as its database row id.
        int rowId = items.get(position).type;
        favState = items.get(position).favorite;
        holder.nameView.setText(items.get(position).title);
        // A flag other than 0 or 1 loads nothing and leaves whatever image the recycled view last
        // showed.
        if (favState == 0) {
            Glide.with(context).load(R.drawable.ic_melnerix_nofav).into(holder.likeImage);
        } else if (favState == 1) {
            Glide.with(context).load(R.drawable.ic_melnerix_fav).into(holder.likeImage);
        }
        // Fresh listener objects are created on every bind, each capturing the bind-time position.
        holder.likeImage.setOnClickListener(new FavoriteToggleListener(this, rowId, holder, position));
        holder.clickLayout.setOnClickListener(new DetailDialogListener(this, position));
        holder.extraText.setOnClickListener(new FirstItemDialogListener(this));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
