/*
 * Shows a line chart of one body-measurement history (weight or one of five girths) for the first
 * selected user profile. onCreate binds the views, keeps only the profiles marked as selected,
 * turns the intent's type extra into a spinner position and attaches the back, spinner, chart and
 * delete listeners, each built with this activity. The static updateChart reads the stored records
 * for a type key, inserts a first weight row from the profile when no weight history exists, sorts
 * the records by their slash-separated date captions, then fills the parallel points and dates
 * lists and configures the chart. The work happens in shared public fields (records,
 * sortedRecords, dates, points, holder, activeUserList), which updateChart clears and rebuilds on
 * every call.
 */
package com.example.jazireh.Reports;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.database.UserDatabaseHelper;
import app.database.WeightDatabase;
import app.model.FloatLabel;
import app.model.UserProfile;
import app.model2.ValueHolder;
import app.nutrition.DateFormatter;
import app.report.ui.DorhaBackClickListener;
import app.report.ui.DorhaChartSelectListener;
import app.report.ui.DorhaSpinnerListener;
import app.report.ui.ResetHadafClickListener;
import app.util.UiHelpers;

import com.example.jazireh.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field is public, and the listener objects created in onCreate receive this activity
 * instance.
 */
public class ReportOfWeight_Dorha extends AppCompatActivity
{

    // ui components
    public LineChart weightChart;
    public ImageView backImage;
    public TextView noDataText, dateText,valueText,deleteText;
    public Spinner reportSpinner;
    public CardView valueCard;

    // databases
    public UserDatabaseHelper userStore ;
    public WeightDatabase dbHelper ;

    // chart data components
    public List<FloatLabel> records = new ArrayList<FloatLabel> ();
    /**
     * Scratch list used only inside updateChart; after sorting, its contents are copied back into
     * records and it is emptied again.
     */
    public List<FloatLabel> sortedRecords = new ArrayList<FloatLabel> ();
    public ValueHolder holder;
    /**
     * After updateChart, points and dates are parallel: index i of each refers to the same record,
     * and that index is also the chart entry's x value.
     */
    public List<ValueHolder> points = new ArrayList<ValueHolder>();
    public List<String> dates = new ArrayList<String>();

    // helpers
    public List <UserProfile> userList = new ArrayList<UserProfile> ();
    public List <UserProfile> activeUserList = new ArrayList<UserProfile> ();
    public List<String> spinnerItems = new ArrayList<String>();
    /**
     * Overwritten in onCreate by the intent's type extra, so this default only holds before
     * onCreate runs.
     */
    public String wantedReport = "weight" ;
    /**
     * Index into spinnerItems; stays 0 (weight) when the type extra matches none of the six keys.
     */
    public int spinnerPosition = 0 ;
    public DateFormatter dataProvider = new DateFormatter ();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_of_weight_dorha);

        userStore = new UserDatabaseHelper(this);

        // Bumps a usage counter column in the user database once per creation of this screen.
        userStore.incrementTrackerCount("COL_REPORTOFWEIGHTCOUNT");

        dbHelper = new WeightDatabase (ReportOfWeight_Dorha.this);

        // The expected values are the same keys that updateChart uses as column names.
        wantedReport = getIntent().getStringExtra("type");

        // Status bar colouring needs Lollipop or later, so older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window=getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }

        weightChart = findViewById(R.id.lineChartGetWeight);
        backImage = findViewById(R.id.img_report_back);

        TextView titleText = findViewById(R.id.txt_title_weight_report);
        reportSpinner = findViewById(R.id.sp_weight_report);
        noDataText = findViewById(R.id.txt_no_data);
        valueCard = findViewById(R.id.cv_report_weight_dorha_show_value);
        dateText = findViewById(R.id.txt_report_weight_dorha_date);
        valueText = findViewById(R.id.txt_report_weight_dorha_value);
        deleteText = findViewById(R.id.txt_report_of_wd_delete_data);

        // The order of these six labels must match the positions assigned from the type extra
        // further down.
        spinnerItems.add("تغییرات وزن");
        spinnerItems.add("تغییرات دور باسن");
        spinnerItems.add("تغییرات دور شکم");
        spinnerItems.add("تغییرات دور سینه");
        spinnerItems.add("تغییرات دور ران");
        spinnerItems.add("تغییرات دور بازو");

        userList.clear();
        // loadProfiles replaces the list object, so the clear above only empties the old list.
        userList = userStore.loadProfiles();

        // Only profiles with userSelected == 1 are kept, and updateChart reads just the first of
        // them; when no profile exists, activeUserList stays empty and updateChart shows the
        // no-data text.
        if(userList.size() > 0)
        {
            for(int i = 0; i < userList.size(); i++)
            {
                if(userList.get(i).userSelected == 1)
                {
                    activeUserList.add(userList.get(i));
                }
            }
        }
        else
        {
            LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = li.inflate(R.layout.toast_custom_deny, null);

            Toast toast = new Toast(ReportOfWeight_Dorha.this);
            toast.setView(layout);

            TextView txtCustomToast = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(txtCustomToast, "هیچ کاربری انتخاب نشده", toast, Toast.LENGTH_SHORT);
        }

        backImage.setOnClickListener(new DorhaBackClickListener(this));

        ArrayAdapter<String> aa = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, spinnerItems);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        reportSpinner.setAdapter(aa);

        // Maps the type key to its spinner position, for example "dore_ran" gives 4.
        if(wantedReport.equals("weight"))
        {
            spinnerPosition = 0 ;
        }
        else if(wantedReport.equals("dore_basan"))
        {
            spinnerPosition = 1 ;
        }
        else if(wantedReport.equals("dore_shekam"))
        {
            spinnerPosition = 2 ;
        }
        else if(wantedReport.equals("dore_sine"))
        {
            spinnerPosition = 3 ;
        }
        else if(wantedReport.equals("dore_ran"))
        {
            spinnerPosition = 4 ;
        }
        else if(wantedReport.equals("dore_bazo"))
        {
            spinnerPosition = 5 ;
        }

        reportSpinner.setSelection(spinnerPosition);
        reportSpinner.setOnItemSelectedListener(new DorhaSpinnerListener (this));

        deleteText.setOnClickListener(new ResetHadafClickListener (this));
    }

    /**
     * Redraws the chart for typeName, which is expected to be one of the six column keys; any
     * other key leaves records empty, so the no-data text is shown. A new WeightDatabase is opened
     * on each call.
     */
    public static void updateChart(ReportOfWeight_Dorha activity, String typeName) {
        activity.dbHelper = new WeightDatabase(activity);

        // The value card is hidden at the start of every redraw.
        activity.valueCard.setVisibility(View.GONE);

        activity.records.clear();
        activity.sortedRecords.clear();
        activity.dates.clear();

        // With no selected user, the chart is hidden and the method returns before touching the
        // database.
        if (activity.activeUserList.isEmpty()) {
            activity.weightChart.setVisibility(View.GONE);
            activity.noDataText.setVisibility(View.VISIBLE);
            return;
        }

        if (typeName.equals("weight")) {
            activity.records = activity.dbHelper.getWeightPoints(activity.activeUserList.get(0).id, "weight");

            // no weight history yet: store the profile's current measurements as the first record
            if(activity.records.size() == 0)
            {
                // The time column stores the result of UiHelpers.encodeText applied to the
                // literal, not a clock value.
                String encTime = UiHelpers.encodeText("time");

                SQLiteOpenHelper databaseHelper = activity.dbHelper;
                int user_id = activity.activeUserList.get(0).id;
                String currentDate = activity.currentDate();

                // The seed row is written directly through the helper's writable database, filling
                // each column from the profile field listed beside it, with today's date in the
                // day column.
                SQLiteDatabase db = databaseHelper.getWritableDatabase();
                ContentValues cv = new ContentValues();
                cv.put("user_id", user_id);
                cv.put("weight", activity.activeUserList.get(0).weight);
                cv.put("dore_basan", activity.activeUserList.get(0).doreBasan);
                cv.put("dore_shekam", activity.activeUserList.get(0).doreKamar);
                cv.put("dore_sine", activity.activeUserList.get(0).doreGardan);
                cv.put("dore_ran", activity.activeUserList.get(0).doreRan);
                cv.put("dore_bazo", activity.activeUserList.get(0).doreBazo);
                cv.put("addbyjazireh", 0.0f);
                cv.put("time", encTime);
                cv.put("day", currentDate);
                db.insert("weight_dorha", null, cv);

                // In-memory copy of the inserted row so the chart shows one point without querying
                // again; only weight and caption are set.
                FloatLabel obj = new FloatLabel();

                obj.weight = activity.activeUserList.get(0).weight;
                obj.caption = activity.currentDate();

                activity.records.add(obj);
            }
        } else if (typeName.equals("dore_basan")) {
            activity.records = activity.dbHelper.getWeightPoints(activity.activeUserList.get(0).id, "dore_basan");
        } else if (typeName.equals("dore_shekam")) {
            activity.records = activity.dbHelper.getWeightPoints(activity.activeUserList.get(0).id, "dore_shekam");
        } else if (typeName.equals("dore_sine")) {
            activity.records = activity.dbHelper.getWeightPoints(activity.activeUserList.get(0).id, "dore_sine");
        } else if (typeName.equals("dore_ran")) {
            activity.records = activity.dbHelper.getWeightPoints(activity.activeUserList.get(0).id, "dore_ran");
        } else if (typeName.equals("dore_bazo")) {
            activity.records = activity.dbHelper.getWeightPoints(activity.activeUserList.get(0).id, "dore_bazo");
        }

        activity.points.clear();

        // Only records with a positive value contribute a date, so zero or negative measurements
        // are never charted.
        for (int i = 0; i < activity.records.size(); i++) {
            if (activity.records.get(i).weight > 0) {
                activity.dates.add(activity.records.get(i).caption);
            }
        }

        // to arrange chart dates
        List<Long> oasdas = new ArrayList<>();
        // A caption like "1402/05/09" becomes the key 14020509, so numeric order is date order
        // only when the parts have fixed, zero-padded widths. Captions with fewer than three parts
        // give no key, and non-digit parts make Long.parseLong throw NumberFormatException.
        for (int i = 0;i < activity.dates.size(); i++) {
            String[] separated = activity.dates.get(i).split("/");

            if (separated.length > 2) {
                long date = Long.parseLong(separated[0]+separated[1]+separated[2]);

                oasdas.add(date);
            }
        }

        Collections.sort(oasdas);

        // Marks records already taken, so two records with the same date (two keys 14020509) match
        // two different records: the first key takes the lower index, the second the next one.
        boolean[] used = new boolean[activity.records.size()];

        // Sorted keys are matched back to records. For each key, the first record not yet taken
        // with the same joined date is taken.
        for (int i = 0;i < oasdas.size(); i++) {
            for (int j = 0; j < activity.records.size(); j++) {
                // Splits every record's caption, including those with non-positive values, and
                // therefore assumes each caption has at least three parts.
                String[] preSeparated = activity.records.get(j).caption.split("/");

                // The key is built by UiHelpers.parseLongFromBuilder from the first two parts and
                // the third part; a record is matched only when this equals the key made by plain
                // concatenation above.
                long sortedDate = UiHelpers.parseLongFromBuilder(new StringBuilder().append(preSeparated[0])
                        .append(preSeparated[1]), preSeparated[2]);

                if (!used[j] && sortedDate == oasdas.get(i)) {
                    used[j] = true;
                    activity.sortedRecords.add(activity.records.get(j));

                    // Setting j to the size ends the inner loop once a record is taken, so each
                    // key claims exactly one record.
                    j = activity.records.size();
                }
            }
        }

        // From here on, records holds only the matched records in date order; records without a
        // key are dropped.
        activity.records.clear();

        activity.records.addAll(activity.sortedRecords);

        activity.sortedRecords.clear();

        activity.dates.clear();

        // Rebuilds points and dates in sorted order. The cast to int drops the fraction, so 72.8
        // is plotted as 72.
        for (int i = 0; i < activity.records.size(); i++) {
            if (activity.records.get(i).weight > 0) {
                activity.holder = new ValueHolder();

                activity.holder.value = (int) activity.records.get(i).weight;

                activity.points.add(activity.holder);
                activity.dates.add(activity.records.get(i).caption);
            }
        }

        if (activity.points.size() > 0) {
            activity.weightChart.setVisibility(View.VISIBLE);
            activity.noDataText.setVisibility(View.GONE);
            List<ValueHolder> dataPoints = activity.points;
            List<String> xAxisValues = activity.dates;

            LineChart chart = activity.weightChart;

            // The axis formatter gets its own list of labels, separate from activity.dates, which
            // the next call clears.
            ArrayList<String> xAxisValuesClone = new ArrayList<String>();

            xAxisValuesClone.addAll(xAxisValues);

            XAxis xAxis = chart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setAxisLineColor(Color.BLACK);
            xAxis.setTextColor(Color.BLACK);
            xAxis.setTextSize(9f);
            xAxis.setGridColor(Color.GRAY);
            xAxis.setDrawGridLines(true);
            xAxis.setDrawLabels(true);
            // Granularity 1 keeps at most one label per integer x, matching the
            // one-entry-per-index layout.
            xAxis.setGranularity(1f);
            xAxis.setGranularityEnabled(true);

            chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xAxisValuesClone));
            chart.getAxisLeft().setAxisLineColor(Color.BLACK);
            chart.findFocus();
            chart.setTouchEnabled(true);
            chart.setDragEnabled(true);
            chart.setScaleEnabled(true);
            chart.setPinchZoom(true);
            chart.setExtraRightOffset(8);
            chart.setExtraLeftOffset(8);
            chart.setExtraBottomOffset(8);
            chart.getDescription().setTextSize(10);
            chart.getDescription().setTextColor(Color.BLACK);
            chart.getDescription().setText("");
            chart.getLegend().setEnabled(false);
            chart.animateY(500);
            chart.animateX(500);
            chart.notifyDataSetChanged();
            chart.getAxisRight().setEnabled(false);

            // draw pointes
            ArrayList<Entry> barEntries = new ArrayList<>();
            if (dataPoints.size() > 0) {
                for (int i = 0; i < dataPoints.size(); i++) {
                    // x is the position in sorted order, not the real spacing between dates, so
                    // uneven gaps between measurements are drawn as equal steps.
                    barEntries.add(new Entry(i, dataPoints.get(i).value));
                }
            }

            LineDataSet barDataSet = new LineDataSet(barEntries, "");

            barDataSet.setColor(ContextCompat.getColor(activity, R.color.green_new));
            barDataSet.setValueTextColor(Color.GREEN);
            barDataSet.setDrawFilled(true);
            barDataSet.setValueTextSize(8);
            barDataSet.setValueTextColor(Color.BLACK);
            barDataSet.setLineWidth(3);
            barDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

            int colorId = 0;

            boolean enabled = false;

            // The gradient drawable fill is used only from API 18 on; older devices get a plain
            // black fill.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
            {
                enabled = true;
            }

            if (enabled) {
                colorId = R.drawable.weight_report;

                barDataSet.setFillDrawable(ContextCompat.getDrawable(activity, colorId));
            } else {
                barDataSet.setFillColor(Color.BLACK);
            }

            LineData data = new LineData (barDataSet);

            chart.setData(data);

            chart.invalidate();

            // The selection listener receives the activity, including the value card that was
            // hidden at the start of this call.
            chart.setOnChartValueSelectedListener(new DorhaChartSelectListener (activity));
        } else {
            activity.weightChart.setVisibility(View.GONE);
            activity.noDataText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Supplies both the stored day and the caption of the seed record, so its format must split on
     * "/" into three numeric parts for the sort to place that record.
     */
    public final String currentDate() {
        return dataProvider.getCurrentDate();
    }
}
