/*
 * Binds a list of SeasonList goals to RecyclerView cards, each showing name, description, start
 * and end text, a state color and a line chart of the goal's values. Each bind attaches a
 * DeleteHadafClickListener, an EmptyClickListener and a ToggleMoreClickListener built with that
 * position. Those listeners reach items, context, database and callback through the adapter's
 * public fields. The adapter opens its own WeightCalorieDb, which the delete listener uses to
 * remove rows.
 */
package app.report.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.database.WeightCalorieDb;
import app.model.SeasonList;
import app.model2.ValueHolder;

import com.example.jazireh.R;
import com.github.mikephil.charting.charts.LineChart;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class HadafReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * This is the same list object the caller passed in, and DeleteHadafClickListener removes from
     * it in place, so getItemCount follows those removals.
     */
    public List<SeasonList> items;
    /**
     * The adapter itself never uses this; DeleteHadafClickListener casts it to
     * ReportDatabaseHadafWeightCalorie.
     */
    public ReportRefreshListener callback;
    public WeightCalorieDb database;

    public HadafReportAdapter(Context c, List<SeasonList> list, ReportRefreshListener callback) {
        this.context = c;
        this.items = list;
        this.callback = callback;
        this.database = new WeightCalorieDb(c);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup p, int v) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates with attachToRoot false so RecyclerView adds the row itself, with the parent's
        // layout params applied.
        View view = inflater.inflate(R.layout.rv_hadafreports, p, false);
        return new HadafViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HadafViewHolder h = (HadafViewHolder) holder;
        // The toggle label is reset on every bind, and ToggleMoreClickListener compares the
        // current label with this same string to decide which way to switch.
        h.moreText.setText("\u0628\u06cc\u0634\u062a\u0631");
        h.statusText.setText(items.get(position).description);
        h.startDateText.setText(items.get(position).startText);
        h.endDateText.setText(items.get(position).endText);
        h.hadafNameText.setText(items.get(position).name);

        // States 1, 2 and 3 each pick a color; any other state leaves whatever background the
        // recycled view already had.
        if (items.get(position).state == 1) {
            h.colorImage.setBackgroundColor(ContextCompat.getColor(context, R.color.green_100));
        } else if (items.get(position).state == 2) {
            h.colorImage.setBackgroundColor(ContextCompat.getColor(context, R.color.green_new));
        } else if (items.get(position).state == 3) {
            h.colorImage.setBackgroundColor(ContextCompat.getColor(context, R.color.orange_400));
        }

        // Listeners are created again on each bind with the current position, replacing the ones a
        // recycled holder carried.
        h.deleteImage.setOnClickListener(new DeleteHadafClickListener(this, position));
        h.cardView.setOnClickListener(new EmptyClickListener(this));
        h.moreText.setOnClickListener(new ToggleMoreClickListener(this, position, h));
        // Goals without values skip chart setup, and their chart is cleared.
        if (items.get(position).values.size() > 0) {
            // Each Float value is truncated to int, e.g. 72.9 becomes 72, so the chart plots whole
            // numbers only.
            List<ValueHolder> valueItemList = new ArrayList<>();
            for (int i = 0; i < items.get(position).values.size(); i++) {
                ValueHolder item = new ValueHolder();
                item.value = (int) items.get(position).values.get(i).floatValue();
                valueItemList.add(item);
            }
            // dates gives the x-axis labels by index: through IndexAxisValueFormatter, entry i is
            // labelled with dates[i].
            List<String> labels = items.get(position).dates;
            LineChart chart = h.chart;
            ArrayList<String> labelList = new ArrayList<>();
            labelList.addAll(labels);
            XAxis xAxis = chart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setAxisLineColor(Color.BLACK);
            xAxis.setTextColor(Color.BLACK);
            xAxis.setTextSize(9.0F);
            xAxis.setGridColor(Color.BLACK);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawLabels(true);
            // Granularity 1 keeps axis steps on whole indexes, matching one label per entry.
            xAxis.setGranularity(1.0F);
            xAxis.setGranularityEnabled(true);
            chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labelList));
            // Asks for one label per value without forcing that exact count.
            chart.getXAxis().setLabelCount(valueItemList.size(), false);
            chart.getAxisLeft().setAxisLineColor(Color.BLACK);
            chart.getAxisRight().setAxisLineColor(Color.BLACK);
            chart.findFocus();
            chart.setTouchEnabled(true);
            chart.setDragEnabled(true);
            // Gesture scaling is off while dragging stays on, so the user pans across the view
            // that setScaleMinima widens below.
            chart.setScaleEnabled(false);
            chart.setPinchZoom(true);
            chart.setExtraRightOffset(5.0F);
            chart.setExtraLeftOffset(5.0F);
            chart.setExtraBottomOffset(5.0F);
            chart.getDescription().setTextSize(14.0F);
            chart.getDescription().setTextColor(Color.BLACK);
            chart.getDescription().setText("");
            chart.getLegend().setEnabled(false);
            chart.animateY(500);
            chart.animateX(500);
            // Aims for about four points per screen width: with 10 values the minimum x scale is
            // 2.5, while with 3 values 0.75 is raised to 1, so the chart is never drawn narrower
            // than full width.
            float scale = valueItemList.size() / 4.0F;
            chart.setScaleMinima(scale < 1.0F ? 1.0F : scale, 1.0F);
            float lastX = valueItemList.size();
            chart.moveViewToX(lastX);
            chart.notifyDataSetChanged();
            ArrayList<Entry> entries = new ArrayList<>();
            if (valueItemList.size() > 0) {
                for (int i = 0; i < valueItemList.size(); i++) {
                    // The entry x is the list index 0..n-1, which is what ties each point to its
                    // label in dates.
                    entries.add(new Entry(i, valueItemList.get(i).value));
                }
            }
            LineDataSet dataSet = new LineDataSet(entries, "");
            dataSet.setColor(ContextCompat.getColor(context, R.color.green_new));
            dataSet.setValueTextColor(Color.GREEN);
            dataSet.setDrawFilled(true);
            dataSet.setValueTextSize(18.0F);
            dataSet.setValueTextColor(Color.BLACK);
            dataSet.setLineWidth(4.0F);
            dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            // On API 18 and later the area under the line is filled with the weight_report
            // drawable; older versions use a plain black fill color.
            if (Build.VERSION.SDK_INT >= 18) {
                dataSet.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.weight_report));
            } else {
                dataSet.setFillColor(Color.BLACK);
            }
            chart.setData(new LineData(dataSet));
            chart.invalidate();
        } else {
            h.chart.clear();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up each row view once per inflated row, so binds reuse these references instead of
     * searching the view tree again.
     */
    public class HadafViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ImageView deleteImage;
        public ImageView colorImage;
        public TextView hadafNameText;
        public TextView statusText;
        public TextView startDateText;
        public TextView endDateText;
        public TextView moreText;
        public FrameLayout reportsLayout;
        public LineChart chart;

        public HadafViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.cv_rv_reportHadaf_parent);
            deleteImage = (ImageView) itemView.findViewById(R.id.img_rv_hadafReport_delete);
            colorImage = (ImageView) itemView.findViewById(R.id.img_rv_hadafReport_color);
            hadafNameText = (TextView) itemView.findViewById(R.id.txt_rv_hadafReport_hadafName);
            statusText = (TextView) itemView.findViewById(R.id.txt_rv_hadafReport_vaziyat);
            startDateText = (TextView) itemView.findViewById(R.id.txt_rv_hadafReport_startDate);
            endDateText = (TextView) itemView.findViewById(R.id.txt_rv_hadafReport_endDate);
            moreText = (TextView) itemView.findViewById(R.id.txt_rv_hadafReport_more);
            reportsLayout = (FrameLayout) itemView.findViewById(R.id.fm_hadafReport_reports);
            chart = (LineChart) itemView.findViewById(R.id.lch_hadafReport);
        }
    }
}
