/*
 * Binds a list of FruitProfile records to the rows of the burned-calorie report list.
 * onCreateViewHolder inflates one row layout per holder, BurnViewHolder finds its three text views
 * once, and onBindViewHolder fills them from the record at the given position. The adapter reads
 * the shared items list on every call, so changes to that list only appear after the owner
 * notifies the adapter.
 */
package app.report.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.R;

import java.util.List;

import app.model.FruitProfile;
import app.util.UiHelpers;

public class BurnCalorieAdapter extends RecyclerView.Adapter<BurnCalorieAdapter.BurnViewHolder> {

    public Context context;
    public List<FruitProfile> items;

    public BurnCalorieAdapter(Context context, List<FruitProfile> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BurnViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.rv_reports_burncalory, parent, false);
        return new BurnViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BurnViewHolder holder, int position) {

        holder.typeText.setText(items.get(position).summary);

        // burned calories are stored as negative values
        UiHelpers.setIntText((int) (items.get(position).soilMoisture * -1), "", holder.zamanText);

        holder.sayatText.setText(items.get(position).notes);


    }

    public class BurnViewHolder extends RecyclerView.ViewHolder {
        public TextView typeText, zamanText, sayatText;

        public BurnViewHolder(@NonNull View itemView) {
            super(itemView);
            typeText = itemView.findViewById(R.id.txt_rvReportsBurn_type);
            zamanText = itemView.findViewById(R.id.txt_rvReportsBurn_zaman);
            sayatText = itemView.findViewById(R.id.txt_rvReportsBurn_sayat);
        }
    }
}
