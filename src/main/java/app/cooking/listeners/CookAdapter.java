/*
 * Binds a list of ContentItem rows to RecyclerView rows built from the recycle_cook layout, each
 * showing a title and a heart icon. For each bound position it attaches OpenCookListener to the
 * row, to open the detail screen, and ItemFavoriteListener to the heart, to toggle the favorite
 * flag. Both listeners receive this adapter so they can read its items, context and database
 * helper. The heart starts grey or filled according to the item's favorite value.
 */
package app.cooking.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.jazireh.R;

import app.database.AshpaziDatabase;

import java.util.List;

/**
 * Adapter for the recipe list RecyclerView.
 */
public class CookAdapter extends RecyclerView.Adapter<CookAdapter.CookViewHolder> {

    public List<ContentItem> items;
    public Context context;
    /**
     * Scratch value that ItemFavoriteListener fills with the latest favorite flag it reads from
     * the database.
     */
    public int favoriteState;
    public AshpaziDatabase contentDao;

    public CookAdapter(Context context, List<ContentItem> data) {
        items = data;
        this.context = context;
        contentDao = new AshpaziDatabase(context);
    }

    @NonNull
    @Override
    public CookViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycle_cook, parent, false);
        return new CookViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CookViewHolder holder, int position) {
        holder.title.setText(items.get(position).title);
        holder.row.setOnClickListener(new OpenCookListener(this, position));
        // Any non-zero favorite, not only 1, shows the filled heart. The flag comes from the item
        // as loaded, because ItemFavoriteListener writes to the database and the icon but not to
        // the item.
        if (Integer.valueOf(items.get(position).favorite) == 0) {
            Glide.with(context).load(R.drawable.ic_heart_grey).into(holder.heart);
        } else {
            Glide.with(context).load(R.drawable.ic_heart_2).into(holder.heart);
        }
        holder.heart.setOnClickListener(new ItemFavoriteListener(this, position, holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class CookViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView heart;
        public LinearLayout row;

        public CookViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txt_cook);
            heart = (ImageView) itemView.findViewById(R.id.img_cook_heart);
            row = (LinearLayout) itemView.findViewById(R.id.ln_rc_cook);
        }
    }
}
