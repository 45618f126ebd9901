package com.example.jazireh.Reports;

import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.utils.Utils;

import app.nutrition.JalaliDate;
import app.nutrition.DateFormatter;
import app.tordevik.TordevikDbHelper;
import app.model.FruitProfile;
import app.model2.ValueHolder;
import com.example.jazireh.Reports.PageLoadTask;
import app.report.ui.ReportUpdater;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Reports extends AppCompatActivity {

    public List<String> dataList = new ArrayList<>();


    /**
     * Draws holderList as bars for the "mahane" or "haftegi" period. Any other period_type leaves
     * the chart untouched, but setChartVisibility("bar") has already run by then.
     */
    public static void drawBarChart(Reports reports, List<ValueHolder> holderList,List<String>dateList, BarChart chart, String title, String period_type){
        // The visibility switch happens before period_type is checked, so an unknown period still
        // changes which chart is shown.
        reports.setChartVisibility("bar");

        List<BarEntry> lineEntries = new ArrayList<>();
        BarData lineData = null;
        XAxis xAxis10 = null;
        ArrayList<String> lineChartLabel = new ArrayList<>();

        // The two branches differ only in the bar colour passed to G0. Style changes must be made
        // in both.
        if(period_type.equals("mahane")){
            lineChartLabel.addAll(dateList);
            xAxis10 = chart.getXAxis();

            // x axis style
            xAxis10.E = 2;
            xAxis10.s = false;
            xAxis10.i = -1;
            xAxis10.e = -1;
            xAxis10.a(14.0F);
            xAxis10.g = -1;
            xAxis10.s = false;
            xAxis10.u = true;
            xAxis10.f(1.0F);
            xAxis10.q = true;
            chart.getXAxis().f_3 = new IndexAxisValueFormatter(lineChartLabel);    //labels points from datelist

            chart.getAxisLeft().i = -1;
            chart.getAxisRight().i = -1;

            chart.setTouchEnabled(true);
            chart.setDragEnabled(true);
            chart.setScaleEnabled(true);
            chart.setPinchZoom(true);

            chart.setExtraRightOffset(5f);          //extra spaces in chart (4 edges)
            chart.setExtraLeftOffset(5f);
            chart.setExtraBottomOffset(5f);

            chart.getDescription().a(14.0F);
            chart.getDescription().e = -1;
            chart.getDescription().f_3 = title;

            chart.getLegend().a = false;         //hide table of colors

            chart.g(500);
            chart.e(500);

            // Each entry's x is its list index. IndexAxisValueFormatter turns x = i into
            // dateList.get(i), so dateList must line up with holderList index for index. For
            // example, the value at index 3 is labelled with dateList.get(3).
            if (holderList.size()>0) {
                for (int i = 0; i < holderList.size(); i++) {
                    lineEntries.add(new BarEntry(i, holderList.get(i).value));
                }
            }

            // The empty label is never seen because the legend is hidden above.
            BarDataSet attributes = new BarDataSet(lineEntries,"");  //dataSet from the entries
            attributes.G0(ContextCompat.getColor(reports, R.color.chartColor));
            attributes.H0(-1);
            lineData = new BarData(attributes);
        }

        else if(period_type.equals("haftegi")){
            lineChartLabel.addAll(dateList);
            xAxis10 = chart.getXAxis();

            // x axis style
            xAxis10.E = 2;
            xAxis10.s = false;
            xAxis10.i = -1;
            xAxis10.e = -1;
            xAxis10.a(14.0F);
            xAxis10.g = -1;
            xAxis10.s = false;
            xAxis10.u = true;
            xAxis10.f(1.0F);
            xAxis10.q = true;
            chart.getXAxis().f_3 = new IndexAxisValueFormatter(lineChartLabel);    //labels points from datelist

            chart.getAxisLeft().i = -1;
            chart.getAxisRight().i = -1;

            chart.setTouchEnabled(true);
            chart.setDragEnabled(true);
            chart.setScaleEnabled(true);
            chart.setPinchZoom(true);

            chart.setExtraRightOffset(5f);          //extra spaces in chart (4 edges)
            chart.setExtraLeftOffset(5f);
            chart.setExtraBottomOffset(5f);

            chart.getDescription().a(14.0F);
            chart.getDescription().e = -1;
            chart.getDescription().f_3 = title;

            chart.getLegend().a = false;         //hide table of colors

            chart.g(500);
            chart.e(500);

            if (holderList.size()>0) {
                for (int i = 0; i < holderList.size(); i++) {
                    lineEntries.add(new BarEntry(i, (float) holderList.get(i).value));
                }
            }
            BarDataSet attributes = new BarDataSet(lineEntries,"");  //dataSet from the entries
            attributes.G0(-1);
            attributes.H0(-1);
            lineData = new BarData(attributes);
        }

        else {
            return;
        }

        // setData alone does not redraw, so invalidate forces the chart to repaint with the new
        // data.
        chart.setData(lineData); //plot attributes
        chart.invalidate();
    }
    /**
     * Draws holderList as a line for the "mahane" or "haftegi" period. Any other period_type
     * returns early, after setChartVisibility("line") has already run.
     */
    public static void drawLineChart(Reports reports, List<ValueHolder> holderList,List<String>dateList,LineChart chart, String title, String period_type) {
        reports.setChartVisibility("line");
        LineData lineData = null;
        List<Entry> lineEntries = new ArrayList<>();
        XAxis xAxis11 = null;
        ArrayList<String> lineChartLabel = new ArrayList<>();

        if (period_type.equals("mahane")) {

            lineChartLabel.addAll(dateList);
            xAxis11 = chart.getXAxis();

            // x axis style
            xAxis11.E = 2;
            xAxis11.s = false;
            xAxis11.i = -1;
            xAxis11.e = -1;
            xAxis11.a(14.0F);
            xAxis11.g = -1;
            xAxis11.s = false;
            xAxis11.u = true;
            xAxis11.f(1.0F);
            xAxis11.q = true;
            chart.getXAxis().f_3 = new IndexAxisValueFormatter(lineChartLabel);    //labels points from datelist

            //The number of labels you want along the X-Axis
            chart.getXAxis().setLabelCount(6,true);


            chart.getAxisLeft().i = -1;
            chart.getAxisRight().i = -1;

            chart.setTouchEnabled(true);
            chart.setDragEnabled(true);
            chart.setScaleEnabled(true);
            chart.setPinchZoom(true);

            chart.setExtraRightOffset(5f);          //extra spaces in chart (4 edges)
            chart.setExtraLeftOffset(5f);
            chart.setExtraBottomOffset(5f);

            chart.getDescription().a(14.0F);
            chart.getDescription().e = -1;
            chart.getDescription().f_3 = title;

            chart.getLegend().a = false;         //hide table of colors

            chart.g(500);
            chart.e(500);

            if (holderList.size() > 0) {
                for (int i = 0; i < holderList.size(); i++) {
                    lineEntries.add(new Entry(i, (float) holderList.get(i).value));
                }
            }

            LineDataSet attributes = new LineDataSet(lineEntries, "");  //dataSet from the entries
            attributes.G0(ContextCompat.getColor(reports, R.color.chartColor));
            attributes.H0(-1);

            attributes.B = true;
            attributes.C = 4;
            attributes.O0(4.0f);

            DisplayMetrics metrics = Utils.a;
            //colorize under Line
            if (Build.VERSION.SDK_INT >= 18) {
                attributes.y = ContextCompat.getDrawable(reports, R.drawable.fade_red);
            } else {
                attributes.N0(Color.BLACK);//graph shaded color
            }

            lineData = new LineData(attributes);
        }


        else if (period_type.equals("haftegi")) {

            // Unlike the monthly branch, this one uses a smaller label text size, forces four
            // labels and sets no drawable fill.
            lineChartLabel.addAll(dateList);
            xAxis11 = chart.getXAxis();

            // x axis style
            xAxis11.E = 2;
            xAxis11.s = false;
            xAxis11.i = -1;
            xAxis11.e = -1;
            xAxis11.a(10.0F);
            xAxis11.g = -1;
            xAxis11.s = false;
            xAxis11.u = true;
            chart.getXAxis().f_3 = new IndexAxisValueFormatter(lineChartLabel);    //labels points from datelist
            //The number of labels you want along the X-Axis
            chart.getXAxis().setLabelCount(4,true);

            chart.getAxisLeft().i = -1;
            chart.getAxisRight().i = -1;

            chart.setTouchEnabled(true);
            chart.setDragEnabled(true);
            chart.setScaleEnabled(true);
            chart.setPinchZoom(true);

            chart.setExtraRightOffset(5f);          //extra spaces in chart (4 edges)
            chart.setExtraLeftOffset(5f);
            chart.setExtraBottomOffset(5f);

            chart.getDescription().a(14.0F);
            chart.getDescription().e = -1;
            chart.getDescription().f_3 = title;

            chart.getLegend().a = false;         //hide table of colors

            chart.g(500);
            chart.e(500);

            // The x value is the index into dateList, as in the monthly branch.
            if (holderList.size() > 0) {
                for (int i = 0; i < holderList.size(); i++) {
                    lineEntries.add(new Entry(i, (float) holderList.get(i).value));
                }
            }

            //dataSet from the entries
            LineDataSet attributes = new LineDataSet(lineEntries, "");
            attributes.G0(-1);
            attributes.H0(-1);
            attributes.C = 4;
            lineData = new LineData(attributes);
        }

        else {
            return;
        }

        chart.setData(lineData); //plot attributes
        chart.invalidate();
    }
    /**
     * Both branches hide the two main layouts. Only the two header texts differ: they are hidden
     * for "mahane" and "haftegi" and shown for every other value.
     */
    public static void updateChartVisibility(Reports reports, String chartType) {
        if (chartType.equals("mahane") || chartType.equals("haftegi")) {
            reports.getCaloryMainLayout.setVisibility(View.GONE);
            reports.burnEnergyMainLayout.setVisibility(View.GONE);
            reports.burnEnergyText.setVisibility(View.GONE);
            reports.getCaloryText.setVisibility(View.GONE);
        } else {
            reports.getCaloryMainLayout.setVisibility(View.GONE);
            reports.burnEnergyMainLayout.setVisibility(View.GONE);
            reports.burnEnergyText.setVisibility(View.VISIBLE);
            reports.getCaloryText.setVisibility(View.VISIBLE);
        }
    }

    // Jalali dates (yyyy/MM/dd) of today and the 399 days before it
    public static List<String> getLast400Dates(Reports reports) {
        JalaliDate now = new JalaliDate();
        List<String> dates = new ArrayList<>();

        // A fresh Calendar is taken on each pass, so every offset counts back from the current
        // moment. When i = 0 the date is today, and when i = 399 it is 399 days earlier.
        for (int i = 0; i < 400; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, -i);

            int gregorianYear = calendar.get(Calendar.YEAR);
            int gregorianMonth = calendar.get(Calendar.MONTH) + 1;
            int gregorianDay = calendar.get(Calendar.DAY_OF_MONTH);

            // One JalaliDate instance is reused and overwritten on every pass. Its fields are
            // copied out at once, before the next iteration changes them.
            now.setFromGregorian(gregorianYear, gregorianMonth, gregorianDay);
            int year = now.year;
            int month = now.month;
            int day = now.day;
            String monthStr;
            String dayStr;

            // Month and day are zero-padded to two digits so every entry has the fixed yyyy/MM/dd
            // width. For example, month 3 and day 7 become "03" and "07".
            if(month<10){
                monthStr=  "0" + month;
            }else {
                monthStr= "" + month;
            }
            if(day<10){
                dayStr= "0" + day;
            }else {
                dayStr= "" + day;
            }

            // The list is ordered newest first.
            dates.add(year + "/" + monthStr + "/" + dayStr);
        }
        return dates;
    }

    // Six items of the given page, or null when the list does not reach past that page
    public static List<String> getPageItems(Reports reports, int pageIndex, List<String> itemList) {
        List<String> i;

        // A page is returned only when the list holds more than pageIndex * 6 + 6 items. For
        // example, with 12 items, page 0 needs more than 6 (it is returned), but page 1 needs more
        // than 12 (null is returned).
        if (itemList.size() > (pageIndex * 6 + 6)) {
            int startIndex = pageIndex * 6;
            int endIndex = startIndex + 6;

            i = new ArrayList<>();
            // When the bound check passes, startIndex through endIndex - 1 are all inside the
            // list, so get(j) cannot go out of range.
            for (int j = startIndex; j < endIndex; j++) {
                i.add(itemList.get(j));
            }
        }else {
            Log.i("farshad", "i: null");
            // Callers must handle null. An empty list is never returned.
            i = null;
        }
        return i;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * posted tasks run on that thread.
     */
    public Handler handler = new Handler();
    /**
     * This holds whichever task was posted last, by either postPageLoad or postPageRefresh.
     */
    public Runnable pendingTask;

    public static void postPageLoad(Reports reports, int pageIndex) {
        // Removing the previous task first means that only the most recent page request runs.
        // Because both post methods share pendingTask, a refresh cancels a pending load, and a
        // load cancels a pending refresh.
        reports.handler.removeCallbacks(reports.pendingTask);
        PageLoadTask task = new PageLoadTask(reports, pageIndex);
        // This is stored before posting so that the next call can cancel this task.
        reports.pendingTask = task;
        reports.handler.post(task);
    }
    public static void postPageRefresh(Reports reports, int pageIndex) {
        reports.handler.removeCallbacks(reports.pendingTask);
        ReportUpdater task = new ReportUpdater(reports, pageIndex);
        reports.pendingTask = task;
        reports.handler.post(task);
    }

    public ImageView lockImage1, lockImage, firstIcon, fourthIcon;
    public CardView dayCard;
    public LinearLayout getCaloryMainLayout, burnEnergyMainLayout, burnEnergyLogLayout, chartLayoutB, getCaloryLogLayout;
    public LineChart bloadSugerLineChart, mahaneLineChart;
    public TextView daySelectedText, dateFromText, dateUntilText, burnEnergyText, getCaloryText;
    public List<String> headerTexts = new ArrayList<>();
    public List<FruitProfile> profiles = new ArrayList<>();
    public RecyclerView burnEnergyList;
    /**
     * This is a separate page counter from the pageIndex arguments passed to the static helpers.
     */
    public int pageIndex2 = 0;

    public float firstValue = 0;
    public float secondValue = 0;
    public float thirdValue = 0;

    public TordevikDbHelper analyticsHelper;
    public DateFormatter dateFormatter;
}
