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
import androidx.recyclerview.widget.RecyclerView;

import app.database.WeightCalorieDb;
import app.model.SeasonList;
import app.model2.ValueHolder;

import com.example.jazireh.R;
import com.github.mikephil.charting.charts.LineChart;

import f.g.b.a.f.d_2;
import f.g.b.a.i.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists goals, each with a colour by level and, when it has values, a line chart of them.
 */
public class HadafReportAdapter extends RecyclerView.e_2 {
    public Context context;
    public List<SeasonList> items;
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
    public RecyclerView.a0 g(@NonNull ViewGroup p, int v) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.rv_hadafreports, p, false);
        return new HadafViewHolder(view);
    }

    @Override
    public void f(RecyclerView.a0 holder, int position) {
        HadafViewHolder h = (HadafViewHolder) holder;
        // Every bind resets the toggle label, so a recycled row always starts with its report
        // section treated as closed.
        h.moreText.setText("\u0628\u06cc\u0634\u062a\u0631");
        h.statusText.setText(items.get(position).description);
        h.startDateText.setText(items.get(position).author);
        h.endDateText.setText(items.get(position).source);
        h.hadafNameText.setText(items.get(position).name);

        // Levels other than 1 to 3 set no colour, so a recycled row keeps the previous colour.
        if (items.get(position).level == 1) {
            h.colorImage.setBackgroundColor(e.h.c.a.b(context, R.color.green_100));
        } else if (items.get(position).level == 2) {
            h.colorImage.setBackgroundColor(e.h.c.a.b(context, R.color.green_new));
        } else if (items.get(position).level == 3) {
            h.colorImage.setBackgroundColor(e.h.c.a.b(context, R.color.orange_400));
        }

        h.deleteImage.setOnClickListener(new DeleteHadafClickListener(this, position));
        h.cardView.setOnClickListener(new EmptyClickListener(this));
        h.moreText.setOnClickListener(new ToggleMoreClickListener(this, position, h));
        // Goals without values skip chart setup, and a recycled chart keeps whatever it showed
        // before.
        if (items.get(position).values.size() > 0) {
            List<ValueHolder> valueItemList = new ArrayList<>();
            for (int i = 0; i < items.get(position).values.size(); i++) {
                ValueHolder item = new ValueHolder();
                // Values are truncated to int, so 72.9 is plotted as 72.
                item.value = (int) items.get(position).values.get(i).floatValue();
                valueItemList.add(item);
            }
            // labels are expected to line up by index with values; the label count is taken from
            // the value count.
            List<String> labels = items.get(position).tags;
            LineChart chart = h.chart;
            ArrayList<String> labelList = new ArrayList<>();
            labelList.addAll(labels);
            f.g.b.a.d.h_2 xAxis = chart.getXAxis();
            xAxis.E = 2;
            xAxis.s = false;
            xAxis.i = Color.BLACK;
            xAxis.e = Color.BLACK;
            xAxis.a(9.0F);
            xAxis.g = Color.BLACK;
            xAxis.s = false;
            xAxis.u = true;
            xAxis.f(1.0F);
            xAxis.q = true;
            chart.getXAxis().f_3 = new d_2(labelList);
            chart.getXAxis().g(valueItemList.size(), false);
            chart.getAxisLeft().i = Color.BLACK;
            chart.getAxisRight().i = Color.BLACK;
            chart.findFocus();
            chart.setTouchEnabled(true);
            chart.setDragEnabled(true);
            chart.setScaleEnabled(false);
            chart.setPinchZoom(true);
            chart.setExtraRightOffset(5.0F);
            chart.setExtraLeftOffset(5.0F);
            chart.setExtraBottomOffset(5.0F);
            chart.getDescription().a(14.0F);
            chart.getDescription().e = Color.BLACK;
            chart.getDescription().f_3 = "";
            chart.getLegend().a = false;
            chart.g(500);
            chart.e(500);
            // About four points fit on screen: 12 values give a scale of 3, and fewer than 4
            // values are held at 1.
            float scale = valueItemList.size() / 4.0F;
            f.g.b.a.m.h_2 viewPort = chart.x;
            viewPort.g = scale < 1.0F ? 1.0F : scale;
            viewPort.k(viewPort.a, viewPort.b);
            f.g.b.a.m.h_2 viewPort1 = chart.x;
            viewPort1.e = 1.0F;
            viewPort1.k(viewPort1.a, viewPort1.b);
            // Moves the view to the last x position so the newest values show first.
            float lastX = valueItemList.size();
            f.g.b.a.m.h_2 viewPort2 = chart.x;
            f.g.b.a.m.f_2 valueTransformer = chart.i0;
            b_2 moveJob = (f.g.b.a.i.a) f.g.b.a.i.a.l.b();
            moveJob.g = viewPort2;
            moveJob.h = lastX;
            moveJob.i = 0.0F;
            moveJob.j = valueTransformer;
            moveJob.k = chart;
            f.g.b.a.m.h_2 viewPort3 = chart.x;
            // Run the job now if the chart already has a size, else queue it
            if (viewPort3.d > 0.0F && viewPort3.c > 0.0F) {
                chart.post(moveJob);
            } else {
                chart.I.add(moveJob);
            }
            chart.p();
            ArrayList<f.g.b.a.e.j_2> entries = new ArrayList<>();
            if (valueItemList.size() > 0) {
                for (int i = 0; i < valueItemList.size(); i++) {
                    entries.add(new f.g.b.a.e.j_2(i, valueItemList.get(i).value));
                }
            }
            f.g.b.a.e.l_2 dataSet = new f.g.b.a.e.l_2(entries, "");
            dataSet.G0(e.h.c.a.b(context, R.color.green_new));
            dataSet.H0(Color.GREEN);
            dataSet.B = true;
            dataSet.I0(18.0F);
            dataSet.H0(Color.BLACK);
            dataSet.O0(4.0F);
            dataSet.C = 4;
            DisplayMetrics metrics = f.g.b.a.m.g_2.a;
            // The fill drawable is only used on API 18 and later; older versions get a black fill
            // colour.
            if (Build.VERSION.SDK_INT >= 18) {
                dataSet.y = e.h.c.a.c(context, R.drawable.weight_report);
            } else {
                dataSet.N0(Color.BLACK);
            }
            chart.setData(new f.g.b.a.e.k_2(dataSet));
            chart.invalidate();
        }
    }

    @Override
    public int a() {
        return items.size();
    }

    /**
     * Caches the row's views so binding does not look them up again.
     */
    public class HadafViewHolder extends RecyclerView.a0 {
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
