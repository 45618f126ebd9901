/*
 * Adapts a list of BuyPlanItem into rv_buy rows, each showing the title in nameText and the date
 * in dateText; PlanListDialog attaches it to its RecyclerView.
 */
package app.purchase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.R;

import java.util.List;

/**
 * RecyclerView adapter that binds plan items to simple title/date rows.
 */
public class PlanAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Held by reference; getItemCount reads its size on every call, so a null list throws as soon
     * as the RecyclerView asks for the count.
     */
    public List<BuyPlanItem> plans;

    public PlanAdapter(Context context, List<BuyPlanItem> plans) {
        this.context = context;
        this.plans = plans;
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.rv_buy, parent, false);
        return new PlanViewHolder(v);
    }

    /**
     * Rows are display-only with no click handling. The cast is sound because onCreateViewHolder
     * only ever creates PlanViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((PlanViewHolder) holder).dateText.setText(plans.get(position).date);
        ((PlanViewHolder) holder).nameText.setText(plans.get(position).title);


    }

    public class PlanViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, dateText;

        public PlanViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txt_rvbuy_name);
            dateText = itemView.findViewById(R.id.txt_rvbuy_date);
        }
    }
}
