/*
 * Binds FruitProfile records to the rows of the calorie-intake report list, in the same way as the
 * burn list. Each holder gets one inflated row, IntakeViewHolder finds its four text views once,
 * and each bind reads the record at the given position. A row shows the title, the calorie value,
 * a meal label worked out from stock, and the notes.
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

public class CalorieIntakeAdapter extends RecyclerView.Adapter<CalorieIntakeAdapter.IntakeViewHolder> {

    public Context context;
    public List<FruitProfile> items;

    public CalorieIntakeAdapter(Context context, List<FruitProfile> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public IntakeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.rv_reports_getculory, parent, false);
        return new IntakeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(IntakeViewHolder holder, int position) {

        holder.nameText.setText(items.get(position).title);

        // The int cast cuts the float toward zero, so 310.9 is shown as 310.
        UiHelpers.setIntText((int) (items.get(position).soilMoisture).floatValue(), "", holder.valueText);
        String vade;
        // stock is used as a meal code here: 0 breakfast, 1 lunch, 2 dinner, 3 snack. Any other
        // value, negatives included, falls through to the unknown label, so a new code needs its
        // own branch or it is shown as unknown.
        if (items.get(position).stock == 0) {
            vade = "صبحانه";
        } else if (items.get(position).stock == 1) {
            vade = "ناهار";
        } else if (items.get(position).stock == 2) {
            vade = "شام";
        } else if (items.get(position).stock == 3) {
            vade = "میان وعده";
        } else {
            vade = "نامعلوم";
        }
        holder.vadeText.setText(vade);
        holder.timeText.setText(items.get(position).notes);
    }

    public class IntakeViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, valueText, vadeText, timeText;

        public IntakeViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txt_rvReportsget_name);
            valueText = itemView.findViewById(R.id.txt_rvReportsget_value);
            vadeText = itemView.findViewById(R.id.txt_rvReportsget_vade);
            timeText = itemView.findViewById(R.id.txt_rvReportsget_time);
        }
    }
}
