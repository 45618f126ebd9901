/*
 * Binds a list of FruitProfile items into a RecyclerView, one numbered row per item. Each row
 * fills its three text columns in one of two ways, chosen by mode. Each row's delete image gets a
 * DeleteGoalClickListener holding this adapter and the row position. removeItem only posts the
 * removal to the RecyclerView.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.database.CalorieDbHelper;
import app.database.DietDb;
import app.model.FruitProfile;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

import java.util.List;

public class ShakhesListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * A value of 0 or 1 selects the column layout in onBindViewHolder; any other value leaves
     * whatever text the recycled row already held.
     */
    public int mode;
    public DietDb prefsHelper;
    public CalorieDbHelper dbHelper;
    public List<FruitProfile> items;

    public ShakhesListAdapter(Context context,List<FruitProfile> items, int s) {
        this.context =context;
        prefsHelper=new DietDb(context);
        this.items =items;
        mode=s;
        // The cast requires context to be a MainActivity; any other Context throws
        // ClassCastException here.
        refresher = (MainActivity) context;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater handbookView = LayoutInflater.from(context);
        // attachToRoot is false because the RecyclerView adds the row view to its parent itself.
        View view = handbookView.inflate(R.layout.recy_main_chi_khordeh,viewGroup,
                false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemHolder holder1=(ItemHolder) viewHolder;
        dbHelper =new CalorieDbHelper(context);
        holder1.cancel.setOnClickListener(new DeleteGoalClickListener(this,i));
        // i + 1 is summed as ints before the string concatenation, so position 0 shows 1.
        holder1.code.setText(i + 1 + "");
        if (mode == 0) {
            holder1.date.setText(items.get(i).title);
            holder1.pestOrDisease.setText(items.get(i).notes);
            double avg=items.get(i).soilMoisture;
            // Rounds to one decimal: 12.34 becomes 123.4, rounds to 123, then divides back to
            // 12.3.
            avg = Math.round(avg * 10d) / 10d;
            holder1.humPercent.setText((avg) + "");
        } else if (mode == 1) {
            holder1.date.setText(items.get(i).summary);
            holder1.pestOrDisease.setText(items.get(i).notes);
            // The stored value is negated, then truncated toward zero: -250.7 becomes 250.7 and
            // then 250.
            int avg = (int) (-1 *items.get(i).soilMoisture);
            holder1.humPercent.setText(avg + "");
        }
    }

    /** The main screen, which shows the day again (totals, bars and lists) after a row was deleted. */
    public final MainActivity refresher;

    /**
     * notifyItemRemoved does not change items, so the caller must remove the entry from the list
     * first, or the count and the shown rows disagree.
     */
    public void removeItem(int position) {
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class ItemHolder extends RecyclerView.ViewHolder {
        public TextView date,pestOrDisease,code,humPercent;
        public ImageView cancel;
        public ItemHolder(View itemView) {
            super(itemView);

            //find views with id.
            humPercent = itemView.findViewById(R.id.txt_rv_name3);
            pestOrDisease =itemView.findViewById(R.id.txt_rv_name2);
            date =itemView.findViewById(R.id.txt_rv_name1);
            code =itemView.findViewById(R.id.txt_rv_name0);
            cancel =itemView.findViewById(R.id.img_rv_plants_bedonelike);


        }
    }

}
