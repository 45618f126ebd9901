/*
 * RecyclerView adapter that shows one row per FoodItem with its name and keeps each row's hidden
 * section collapsed. A row tap goes through FoodClickListener2 to the OnSelectListener with that
 * food's id. The foods list is held by reference, so a caller that changes it must notify the
 * adapter itself.
 */
package app.regime.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.FoodItem;

import com.example.jazireh.R;

import java.util.List;

/**
 * لیست ریز خوراک‌ها.
 */
public class FoodAdapter extends RecyclerView.Adapter<FoodAdapter.FoodViewHolder> {

    public Context context;
    public List<FoodItem> foods;
    public OnSelectListener listener;

    public FoodAdapter(Context context, List<FoodItem> foods, OnSelectListener listener) {
        this.context = context;
        this.foods = foods;
        this.listener = listener;
    }

    @NonNull
    @Override
    public FoodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.recycle_food, parent, false);
        return new FoodViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull FoodViewHolder holder, int position) {
        // Every bind collapses the hidden section, so a recycled holder starts collapsed whatever
        // state it had before.
        holder.hiddenLayout.setVisibility(View.GONE);
        holder.nameText.setText(foods.get(position).name);
        // A fresh listener is created on each bind with the current position, so it indexes foods
        // as the list stood at bind time.
        holder.rowLayout.setOnClickListener(new FoodClickListener2(this, position));
    }

    @Override public int getItemCount() { return foods.size(); }

    // ═══ ViewHolder ═══
    public static class FoodViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public LinearLayout hiddenLayout, rowLayout;

        /**
         * Looks up the three views once per holder from recycle_food, so binding only sets text,
         * visibility and the listener.
         */
        public FoodViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText     = itemView.findViewById(R.id.txt_food);
            hiddenLayout = itemView.findViewById(R.id.ln_rc_food);
            rowLayout    = itemView.findViewById(R.id.ln_rv_food_parent);
        }
    }
}
