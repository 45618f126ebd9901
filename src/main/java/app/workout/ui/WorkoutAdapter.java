/*
 * Binds a list of Workout2 items to RecyclerView rows that show a name, a heart bookmark icon and
 * a delete icon. Each bind picks the heart image from the item's bookmark string and shows the
 * delete icon only for otherName "100". It also colours the matched search text black and wires
 * three click handlers that look up the row's current position. The adapter carries state that
 * those handlers share: its own WorkoutDatabase, the owning Workout activity, and the
 * favoriteState and status fields that each favourite or delete click overwrites.
 */
package app.workout.ui;

import android.content.Context;
import com.bumptech.glide.Glide;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.R;

import java.util.List;

import app.database.WorkoutDatabase;

public class WorkoutAdapter extends RecyclerView.Adapter<WorkoutAdapter.WorkoutViewHolder> {
    /**
     * Holds the last bookmark value that FavoriteClickListener read. One field serves all rows, so
     * it only reflects the most recent click.
     */
    public int favoriteState;
    public String status;
    public Context context;
    public List<Workout2> items;
    public WorkoutEventMarker helper;
    public WorkoutDatabase db;
    public WorkoutListenerMarker owner;
    /**
     * Search highlight strings that WorkoutSearchWatcher assigns after construction; both start
     * empty.
     */
    public String altPrefix = "", prefix = "";
    public WorkoutAdapter(Context context, List<Workout2> items, WorkoutListenerMarker owner) {
        this.items = items;
        this.helper = new WorkoutEventMarker() {};
        this.context = context;
        this.owner = owner;
        db = new WorkoutDatabase(context);
    } // constructor for RecyclerView.Adapter

    @Override public WorkoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycle_workout, parent, false);
        return new WorkoutViewHolder(view);
    }
    @Override
    public void onBindViewHolder(WorkoutAdapter.WorkoutViewHolder holder, int position) {
        // bookmark must be a numeric string because parseInt throws on null or non-numeric text;
        // any non-zero value shows ic_heart_2.
        if (Integer.valueOf(Integer.parseInt(items.get(position).bookmark)) == 0) {
            Glide.with(context)
                    .load(R.drawable.ic_heart_1)
                    .into(holder.heartView);
        } else {
            Glide.with(context)
                    .load(R.drawable.ic_heart_2)
                    .into(holder.heartView);
        }
        // Only user-added entries (status "100") show the delete icon; it is hidden for all others,
        // so a recycled view does not keep it.
        if (items.get(position).otherName != null && items.get(position).otherName.equals("100")) {
            holder.deleteView.setVisibility(View.VISIBLE);
        } else {
            holder.deleteView.setVisibility(View.GONE);
        }
        // altPrefix is used only when it is non-empty and starts the name; for example, name "abc
        // run" with altPrefix "abc" colours characters 0 to 3.
        if (items != null && items.get(position).name.startsWith(altPrefix) && !altPrefix.equals("")) {
            SpannableString spanString =
                    new SpannableString(items.get(position).name);
            spanString.setSpan(new ForegroundColorSpan(Color.BLACK), items.get(position).name
                    .indexOf(altPrefix),
                    items.get(position).name
                            .indexOf(altPrefix) + altPrefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.nameView.setText(spanString);
        }
        else if (items != null && items.get(position).name.contains(prefix)) {
            SpannableString spanString =
                    new SpannableString(items.get(position).name);
            spanString.setSpan(new ForegroundColorSpan(Color.BLACK), items.get(position).name.indexOf(prefix),
                    items.get(position).name.indexOf(prefix) + prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.nameView.setText(spanString);
        }
        else holder.nameView.setText(items.get(position).name);
        // Listeners read the holder's current position at click time, so removals do not leave
        // them pointing at the wrong item.
        holder.nameView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) new WorkoutItemClickListener(this, pos).onClick(v);
        });
        holder.heartView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) new FavoriteClickListener(this, pos, holder).onClick(v);
        });
        holder.deleteView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) new DeleteWorkoutListener(this, pos).onClick(v);
        });
    }
    @Override
    public int getItemCount() { return items.size(); }
    /**
     * Looks up the three views of recycle_workout once per holder, so binding reuses them instead
     * of searching the layout again.
     */
    public class WorkoutViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView heartView;
        public ImageView deleteView;
        public WorkoutViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.txt_workout_name);
            heartView = itemView.findViewById(R.id.img_workout_heart);
            deleteView = itemView.findViewById(R.id.img_workout_delete);
        }
    }
}
