/*
 * Binds a list of Plant to rows of the recy_plants layout, showing each plant's name, an image
 * looked up from its id and a favourite icon. Tapping a row hands off to PlantClickListener, which
 * opens the detail screen. Tapping the icon hands off to PlantFavoriteListener, which reads and
 * flips the stored flag, then updates this adapter's list and the icon. The listeners reach the
 * context, list, database helper and the shared favorite field directly through the adapter.
 */
package app.plants.ui;

import android.annotation.SuppressLint;
import android.content.Context;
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

import app.database.PlantsDatabase;
import app.database.UserDatabaseHelper;
import app.util.UiHelpers;

public class PlantAdapter extends RecyclerView.Adapter{
    public Context context;
    /**
     * Backing list; the row count and all binding read it by index, and the favourite listener
     * writes each item's favorite flag back into it.
     */
    public List<Plant> plants;
    public PlantsDatabase plantDb;
    /**
     * Slot that PlantFavoriteListener fills with the flag read from the database before it decides
     * how to toggle; it starts null.
     */
    public Integer favorite;
    public UserDatabaseHelper favoriteDb;

    public PlantAdapter(Context context, List<Plant> plants) {
        this.context = context;
        this.plants = plants;
        plantDb = new PlantsDatabase(context);
        favoriteDb = new UserDatabaseHelper(context);
        // Runs on every construction, so the tracker count rises once per adapter created, not
        // once per row shown.
        favoriteDb.incrementTrackerCount("COL_GIYAHCOUNT");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recy_plants, parent, false);
        return new PlantViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final PlantViewHolder myHolder = (PlantViewHolder) holder;

        myHolder.nameView.setText(plants.get(position).name);

        // The drawable name comes from UiHelpers.concatStringInt with the "plants" prefix and the
        // plant id.
        final String imageName = UiHelpers.concatStringInt("plants",plants.get(position).id);
        // getIdentifier returns 0 when no drawable has that name.
        @SuppressLint("DiscouragedApi") int imageResource = context.getResources().getIdentifier(imageName, "drawable",
                context.getPackageName());
        Glide.with(context).load(imageResource).into(myHolder.imageView);

        // The listener keeps the position at bind time and uses it later to look up the tapped
        // item.
        myHolder.container.setOnClickListener(new PlantClickListener(this, position));

        // Only 0 and 1 change the icon; any other value leaves the image the view already holds.
        if (plants.get(position).favorite == 0){
            Glide.with(context).load(R.drawable.ic_melnerix_nofav).into(myHolder.favoriteView);
        }
        else if (plants.get(position).favorite == 1){
            Glide.with(context).load(R.drawable.ic_melnerix_fav).into(myHolder.favoriteView);
        }

        int id = plants.get(position).id;
        // The plant id, not the position, is what the listener receives.
        myHolder.favoriteView.setOnClickListener(new PlantFavoriteListener(this, id, myHolder));

    }

    @Override
    public int getItemCount() {
        return plants.size();
    }

    public class PlantViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public RelativeLayout container;
        public ImageView imageView, favoriteView;
        public PlantViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.txt_rv_name);
            container = itemView.findViewById(R.id.RL_recyclerview_click);
            imageView = itemView.findViewById(R.id.img_rv_plants);
            favoriteView = itemView.findViewById(R.id.img_rv_plants_bedonelike);
        }
    }
}
