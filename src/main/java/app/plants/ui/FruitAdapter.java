/*
 * Binds a list of FruitItem to rows of the recy_plants layout, showing each fruit's name, an image
 * looked up from its id and a favourite icon. Tapping a row hands off to FruitClickListener, which
 * opens the detail screen. Tapping the icon hands off to FruitFavoriteListener, which reads and
 * flips the stored flag, then updates this adapter's list and the icon. The listeners reach the
 * context, list, database helper and the shared favorite field directly through the adapter.
 */
package app.plants.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.jazireh.R;

import java.util.List;

import app.database.FruitDatabase;
import app.database.UserDatabaseHelper;

public class FruitAdapter extends RecyclerView.Adapter{
    public Context context;
    /**
     * Backing list; the row count and all binding read it by index, and the favourite listener
     * writes each item's favorite flag back into it.
     */
    public List<FruitItem> fruits;
    public FruitDatabase fruitDb;
    /**
     * Slot that FruitFavoriteListener fills with the flag read from the database before it decides
     * how to toggle; it starts null.
     */
    public Integer favorite;
    public UserDatabaseHelper favoriteDb;

    public FruitAdapter(Context context, List<FruitItem> fruits) {
        this.context = context;
        this.fruits = fruits;
        fruitDb = new FruitDatabase(context);
        favoriteDb = new UserDatabaseHelper(context);
        // Runs on every construction, so the tracker count rises once per adapter created, not
        // once per row shown.
        favoriteDb.incrementTrackerCount("COL_FRUIYSCOUNT");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recy_plants, parent, false);
        return new FruitViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final FruitViewHolder myHolder = (FruitViewHolder) holder;

        myHolder.nameView.setText(fruits.get(position).name);
        // Drawable name built from the id: id 7 gives "imgfruit7".
        final String imageName = String.format("imgfruit%s",fruits.get(position).id);
        // getIdentifier returns 0 when no drawable has that name.
        @SuppressLint("DiscouragedApi") int imageResource = context.getResources().getIdentifier(imageName, "drawable",
                context.getPackageName());
        Glide.with(context).load(imageResource).into(myHolder.imageView);

        for (int i = 0; i<fruits.size(); i++){
            Log.i("applog", "id: "+fruits.get(position).id);
        }

        // The listener keeps the position at bind time and uses it later to look up the tapped
        // item.
        myHolder.container.setOnClickListener(new FruitClickListener(this, position));

        // Only 0 and 1 change the icon; any other value leaves the image the view already holds.
        if (fruits.get(position).favorite == 0){
            Glide.with(context).load(R.drawable.ic_melnerix_nofav).into(myHolder.favoriteView);
        }
        else if (fruits.get(position).favorite == 1){
            Glide.with(context).load(R.drawable.ic_melnerix_fav).into(myHolder.favoriteView);
        }

        int id = fruits.get(position).id;
        // The fruit id, not the position, is what the listener receives.
        myHolder.favoriteView.setOnClickListener(new FruitFavoriteListener(this, id, myHolder));

    }

    @Override
    public int getItemCount() {
        return fruits.size();
    }

    public class FruitViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public RelativeLayout container;
        public ImageView imageView, favoriteView;
        public FruitViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.txt_rv_name);
            container = itemView.findViewById(R.id.RL_recyclerview_click);
            imageView = itemView.findViewById(R.id.img_rv_plants);
            favoriteView = itemView.findViewById(R.id.img_rv_plants_bedonelike);
        }
    }

}
