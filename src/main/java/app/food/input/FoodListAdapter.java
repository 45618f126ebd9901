/*
 * Shows FoodItem rows in a RecyclerView, each with a name, a heart icon and a delete icon. Binding
 * picks the heart image from favorite, shows the delete icon only for the user's own foods, and
 * colors the part of the name that matches searchPrefix or searchText. Clicks go to
 * FoodItemClickHandler, FavoriteClickListener and DeleteItemListener, each given this adapter and
 * the bound position. The mode set by the chosen constructor decides which callback
 * FoodItemClickHandler calls.
 */
package app.food.input;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.database.CalorieDbHelper;
import app.database.FoodDatabase;
import app.model.FoodItem;
import com.example.jazireh.R;

import java.util.List;

public class FoodListAdapter extends RecyclerView.Adapter<FoodListAdapter.FoodViewHolder> {
    public Context context;
    public List<FoodItem> items;
    public List<FoodItem> filteredItems;
    /**
     * Set by the constructors. FoodItemClickHandler compares it with equals, so the exact strings
     * matter.
     */
    public String mode = "food"; // "food" or "regime"

    /**
     * Both start empty and are read on every bind, so a change shows only on rows bound afterward.
     */
    public String searchPrefix = "";
    public String searchText = "";
    public ItemListener listener = new ItemListener() {
    };
    public FoodCallback foodSelectListener;
    public ItemClickListener itemClickListener;
    public FoodDatabase foodStore;
    public CalorieDbHelper dataStore;
    public int selectedPosition;
    /**
     * Food-selection mode: sets foodSelectListener and opens both FoodDatabase and
     * CalorieDbHelper.
     */
    public FoodListAdapter(Context context, List<FoodItem> items, FoodCallback foodSelectListener) {
        this.items = items;
        this.context = context;
        this.foodSelectListener = foodSelectListener;
        foodStore = new FoodDatabase(context);
        dataStore = new CalorieDbHelper(context);
        this.mode = "food";
    }

    /**
     * Regime mode: sets itemClickListener and opens only FoodDatabase, so dataStore and
     * foodSelectListener stay null.
     */
    public FoodListAdapter(Context context, List<FoodItem> items, ItemClickListener itemClickListener) {
        this.items = items;
        this.context = context;
        this.itemClickListener= itemClickListener;
        foodStore = new FoodDatabase(context);
        this.mode = "regime";
    }



    @Override
    public FoodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycle_food, parent, false);
        return new FoodViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FoodViewHolder holder, final int position) {
        // A favorite value of 0 picks one heart drawable and any other value picks the other.
        // Glide loads the choice into the reused ImageView.
        if (items.get(position).favorite == 0) {
            Glide.with(context).load(R.drawable.ic_baseline_favorite_green400).into(holder.heartIcon);
        } else {
            Glide.with(context).load(R.drawable.ic_favorite_green400).into(holder.heartIcon);
        }
        // Only the user's own foods (flag "1") show deleteIcon; a null flag hides it too, so a
        // recycled row keeps no icon from an earlier item.
        if (items.get(position).createdAt != null) {
            if (items.get(position).createdAt.equals("1")) {
                holder.deleteIcon.setVisibility(View.VISIBLE);
            } else holder.deleteIcon.setVisibility(View.GONE);
        } else holder.deleteIcon.setVisibility(View.GONE);
        //################################# color food name
        if (items != null && items.get(position).name.startsWith(searchPrefix) && !searchPrefix.equals("")) {

            SpannableString spannableString = new SpannableString(items.get(position).name);

            ForegroundColorSpan obj2 = new ForegroundColorSpan(Color.BLACK);
            int o = items.get(position).name.indexOf(searchPrefix);
            int ol = items.get(position).name.indexOf(searchPrefix) + searchPrefix.length();
            spannableString.setSpan(obj2, o, ol, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.nameText.setText(spannableString);


        } else if (items != null && items.get(position).name.contains(searchText)) {
            SpannableString spannableString = new SpannableString(items.get(position).name);

            ForegroundColorSpan obj2 = new ForegroundColorSpan(Color.BLACK);
            int o = items.get(position).name.indexOf(searchText);
            int ol = items.get(position).name.indexOf(searchText) + searchText.length();
            spannableString.setSpan(obj2, o, ol, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.nameText.setText(spannableString);
        } else {
            holder.nameText.setText(items.get(position).name);
        }
        // Each listener holds the position this row had when it was bound, not a live lookup.
        holder.nameText.setOnClickListener(new FoodItemClickHandler(this, position));
        // Set up heart icon click listener
        holder.heartIcon.setOnClickListener(new FavoriteClickListener  (this, position, holder));
        // Set up delete icon click listener
        holder.deleteIcon.setOnClickListener(new DeleteItemListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the three views once per holder, so every later bind reuses them.
     */
    public class FoodViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView heartIcon,deleteIcon;
        public FoodViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.txt_food);
            heartIcon = (ImageView) itemView.findViewById(R.id.img_food_heart);
            deleteIcon = (ImageView) itemView.findViewById(R.id.img_food_delete);
            LinearLayout l = (LinearLayout) itemView.findViewById(R.id.ln_rc_food);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Only notifies the RecyclerView. The caller must already have removed the entry from items,
     * or getItemCount and the shown rows disagree.
     */
    public void removeItemAt(int position) { notifyItemRemoved(position); }
}
