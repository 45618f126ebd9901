/*
 * RecyclerView adapter that shows a list of ExerciseItem rows. Each row gets the item's title, an
 * amount labelled as seconds or as a count, and an image found by name among the app's drawables.
 * Every bind attaches a WorkoutDescriptionClick for that position, which opens the detail dialog
 * for the same item.
 */
package app.exercise.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.R;

import java.util.List;

import app.database.DrugDatabase;
import com.bumptech.glide.Glide;

/**
 * Uses the base ViewHolder type and casts to WorkoutViewHolder in onBindViewHolder, so
 * onCreateViewHolder must keep returning that type.
 */
public class WorkoutListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Read directly by WorkoutDescriptionClick. Any change to this list must reach the
     * RecyclerView before old positions are clicked.
     */
    public List<ExerciseItem> items;

    /**
     * The context inflates rows, loads images and resolves drawable names, so it has to stay valid
     * for the adapter's life.
     */
    public WorkoutListAdapter(Context context, List<ExerciseItem> items, String tag) {
        this.context = context;
        this.items = items;
        new DrugDatabase(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only so the row's layout params are resolved.
        View view = LayoutInflater.from(context).inflate(R.layout.recy_workout,parent,false);
        return new WorkoutViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        WorkoutViewHolder viewHolder = (WorkoutViewHolder) holder;
        // A new listener is made on every bind, so a recycled row always opens the item at its
        // current position.
        viewHolder.container.setOnClickListener(new WorkoutDescriptionClick(WorkoutListAdapter.this, position));
        // A duration of 0 labels the amount in seconds (ثانیه), and any other value labels it as a
        // count (عدد). For example, amount 30 with duration 0 shows "30 ثانیه ".
        if (items.get(position).duration == 0) {
            viewHolder.amountText.setText(items.get(position).amount + " ثانیه ");
        } else {
            viewHolder.amountText.setText(items.get(position).amount + " عدد ");
        }

        viewHolder.nameText.setText(items.get(position).title);

        // The subtitle is looked up as a drawable name in this app's package, the same way the
        // detail dialog loads its image.
        Glide.with(context).load(context.getResources().getIdentifier(items.get(position).subtitle,
                "drawable", context.getPackageName())).into(viewHolder.image);
    }

    @Override
    public int getItemCount() {
        // items must not be null, or this throws as soon as RecyclerView asks for the count.
        return items.size();
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class WorkoutViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public RelativeLayout container;

        public TextView nameText, amountText;

        /**
         * Finds the row's views once per holder, so onBindViewHolder does no lookups when rows are
         * reused.
         */
        public WorkoutViewHolder(View view) {
            super(view);
            container =  view.findViewById(R.id.RL_recyclerview_click);
            nameText = view.findViewById(R.id.txt_recy_homeworkout_name);
            amountText = view.findViewById(R.id.txt_recy_homeworkout_amount);
            image = view.findViewById(R.id.img_recy_homeworkout);
        }
    }
}
