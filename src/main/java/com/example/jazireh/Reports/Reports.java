package com.example.jazireh.Reports;

import android.widget.ImageView;
import app.nutrition.DateTokenResolver;
import app.util.UiHelpers;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import java.util.ArrayList;
import java.util.List;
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
import java.util.ArrayList;
import java.util.List;
import app.database.UserDatabaseHelper;
import java.util.ArrayList;
import java.util.List;
import android.util.Log;
import app.nutrition.DateFormatter;
import app.nutrition.JalaliDate;
import app.util.UiHelpers;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.example.jazireh.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import app.database.CalorieDbHelper;
import app.database.UserDatabaseHelper;
import app.database.WaterDatabase;
import app.tordevik.TordevikDbHelper;
import app.tordevik.TordevikEntry;
import app.model.FruitSummary;
import app.model.UserProfile;
import app.nutrition.BazaarLauncher;
import app.nutrition.DateFormatter;
import app.nutrition.DateTokenResolver;
import app.report.ui.ChartTypeClickListener;
import app.report.ui.ChartValueSelectListener;
import app.report.ui.ChartValueSelectListenerAlt;
import app.report.ui.DailyTabClickListener;
import app.report.ui.HideCardClickListener;
import app.report.ui.MonthlyTabClickListener;
import app.report.ui.NextPeriodClickListener;
import app.report.ui.PreviousPeriodClickListener;
import app.report.ui.ReportChartTypeClickListener;
import app.report.ui.ReportsChartListener;
import app.report.ui.ReportsChartNoopListener;
import app.report.ui.ReportsRefreshRunnable;
import app.report.ui.ShowPanelClickListener;
import app.report.ui.WeeklyTabClickListener;
import java.util.ArrayList;
import java.util.List;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import app.tordevik.TordevikEntry;
import java.util.ArrayList;
import java.util.List;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import app.common.util.list.ListUtils;
import app.model2.ValueHolder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import app.database.UserDatabaseHelper;
import app.tordevik.TordevikEntry;
import app.tordevik.TordevikDbHelper;
import app.model.UserProfile;
import app.model.FruitProfile;
import app.model.FruitSummary;
import app.database.CalorieDbHelper;
import app.database.WaterDatabase;
import app.util.UiHelpers;
import app.model2.ValueHolder;
import java.util.ArrayList;
import java.util.List;
import android.os.Handler;
import app.nutrition.DateFormatter;
import app.util.UiHelpers;
import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;

public class Reports extends AppCompatActivity {

    /**
     * The period on screen: "mahane", "haftegi" or "rozane", set by the three tab listeners. It is
     * empty until a tab is chosen, so the next/previous arrows and the two option dialogs reload
     * nothing before that.
     */
    public String periodType = "";
    /**
     * Cleared by each draw once its charts are in place; the option dialogs and the tab card wait
     * while it is set.
     */
    public boolean isLoading = false;
    /**
     * The pending day lookup of the burned-energy charts (ReportsChartListener), kept apart from
     * pendingTask so a tap does not cancel a page load.
     */
    public Handler selectionHandler = new Handler();
    public Runnable selectionRunnable;
    /**
     * Daily view: the last 400 days (newest first) and the six days of the page on screen, which
     * the day lookups of PositiveReportLoader and DaySelectionRunnable read.
     */
    public List<String> pages = new ArrayList<>();
    public List<String> dateLabels = new ArrayList<>();
    /**
     * Calorie-diary rows of the tapped day, and the ones its list shows.
     */
    public List<FruitProfile> reportValues = new ArrayList<>();
    public List<FruitProfile> filteredValues = new ArrayList<>();


    // Month prefixes ("yyyy/MM/") for the stored year and the two years before it
    public static List buildMonthDates(Reports reports)
    {
        // The whole list is derived from this one value. If it is null, the split below throws a
        // NullPointerException before any entry is added.
        String currentStaticDate = reports.calcUtils.resolveTemplateValue("date");
        ArrayList dates = new ArrayList<>();
        // Only the first slash-separated part is read as the year. Any later parts, such as month
        // or day, are ignored.
        String[] temp = currentStaticDate.split("/");
        int year;
        // A value with no slash splits into a single element, so it falls through to the fixed
        // year instead of being parsed.
        if (temp.length > 1)
        {
            // This throws NumberFormatException if the part before the first slash is not a plain
            // integer. A value like "abc/05" is not caught here.
            year = Integer.parseInt(temp[0]);
        }
        else
        {
            // Fallback when the stored value has no slash. The three years built below are then
            // this year and the two before it.
            year = 1400;
        }
        // The years are fixed relative to each other: firstYear, secYear and year. For example, a
        // stored "1402/07/15" gives 1400, 1401 and 1402.
        int firstYear = year - 2;
        // Entries are added oldest first and month by month, so a prefix's index in the list
        // encodes its year and month. Callers reading the list by position depend on this order.
        dates.add(firstYear + "/01/");
        dates.add(firstYear + "/02/");
        // The chained helper calls take the remaining suffixes "/03/" through "/12/" in ascending
        // order, each paired with firstYear and the same list. Reordering the arguments reorders
        // the list.
        dates.add(UiHelpers.appendAndRestartBuilder(UiHelpers.listAndReset(UiHelpers.appendAndRestartBuilder(UiHelpers.listAndReset(UiHelpers.appendAndRestartBuilder(UiHelpers.listAndReset(new StringBuilder().append( (firstYear) ), "/03/", dates, firstYear, "/04/"), firstYear, "/05/", dates, firstYear), "/06/", dates, firstYear, "/07/"), firstYear, "/08/", dates, firstYear), "/09/", dates, firstYear, "/10/"), firstYear, "/11/", dates, firstYear).append("/12/").toString());
        // secYear is exactly one year before the stored year, so the three years stay consecutive.
        int secYear = year - 1;
        dates.add(secYear + "/01/");
        dates.add(secYear + "/02/");
        // This chain carries secYear from "/03/" to "/12/", then continues into the stored year
        // from "/01/" to "/12/". It ends with appendToList on the same list, so nothing is
        // returned from it.
        UiHelpers.appendToList(UiHelpers.appendAndRestartBuilder(UiHelpers.listAndReset(UiHelpers.appendAndRestartBuilder(UiHelpers.listAndReset(UiHelpers.appendAndRestartBuilder(UiHelpers.listAndReset(UiHelpers.appendAndRestartBuilder(UiHelpers.listAndReset(UiHelpers.appendAndRestartBuilder(UiHelpers.listAndReset(UiHelpers.appendAndRestartBuilder(UiHelpers.listAndReset(UiHelpers.appendAndRestartBuilder(UiHelpers.listAndReset(new StringBuilder().append( (secYear) ), "/03/", dates, secYear, "/04/"), secYear, "/05/", dates, secYear), "/06/", dates, secYear, "/07/"), secYear, "/08/", dates, secYear), "/09/", dates, secYear, "/10/"), secYear, "/11/", dates, secYear), "/12/", dates, year, "/01/"), year, "/02/", dates, year), "/03/", dates, year, "/04/"), year, "/05/", dates, year), "/06/", dates, year, "/07/"), year, "/08/", dates, year), "/09/", dates, year, "/10/"), year, "/11/", dates, year), "/12/", dates);
        // A raw ArrayList of strings of the form "yyyy/MM/", with a two-digit month, such as
        // "1400/03/". No day is included, so each entry works as a month prefix.
        return dates;
    }




    /**
     * Set and read outside this class. Nothing shown here assigns it, so it stays null until
     * another part of the class or a caller sets it.
     */
    public BarChart sugerBarChart;
    public ImageView lockImage1;
    /**
     * buildMonthDates reads this through the instance it is given, so it must be assigned before
     * that call or a NullPointerException follows.
     */
    public DateTokenResolver calcUtils;

    /**
     * The numbered float fields all start at 0.0. A slot that is never written therefore reads as
     * zero rather than as missing.
     */
    // Unused: these names of accumulator storages come from one piece of this class; the block is read and written under the names given in the comment at the end of the class.
    public float reportValue01 = 0.0F;
    public float reportValue02 = 0.0F;
    public float reportValue03 = 0.0F;
    public float reportValue04 = 0.0F;
    public float reportValue05 = 0.0F;
    public float reportValue06 = 0.0F;
    public float reportValue07 = 0.0F;
    public float reportValue08 = 0.0F;
    public float reportValue09 = 0.0F;
    public float reportValue10 = 0.0F;
    public float reportValue11 = 0.0F;
    public float reportValue12 = 0.0F;
    public float reportValue13 = 0.0F;
    public float reportValue14 = 0.0F;
    public float reportValue15 = 0.0F;
    public float reportValue16 = 0.0F;
    public float reportValue17 = 0.0F;
    public float reportValue18 = 0.0F;
    public float reportValue19 = 0.0F;
    public float reportValue20 = 0.0F;
    public float reportValue21 = 0.0F;
    public float reportValue22 = 0.0F;
    public float reportValue23 = 0.0F;
    public float reportValue24 = 0.0F;
    public float reportValue25 = 0.0F;
    public float reportValue26 = 0.0F;
    public float reportValue27 = 0.0F;
    public float reportValue28 = 0.0F;
    public float reportValue29 = 0.0F;
    public float reportValue30 = 0.0F;
    public float reportValue31 = 0.0F;
    public float reportValue32 = 0.0F;
    public float reportValue33 = 0.0F;
    public float reportValue34 = 0.0F;
    public float reportValue35 = 0.0F;
    public float reportValue36 = 0.0F;
    public float reportValue37 = 0.0F;
    public float reportValue38 = 0.0F;
    public float reportValue39 = 0.0F;
    public float reportValue40 = 0.0F;
    public float reportValue41 = 0.0F;
    public float reportValue42 = 0.0F;
    public float reportValue43 = 0.0F;
    public float reportValue44 = 0.0F;
    public float reportValue45 = 0.0F;
    public float reportValue46 = 0.0F;
    public float reportValue47 = 0.0F;
    public float reportValue48 = 0.0F;
    public float reportValue49 = 0.0F;
    public float reportValue50 = 0.0F;
    public float reportValue51 = 0.0F;
    public float reportValue52 = 0.0F;
    public float reportValue53 = 0.0F;
    public float reportValue54 = 0.0F;
    public float reportValue55 = 0.0F;
    public float reportValue56 = 0.0F;
    public float reportValue57 = 0.0F;
    public float reportValue58 = 0.0F;
    public float reportValue59 = 0.0F;
    public float reportValue60 = 0.0F;
    public float reportValue61 = 0.0F;
    public float reportValue62 = 0.0F;
    public float reportValue63 = 0.0F;
    public float reportValue64 = 0.0F;
    public float reportValue65 = 0.0F;
    public float reportValue66 = 0.0F;
    public float reportValue67 = 0.0F;
    public float reportValue68 = 0.0F;
    public float reportValue69 = 0.0F;
    public float reportValue70 = 0.0F;
    public float reportValue71 = 0.0F;
    public float reportValue72 = 0.0F;
    public float reportValue73 = 0.0F;
    public float reportValue74 = 0.0F;
    public float reportValue75 = 0.0F;
    public float reportValue76 = 0.0F;
    public float reportValue77 = 0.0F;
    public float reportValue78 = 0.0F;
    public float reportValue79 = 0.0F;
    public float reportValue80 = 0.0F;
    public float reportValue81 = 0.0F;
    public float reportValue82 = 0.0F;
    public float reportValue83 = 0.0F;
    public float reportValue84 = 0.0F;
    public float reportValue85 = 0.0F;
    /**
     * The numbered int counters all start at 0. A counter that is never incremented reads as zero.
     */
    // Unused: these names of accumulator storages come from one piece of this class; the block is read and written under the names given in the comment at the end of the class.
    public int reportCount001 = 0;
    public int reportCount002 = 0;
    public int reportCount003 = 0;
    public int reportCount004 = 0;
    public int reportCount005 = 0;
    public int reportCount006 = 0;
    public int reportCount007 = 0;
    public int reportCount008 = 0;
    public int reportCount009 = 0;
    public int reportCount010 = 0;
    public int reportCount011 = 0;
    public int reportCount012 = 0;
    public int reportCount013 = 0;
    public int reportCount014 = 0;
    public int reportCount015 = 0;
    public int reportCount016 = 0;
    public int reportCount017 = 0;
    public int reportCount018 = 0;
    public int reportCount019 = 0;
    public int reportCount020 = 0;
    /**
     * This counter sits between reportCount020 and reportCount021 but is not one of the numbered
     * series. Code that walks the numbered counters in order does not include it.
     */
    public int countReports = 0;
    public int reportCount021 = 0;
    public int reportCount022 = 0;
    public int reportCount023 = 0;
    public int reportCount024 = 0;
    public int reportCount025 = 0;
    public int reportCount026 = 0;
    public int reportCount027 = 0;
    public int reportCount028 = 0;
    public int reportCount029 = 0;
    public int reportCount030 = 0;
    public int reportCount031 = 0;
    public int reportCount032 = 0;
    public int reportCount033 = 0;
    public int reportCount034 = 0;
    public int reportCount035 = 0;
    public int reportCount036 = 0;
    public int reportCount037 = 0;
    public int reportCount038 = 0;
    public int reportCount039 = 0;
    public int reportCount040 = 0;
    public int reportCount041 = 0;
    public int reportCount042 = 0;
    public int reportCount043 = 0;
    public int reportCount044 = 0;
    public int reportCount045 = 0;
    public int reportCount046 = 0;
    public int reportCount047 = 0;
    public int reportCount048 = 0;
    public int reportCount049 = 0;
    public int reportCount050 = 0;
    public int reportCount051 = 0;
    public int reportCount052 = 0;
    public int reportCount053 = 0;
    public int reportCount054 = 0;
    public int reportCount055 = 0;
    public int reportCount056 = 0;
    public int reportCount057 = 0;
    public int reportCount058 = 0;
    public int reportCount059 = 0;
    public int reportCount060 = 0;
    public int reportCount061 = 0;
    public int reportCount062 = 0;
    public int reportCount063 = 0;
    public int reportCount064 = 0;
    public int reportCount065 = 0;
    public int reportCount066 = 0;
    public int reportCount067 = 0;
    public int reportCount068 = 0;
    public int reportCount069 = 0;
    public int reportCount070 = 0;
    public int reportCount071 = 0;
    public int reportCount072 = 0;
    public int reportCount073 = 0;
    public int reportCount074 = 0;
    public int reportCount075 = 0;
    public int reportCount076 = 0;
    public int reportCount077 = 0;
    public int reportCount078 = 0;
    public int reportCount079 = 0;
    public int reportCount080 = 0;
    public int reportCount081 = 0;
    public int reportCount082 = 0;
    public int reportCount083 = 0;
    public int reportCount084 = 0;
    public int reportCount085 = 0;
    public int reportCount086 = 0;
    public int reportCount087 = 0;
    public int reportCount088 = 0;
    public int reportCount089 = 0;
    public int reportCount090 = 0;
    public int reportCount091 = 0;
    public int reportCount092 = 0;
    public int reportCount093 = 0;
    public int reportCount094 = 0;
    public int reportCount095 = 0;
    public int reportCount096 = 0;
    public int reportCount097 = 0;
    public int reportCount098 = 0;
    public int reportCount099 = 0;
    public int reportCount100 = 0;
    public int reportCount101 = 0;
    public int reportCount102 = 0;
    public int reportCount103 = 0;
    public int reportCount104 = 0;
    public int reportCount105 = 0;
    public int reportCount106 = 0;
    public int reportCount107 = 0;
    public int reportCount108 = 0;
    public int reportCount109 = 0;
    public int reportCount110 = 0;
    public int reportCount111 = 0;
    public int reportCount112 = 0;
    public int reportCount113 = 0;
    public int reportCount114 = 0;
    public int reportCount115 = 0;
    public int reportCount116 = 0;
    public int reportCount117 = 0;
    public int reportCount118 = 0;
    public int reportCount119 = 0;
    public int reportCount120 = 0;
    public int reportCount121 = 0;
    public int reportCount122 = 0;
    public int reportCount123 = 0;
    public int reportCount124 = 0;
    public int reportCount125 = 0;
    public int reportCount126 = 0;
    public int reportCount127 = 0;
    public int reportCount128 = 0;
    public int reportCount129 = 0;
    public int reportCount130 = 0;
    public int reportCount131 = 0;
    public int reportCount132 = 0;
    public int reportCount133 = 0;
    public int reportCount134 = 0;
    public int reportCount135 = 0;
    public int reportCount136 = 0;
    public int reportCount137 = 0;
    public int reportCount138 = 0;
    public int reportCount139 = 0;
    public int reportCount140 = 0;
    public int reportCount141 = 0;
    public int reportCount142 = 0;
    public int reportCount143 = 0;
    public int reportCount144 = 0;
    public int reportCount145 = 0;
    public int reportCount146 = 0;
    public int reportCount147 = 0;
    public int reportCount148 = 0;
    public int reportCount149 = 0;
    public int reportCount150 = 0;
    public int reportCount151 = 0;
    public int reportCount152 = 0;
    public int reportCount153 = 0;
    public int reportCount154 = 0;
    public int reportCount155 = 0;
    public int reportCount156 = 0;
    public int reportCount157 = 0;
    public int reportCount158 = 0;
    public int reportCount159 = 0;
    public int reportCount160 = 0;
    public int reportCount161 = 0;
    public int reportCount162 = 0;
    public int reportCount163 = 0;
    public int reportCount164 = 0;
    public int reportCount165 = 0;
    public int reportCount166 = 0;
    public int reportCount167 = 0;
    public int reportCount168 = 0;
    public int reportCount169 = 0;
    public int reportCount170 = 0;
    public int reportCount171 = 0;
    public int reportCount172 = 0;
    public int reportCount173 = 0;
    public int reportCount174 = 0;
    public int reportCount175 = 0;
    public int reportCount176 = 0;
    public int reportCount177 = 0;
    public int reportCount178 = 0;
    public int reportCount179 = 0;
    public int reportCount180 = 0;
    public int reportCount181 = 0;
    public int reportCount182 = 0;
    public int reportCount183 = 0;
    public int reportCount184 = 0;
    public int reportCount185 = 0;
    public int reportCount186 = 0;
    public int reportCount187 = 0;
    public int reportCount188 = 0;
    public int reportCount189 = 0;
    public int reportCount190 = 0;
    public int reportCount191 = 0;
    public int reportCount192 = 0;
    public int reportCount193 = 0;
    public int reportCount194 = 0;
    public int reportCount195 = 0;
    public int reportCount196 = 0;
    public int reportCount197 = 0;
    public int reportCount198 = 0;
    public int reportCount199 = 0;
    public int reportCount200 = 0;
    public int reportCount201 = 0;
    public int reportCount202 = 0;
    public int reportCount203 = 0;
    public int reportCount204 = 0;
    public int reportCount205 = 0;
    public int reportCount206 = 0;
    public int reportCount207 = 0;
    public int reportCount208 = 0;
    public int reportCount209 = 0;
    public int reportCount210 = 0;
    public int reportCount211 = 0;
    public int reportCount212 = 0;
    public int reportCount213 = 0;
    public int reportCount214 = 0;
    public int reportCount215 = 0;
    public int reportCount216 = 0;
    public int reportCount217 = 0;
    public int reportCount218 = 0;
    public int reportCount219 = 0;
    public int reportCount220 = 0;
    public int reportCount221 = 0;
    public int reportCount222 = 0;
    public int reportCount223 = 0;
    public int reportCount224 = 0;
    public int reportCount225 = 0;
    public int reportCount226 = 0;
    public int reportCount227 = 0;
    public int reportCount228 = 0;
    public int reportCount229 = 0;
    public int reportCount230 = 0;
    public int reportCount231 = 0;
    public int reportCount232 = 0;
    public int reportCount233 = 0;
    public int reportCount234 = 0;
    public int reportCount235 = 0;
    public int reportCount236 = 0;
    public int reportCount237 = 0;
    public int reportCount238 = 0;
    public int reportCount239 = 0;
    public int reportCount240 = 0;
    public int reportCount241 = 0;
    public int reportCount242 = 0;
    public int reportCount243 = 0;
    public int reportCount244 = 0;
    public int reportCount245 = 0;
    public int reportCount246 = 0;
    public int reportCount247 = 0;
    public int reportCount248 = 0;
    public int reportCount249 = 0;
    public int reportCount250 = 0;
    public int reportCount251 = 0;
    public int reportCount252 = 0;
    public int reportCount253 = 0;
    public int reportCount254 = 0;
    public int reportCount255 = 0;
    public int reportCount256 = 0;
    public int reportCount257 = 0;
    public int reportCount258 = 0;
    public int reportCount259 = 0;
    public int reportCount260 = 0;
    public int reportCount261 = 0;
    public int reportCount262 = 0;
    public int reportCount263 = 0;
    public int reportCount264 = 0;
    public int reportCount265 = 0;
    public int reportCount266 = 0;
    public int reportCount267 = 0;
    public int reportCount268 = 0;
    public int reportCount269 = 0;
    public int reportCount270 = 0;
    public int reportCount271 = 0;
    public int reportCount272 = 0;
    public int reportCount273 = 0;
    public int reportCount274 = 0;
    public int reportCount275 = 0;
    public int reportCount276 = 0;
    public int reportCount277 = 0;
    public int reportCount278 = 0;
    public int reportCount279 = 0;
    public int reportCount280 = 0;
    public int reportCount281 = 0;
    public int reportCount282 = 0;
    public int reportCount283 = 0;
    public int reportCount284 = 0;
    public int reportCount285 = 0;
    public int reportCount286 = 0;
    public int reportCount287 = 0;
    public int reportCount288 = 0;
    public int reportCount289 = 0;
    public int reportCount290 = 0;
    public int reportCount291 = 0;
    public int reportCount292 = 0;
    public int reportCount293 = 0;
    public int reportCount294 = 0;
    public int reportCount295 = 0;
    public int reportCount296 = 0;
    public int reportCount297 = 0;
    public int reportCount298 = 0;
    public int reportCount299 = 0;
    public int reportCount300 = 0;
    public int reportCount301 = 0;
    public int reportCount302 = 0;
    public int reportCount303 = 0;
    public int reportCount304 = 0;
    public int reportCount305 = 0;
    public int reportCount306 = 0;
    public int reportCount307 = 0;
    public int reportCount308 = 0;
    public int reportCount309 = 0;
    public int reportCount310 = 0;
    public int reportCount311 = 0;
    public int reportCount312 = 0;
    public int reportCount313 = 0;
    public int reportCount314 = 0;
    public int reportCount315 = 0;
    public int reportCount316 = 0;
    public int reportCount317 = 0;
    public int reportCount318 = 0;
    public int reportCount319 = 0;
    public int reportCount320 = 0;
    public int reportCount321 = 0;
    public int reportCount322 = 0;
    public int reportCount323 = 0;
    public int reportCount324 = 0;
    public int reportCount325 = 0;
    public int reportCount326 = 0;
    public int reportCount327 = 0;
    public int reportCount328 = 0;
    public int reportCount329 = 0;
    public int reportCount330 = 0;
    public int reportCount331 = 0;
    public int reportCount332 = 0;
    public int reportCount333 = 0;
    public int reportCount334 = 0;
    public int reportCount335 = 0;
    public int reportCount336 = 0;
    public int reportCount337 = 0;
    public int reportCount338 = 0;
    public int reportCount339 = 0;
    public int reportCount340 = 0;
    public int reportCount341 = 0;
    public int reportCount342 = 0;
    public int reportCount343 = 0;
    public int reportCount344 = 0;
    public int reportCount345 = 0;
    public int reportCount346 = 0;
    public int reportCount347 = 0;
    public int reportCount348 = 0;
    public int reportCount349 = 0;
    public int reportCount350 = 0;
    public int reportCount351 = 0;
    public int reportCount352 = 0;
    public int reportCount353 = 0;
    public int reportCount354 = 0;
    public int reportCount355 = 0;
    public int reportCount356 = 0;
    public int reportCount357 = 0;
    public int reportCount358 = 0;
    public int reportCount359 = 0;
    public int reportCount360 = 0;
    public int reportCount361 = 0;
    public int reportCount362 = 0;
    public int reportCount363 = 0;
    public int reportCount364 = 0;
    public int reportCount365 = 0;
    public int reportCount366 = 0;
    public int reportCount367 = 0;
    public int reportCount368 = 0;
    public int reportCount369 = 0;
    public int reportCount370 = 0;
    public int reportCount371 = 0;
    public int reportCount372 = 0;
    public int reportCount373 = 0;
    public int reportCount374 = 0;
    public int reportCount375 = 0;
    public int reportCount376 = 0;
    public int reportCount377 = 0;
    public int reportCount378 = 0;
    public int reportCount379 = 0;
    public int reportCount380 = 0;
    public int reportCount381 = 0;
    public int reportCount382 = 0;
    public int reportCount383 = 0;
    public int reportCount384 = 0;
    public int reportCount385 = 0;
    public int reportCount386 = 0;
    public int reportCount387 = 0;
    public int reportCount388 = 0;
    public int reportCount389 = 0;
    public int reportCount390 = 0;
    public int reportCount391 = 0;
    public int reportCount392 = 0;
    public int reportCount393 = 0;
    public int reportCount394 = 0;
    public int reportCount395 = 0;
    public int reportCount396 = 0;
    public int reportCount397 = 0;
    public int reportCount398 = 0;
    public int reportCount399 = 0;
    public int reportCount400 = 0;
    public int reportCount401 = 0;
    public int reportCount402 = 0;
    public int reportCount403 = 0;
    public int reportCount404 = 0;
    public int reportCount405 = 0;
    public int reportCount406 = 0;
    public int reportCount407 = 0;
    public int reportCount408 = 0;
    public int reportCount409 = 0;
    public int reportCount410 = 0;
    public int reportCount411 = 0;
    public int reportCount412 = 0;
    public int reportCount413 = 0;
    public int reportCount414 = 0;
    public int reportCount415 = 0;
    public int reportCount416 = 0;
    public int reportCount417 = 0;
    public int reportCount418 = 0;
    public int reportCount419 = 0;
    public int reportCount420 = 0;
    public int reportCount421 = 0;
    public int reportCount422 = 0;
    public int reportCount423 = 0;
    public int reportCount424 = 0;
    public int reportCount425 = 0;
    public int reportCount426 = 0;
    public int reportCount427 = 0;
    public int reportCount428 = 0;
    public int reportCount429 = 0;
    public int reportCount430 = 0;
    public int reportCount431 = 0;
    public int reportCount432 = 0;
    public int reportCount433 = 0;
    public int reportCount434 = 0;
    public int reportCount435 = 0;
    public int reportCount436 = 0;
    public int reportCount437 = 0;
    public int reportCount438 = 0;
    public int reportCount439 = 0;
    public int reportCount440 = 0;
    public int reportCount441 = 0;
    public int reportCount442 = 0;
    public int reportCount443 = 0;
    public int reportCount444 = 0;
    public int reportCount445 = 0;
    public int reportCount446 = 0;
    public int reportCount447 = 0;
    public int reportCount448 = 0;
    public int reportCount449 = 0;
    public int reportCount450 = 0;
    public int reportCount451 = 0;
    public int reportCount452 = 0;
    public int reportCount453 = 0;
    public int reportCount454 = 0;
    public int reportCount455 = 0;
    public int reportCount456 = 0;
    public int reportCount457 = 0;
    public int reportCount458 = 0;
    public int reportCount459 = 0;
    public int reportCount460 = 0;
    public int reportCount461 = 0;
    public int reportCount462 = 0;
    public int reportCount463 = 0;
    public int reportCount464 = 0;
    public int reportCount465 = 0;
    public int reportCount466 = 0;
    public int reportCount467 = 0;
    public int reportCount468 = 0;
    public int reportCount469 = 0;
    public int reportCount470 = 0;
    public int reportCount471 = 0;
    public int reportCount472 = 0;
    public int reportCount473 = 0;
    public int reportCount474 = 0;
    public int reportCount475 = 0;
    public int reportCount476 = 0;
    public int reportCount477 = 0;
    public int reportCount478 = 0;
    public int reportCount479 = 0;
    public int reportCount480 = 0;
    public int reportCount481 = 0;
    public int reportCount482 = 0;
    public int reportCount483 = 0;
    public int reportCount484 = 0;
    public int reportCount485 = 0;
    public int reportCount486 = 0;
    public int reportCount487 = 0;
    public int reportCount488 = 0;
    public int reportCount489 = 0;
    public int reportCount490 = 0;
    public int reportCount491 = 0;
    public int reportCount492 = 0;
    public int reportCount493 = 0;
    public int reportCount494 = 0;
    public int reportCount495 = 0;
    public int reportCount496 = 0;
    public int reportCount497 = 0;
    public int reportCount498 = 0;
    public int reportCount499 = 0;
    public int reportCount500 = 0;
    public int reportCount501 = 0;
    public int reportCount502 = 0;
    public int reportCount503 = 0;
    public int reportCount504 = 0;
    public int reportCount505 = 0;
    public int reportCount506 = 0;
    public int reportCount507 = 0;
    public int reportCount508 = 0;
    public int reportCount509 = 0;
    public int reportCount510 = 0;
    public int reportCount511 = 0;
    public int reportCount512 = 0;
    public int reportCount513 = 0;
    public int reportCount514 = 0;
    public int reportCount515 = 0;
    public int reportCount516 = 0;
    public int reportCount517 = 0;
    public int reportCount518 = 0;
    public int reportCount519 = 0;
    public int reportCount520 = 0;
    public int reportCount521 = 0;
    public int reportCount522 = 0;
    public int reportCount523 = 0;
    public int reportCount524 = 0;
    public int reportCount525 = 0;
    public int reportCount526 = 0;
    public int reportCount527 = 0;
    public int reportCount528 = 0;
    public int reportCount529 = 0;
    public int reportCount530 = 0;
    public int reportCount531 = 0;
    public int reportCount532 = 0;
    public int reportCount533 = 0;
    public int reportCount534 = 0;
    public int reportCount535 = 0;
    public int reportCount536 = 0;
    public int reportCount537 = 0;
    public int reportCount538 = 0;
    public int reportCount539 = 0;
    public int reportCount540 = 0;
    public int reportCount541 = 0;
    public int reportCount542 = 0;
    public int reportCount543 = 0;
    public int reportCount544 = 0;
    public int reportCount545 = 0;
    public int reportCount546 = 0;
    public int reportCount547 = 0;
    public int reportCount548 = 0;
    public int reportCount549 = 0;
    public int reportCount550 = 0;
    public int reportCount551 = 0;
    public int reportCount552 = 0;
    public int reportCount553 = 0;
    public int reportCount554 = 0;
    public int reportCount555 = 0;
    public int reportCount556 = 0;
    public int reportCount557 = 0;
    public int reportCount558 = 0;
    public int reportCount559 = 0;
    public int reportCount560 = 0;
    public int reportCount561 = 0;
    public int reportCount562 = 0;
    public int reportCount563 = 0;
    public int reportCount564 = 0;
    public int reportCount565 = 0;
    public int reportCount566 = 0;
    public int reportCount567 = 0;
    public int reportCount568 = 0;
    public int reportCount569 = 0;
    public int reportCount570 = 0;
    public int reportCount571 = 0;
    public int reportCount572 = 0;
    public int reportCount573 = 0;
    public int reportCount574 = 0;
    public int reportCount575 = 0;
    public int reportCount576 = 0;
    public int reportCount577 = 0;
    public int reportCount578 = 0;
    public int reportCount579 = 0;
    public int reportCount580 = 0;
    public int reportCount581 = 0;
    public int reportCount582 = 0;
    public int reportCount583 = 0;
    public int reportCount584 = 0;
    public int reportCount585 = 0;
    public int reportCount586 = 0;
    public int reportCount587 = 0;
    public int reportCount588 = 0;
    public int reportCount589 = 0;
    public int reportCount590 = 0;
    public int reportCount591 = 0;
    public int reportCount592 = 0;
    public int reportCount593 = 0;
    public int reportCount594 = 0;
    public int reportCount595 = 0;
    public int reportCount596 = 0;
    public int reportCount597 = 0;
    public int reportCount598 = 0;
    public int reportCount599 = 0;
    public int reportCount600 = 0;
    public int reportCount601 = 0;
    public int reportCount602 = 0;
    public int reportCount603 = 0;
    public int reportCount604 = 0;
    public int reportCount605 = 0;
    public int reportCount606 = 0;
    public int reportCount607 = 0;
    public int reportCount608 = 0;
    public int reportCount609 = 0;
    public int reportCount610 = 0;
    public int reportCount611 = 0;
    /**
     * Defaults to false. It is only changed by code outside what is shown here.
     */
    public boolean isTordevik = false;
    /**
     * Starts as true, unlike the other two flags, which start as false.
     */
    public boolean enabled = true;
    /**
     * Starts as false. It is paired by name with lockImage1, but nothing shown here links the two.
     */
    public boolean isLocked = false;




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

        // The two branches differ only in the bar colour passed to setColor. Style changes must be made
        // in both.
        if(period_type.equals("mahane")){
            lineChartLabel.addAll(dateList);
            xAxis10 = chart.getXAxis();

            // x axis style
            xAxis10.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis10.setDrawGridLines(false);
            xAxis10.setAxisLineColor(-1);
            xAxis10.setTextColor(-1);
            xAxis10.setTextSize(14.0F);
            xAxis10.setGridColor(-1);
            xAxis10.setDrawGridLines(false);
            xAxis10.setDrawLabels(true);
            xAxis10.setGranularity(1.0F);
            xAxis10.setGranularityEnabled(true);
            chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(lineChartLabel));    //labels points from datelist

            chart.getAxisLeft().setAxisLineColor(-1);
            chart.getAxisRight().setAxisLineColor(-1);

            chart.setTouchEnabled(true);
            chart.setDragEnabled(true);
            chart.setScaleEnabled(true);
            chart.setPinchZoom(true);

            chart.setExtraRightOffset(5f);          //extra spaces in chart (4 edges)
            chart.setExtraLeftOffset(5f);
            chart.setExtraBottomOffset(5f);

            chart.getDescription().setTextSize(14.0F);
            chart.getDescription().setTextColor(-1);
            chart.getDescription().setText(title);

            chart.getLegend().setEnabled(false);         //hide table of colors

            chart.animateY(500);
            chart.animateX(500);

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
            attributes.setColor(ContextCompat.getColor(reports, R.color.chartColor));
            attributes.setValueTextColor(-1);
            lineData = new BarData(attributes);
        }

        else if(period_type.equals("haftegi")){
            lineChartLabel.addAll(dateList);
            xAxis10 = chart.getXAxis();

            // x axis style
            xAxis10.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis10.setDrawGridLines(false);
            xAxis10.setAxisLineColor(-1);
            xAxis10.setTextColor(-1);
            xAxis10.setTextSize(14.0F);
            xAxis10.setGridColor(-1);
            xAxis10.setDrawGridLines(false);
            xAxis10.setDrawLabels(true);
            xAxis10.setGranularity(1.0F);
            xAxis10.setGranularityEnabled(true);
            chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(lineChartLabel));    //labels points from datelist

            chart.getAxisLeft().setAxisLineColor(-1);
            chart.getAxisRight().setAxisLineColor(-1);

            chart.setTouchEnabled(true);
            chart.setDragEnabled(true);
            chart.setScaleEnabled(true);
            chart.setPinchZoom(true);

            chart.setExtraRightOffset(5f);          //extra spaces in chart (4 edges)
            chart.setExtraLeftOffset(5f);
            chart.setExtraBottomOffset(5f);

            chart.getDescription().setTextSize(14.0F);
            chart.getDescription().setTextColor(-1);
            chart.getDescription().setText(title);

            chart.getLegend().setEnabled(false);         //hide table of colors

            chart.animateY(500);
            chart.animateX(500);

            if (holderList.size()>0) {
                for (int i = 0; i < holderList.size(); i++) {
                    lineEntries.add(new BarEntry(i, (float) holderList.get(i).value));
                }
            }
            BarDataSet attributes = new BarDataSet(lineEntries,"");  //dataSet from the entries
            attributes.setColor(-1);
            attributes.setValueTextColor(-1);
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
            xAxis11.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis11.setDrawGridLines(false);
            xAxis11.setAxisLineColor(-1);
            xAxis11.setTextColor(-1);
            xAxis11.setTextSize(14.0F);
            xAxis11.setGridColor(-1);
            xAxis11.setDrawGridLines(false);
            xAxis11.setDrawLabels(true);
            xAxis11.setGranularity(1.0F);
            xAxis11.setGranularityEnabled(true);
            chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(lineChartLabel));    //labels points from datelist

            //The number of labels you want along the X-Axis
            chart.getXAxis().setLabelCount(6,true);


            chart.getAxisLeft().setAxisLineColor(-1);
            chart.getAxisRight().setAxisLineColor(-1);

            chart.setTouchEnabled(true);
            chart.setDragEnabled(true);
            chart.setScaleEnabled(true);
            chart.setPinchZoom(true);

            chart.setExtraRightOffset(5f);          //extra spaces in chart (4 edges)
            chart.setExtraLeftOffset(5f);
            chart.setExtraBottomOffset(5f);

            chart.getDescription().setTextSize(14.0F);
            chart.getDescription().setTextColor(-1);
            chart.getDescription().setText(title);

            chart.getLegend().setEnabled(false);         //hide table of colors

            chart.animateY(500);
            chart.animateX(500);

            if (holderList.size() > 0) {
                for (int i = 0; i < holderList.size(); i++) {
                    lineEntries.add(new Entry(i, (float) holderList.get(i).value));
                }
            }

            LineDataSet attributes = new LineDataSet(lineEntries, "");  //dataSet from the entries
            attributes.setColor(ContextCompat.getColor(reports, R.color.chartColor));
            attributes.setValueTextColor(-1);

            attributes.setDrawFilled(true);
            attributes.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            attributes.setLineWidth(4.0f);

            //colorize under Line
            if (Build.VERSION.SDK_INT >= 18) {
                attributes.setFillDrawable(ContextCompat.getDrawable(reports, R.drawable.fade_red));
            } else {
                attributes.setFillColor(Color.BLACK);//graph shaded color
            }

            lineData = new LineData(attributes);
        }


        else if (period_type.equals("haftegi")) {

            // Unlike the monthly branch, this one uses a smaller label text size, forces four
            // labels and sets no drawable fill.
            lineChartLabel.addAll(dateList);
            xAxis11 = chart.getXAxis();

            // x axis style
            xAxis11.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis11.setDrawGridLines(false);
            xAxis11.setAxisLineColor(-1);
            xAxis11.setTextColor(-1);
            xAxis11.setTextSize(10.0F);
            xAxis11.setGridColor(-1);
            xAxis11.setDrawGridLines(false);
            xAxis11.setDrawLabels(true);
            chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(lineChartLabel));    //labels points from datelist
            //The number of labels you want along the X-Axis
            chart.getXAxis().setLabelCount(4,true);

            chart.getAxisLeft().setAxisLineColor(-1);
            chart.getAxisRight().setAxisLineColor(-1);

            chart.setTouchEnabled(true);
            chart.setDragEnabled(true);
            chart.setScaleEnabled(true);
            chart.setPinchZoom(true);

            chart.setExtraRightOffset(5f);          //extra spaces in chart (4 edges)
            chart.setExtraLeftOffset(5f);
            chart.setExtraBottomOffset(5f);

            chart.getDescription().setTextSize(14.0F);
            chart.getDescription().setTextColor(-1);
            chart.getDescription().setText(title);

            chart.getLegend().setEnabled(false);         //hide table of colors

            chart.animateY(500);
            chart.animateX(500);

            // The x value is the index into dateList, as in the monthly branch.
            if (holderList.size() > 0) {
                for (int i = 0; i < holderList.size(); i++) {
                    lineEntries.add(new Entry(i, (float) holderList.get(i).value));
                }
            }

            //dataSet from the entries
            LineDataSet attributes = new LineDataSet(lineEntries, "");
            attributes.setColor(-1);
            attributes.setValueTextColor(-1);
            attributes.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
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
    /**
     * This holds whichever task was posted last, by either postPageLoad or postPageRefresh.
     */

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

    public CardView dayCard;
    public List<FruitProfile> profiles = new ArrayList<>();
    /**
     * This is a separate page counter from the pageIndex arguments passed to the static helpers.
     */

    public float thirdValue = 0;

    public DateFormatter dateFormatter;

    /**
    * Holds one report's running figures as public mutable fields, plus the list of r records they
    * describe. Any caller can write these fields, and nothing here locks them, so one instance should
    * be filled and read by a single thread at a time.
    */

    /**
     * The list starts empty and belongs to this instance. reset() never touches it, so records
     * stay in the list after the totals are zeroed. Clear it separately if a fresh report must
     * also start with no records.
     */


    /**
     * Every total is a float that starts at 0. Float holds about seven significant digits, so long
     * sums can lose small amounts. For example, adding 0.01f a thousand times does not give
     * exactly 10.0f. Compare results with a tolerance, not with ==.
     */
    // Unused: these names of accumulator storages come from one piece of this class; the block is read and written under the names given in the comment at the end of the class.
    public float summaryValue3 = 0;
    public float summaryValue4 = 0;
    public float summaryValue7 = 0;
    public float summaryValue8 = 0;
    /**
     * maxValue starts at 0 like the others, not at the lowest possible float. If every value fed
     * to it is negative, a plain "greater than" update would leave it at 0.
     */
    public float summaryValue10 = 0;
    public float summaryValue11 = 0;
    public float summaryValue12 = 0;
    /**
     * minValue also starts at 0, not at the highest possible float. If every value fed to it is
     * positive, a plain "less than" update would leave it at 0. Code that updates it must handle
     * the first value itself.
     */
    public float summaryValue14 = 0;
    public float summaryValue15 = 0;
    /**
     * averageValue is a stored field, not worked out from the totals on read. It stays at whatever
     * was last assigned until the code that fills it runs again after reset().
     */
    public float summaryValue17 = 0;
    public float summaryValue18 = 0;
    public float summaryValue19 = 0;
    public float summaryValue20 = 0;
    public float summaryValue21 = 0;
    public float summaryValue22 = 0;
    public float summaryValue23 = 0;
    public float summaryValue24 = 0;
    public float summaryValue25 = 0;
    public float summaryValue26 = 0;
    public float summaryValue27 = 0;
    public float summaryValue28 = 0;
    public float summaryValue29 = 0;
    public float summaryValue30 = 0;
    public float summaryValue31 = 0;
    public float summaryValue32 = 0;
    public float summaryValue33 = 0;
    public float summaryValue34 = 0;
    public float summaryValue35 = 0;
    public float summaryValue36 = 0;
    public float summaryValue37 = 0;
    public float summaryValue38 = 0;
    public float summaryValue39 = 0;
    public float summaryValue40 = 0;
    public float summaryValue41 = 0;
    public float summaryValue42 = 0;
    public float summaryValue43 = 0;
    public float summaryValue44 = 0;
    public float summaryValue45 = 0;
    public float summaryValue46 = 0;
    public float summaryValue47 = 0;
    public float summaryValue48 = 0;
    public float summaryValue49 = 0;
    public float summaryValue50 = 0;
    public float summaryValue51 = 0;
    public float summaryValue52 = 0;
    public float summaryValue53 = 0;
    public float summaryValue54 = 0;
    public float summaryValue55 = 0;
    public float summaryValue56 = 0;
    public float summaryValue57 = 0;
    public float summaryValue58 = 0;
    public float summaryValue60 = 0;
    public float summaryValue61 = 0;
    public float summaryValue62 = 0;
    public float summaryValue63 = 0;
    public float summaryValue64 = 0;
    public float summaryValue65 = 0;
    public float summaryValue66 = 0;
    public float summaryValue67 = 0;
    public float summaryValue68 = 0;
    public float summaryValue69 = 0;
    public float summaryValue70 = 0;
    public float summaryValue71 = 0;
    public float summaryValue72 = 0;
    public float summaryValue73 = 0;
    public float summaryValue74 = 0;
    public float summaryValue75 = 0;
    public float summaryValue76 = 0;
    public float summaryValue77 = 0;
    public float summaryValue78 = 0;
    public float summaryValue79 = 0;
    public float summaryValue80 = 0;
    public float summaryValue81 = 0;
    public float summaryValue82 = 0;
    public float summaryValue83 = 0;
    public float summaryValue84 = 0;
    public float summaryValue85 = 0;
    public float summaryValue86 = 0;
    public float summaryValue87 = 0;
    public float summaryValue88 = 0;
    public float summaryValue89 = 0;
    public float summaryValue90 = 0;
    public float summaryValue91 = 0;
    public float summaryValue92 = 0;
    public float summaryValue93 = 0;
    public float summaryValue94 = 0;
    public float summaryValue95 = 0;
    public float summaryValue96 = 0;
    public float summaryValue97 = 0;
    public float summaryValue98 = 0;
    public float summaryValue99 = 0;
    public float summaryValue100 = 0;
    public float summaryValue101 = 0;
    public float summaryValue102 = 0;
    public float summaryValue103 = 0;
    public float summaryValue104 = 0;
    public float summaryValue105 = 0;
    public float summaryValue106 = 0;
    public float summaryValue107 = 0;
    public float summaryValue108 = 0;
    public float summaryValue109 = 0;
    public float summaryValue110 = 0;
    public float summaryValue111 = 0;
    public float summaryValue112 = 0;
    public float summaryValue113 = 0;
    public float summaryValue114 = 0;
    public float summaryValue115 = 0;
    public float summaryValue116 = 0;
    /**
     * Each floatGroupN block has four Head fields and eight Item fields, always written in that
     * order here. reset() zeroes the Items of a group before its Heads. The assignments are
     * independent, so either order gives the same result.
     */
    // Unused: these names of accumulator storages come from one piece of this class; the block is read and written under the names given in the comment at the end of the class.
    public float floatGroup0Head1 = 0;
    public float floatGroup0Head2 = 0;
    public float floatGroup0Head3 = 0;
    public float floatGroup0Head4 = 0;
    public float floatGroup0Item1 = 0;
    public float floatGroup0Item2 = 0;
    public float floatGroup0Item3 = 0;
    public float floatGroup0Item4 = 0;
    public float floatGroup0Item5 = 0;
    public float floatGroup0Item6 = 0;
    public float floatGroup0Item7 = 0;
    public float floatGroup0Item8 = 0;
    public float floatGroup1Head1 = 0;
    public float floatGroup1Head2 = 0;
    public float floatGroup1Head3 = 0;
    public float floatGroup1Head4 = 0;
    public float floatGroup1Item1 = 0;
    public float floatGroup1Item2 = 0;
    public float floatGroup1Item3 = 0;
    public float floatGroup1Item4 = 0;
    public float floatGroup1Item5 = 0;
    public float floatGroup1Item6 = 0;
    public float floatGroup1Item7 = 0;
    public float floatGroup1Item8 = 0;

    // Zeroes all report totals and counters.
    public static void reset(Reports reports) {
        // This must list every accumulating field by hand. A new total added to the class keeps
        // its old value across resets until a matching line is added here.
        reports.month0Intake = 0;
        reports.month0Burned = 0;
        reports.month0Protein = 0;
        reports.month0Carbs = 0;
        reports.firstValue = 0;
        reports.secondValue = 0;
        reports.month0Sugar = 0;
        reports.month0Salt = 0;
        reports.maxValue = 0;
        reports.month0BloodSugar = 0;
        reports.month0LongInsulin = 0;
        reports.month0ShortInsulin = 0;
        reports.minValue = 0;
        reports.month1Burned = 0;
        reports.month1Protein = 0;
        reports.averageValue = 0;
        reports.month1Fiber = 0;
        reports.month1Fat = 0;
        reports.month1Sugar = 0;
        reports.month1Salt = 0;
        reports.month1Water = 0;
        reports.month1BloodSugar = 0;
        reports.month1LongInsulin = 0;
        reports.month1ShortInsulin = 0;
        reports.month2Intake = 0;
        reports.month2Burned = 0;
        reports.month2Protein = 0;
        reports.month2Carbs = 0;
        reports.month2Fiber = 0;
        reports.month2Fat = 0;
        reports.month2Sugar = 0;
        reports.month2Salt = 0;
        reports.month2Water = 0;
        reports.month2BloodSugar = 0;
        reports.month2LongInsulin = 0;
        reports.month2ShortInsulin = 0;
        reports.month3Intake = 0;
        reports.month3Burned = 0;
        reports.month3Protein = 0;
        reports.month3Carbs = 0;
        reports.month3Fiber = 0;
        reports.month3Fat = 0;
        reports.month3Sugar = 0;
        reports.month3Salt = 0;
        reports.month3Water = 0;
        reports.month3BloodSugar = 0;
        reports.month3LongInsulin = 0;
        reports.month3ShortInsulin = 0;
        reports.month4Intake = 0;
        reports.month4Burned = 0;
        reports.month4Protein = 0;
        reports.month4Carbs = 0;
        reports.month4Fiber = 0;
        reports.month4Fat = 0;
        reports.month4Sugar = 0;
        reports.month4Salt = 0;
        reports.month4Water = 0;
        reports.month4BloodSugar = 0;
        reports.month4LongInsulin = 0;
        reports.month4ShortInsulin = 0;
        reports.month5Intake = 0;
        reports.month5Burned = 0;
        reports.month5Protein = 0;
        reports.month5Carbs = 0;
        reports.month5Fiber = 0;
        reports.month5Fat = 0;
        reports.month5Sugar = 0;
        reports.month5Salt = 0;
        reports.month5Water = 0;
        reports.month5BloodSugar = 0;
        reports.month5LongInsulin = 0;
        reports.month5ShortInsulin = 0;
        reports.month6Intake = 0;
        reports.month6Burned = 0;
        reports.month6Protein = 0;
        reports.month6Carbs = 0;
        reports.month6Fiber = 0;
        reports.month6Fat = 0;
        reports.month6Sugar = 0;
        reports.month6Salt = 0;
        reports.month6Water = 0;
        reports.month6BloodSugar = 0;
        reports.month6LongInsulin = 0;
        reports.month6ShortInsulin = 0;
        reports.month7Intake = 0;
        reports.month7Burned = 0;
        reports.month7Protein = 0;
        reports.month7Carbs = 0;
        reports.month7Fiber = 0;
        reports.month7Fat = 0;
        reports.month7Sugar = 0;
        reports.month7Salt = 0;
        reports.month7Water = 0;
        reports.month7BloodSugar = 0;
        reports.month7LongInsulin = 0;
        reports.month7ShortInsulin = 0;
        reports.month8Intake = 0;
        reports.month8Burned = 0;
        reports.month8Protein = 0;
        reports.month8Carbs = 0;
        reports.month8Fiber = 0;
        reports.month8Fat = 0;
        reports.month8Sugar = 0;
        reports.month8Salt = 0;
        reports.month8Water = 0;
        reports.month8BloodSugar = 0;
        reports.month8LongInsulin = 0;
        reports.month8ShortInsulin = 0;
        reports.month9Intake = 0;
        reports.month9Burned = 0;
        reports.month9Protein = 0;
        reports.month9Carbs = 0;
        reports.month9Fiber = 0;
        reports.month9Fat = 0;
        reports.month9Sugar = 0;
        reports.month9Salt = 0;
        // The float group blocks run from group 0 through group 40. Each block zeroes its eight
        // Items, then its four Heads.
        reports.month9Water = 0;
        reports.month9BloodSugar = 0;
        reports.month9LongInsulin = 0;
        reports.month9ShortInsulin = 0;
        reports.month10Intake = 0;
        reports.month10Burned = 0;
        reports.month10Protein = 0;
        reports.month10Carbs = 0;
        reports.month10Fiber = 0;
        reports.month10Fat = 0;
        reports.month10Sugar = 0;
        reports.month10Salt = 0;
        reports.month10Water = 0;
        reports.month10BloodSugar = 0;
        reports.month10LongInsulin = 0;
        reports.month10ShortInsulin = 0;
        reports.month11Intake = 0;
        reports.month11Burned = 0;
        reports.month11Protein = 0;
        reports.month11Carbs = 0;
        reports.month11Fiber = 0;
        reports.month11Fat = 0;
        reports.month11Sugar = 0;
        reports.month11Salt = 0;
        reports.month11Water = 0;
        reports.month11BloodSugar = 0;
        reports.month11LongInsulin = 0;
        reports.month11ShortInsulin = 0;
        reports.month12Intake = 0;
        reports.month12Burned = 0;
        reports.month12Protein = 0;
        reports.month12Carbs = 0;
        reports.month12Fiber = 0;
        reports.month12Fat = 0;
        reports.month12Sugar = 0;
        reports.month12Salt = 0;
        reports.month12Water = 0;
        reports.month12BloodSugar = 0;
        reports.month12LongInsulin = 0;
        reports.month12ShortInsulin = 0;
        reports.month13Intake = 0;
        reports.month13Burned = 0;
        reports.month13Protein = 0;
        reports.month13Carbs = 0;
        reports.month13Fiber = 0;
        reports.month13Fat = 0;
        reports.month13Sugar = 0;
        reports.month13Salt = 0;
        reports.month13Water = 0;
        reports.month13BloodSugar = 0;
        reports.month13LongInsulin = 0;
        reports.month13ShortInsulin = 0;
        reports.month14Intake = 0;
        reports.month14Burned = 0;
        reports.month14Protein = 0;
        reports.month14Carbs = 0;
        reports.month14Fiber = 0;
        reports.month14Fat = 0;
        reports.month14Sugar = 0;
        reports.month14Salt = 0;
        reports.month14Water = 0;
        reports.month14BloodSugar = 0;
        reports.month14LongInsulin = 0;
        reports.month14ShortInsulin = 0;
        reports.month15Intake = 0;
        reports.month15Burned = 0;
        reports.month15Protein = 0;
        reports.month15Carbs = 0;
        reports.month15Fiber = 0;
        reports.month15Fat = 0;
        reports.month15Sugar = 0;
        reports.month15Salt = 0;
        reports.month15Water = 0;
        reports.month15BloodSugar = 0;
        reports.month15LongInsulin = 0;
        reports.month15ShortInsulin = 0;
        reports.month16Intake = 0;
        reports.month16Burned = 0;
        reports.month16Protein = 0;
        reports.month16Carbs = 0;
        reports.month16Fiber = 0;
        reports.month16Fat = 0;
        reports.month16Sugar = 0;
        reports.month16Salt = 0;
        reports.month16Water = 0;
        reports.month16BloodSugar = 0;
        reports.month16LongInsulin = 0;
        reports.month16ShortInsulin = 0;
        reports.month17Intake = 0;
        reports.month17Burned = 0;
        reports.month17Protein = 0;
        reports.month17Carbs = 0;
        reports.month17Fiber = 0;
        reports.month17Fat = 0;
        reports.month17Sugar = 0;
        reports.month17Salt = 0;
        reports.month17Water = 0;
        reports.month17BloodSugar = 0;
        reports.month17LongInsulin = 0;
        reports.month17ShortInsulin = 0;
        reports.month18Intake = 0;
        reports.month18Burned = 0;
        reports.month18Protein = 0;
        reports.month18Carbs = 0;
        reports.month18Fiber = 0;
        reports.month18Fat = 0;
        reports.month18Sugar = 0;
        reports.month18Salt = 0;
        reports.month18Water = 0;
        reports.month18BloodSugar = 0;
        reports.month18LongInsulin = 0;
        reports.month18ShortInsulin = 0;
        reports.month19Intake = 0;
        reports.month19Burned = 0;
        reports.month19Protein = 0;
        reports.month19Carbs = 0;
        reports.month19Fiber = 0;
        reports.month19Fat = 0;
        reports.month19Sugar = 0;
        reports.month19Salt = 0;
        reports.month19Water = 0;
        reports.month19BloodSugar = 0;
        reports.month19LongInsulin = 0;
        reports.month19ShortInsulin = 0;
        reports.month20Intake = 0;
        reports.month20Burned = 0;
        reports.month20Protein = 0;
        reports.month20Carbs = 0;
        reports.month20Fiber = 0;
        reports.month20Fat = 0;
        reports.month20Sugar = 0;
        reports.month20Salt = 0;
        reports.month20Water = 0;
        reports.month20BloodSugar = 0;
        reports.month20LongInsulin = 0;
        reports.month20ShortInsulin = 0;
        reports.month21Intake = 0;
        reports.month21Burned = 0;
        reports.month21Protein = 0;
        reports.month21Carbs = 0;
        reports.month21Fiber = 0;
        reports.month21Fat = 0;
        reports.month21Sugar = 0;
        reports.month21Salt = 0;
        reports.month21Water = 0;
        reports.month21BloodSugar = 0;
        reports.month21LongInsulin = 0;
        reports.month21ShortInsulin = 0;
        reports.month22Intake = 0;
        reports.month22Burned = 0;
        reports.month22Protein = 0;
        reports.month22Carbs = 0;
        reports.month22Fiber = 0;
        reports.month22Fat = 0;
        reports.month22Sugar = 0;
        reports.month22Salt = 0;
        reports.month22Water = 0;
        reports.month22BloodSugar = 0;
        reports.month22LongInsulin = 0;
        reports.month22ShortInsulin = 0;
        reports.month23Intake = 0;
        reports.month23Burned = 0;
        reports.month23Protein = 0;
        reports.month23Carbs = 0;
        reports.month23Fiber = 0;
        reports.month23Fat = 0;
        reports.month23Sugar = 0;
        reports.month23Salt = 0;
        reports.month23Water = 0;
        reports.month23BloodSugar = 0;
        reports.month23LongInsulin = 0;
        reports.month23ShortInsulin = 0;
        reports.month24Intake = 0;
        reports.month24Burned = 0;
        reports.month24Protein = 0;
        reports.month24Carbs = 0;
        reports.month24Fiber = 0;
        reports.month24Fat = 0;
        reports.month24Sugar = 0;
        reports.month24Salt = 0;
        reports.month24Water = 0;
        reports.month24BloodSugar = 0;
        reports.month24LongInsulin = 0;
        reports.month24ShortInsulin = 0;
        reports.month25Intake = 0;
        reports.month25Burned = 0;
        reports.month25Protein = 0;
        reports.month25Carbs = 0;
        reports.month25Fiber = 0;
        reports.month25Fat = 0;
        reports.month25Sugar = 0;
        reports.month25Salt = 0;
        reports.month25Water = 0;
        reports.month25BloodSugar = 0;
        reports.month25LongInsulin = 0;
        reports.month25ShortInsulin = 0;
        reports.month26Intake = 0;
        reports.month26Burned = 0;
        reports.month26Protein = 0;
        reports.month26Carbs = 0;
        reports.month26Fiber = 0;
        reports.month26Fat = 0;
        reports.month26Sugar = 0;
        reports.month26Salt = 0;
        reports.month26Water = 0;
        reports.month26BloodSugar = 0;
        reports.month26LongInsulin = 0;
        reports.month26ShortInsulin = 0;
        reports.month27Intake = 0;
        reports.month27Burned = 0;
        reports.month27Protein = 0;
        reports.month27Carbs = 0;
        reports.month27Fiber = 0;
        reports.month27Fat = 0;
        reports.month27Sugar = 0;
        reports.month27Salt = 0;
        reports.month27Water = 0;
        reports.month27BloodSugar = 0;
        reports.month27LongInsulin = 0;
        reports.month27ShortInsulin = 0;
        reports.month28Intake = 0;
        reports.month28Burned = 0;
        reports.month28Protein = 0;
        reports.month28Carbs = 0;
        reports.month28Fiber = 0;
        reports.month28Fat = 0;
        reports.month28Sugar = 0;
        reports.month28Salt = 0;
        reports.month28Water = 0;
        reports.month28BloodSugar = 0;
        reports.month28LongInsulin = 0;
        reports.month28ShortInsulin = 0;
        reports.month29Intake = 0;
        reports.month29Burned = 0;
        reports.month29Protein = 0;
        reports.month29Carbs = 0;
        reports.month29Fiber = 0;
        reports.month29Fat = 0;
        reports.month29Sugar = 0;
        reports.month29Salt = 0;
        reports.month29Water = 0;
        reports.month29BloodSugar = 0;
        reports.month29LongInsulin = 0;
        reports.month29ShortInsulin = 0;
        reports.month30Intake = 0;
        reports.month30Burned = 0;
        reports.month30Protein = 0;
        reports.month30Carbs = 0;
        reports.month30Fiber = 0;
        reports.month30Fat = 0;
        reports.month30Sugar = 0;
        reports.month30Salt = 0;
        reports.month30Water = 0;
        reports.month30BloodSugar = 0;
        reports.month30LongInsulin = 0;
        reports.month30ShortInsulin = 0;
        reports.month31Intake = 0;
        reports.month31Burned = 0;
        reports.month31Protein = 0;
        reports.month31Carbs = 0;
        reports.month31Fiber = 0;
        reports.month31Fat = 0;
        reports.month31Sugar = 0;
        reports.month31Salt = 0;
        reports.month31Water = 0;
        reports.month31BloodSugar = 0;
        reports.month31LongInsulin = 0;
        reports.month31ShortInsulin = 0;
        reports.month32Intake = 0;
        reports.month32Burned = 0;
        reports.month32Protein = 0;
        reports.month32Carbs = 0;
        reports.month32Fiber = 0;
        reports.month32Fat = 0;
        reports.month32Sugar = 0;
        reports.month32Salt = 0;
        reports.month32Water = 0;
        reports.month32BloodSugar = 0;
        reports.month32LongInsulin = 0;
        reports.month32ShortInsulin = 0;
        reports.month33Intake = 0;
        reports.month33Burned = 0;
        reports.month33Protein = 0;
        reports.month33Carbs = 0;
        reports.month33Fiber = 0;
        reports.month33Fat = 0;
        reports.month33Sugar = 0;
        reports.month33Salt = 0;
        reports.month33Water = 0;
        reports.month33BloodSugar = 0;
        reports.month33LongInsulin = 0;
        reports.month33ShortInsulin = 0;
        reports.month34Intake = 0;
        reports.month34Burned = 0;
        reports.month34Protein = 0;
        reports.month34Carbs = 0;
        reports.month34Fiber = 0;
        reports.month34Fat = 0;
        reports.month34Sugar = 0;
        reports.month34Salt = 0;
        reports.month34Water = 0;
        reports.month34BloodSugar = 0;
        reports.month34LongInsulin = 0;
        reports.month34ShortInsulin = 0;
        reports.month35Intake = 0;
        reports.month35Burned = 0;
        reports.month35Protein = 0;
        reports.month35Carbs = 0;
        reports.month35Fiber = 0;
        reports.month35Fat = 0;
        reports.month35Sugar = 0;
        reports.month35Salt = 0;
        reports.month35Water = 0;
        reports.month35BloodSugar = 0;
        reports.month35LongInsulin = 0;
        reports.month35ShortInsulin = 0;
        reports.calories36 = 0;
        reports.burnedEnergy36 = 0;
        reports.protein36 = 0;
        reports.carbs36 = 0;
        reports.fiber36 = 0;
        reports.fat36 = 0;
        reports.sugar36 = 0;
        reports.salt36 = 0;
        reports.water36 = 0;
        reports.bloodSugar36 = 0;
        reports.longInsulin36 = 0;
        reports.shortInsulin36 = 0;
        reports.calories37 = 0;
        reports.burnedEnergy37 = 0;
        reports.protein37 = 0;
        reports.carbs37 = 0;
        reports.fiber37 = 0;
        reports.fat37 = 0;
        reports.sugar37 = 0;
        reports.salt37 = 0;
        reports.water37 = 0;
        reports.bloodSugar37 = 0;
        reports.longInsulin37 = 0;
        reports.shortInsulin37 = 0;
        reports.calories38 = 0;
        reports.burnedEnergy38 = 0;
        reports.protein38 = 0;
        reports.carbs38 = 0;
        reports.fiber38 = 0;
        reports.fat38 = 0;
        reports.sugar38 = 0;
        reports.salt38 = 0;
        reports.water38 = 0;
        reports.bloodSugar38 = 0;
        reports.longInsulin38 = 0;
        reports.shortInsulin38 = 0;
        reports.calories39 = 0;
        reports.burnedEnergy39 = 0;
        reports.protein39 = 0;
        reports.carbs39 = 0;
        reports.fiber39 = 0;
        reports.fat39 = 0;
        reports.sugar39 = 0;
        reports.salt39 = 0;
        reports.water39 = 0;
        reports.bloodSugar39 = 0;
        reports.longInsulin39 = 0;
        reports.shortInsulin39 = 0;
        reports.calories40 = 0;
        reports.burnedEnergy40 = 0;
        reports.protein40 = 0;
        reports.carbs40 = 0;
        reports.fiber40 = 0;
        reports.fat40 = 0;
        reports.sugar40 = 0;
        reports.salt40 = 0;
        reports.water40 = 0;
        reports.bloodSugar40 = 0;
        reports.longInsulin40 = 0;
        reports.shortInsulin40 = 0;
        reports.calories41 = 0;
        reports.burnedEnergy41 = 0;
        reports.protein41 = 0;
        reports.carbs41 = 0;
        reports.fiber41 = 0;
        reports.fat41 = 0;
        reports.sugar41 = 0;
        reports.salt41 = 0;
        reports.water41 = 0;
        reports.bloodSugar41 = 0;
        reports.longInsulin41 = 0;
        reports.shortInsulin41 = 0;
        reports.calories42 = 0;
        reports.burnedEnergy42 = 0;
        reports.protein42 = 0;
        reports.carbs42 = 0;
        reports.fiber42 = 0;
        reports.fat42 = 0;
        reports.sugar42 = 0;
        reports.salt42 = 0;
        reports.water42 = 0;
        reports.bloodSugar42 = 0;
        reports.longInsulin42 = 0;
        reports.shortInsulin42 = 0;
        reports.calories43 = 0;
        reports.burnedEnergy43 = 0;
        reports.protein43 = 0;
        reports.carbs43 = 0;
        reports.fiber43 = 0;
        reports.fat43 = 0;
        reports.sugar43 = 0;
        reports.salt43 = 0;
        reports.water43 = 0;
        reports.bloodSugar43 = 0;
        reports.longInsulin43 = 0;
        reports.shortInsulin43 = 0;
        reports.calories44 = 0;
        reports.burnedEnergy44 = 0;
        reports.protein44 = 0;
        reports.carbs44 = 0;
        reports.fiber44 = 0;
        reports.fat44 = 0;
        reports.sugar44 = 0;
        reports.salt44 = 0;
        reports.water44 = 0;
        reports.bloodSugar44 = 0;
        reports.longInsulin44 = 0;
        reports.shortInsulin44 = 0;
        reports.calories45 = 0;
        reports.burnedEnergy45 = 0;
        reports.protein45 = 0;
        reports.carbs45 = 0;
        reports.fiber45 = 0;
        reports.fat45 = 0;
        reports.sugar45 = 0;
        reports.salt45 = 0;
        reports.water45 = 0;
        reports.bloodSugar45 = 0;
        reports.longInsulin45 = 0;
        reports.shortInsulin45 = 0;
        reports.calories46 = 0;
        reports.burnedEnergy46 = 0;
        reports.protein46 = 0;
        reports.carbs46 = 0;
        reports.fiber46 = 0;
        reports.fat46 = 0;
        reports.sugar46 = 0;
        reports.salt46 = 0;
        reports.water46 = 0;
        reports.bloodSugar46 = 0;
        reports.longInsulin46 = 0;
        reports.shortInsulin46 = 0;
        reports.calories47 = 0;
        reports.burnedEnergy47 = 0;
        reports.protein47 = 0;
        reports.carbs47 = 0;
        reports.fiber47 = 0;
        reports.fat47 = 0;
        reports.sugar47 = 0;
        reports.salt47 = 0;
        reports.water47 = 0;
        reports.bloodSugar47 = 0;
        reports.longInsulin47 = 0;
        reports.shortInsulin47 = 0;
        reports.calories48 = 0;
        reports.burnedEnergy48 = 0;
        reports.protein48 = 0;
        reports.carbs48 = 0;
        reports.fiber48 = 0;
        reports.fat48 = 0;
        reports.sugar48 = 0;
        reports.salt48 = 0;
        reports.water48 = 0;
        reports.bloodSugar48 = 0;
        reports.longInsulin48 = 0;
        reports.shortInsulin48 = 0;
        reports.calories49 = 0;
        reports.burnedEnergy49 = 0;
        reports.protein49 = 0;
        reports.carbs49 = 0;
        reports.fiber49 = 0;
        reports.fat49 = 0;
        reports.sugar49 = 0;
        reports.salt49 = 0;
        reports.water49 = 0;
        reports.bloodSugar49 = 0;
        reports.longInsulin49 = 0;
        reports.shortInsulin49 = 0;
        reports.floatGroup40Item5 = 0;
        reports.floatGroup40Item6 = 0;
        reports.floatGroup40Item7 = 0;
        reports.floatGroup40Item8 = 0;
        reports.floatGroup40Head1 = 0;
        reports.floatGroup40Head2 = 0;
        reports.floatGroup40Head3 = 0;
        reports.floatGroup40Head4 = 0;
        // From here the assignments zero the countValue fields, numbered 1 through 128 in order.
        // countReports sits in the slot where countValue21 would be.
        reports.month0IntakeCount = 0;
        reports.month0BurnedCount = 0;
        reports.countValue3 = 0;
        reports.countValue4 = 0;
        reports.count5 = 0;
        reports.count6 = 0;
        reports.countValue7 = 0;
        reports.countValue8 = 0;
        reports.count9 = 0;
        reports.month0BloodSugarCount = 0;
        reports.month0LongInsulinCount = 0;
        reports.month0ShortInsulinCount = 0;
        reports.count13 = 0;
        reports.month1BurnedCount = 0;
        reports.countValue15 = 0;
        reports.count16 = 0;
        reports.countValue17 = 0;
        reports.countValue18 = 0;
        reports.countValue19 = 0;
        reports.countValue20 = 0;
        // countReports goes back to 0 together with the totals, so any average built as a total
        // divided by this count must be guarded until new data arrives. Otherwise 0f / 0 gives
        // NaN.
        reports.countReports = 0;
        reports.month1BloodSugarCount = 0;
        reports.month1LongInsulinCount = 0;
        reports.month1ShortInsulinCount = 0;
        reports.month2IntakeCount = 0;
        reports.month2BurnedCount = 0;
        reports.countValue27 = 0;
        reports.countValue28 = 0;
        reports.countValue29 = 0;
        reports.countValue30 = 0;
        reports.countValue31 = 0;
        reports.countValue32 = 0;
        reports.month2WaterCount = 0;
        reports.month2BloodSugarCount = 0;
        reports.month2LongInsulinCount = 0;
        reports.month2ShortInsulinCount = 0;
        reports.month3IntakeCount = 0;
        reports.month3BurnedCount = 0;
        reports.countValue39 = 0;
        reports.countValue40 = 0;
        reports.countValue41 = 0;
        reports.countValue42 = 0;
        reports.countValue43 = 0;
        reports.countValue44 = 0;
        reports.month3WaterCount = 0;
        reports.month3BloodSugarCount = 0;
        reports.month3LongInsulinCount = 0;
        reports.month3ShortInsulinCount = 0;
        reports.month4IntakeCount = 0;
        reports.month4BurnedCount = 0;
        reports.countValue51 = 0;
        reports.countValue52 = 0;
        reports.countValue53 = 0;
        reports.countValue54 = 0;
        reports.countValue55 = 0;
        reports.countValue56 = 0;
        reports.month4WaterCount = 0;
        reports.month4BloodSugarCount = 0;
        reports.month4LongInsulinCount = 0;
        reports.month4ShortInsulinCount = 0;
        reports.month5IntakeCount = 0;
        reports.month5BurnedCount = 0;
        reports.countValue63 = 0;
        reports.countValue64 = 0;
        reports.countValue65 = 0;
        reports.countValue66 = 0;
        reports.countValue67 = 0;
        reports.countValue68 = 0;
        reports.month5WaterCount = 0;
        reports.month5BloodSugarCount = 0;
        reports.month5LongInsulinCount = 0;
        reports.month5ShortInsulinCount = 0;
        reports.month6IntakeCount = 0;
        reports.month6BurnedCount = 0;
        reports.countValue75 = 0;
        reports.countValue76 = 0;
        reports.countValue77 = 0;
        reports.countValue78 = 0;
        reports.countValue79 = 0;
        reports.countValue80 = 0;
        reports.month6WaterCount = 0;
        reports.month6BloodSugarCount = 0;
        reports.month6LongInsulinCount = 0;
        reports.month6ShortInsulinCount = 0;
        reports.month7IntakeCount = 0;
        reports.month7BurnedCount = 0;
        reports.countValue87 = 0;
        reports.countValue88 = 0;
        reports.countValue89 = 0;
        reports.countValue90 = 0;
        reports.countValue91 = 0;
        reports.countValue92 = 0;
        reports.month7WaterCount = 0;
        reports.month7BloodSugarCount = 0;
        reports.month7LongInsulinCount = 0;
        reports.month7ShortInsulinCount = 0;
        reports.month8IntakeCount = 0;
        reports.month8BurnedCount = 0;
        reports.countValue99 = 0;
        reports.countValue100 = 0;
        reports.countValue101 = 0;
        reports.countValue102 = 0;
        reports.countValue103 = 0;
        reports.countValue104 = 0;
        reports.month8WaterCount = 0;
        reports.month8BloodSugarCount = 0;
        reports.month8LongInsulinCount = 0;
        reports.month8ShortInsulinCount = 0;
        reports.month9IntakeCount = 0;
        reports.month9BurnedCount = 0;
        reports.countValue111 = 0;
        reports.countValue112 = 0;
        reports.countValue113 = 0;
        reports.countValue114 = 0;
        reports.countValue115 = 0;
        reports.countValue116 = 0;
        reports.month9WaterCount = 0;
        reports.month9BloodSugarCount = 0;
        reports.month9LongInsulinCount = 0;
        reports.month9ShortInsulinCount = 0;
        reports.month10IntakeCount = 0;
        reports.month10BurnedCount = 0;
        reports.countValue123 = 0;
        reports.countValue124 = 0;
        reports.countValue125 = 0;
        reports.countValue126 = 0;
        reports.countValue127 = 0;
        reports.countValue128 = 0;
        // The group 40 count Heads come before group 0, unlike the float groups. Only these four
        // fields are assigned for group 40's counts. After them, each group from 0 through 39 has
        // its eight Items zeroed, then its four Heads.
        reports.month10WaterCount = 0;
        reports.month10BloodSugarCount = 0;
        reports.month10LongInsulinCount = 0;
        reports.month10ShortInsulinCount = 0;
        reports.month11IntakeCount = 0;
        reports.month11BurnedCount = 0;
        reports.countGroup0Item3 = 0;
        reports.countGroup0Item4 = 0;
        reports.countGroup0Item5 = 0;
        reports.countGroup0Item6 = 0;
        reports.countGroup0Item7 = 0;
        reports.countGroup0Item8 = 0;
        reports.month11WaterCount = 0;
        reports.month11BloodSugarCount = 0;
        reports.month11LongInsulinCount = 0;
        reports.month11ShortInsulinCount = 0;
        reports.month12IntakeCount = 0;
        reports.month12BurnedCount = 0;
        reports.countGroup1Item3 = 0;
        reports.countGroup1Item4 = 0;
        reports.countGroup1Item5 = 0;
        reports.countGroup1Item6 = 0;
        reports.countGroup1Item7 = 0;
        reports.countGroup1Item8 = 0;
        reports.month12WaterCount = 0;
        reports.month12BloodSugarCount = 0;
        reports.month12LongInsulinCount = 0;
        reports.month12ShortInsulinCount = 0;
        reports.month13IntakeCount = 0;
        reports.month13BurnedCount = 0;
        reports.countGroup2Item3 = 0;
        reports.countGroup2Item4 = 0;
        reports.countGroup2Item5 = 0;
        reports.countGroup2Item6 = 0;
        reports.countGroup2Item7 = 0;
        reports.countGroup2Item8 = 0;
        reports.month13WaterCount = 0;
        reports.month13BloodSugarCount = 0;
        reports.month13LongInsulinCount = 0;
        reports.month13ShortInsulinCount = 0;
        reports.month14IntakeCount = 0;
        reports.month14BurnedCount = 0;
        reports.countGroup3Item3 = 0;
        reports.countGroup3Item4 = 0;
        reports.countGroup3Item5 = 0;
        reports.countGroup3Item6 = 0;
        reports.countGroup3Item7 = 0;
        reports.countGroup3Item8 = 0;
        reports.month14WaterCount = 0;
        reports.month14BloodSugarCount = 0;
        reports.month14LongInsulinCount = 0;
        reports.month14ShortInsulinCount = 0;
        reports.month15IntakeCount = 0;
        reports.month15BurnedCount = 0;
        reports.countGroup4Item3 = 0;
        reports.countGroup4Item4 = 0;
        reports.countGroup4Item5 = 0;
        reports.countGroup4Item6 = 0;
        reports.countGroup4Item7 = 0;
        reports.countGroup4Item8 = 0;
        reports.month15WaterCount = 0;
        reports.month15BloodSugarCount = 0;
        reports.month15LongInsulinCount = 0;
        reports.month15ShortInsulinCount = 0;
        reports.month16IntakeCount = 0;
        reports.month16BurnedCount = 0;
        reports.countGroup5Item3 = 0;
        reports.countGroup5Item4 = 0;
        reports.countGroup5Item5 = 0;
        reports.countGroup5Item6 = 0;
        reports.countGroup5Item7 = 0;
        reports.countGroup5Item8 = 0;
        reports.month16WaterCount = 0;
        reports.month16BloodSugarCount = 0;
        reports.month16LongInsulinCount = 0;
        reports.month16ShortInsulinCount = 0;
        reports.month17IntakeCount = 0;
        reports.month17BurnedCount = 0;
        reports.countGroup6Item3 = 0;
        reports.countGroup6Item4 = 0;
        reports.countGroup6Item5 = 0;
        reports.countGroup6Item6 = 0;
        reports.countGroup6Item7 = 0;
        reports.countGroup6Item8 = 0;
        reports.month17WaterCount = 0;
        reports.month17BloodSugarCount = 0;
        reports.month17LongInsulinCount = 0;
        reports.month17ShortInsulinCount = 0;
        reports.month18IntakeCount = 0;
        reports.month18BurnedCount = 0;
        reports.countGroup7Item3 = 0;
        reports.countGroup7Item4 = 0;
        reports.countGroup7Item5 = 0;
        reports.countGroup7Item6 = 0;
        reports.countGroup7Item7 = 0;
        reports.countGroup7Item8 = 0;
        reports.month18WaterCount = 0;
        reports.month18BloodSugarCount = 0;
        reports.month18LongInsulinCount = 0;
        reports.month18ShortInsulinCount = 0;
        reports.month19IntakeCount = 0;
        reports.month19BurnedCount = 0;
        reports.countGroup8Item3 = 0;
        reports.countGroup8Item4 = 0;
        reports.countGroup8Item5 = 0;
        reports.countGroup8Item6 = 0;
        reports.countGroup8Item7 = 0;
        reports.countGroup8Item8 = 0;
        reports.month19WaterCount = 0;
        reports.month19BloodSugarCount = 0;
        reports.month19LongInsulinCount = 0;
        reports.month19ShortInsulinCount = 0;
        reports.month20IntakeCount = 0;
        reports.month20BurnedCount = 0;
        reports.countGroup9Item3 = 0;
        reports.countGroup9Item4 = 0;
        reports.countGroup9Item5 = 0;
        reports.countGroup9Item6 = 0;
        reports.countGroup9Item7 = 0;
        reports.countGroup9Item8 = 0;
        reports.month20WaterCount = 0;
        reports.month20BloodSugarCount = 0;
        reports.month20LongInsulinCount = 0;
        reports.month20ShortInsulinCount = 0;
        reports.month21IntakeCount = 0;
        reports.month21BurnedCount = 0;
        reports.countGroup10Item3 = 0;
        reports.countGroup10Item4 = 0;
        reports.countGroup10Item5 = 0;
        reports.countGroup10Item6 = 0;
        reports.countGroup10Item7 = 0;
        reports.countGroup10Item8 = 0;
        reports.month21WaterCount = 0;
        reports.month21BloodSugarCount = 0;
        reports.month21LongInsulinCount = 0;
        reports.month21ShortInsulinCount = 0;
        reports.month22IntakeCount = 0;
        reports.month22BurnedCount = 0;
        reports.countGroup11Item3 = 0;
        reports.countGroup11Item4 = 0;
        reports.countGroup11Item5 = 0;
        reports.countGroup11Item6 = 0;
        reports.countGroup11Item7 = 0;
        reports.countGroup11Item8 = 0;
        reports.month22WaterCount = 0;
        reports.month22BloodSugarCount = 0;
        reports.month22LongInsulinCount = 0;
        reports.month22ShortInsulinCount = 0;
        reports.month23IntakeCount = 0;
        reports.month23BurnedCount = 0;
        reports.countGroup12Item3 = 0;
        reports.countGroup12Item4 = 0;
        reports.countGroup12Item5 = 0;
        reports.countGroup12Item6 = 0;
        reports.countGroup12Item7 = 0;
        reports.countGroup12Item8 = 0;
        reports.month23WaterCount = 0;
        reports.month23BloodSugarCount = 0;
        reports.month23LongInsulinCount = 0;
        reports.month23ShortInsulinCount = 0;
        reports.month24IntakeCount = 0;
        reports.month24BurnedCount = 0;
        reports.countGroup13Item3 = 0;
        reports.countGroup13Item4 = 0;
        reports.countGroup13Item5 = 0;
        reports.countGroup13Item6 = 0;
        reports.countGroup13Item7 = 0;
        reports.countGroup13Item8 = 0;
        reports.month24WaterCount = 0;
        reports.month24BloodSugarCount = 0;
        reports.month24LongInsulinCount = 0;
        reports.month24ShortInsulinCount = 0;
        reports.month25IntakeCount = 0;
        reports.month25BurnedCount = 0;
        reports.countGroup14Item3 = 0;
        reports.countGroup14Item4 = 0;
        reports.countGroup14Item5 = 0;
        reports.countGroup14Item6 = 0;
        reports.countGroup14Item7 = 0;
        reports.countGroup14Item8 = 0;
        reports.month25WaterCount = 0;
        reports.month25BloodSugarCount = 0;
        reports.month25LongInsulinCount = 0;
        reports.month25ShortInsulinCount = 0;
        reports.month26IntakeCount = 0;
        reports.month26BurnedCount = 0;
        reports.countGroup15Item3 = 0;
        reports.countGroup15Item4 = 0;
        reports.countGroup15Item5 = 0;
        reports.countGroup15Item6 = 0;
        reports.countGroup15Item7 = 0;
        reports.countGroup15Item8 = 0;
        reports.month26WaterCount = 0;
        reports.month26BloodSugarCount = 0;
        reports.month26LongInsulinCount = 0;
        reports.month26ShortInsulinCount = 0;
        reports.month27IntakeCount = 0;
        reports.month27BurnedCount = 0;
        reports.countGroup16Item3 = 0;
        reports.countGroup16Item4 = 0;
        reports.countGroup16Item5 = 0;
        reports.countGroup16Item6 = 0;
        reports.countGroup16Item7 = 0;
        reports.countGroup16Item8 = 0;
        reports.month27WaterCount = 0;
        reports.month27BloodSugarCount = 0;
        reports.month27LongInsulinCount = 0;
        reports.month27ShortInsulinCount = 0;
        reports.month28IntakeCount = 0;
        reports.month28BurnedCount = 0;
        reports.countGroup17Item3 = 0;
        reports.countGroup17Item4 = 0;
        reports.countGroup17Item5 = 0;
        reports.countGroup17Item6 = 0;
        reports.countGroup17Item7 = 0;
        reports.countGroup17Item8 = 0;
        reports.month28WaterCount = 0;
        reports.month28BloodSugarCount = 0;
        reports.month28LongInsulinCount = 0;
        reports.month28ShortInsulinCount = 0;
        reports.month29IntakeCount = 0;
        reports.month29BurnedCount = 0;
        reports.countGroup18Item3 = 0;
        reports.countGroup18Item4 = 0;
        reports.countGroup18Item5 = 0;
        reports.countGroup18Item6 = 0;
        reports.countGroup18Item7 = 0;
        reports.countGroup18Item8 = 0;
        reports.month29WaterCount = 0;
        reports.month29BloodSugarCount = 0;
        reports.month29LongInsulinCount = 0;
        reports.month29ShortInsulinCount = 0;
        reports.month30IntakeCount = 0;
        reports.month30BurnedCount = 0;
        reports.countGroup19Item3 = 0;
        reports.countGroup19Item4 = 0;
        reports.countGroup19Item5 = 0;
        reports.countGroup19Item6 = 0;
        reports.countGroup19Item7 = 0;
        reports.countGroup19Item8 = 0;
        reports.month30WaterCount = 0;
        reports.month30BloodSugarCount = 0;
        reports.month30LongInsulinCount = 0;
        reports.month30ShortInsulinCount = 0;
        reports.month31IntakeCount = 0;
        reports.month31BurnedCount = 0;
        reports.countGroup20Item3 = 0;
        reports.countGroup20Item4 = 0;
        reports.countGroup20Item5 = 0;
        reports.countGroup20Item6 = 0;
        reports.countGroup20Item7 = 0;
        reports.countGroup20Item8 = 0;
        reports.month31WaterCount = 0;
        reports.month31BloodSugarCount = 0;
        reports.month31LongInsulinCount = 0;
        reports.month31ShortInsulinCount = 0;
        reports.month32IntakeCount = 0;
        reports.month32BurnedCount = 0;
        reports.countGroup21Item3 = 0;
        reports.countGroup21Item4 = 0;
        reports.countGroup21Item5 = 0;
        reports.countGroup21Item6 = 0;
        reports.countGroup21Item7 = 0;
        reports.countGroup21Item8 = 0;
        reports.month32WaterCount = 0;
        reports.month32BloodSugarCount = 0;
        reports.month32LongInsulinCount = 0;
        reports.month32ShortInsulinCount = 0;
        reports.month33IntakeCount = 0;
        reports.month33BurnedCount = 0;
        reports.countGroup22Item3 = 0;
        reports.countGroup22Item4 = 0;
        reports.countGroup22Item5 = 0;
        reports.countGroup22Item6 = 0;
        reports.countGroup22Item7 = 0;
        reports.countGroup22Item8 = 0;
        reports.month33WaterCount = 0;
        reports.month33BloodSugarCount = 0;
        reports.month33LongInsulinCount = 0;
        reports.month33ShortInsulinCount = 0;
        reports.month34IntakeCount = 0;
        reports.month34BurnedCount = 0;
        reports.countGroup23Item3 = 0;
        reports.countGroup23Item4 = 0;
        reports.countGroup23Item5 = 0;
        reports.countGroup23Item6 = 0;
        reports.countGroup23Item7 = 0;
        reports.countGroup23Item8 = 0;
        reports.month34WaterCount = 0;
        reports.month34BloodSugarCount = 0;
        reports.month34LongInsulinCount = 0;
        reports.month34ShortInsulinCount = 0;
        reports.month35IntakeCount = 0;
        reports.month35BurnedCount = 0;
        reports.countGroup24Item3 = 0;
        reports.countGroup24Item4 = 0;
        reports.countGroup24Item5 = 0;
        reports.countGroup24Item6 = 0;
        reports.countGroup24Item7 = 0;
        reports.countGroup24Item8 = 0;
        reports.month35WaterCount = 0;
        reports.month35BloodSugarCount = 0;
        reports.month35LongInsulinCount = 0;
        reports.month35ShortInsulinCount = 0;
        reports.countGroup25Item1 = 0;
        reports.countGroup25Item2 = 0;
        reports.countGroup25Item3 = 0;
        reports.countGroup25Item4 = 0;
        reports.countGroup25Item5 = 0;
        reports.countGroup25Item6 = 0;
        reports.countGroup25Item7 = 0;
        reports.countGroup25Item8 = 0;
        reports.countGroup25Head1 = 0;
        reports.bloodSugarCount36 = 0;
        reports.longInsulinCount36 = 0;
        reports.shortInsulinCount36 = 0;
        reports.countGroup26Item1 = 0;
        reports.countGroup26Item2 = 0;
        reports.countGroup26Item3 = 0;
        reports.countGroup26Item4 = 0;
        reports.countGroup26Item5 = 0;
        reports.countGroup26Item6 = 0;
        reports.countGroup26Item7 = 0;
        reports.countGroup26Item8 = 0;
        reports.countGroup26Head1 = 0;
        reports.bloodSugarCount37 = 0;
        reports.longInsulinCount37 = 0;
        reports.shortInsulinCount37 = 0;
        reports.countGroup27Item1 = 0;
        reports.countGroup27Item2 = 0;
        reports.countGroup27Item3 = 0;
        reports.countGroup27Item4 = 0;
        reports.countGroup27Item5 = 0;
        reports.countGroup27Item6 = 0;
        reports.countGroup27Item7 = 0;
        reports.countGroup27Item8 = 0;
        reports.countGroup27Head1 = 0;
        reports.bloodSugarCount38 = 0;
        reports.longInsulinCount38 = 0;
        reports.shortInsulinCount38 = 0;
        reports.countGroup28Item1 = 0;
        reports.countGroup28Item2 = 0;
        reports.countGroup28Item3 = 0;
        reports.countGroup28Item4 = 0;
        reports.countGroup28Item5 = 0;
        reports.countGroup28Item6 = 0;
        reports.countGroup28Item7 = 0;
        reports.countGroup28Item8 = 0;
        reports.countGroup28Head1 = 0;
        reports.bloodSugarCount39 = 0;
        reports.longInsulinCount39 = 0;
        reports.shortInsulinCount39 = 0;
        reports.countGroup29Item1 = 0;
        reports.countGroup29Item2 = 0;
        reports.countGroup29Item3 = 0;
        reports.countGroup29Item4 = 0;
        reports.countGroup29Item5 = 0;
        reports.countGroup29Item6 = 0;
        reports.countGroup29Item7 = 0;
        reports.countGroup29Item8 = 0;
        reports.countGroup29Head1 = 0;
        reports.bloodSugarCount40 = 0;
        reports.longInsulinCount40 = 0;
        reports.shortInsulinCount40 = 0;
        reports.countGroup30Item1 = 0;
        reports.countGroup30Item2 = 0;
        reports.countGroup30Item3 = 0;
        reports.countGroup30Item4 = 0;
        reports.countGroup30Item5 = 0;
        reports.countGroup30Item6 = 0;
        reports.countGroup30Item7 = 0;
        reports.countGroup30Item8 = 0;
        reports.countGroup30Head1 = 0;
        reports.bloodSugarCount41 = 0;
        reports.longInsulinCount41 = 0;
        reports.shortInsulinCount41 = 0;
        reports.countGroup31Item1 = 0;
        reports.countGroup31Item2 = 0;
        reports.countGroup31Item3 = 0;
        reports.countGroup31Item4 = 0;
        reports.countGroup31Item5 = 0;
        reports.countGroup31Item6 = 0;
        reports.countGroup31Item7 = 0;
        reports.countGroup31Item8 = 0;
        reports.countGroup31Head1 = 0;
        reports.bloodSugarCount42 = 0;
        reports.longInsulinCount42 = 0;
        reports.shortInsulinCount42 = 0;
        reports.countGroup32Item1 = 0;
        reports.countGroup32Item2 = 0;
        reports.countGroup32Item3 = 0;
        reports.countGroup32Item4 = 0;
        reports.countGroup32Item5 = 0;
        reports.countGroup32Item6 = 0;
        reports.countGroup32Item7 = 0;
        reports.countGroup32Item8 = 0;
        reports.countGroup32Head1 = 0;
        reports.bloodSugarCount43 = 0;
        reports.longInsulinCount43 = 0;
        reports.shortInsulinCount43 = 0;
        reports.countGroup33Item1 = 0;
        reports.countGroup33Item2 = 0;
        reports.countGroup33Item3 = 0;
        reports.countGroup33Item4 = 0;
        reports.countGroup33Item5 = 0;
        reports.countGroup33Item6 = 0;
        reports.countGroup33Item7 = 0;
        reports.countGroup33Item8 = 0;
        reports.countGroup33Head1 = 0;
        reports.bloodSugarCount44 = 0;
        reports.longInsulinCount44 = 0;
        reports.shortInsulinCount44 = 0;
        reports.countGroup34Item1 = 0;
        reports.countGroup34Item2 = 0;
        reports.countGroup34Item3 = 0;
        reports.countGroup34Item4 = 0;
        reports.countGroup34Item5 = 0;
        reports.countGroup34Item6 = 0;
        reports.countGroup34Item7 = 0;
        reports.countGroup34Item8 = 0;
        reports.countGroup34Head1 = 0;
        reports.bloodSugarCount45 = 0;
        reports.longInsulinCount45 = 0;
        reports.shortInsulinCount45 = 0;
        reports.countGroup35Item1 = 0;
        reports.countGroup35Item2 = 0;
        reports.countGroup35Item3 = 0;
        reports.countGroup35Item4 = 0;
        reports.countGroup35Item5 = 0;
        reports.countGroup35Item6 = 0;
        reports.countGroup35Item7 = 0;
        reports.countGroup35Item8 = 0;
        reports.countGroup35Head1 = 0;
        reports.bloodSugarCount46 = 0;
        reports.longInsulinCount46 = 0;
        reports.shortInsulinCount46 = 0;
        reports.countGroup36Item1 = 0;
        reports.countGroup36Item2 = 0;
        reports.countGroup36Item3 = 0;
        reports.countGroup36Item4 = 0;
        reports.countGroup36Item5 = 0;
        reports.countGroup36Item6 = 0;
        reports.countGroup36Item7 = 0;
        reports.countGroup36Item8 = 0;
        reports.countGroup36Head1 = 0;
        reports.bloodSugarCount47 = 0;
        reports.longInsulinCount47 = 0;
        reports.shortInsulinCount47 = 0;
        reports.countGroup37Item1 = 0;
        reports.countGroup37Item2 = 0;
        reports.countGroup37Item3 = 0;
        reports.countGroup37Item4 = 0;
        reports.countGroup37Item5 = 0;
        reports.countGroup37Item6 = 0;
        reports.countGroup37Item7 = 0;
        reports.countGroup37Item8 = 0;
        reports.countGroup37Head1 = 0;
        reports.bloodSugarCount48 = 0;
        reports.longInsulinCount48 = 0;
        reports.shortInsulinCount48 = 0;
        reports.countGroup38Item1 = 0;
        reports.countGroup38Item2 = 0;
        reports.countGroup38Item3 = 0;
        reports.countGroup38Item4 = 0;
        reports.countGroup38Item5 = 0;
        reports.countGroup38Item6 = 0;
        reports.countGroup38Item7 = 0;
        reports.countGroup38Item8 = 0;
        reports.countGroup38Head1 = 0;
        reports.bloodSugarCount49 = 0;
        reports.longInsulinCount49 = 0;
        reports.shortInsulinCount49 = 0;
        reports.countGroup39Item1 = 0;
        reports.countGroup39Item2 = 0;
        reports.countGroup39Item3 = 0;
        reports.countGroup39Item4 = 0;
        reports.countGroup39Item5 = 0;
        reports.countGroup39Item6 = 0;
        reports.countGroup39Item7 = 0;
        reports.countGroup39Item8 = 0;
        reports.countGroup39Head1 = 0;
        reports.bloodSugarCount50 = 0;
        reports.longInsulinCount50 = 0;
        reports.shortInsulinCount50 = 0;
    }


    /**
    * Holds per-id tallies. Each id N from 0 upward owns a row of counters countN_0 to countN_5, one
    * field per slot.
    */

    /**
     * All fields start at 0. The six counters of a row move together only while incrementCounters
     * is their sole writer. They are public, so other code can change them one by one.
     */
    // Unused: these names of accumulator storages come from one piece of this class; the block is read and written under the names given in the comment at the end of the class.
    public  int count0_0=0,count0_1=0,count0_2=0,count0_3=0,count0_4=0,count0_5=0;
    public int count1_0=0,count1_1=0,count1_2=0,count1_3=0,count1_4=0,count1_5=0;
    public int count2_0=0,count2_1=0,count2_2=0,count2_3=0,count2_4=0,count2_5=0;
    public int count3_0=0,count3_1=0,count3_2=0,count3_3=0,count3_4=0,count3_5=0;
    public int count4_0=0,count4_1=0,count4_2=0,count4_3=0,count4_4=0,count4_5=0;
    public int count5_0=0,count5_1=0,count5_2=0,count5_3=0,count5_4=0,count5_5=0;
    public int count6_0=0,count6_1=0,count6_2=0,count6_3=0,count6_4=0,count6_5=0;
    public int count7_0=0,count7_1=0,count7_2=0,count7_3=0,count7_4=0,count7_5=0;
    public int count8_0=0,count8_1=0,count8_2=0,count8_3=0,count8_4=0,count8_5=0;
    public int count9_0=0,count9_1=0,count9_2=0,count9_3=0,count9_4=0,count9_5=0;
    public int count10_0=0,count10_1=0,count10_2=0,count10_3=0,count10_4=0,count10_5=0;
    public int count11_0=0,count11_1=0,count11_2=0,count11_3=0,count11_4=0,count11_5=0;
    public int count12_0=0,count12_1=0,count12_2=0,count12_3=0,count12_4=0,count12_5=0;
    public int count13_0=0,count13_1=0,count13_2=0,count13_3=0,count13_4=0,count13_5=0;
    public int count14_0=0,count14_1=0,count14_2=0,count14_3=0,count14_4=0,count14_5=0;
    public int count15_0=0,count15_1=0,count15_2=0,count15_3=0,count15_4=0,count15_5=0;
    public int count16_0=0,count16_1=0,count16_2=0,count16_3=0,count16_4=0,count16_5=0;
    public int count17_0=0,count17_1=0,count17_2=0,count17_3=0,count17_4=0,count17_5=0;
    public int count18_0=0,count18_1=0,count18_2=0,count18_3=0,count18_4=0,count18_5=0;
    public int count19_0=0,count19_1=0,count19_2=0,count19_3=0,count19_4=0,count19_5=0;
    public int count20_0=0,count20_1=0,count20_2=0,count20_3=0,count20_4=0,count20_5=0;
    public int count21_0=0,count21_1=0,count21_2=0,count21_3=0,count21_4=0,count21_5=0;
    public int count22_0=0,count22_1=0,count22_2=0,count22_3=0,count22_4=0,count22_5=0;
    public int count23_0=0,count23_1=0,count23_2=0,count23_3=0,count23_4=0,count23_5=0;
    public int count24_0=0,count24_1=0,count24_2=0,count24_3=0,count24_4=0,count24_5=0;
    public int count25_0=0,count25_1=0,count25_2=0,count25_3=0,count25_4=0,count25_5=0;
    public int count26_0=0,count26_1=0,count26_2=0,count26_3=0,count26_4=0,count26_5=0;
    public int count27_0=0,count27_1=0,count27_2=0,count27_3=0,count27_4=0,count27_5=0;
    public int count28_0=0,count28_1=0,count28_2=0,count28_3=0,count28_4=0,count28_5=0;
    public int count29_0=0,count29_1=0,count29_2=0,count29_3=0,count29_4=0,count29_5=0;
    public int count30_0=0,count30_1=0,count30_2=0,count30_3=0,count30_4=0,count30_5=0;
    public int count31_0=0,count31_1=0,count31_2=0,count31_3=0;
    public int count32_0=0;


    /**
     * Bumps all six counters of the row for the given id by one. Ids 0 to 50 are matched. Any
     * other id, including negatives, hits no case and changes nothing. There is no overflow guard,
     * so a counter at Integer.MAX_VALUE wraps to Integer.MIN_VALUE on the next increment. A null
     * reports throws NullPointerException for a matched id.
     */
    public static void incrementCounters(Reports reports, int technologyId) {
        switch (technologyId) {
            // Each case ends in break. Without it, one call would also bump every row below it.
            case 0:  reports.countValue3++; reports.countValue4++; reports.count5++; reports.count6++; reports.countValue7++; reports.countValue8++; break;
            case 1:  reports.countValue15++; reports.count16++; reports.countValue17++; reports.countValue18++; reports.countValue19++; reports.countValue20++; break;
            case 2:  reports.countValue27++; reports.countValue28++; reports.countValue29++; reports.countValue30++; reports.countValue31++; reports.countValue32++; break;
            case 3:  reports.countValue39++; reports.countValue40++; reports.countValue41++; reports.countValue42++; reports.countValue43++; reports.countValue44++; break;
            case 4:  reports.countValue51++; reports.countValue52++; reports.countValue53++; reports.countValue54++; reports.countValue55++; reports.countValue56++; break;
            case 5:  reports.countValue63++; reports.countValue64++; reports.countValue65++; reports.countValue66++; reports.countValue67++; reports.countValue68++; break;
            case 6:  reports.countValue75++; reports.countValue76++; reports.countValue77++; reports.countValue78++; reports.countValue79++; reports.countValue80++; break;
            case 7:  reports.countValue87++; reports.countValue88++; reports.countValue89++; reports.countValue90++; reports.countValue91++; reports.countValue92++; break;
            case 8:  reports.countValue99++; reports.countValue100++; reports.countValue101++; reports.countValue102++; reports.countValue103++; reports.countValue104++; break;
            case 9:  reports.countValue111++; reports.countValue112++; reports.countValue113++; reports.countValue114++; reports.countValue115++; reports.countValue116++; break;
            case 10: reports.countValue123++; reports.countValue124++; reports.countValue125++; reports.countValue126++; reports.countValue127++; reports.countValue128++; break;
            case 11: reports.countGroup0Item3++; reports.countGroup0Item4++; reports.countGroup0Item5++; reports.countGroup0Item6++; reports.countGroup0Item7++; reports.countGroup0Item8++; break;
            case 12: reports.countGroup1Item3++; reports.countGroup1Item4++; reports.countGroup1Item5++; reports.countGroup1Item6++; reports.countGroup1Item7++; reports.countGroup1Item8++; break;
            case 13: reports.countGroup2Item3++; reports.countGroup2Item4++; reports.countGroup2Item5++; reports.countGroup2Item6++; reports.countGroup2Item7++; reports.countGroup2Item8++; break;
            case 14: reports.countGroup3Item3++; reports.countGroup3Item4++; reports.countGroup3Item5++; reports.countGroup3Item6++; reports.countGroup3Item7++; reports.countGroup3Item8++; break;
            case 15: reports.countGroup4Item3++; reports.countGroup4Item4++; reports.countGroup4Item5++; reports.countGroup4Item6++; reports.countGroup4Item7++; reports.countGroup4Item8++; break;
            case 16: reports.countGroup5Item3++; reports.countGroup5Item4++; reports.countGroup5Item5++; reports.countGroup5Item6++; reports.countGroup5Item7++; reports.countGroup5Item8++; break;
            case 17: reports.countGroup6Item3++; reports.countGroup6Item4++; reports.countGroup6Item5++; reports.countGroup6Item6++; reports.countGroup6Item7++; reports.countGroup6Item8++; break;
            case 18: reports.countGroup7Item3++; reports.countGroup7Item4++; reports.countGroup7Item5++; reports.countGroup7Item6++; reports.countGroup7Item7++; reports.countGroup7Item8++; break;
            case 19: reports.countGroup8Item3++; reports.countGroup8Item4++; reports.countGroup8Item5++; reports.countGroup8Item6++; reports.countGroup8Item7++; reports.countGroup8Item8++; break;
            case 20: reports.countGroup9Item3++; reports.countGroup9Item4++; reports.countGroup9Item5++; reports.countGroup9Item6++; reports.countGroup9Item7++; reports.countGroup9Item8++; break;
            case 21: reports.countGroup10Item3++; reports.countGroup10Item4++; reports.countGroup10Item5++; reports.countGroup10Item6++; reports.countGroup10Item7++; reports.countGroup10Item8++; break;
            case 22: reports.countGroup11Item3++; reports.countGroup11Item4++; reports.countGroup11Item5++; reports.countGroup11Item6++; reports.countGroup11Item7++; reports.countGroup11Item8++; break;
            case 23: reports.countGroup12Item3++; reports.countGroup12Item4++; reports.countGroup12Item5++; reports.countGroup12Item6++; reports.countGroup12Item7++; reports.countGroup12Item8++; break;
            case 24: reports.countGroup13Item3++; reports.countGroup13Item4++; reports.countGroup13Item5++; reports.countGroup13Item6++; reports.countGroup13Item7++; reports.countGroup13Item8++; break;
            case 25: reports.countGroup14Item3++; reports.countGroup14Item4++; reports.countGroup14Item5++; reports.countGroup14Item6++; reports.countGroup14Item7++; reports.countGroup14Item8++; break;
            case 26: reports.countGroup15Item3++; reports.countGroup15Item4++; reports.countGroup15Item5++; reports.countGroup15Item6++; reports.countGroup15Item7++; reports.countGroup15Item8++; break;
            case 27: reports.countGroup16Item3++; reports.countGroup16Item4++; reports.countGroup16Item5++; reports.countGroup16Item6++; reports.countGroup16Item7++; reports.countGroup16Item8++; break;
            case 28: reports.countGroup17Item3++; reports.countGroup17Item4++; reports.countGroup17Item5++; reports.countGroup17Item6++; reports.countGroup17Item7++; reports.countGroup17Item8++; break;
            case 29: reports.countGroup18Item3++; reports.countGroup18Item4++; reports.countGroup18Item5++; reports.countGroup18Item6++; reports.countGroup18Item7++; reports.countGroup18Item8++; break;
            case 30: reports.countGroup19Item3++; reports.countGroup19Item4++; reports.countGroup19Item5++; reports.countGroup19Item6++; reports.countGroup19Item7++; reports.countGroup19Item8++; break;
            case 31: reports.countGroup20Item3++; reports.countGroup20Item4++; reports.countGroup20Item5++; reports.countGroup20Item6++; reports.countGroup20Item7++; reports.countGroup20Item8++; break;
            case 32: reports.countGroup21Item3++; reports.countGroup21Item4++; reports.countGroup21Item5++; reports.countGroup21Item6++; reports.countGroup21Item7++; reports.countGroup21Item8++; break;
            case 33: reports.countGroup22Item3++; reports.countGroup22Item4++; reports.countGroup22Item5++; reports.countGroup22Item6++; reports.countGroup22Item7++; reports.countGroup22Item8++; break;
            case 34: reports.countGroup23Item3++; reports.countGroup23Item4++; reports.countGroup23Item5++; reports.countGroup23Item6++; reports.countGroup23Item7++; reports.countGroup23Item8++; break;
            case 35: reports.countGroup24Item3++; reports.countGroup24Item4++; reports.countGroup24Item5++; reports.countGroup24Item6++; reports.countGroup24Item7++; reports.countGroup24Item8++; break;
            case 36: reports.countGroup25Item3++; reports.countGroup25Item4++; reports.countGroup25Item5++; reports.countGroup25Item6++; reports.countGroup25Item7++; reports.countGroup25Item8++; break;
            case 37: reports.countGroup26Item3++; reports.countGroup26Item4++; reports.countGroup26Item5++; reports.countGroup26Item6++; reports.countGroup26Item7++; reports.countGroup26Item8++; break;
            case 38: reports.countGroup27Item3++; reports.countGroup27Item4++; reports.countGroup27Item5++; reports.countGroup27Item6++; reports.countGroup27Item7++; reports.countGroup27Item8++; break;
            case 39: reports.countGroup28Item3++; reports.countGroup28Item4++; reports.countGroup28Item5++; reports.countGroup28Item6++; reports.countGroup28Item7++; reports.countGroup28Item8++; break;
            case 40: reports.countGroup29Item3++; reports.countGroup29Item4++; reports.countGroup29Item5++; reports.countGroup29Item6++; reports.countGroup29Item7++; reports.countGroup29Item8++; break;
            case 41: reports.countGroup30Item3++; reports.countGroup30Item4++; reports.countGroup30Item5++; reports.countGroup30Item6++; reports.countGroup30Item7++; reports.countGroup30Item8++; break;
            case 42: reports.countGroup31Item3++; reports.countGroup31Item4++; reports.countGroup31Item5++; reports.countGroup31Item6++; reports.countGroup31Item7++; reports.countGroup31Item8++; break;
            case 43: reports.countGroup32Item3++; reports.countGroup32Item4++; reports.countGroup32Item5++; reports.countGroup32Item6++; reports.countGroup32Item7++; reports.countGroup32Item8++; break;
            case 44: reports.countGroup33Item3++; reports.countGroup33Item4++; reports.countGroup33Item5++; reports.countGroup33Item6++; reports.countGroup33Item7++; reports.countGroup33Item8++; break;
            case 45: reports.countGroup34Item3++; reports.countGroup34Item4++; reports.countGroup34Item5++; reports.countGroup34Item6++; reports.countGroup34Item7++; reports.countGroup34Item8++; break;
            case 46: reports.countGroup35Item3++; reports.countGroup35Item4++; reports.countGroup35Item5++; reports.countGroup35Item6++; reports.countGroup35Item7++; reports.countGroup35Item8++; break;
            case 47: reports.countGroup36Item3++; reports.countGroup36Item4++; reports.countGroup36Item5++; reports.countGroup36Item6++; reports.countGroup36Item7++; reports.countGroup36Item8++; break;
            case 48: reports.countGroup37Item3++; reports.countGroup37Item4++; reports.countGroup37Item5++; reports.countGroup37Item6++; reports.countGroup37Item7++; reports.countGroup37Item8++; break;
            case 49: reports.countGroup38Item3++; reports.countGroup38Item4++; reports.countGroup38Item5++; reports.countGroup38Item6++; reports.countGroup38Item7++; reports.countGroup38Item8++; break;
            case 50: reports.countGroup39Item3++; reports.countGroup39Item4++; reports.countGroup39Item5++; reports.countGroup39Item6++; reports.countGroup39Item7++; reports.countGroup39Item8++; break;
        }
    }

    /**
     * Halves maxValue together with every valueN so that values keep roughly the same scale
     * relative to maxValue. Integer division truncates toward zero: 7 becomes 3 and -7 becomes -3.
     * Repeated calls drive each field to 0, and 0 stays 0. Each field is divided on its own, so
     * the order of the statements does not affect the result.
     */
    public static void halveValues(Reports reports) {
        reports.maxValue /= 2; reports.month1Water /= 2; reports.month26Water /= 2; reports.month27Water /= 2;
        reports.month2Water /= 2; reports.month3Water /= 2; reports.month28Water /= 2; reports.month29Water /= 2; reports.month4Water /= 2; reports.month5Water /= 2; reports.month30Water /= 2; reports.month31Water /= 2;
        reports.month6Water /= 2; reports.month7Water /= 2; reports.month32Water /= 2; reports.month33Water /= 2; reports.month8Water /= 2; reports.month9Water /= 2; reports.month34Water /= 2; reports.month35Water /= 2;
        reports.month10Water /= 2; reports.month11Water /= 2; reports.water36 /= 2; reports.water37 /= 2; reports.month12Water /= 2; reports.month13Water /= 2; reports.water38 /= 2; reports.water39 /= 2;
        reports.month14Water /= 2; reports.month15Water /= 2; reports.water40 /= 2; reports.water41 /= 2; reports.month16Water /= 2; reports.month17Water /= 2; reports.water42 /= 2; reports.water43 /= 2;
        reports.month18Water /= 2; reports.month19Water /= 2; reports.water44 /= 2; reports.water45 /= 2; reports.month20Water /= 2; reports.month21Water /= 2; reports.water46 /= 2; reports.water47 /= 2;
        reports.month22Water /= 2; reports.month23Water /= 2; reports.water48 /= 2; reports.water49 /= 2; reports.month24Water /= 2; reports.month25Water /= 2; reports.water50 /= 2;
    }

    // Start and end date of the half-year selected by flag, counted back from the stored year
    public static List buildDateRanges(Reports reports, int flag) {
        // The date is expected as "year/month/day" with the year first, for example "1402/05/10".
        String date = reports.calcUtils.resolveTemplateValue("date");
        List dateRanges = new ArrayList<>();

        // split("/") on "1402/05/10" gives ["1402", "05", "10"], so parts[0] is 1402.
        String[] parts = date.split("/");
        // With no "/" in the date, split returns a single part and the year falls back to 1400. If
        // the first part is not a number, parseInt throws NumberFormatException and no list is
        // returned.
        int year = (parts.length > 1) ? Integer.parseInt(parts[0]) : 1400;

        // Flags pair up by year. Flags 0 and 1 use two years before the stored year, 2 and 3 use
        // one year before, and 4 and 5 use the stored year itself. An even flag gives months 01 to
        // 06 and an odd flag gives months 07 to 12. For example, year 1402 with flag 3 gives
        // "1401/07/01" as the start. Any other flag leaves the list empty.
        switch (flag) {
            // The start date is always added before the end date, so callers can read index 0 as
            // the start and index 1 as the end.
            case 0: dateRanges.add((year - 2) + "/01/01"); dateRanges.add((year - 2) + "/06/31"); break;
            // Months are written with two digits. The day of the second half comes from
            // monthLength rather than a fixed number.
            case 1: dateRanges.add((year - 2) + "/07/01"); dateRanges.add((year - 2) + "/12/" + reports.monthLength(year - 2)); break;
            case 2: dateRanges.add((year - 1) + "/01/01"); dateRanges.add((year - 1) + "/06/31"); break;
            case 3: dateRanges.add((year - 1) + "/07/01"); dateRanges.add((year - 1) + "/12/" + reports.monthLength(year - 1)); break;
            case 4: dateRanges.add(year + "/01/01"); dateRanges.add(year + "/06/31"); break;
            case 5: dateRanges.add(year + "/07/01"); dateRanges.add(year + "/12/" + reports.monthLength(year)); break;
        }
        // Returns either exactly two strings, start then end, or an empty list when the flag is
        // outside 0 to 5.
        return dateRanges;
    }






    /*
Returns the Jalali dates (yyyy/MM/dd) from the coming Friday down to today, followed by the 399 days before today
 */
    public final List<String> returnWeekDays(String label) {

        // The weekday name returned here is matched against Persian names. If it matches none of
        // the seven branches, the method returns an empty list.
        String today = dateHelper.getDayName();

        List<String> userReportModels = new ArrayList<>();
        String month;
        String day;
        Log.i("sample_user", "returnWeekDays: " + label);

        {
            // Sunday: the week's Friday is 5 days ahead, so the first loop counts down from +5 to
            // +1. Each branch below uses the same pattern, with an offset that shrinks by one per
            // weekday.
            if (today.equals("یکشنبه")) {

                //Persian date converter
                JalaliDate mydate = new JalaliDate();

                // Counting down, not up, keeps the whole list in descending date order: future
                // days first, then today, then the past.
                for (int i = 5; i > 0; i--) {

                    //Create a custom calender for gregorian date
                    Calendar timeinmillis = Calendar.getInstance();
                    // Each iteration takes a fresh Calendar for the current moment and adds the
                    // offset. This means the offset is measured from now, not from the previous
                    // date.
                    timeinmillis.add(Calendar.DATE, i);

                    //Convert gregorian date to persian
                    mydate.setFromGregorian(timeinmillis.get(Calendar.YEAR), timeinmillis.get(Calendar.MONTH) + 1, timeinmillis.get(Calendar.DATE));

                    // Months and days are zero-padded to two digits, so every entry has the form
                    // yyyy/MM/dd, for example 1402/07/05. The year is not padded.
                    if (mydate.month < 10) {
                        month = "0" + mydate.month;
                    } else {
                        month = mydate.month + "";
                    }

                    if (mydate.day < 10) {
                        day = "0" + mydate.day;
                    } else {
                        day = mydate.day + "";
                    }

                    // The entry is concatenated from the year, the separators and the padded month
                    // and day.
                    userReportModels.add(UiHelpers.concatFive(mydate.year, "/", month, "/", day));

                }

                // Today is added exactly once, between the future days and the past days.
                Calendar timeinmillis = Calendar.getInstance();
                mydate.setFromGregorian(timeinmillis.get(Calendar.YEAR), timeinmillis.get(Calendar.MONTH) + 1, timeinmillis.get(Calendar.DATE));

                if (mydate.month < 10) {
                    month = "0" + mydate.month;
                } else {
                    month = mydate.month + "";
                }

                if (mydate.day < 10) {
                    day = "0" + mydate.day;
                } else {
                    day = mydate.day + "";
                }

                userReportModels.add(UiHelpers.concatFive(mydate.year, "/", month, "/", day));

                // The history covers 399 days back from today, from -1 down to -399. Together with
                // today, that is 400 days.
                for (int i = 1; i < 400; i++) {

                    //Create a custom calender for gregorian date
                    Calendar timeinmillis2 = Calendar.getInstance();
                    timeinmillis2.add(Calendar.DATE, -i);

                    //Convert gregorian date to persian
                    mydate.setFromGregorian(timeinmillis2.get(Calendar.YEAR), timeinmillis2.get(Calendar.MONTH) + 1, timeinmillis2.get(Calendar.DATE));
                    if (mydate.month < 10) {
                        month = "0" + mydate.month;
                    } else {
                        month = mydate.month + "";
                    }

                    if (mydate.day < 10) {
                        day = "0" + mydate.day;
                    } else {
                        day = mydate.day + "";
                    }

                    userReportModels.add(UiHelpers.concatFive(mydate.year, "/", month, "/", day));

                }

            } else if (today.equals("دوشنبه")) {
                //Persian date converter
                JalaliDate mydate = new JalaliDate();

                // Monday: Friday is 4 days ahead.
                for (int i = 4; i > 0; i--) {

                    //Create a custom calender for gregorian date
                    Calendar timeinmillis = Calendar.getInstance();
                    timeinmillis.add(Calendar.DATE, i);

                    //Convert gregorian date to persian
                    mydate.setFromGregorian(timeinmillis.get(Calendar.YEAR), timeinmillis.get(Calendar.MONTH) + 1, timeinmillis.get(Calendar.DATE));

                    if (mydate.month < 10) {
                        month = "0" + mydate.month;
                    } else {
                        month = mydate.month + "";
                    }

                    if (mydate.day < 10) {
                        day = "0" + mydate.day;
                    } else {
                        day = mydate.day + "";
                    }

                    userReportModels.add(UiHelpers.concatFive(mydate.year, "/", month, "/", day));

                }

                Calendar timeinmillis = Calendar.getInstance();
                mydate.setFromGregorian(timeinmillis.get(Calendar.YEAR), timeinmillis.get(Calendar.MONTH) + 1, timeinmillis.get(Calendar.DATE));

                if (mydate.month < 10) {
                    month = "0" + mydate.month;
                } else {
                    month = mydate.month + "";
                }

                if (mydate.day < 10) {
                    day = "0" + mydate.day;
                } else {
                    day = mydate.day + "";
                }

                userReportModels.add(UiHelpers.concatFive(mydate.year, "/", month, "/", day));

                for (int i = 1; i < 400; i++) {

                    //Create a custom calender for gregorian date
                    Calendar timeinmillis2 = Calendar.getInstance();
                    timeinmillis2.add(Calendar.DATE, -i);

                    //Convert gregorian date to persian
                    mydate.setFromGregorian(timeinmillis2.get(Calendar.YEAR), timeinmillis2.get(Calendar.MONTH) + 1, timeinmillis2.get(Calendar.DATE));
                    if (mydate.month < 10) {
                        month = "0" + mydate.month;
                    } else {
                        month = mydate.month + "";
                    }

                    if (mydate.day < 10) {
                        day = "0" + mydate.day;
                    } else {
                        day = mydate.day + "";
                    }

                    userReportModels.add(UiHelpers.concatFive(mydate.year, "/", month, "/", day));

                }

            } else if (today.equals("سه شنبه")) {
                //Persian date converter
                JalaliDate mydate = new JalaliDate();

                // Tuesday: Friday is 3 days ahead.
                for (int i = 3; i > 0; i--) {

                    //Create a custom calender for gregorian date
                    Calendar timeinmillis = Calendar.getInstance();
                    timeinmillis.add(Calendar.DATE, i);

                    //Convert gregorian date to persian
                    mydate.setFromGregorian(timeinmillis.get(Calendar.YEAR), timeinmillis.get(Calendar.MONTH) + 1, timeinmillis.get(Calendar.DATE));

                    if (mydate.month < 10) {
                        month = "0" + mydate.month;
                    } else {
                        month = mydate.month + "";
                    }

                    if (mydate.day < 10) {
                        day = "0" + mydate.day;
                    } else {
                        day = mydate.day + "";
                    }

                    userReportModels.add(UiHelpers.concatFive(mydate.year, "/", month, "/", day));

                }

                Calendar timeinmillis = Calendar.getInstance();
                mydate.setFromGregorian(timeinmillis.get(Calendar.YEAR), timeinmillis.get(Calendar.MONTH) + 1, timeinmillis.get(Calendar.DATE));

                if (mydate.month < 10) {
                    month = "0" + mydate.month;
                } else {
                    month = mydate.month + "";
                }

                if (mydate.day < 10) {
                    day = "0" + mydate.day;
                } else {
                    day = mydate.day + "";
                }

                userReportModels.add(UiHelpers.concatFive(mydate.year, "/", month, "/", day));

                for (int i = 1; i < 400; i++) {

                    //Create a custom calender for gregorian date
                    Calendar timeinmillis2 = Calendar.getInstance();
                    timeinmillis2.add(Calendar.DATE, -i);

                    //Convert gregorian date to persian
                    mydate.setFromGregorian(timeinmillis2.get(Calendar.YEAR), timeinmillis2.get(Calendar.MONTH) + 1, timeinmillis2.get(Calendar.DATE));
                    if (mydate.month < 10) {
                        month = "0" + mydate.month;
                    } else {
                        month = mydate.month + "";
                    }

                    if (mydate.day < 10) {
                        day = "0" + mydate.day;
                    } else {
                        day = mydate.day + "";
                    }

                    userReportModels.add(UiHelpers.concatFive(mydate.year, "/", month, "/", day));

                }
            } else if (today.equals("چهارشنبه")) {
                //Persian date converter
                JalaliDate mydate = new JalaliDate();

                // Wednesday: Friday is 2 days ahead.
                for (int i = 2; i > 0; i--) {

                    //Create a custom calender for gregorian date
                    Calendar timeinmillis = Calendar.getInstance();
                    timeinmillis.add(Calendar.DATE, i);

                    //Convert gregorian date to persian
                    mydate.setFromGregorian(timeinmillis.get(Calendar.YEAR), timeinmillis.get(Calendar.MONTH) + 1, timeinmillis.get(Calendar.DATE));

                    if (mydate.month < 10) {
                        month = "0" + mydate.month;
                    } else {
                        month = mydate.month + "";
                    }

                    if (mydate.day < 10) {
                        day = "0" + mydate.day;
                    } else {
                        day = mydate.day + "";
                    }

                    userReportModels.add(UiHelpers.concatFive(mydate.year, "/", month, "/", day));

                }

                Calendar timeinmillis = Calendar.getInstance();
                mydate.setFromGregorian(timeinmillis.get(Calendar.YEAR), timeinmillis.get(Calendar.MONTH) + 1, timeinmillis.get(Calendar.DATE));

                if (mydate.month < 10) {
                    month = "0" + mydate.month;
                } else {
                    month = mydate.month + "";
                }

                if (mydate.day < 10) {
                    day = "0" + mydate.day;
                } else {
                    day = mydate.day + "";
                }

                userReportModels.add(UiHelpers.concatFive(mydate.year, "/", month, "/", day));

                for (int i = 1; i < 400; i++) {

                    //Create a custom calender for gregorian date
                    Calendar timeinmillis2 = Calendar.getInstance();
                    timeinmillis2.add(Calendar.DATE, -i);

                    //Convert gregorian date to persian
                    mydate.setFromGregorian(timeinmillis2.get(Calendar.YEAR), timeinmillis2.get(Calendar.MONTH) + 1, timeinmillis2.get(Calendar.DATE));
                    if (mydate.month < 10) {
                        month = "0" + mydate.month;
                    } else {
                        month = mydate.month + "";
                    }

                    if (mydate.day < 10) {
                        day = "0" + mydate.day;
                    } else {
                        day = mydate.day + "";
                    }

                    userReportModels.add(UiHelpers.concatFive(mydate.year, "/", month, "/", day));

                }
            } else if (today.equals("پنج شنبه")) {

                // Thursday: Friday is the next day, so a single +1 date is added without a loop.
                Calendar timeinmillis2 = Calendar.getInstance();
                JalaliDate mydate = new JalaliDate();

                //Create a custom calender for gregorian date
                timeinmillis2.add(Calendar.DATE, 1);

                //Convert gregorian date to persian
                mydate.setFromGregorian(timeinmillis2.get(Calendar.YEAR), timeinmillis2.get(Calendar.MONTH) + 1, timeinmillis2.get(Calendar.DATE));

                if (mydate.month < 10) {
                    month = "0" + mydate.month;
                } else {
                    month = mydate.month + "";
                }

                if (mydate.day < 10) {
                    day = "0" + mydate.day;
                } else {
                    day = mydate.day + "";
                }

                userReportModels.add(UiHelpers.concatFive(mydate.year, "/", month, "/", day));

                Calendar timeinmillis = Calendar.getInstance();
                mydate.setFromGregorian(timeinmillis.get(Calendar.YEAR), timeinmillis.get(Calendar.MONTH) + 1, timeinmillis.get(Calendar.DATE));

                if (mydate.month < 10) {
                    month = "0" + mydate.month;
                } else {
                    month = mydate.month + "";
                }

                if (mydate.day < 10) {
                    day = "0" + mydate.day;
                } else {
                    day = mydate.day + "";
                }

                userReportModels.add(UiHelpers.concatFive(mydate.year, "/", month, "/", day));

                // This is the same 399-day history as in the other branches.
                for (int i = 1; i < 400; i++) {

                    //Create a custom calender for gregorian date
                    Calendar timeinmillis3 = Calendar.getInstance();
                    timeinmillis3.add(Calendar.DATE, -i);

                    //Convert gregorian date to persian
                    mydate.setFromGregorian(timeinmillis3.get(Calendar.YEAR), timeinmillis3.get(Calendar.MONTH) + 1, timeinmillis3.get(Calendar.DATE));
                    if (mydate.month < 10) {
                        month = "0" + mydate.month;
                    } else {
                        month = mydate.month + "";
                    }

                    if (mydate.day < 10) {
                        day = "0" + mydate.day;
                    } else {
                        day = mydate.day + "";
                    }

                    userReportModels.add(UiHelpers.concatFive(mydate.year, "/", month, "/", day));

                }

            } else if (today.equals("جمعه")) {

                //Persian date converter
                JalaliDate mydate = new JalaliDate();

                //Create a custom calender for gregorian date
                Calendar timeinmillis = Calendar.getInstance();

                //Convert gregorian date to persian
                mydate.setFromGregorian(timeinmillis.get(Calendar.YEAR), timeinmillis.get(Calendar.MONTH) + 1, timeinmillis.get(Calendar.DATE));

                // Friday is already the last day of the week, so no future dates are added. The
                // list starts at today.
                if (mydate.month < 10) {
                    month = "0" + mydate.month;
                } else {
                    month = mydate.month + "";
                }

                if (mydate.day < 10) {
                    day = "0" + mydate.day;
                } else {
                    day = mydate.day + "";
                }


                userReportModels.add(UiHelpers.concatFive(mydate.year, "/", month, "/", day));

                for (int i = 1; i < 400; i++) {

                    //Create a custom calender for gregorian date
                    Calendar timeinmillis2 = Calendar.getInstance();
                    timeinmillis2.add(Calendar.DATE, -i);

                    //Convert gregorian date to persian
                    mydate.setFromGregorian(timeinmillis2.get(Calendar.YEAR), timeinmillis2.get(Calendar.MONTH) + 1, timeinmillis2.get(Calendar.DATE));
                    if (mydate.month < 10) {
                        month = "0" + mydate.month;
                    } else {
                        month = mydate.month + "";
                    }

                    if (mydate.day < 10) {
                        day = "0" + mydate.day;
                    } else {
                        day = mydate.day + "";
                    }

                    userReportModels.add(UiHelpers.concatFive(mydate.year, "/", month, "/", day));

                }
            } else if (today.equals("شنبه")) {

                //Persian date converter
                JalaliDate mydate = new JalaliDate();

                // Saturday starts the week, so Friday is 6 days ahead, the longest lead. The list
                // therefore has 6 + 1 + 399 = 406 entries.
                for (int i = 6; i > 0; i--) {

                    //Create a custom calender for gregorian date
                    Calendar timeinmillis = Calendar.getInstance();
                    timeinmillis.add(Calendar.DATE, i);

                    //Convert gregorian date to persian
                    mydate.setFromGregorian(timeinmillis.get(Calendar.YEAR), timeinmillis.get(Calendar.MONTH) + 1, timeinmillis.get(Calendar.DATE));

                    if (mydate.month < 10) {
                        month = "0" + mydate.month;
                    } else {
                        month = mydate.month + "";
                    }

                    if (mydate.day < 10) {
                        day = "0" + mydate.day;
                    } else {
                        day = mydate.day + "";
                    }

                    userReportModels.add(UiHelpers.concatFive(mydate.year, "/", month, "/", day));

                }

                Calendar timeinmillis = Calendar.getInstance();
                mydate.setFromGregorian(timeinmillis.get(Calendar.YEAR), timeinmillis.get(Calendar.MONTH) + 1, timeinmillis.get(Calendar.DATE));

                if (mydate.month < 10) {
                    month = "0" + mydate.month;
                } else {
                    month = mydate.month + "";
                }

                if (mydate.day < 10) {
                    day = "0" + mydate.day;
                } else {
                    day = mydate.day + "";
                }

                userReportModels.add(UiHelpers.concatFive(mydate.year, "/", month, "/", day));

                for (int i = 1; i < 400; i++) {

                    //Create a custom calender for gregorian date
                    Calendar timeinmillis2 = Calendar.getInstance();
                    timeinmillis2.add(Calendar.DATE, -i);

                    //Convert gregorian date to persian
                    mydate.setFromGregorian(timeinmillis2.get(Calendar.YEAR), timeinmillis2.get(Calendar.MONTH) + 1, timeinmillis2.get(Calendar.DATE));
                    if (mydate.month < 10) {
                        month = "0" + mydate.month;
                    } else {
                        month = mydate.month + "";
                    }

                    if (mydate.day < 10) {
                        day = "0" + mydate.day;
                    } else {
                        day = mydate.day + "";
                    }

                    userReportModels.add(UiHelpers.concatFive(mydate.year, "/", month, "/", day));

                }
            }
        }

        // The list is never null. It is empty only when the day name is not recognised.
        return userReportModels;
    }

    @Override
    public void onBackPressed() {
        // The default back behaviour runs before finishing, so the stack no longer holds
        // this screen once it closes.
        super.onBackPressed();
        finish();
    }




    public BazaarLauncher dataHelper;
    public int pageIndex2 = 4;
    public LinearLayout getCaloryMainLayout, burnEnergyMainLayout, tordevikLayout;
    public LinearLayout burnEnergyLogLayout, getCaloryLogLayout;
    public TextView getCaloryText,
            burnEnergyText,
            dateUntilText,
            daySelectedText,
            dateFromText;
    public TextView energyText,
            calorieBurnText  ,
            barayandText,
            proteinText,
            charbiText,
            carboText,
            fibrText,
            saltText,
            sugerText,
            glucoseText,//قند
            waterText,
            highTensionText,
            lowTensionText;
    public CalorieDbHelper appStateHelper;
    public DateFormatter dateHelper;
    public UserDatabaseHelper dbHelper;
    public ProgressBar loadingBar;
    public CardView weekCard;
    public ImageView nextImage, firstIcon, lockImage;
    public ScrollView mainScroll;
    public List<UserProfile> firstList = new ArrayList<>();
    public WaterDatabase reportHelper;
    public RecyclerView getCaloryList,burnEnergyList;
    public TordevikDbHelper analyticsHelper;
    /**
     * Handler() with no looper argument binds to the looper of the creating thread. Because fields
     * are initialized during construction on the main thread, posted tasks run on the UI thread.
     */
    public Handler handler = new Handler();
    public List<FruitSummary> chartItems = new ArrayList<>();
    public List<TordevikEntry> items = new ArrayList<>();
    public Runnable pendingTask;
    public int selectedDataIndex = 0;
    public int selectedChartIndex = 0;
    /**
     * These field defaults are overwritten in onCreate by the stored or newly written preference
     * values.
     */
    public String chartType = "mile";
    public String dataType = "average";
    public SharedPreferences prefs;
    public boolean finished = false;
    public int pageIndex = 0;
    public List<String> dataList = new ArrayList<>();
    /**
     * maxValue, minValue and averageValue start at 0 and keep that until something assigns them.
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tordevik_ghozaresh);
        dataHelper = new BazaarLauncher(Reports.this);
        calcUtils = new DateTokenResolver();
        dbHelper = new UserDatabaseHelper(this);
        // This runs on every creation of the activity, including recreation after a configuration
        // change, so the counter counts creations, not distinct visits.
        dbHelper.incrementTrackerCount("COL_REPORTCOUNT");
        appStateHelper = new CalorieDbHelper(this);
        reportHelper = new WaterDatabase(this);
        dateHelper = new DateFormatter();
        analyticsHelper = new TordevikDbHelper(Reports.this);
        // setStatusBarColor exists only from API 21. It takes effect only when the window draws
        // the system bar backgrounds and translucent status is off, so the two flag calls must
        // come before it.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.orange_400));
        }
        LinearLayout titleLayout = findViewById(R.id.ln_report_title);
        chartLayoutA = (LinearLayout) findViewById(R.id.ln_reports_type);
        chartLayoutB = (LinearLayout) findViewById(R.id.ln_reports_type_main);
        tordevikLayout = (LinearLayout) findViewById(R.id.ln_report_tordevik);
        burnEnergyLogLayout = (LinearLayout) findViewById(R.id.ln_report_BurnEnergyLog);
        getCaloryLogLayout = (LinearLayout) findViewById(R.id.ln_report_getCaloryLog);
        loadingBar = findViewById(R.id.pb_reports_type);
        headerCard = findViewById(R.id.cv_reports_month);
        weekCard = findViewById(R.id.cv_reports_week);
        dayCard = findViewById(R.id.cv_reports_day);
        mainScroll = findViewById(R.id.sc_reports_main);
        getCaloryMainLayout = (LinearLayout) findViewById(R.id.lineChartGetCalory_main);
        burnEnergyMainLayout = (LinearLayout) findViewById(R.id.lineChartBurnEnerfy_main);
        nextImage = findViewById(R.id.img_report_title_next);
        firstIcon = (ImageView) findViewById(R.id.img_report_title_befor);
        dateUntilText = findViewById(R.id.txt_report_title_dateUntil);
        daySelectedText = findViewById(R.id.txt_report_title_daySelected);
        dateFromText = findViewById(R.id.txt_report_title_dateFrom);
        burnEnergyText = findViewById(R.id.lineChartBurnEnerfy_text);
        getCaloryText = findViewById(R.id.lineChartGetCalory_text);
        energyText = findViewById(R.id.txt_reportChart_energy);
        calorieBurnText = findViewById(R.id.txt_reportChart_caloryBurn);
        barayandText = findViewById(R.id.txt_reportChart_barayand);
        proteinText = findViewById(R.id.txt_reportChart_protein);
        charbiText = findViewById(R.id.txt_reportChart_charbi);
        carboText = findViewById(R.id.txt_reportChart_carb);
        fibrText = findViewById(R.id.txt_reportChart_fibr);
        saltText = findViewById(R.id.txt_reportChart_namak);
        sugerText = findViewById(R.id.txt_reportChart_shekar);
        waterText = findViewById(R.id.txt_reportChart_water);
        glucoseText = (TextView) findViewById(R.id.txt_reportChart_ghand);
        highTensionText = findViewById(R.id.txt_reportChart_bolandAsar);
        lowTensionText = findViewById(R.id.txt_reportChart_kotahAsar);
        getCaloryBarChart = (BarChart) findViewById(R.id.barChartGetCalory);
        burnEnergyBarChart = (BarChart) findViewById(R.id.barChartBurnEnerfy);
        barayandBarChart = (BarChart) findViewById(R.id.barChartBarayand);
        proteinBarChart = (BarChart) findViewById(R.id.barChartProtein);
        charbiBarChart = (BarChart) findViewById(R.id.barChartCharbi);
        carboBarChart = (BarChart) findViewById(R.id.barChartCarbo);
        fibrBarChart = (BarChart) findViewById(R.id.barChartFibr);
        saltBarChart = (BarChart) findViewById(R.id.barChartSalt);
        sugerBarChart = (BarChart) findViewById(R.id.barChartSuger);
        bloadSugerBarChart = (BarChart) findViewById(R.id.barChartBloadSuger);
        bolandAsarBarChart = (BarChart) findViewById(R.id.barChartBolandAsar);
        koltahAsarBarChart = (BarChart) findViewById(R.id.barChartKoltahAsar);
        waterBarChart = (BarChart) findViewById(R.id.barChartWater);
        getCaloryLineChart = (LineChart) findViewById(R.id.lineChartGetCalory);
        burnEnergyLineChart = (LineChart) findViewById(R.id.lineChartBurnEnerfy);
        barayandLineChart = (LineChart) findViewById(R.id.lineChartBarayand);
        proteinLineChart = (LineChart) findViewById(R.id.lineChartProtein);
        charbiLineChart = (LineChart) findViewById(R.id.lineChartCharbi);
        carboLineChart = (LineChart) findViewById(R.id.lineChartCarbo);
        fibrLineChart = (LineChart) findViewById(R.id.lineChartFibr);
        saltLineChart = (LineChart) findViewById(R.id.lineChartSalt);
        mahaneLineChart = (LineChart) findViewById(R.id.lineChartSuger);
        bloadSugerLineChart = (LineChart) findViewById(R.id.lineChartBloadSuger);
        bolandAsarLineChart = (LineChart) findViewById(R.id.lineChartBolandAsar);
        koltahAsarLineChart = (LineChart) findViewById(R.id.lineChartKoltahAsar);
        waterLineChart = (LineChart) findViewById(R.id.lineChartWater);
        chartsFab = (FloatingActionButton) findViewById(R.id.fb_reports_charts);
        dataFab = (FloatingActionButton) findViewById(R.id.fb_reports_data);
        lockImage = (ImageView) findViewById(R.id.img_report_lock);
        lockImage1 = (ImageView) findViewById(R.id.img_report_lock1);
        fourthIcon = (ImageView) findViewById(R.id.img_report_lock2);
        // Each FAB gets its image through the same builder chain, one drawable per button.
        Glide.with(Reports.this)
                .load(R.drawable.vector_report)
                .into(chartsFab);
        Glide.with(Reports.this)
                .load(R.drawable.vector_calculate)
                .into(dataFab);
        getCaloryList = (RecyclerView) findViewById(R.id.rv_reports_GetCalory);
        getCaloryList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
        burnEnergyList = (RecyclerView) findViewById(R.id.rv_reports_BurnEnerfy);
        burnEnergyList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
        try {
            // A missing "where" extra makes input null, and equals then throws into the catch. In
            // that case isTordevik stays false and tordevikLayout keeps the visibility it has in the
            // layout file, rather than being set to GONE.
            String input = getIntent().getStringExtra("where");
            // Only the exact, case-sensitive value "tordevik" shows the diabetes section.
            if (input.equals("tordevik")) {
                isTordevik = true;
                tordevikLayout.setVisibility(View.VISIBLE);
            } else {
                isTordevik = false;
                tordevikLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.i("devlog", "getExtrasFromIntent: " + e.toString());
            e.printStackTrace();
        }
        // prefs is reused later for a different preferences file, so the "lock" value must be read
        // before that reassignment.
        prefs = this.getSharedPreferences("buyInfo", Context.MODE_PRIVATE);
        // A stored "lock" of true hides all three lock icons. When the key is absent it defaults
        // to false, which shows them.
        isLocked = prefs.getBoolean("lock", false);
        if (isLocked)
        {
            lockImage.setVisibility(View.GONE);
            lockImage1.setVisibility(View.GONE);
            fourthIcon.setVisibility(View.GONE);
        }
        else {
            lockImage.setVisibility(View.VISIBLE);
            lockImage1.setVisibility(View.VISIBLE);
            fourthIcon.setVisibility(View.VISIBLE);
        }
        // id of the first active profile, or 0 if none is active
        firstList = dbHelper.loadProfiles();
        // pageIndex keeps its initial 0 when the list is empty or no entry has active == 1. When
        // several are active, the earliest in list order wins.
        if (firstList.size() > 0) {
            for (int i = 0; i < firstList.size(); i++) {
                if (firstList.get(i).userSelected == 1) {
                    pageIndex = firstList.get(i).id;
                    break;
                }
            }
        }
        dataList = buildDataList(dateHelper.currentDate());
        chartLayoutA.setVisibility(View.VISIBLE);
        mainScroll.setClickable(false);

        chartLayoutA.setVisibility(View.VISIBLE);
        chartLayoutB.setVisibility(View.GONE);
        loadingBar.setVisibility(View.VISIBLE);
        mainScroll.setClickable(false);
        // The Handler was built on the main thread, so the posted runnable runs only after
        // onCreate returns. By then the listeners and the chartType and dataType values read below
        // are already set, even though they appear after this post.
        pendingTask = new ReportsRefreshRunnable(this);
        // The loading bar and the hidden main chart layout set just above are the state the
        // runnable starts from.
        handler.post(pendingTask);
        chartLayoutA.setOnClickListener(new HideCardClickListener(this));
        headerCard.setOnClickListener(new MonthlyTabClickListener(this));

        weekCard.setOnClickListener(new WeeklyTabClickListener(this));

        dayCard.setOnClickListener(new DailyTabClickListener(this));

        daySelectedText.setOnClickListener(new ShowPanelClickListener(this));

        nextImage.setOnClickListener(new NextPeriodClickListener(this));

        firstIcon.setOnClickListener(new PreviousPeriodClickListener(this));

        chartsFab.setOnClickListener(new ReportChartTypeClickListener(this));

        dataFab.setOnClickListener(new ChartTypeClickListener(this));

        // From here on prefs points at the "chartType" file, not "buyInfo". Any later read of the
        // purchase lock through this field would look in the wrong file.
        prefs = this.getSharedPreferences("chartType", Context.MODE_PRIVATE);
        String t1 = prefs.getString("type", "");
        String t2 = prefs.getString("data", "");
        // An empty string counts as "not stored yet". The default is written back so later reads
        // of the file find a value. A stored empty string is treated the same way.
        if (t1.equals(""))
        {
            prefs.edit().putString("type", "mile").apply();
            chartType = "mile";
        }
        else {
            chartType = t1;
        }
        // Same defaulting as for "type". The label text is then set from whichever value won, so
        // the labels always match dataType.
        if (t2.equals(""))
        {
            prefs.edit().putString("data", "average").apply();
            dataType = "average";
            setSummaryLabels("average");
        }
        else {
            dataType = t2;
            setSummaryLabels(t2);
        }
        // Each chart has its own selection listener. Bar and line forms of the same metric are
        // wired separately, because only one of them is visible at a time.
        burnEnergyBarChart.setOnChartValueSelectedListener(new ReportsChartListener(Reports.this));
        burnEnergyLineChart.setOnChartValueSelectedListener(new ReportsChartNoopListener(Reports.this));
        getCaloryBarChart.setOnChartValueSelectedListener(new ChartValueSelectListener(Reports.this));
        getCaloryLineChart.setOnChartValueSelectedListener(new ChartValueSelectListenerAlt(Reports.this));
    }
    /**
     * These static forwarders take the activity as their first argument and pass straight through
     * to the instance method. Their behavior is entirely that of the called method.
     */
    public static List fetchDataList(Reports reports, String date) {
        return reports.buildDataList(date);
    }


    public static List fetchListAt(Reports reports, int index, List items) {
        return reports.sliceWeek(index, items);
    }
    public static void reloadCharts(Reports reports) {
        reports.normalizeTotals();
    }
    /*
     * Other names this class and the report listeners call these methods by.
     */
    public static List buildMonthKeys(Reports reports) {
        return buildMonthDates(reports);
    }
    public final void loadReports(List list, int page) {
        loadMonthlyReport(list, page);
    }
    public static void refreshTask(Reports reports, int pageIndex) {
        postPageLoad(reports, pageIndex);
    }
    public static void loadDailyReport(Reports reports, int pageIndex) {
        postPageRefresh(reports, pageIndex);
    }
    public final List<String> buildDataList(String label) {
        return returnWeekDays(label);
    }
    public final List<String> sliceWeek(int i, List<String> list) {
        return weekSlices(i, list);
    }
    public final List<String> getWeekDates(int i, List<String> list) {
        return weekSlices(i, list);
    }
    public final List makeDateLabels(int i) {
        return getPeriodRows(i);
    }
    public static void registerIntakeDay(Reports reports, int slot) {
        incrementCounters(reports, slot);
    }
    public static List buildHeaderTexts(Reports reports, int flag) {
        return buildDateRanges(reports, flag);
    }
    public final String monthLength(int year) {
        return daysInEsfand(year);
    }
    public static String monthLabel(Reports reports, String key) {
        return fetchLabel(reports, key);
    }
    // Run once after the loaders have summed: the monthly loader after the water rows, the daily
    // one after all 50 days.
    public static void onWaterTotalsLoaded(Reports reports) {
        halveValues(reports);
    }
    public static void onTotalsReady(Reports reports) {
        halveValues(reports);
    }
    // Before each draw: the monthly and weekly totals are averaged over (or restored from) their
    // counters; the daily ones only for the diabetes readings, the only daily counters.
    public static void prepareCharts(Reports reports) {
        reloadCharts(reports);
    }
    public static void prepareChartData(Reports reports) {
        reports.finishSums();
    }
    public static String fetchLabel(Reports reports, String key) {
        return reports.monthName(key);
    }
    /**
     * Only "max" selects total ("sum") wording. Every other value, including "average" or an
     * unknown string, falls through to daily-average wording. A null argument throws.
     */
    public final void setSummaryLabels(String type)
    {
        if(type.equals("max"))
        {
            energyText.setText("مجموع انرژی جذب شده");
            calorieBurnText.setText("مجموع انرژی سوزانده شده");
            barayandText.setText("برایند انرژی");
            proteinText.setText("مجموع پروتئین جذب شده");
            charbiText.setText("مجموع چربی جذب شده");
            carboText.setText("مجموع کربوهیدرات جذب شده");
            fibrText.setText("مجموع فیبر جذب شده");
            saltText.setText("مجموع نمک جذب شده");
            sugerText.setText("مجموع شکر جذب شده");
            waterText.setText("مجموع آب نوشیده شده");
            // Even in "max" mode the blood glucose label still says daily average, unlike the
            // other labels.
            glucoseText.setText("میانگین روزانه قند خون");
        }
        else
        {
            energyText.setText("میانگین روزانه انرژی جذب شده");
            calorieBurnText.setText("میانگین روزانه انرژی سوزانده شده");
            barayandText.setText("میانگین روزانه برایند انرژی ها ");
            proteinText.setText("میانگین روزانه پروتئین جذب شده");
            charbiText.setText("میانگین روزانه چربی جذب شده");
            carboText.setText("میانگین روزانه کربوهیدرات جذب شده");
            fibrText.setText("میانگین روزانه فیبر جذب شده");
            saltText.setText("میانگین روزانه نمک جذب شده");
            sugerText.setText("میانگین روزانه شکر جذب شده");
            waterText.setText("میانگین روزانه لیوان آب");
            glucoseText.setText("میانگین روزانه قند جذب شده");
        }
        // The two insulin labels are set the same way in both modes.
        highTensionText.setText("میانگین روزانه انسولین بلند اثر");
        lowTensionText.setText("میانگین روزانه انسولین کوتاه اثر");
    }
    /**
     * Switches every chart pair between its bar and line form. Only "bar" and "line" change
     * anything. Any other value, including the "mile" default of chartType, leaves every chart as
     * it was. A null argument throws.
     */
    public final void setChartVisibility(String graphType)
    {
        if(graphType.equals("bar"))
        {
            getCaloryBarChart.setVisibility(View.VISIBLE);
            burnEnergyBarChart.setVisibility(View.VISIBLE);
            barayandBarChart.setVisibility(View.VISIBLE);
            proteinBarChart.setVisibility(View.VISIBLE);
            charbiBarChart.setVisibility(View.VISIBLE);
            carboBarChart.setVisibility(View.VISIBLE);
            fibrBarChart.setVisibility(View.VISIBLE);
            saltBarChart.setVisibility(View.VISIBLE);
            sugerBarChart.setVisibility(View.VISIBLE);
            waterBarChart.setVisibility(View.VISIBLE);
            bloadSugerBarChart.setVisibility(View.VISIBLE);
            bolandAsarBarChart.setVisibility(View.VISIBLE);
            koltahAsarBarChart.setVisibility(View.VISIBLE);

            // In each pair exactly one chart is visible, so the other must be set to GONE rather
            // than left as it was.
            getCaloryLineChart.setVisibility(View.GONE);
            burnEnergyLineChart.setVisibility(View.GONE);
            barayandLineChart.setVisibility(View.GONE);
            proteinLineChart.setVisibility(View.GONE);
            charbiLineChart.setVisibility(View.GONE);
            carboLineChart.setVisibility(View.GONE);
            fibrLineChart.setVisibility(View.GONE);
            saltLineChart.setVisibility(View.GONE);
            mahaneLineChart.setVisibility(View.GONE);
            waterLineChart.setVisibility(View.GONE);
            bloadSugerLineChart.setVisibility(View.GONE);
            bolandAsarLineChart.setVisibility(View.GONE);
            koltahAsarLineChart.setVisibility(View.GONE);


        }
        else if(graphType.equals("line"))
        {
            getCaloryBarChart.setVisibility(View.GONE);
            burnEnergyBarChart.setVisibility(View.GONE);
            barayandBarChart.setVisibility(View.GONE);
            proteinBarChart.setVisibility(View.GONE);
            charbiBarChart.setVisibility(View.GONE);
            carboBarChart.setVisibility(View.GONE);
            fibrBarChart.setVisibility(View.GONE);
            saltBarChart.setVisibility(View.GONE);
            sugerBarChart.setVisibility(View.GONE);
            waterBarChart.setVisibility(View.GONE);
            bloadSugerBarChart.setVisibility(View.GONE);
            bolandAsarBarChart.setVisibility(View.GONE);
            koltahAsarBarChart.setVisibility(View.GONE);

            getCaloryLineChart.setVisibility(View.VISIBLE);
            burnEnergyLineChart.setVisibility(View.VISIBLE);
            barayandLineChart.setVisibility(View.VISIBLE);
            proteinLineChart.setVisibility(View.VISIBLE);
            charbiLineChart.setVisibility(View.VISIBLE);
            carboLineChart.setVisibility(View.VISIBLE);
            fibrLineChart.setVisibility(View.VISIBLE);
            saltLineChart.setVisibility(View.VISIBLE);
            mahaneLineChart.setVisibility(View.VISIBLE);
            waterLineChart.setVisibility(View.VISIBLE);
            bloadSugerLineChart.setVisibility(View.VISIBLE);
            bolandAsarLineChart.setVisibility(View.VISIBLE);
            koltahAsarLineChart.setVisibility(View.VISIBLE);

        }
    }


    /**
    * Holds the running totals for a report together with a flag that records whether they have been
    * averaged. The totals may be divided down to per-count values and later multiplied back up.
    */
    /**
     * Only the exact, case-sensitive strings "average" and "max" make normalizeTotals act. Any
     * other value, including a differently cased one, leaves every total and the finished flag
     * unchanged.
     */
    /**
     * When true, the totals currently hold per-count values rather than sums. normalizeTotals
     * reads this flag to avoid dividing twice or multiplying sums that were never divided.
     */
    public FloatingActionButton chartsFab;

    /**
     * Every float total in this class is paired with a count of the same position in
     * normalizeTotals. Renaming a field here without updating both branches there breaks the
     * pairing.
     */
    // Unused: these names of accumulator storages come from one piece of this class; the block is read and written under the names given in the comment at the end of the class.
    public float totalAmountA = 0;
    public float totalAmountB = 0;
    public float total3 = 0;
    public float total4 = 0;
    public float total7 = 0;
    public float total8 = 0;
    public float total10 = 0;
    public float total11 = 0;
    public float total12 = 0;
    public float total14 = 0;
    public float total15 = 0;
    public float total17 = 0;
    public float total18 = 0;
    public float total19 = 0;
    public float total20 = 0;
    public float total21 = 0;
    public float total22 = 0;
    public float total23 = 0;
    public float total24 = 0;
    public float total25 = 0;
    public float total26 = 0;
    public float total27 = 0;
    public float total28 = 0;
    public float total29 = 0;
    public float total30 = 0;
    public float total31 = 0;
    public float total32 = 0;
    public float total33 = 0;
    public float total34 = 0;
    public float total35 = 0;
    public float total36 = 0;
    public float total37 = 0;
    public float total38 = 0;
    public float total39 = 0;
    public float total40 = 0;
    public float total41 = 0;
    public float total42 = 0;
    public float total43 = 0;
    public float total44 = 0;
    public float total45 = 0;
    public float total46 = 0;
    public float total47 = 0;
    public float total48 = 0;
    public float total49 = 0;
    public float total50 = 0;
    public float total51 = 0;
    public float total52 = 0;
    public float total53 = 0;
    public float total54 = 0;
    public float total55 = 0;
    public float total56 = 0;
    public float total57 = 0;
    public float total58 = 0;
    public float total60 = 0;
    public float total61 = 0;
    public float total62 = 0;
    public float total63 = 0;
    public float total64 = 0;
    public float total65 = 0;
    public float total66 = 0;
    public float total67 = 0;
    public float total68 = 0;
    public float total69 = 0;
    public float total70 = 0;
    public float total71 = 0;
    public float total72 = 0;
    public float total73 = 0;
    public float total74 = 0;
    public float total75 = 0;
    public float total76 = 0;
    public float total77 = 0;
    public float total78 = 0;
    public float total79 = 0;
    public float total80 = 0;
    public float total81 = 0;
    public float total82 = 0;
    public float total83 = 0;
    public float total84 = 0;
    public float total85 = 0;
    public float total86 = 0;
    public float total87 = 0;
    public float total88 = 0;
    public float total89 = 0;
    public float total90 = 0;
    public float total91 = 0;
    public float total92 = 0;
    public float total93 = 0;
    public float total94 = 0;
    public float total95 = 0;
    public float total96 = 0;
    public float total97 = 0;
    public float total98 = 0;
    public float total99 = 0;
    public float total100 = 0;
    public float total101 = 0;
    public float total102 = 0;
    public float total103 = 0;
    public float total104 = 0;
    public float total105 = 0;
    public float total106 = 0;
    public float total107 = 0;
    public float total108 = 0;
    public float total109 = 0;
    public float total110 = 0;
    public float total111 = 0;
    public float total112 = 0;
    public float total113 = 0;
    public float total114 = 0;
    public float total115 = 0;
    public float total116 = 0;
    public float total117 = 0;
    public float total118 = 0;
    public float total119 = 0;
    public float total120 = 0;
    public float total121 = 0;
    public float total122 = 0;
    public float total123 = 0;
    public float total124 = 0;
    public float total125 = 0;
    public float total126 = 0;
    public float total127 = 0;
    public float total128 = 0;
    public float total129 = 0;
    public float total130 = 0;
    public float total131 = 0;
    public float total132 = 0;
    public float total133 = 0;
    public float total134 = 0;
    public float total135 = 0;
    public float total136 = 0;
    public float total137 = 0;
    /**
     * This field is declared out of sequence, but the pairing is by name, not by declaration
     * order. normalizeTotals still divides and multiplies it by count476.
     */
    public float total476 = 0;

    // "average" divides every total by its count once; "max" multiplies them back.
    public final void normalizeTotals() {
        // Only the "average" branch leaves this true. finished therefore ends up true after a
        // division pass and false after a multiplication pass.
        boolean averaged = true;
        // equals is called on dataType, so a null dataType throws a NullPointerException here
        // before any total changes.
        if (dataType.equals("average")) {
            // This guard keeps repeated "average" calls idempotent. Without it, a second call
            // would divide the already averaged values again. For example, 30 / 4 = 7.5 would
            // become 7.5 / 4 = 1.875.
            if (finished) return;
            // The labels are set before any total is touched. If a division below throws, the
            // labels will already read "average" while finished is still false.
            setSummaryLabels("average");
            // The count is cast to float, so a zero count does not throw. A positive total becomes
            // Infinity, and a zero total becomes NaN (0 / 0). Neither value can be recovered by
            // multiplying back later. For example, 5 / 0 = Infinity, then Infinity * 0 = NaN.
            month0Intake /= (float) month0IntakeCount;
            month0Burned /= (float) month0BurnedCount;
            month0Protein /= (float) countValue3;
            month0Carbs /= (float) countValue4;
            firstValue /= (float) count5;
            secondValue /= (float) count6;
            month0Sugar /= (float) countValue7;
            month0Salt /= (float) countValue8;
            maxValue /= (float) count9;
            month0BloodSugar /= (float) month0BloodSugarCount;
            month0LongInsulin /= (float) month0LongInsulinCount;
            month0ShortInsulin /= (float) month0ShortInsulinCount;
            minValue /= (float) count13;
            month1Burned /= (float) month1BurnedCount;
            month1Protein /= (float) countValue15;
            averageValue /= (float) count16;
            month1Fiber /= (float) countValue17;
            month1Fat /= (float) countValue18;
            month1Sugar /= (float) countValue19;
            month1Salt /= (float) countValue20;
            month1Water /= (float) countReports;
            month1BloodSugar /= (float) month1BloodSugarCount;
            month1LongInsulin /= (float) month1LongInsulinCount;
            month1ShortInsulin /= (float) month1ShortInsulinCount;
            month2Intake /= (float) month2IntakeCount;
            month2Burned /= (float) month2BurnedCount;
            month2Protein /= (float) countValue27;
            month2Carbs /= (float) countValue28;
            month2Fiber /= (float) countValue29;
            month2Fat /= (float) countValue30;
            month2Sugar /= (float) countValue31;
            month2Salt /= (float) countValue32;
            month2Water /= (float) month2WaterCount;
            month2BloodSugar /= (float) month2BloodSugarCount;
            month2LongInsulin /= (float) month2LongInsulinCount;
            month2ShortInsulin /= (float) month2ShortInsulinCount;
            month3Intake /= (float) month3IntakeCount;
            month3Burned /= (float) month3BurnedCount;
            month3Protein /= (float) countValue39;
            month3Carbs /= (float) countValue40;
            month3Fiber /= (float) countValue41;
            month3Fat /= (float) countValue42;
            month3Sugar /= (float) countValue43;
            month3Salt /= (float) countValue44;
            month3Water /= (float) month3WaterCount;
            month3BloodSugar /= (float) month3BloodSugarCount;
            month3LongInsulin /= (float) month3LongInsulinCount;
            month3ShortInsulin /= (float) month3ShortInsulinCount;
            month4Intake /= (float) month4IntakeCount;
            month4Burned /= (float) month4BurnedCount;
            month4Protein /= (float) countValue51;
            month4Carbs /= (float) countValue52;
            month4Fiber /= (float) countValue53;
            month4Fat /= (float) countValue54;
            month4Sugar /= (float) countValue55;
            month4Salt /= (float) countValue56;
            month4Water /= (float) month4WaterCount;
            month4BloodSugar /= (float) month4BloodSugarCount;
            month4LongInsulin /= (float) month4LongInsulinCount;
            month4ShortInsulin /= (float) month4ShortInsulinCount;
            month5Intake /= (float) month5IntakeCount;
            month5Burned /= (float) month5BurnedCount;
            month5Protein /= (float) countValue63;
            month5Carbs /= (float) countValue64;
            month5Fiber /= (float) countValue65;
            month5Fat /= (float) countValue66;
            month5Sugar /= (float) countValue67;
            month5Salt /= (float) countValue68;
            month5Water /= (float) month5WaterCount;
            month5BloodSugar /= (float) month5BloodSugarCount;
            month5LongInsulin /= (float) month5LongInsulinCount;
            month5ShortInsulin /= (float) month5ShortInsulinCount;
            month6Intake /= (float) month6IntakeCount;
            month6Burned /= (float) month6BurnedCount;
            month6Protein /= (float) countValue75;
            month6Carbs /= (float) countValue76;
            month6Fiber /= (float) countValue77;
            month6Fat /= (float) countValue78;
            month6Sugar /= (float) countValue79;
            month6Salt /= (float) countValue80;
            month6Water /= (float) month6WaterCount;
            month6BloodSugar /= (float) month6BloodSugarCount;
            month6LongInsulin /= (float) month6LongInsulinCount;
            month6ShortInsulin /= (float) month6ShortInsulinCount;
            month7Intake /= (float) month7IntakeCount;
            month7Burned /= (float) month7BurnedCount;
            month7Protein /= (float) countValue87;
            month7Carbs /= (float) countValue88;
            month7Fiber /= (float) countValue89;
            month7Fat /= (float) countValue90;
            month7Sugar /= (float) countValue91;
            month7Salt /= (float) countValue92;
            month7Water /= (float) month7WaterCount;
            month7BloodSugar /= (float) month7BloodSugarCount;
            month7LongInsulin /= (float) month7LongInsulinCount;
            month7ShortInsulin /= (float) month7ShortInsulinCount;
            month8Intake /= (float) month8IntakeCount;
            month8Burned /= (float) month8BurnedCount;
            month8Protein /= (float) countValue99;
            month8Carbs /= (float) countValue100;
            month8Fiber /= (float) countValue101;
            month8Fat /= (float) countValue102;
            month8Sugar /= (float) countValue103;
            month8Salt /= (float) countValue104;
            month8Water /= (float) month8WaterCount;
            month8BloodSugar /= (float) month8BloodSugarCount;
            month8LongInsulin /= (float) month8LongInsulinCount;
            month8ShortInsulin /= (float) month8ShortInsulinCount;
            month9Intake /= (float) month9IntakeCount;
            month9Burned /= (float) month9BurnedCount;
            month9Protein /= (float) countValue111;
            month9Carbs /= (float) countValue112;
            month9Fiber /= (float) countValue113;
            month9Fat /= (float) countValue114;
            month9Sugar /= (float) countValue115;
            month9Salt /= (float) countValue116;
            month9Water /= (float) month9WaterCount;
            month9BloodSugar /= (float) month9BloodSugarCount;
            month9LongInsulin /= (float) month9LongInsulinCount;
            month9ShortInsulin /= (float) month9ShortInsulinCount;
            month10Intake /= (float) month10IntakeCount;
            month10Burned /= (float) month10BurnedCount;
            month10Protein /= (float) countValue123;
            month10Carbs /= (float) countValue124;
            month10Fiber /= (float) countValue125;
            month10Fat /= (float) countValue126;
            month10Sugar /= (float) countValue127;
            month10Salt /= (float) countValue128;
            // This group and the ones after it are not in numeric order. Each line touches only
            // its own total and count, so the order of the lines has no effect on the result.
            water50 /= (float) countGroup39Head1;
            bloodSugar50 /= (float) bloodSugarCount50;
            longInsulin50 /= (float) longInsulinCount50;
            shortInsulin50 /= (float) shortInsulinCount50;
            month11Intake /= (float) month11IntakeCount;
            month11Burned /= (float) month11BurnedCount;
            month11Protein /= (float) countGroup0Item3;
            month11Carbs /= (float) countGroup0Item4;
            month11Fiber /= (float) countGroup0Item5;
            month11Fat /= (float) countGroup0Item6;
            month11Sugar /= (float) countGroup0Item7;
            month11Salt /= (float) countGroup0Item8;
            // These four totals are handled after the block above them rather than in numeric
            // sequence. The outcome is the same because no line reads another total.
            month10Water /= (float) month10WaterCount;
            month10BloodSugar /= (float) month10BloodSugarCount;
            month10LongInsulin /= (float) month10LongInsulinCount;
            month10ShortInsulin /= (float) month10ShortInsulinCount;
            month12Intake /= (float) month12IntakeCount;
            month12Burned /= (float) month12BurnedCount;
            month12Protein /= (float) countGroup1Item3;
            month12Carbs /= (float) countGroup1Item4;
            month12Fiber /= (float) countGroup1Item5;
            month12Fat /= (float) countGroup1Item6;
            month12Sugar /= (float) countGroup1Item7;
            month12Salt /= (float) countGroup1Item8;
            month11Water /= (float) month11WaterCount;
            month11BloodSugar /= (float) month11BloodSugarCount;
            month11LongInsulin /= (float) month11LongInsulinCount;
            month11ShortInsulin /= (float) month11ShortInsulinCount;
            month13Intake /= (float) month13IntakeCount;
            month13Burned /= (float) month13BurnedCount;
            month13Protein /= (float) countGroup2Item3;
            month13Carbs /= (float) countGroup2Item4;
            month13Fiber /= (float) countGroup2Item5;
            month13Fat /= (float) countGroup2Item6;
            month13Sugar /= (float) countGroup2Item7;
            month13Salt /= (float) countGroup2Item8;
            month12Water /= (float) month12WaterCount;
            month12BloodSugar /= (float) month12BloodSugarCount;
            month12LongInsulin /= (float) month12LongInsulinCount;
            month12ShortInsulin /= (float) month12ShortInsulinCount;
            month14Intake /= (float) month14IntakeCount;
            month14Burned /= (float) month14BurnedCount;
            month14Protein /= (float) countGroup3Item3;
            month14Carbs /= (float) countGroup3Item4;
            month14Fiber /= (float) countGroup3Item5;
            month14Fat /= (float) countGroup3Item6;
            month14Sugar /= (float) countGroup3Item7;
            month14Salt /= (float) countGroup3Item8;
            month13Water /= (float) month13WaterCount;
            month13BloodSugar /= (float) month13BloodSugarCount;
            month13LongInsulin /= (float) month13LongInsulinCount;
            month13ShortInsulin /= (float) month13ShortInsulinCount;
            month15Intake /= (float) month15IntakeCount;
            month15Burned /= (float) month15BurnedCount;
            month15Protein /= (float) countGroup4Item3;
            month15Carbs /= (float) countGroup4Item4;
            month15Fiber /= (float) countGroup4Item5;
            month15Fat /= (float) countGroup4Item6;
            month15Sugar /= (float) countGroup4Item7;
            month15Salt /= (float) countGroup4Item8;
            month14Water /= (float) month14WaterCount;
            month14BloodSugar /= (float) month14BloodSugarCount;
            month14LongInsulin /= (float) month14LongInsulinCount;
            month14ShortInsulin /= (float) month14ShortInsulinCount;
            month16Intake /= (float) month16IntakeCount;
            month16Burned /= (float) month16BurnedCount;
            month16Protein /= (float) countGroup5Item3;
            month16Carbs /= (float) countGroup5Item4;
            month16Fiber /= (float) countGroup5Item5;
            month16Fat /= (float) countGroup5Item6;
            month16Sugar /= (float) countGroup5Item7;
            month16Salt /= (float) countGroup5Item8;
            month15Water /= (float) month15WaterCount;
            month15BloodSugar /= (float) month15BloodSugarCount;
            month15LongInsulin /= (float) month15LongInsulinCount;
            month15ShortInsulin /= (float) month15ShortInsulinCount;
            month17Intake /= (float) month17IntakeCount;
            month17Burned /= (float) month17BurnedCount;
            month17Protein /= (float) countGroup6Item3;
            month17Carbs /= (float) countGroup6Item4;
            month17Fiber /= (float) countGroup6Item5;
            month17Fat /= (float) countGroup6Item6;
            month17Sugar /= (float) countGroup6Item7;
            month17Salt /= (float) countGroup6Item8;
            month16Water /= (float) month16WaterCount;
            month16BloodSugar /= (float) month16BloodSugarCount;
            month16LongInsulin /= (float) month16LongInsulinCount;
            month16ShortInsulin /= (float) month16ShortInsulinCount;
            month18Intake /= (float) month18IntakeCount;
            month18Burned /= (float) month18BurnedCount;
            month18Protein /= (float) countGroup7Item3;
            month18Carbs /= (float) countGroup7Item4;
            month18Fiber /= (float) countGroup7Item5;
            month18Fat /= (float) countGroup7Item6;
            month18Sugar /= (float) countGroup7Item7;
            month18Salt /= (float) countGroup7Item8;
            month17Water /= (float) month17WaterCount;
            month17BloodSugar /= (float) month17BloodSugarCount;
            month17LongInsulin /= (float) month17LongInsulinCount;
            month17ShortInsulin /= (float) month17ShortInsulinCount;
            month19Intake /= (float) month19IntakeCount;
            month19Burned /= (float) month19BurnedCount;
            month19Protein /= (float) countGroup8Item3;
            month19Carbs /= (float) countGroup8Item4;
            month19Fiber /= (float) countGroup8Item5;
            month19Fat /= (float) countGroup8Item6;
            month19Sugar /= (float) countGroup8Item7;
            month19Salt /= (float) countGroup8Item8;
            month18Water /= (float) month18WaterCount;
            month18BloodSugar /= (float) month18BloodSugarCount;
            month18LongInsulin /= (float) month18LongInsulinCount;
            month18ShortInsulin /= (float) month18ShortInsulinCount;
            month20Intake /= (float) month20IntakeCount;
            month20Burned /= (float) month20BurnedCount;
            month20Protein /= (float) countGroup9Item3;
            month20Carbs /= (float) countGroup9Item4;
            month20Fiber /= (float) countGroup9Item5;
            month20Fat /= (float) countGroup9Item6;
            month20Sugar /= (float) countGroup9Item7;
            month20Salt /= (float) countGroup9Item8;
            month19Water /= (float) month19WaterCount;
            month19BloodSugar /= (float) month19BloodSugarCount;
            month19LongInsulin /= (float) month19LongInsulinCount;
            month19ShortInsulin /= (float) month19ShortInsulinCount;
            month21Intake /= (float) month21IntakeCount;
            month21Burned /= (float) month21BurnedCount;
            month21Protein /= (float) countGroup10Item3;
            month21Carbs /= (float) countGroup10Item4;
            month21Fiber /= (float) countGroup10Item5;
            month21Fat /= (float) countGroup10Item6;
            month21Sugar /= (float) countGroup10Item7;
            month21Salt /= (float) countGroup10Item8;
            month20Water /= (float) month20WaterCount;
            month20BloodSugar /= (float) month20BloodSugarCount;
            month20LongInsulin /= (float) month20LongInsulinCount;
            month20ShortInsulin /= (float) month20ShortInsulinCount;
            month22Intake /= (float) month22IntakeCount;
            month22Burned /= (float) month22BurnedCount;
            month22Protein /= (float) countGroup11Item3;
            month22Carbs /= (float) countGroup11Item4;
            month22Fiber /= (float) countGroup11Item5;
            month22Fat /= (float) countGroup11Item6;
            month22Sugar /= (float) countGroup11Item7;
            month22Salt /= (float) countGroup11Item8;
            month21Water /= (float) month21WaterCount;
            month21BloodSugar /= (float) month21BloodSugarCount;
            month21LongInsulin /= (float) month21LongInsulinCount;
            month21ShortInsulin /= (float) month21ShortInsulinCount;
            month23Intake /= (float) month23IntakeCount;
            month23Burned /= (float) month23BurnedCount;
            month23Protein /= (float) countGroup12Item3;
            month23Carbs /= (float) countGroup12Item4;
            month23Fiber /= (float) countGroup12Item5;
            month23Fat /= (float) countGroup12Item6;
            month23Sugar /= (float) countGroup12Item7;
            month23Salt /= (float) countGroup12Item8;
            month22Water /= (float) month22WaterCount;
            month22BloodSugar /= (float) month22BloodSugarCount;
            month22LongInsulin /= (float) month22LongInsulinCount;
            month22ShortInsulin /= (float) month22ShortInsulinCount;
            month24Intake /= (float) month24IntakeCount;
            month24Burned /= (float) month24BurnedCount;
            month24Protein /= (float) countGroup13Item3;
            month24Carbs /= (float) countGroup13Item4;
            month24Fiber /= (float) countGroup13Item5;
            month24Fat /= (float) countGroup13Item6;
            month24Sugar /= (float) countGroup13Item7;
            month24Salt /= (float) countGroup13Item8;
            month23Water /= (float) month23WaterCount;
            month23BloodSugar /= (float) month23BloodSugarCount;
            month23LongInsulin /= (float) month23LongInsulinCount;
            month23ShortInsulin /= (float) month23ShortInsulinCount;
            month25Intake /= (float) month25IntakeCount;
            month25Burned /= (float) month25BurnedCount;
            month25Protein /= (float) countGroup14Item3;
            month25Carbs /= (float) countGroup14Item4;
            month25Fiber /= (float) countGroup14Item5;
            month25Fat /= (float) countGroup14Item6;
            month25Sugar /= (float) countGroup14Item7;
            month25Salt /= (float) countGroup14Item8;
            month24Water /= (float) month24WaterCount;
            month24BloodSugar /= (float) month24BloodSugarCount;
            month24LongInsulin /= (float) month24LongInsulinCount;
            month24ShortInsulin /= (float) month24ShortInsulinCount;
            month26Intake /= (float) month26IntakeCount;
            month26Burned /= (float) month26BurnedCount;
            month26Protein /= (float) countGroup15Item3;
            month26Carbs /= (float) countGroup15Item4;
            month26Fiber /= (float) countGroup15Item5;
            month26Fat /= (float) countGroup15Item6;
            month26Sugar /= (float) countGroup15Item7;
            month26Salt /= (float) countGroup15Item8;
            month25Water /= (float) month25WaterCount;
            month25BloodSugar /= (float) month25BloodSugarCount;
            month25LongInsulin /= (float) month25LongInsulinCount;
            month25ShortInsulin /= (float) month25ShortInsulinCount;
            month27Intake /= (float) month27IntakeCount;
            month27Burned /= (float) month27BurnedCount;
            month27Protein /= (float) countGroup16Item3;
            month27Carbs /= (float) countGroup16Item4;
            month27Fiber /= (float) countGroup16Item5;
            month27Fat /= (float) countGroup16Item6;
            month27Sugar /= (float) countGroup16Item7;
            month27Salt /= (float) countGroup16Item8;
            month26Water /= (float) month26WaterCount;
            month26BloodSugar /= (float) month26BloodSugarCount;
            month26LongInsulin /= (float) month26LongInsulinCount;
            month26ShortInsulin /= (float) month26ShortInsulinCount;
            month28Intake /= (float) month28IntakeCount;
            month28Burned /= (float) month28BurnedCount;
            month28Protein /= (float) countGroup17Item3;
            month28Carbs /= (float) countGroup17Item4;
            month28Fiber /= (float) countGroup17Item5;
            month28Fat /= (float) countGroup17Item6;
            month28Sugar /= (float) countGroup17Item7;
            month28Salt /= (float) countGroup17Item8;
            month27Water /= (float) month27WaterCount;
            month27BloodSugar /= (float) month27BloodSugarCount;
            month27LongInsulin /= (float) month27LongInsulinCount;
            month27ShortInsulin /= (float) month27ShortInsulinCount;
            month29Intake /= (float) month29IntakeCount;
            month29Burned /= (float) month29BurnedCount;
            month29Protein /= (float) countGroup18Item3;
            month29Carbs /= (float) countGroup18Item4;
            month29Fiber /= (float) countGroup18Item5;
            month29Fat /= (float) countGroup18Item6;
            month29Sugar /= (float) countGroup18Item7;
            month29Salt /= (float) countGroup18Item8;
            month28Water /= (float) month28WaterCount;
            month28BloodSugar /= (float) month28BloodSugarCount;
            month28LongInsulin /= (float) month28LongInsulinCount;
            month28ShortInsulin /= (float) month28ShortInsulinCount;
            month30Intake /= (float) month30IntakeCount;
            month30Burned /= (float) month30BurnedCount;
            month30Protein /= (float) countGroup19Item3;
            month30Carbs /= (float) countGroup19Item4;
            month30Fiber /= (float) countGroup19Item5;
            month30Fat /= (float) countGroup19Item6;
            month30Sugar /= (float) countGroup19Item7;
            month30Salt /= (float) countGroup19Item8;
            month29Water /= (float) month29WaterCount;
            month29BloodSugar /= (float) month29BloodSugarCount;
            month29LongInsulin /= (float) month29LongInsulinCount;
            month29ShortInsulin /= (float) month29ShortInsulinCount;
            month31Intake /= (float) month31IntakeCount;
            month31Burned /= (float) month31BurnedCount;
            month31Protein /= (float) countGroup20Item3;
            month31Carbs /= (float) countGroup20Item4;
            month31Fiber /= (float) countGroup20Item5;
            month31Fat /= (float) countGroup20Item6;
            month31Sugar /= (float) countGroup20Item7;
            month31Salt /= (float) countGroup20Item8;
            month30Water /= (float) month30WaterCount;
            month30BloodSugar /= (float) month30BloodSugarCount;
            month30LongInsulin /= (float) month30LongInsulinCount;
            month30ShortInsulin /= (float) month30ShortInsulinCount;
            month32Intake /= (float) month32IntakeCount;
            month32Burned /= (float) month32BurnedCount;
            month32Protein /= (float) countGroup21Item3;
            month32Carbs /= (float) countGroup21Item4;
            month32Fiber /= (float) countGroup21Item5;
            month32Fat /= (float) countGroup21Item6;
            month32Sugar /= (float) countGroup21Item7;
            month32Salt /= (float) countGroup21Item8;
            month31Water /= (float) month31WaterCount;
            month31BloodSugar /= (float) month31BloodSugarCount;
            month31LongInsulin /= (float) month31LongInsulinCount;
            month31ShortInsulin /= (float) month31ShortInsulinCount;
            month33Intake /= (float) month33IntakeCount;
            month33Burned /= (float) month33BurnedCount;
            month33Protein /= (float) countGroup22Item3;
            month33Carbs /= (float) countGroup22Item4;
            month33Fiber /= (float) countGroup22Item5;
            month33Fat /= (float) countGroup22Item6;
            month33Sugar /= (float) countGroup22Item7;
            month33Salt /= (float) countGroup22Item8;
            month32Water /= (float) month32WaterCount;
            month32BloodSugar /= (float) month32BloodSugarCount;
            month32LongInsulin /= (float) month32LongInsulinCount;
            month32ShortInsulin /= (float) month32ShortInsulinCount;
            month34Intake /= (float) month34IntakeCount;
            month34Burned /= (float) month34BurnedCount;
            month34Protein /= (float) countGroup23Item3;
            month34Carbs /= (float) countGroup23Item4;
            month34Fiber /= (float) countGroup23Item5;
            month34Fat /= (float) countGroup23Item6;
            month34Sugar /= (float) countGroup23Item7;
            month34Salt /= (float) countGroup23Item8;
            month33Water /= (float) month33WaterCount;
            month33BloodSugar /= (float) month33BloodSugarCount;
            month33LongInsulin /= (float) month33LongInsulinCount;
            month33ShortInsulin /= (float) month33ShortInsulinCount;
            month35Intake /= (float) month35IntakeCount;
            month35Burned /= (float) month35BurnedCount;
            month35Protein /= (float) countGroup24Item3;
            month35Carbs /= (float) countGroup24Item4;
            month35Fiber /= (float) countGroup24Item5;
            month35Fat /= (float) countGroup24Item6;
            month35Sugar /= (float) countGroup24Item7;
            month35Salt /= (float) countGroup24Item8;
            month34Water /= (float) month34WaterCount;
            month34BloodSugar /= (float) month34BloodSugarCount;
            month34LongInsulin /= (float) month34LongInsulinCount;
            month34ShortInsulin /= (float) month34ShortInsulinCount;
            calories36 /= (float) countGroup25Item1;
            burnedEnergy36 /= (float) countGroup25Item2;
            protein36 /= (float) countGroup25Item3;
            carbs36 /= (float) countGroup25Item4;
            fiber36 /= (float) countGroup25Item5;
            fat36 /= (float) countGroup25Item6;
            sugar36 /= (float) countGroup25Item7;
            salt36 /= (float) countGroup25Item8;
            month35Water /= (float) month35WaterCount;
            month35BloodSugar /= (float) month35BloodSugarCount;
            month35LongInsulin /= (float) month35LongInsulinCount;
            month35ShortInsulin /= (float) month35ShortInsulinCount;
            calories37 /= (float) countGroup26Item1;
            burnedEnergy37 /= (float) countGroup26Item2;
            protein37 /= (float) countGroup26Item3;
            carbs37 /= (float) countGroup26Item4;
            fiber37 /= (float) countGroup26Item5;
            fat37 /= (float) countGroup26Item6;
            sugar37 /= (float) countGroup26Item7;
            salt37 /= (float) countGroup26Item8;
            water36 /= (float) countGroup25Head1;
            bloodSugar36 /= (float) bloodSugarCount36;
            longInsulin36 /= (float) longInsulinCount36;
            shortInsulin36 /= (float) shortInsulinCount36;
            calories38 /= (float) countGroup27Item1;
            burnedEnergy38 /= (float) countGroup27Item2;
            protein38 /= (float) countGroup27Item3;
            carbs38 /= (float) countGroup27Item4;
            fiber38 /= (float) countGroup27Item5;
            fat38 /= (float) countGroup27Item6;
            sugar38 /= (float) countGroup27Item7;
            salt38 /= (float) countGroup27Item8;
            water37 /= (float) countGroup26Head1;
            bloodSugar37 /= (float) bloodSugarCount37;
            longInsulin37 /= (float) longInsulinCount37;
            shortInsulin37 /= (float) shortInsulinCount37;
            calories39 /= (float) countGroup28Item1;
            burnedEnergy39 /= (float) countGroup28Item2;
            protein39 /= (float) countGroup28Item3;
            carbs39 /= (float) countGroup28Item4;
            fiber39 /= (float) countGroup28Item5;
            fat39 /= (float) countGroup28Item6;
            sugar39 /= (float) countGroup28Item7;
            // total476 is the field declared last in the class. Like every other total, it is
            // divided by the count with the same number.
            salt39 /= (float) countGroup28Item8;
            water38 /= (float) countGroup27Head1;
            bloodSugar38 /= (float) bloodSugarCount38;
            longInsulin38 /= (float) longInsulinCount38;
            shortInsulin38 /= (float) shortInsulinCount38;
            calories40 /= (float) countGroup29Item1;
            burnedEnergy40 /= (float) countGroup29Item2;
            protein40 /= (float) countGroup29Item3;
            carbs40 /= (float) countGroup29Item4;
            fiber40 /= (float) countGroup29Item5;
            fat40 /= (float) countGroup29Item6;
            sugar40 /= (float) countGroup29Item7;
            salt40 /= (float) countGroup29Item8;
            water39 /= (float) countGroup28Head1;
            bloodSugar39 /= (float) bloodSugarCount39;
            longInsulin39 /= (float) longInsulinCount39;
            shortInsulin39 /= (float) shortInsulinCount39;
            calories41 /= (float) countGroup30Item1;
            burnedEnergy41 /= (float) countGroup30Item2;
            protein41 /= (float) countGroup30Item3;
            carbs41 /= (float) countGroup30Item4;
            fiber41 /= (float) countGroup30Item5;
            fat41 /= (float) countGroup30Item6;
            sugar41 /= (float) countGroup30Item7;
            salt41 /= (float) countGroup30Item8;
            water40 /= (float) countGroup29Head1;
            bloodSugar40 /= (float) bloodSugarCount40;
            longInsulin40 /= (float) longInsulinCount40;
            shortInsulin40 /= (float) shortInsulinCount40;
            calories42 /= (float) countGroup31Item1;
            burnedEnergy42 /= (float) countGroup31Item2;
            protein42 /= (float) countGroup31Item3;
            carbs42 /= (float) countGroup31Item4;
            fiber42 /= (float) countGroup31Item5;
            fat42 /= (float) countGroup31Item6;
            sugar42 /= (float) countGroup31Item7;
            salt42 /= (float) countGroup31Item8;
            water41 /= (float) countGroup30Head1;
            bloodSugar41 /= (float) bloodSugarCount41;
            longInsulin41 /= (float) longInsulinCount41;
            shortInsulin41 /= (float) shortInsulinCount41;
            calories43 /= (float) countGroup32Item1;
            burnedEnergy43 /= (float) countGroup32Item2;
            protein43 /= (float) countGroup32Item3;
            carbs43 /= (float) countGroup32Item4;
            fiber43 /= (float) countGroup32Item5;
            fat43 /= (float) countGroup32Item6;
            sugar43 /= (float) countGroup32Item7;
            salt43 /= (float) countGroup32Item8;
            water42 /= (float) countGroup31Head1;
            bloodSugar42 /= (float) bloodSugarCount42;
            longInsulin42 /= (float) longInsulinCount42;
            shortInsulin42 /= (float) shortInsulinCount42;
            calories44 /= (float) countGroup33Item1;
            burnedEnergy44 /= (float) countGroup33Item2;
            protein44 /= (float) countGroup33Item3;
            carbs44 /= (float) countGroup33Item4;
            fiber44 /= (float) countGroup33Item5;
            fat44 /= (float) countGroup33Item6;
            sugar44 /= (float) countGroup33Item7;
            salt44 /= (float) countGroup33Item8;
            water43 /= (float) countGroup32Head1;
            bloodSugar43 /= (float) bloodSugarCount43;
            longInsulin43 /= (float) longInsulinCount43;
            shortInsulin43 /= (float) shortInsulinCount43;
            calories45 /= (float) countGroup34Item1;
            burnedEnergy45 /= (float) countGroup34Item2;
            protein45 /= (float) countGroup34Item3;
            carbs45 /= (float) countGroup34Item4;
            fiber45 /= (float) countGroup34Item5;
            fat45 /= (float) countGroup34Item6;
            sugar45 /= (float) countGroup34Item7;
            salt45 /= (float) countGroup34Item8;
            water44 /= (float) countGroup33Head1;
            bloodSugar44 /= (float) bloodSugarCount44;
            longInsulin44 /= (float) longInsulinCount44;
            shortInsulin44 /= (float) shortInsulinCount44;
            calories46 /= (float) countGroup35Item1;
            burnedEnergy46 /= (float) countGroup35Item2;
            protein46 /= (float) countGroup35Item3;
            carbs46 /= (float) countGroup35Item4;
            fiber46 /= (float) countGroup35Item5;
            fat46 /= (float) countGroup35Item6;
            sugar46 /= (float) countGroup35Item7;
            salt46 /= (float) countGroup35Item8;
            water45 /= (float) countGroup34Head1;
            bloodSugar45 /= (float) bloodSugarCount45;
            longInsulin45 /= (float) longInsulinCount45;
            shortInsulin45 /= (float) shortInsulinCount45;
            calories47 /= (float) countGroup36Item1;
            burnedEnergy47 /= (float) countGroup36Item2;
            protein47 /= (float) countGroup36Item3;
            carbs47 /= (float) countGroup36Item4;
            fiber47 /= (float) countGroup36Item5;
            fat47 /= (float) countGroup36Item6;
            sugar47 /= (float) countGroup36Item7;
            salt47 /= (float) countGroup36Item8;
            water46 /= (float) countGroup35Head1;
            bloodSugar46 /= (float) bloodSugarCount46;
            longInsulin46 /= (float) longInsulinCount46;
            shortInsulin46 /= (float) shortInsulinCount46;
            calories48 /= (float) countGroup37Item1;
            burnedEnergy48 /= (float) countGroup37Item2;
            protein48 /= (float) countGroup37Item3;
            carbs48 /= (float) countGroup37Item4;
            fiber48 /= (float) countGroup37Item5;
            fat48 /= (float) countGroup37Item6;
            sugar48 /= (float) countGroup37Item7;
            salt48 /= (float) countGroup37Item8;
            water47 /= (float) countGroup36Head1;
            bloodSugar47 /= (float) bloodSugarCount47;
            longInsulin47 /= (float) longInsulinCount47;
            shortInsulin47 /= (float) shortInsulinCount47;
            calories49 /= (float) countGroup38Item1;
            burnedEnergy49 /= (float) countGroup38Item2;
            protein49 /= (float) countGroup38Item3;
            carbs49 /= (float) countGroup38Item4;
            fiber49 /= (float) countGroup38Item5;
            fat49 /= (float) countGroup38Item6;
            sugar49 /= (float) countGroup38Item7;
            salt49 /= (float) countGroup38Item8;
            water48 /= (float) countGroup37Head1;
            bloodSugar48 /= (float) bloodSugarCount48;
            longInsulin48 /= (float) longInsulinCount48;
            shortInsulin48 /= (float) shortInsulinCount48;
            floatGroup40Item5 /= (float) countGroup39Item1;
            floatGroup40Item6 /= (float) countGroup39Item2;
            floatGroup40Item7 /= (float) countGroup39Item3;
            floatGroup40Item8 /= (float) countGroup39Item4;
            floatGroup40Head1 /= (float) countGroup39Item5;
            floatGroup40Head2 /= (float) countGroup39Item6;
            floatGroup40Head3 /= (float) countGroup39Item7;
            floatGroup40Head4 /= (float) countGroup39Item8;
            water49 /= (float) countGroup38Head1;
            bloodSugar49 /= (float) bloodSugarCount49;
            longInsulin49 /= (float) longInsulinCount49;
            shortInsulin49 /= (float) shortInsulinCount49;
        } else {
            // Reaching here means dataType is not "average". Any value other than "max" returns
            // with no change, so finished keeps its previous state.
            if (!dataType.equals("max")) return;
            // Multiplying is only meaningful after a division pass. Without this guard, raw sums
            // would be multiplied by their counts. For example, 30 * 4 = 120 instead of the
            // original 30.
            if (!finished) return;
            // As in the division branch, the labels change before the totals. An exception partway
            // through would leave "max" showing over partly restored values.
            setSummaryLabels("max");
            // Each total is multiplied by the same count it was divided by, which undoes the
            // average. For example, 30 / 4 = 7.5, and 7.5 * 4 = 30. Float rounding can make the
            // restored value differ slightly from the original sum when the quotient is not
            // exactly representable. For example, 10 / 3 then * 3 may not give exactly 10. The
            // counts must not change between the two passes, or the restored sums will be wrong.
            month0Intake *= (float) month0IntakeCount;
            month0Burned *= (float) month0BurnedCount;
            month0Protein *= (float) countValue3;
            month0Carbs *= (float) countValue4;
            firstValue *= (float) count5;
            secondValue *= (float) count6;
            month0Sugar *= (float) countValue7;
            month0Salt *= (float) countValue8;
            maxValue *= (float) count9;
            month0BloodSugar *= (float) month0BloodSugarCount;
            month0LongInsulin *= (float) month0LongInsulinCount;
            month0ShortInsulin *= (float) month0ShortInsulinCount;
            minValue *= (float) count13;
            month1Burned *= (float) month1BurnedCount;
            month1Protein *= (float) countValue15;
            averageValue *= (float) count16;
            month1Fiber *= (float) countValue17;
            month1Fat *= (float) countValue18;
            month1Sugar *= (float) countValue19;
            month1Salt *= (float) countValue20;
            month1Water *= (float) countReports;
            month1BloodSugar *= (float) month1BloodSugarCount;
            month1LongInsulin *= (float) month1LongInsulinCount;
            month1ShortInsulin *= (float) month1ShortInsulinCount;
            month2Intake *= (float) month2IntakeCount;
            month2Burned *= (float) month2BurnedCount;
            month2Protein *= (float) countValue27;
            month2Carbs *= (float) countValue28;
            month2Fiber *= (float) countValue29;
            month2Fat *= (float) countValue30;
            month2Sugar *= (float) countValue31;
            month2Salt *= (float) countValue32;
            month2Water *= (float) month2WaterCount;
            month2BloodSugar *= (float) month2BloodSugarCount;
            month2LongInsulin *= (float) month2LongInsulinCount;
            month2ShortInsulin *= (float) month2ShortInsulinCount;
            month3Intake *= (float) month3IntakeCount;
            month3Burned *= (float) month3BurnedCount;
            month3Protein *= (float) countValue39;
            month3Carbs *= (float) countValue40;
            month3Fiber *= (float) countValue41;
            month3Fat *= (float) countValue42;
            month3Sugar *= (float) countValue43;
            month3Salt *= (float) countValue44;
            month3Water *= (float) month3WaterCount;
            month3BloodSugar *= (float) month3BloodSugarCount;
            month3LongInsulin *= (float) month3LongInsulinCount;
            month3ShortInsulin *= (float) month3ShortInsulinCount;
            month4Intake *= (float) month4IntakeCount;
            month4Burned *= (float) month4BurnedCount;
            month4Protein *= (float) countValue51;
            month4Carbs *= (float) countValue52;
            month4Fiber *= (float) countValue53;
            month4Fat *= (float) countValue54;
            month4Sugar *= (float) countValue55;
            month4Salt *= (float) countValue56;
            month4Water *= (float) month4WaterCount;
            month4BloodSugar *= (float) month4BloodSugarCount;
            month4LongInsulin *= (float) month4LongInsulinCount;
            month4ShortInsulin *= (float) month4ShortInsulinCount;
            month5Intake *= (float) month5IntakeCount;
            month5Burned *= (float) month5BurnedCount;
            month5Protein *= (float) countValue63;
            month5Carbs *= (float) countValue64;
            month5Fiber *= (float) countValue65;
            month5Fat *= (float) countValue66;
            month5Sugar *= (float) countValue67;
            month5Salt *= (float) countValue68;
            month5Water *= (float) month5WaterCount;
            month5BloodSugar *= (float) month5BloodSugarCount;
            month5LongInsulin *= (float) month5LongInsulinCount;
            month5ShortInsulin *= (float) month5ShortInsulinCount;
            month6Intake *= (float) month6IntakeCount;
            month6Burned *= (float) month6BurnedCount;
            month6Protein *= (float) countValue75;
            month6Carbs *= (float) countValue76;
            month6Fiber *= (float) countValue77;
            month6Fat *= (float) countValue78;
            month6Sugar *= (float) countValue79;
            month6Salt *= (float) countValue80;
            month6Water *= (float) month6WaterCount;
            month6BloodSugar *= (float) month6BloodSugarCount;
            month6LongInsulin *= (float) month6LongInsulinCount;
            month6ShortInsulin *= (float) month6ShortInsulinCount;
            month7Intake *= (float) month7IntakeCount;
            month7Burned *= (float) month7BurnedCount;
            month7Protein *= (float) countValue87;
            month7Carbs *= (float) countValue88;
            month7Fiber *= (float) countValue89;
            month7Fat *= (float) countValue90;
            month7Sugar *= (float) countValue91;
            month7Salt *= (float) countValue92;
            month7Water *= (float) month7WaterCount;
            month7BloodSugar *= (float) month7BloodSugarCount;
            month7LongInsulin *= (float) month7LongInsulinCount;
            month7ShortInsulin *= (float) month7ShortInsulinCount;
            month8Intake *= (float) month8IntakeCount;
            month8Burned *= (float) month8BurnedCount;
            month8Protein *= (float) countValue99;
            month8Carbs *= (float) countValue100;
            month8Fiber *= (float) countValue101;
            month8Fat *= (float) countValue102;
            month8Sugar *= (float) countValue103;
            month8Salt *= (float) countValue104;
            month8Water *= (float) month8WaterCount;
            month8BloodSugar *= (float) month8BloodSugarCount;
            month8LongInsulin *= (float) month8LongInsulinCount;
            month8ShortInsulin *= (float) month8ShortInsulinCount;
            month9Intake *= (float) month9IntakeCount;
            month9Burned *= (float) month9BurnedCount;
            month9Protein *= (float) countValue111;
            month9Carbs *= (float) countValue112;
            month9Fiber *= (float) countValue113;
            month9Fat *= (float) countValue114;
            month9Sugar *= (float) countValue115;
            month9Salt *= (float) countValue116;
            month9Water *= (float) month9WaterCount;
            month9BloodSugar *= (float) month9BloodSugarCount;
            month9LongInsulin *= (float) month9LongInsulinCount;
            month9ShortInsulin *= (float) month9ShortInsulinCount;
            month10Intake *= (float) month10IntakeCount;
            month10Burned *= (float) month10BurnedCount;
            month10Protein *= (float) countValue123;
            month10Carbs *= (float) countValue124;
            month10Fiber *= (float) countValue125;
            month10Fat *= (float) countValue126;
            month10Sugar *= (float) countValue127;
            month10Salt *= (float) countValue128;
            // The same out-of-sequence grouping as the division branch is used here. Because each
            // line is independent, any reordering only needs to keep each total paired with its
            // own count.
            water50 *= (float) countGroup39Head1;
            bloodSugar50 *= (float) bloodSugarCount50;
            longInsulin50 *= (float) longInsulinCount50;
            shortInsulin50 *= (float) shortInsulinCount50;
            month11Intake *= (float) month11IntakeCount;
            month11Burned *= (float) month11BurnedCount;
            month11Protein *= (float) countGroup0Item3;
            month11Carbs *= (float) countGroup0Item4;
            month11Fiber *= (float) countGroup0Item5;
            month11Fat *= (float) countGroup0Item6;
            month11Sugar *= (float) countGroup0Item7;
            month11Salt *= (float) countGroup0Item8;
            month10Water *= (float) month10WaterCount;
            month10BloodSugar *= (float) month10BloodSugarCount;
            month10LongInsulin *= (float) month10LongInsulinCount;
            month10ShortInsulin *= (float) month10ShortInsulinCount;
            month12Intake *= (float) month12IntakeCount;
            month12Burned *= (float) month12BurnedCount;
            month12Protein *= (float) countGroup1Item3;
            month12Carbs *= (float) countGroup1Item4;
            month12Fiber *= (float) countGroup1Item5;
            month12Fat *= (float) countGroup1Item6;
            month12Sugar *= (float) countGroup1Item7;
            month12Salt *= (float) countGroup1Item8;
            month11Water *= (float) month11WaterCount;
            month11BloodSugar *= (float) month11BloodSugarCount;
            month11LongInsulin *= (float) month11LongInsulinCount;
            month11ShortInsulin *= (float) month11ShortInsulinCount;
            month13Intake *= (float) month13IntakeCount;
            month13Burned *= (float) month13BurnedCount;
            month13Protein *= (float) countGroup2Item3;
            month13Carbs *= (float) countGroup2Item4;
            month13Fiber *= (float) countGroup2Item5;
            month13Fat *= (float) countGroup2Item6;
            month13Sugar *= (float) countGroup2Item7;
            month13Salt *= (float) countGroup2Item8;
            month12Water *= (float) month12WaterCount;
            month12BloodSugar *= (float) month12BloodSugarCount;
            month12LongInsulin *= (float) month12LongInsulinCount;
            month12ShortInsulin *= (float) month12ShortInsulinCount;
            month14Intake *= (float) month14IntakeCount;
            month14Burned *= (float) month14BurnedCount;
            month14Protein *= (float) countGroup3Item3;
            month14Carbs *= (float) countGroup3Item4;
            month14Fiber *= (float) countGroup3Item5;
            month14Fat *= (float) countGroup3Item6;
            month14Sugar *= (float) countGroup3Item7;
            month14Salt *= (float) countGroup3Item8;
            month13Water *= (float) month13WaterCount;
            month13BloodSugar *= (float) month13BloodSugarCount;
            month13LongInsulin *= (float) month13LongInsulinCount;
            month13ShortInsulin *= (float) month13ShortInsulinCount;
            month15Intake *= (float) month15IntakeCount;
            month15Burned *= (float) month15BurnedCount;
            month15Protein *= (float) countGroup4Item3;
            month15Carbs *= (float) countGroup4Item4;
            month15Fiber *= (float) countGroup4Item5;
            month15Fat *= (float) countGroup4Item6;
            month15Sugar *= (float) countGroup4Item7;
            month15Salt *= (float) countGroup4Item8;
            month14Water *= (float) month14WaterCount;
            month14BloodSugar *= (float) month14BloodSugarCount;
            month14LongInsulin *= (float) month14LongInsulinCount;
            month14ShortInsulin *= (float) month14ShortInsulinCount;
            month16Intake *= (float) month16IntakeCount;
            month16Burned *= (float) month16BurnedCount;
            month16Protein *= (float) countGroup5Item3;
            month16Carbs *= (float) countGroup5Item4;
            month16Fiber *= (float) countGroup5Item5;
            month16Fat *= (float) countGroup5Item6;
            month16Sugar *= (float) countGroup5Item7;
            month16Salt *= (float) countGroup5Item8;
            month15Water *= (float) month15WaterCount;
            month15BloodSugar *= (float) month15BloodSugarCount;
            month15LongInsulin *= (float) month15LongInsulinCount;
            month15ShortInsulin *= (float) month15ShortInsulinCount;
            month17Intake *= (float) month17IntakeCount;
            month17Burned *= (float) month17BurnedCount;
            month17Protein *= (float) countGroup6Item3;
            month17Carbs *= (float) countGroup6Item4;
            month17Fiber *= (float) countGroup6Item5;
            month17Fat *= (float) countGroup6Item6;
            month17Sugar *= (float) countGroup6Item7;
            month17Salt *= (float) countGroup6Item8;
            month16Water *= (float) month16WaterCount;
            month16BloodSugar *= (float) month16BloodSugarCount;
            month16LongInsulin *= (float) month16LongInsulinCount;
            month16ShortInsulin *= (float) month16ShortInsulinCount;
            month18Intake *= (float) month18IntakeCount;
            month18Burned *= (float) month18BurnedCount;
            month18Protein *= (float) countGroup7Item3;
            month18Carbs *= (float) countGroup7Item4;
            month18Fiber *= (float) countGroup7Item5;
            month18Fat *= (float) countGroup7Item6;
            month18Sugar *= (float) countGroup7Item7;
            month18Salt *= (float) countGroup7Item8;
            month17Water *= (float) month17WaterCount;
            month17BloodSugar *= (float) month17BloodSugarCount;
            month17LongInsulin *= (float) month17LongInsulinCount;
            month17ShortInsulin *= (float) month17ShortInsulinCount;
            month19Intake *= (float) month19IntakeCount;
            month19Burned *= (float) month19BurnedCount;
            month19Protein *= (float) countGroup8Item3;
            month19Carbs *= (float) countGroup8Item4;
            month19Fiber *= (float) countGroup8Item5;
            month19Fat *= (float) countGroup8Item6;
            month19Sugar *= (float) countGroup8Item7;
            month19Salt *= (float) countGroup8Item8;
            month18Water *= (float) month18WaterCount;
            month18BloodSugar *= (float) month18BloodSugarCount;
            month18LongInsulin *= (float) month18LongInsulinCount;
            month18ShortInsulin *= (float) month18ShortInsulinCount;
            month20Intake *= (float) month20IntakeCount;
            month20Burned *= (float) month20BurnedCount;
            month20Protein *= (float) countGroup9Item3;
            month20Carbs *= (float) countGroup9Item4;
            month20Fiber *= (float) countGroup9Item5;
            month20Fat *= (float) countGroup9Item6;
            month20Sugar *= (float) countGroup9Item7;
            month20Salt *= (float) countGroup9Item8;
            month19Water *= (float) month19WaterCount;
            month19BloodSugar *= (float) month19BloodSugarCount;
            month19LongInsulin *= (float) month19LongInsulinCount;
            month19ShortInsulin *= (float) month19ShortInsulinCount;
            month21Intake *= (float) month21IntakeCount;
            month21Burned *= (float) month21BurnedCount;
            month21Protein *= (float) countGroup10Item3;
            month21Carbs *= (float) countGroup10Item4;
            month21Fiber *= (float) countGroup10Item5;
            month21Fat *= (float) countGroup10Item6;
            month21Sugar *= (float) countGroup10Item7;
            month21Salt *= (float) countGroup10Item8;
            month20Water *= (float) month20WaterCount;
            month20BloodSugar *= (float) month20BloodSugarCount;
            month20LongInsulin *= (float) month20LongInsulinCount;
            month20ShortInsulin *= (float) month20ShortInsulinCount;
            month22Intake *= (float) month22IntakeCount;
            month22Burned *= (float) month22BurnedCount;
            month22Protein *= (float) countGroup11Item3;
            month22Carbs *= (float) countGroup11Item4;
            month22Fiber *= (float) countGroup11Item5;
            month22Fat *= (float) countGroup11Item6;
            month22Sugar *= (float) countGroup11Item7;
            month22Salt *= (float) countGroup11Item8;
            month21Water *= (float) month21WaterCount;
            month21BloodSugar *= (float) month21BloodSugarCount;
            month21LongInsulin *= (float) month21LongInsulinCount;
            month21ShortInsulin *= (float) month21ShortInsulinCount;
            month23Intake *= (float) month23IntakeCount;
            month23Burned *= (float) month23BurnedCount;
            month23Protein *= (float) countGroup12Item3;
            month23Carbs *= (float) countGroup12Item4;
            month23Fiber *= (float) countGroup12Item5;
            month23Fat *= (float) countGroup12Item6;
            month23Sugar *= (float) countGroup12Item7;
            month23Salt *= (float) countGroup12Item8;
            month22Water *= (float) month22WaterCount;
            month22BloodSugar *= (float) month22BloodSugarCount;
            month22LongInsulin *= (float) month22LongInsulinCount;
            month22ShortInsulin *= (float) month22ShortInsulinCount;
            month24Intake *= (float) month24IntakeCount;
            month24Burned *= (float) month24BurnedCount;
            month24Protein *= (float) countGroup13Item3;
            month24Carbs *= (float) countGroup13Item4;
            month24Fiber *= (float) countGroup13Item5;
            month24Fat *= (float) countGroup13Item6;
            month24Sugar *= (float) countGroup13Item7;
            month24Salt *= (float) countGroup13Item8;
            month23Water *= (float) month23WaterCount;
            month23BloodSugar *= (float) month23BloodSugarCount;
            month23LongInsulin *= (float) month23LongInsulinCount;
            month23ShortInsulin *= (float) month23ShortInsulinCount;
            month25Intake *= (float) month25IntakeCount;
            month25Burned *= (float) month25BurnedCount;
            month25Protein *= (float) countGroup14Item3;
            month25Carbs *= (float) countGroup14Item4;
            month25Fiber *= (float) countGroup14Item5;
            month25Fat *= (float) countGroup14Item6;
            month25Sugar *= (float) countGroup14Item7;
            month25Salt *= (float) countGroup14Item8;
            month24Water *= (float) month24WaterCount;
            month24BloodSugar *= (float) month24BloodSugarCount;
            month24LongInsulin *= (float) month24LongInsulinCount;
            month24ShortInsulin *= (float) month24ShortInsulinCount;
            month26Intake *= (float) month26IntakeCount;
            month26Burned *= (float) month26BurnedCount;
            month26Protein *= (float) countGroup15Item3;
            month26Carbs *= (float) countGroup15Item4;
            month26Fiber *= (float) countGroup15Item5;
            month26Fat *= (float) countGroup15Item6;
            month26Sugar *= (float) countGroup15Item7;
            month26Salt *= (float) countGroup15Item8;
            month25Water *= (float) month25WaterCount;
            month25BloodSugar *= (float) month25BloodSugarCount;
            month25LongInsulin *= (float) month25LongInsulinCount;
            month25ShortInsulin *= (float) month25ShortInsulinCount;
            month27Intake *= (float) month27IntakeCount;
            month27Burned *= (float) month27BurnedCount;
            month27Protein *= (float) countGroup16Item3;
            month27Carbs *= (float) countGroup16Item4;
            month27Fiber *= (float) countGroup16Item5;
            month27Fat *= (float) countGroup16Item6;
            month27Sugar *= (float) countGroup16Item7;
            month27Salt *= (float) countGroup16Item8;
            month26Water *= (float) month26WaterCount;
            month26BloodSugar *= (float) month26BloodSugarCount;
            month26LongInsulin *= (float) month26LongInsulinCount;
            month26ShortInsulin *= (float) month26ShortInsulinCount;
            month28Intake *= (float) month28IntakeCount;
            month28Burned *= (float) month28BurnedCount;
            month28Protein *= (float) countGroup17Item3;
            month28Carbs *= (float) countGroup17Item4;
            month28Fiber *= (float) countGroup17Item5;
            month28Fat *= (float) countGroup17Item6;
            month28Sugar *= (float) countGroup17Item7;
            month28Salt *= (float) countGroup17Item8;
            month27Water *= (float) month27WaterCount;
            month27BloodSugar *= (float) month27BloodSugarCount;
            month27LongInsulin *= (float) month27LongInsulinCount;
            month27ShortInsulin *= (float) month27ShortInsulinCount;
            month29Intake *= (float) month29IntakeCount;
            month29Burned *= (float) month29BurnedCount;
            month29Protein *= (float) countGroup18Item3;
            month29Carbs *= (float) countGroup18Item4;
            month29Fiber *= (float) countGroup18Item5;
            month29Fat *= (float) countGroup18Item6;
            month29Sugar *= (float) countGroup18Item7;
            month29Salt *= (float) countGroup18Item8;
            month28Water *= (float) month28WaterCount;
            month28BloodSugar *= (float) month28BloodSugarCount;
            month28LongInsulin *= (float) month28LongInsulinCount;
            month28ShortInsulin *= (float) month28ShortInsulinCount;
            month30Intake *= (float) month30IntakeCount;
            month30Burned *= (float) month30BurnedCount;
            month30Protein *= (float) countGroup19Item3;
            month30Carbs *= (float) countGroup19Item4;
            month30Fiber *= (float) countGroup19Item5;
            month30Fat *= (float) countGroup19Item6;
            month30Sugar *= (float) countGroup19Item7;
            month30Salt *= (float) countGroup19Item8;
            month29Water *= (float) month29WaterCount;
            month29BloodSugar *= (float) month29BloodSugarCount;
            month29LongInsulin *= (float) month29LongInsulinCount;
            month29ShortInsulin *= (float) month29ShortInsulinCount;
            month31Intake *= (float) month31IntakeCount;
            month31Burned *= (float) month31BurnedCount;
            month31Protein *= (float) countGroup20Item3;
            month31Carbs *= (float) countGroup20Item4;
            month31Fiber *= (float) countGroup20Item5;
            month31Fat *= (float) countGroup20Item6;
            month31Sugar *= (float) countGroup20Item7;
            month31Salt *= (float) countGroup20Item8;
            month30Water *= (float) month30WaterCount;
            month30BloodSugar *= (float) month30BloodSugarCount;
            month30LongInsulin *= (float) month30LongInsulinCount;
            month30ShortInsulin *= (float) month30ShortInsulinCount;
            month32Intake *= (float) month32IntakeCount;
            month32Burned *= (float) month32BurnedCount;
            month32Protein *= (float) countGroup21Item3;
            month32Carbs *= (float) countGroup21Item4;
            month32Fiber *= (float) countGroup21Item5;
            month32Fat *= (float) countGroup21Item6;
            month32Sugar *= (float) countGroup21Item7;
            month32Salt *= (float) countGroup21Item8;
            month31Water *= (float) month31WaterCount;
            month31BloodSugar *= (float) month31BloodSugarCount;
            month31LongInsulin *= (float) month31LongInsulinCount;
            month31ShortInsulin *= (float) month31ShortInsulinCount;
            month33Intake *= (float) month33IntakeCount;
            month33Burned *= (float) month33BurnedCount;
            month33Protein *= (float) countGroup22Item3;
            month33Carbs *= (float) countGroup22Item4;
            month33Fiber *= (float) countGroup22Item5;
            month33Fat *= (float) countGroup22Item6;
            month33Sugar *= (float) countGroup22Item7;
            month33Salt *= (float) countGroup22Item8;
            month32Water *= (float) month32WaterCount;
            month32BloodSugar *= (float) month32BloodSugarCount;
            month32LongInsulin *= (float) month32LongInsulinCount;
            month32ShortInsulin *= (float) month32ShortInsulinCount;
            month34Intake *= (float) month34IntakeCount;
            month34Burned *= (float) month34BurnedCount;
            month34Protein *= (float) countGroup23Item3;
            month34Carbs *= (float) countGroup23Item4;
            month34Fiber *= (float) countGroup23Item5;
            month34Fat *= (float) countGroup23Item6;
            month34Sugar *= (float) countGroup23Item7;
            month34Salt *= (float) countGroup23Item8;
            month33Water *= (float) month33WaterCount;
            month33BloodSugar *= (float) month33BloodSugarCount;
            month33LongInsulin *= (float) month33LongInsulinCount;
            month33ShortInsulin *= (float) month33ShortInsulinCount;
            month35Intake *= (float) month35IntakeCount;
            month35Burned *= (float) month35BurnedCount;
            month35Protein *= (float) countGroup24Item3;
            month35Carbs *= (float) countGroup24Item4;
            month35Fiber *= (float) countGroup24Item5;
            month35Fat *= (float) countGroup24Item6;
            month35Sugar *= (float) countGroup24Item7;
            month35Salt *= (float) countGroup24Item8;
            month34Water *= (float) month34WaterCount;
            month34BloodSugar *= (float) month34BloodSugarCount;
            month34LongInsulin *= (float) month34LongInsulinCount;
            month34ShortInsulin *= (float) month34ShortInsulinCount;
            calories36 *= (float) countGroup25Item1;
            burnedEnergy36 *= (float) countGroup25Item2;
            protein36 *= (float) countGroup25Item3;
            carbs36 *= (float) countGroup25Item4;
            fiber36 *= (float) countGroup25Item5;
            fat36 *= (float) countGroup25Item6;
            sugar36 *= (float) countGroup25Item7;
            salt36 *= (float) countGroup25Item8;
            month35Water *= (float) month35WaterCount;
            month35BloodSugar *= (float) month35BloodSugarCount;
            month35LongInsulin *= (float) month35LongInsulinCount;
            month35ShortInsulin *= (float) month35ShortInsulinCount;
            calories37 *= (float) countGroup26Item1;
            burnedEnergy37 *= (float) countGroup26Item2;
            protein37 *= (float) countGroup26Item3;
            carbs37 *= (float) countGroup26Item4;
            fiber37 *= (float) countGroup26Item5;
            fat37 *= (float) countGroup26Item6;
            sugar37 *= (float) countGroup26Item7;
            salt37 *= (float) countGroup26Item8;
            water36 *= (float) countGroup25Head1;
            bloodSugar36 *= (float) bloodSugarCount36;
            longInsulin36 *= (float) longInsulinCount36;
            shortInsulin36 *= (float) shortInsulinCount36;
            calories38 *= (float) countGroup27Item1;
            burnedEnergy38 *= (float) countGroup27Item2;
            protein38 *= (float) countGroup27Item3;
            carbs38 *= (float) countGroup27Item4;
            fiber38 *= (float) countGroup27Item5;
            fat38 *= (float) countGroup27Item6;
            sugar38 *= (float) countGroup27Item7;
            salt38 *= (float) countGroup27Item8;
            water37 *= (float) countGroup26Head1;
            bloodSugar37 *= (float) bloodSugarCount37;
            longInsulin37 *= (float) longInsulinCount37;
            shortInsulin37 *= (float) shortInsulinCount37;
            calories39 *= (float) countGroup28Item1;
            burnedEnergy39 *= (float) countGroup28Item2;
            protein39 *= (float) countGroup28Item3;
            carbs39 *= (float) countGroup28Item4;
            fiber39 *= (float) countGroup28Item5;
            fat39 *= (float) countGroup28Item6;
            sugar39 *= (float) countGroup28Item7;
            salt39 *= (float) countGroup28Item8;
            water38 *= (float) countGroup27Head1;
            bloodSugar38 *= (float) bloodSugarCount38;
            longInsulin38 *= (float) longInsulinCount38;
            shortInsulin38 *= (float) shortInsulinCount38;
            calories40 *= (float) countGroup29Item1;
            burnedEnergy40 *= (float) countGroup29Item2;
            protein40 *= (float) countGroup29Item3;
            carbs40 *= (float) countGroup29Item4;
            fiber40 *= (float) countGroup29Item5;
            fat40 *= (float) countGroup29Item6;
            sugar40 *= (float) countGroup29Item7;
            salt40 *= (float) countGroup29Item8;
            water39 *= (float) countGroup28Head1;
            bloodSugar39 *= (float) bloodSugarCount39;
            longInsulin39 *= (float) longInsulinCount39;
            shortInsulin39 *= (float) shortInsulinCount39;
            calories41 *= (float) countGroup30Item1;
            burnedEnergy41 *= (float) countGroup30Item2;
            protein41 *= (float) countGroup30Item3;
            carbs41 *= (float) countGroup30Item4;
            fiber41 *= (float) countGroup30Item5;
            fat41 *= (float) countGroup30Item6;
            sugar41 *= (float) countGroup30Item7;
            salt41 *= (float) countGroup30Item8;
            water40 *= (float) countGroup29Head1;
            bloodSugar40 *= (float) bloodSugarCount40;
            longInsulin40 *= (float) longInsulinCount40;
            shortInsulin40 *= (float) shortInsulinCount40;
            calories42 *= (float) countGroup31Item1;
            burnedEnergy42 *= (float) countGroup31Item2;
            protein42 *= (float) countGroup31Item3;
            carbs42 *= (float) countGroup31Item4;
            fiber42 *= (float) countGroup31Item5;
            fat42 *= (float) countGroup31Item6;
            sugar42 *= (float) countGroup31Item7;
            salt42 *= (float) countGroup31Item8;
            water41 *= (float) countGroup30Head1;
            bloodSugar41 *= (float) bloodSugarCount41;
            longInsulin41 *= (float) longInsulinCount41;
            shortInsulin41 *= (float) shortInsulinCount41;
            calories43 *= (float) countGroup32Item1;
            burnedEnergy43 *= (float) countGroup32Item2;
            protein43 *= (float) countGroup32Item3;
            carbs43 *= (float) countGroup32Item4;
            fiber43 *= (float) countGroup32Item5;
            fat43 *= (float) countGroup32Item6;
            sugar43 *= (float) countGroup32Item7;
            salt43 *= (float) countGroup32Item8;
            water42 *= (float) countGroup31Head1;
            bloodSugar42 *= (float) bloodSugarCount42;
            longInsulin42 *= (float) longInsulinCount42;
            shortInsulin42 *= (float) shortInsulinCount42;
            calories44 *= (float) countGroup33Item1;
            burnedEnergy44 *= (float) countGroup33Item2;
            protein44 *= (float) countGroup33Item3;
            carbs44 *= (float) countGroup33Item4;
            fiber44 *= (float) countGroup33Item5;
            fat44 *= (float) countGroup33Item6;
            sugar44 *= (float) countGroup33Item7;
            salt44 *= (float) countGroup33Item8;
            water43 *= (float) countGroup32Head1;
            bloodSugar43 *= (float) bloodSugarCount43;
            longInsulin43 *= (float) longInsulinCount43;
            shortInsulin43 *= (float) shortInsulinCount43;
            calories45 *= (float) countGroup34Item1;
            burnedEnergy45 *= (float) countGroup34Item2;
            protein45 *= (float) countGroup34Item3;
            carbs45 *= (float) countGroup34Item4;
            fiber45 *= (float) countGroup34Item5;
            fat45 *= (float) countGroup34Item6;
            sugar45 *= (float) countGroup34Item7;
            salt45 *= (float) countGroup34Item8;
            water44 *= (float) countGroup33Head1;
            bloodSugar44 *= (float) bloodSugarCount44;
            longInsulin44 *= (float) longInsulinCount44;
            shortInsulin44 *= (float) shortInsulinCount44;
            calories46 *= (float) countGroup35Item1;
            burnedEnergy46 *= (float) countGroup35Item2;
            protein46 *= (float) countGroup35Item3;
            carbs46 *= (float) countGroup35Item4;
            fiber46 *= (float) countGroup35Item5;
            fat46 *= (float) countGroup35Item6;
            sugar46 *= (float) countGroup35Item7;
            salt46 *= (float) countGroup35Item8;
            water45 *= (float) countGroup34Head1;
            bloodSugar45 *= (float) bloodSugarCount45;
            longInsulin45 *= (float) longInsulinCount45;
            shortInsulin45 *= (float) shortInsulinCount45;
            calories47 *= (float) countGroup36Item1;
            burnedEnergy47 *= (float) countGroup36Item2;
            protein47 *= (float) countGroup36Item3;
            carbs47 *= (float) countGroup36Item4;
            fiber47 *= (float) countGroup36Item5;
            fat47 *= (float) countGroup36Item6;
            sugar47 *= (float) countGroup36Item7;
            salt47 *= (float) countGroup36Item8;
            water46 *= (float) countGroup35Head1;
            bloodSugar46 *= (float) bloodSugarCount46;
            longInsulin46 *= (float) longInsulinCount46;
            shortInsulin46 *= (float) shortInsulinCount46;
            calories48 *= (float) countGroup37Item1;
            burnedEnergy48 *= (float) countGroup37Item2;
            protein48 *= (float) countGroup37Item3;
            carbs48 *= (float) countGroup37Item4;
            fiber48 *= (float) countGroup37Item5;
            fat48 *= (float) countGroup37Item6;
            sugar48 *= (float) countGroup37Item7;
            salt48 *= (float) countGroup37Item8;
            water47 *= (float) countGroup36Head1;
            bloodSugar47 *= (float) bloodSugarCount47;
            longInsulin47 *= (float) longInsulinCount47;
            shortInsulin47 *= (float) shortInsulinCount47;
            calories49 *= (float) countGroup38Item1;
            burnedEnergy49 *= (float) countGroup38Item2;
            protein49 *= (float) countGroup38Item3;
            carbs49 *= (float) countGroup38Item4;
            fiber49 *= (float) countGroup38Item5;
            fat49 *= (float) countGroup38Item6;
            sugar49 *= (float) countGroup38Item7;
            salt49 *= (float) countGroup38Item8;
            water48 *= (float) countGroup37Head1;
            bloodSugar48 *= (float) bloodSugarCount48;
            longInsulin48 *= (float) longInsulinCount48;
            shortInsulin48 *= (float) shortInsulinCount48;
            floatGroup40Item5 *= (float) countGroup39Item1;
            floatGroup40Item6 *= (float) countGroup39Item2;
            floatGroup40Item7 *= (float) countGroup39Item3;
            floatGroup40Item8 *= (float) countGroup39Item4;
            floatGroup40Head1 *= (float) countGroup39Item5;
            floatGroup40Head2 *= (float) countGroup39Item6;
            floatGroup40Head3 *= (float) countGroup39Item7;
            floatGroup40Head4 *= (float) countGroup39Item8;
            water49 *= (float) countGroup38Head1;
            bloodSugar49 *= (float) bloodSugarCount49;
            longInsulin49 *= (float) longInsulinCount49;
            shortInsulin49 *= (float) shortInsulinCount49;
            // This is reached only after a full multiplication pass, so it marks the totals as
            // sums again. A later "average" call will then divide them once more.
            averaged = false;
        }
        // This is the single place where finished changes. Early returns skip it, so a mode that
        // does nothing also leaves the flag as it was.
        finished = averaged;
    }


    /**
     * The view starts in "average" mode. finishSums checks this value on each call to decide which
     * way to convert the sums.
     */

    public  FloatingActionButton dataFab;

    /**
     * This flag tells whether the sums currently hold averages (true) or totals (false).
     * finishSums is the only method here that changes it.
     */
    /**
     * Every sum starts at zero and holds a running total until finishSums turns it into an
     * average. Each sumN is paired with the countN of the same number.
     */
    // Unused: these names of accumulator storages come from one piece of this class; the block is read and written under the names given in the comment at the end of the class.
    public float sum1=0,sum2=0,sum3=0,sum4=0,sum5=0,sum6=0,sum7=0,sum8=0,sum9=0,sum10=0,sum11=0,sum12=0,sum13=0,sum14=0,sum15=0,sum16=0,sum17=0,sum18=0,sum19=0,sum20=0,sum21=0,sum22=0,sum23=0,sum24=0,sum25=0,sum26=0,sum27=0,sum28=0,sum29=0,sum30=0,sum31=0,sum32=0,sum33=0,sum34=0,sum35=0,sum36=0,sum37=0,sum38=0,sum39=0,sum40=0,sum41=0,sum42=0,sum43=0,sum44=0,sum45=0,sum46=0,sum47=0,sum48=0,sum49=0,sum50=0,sum51=0,sum52=0,sum53=0,sum54=0,sum55=0,sum56=0,sum57=0,sum58=0,sum59=0,sum60=0,sum61=0,sum62=0,sum63=0,sum64=0,sum65=0,sum66=0,sum67=0,sum68=0,sum69=0,sum70=0,sum71=0,sum72=0,sum73=0,sum74=0,sum75=0,sum76=0,sum77=0,sum78=0,sum79=0,sum80=0,sum81=0,sum82=0,sum83=0,sum84=0,sum85=0,sum86=0,sum87=0,sum88=0,sum89=0,sum90=0,sum91=0,sum92=0,sum93=0,sum94=0,sum95=0,sum96=0,sum97=0,sum98=0,sum99=0,sum100=0,sum101=0,sum102=0,sum103=0,sum104=0,sum105=0,sum106=0,sum107=0,sum108=0,sum109=0,sum110=0,sum111=0,sum112=0,sum113=0,sum114=0,sum115=0,sum116=0,sum117=0,sum118=0,sum119=0,sum120=0,sum121=0,sum122=0,sum123=0,sum124=0,sum125=0,sum126=0,sum127=0,sum128=0,sum129=0,sum130=0,sum131=0,sum132=0,sum133=0,sum134=0,sum135=0,sum136=0,sum137=0,sum138=0,sum139=0,sum140=0;

    // Turns the accumulated sums into averages once for "average", and back into totals for "max".
    public final void finishSums(){
        // The strings are compared by value. Any dataType other than "average" or "max" leaves the
        // sums and the flag untouched.
        if(dataType.equals("average")){
            // This guard keeps a second call from dividing sums that are already averages.
            // Dividing twice would leave total/count² (for example 12 with count 4 would become
            // 0.75 instead of 3).
            if(finished)
            return;
            // With a float sum, a count of zero gives Infinity, or NaN when the sum is also zero,
            // instead of throwing. The flag is still set afterwards.
            month0BloodSugar=month0BloodSugar/month0BloodSugarCount;
            month0LongInsulin=month0LongInsulin/month0LongInsulinCount;
            month0ShortInsulin=month0ShortInsulin/month0ShortInsulinCount;
            month1BloodSugar=month1BloodSugar/month1BloodSugarCount;
            month1LongInsulin=month1LongInsulin/month1LongInsulinCount;
            month1ShortInsulin=month1ShortInsulin/month1ShortInsulinCount;
            month2BloodSugar=month2BloodSugar/month2BloodSugarCount;
            month2LongInsulin=month2LongInsulin/month2LongInsulinCount;
            month2ShortInsulin=month2ShortInsulin/month2ShortInsulinCount;
            month3BloodSugar=month3BloodSugar/month3BloodSugarCount;
            month3LongInsulin=month3LongInsulin/month3LongInsulinCount;
            month3ShortInsulin=month3ShortInsulin/month3ShortInsulinCount;
            month4BloodSugar=month4BloodSugar/month4BloodSugarCount;
            month4LongInsulin=month4LongInsulin/month4LongInsulinCount;
            month4ShortInsulin=month4ShortInsulin/month4ShortInsulinCount;
            month5BloodSugar=month5BloodSugar/month5BloodSugarCount;
            month5LongInsulin=month5LongInsulin/month5LongInsulinCount;
            month5ShortInsulin=month5ShortInsulin/month5ShortInsulinCount;
            month6BloodSugar=month6BloodSugar/month6BloodSugarCount;
            month6LongInsulin=month6LongInsulin/month6LongInsulinCount;
            month6ShortInsulin=month6ShortInsulin/month6ShortInsulinCount;
            month7BloodSugar=month7BloodSugar/month7BloodSugarCount;
            month7LongInsulin=month7LongInsulin/month7LongInsulinCount;
            month7ShortInsulin=month7ShortInsulin/month7ShortInsulinCount;
            month8BloodSugar=month8BloodSugar/month8BloodSugarCount;
            month8LongInsulin=month8LongInsulin/month8LongInsulinCount;
            month8ShortInsulin=month8ShortInsulin/month8ShortInsulinCount;
            month9BloodSugar=month9BloodSugar/month9BloodSugarCount;
            month9LongInsulin=month9LongInsulin/month9LongInsulinCount;
            month9ShortInsulin=month9ShortInsulin/month9ShortInsulinCount;
            // Each sum is divided only by its own count, and no line reads another sum. So the
            // order of these lines, including 151 to 153 coming before 31, does not change the
            // result.
            bloodSugar50=bloodSugar50/bloodSugarCount50;
            longInsulin50=longInsulin50/longInsulinCount50;
            shortInsulin50=shortInsulin50/shortInsulinCount50;
            month10BloodSugar=month10BloodSugar/month10BloodSugarCount;
            month10LongInsulin=month10LongInsulin/month10LongInsulinCount;
            month10ShortInsulin=month10ShortInsulin/month10ShortInsulinCount;
            month11BloodSugar=month11BloodSugar/month11BloodSugarCount;
            month11LongInsulin=month11LongInsulin/month11LongInsulinCount;
            month11ShortInsulin=month11ShortInsulin/month11ShortInsulinCount;
            month12BloodSugar=month12BloodSugar/month12BloodSugarCount;
            month12LongInsulin=month12LongInsulin/month12LongInsulinCount;
            month12ShortInsulin=month12ShortInsulin/month12ShortInsulinCount;
            month13BloodSugar=month13BloodSugar/month13BloodSugarCount;
            month13LongInsulin=month13LongInsulin/month13LongInsulinCount;
            month13ShortInsulin=month13ShortInsulin/month13ShortInsulinCount;
            month14BloodSugar=month14BloodSugar/month14BloodSugarCount;
            month14LongInsulin=month14LongInsulin/month14LongInsulinCount;
            month14ShortInsulin=month14ShortInsulin/month14ShortInsulinCount;
            month15BloodSugar=month15BloodSugar/month15BloodSugarCount;
            month15LongInsulin=month15LongInsulin/month15LongInsulinCount;
            month15ShortInsulin=month15ShortInsulin/month15ShortInsulinCount;
            month16BloodSugar=month16BloodSugar/month16BloodSugarCount;
            month16LongInsulin=month16LongInsulin/month16LongInsulinCount;
            month16ShortInsulin=month16ShortInsulin/month16ShortInsulinCount;
            month17BloodSugar=month17BloodSugar/month17BloodSugarCount;
            month17LongInsulin=month17LongInsulin/month17LongInsulinCount;
            month17ShortInsulin=month17ShortInsulin/month17ShortInsulinCount;
            month18BloodSugar=month18BloodSugar/month18BloodSugarCount;
            month18LongInsulin=month18LongInsulin/month18LongInsulinCount;
            month18ShortInsulin=month18ShortInsulin/month18ShortInsulinCount;
            month19BloodSugar=month19BloodSugar/month19BloodSugarCount;
            month19LongInsulin=month19LongInsulin/month19LongInsulinCount;
            month19ShortInsulin=month19ShortInsulin/month19ShortInsulinCount;
            month20BloodSugar=month20BloodSugar/month20BloodSugarCount;
            month20LongInsulin=month20LongInsulin/month20LongInsulinCount;
            month20ShortInsulin=month20ShortInsulin/month20ShortInsulinCount;
            month21BloodSugar=month21BloodSugar/month21BloodSugarCount;
            month21LongInsulin=month21LongInsulin/month21LongInsulinCount;
            month21ShortInsulin=month21ShortInsulin/month21ShortInsulinCount;
            month22BloodSugar=month22BloodSugar/month22BloodSugarCount;
            month22LongInsulin=month22LongInsulin/month22LongInsulinCount;
            month22ShortInsulin=month22ShortInsulin/month22ShortInsulinCount;
            month23BloodSugar=month23BloodSugar/month23BloodSugarCount;
            month23LongInsulin=month23LongInsulin/month23LongInsulinCount;
            month23ShortInsulin=month23ShortInsulin/month23ShortInsulinCount;
            month24BloodSugar=month24BloodSugar/month24BloodSugarCount;
            month24LongInsulin=month24LongInsulin/month24LongInsulinCount;
            month24ShortInsulin=month24ShortInsulin/month24ShortInsulinCount;
            month25BloodSugar=month25BloodSugar/month25BloodSugarCount;
            month25LongInsulin=month25LongInsulin/month25LongInsulinCount;
            month25ShortInsulin=month25ShortInsulin/month25ShortInsulinCount;
            month26BloodSugar=month26BloodSugar/month26BloodSugarCount;
            month26LongInsulin=month26LongInsulin/month26LongInsulinCount;
            month26ShortInsulin=month26ShortInsulin/month26ShortInsulinCount;
            month27BloodSugar=month27BloodSugar/month27BloodSugarCount;
            month27LongInsulin=month27LongInsulin/month27LongInsulinCount;
            month27ShortInsulin=month27ShortInsulin/month27ShortInsulinCount;
            month28BloodSugar=month28BloodSugar/month28BloodSugarCount;
            month28LongInsulin=month28LongInsulin/month28LongInsulinCount;
            month28ShortInsulin=month28ShortInsulin/month28ShortInsulinCount;
            month29BloodSugar=month29BloodSugar/month29BloodSugarCount;
            month29LongInsulin=month29LongInsulin/month29LongInsulinCount;
            month29ShortInsulin=month29ShortInsulin/month29ShortInsulinCount;
            month30BloodSugar=month30BloodSugar/month30BloodSugarCount;
            month30LongInsulin=month30LongInsulin/month30LongInsulinCount;
            month30ShortInsulin=month30ShortInsulin/month30ShortInsulinCount;
            month31BloodSugar=month31BloodSugar/month31BloodSugarCount;
            month31LongInsulin=month31LongInsulin/month31LongInsulinCount;
            month31ShortInsulin=month31ShortInsulin/month31ShortInsulinCount;
            month32BloodSugar=month32BloodSugar/month32BloodSugarCount;
            month32LongInsulin=month32LongInsulin/month32LongInsulinCount;
            month32ShortInsulin=month32ShortInsulin/month32ShortInsulinCount;
            month33BloodSugar=month33BloodSugar/month33BloodSugarCount;
            month33LongInsulin=month33LongInsulin/month33LongInsulinCount;
            month33ShortInsulin=month33ShortInsulin/month33ShortInsulinCount;
            month34BloodSugar=month34BloodSugar/month34BloodSugarCount;
            month34LongInsulin=month34LongInsulin/month34LongInsulinCount;
            month34ShortInsulin=month34ShortInsulin/month34ShortInsulinCount;
            month35BloodSugar=month35BloodSugar/month35BloodSugarCount;
            month35LongInsulin=month35LongInsulin/month35LongInsulinCount;
            month35ShortInsulin=month35ShortInsulin/month35ShortInsulinCount;
            bloodSugar36=bloodSugar36/bloodSugarCount36;
            longInsulin36=longInsulin36/longInsulinCount36;
            shortInsulin36=shortInsulin36/shortInsulinCount36;
            bloodSugar37=bloodSugar37/bloodSugarCount37;
            longInsulin37=longInsulin37/longInsulinCount37;
            shortInsulin37=shortInsulin37/shortInsulinCount37;
            bloodSugar38=bloodSugar38/bloodSugarCount38;
            longInsulin38=longInsulin38/longInsulinCount38;
            shortInsulin38=shortInsulin38/shortInsulinCount38;
            bloodSugar39=bloodSugar39/bloodSugarCount39;
            longInsulin39=longInsulin39/longInsulinCount39;
            shortInsulin39=shortInsulin39/shortInsulinCount39;
            bloodSugar40=bloodSugar40/bloodSugarCount40;
            longInsulin40=longInsulin40/longInsulinCount40;
            shortInsulin40=shortInsulin40/shortInsulinCount40;
            bloodSugar41=bloodSugar41/bloodSugarCount41;
            longInsulin41=longInsulin41/longInsulinCount41;
            shortInsulin41=shortInsulin41/shortInsulinCount41;
            bloodSugar42=bloodSugar42/bloodSugarCount42;
            longInsulin42=longInsulin42/longInsulinCount42;
            shortInsulin42=shortInsulin42/shortInsulinCount42;
            bloodSugar43=bloodSugar43/bloodSugarCount43;
            longInsulin43=longInsulin43/longInsulinCount43;
            shortInsulin43=shortInsulin43/shortInsulinCount43;
            bloodSugar44=bloodSugar44/bloodSugarCount44;
            longInsulin44=longInsulin44/longInsulinCount44;
            shortInsulin44=shortInsulin44/shortInsulinCount44;
            bloodSugar45=bloodSugar45/bloodSugarCount45;
            longInsulin45=longInsulin45/longInsulinCount45;
            shortInsulin45=shortInsulin45/shortInsulinCount45;
            bloodSugar46=bloodSugar46/bloodSugarCount46;
            longInsulin46=longInsulin46/longInsulinCount46;
            shortInsulin46=shortInsulin46/shortInsulinCount46;
            bloodSugar47=bloodSugar47/bloodSugarCount47;
            longInsulin47=longInsulin47/longInsulinCount47;
            shortInsulin47=shortInsulin47/shortInsulinCount47;
            bloodSugar48=bloodSugar48/bloodSugarCount48;
            longInsulin48=longInsulin48/longInsulinCount48;
            shortInsulin48=shortInsulin48/shortInsulinCount48;
            bloodSugar49=bloodSugar49/bloodSugarCount49;
            longInsulin49=longInsulin49/longInsulinCount49;
            shortInsulin49=shortInsulin49/shortInsulinCount49;
            // Setting the flag marks every sum as an average. The "max" branch relies on this flag
            // to know there is a division to reverse.
            finished=true;
        }
        else if(dataType.equals("max")){
            // Only sums that were turned into averages earlier are multiplied back. If finished is
            // false, the sums are already totals, so multiplying them would scale them by their
            // count again.
            if(finished)
            {
                // Multiplying by the same count undoes the earlier division. For example, 12 / 4 =
                // 3 and 3 * 4 = 12. The float result can differ from the original total by
                // rounding.
                month0BloodSugar=month0BloodSugar*month0BloodSugarCount;
                month0LongInsulin=month0LongInsulin*month0LongInsulinCount;
                month0ShortInsulin=month0ShortInsulin*month0ShortInsulinCount;
                month1BloodSugar=month1BloodSugar*month1BloodSugarCount;
                month1LongInsulin=month1LongInsulin*month1LongInsulinCount;
                month1ShortInsulin=month1ShortInsulin*month1ShortInsulinCount;
                month2BloodSugar=month2BloodSugar*month2BloodSugarCount;
                month2LongInsulin=month2LongInsulin*month2LongInsulinCount;
                month2ShortInsulin=month2ShortInsulin*month2ShortInsulinCount;
                month3BloodSugar=month3BloodSugar*month3BloodSugarCount;
                month3LongInsulin=month3LongInsulin*month3LongInsulinCount;
                month3ShortInsulin=month3ShortInsulin*month3ShortInsulinCount;
                month4BloodSugar=month4BloodSugar*month4BloodSugarCount;
                month4LongInsulin=month4LongInsulin*month4LongInsulinCount;
                month4ShortInsulin=month4ShortInsulin*month4ShortInsulinCount;
                month5BloodSugar=month5BloodSugar*month5BloodSugarCount;
                month5LongInsulin=month5LongInsulin*month5LongInsulinCount;
                month5ShortInsulin=month5ShortInsulin*month5ShortInsulinCount;
                month6BloodSugar=month6BloodSugar*month6BloodSugarCount;
                month6LongInsulin=month6LongInsulin*month6LongInsulinCount;
                month6ShortInsulin=month6ShortInsulin*month6ShortInsulinCount;
                month7BloodSugar=month7BloodSugar*month7BloodSugarCount;
                month7LongInsulin=month7LongInsulin*month7LongInsulinCount;
                month7ShortInsulin=month7ShortInsulin*month7ShortInsulinCount;
                month8BloodSugar=month8BloodSugar*month8BloodSugarCount;
                month8LongInsulin=month8LongInsulin*month8LongInsulinCount;
                month8ShortInsulin=month8ShortInsulin*month8ShortInsulinCount;
                month9BloodSugar=month9BloodSugar*month9BloodSugarCount;
                month9LongInsulin=month9LongInsulin*month9LongInsulinCount;
                month9ShortInsulin=month9ShortInsulin*month9ShortInsulinCount;
                // These are kept in the same order as the division block, so each sum gets back
                // exactly the count it was divided by.
                bloodSugar50=bloodSugar50*bloodSugarCount50;
                longInsulin50=longInsulin50*longInsulinCount50;
                shortInsulin50=shortInsulin50*shortInsulinCount50;
                month10BloodSugar=month10BloodSugar*month10BloodSugarCount;
                month10LongInsulin=month10LongInsulin*month10LongInsulinCount;
                month10ShortInsulin=month10ShortInsulin*month10ShortInsulinCount;
                month11BloodSugar=month11BloodSugar*month11BloodSugarCount;
                month11LongInsulin=month11LongInsulin*month11LongInsulinCount;
                month11ShortInsulin=month11ShortInsulin*month11ShortInsulinCount;
                month12BloodSugar=month12BloodSugar*month12BloodSugarCount;
                month12LongInsulin=month12LongInsulin*month12LongInsulinCount;
                month12ShortInsulin=month12ShortInsulin*month12ShortInsulinCount;
                month13BloodSugar=month13BloodSugar*month13BloodSugarCount;
                month13LongInsulin=month13LongInsulin*month13LongInsulinCount;
                month13ShortInsulin=month13ShortInsulin*month13ShortInsulinCount;
                month14BloodSugar=month14BloodSugar*month14BloodSugarCount;
                month14LongInsulin=month14LongInsulin*month14LongInsulinCount;
                month14ShortInsulin=month14ShortInsulin*month14ShortInsulinCount;
                month15BloodSugar=month15BloodSugar*month15BloodSugarCount;
                month15LongInsulin=month15LongInsulin*month15LongInsulinCount;
                month15ShortInsulin=month15ShortInsulin*month15ShortInsulinCount;
                month16BloodSugar=month16BloodSugar*month16BloodSugarCount;
                month16LongInsulin=month16LongInsulin*month16LongInsulinCount;
                month16ShortInsulin=month16ShortInsulin*month16ShortInsulinCount;
                month17BloodSugar=month17BloodSugar*month17BloodSugarCount;
                month17LongInsulin=month17LongInsulin*month17LongInsulinCount;
                month17ShortInsulin=month17ShortInsulin*month17ShortInsulinCount;
                month18BloodSugar=month18BloodSugar*month18BloodSugarCount;
                month18LongInsulin=month18LongInsulin*month18LongInsulinCount;
                month18ShortInsulin=month18ShortInsulin*month18ShortInsulinCount;
                month19BloodSugar=month19BloodSugar*month19BloodSugarCount;
                month19LongInsulin=month19LongInsulin*month19LongInsulinCount;
                month19ShortInsulin=month19ShortInsulin*month19ShortInsulinCount;
                month20BloodSugar=month20BloodSugar*month20BloodSugarCount;
                month20LongInsulin=month20LongInsulin*month20LongInsulinCount;
                month20ShortInsulin=month20ShortInsulin*month20ShortInsulinCount;
                month21BloodSugar=month21BloodSugar*month21BloodSugarCount;
                month21LongInsulin=month21LongInsulin*month21LongInsulinCount;
                month21ShortInsulin=month21ShortInsulin*month21ShortInsulinCount;
                month22BloodSugar=month22BloodSugar*month22BloodSugarCount;
                month22LongInsulin=month22LongInsulin*month22LongInsulinCount;
                month22ShortInsulin=month22ShortInsulin*month22ShortInsulinCount;
                month23BloodSugar=month23BloodSugar*month23BloodSugarCount;
                month23LongInsulin=month23LongInsulin*month23LongInsulinCount;
                month23ShortInsulin=month23ShortInsulin*month23ShortInsulinCount;
                month24BloodSugar=month24BloodSugar*month24BloodSugarCount;
                month24LongInsulin=month24LongInsulin*month24LongInsulinCount;
                month24ShortInsulin=month24ShortInsulin*month24ShortInsulinCount;
                month25BloodSugar=month25BloodSugar*month25BloodSugarCount;
                month25LongInsulin=month25LongInsulin*month25LongInsulinCount;
                month25ShortInsulin=month25ShortInsulin*month25ShortInsulinCount;
                month26BloodSugar=month26BloodSugar*month26BloodSugarCount;
                month26LongInsulin=month26LongInsulin*month26LongInsulinCount;
                month26ShortInsulin=month26ShortInsulin*month26ShortInsulinCount;
                month27BloodSugar=month27BloodSugar*month27BloodSugarCount;
                month27LongInsulin=month27LongInsulin*month27LongInsulinCount;
                month27ShortInsulin=month27ShortInsulin*month27ShortInsulinCount;
                month28BloodSugar=month28BloodSugar*month28BloodSugarCount;
                month28LongInsulin=month28LongInsulin*month28LongInsulinCount;
                month28ShortInsulin=month28ShortInsulin*month28ShortInsulinCount;
                month29BloodSugar=month29BloodSugar*month29BloodSugarCount;
                month29LongInsulin=month29LongInsulin*month29LongInsulinCount;
                month29ShortInsulin=month29ShortInsulin*month29ShortInsulinCount;
                month30BloodSugar=month30BloodSugar*month30BloodSugarCount;
                month30LongInsulin=month30LongInsulin*month30LongInsulinCount;
                month30ShortInsulin=month30ShortInsulin*month30ShortInsulinCount;
                month31BloodSugar=month31BloodSugar*month31BloodSugarCount;
                month31LongInsulin=month31LongInsulin*month31LongInsulinCount;
                month31ShortInsulin=month31ShortInsulin*month31ShortInsulinCount;
                month32BloodSugar=month32BloodSugar*month32BloodSugarCount;
                month32LongInsulin=month32LongInsulin*month32LongInsulinCount;
                month32ShortInsulin=month32ShortInsulin*month32ShortInsulinCount;
                month33BloodSugar=month33BloodSugar*month33BloodSugarCount;
                month33LongInsulin=month33LongInsulin*month33LongInsulinCount;
                month33ShortInsulin=month33ShortInsulin*month33ShortInsulinCount;
                month34BloodSugar=month34BloodSugar*month34BloodSugarCount;
                month34LongInsulin=month34LongInsulin*month34LongInsulinCount;
                month34ShortInsulin=month34ShortInsulin*month34ShortInsulinCount;
                month35BloodSugar=month35BloodSugar*month35BloodSugarCount;
                month35LongInsulin=month35LongInsulin*month35LongInsulinCount;
                month35ShortInsulin=month35ShortInsulin*month35ShortInsulinCount;
                bloodSugar36=bloodSugar36*bloodSugarCount36;
                longInsulin36=longInsulin36*longInsulinCount36;
                shortInsulin36=shortInsulin36*shortInsulinCount36;
                bloodSugar37=bloodSugar37*bloodSugarCount37;
                longInsulin37=longInsulin37*longInsulinCount37;
                shortInsulin37=shortInsulin37*shortInsulinCount37;
                bloodSugar38=bloodSugar38*bloodSugarCount38;
                longInsulin38=longInsulin38*longInsulinCount38;
                shortInsulin38=shortInsulin38*shortInsulinCount38;
                bloodSugar39=bloodSugar39*bloodSugarCount39;
                longInsulin39=longInsulin39*longInsulinCount39;
                shortInsulin39=shortInsulin39*shortInsulinCount39;
                bloodSugar40=bloodSugar40*bloodSugarCount40;
                longInsulin40=longInsulin40*longInsulinCount40;
                shortInsulin40=shortInsulin40*shortInsulinCount40;
                bloodSugar41=bloodSugar41*bloodSugarCount41;
                longInsulin41=longInsulin41*longInsulinCount41;
                shortInsulin41=shortInsulin41*shortInsulinCount41;
                bloodSugar42=bloodSugar42*bloodSugarCount42;
                longInsulin42=longInsulin42*longInsulinCount42;
                shortInsulin42=shortInsulin42*shortInsulinCount42;
                bloodSugar43=bloodSugar43*bloodSugarCount43;
                longInsulin43=longInsulin43*longInsulinCount43;
                shortInsulin43=shortInsulin43*shortInsulinCount43;
                bloodSugar44=bloodSugar44*bloodSugarCount44;
                longInsulin44=longInsulin44*longInsulinCount44;
                shortInsulin44=shortInsulin44*shortInsulinCount44;
                bloodSugar45=bloodSugar45*bloodSugarCount45;
                longInsulin45=longInsulin45*longInsulinCount45;
                shortInsulin45=shortInsulin45*shortInsulinCount45;
                bloodSugar46=bloodSugar46*bloodSugarCount46;
                longInsulin46=longInsulin46*longInsulinCount46;
                shortInsulin46=shortInsulin46*shortInsulinCount46;
                bloodSugar47=bloodSugar47*bloodSugarCount47;
                longInsulin47=longInsulin47*longInsulinCount47;
                shortInsulin47=shortInsulin47*shortInsulinCount47;
                bloodSugar48=bloodSugar48*bloodSugarCount48;
                longInsulin48=longInsulin48*longInsulinCount48;
                shortInsulin48=shortInsulin48*shortInsulinCount48;
                bloodSugar49=bloodSugar49*bloodSugarCount49;
                longInsulin49=longInsulin49*longInsulinCount49;
                shortInsulin49=shortInsulin49*shortInsulinCount49;
                // Clearing the flag puts the sums back in their total state, so a later switch to
                // "average" divides them again instead of returning early.
                finished=false;
            }
        }
    }

    /**
    * The screen that shows four weekly values per month as bar or line charts. Each chart covers
    * intake, burned energy, their sum, the nutrients, water and optionally three blood sugar
    * readings.
    */
    public LineChart barayandLineChart;
    public LineChart proteinLineChart;
    public LineChart charbiLineChart;
    public LineChart carboLineChart;
    public ImageView iconView;
    public LineChart fibrLineChart;
    public LineChart saltLineChart;
    public TextView infoText;
    public LineChart mahaneLineChart;
    public LineChart bloadSugerLineChart;
    public LineChart bolandAsarLineChart;
    public LineChart koltahAsarLineChart;
    public LineChart waterLineChart;
    public BarChart getCaloryBarChart;
    public BarChart burnEnergyBarChart;
    public BarChart barayandBarChart;
    public BarChart proteinBarChart;
    public BarChart charbiBarChart;
    public BarChart carboBarChart;
    public BarChart fibrBarChart;
    public BarChart saltBarChart;
    public BarChart bloadSugerBarChart;
    public LinearLayout chartLayoutA;
    public BarChart bolandAsarBarChart;
    public LinearLayout chartLayoutB;
    public BarChart koltahAsarBarChart;
    public LinearLayout optionsLayout;
    public BarChart waterBarChart;
    public LineChart getCaloryLineChart;
    public LineChart burnEnergyLineChart;
    /**
     * A Handler created with no arguments uses the looper of the constructing thread, so posts run
     * on that thread.
     */
    /**
     * Starts at 4.
     */
    public int reportPeriod = 4;
    /**
     * Starts at "mile", which selects bar charts in buildReport.
     */
    /**
     * Filled by makeDateLabels. buildReport expects at least six entries: two range ends and four
     * week labels.
     */
    public List<String> pageItems = new ArrayList<>();

    /**
     * The totals are named by month index M and week index W, each holding one value per nutrient.
     * All start at 0, so a week with no recorded data is drawn as 0.
     */
    // Unused: these names of accumulator storages come from one piece of this class; the block is read and written under the names given in the comment at the end of the class.
    public float caloryM0W0 = 0;
    public float burnM0W0 = 0;
    public float proteinM0W0 = 0;
    public float carboM0W0 = 0;
    public float fiberM0W0 = 0;
    public float fatM0W0 = 0;
    public float sugarM0W0 = 0;
    public float saltM0W0 = 0;
    public float waterM0W0 = 0;
    public float earlySugarM0W0 = 0;
    public float laterSugarM0W0 = 0;
    public float eveningSugarM0W0 = 0;
    public float caloryM0W1 = 0;
    public float burnM0W1 = 0;
    public float proteinM0W1 = 0;
    public float carboM0W1 = 0;
    public float fiberM0W1 = 0;
    public float fatM0W1 = 0;
    public float sugarM0W1 = 0;
    public float saltM0W1 = 0;
    public float waterM0W1 = 0;
    public float earlySugarM0W1 = 0;
    public float laterSugarM0W1 = 0;
    public float eveningSugarM0W1 = 0;
    public float caloryM0W2 = 0;
    public float burnM0W2 = 0;
    public float proteinM0W2 = 0;
    public float carboM0W2 = 0;
    public float fiberM0W2 = 0;
    public float fatM0W2 = 0;
    public float sugarM0W2 = 0;
    public float saltM0W2 = 0;
    public float waterM0W2 = 0;
    public float earlySugarM0W2 = 0;
    public float laterSugarM0W2 = 0;
    public float eveningSugarM0W2 = 0;
    public float caloryM0W3 = 0;
    public float burnM0W3 = 0;
    public float proteinM0W3 = 0;
    public float carboM0W3 = 0;
    public float fiberM0W3 = 0;
    public float fatM0W3 = 0;
    public float sugarM0W3 = 0;
    public float saltM0W3 = 0;
    public float waterM0W3 = 0;
    public float earlySugarM0W3 = 0;
    public float laterSugarM0W3 = 0;
    public float eveningSugarM0W3 = 0;
    public float caloryM1W0 = 0;
    public float burnM1W0 = 0;
    public float proteinM1W0 = 0;
    public float carboM1W0 = 0;
    public float fiberM1W0 = 0;
    public float fatM1W0 = 0;
    public float sugarM1W0 = 0;
    public float saltM1W0 = 0;
    public float waterM1W0 = 0;
    public float earlySugarM1W0 = 0;
    public float laterSugarM1W0 = 0;
    public float eveningSugarM1W0 = 0;
    public float caloryM1W1 = 0;
    public float burnM1W1 = 0;
    public float proteinM1W1 = 0;
    public float carboM1W1 = 0;
    public float fiberM1W1 = 0;
    public float fatM1W1 = 0;
    public float sugarM1W1 = 0;
    public float saltM1W1 = 0;
    public float waterM1W1 = 0;
    public float earlySugarM1W1 = 0;
    public float laterSugarM1W1 = 0;
    public float eveningSugarM1W1 = 0;
    public float caloryM1W2 = 0;
    public float burnM1W2 = 0;
    public float proteinM1W2 = 0;
    public float carboM1W2 = 0;
    public float fiberM1W2 = 0;
    public float fatM1W2 = 0;
    public float sugarM1W2 = 0;
    public float saltM1W2 = 0;
    public float waterM1W2 = 0;
    public float earlySugarM1W2 = 0;
    public float laterSugarM1W2 = 0;
    public float eveningSugarM1W2 = 0;
    public float caloryM1W3 = 0;
    public float burnM1W3 = 0;
    public float proteinM1W3 = 0;
    public float carboM1W3 = 0;
    public float fiberM1W3 = 0;
    public float fatM1W3 = 0;
    public float sugarM1W3 = 0;
    public float saltM1W3 = 0;
    public float waterM1W3 = 0;
    public float earlySugarM1W3 = 0;
    public float laterSugarM1W3 = 0;
    public float eveningSugarM1W3 = 0;
    public float caloryM2W0 = 0;
    public float burnM2W0 = 0;
    public float proteinM2W0 = 0;
    public float carboM2W0 = 0;
    public float fiberM2W0 = 0;
    public float fatM2W0 = 0;
    public float sugarM2W0 = 0;
    public float saltM2W0 = 0;
    public float waterM2W0 = 0;
    public float earlySugarM2W0 = 0;
    public float laterSugarM2W0 = 0;
    public float eveningSugarM2W0 = 0;
    public float caloryM2W1 = 0;
    public float burnM2W1 = 0;
    public float proteinM2W1 = 0;
    public float carboM2W1 = 0;

    /**
     * Fills one list per chart with the four weekly values of the given month and
     * draws the charts on the UI thread.
     */
    public final void buildReport(int pgnum) {
        // Each list receives exactly four holders, one per week, or none when the page number is
        // out of range or the series is not built.
        final List<ValueHolder> get_calory = new ArrayList<>();
        final List<ValueHolder> burn_energy = new ArrayList<>();
        final List<ValueHolder> energy = new ArrayList<>();
        final List<ValueHolder> protein = new ArrayList<>();
        final List<ValueHolder> fatty = new ArrayList<>();
        final List<ValueHolder> carbohidrat = new ArrayList<>();
        final List<ValueHolder> fiber = new ArrayList<>();
        final List<ValueHolder> salt = new ArrayList<>();
        final List<ValueHolder> suger = new ArrayList<>();
        final List<ValueHolder> water = new ArrayList<>();
        final List<ValueHolder> blood_suger_early = new ArrayList<>();
        final List<ValueHolder> blood_suger_later = new ArrayList<>();
        final List<ValueHolder> blood_suger_evening = new ArrayList<>();
        // Each loop adds one holder per week; the helper returns the next week index.
        fillLists: {
            if (pgnum == 0) {
                // The (int) cast truncates toward zero rather than rounding. For example, 1234.9
                // becomes 1234 and -2.7 becomes -2.
                int[] caloryValues = {(int) month0Intake, (int) minValue, (int) month2Intake, (int) month3Intake};
                ValueHolder caloryHolder;
                // The holder is assigned in the loop body before the update expression runs, so
                // every call receives a fresh ValueHolder. The loop index comes from the helper's
                // return value, so the loop ends only once it returns 4 or more.
                for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(caloryHolder, caloryValues[week], get_calory, caloryHolder, week, 1)) {
                    caloryHolder = new ValueHolder();
                }
                int[] burnValues = {(int) month0Burned, (int) month1Burned, (int) month2Burned, (int) month3Burned};
                ValueHolder burnHolder;
                for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(burnHolder, burnValues[week], burn_energy, burnHolder, week, 1)) {
                    burnHolder = new ValueHolder();
                }
                // Burn and intake are added as floats before the cast, so fractions can carry into
                // the whole part. For example, 100.6 + 200.6 = 301.2 gives 301, while truncating
                // each value first would give 300.
                int[] energyValues = {(int) (month0Burned + month0Intake), (int) (month1Burned + minValue),
                        (int) (month2Burned + month2Intake), (int) (month3Burned + month3Intake)};
                ValueHolder energyHolder;
                for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(energyHolder, energyValues[week], energy, energyHolder, week, 1)) {
                    energyHolder = new ValueHolder();
                }
                int[] proteinValues = {(int) month0Protein, (int) month1Protein, (int) month2Protein, (int) month3Protein};
                ValueHolder proteinHolder;
                for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(proteinHolder, proteinValues[week], protein, proteinHolder, week, 1)) {
                    proteinHolder = new ValueHolder();
                }
                int[] carboValues = {(int) month0Carbs, (int) averageValue, (int) month2Carbs, (int) month3Carbs};
                ValueHolder carboHolder;
                for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(carboHolder, carboValues[week], carbohidrat, carboHolder, week, 1)) {
                    carboHolder = new ValueHolder();
                }
                int[] fiberValues = {(int) firstValue, (int) month1Fiber, (int) month2Fiber, (int) month3Fiber};
                ValueHolder fiberHolder;
                for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fiberHolder, fiberValues[week], fiber, fiberHolder, week, 1)) {
                    fiberHolder = new ValueHolder();
                }
                int[] fatValues = {(int) secondValue, (int) month1Fat, (int) month2Fat, (int) month3Fat};
                ValueHolder fatHolder;
                for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fatHolder, fatValues[week], fatty, fatHolder, week, 1)) {
                    fatHolder = new ValueHolder();
                }
                int[] sugarValues = {(int) month0Sugar, (int) month1Sugar, (int) month2Sugar, (int) month3Sugar};
                ValueHolder sugarHolder;
                for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(sugarHolder, sugarValues[week], suger, sugarHolder, week, 1)) {
                    sugarHolder = new ValueHolder();
                }
                int[] saltValues = {(int) month0Salt, (int) month1Salt, (int) month2Salt, (int) month3Salt};
                ValueHolder saltHolder;
                for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(saltHolder, saltValues[week], salt, saltHolder, week, 1)) {
                    saltHolder = new ValueHolder();
                }
                int[] waterValues = {(int) maxValue, (int) month1Water, (int) month2Water, (int) month3Water};
                ValueHolder waterHolder;
                for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(waterHolder, waterValues[week], water, waterHolder, week, 1)) {
                    waterHolder = new ValueHolder();
                }
                // The three blood sugar series are built only when isTordevik is true, which keeps
                // their lists empty otherwise.
                if (isTordevik) {
                    int[] earlyValues = {(int) month0BloodSugar, (int) month1BloodSugar, (int) month2BloodSugar, (int) month3BloodSugar};
                    ValueHolder earlyHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(earlyHolder, earlyValues[week], blood_suger_early, earlyHolder, week, 1)) {
                        earlyHolder = new ValueHolder();
                    }
                    int[] laterValues = {(int) month0LongInsulin, (int) month1LongInsulin, (int) month2LongInsulin, (int) month3LongInsulin};
                    ValueHolder laterHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(laterHolder, laterValues[week], blood_suger_later, laterHolder, week, 1)) {
                        laterHolder = new ValueHolder();
                    }
                    int[] eveningValues = {(int) month0ShortInsulin, (int) month1ShortInsulin, (int) month2ShortInsulin, (int) month3ShortInsulin};
                    ValueHolder eveningHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(eveningHolder, eveningValues[week], blood_suger_evening, eveningHolder, week, 1)) {
                        eveningHolder = new ValueHolder();
                    }
                }
                // Page 0 sets its labels directly. The other pages set theirs after the branch
                // chain, using pageNo.
                this.pageItems = makeDateLabels(0);
                Log.i("TAG", "run: ");
            } else {
                int pageNo;
                if (pgnum == 1) {
                    int[] caloryValues = {(int) month4Intake, (int) month5Intake, (int) month6Intake, (int) month7Intake};
                    ValueHolder caloryHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(caloryHolder, caloryValues[week], get_calory, caloryHolder, week, 1)) {
                        caloryHolder = new ValueHolder();
                    }
                    int[] burnValues = {(int) month4Burned, (int) month5Burned, (int) month6Burned, (int) month7Burned};
                    ValueHolder burnHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(burnHolder, burnValues[week], burn_energy, burnHolder, week, 1)) {
                        burnHolder = new ValueHolder();
                    }
                    int[] energyValues = {(int) (month4Burned + month4Intake), (int) (month5Burned + month5Intake),
                            (int) (month6Burned + month6Intake), (int) (month7Burned + month7Intake)};
                    ValueHolder energyHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(energyHolder, energyValues[week], energy, energyHolder, week, 1)) {
                        energyHolder = new ValueHolder();
                    }
                    int[] proteinValues = {(int) month4Protein, (int) month5Protein, (int) month6Protein, (int) month7Protein};
                    ValueHolder proteinHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(proteinHolder, proteinValues[week], protein, proteinHolder, week, 1)) {
                        proteinHolder = new ValueHolder();
                    }
                    int[] carboValues = {(int) month4Carbs, (int) month5Carbs, (int) month6Carbs, (int) month7Carbs};
                    ValueHolder carboHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(carboHolder, carboValues[week], carbohidrat, carboHolder, week, 1)) {
                        carboHolder = new ValueHolder();
                    }
                    int[] fiberValues = {(int) month4Fiber, (int) month5Fiber, (int) month6Fiber, (int) month7Fiber};
                    ValueHolder fiberHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fiberHolder, fiberValues[week], fiber, fiberHolder, week, 1)) {
                        fiberHolder = new ValueHolder();
                    }
                    int[] fatValues = {(int) month4Fat, (int) month5Fat, (int) month6Fat, (int) month7Fat};
                    ValueHolder fatHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fatHolder, fatValues[week], fatty, fatHolder, week, 1)) {
                        fatHolder = new ValueHolder();
                    }
                    int[] sugarValues = {(int) month4Sugar, (int) month5Sugar, (int) month6Sugar, (int) month7Sugar};
                    ValueHolder sugarHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(sugarHolder, sugarValues[week], suger, sugarHolder, week, 1)) {
                        sugarHolder = new ValueHolder();
                    }
                    int[] saltValues = {(int) month4Salt, (int) month5Salt, (int) month6Salt, (int) month7Salt};
                    ValueHolder saltHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(saltHolder, saltValues[week], salt, saltHolder, week, 1)) {
                        saltHolder = new ValueHolder();
                    }
                    int[] waterValues = {(int) month4Water, (int) month5Water, (int) month6Water, (int) month7Water};
                    ValueHolder waterHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(waterHolder, waterValues[week], water, waterHolder, week, 1)) {
                        waterHolder = new ValueHolder();
                    }
                    if (isTordevik) {
                        int[] earlyValues = {(int) month4BloodSugar, (int) month5BloodSugar, (int) month6BloodSugar, (int) month7BloodSugar};
                        ValueHolder earlyHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(earlyHolder, earlyValues[week], blood_suger_early, earlyHolder, week, 1)) {
                            earlyHolder = new ValueHolder();
                        }
                        int[] laterValues = {(int) month4LongInsulin, (int) month5LongInsulin, (int) month6LongInsulin, (int) month7LongInsulin};
                        ValueHolder laterHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(laterHolder, laterValues[week], blood_suger_later, laterHolder, week, 1)) {
                            laterHolder = new ValueHolder();
                        }
                        int[] eveningValues = {(int) month4ShortInsulin, (int) month5ShortInsulin, (int) month6ShortInsulin, (int) month7ShortInsulin};
                        ValueHolder eveningHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(eveningHolder, eveningValues[week], blood_suger_evening, eveningHolder, week, 1)) {
                            eveningHolder = new ValueHolder();
                        }
                    }
                    pageNo = 1;
                } else if (pgnum == 2) {
                    int[] caloryValues = {(int) month8Intake, (int) month9Intake, (int) month10Intake, (int) month11Intake};
                    ValueHolder caloryHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(caloryHolder, caloryValues[week], get_calory, caloryHolder, week, 1)) {
                        caloryHolder = new ValueHolder();
                    }
                    int[] burnValues = {(int) month8Burned, (int) month9Burned, (int) month10Burned, (int) month11Burned};
                    ValueHolder burnHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(burnHolder, burnValues[week], burn_energy, burnHolder, week, 1)) {
                        burnHolder = new ValueHolder();
                    }
                    int[] energyValues = {(int) (month8Burned + month8Intake), (int) (month9Burned + month9Intake),
                            (int) (month10Burned + month10Intake), (int) (month11Burned + month11Intake)};
                    ValueHolder energyHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(energyHolder, energyValues[week], energy, energyHolder, week, 1)) {
                        energyHolder = new ValueHolder();
                    }
                    int[] proteinValues = {(int) month8Protein, (int) month9Protein, (int) month10Protein, (int) month11Protein};
                    ValueHolder proteinHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(proteinHolder, proteinValues[week], protein, proteinHolder, week, 1)) {
                        proteinHolder = new ValueHolder();
                    }
                    int[] carboValues = {(int) month8Carbs, (int) month9Carbs, (int) month10Carbs, (int) month11Carbs};
                    ValueHolder carboHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(carboHolder, carboValues[week], carbohidrat, carboHolder, week, 1)) {
                        carboHolder = new ValueHolder();
                    }
                    int[] fiberValues = {(int) month8Fiber, (int) month9Fiber, (int) month10Fiber, (int) month11Fiber};
                    ValueHolder fiberHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fiberHolder, fiberValues[week], fiber, fiberHolder, week, 1)) {
                        fiberHolder = new ValueHolder();
                    }
                    int[] fatValues = {(int) month8Fat, (int) month9Fat, (int) month10Fat, (int) month11Fat};
                    ValueHolder fatHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fatHolder, fatValues[week], fatty, fatHolder, week, 1)) {
                        fatHolder = new ValueHolder();
                    }
                    int[] sugarValues = {(int) month8Sugar, (int) month9Sugar, (int) month10Sugar, (int) month11Sugar};
                    ValueHolder sugarHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(sugarHolder, sugarValues[week], suger, sugarHolder, week, 1)) {
                        sugarHolder = new ValueHolder();
                    }
                    int[] saltValues = {(int) month8Salt, (int) month9Salt, (int) month10Salt, (int) month11Salt};
                    ValueHolder saltHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(saltHolder, saltValues[week], salt, saltHolder, week, 1)) {
                        saltHolder = new ValueHolder();
                    }
                    int[] waterValues = {(int) month8Water, (int) month9Water, (int) month10Water, (int) month11Water};
                    ValueHolder waterHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(waterHolder, waterValues[week], water, waterHolder, week, 1)) {
                        waterHolder = new ValueHolder();
                    }
                    if (isTordevik) {
                        int[] earlyValues = {(int) month8BloodSugar, (int) month9BloodSugar, (int) month10BloodSugar, (int) month11BloodSugar};
                        ValueHolder earlyHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(earlyHolder, earlyValues[week], blood_suger_early, earlyHolder, week, 1)) {
                            earlyHolder = new ValueHolder();
                        }
                        int[] laterValues = {(int) month8LongInsulin, (int) month9LongInsulin, (int) month10LongInsulin, (int) month11LongInsulin};
                        ValueHolder laterHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(laterHolder, laterValues[week], blood_suger_later, laterHolder, week, 1)) {
                            laterHolder = new ValueHolder();
                        }
                        int[] eveningValues = {(int) month8ShortInsulin, (int) month9ShortInsulin, (int) month10ShortInsulin, (int) month11ShortInsulin};
                        ValueHolder eveningHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(eveningHolder, eveningValues[week], blood_suger_evening, eveningHolder, week, 1)) {
                            eveningHolder = new ValueHolder();
                        }
                    }
                    pageNo = 2;
                } else if (pgnum == 3) {
                    int[] caloryValues = {(int) month12Intake, (int) month13Intake, (int) month14Intake, (int) month15Intake};
                    ValueHolder caloryHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(caloryHolder, caloryValues[week], get_calory, caloryHolder, week, 1)) {
                        caloryHolder = new ValueHolder();
                    }
                    int[] burnValues = {(int) month12Burned, (int) month13Burned, (int) month14Burned, (int) month15Burned};
                    ValueHolder burnHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(burnHolder, burnValues[week], burn_energy, burnHolder, week, 1)) {
                        burnHolder = new ValueHolder();
                    }
                    int[] energyValues = {(int) (month12Burned + month12Intake), (int) (month13Burned + month13Intake),
                            (int) (month14Burned + month14Intake), (int) (month15Burned + month15Intake)};
                    ValueHolder energyHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(energyHolder, energyValues[week], energy, energyHolder, week, 1)) {
                        energyHolder = new ValueHolder();
                    }
                    int[] proteinValues = {(int) month12Protein, (int) month13Protein, (int) month14Protein, (int) month15Protein};
                    ValueHolder proteinHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(proteinHolder, proteinValues[week], protein, proteinHolder, week, 1)) {
                        proteinHolder = new ValueHolder();
                    }
                    int[] carboValues = {(int) month12Carbs, (int) month13Carbs, (int) month14Carbs, (int) month15Carbs};
                    ValueHolder carboHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(carboHolder, carboValues[week], carbohidrat, carboHolder, week, 1)) {
                        carboHolder = new ValueHolder();
                    }
                    int[] fiberValues = {(int) month12Fiber, (int) month13Fiber, (int) month14Fiber, (int) month15Fiber};
                    ValueHolder fiberHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fiberHolder, fiberValues[week], fiber, fiberHolder, week, 1)) {
                        fiberHolder = new ValueHolder();
                    }
                    int[] fatValues = {(int) month12Fat, (int) month13Fat, (int) month14Fat, (int) month15Fat};
                    ValueHolder fatHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fatHolder, fatValues[week], fatty, fatHolder, week, 1)) {
                        fatHolder = new ValueHolder();
                    }
                    int[] sugarValues = {(int) month12Sugar, (int) month13Sugar, (int) month14Sugar, (int) month15Sugar};
                    ValueHolder sugarHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(sugarHolder, sugarValues[week], suger, sugarHolder, week, 1)) {
                        sugarHolder = new ValueHolder();
                    }
                    int[] saltValues = {(int) month12Salt, (int) month13Salt, (int) month14Salt, (int) month15Salt};
                    ValueHolder saltHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(saltHolder, saltValues[week], salt, saltHolder, week, 1)) {
                        saltHolder = new ValueHolder();
                    }
                    int[] waterValues = {(int) month12Water, (int) month13Water, (int) month14Water, (int) month15Water};
                    ValueHolder waterHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(waterHolder, waterValues[week], water, waterHolder, week, 1)) {
                        waterHolder = new ValueHolder();
                    }
                    if (isTordevik) {
                        int[] earlyValues = {(int) month12BloodSugar, (int) month13BloodSugar, (int) month14BloodSugar, (int) month15BloodSugar};
                        ValueHolder earlyHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(earlyHolder, earlyValues[week], blood_suger_early, earlyHolder, week, 1)) {
                            earlyHolder = new ValueHolder();
                        }
                        int[] laterValues = {(int) month12LongInsulin, (int) month13LongInsulin, (int) month14LongInsulin, (int) month15LongInsulin};
                        ValueHolder laterHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(laterHolder, laterValues[week], blood_suger_later, laterHolder, week, 1)) {
                            laterHolder = new ValueHolder();
                        }
                        int[] eveningValues = {(int) month12ShortInsulin, (int) month13ShortInsulin, (int) month14ShortInsulin, (int) month15ShortInsulin};
                        ValueHolder eveningHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(eveningHolder, eveningValues[week], blood_suger_evening, eveningHolder, week, 1)) {
                            eveningHolder = new ValueHolder();
                        }
                    }
                    pageNo = 3;
                } else if (pgnum == 4) {
                    int[] caloryValues = {(int) month16Intake, (int) month17Intake, (int) month18Intake, (int) month19Intake};
                    ValueHolder caloryHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(caloryHolder, caloryValues[week], get_calory, caloryHolder, week, 1)) {
                        caloryHolder = new ValueHolder();
                    }
                    int[] burnValues = {(int) month16Burned, (int) month17Burned, (int) month18Burned, (int) month19Burned};
                    ValueHolder burnHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(burnHolder, burnValues[week], burn_energy, burnHolder, week, 1)) {
                        burnHolder = new ValueHolder();
                    }
                    int[] energyValues = {(int) (month16Burned + month16Intake), (int) (month17Burned + month17Intake),
                            (int) (month18Burned + month18Intake), (int) (month19Burned + month19Intake)};
                    ValueHolder energyHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(energyHolder, energyValues[week], energy, energyHolder, week, 1)) {
                        energyHolder = new ValueHolder();
                    }
                    int[] proteinValues = {(int) month16Protein, (int) month17Protein, (int) month18Protein, (int) month19Protein};
                    ValueHolder proteinHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(proteinHolder, proteinValues[week], protein, proteinHolder, week, 1)) {
                        proteinHolder = new ValueHolder();
                    }
                    int[] carboValues = {(int) month16Carbs, (int) month17Carbs, (int) month18Carbs, (int) month19Carbs};
                    ValueHolder carboHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(carboHolder, carboValues[week], carbohidrat, carboHolder, week, 1)) {
                        carboHolder = new ValueHolder();
                    }
                    int[] fiberValues = {(int) month16Fiber, (int) month17Fiber, (int) month18Fiber, (int) month19Fiber};
                    ValueHolder fiberHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fiberHolder, fiberValues[week], fiber, fiberHolder, week, 1)) {
                        fiberHolder = new ValueHolder();
                    }
                    int[] fatValues = {(int) month16Fat, (int) month17Fat, (int) month18Fat, (int) month19Fat};
                    ValueHolder fatHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fatHolder, fatValues[week], fatty, fatHolder, week, 1)) {
                        fatHolder = new ValueHolder();
                    }
                    int[] sugarValues = {(int) month16Sugar, (int) month17Sugar, (int) month18Sugar, (int) month19Sugar};
                    ValueHolder sugarHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(sugarHolder, sugarValues[week], suger, sugarHolder, week, 1)) {
                        sugarHolder = new ValueHolder();
                    }
                    int[] saltValues = {(int) month16Salt, (int) month17Salt, (int) month18Salt, (int) month19Salt};
                    ValueHolder saltHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(saltHolder, saltValues[week], salt, saltHolder, week, 1)) {
                        saltHolder = new ValueHolder();
                    }
                    int[] waterValues = {(int) month16Water, (int) month17Water, (int) month18Water, (int) month19Water};
                    ValueHolder waterHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(waterHolder, waterValues[week], water, waterHolder, week, 1)) {
                        waterHolder = new ValueHolder();
                    }
                    if (isTordevik) {
                        int[] earlyValues = {(int) month16BloodSugar, (int) month17BloodSugar, (int) month18BloodSugar, (int) month19BloodSugar};
                        ValueHolder earlyHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(earlyHolder, earlyValues[week], blood_suger_early, earlyHolder, week, 1)) {
                            earlyHolder = new ValueHolder();
                        }
                        int[] laterValues = {(int) month16LongInsulin, (int) month17LongInsulin, (int) month18LongInsulin, (int) month19LongInsulin};
                        ValueHolder laterHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(laterHolder, laterValues[week], blood_suger_later, laterHolder, week, 1)) {
                            laterHolder = new ValueHolder();
                        }
                        int[] eveningValues = {(int) month16ShortInsulin, (int) month17ShortInsulin, (int) month18ShortInsulin, (int) month19ShortInsulin};
                        ValueHolder eveningHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(eveningHolder, eveningValues[week], blood_suger_evening, eveningHolder, week, 1)) {
                            eveningHolder = new ValueHolder();
                        }
                    }
                    pageNo = 4;
                } else if (pgnum == 5) {
                    int[] caloryValues = {(int) month20Intake, (int) month21Intake, (int) month22Intake, (int) month23Intake};
                    ValueHolder caloryHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(caloryHolder, caloryValues[week], get_calory, caloryHolder, week, 1)) {
                        caloryHolder = new ValueHolder();
                    }
                    int[] burnValues = {(int) month20Burned, (int) month21Burned, (int) month22Burned, (int) month23Burned};
                    ValueHolder burnHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(burnHolder, burnValues[week], burn_energy, burnHolder, week, 1)) {
                        burnHolder = new ValueHolder();
                    }
                    int[] energyValues = {(int) (month20Burned + month20Intake), (int) (month21Burned + month21Intake),
                            (int) (month22Burned + month22Intake), (int) (month23Burned + month23Intake)};
                    ValueHolder energyHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(energyHolder, energyValues[week], energy, energyHolder, week, 1)) {
                        energyHolder = new ValueHolder();
                    }
                    int[] proteinValues = {(int) month20Protein, (int) month21Protein, (int) month22Protein, (int) month23Protein};
                    ValueHolder proteinHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(proteinHolder, proteinValues[week], protein, proteinHolder, week, 1)) {
                        proteinHolder = new ValueHolder();
                    }
                    int[] carboValues = {(int) month20Carbs, (int) month21Carbs, (int) month22Carbs, (int) month23Carbs};
                    ValueHolder carboHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(carboHolder, carboValues[week], carbohidrat, carboHolder, week, 1)) {
                        carboHolder = new ValueHolder();
                    }
                    int[] fiberValues = {(int) month20Fiber, (int) month21Fiber, (int) month22Fiber, (int) month23Fiber};
                    ValueHolder fiberHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fiberHolder, fiberValues[week], fiber, fiberHolder, week, 1)) {
                        fiberHolder = new ValueHolder();
                    }
                    int[] fatValues = {(int) month20Fat, (int) month21Fat, (int) month22Fat, (int) month23Fat};
                    ValueHolder fatHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fatHolder, fatValues[week], fatty, fatHolder, week, 1)) {
                        fatHolder = new ValueHolder();
                    }
                    int[] sugarValues = {(int) month20Sugar, (int) month21Sugar, (int) month22Sugar, (int) month23Sugar};
                    ValueHolder sugarHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(sugarHolder, sugarValues[week], suger, sugarHolder, week, 1)) {
                        sugarHolder = new ValueHolder();
                    }
                    int[] saltValues = {(int) month20Salt, (int) month21Salt, (int) month22Salt, (int) month23Salt};
                    ValueHolder saltHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(saltHolder, saltValues[week], salt, saltHolder, week, 1)) {
                        saltHolder = new ValueHolder();
                    }
                    int[] waterValues = {(int) month20Water, (int) month21Water, (int) month22Water, (int) month23Water};
                    ValueHolder waterHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(waterHolder, waterValues[week], water, waterHolder, week, 1)) {
                        waterHolder = new ValueHolder();
                    }
                    if (isTordevik) {
                        int[] earlyValues = {(int) month20BloodSugar, (int) month21BloodSugar, (int) month22BloodSugar, (int) month23BloodSugar};
                        ValueHolder earlyHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(earlyHolder, earlyValues[week], blood_suger_early, earlyHolder, week, 1)) {
                            earlyHolder = new ValueHolder();
                        }
                        int[] laterValues = {(int) month20LongInsulin, (int) month21LongInsulin, (int) month22LongInsulin, (int) month23LongInsulin};
                        ValueHolder laterHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(laterHolder, laterValues[week], blood_suger_later, laterHolder, week, 1)) {
                            laterHolder = new ValueHolder();
                        }
                        int[] eveningValues = {(int) month20ShortInsulin, (int) month21ShortInsulin, (int) month22ShortInsulin, (int) month23ShortInsulin};
                        ValueHolder eveningHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(eveningHolder, eveningValues[week], blood_suger_evening, eveningHolder, week, 1)) {
                            eveningHolder = new ValueHolder();
                        }
                    }
                    pageNo = 5;
                } else if (pgnum == 6) {
                    int[] caloryValues = {(int) month24Intake, (int) month25Intake, (int) month26Intake, (int) month27Intake};
                    ValueHolder caloryHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(caloryHolder, caloryValues[week], get_calory, caloryHolder, week, 1)) {
                        caloryHolder = new ValueHolder();
                    }
                    int[] burnValues = {(int) month24Burned, (int) month25Burned, (int) month26Burned, (int) month27Burned};
                    ValueHolder burnHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(burnHolder, burnValues[week], burn_energy, burnHolder, week, 1)) {
                        burnHolder = new ValueHolder();
                    }
                    int[] energyValues = {(int) (month24Burned + month24Intake), (int) (month25Burned + month25Intake),
                            (int) (month26Burned + month26Intake), (int) (month27Burned + month27Intake)};
                    ValueHolder energyHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(energyHolder, energyValues[week], energy, energyHolder, week, 1)) {
                        energyHolder = new ValueHolder();
                    }
                    int[] proteinValues = {(int) month24Protein, (int) month25Protein, (int) month26Protein, (int) month27Protein};
                    ValueHolder proteinHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(proteinHolder, proteinValues[week], protein, proteinHolder, week, 1)) {
                        proteinHolder = new ValueHolder();
                    }
                    int[] carboValues = {(int) month24Carbs, (int) month25Carbs, (int) month26Carbs, (int) month27Carbs};
                    ValueHolder carboHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(carboHolder, carboValues[week], carbohidrat, carboHolder, week, 1)) {
                        carboHolder = new ValueHolder();
                    }
                    int[] fiberValues = {(int) month24Fiber, (int) month25Fiber, (int) month26Fiber, (int) month27Fiber};
                    ValueHolder fiberHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fiberHolder, fiberValues[week], fiber, fiberHolder, week, 1)) {
                        fiberHolder = new ValueHolder();
                    }
                    int[] fatValues = {(int) month24Fat, (int) month25Fat, (int) month26Fat, (int) month27Fat};
                    ValueHolder fatHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fatHolder, fatValues[week], fatty, fatHolder, week, 1)) {
                        fatHolder = new ValueHolder();
                    }
                    int[] sugarValues = {(int) month24Sugar, (int) month25Sugar, (int) month26Sugar, (int) month27Sugar};
                    ValueHolder sugarHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(sugarHolder, sugarValues[week], suger, sugarHolder, week, 1)) {
                        sugarHolder = new ValueHolder();
                    }
                    int[] saltValues = {(int) month24Salt, (int) month25Salt, (int) month26Salt, (int) month27Salt};
                    ValueHolder saltHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(saltHolder, saltValues[week], salt, saltHolder, week, 1)) {
                        saltHolder = new ValueHolder();
                    }
                    int[] waterValues = {(int) month24Water, (int) month25Water, (int) month26Water, (int) month27Water};
                    ValueHolder waterHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(waterHolder, waterValues[week], water, waterHolder, week, 1)) {
                        waterHolder = new ValueHolder();
                    }
                    if (isTordevik) {
                        int[] earlyValues = {(int) month24BloodSugar, (int) month25BloodSugar, (int) month26BloodSugar, (int) month27BloodSugar};
                        ValueHolder earlyHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(earlyHolder, earlyValues[week], blood_suger_early, earlyHolder, week, 1)) {
                            earlyHolder = new ValueHolder();
                        }
                        int[] laterValues = {(int) month24LongInsulin, (int) month25LongInsulin, (int) month26LongInsulin, (int) month27LongInsulin};
                        ValueHolder laterHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(laterHolder, laterValues[week], blood_suger_later, laterHolder, week, 1)) {
                            laterHolder = new ValueHolder();
                        }
                        int[] eveningValues = {(int) month24ShortInsulin, (int) month25ShortInsulin, (int) month26ShortInsulin, (int) month27ShortInsulin};
                        ValueHolder eveningHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(eveningHolder, eveningValues[week], blood_suger_evening, eveningHolder, week, 1)) {
                            eveningHolder = new ValueHolder();
                        }
                    }
                    pageNo = 6;
                } else if (pgnum == 7) {
                    int[] caloryValues = {(int) month28Intake, (int) month29Intake, (int) month30Intake, (int) month31Intake};
                    ValueHolder caloryHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(caloryHolder, caloryValues[week], get_calory, caloryHolder, week, 1)) {
                        caloryHolder = new ValueHolder();
                    }
                    int[] burnValues = {(int) month28Burned, (int) month29Burned, (int) month30Burned, (int) month31Burned};
                    ValueHolder burnHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(burnHolder, burnValues[week], burn_energy, burnHolder, week, 1)) {
                        burnHolder = new ValueHolder();
                    }
                    int[] energyValues = {(int) (month28Burned + month28Intake), (int) (month29Burned + month29Intake),
                            (int) (month30Burned + month30Intake), (int) (month31Burned + month31Intake)};
                    ValueHolder energyHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(energyHolder, energyValues[week], energy, energyHolder, week, 1)) {
                        energyHolder = new ValueHolder();
                    }
                    int[] proteinValues = {(int) month28Protein, (int) month29Protein, (int) month30Protein, (int) month31Protein};
                    ValueHolder proteinHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(proteinHolder, proteinValues[week], protein, proteinHolder, week, 1)) {
                        proteinHolder = new ValueHolder();
                    }
                    int[] carboValues = {(int) month28Carbs, (int) month29Carbs, (int) month30Carbs, (int) month31Carbs};
                    ValueHolder carboHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(carboHolder, carboValues[week], carbohidrat, carboHolder, week, 1)) {
                        carboHolder = new ValueHolder();
                    }
                    int[] fiberValues = {(int) month28Fiber, (int) month29Fiber, (int) month30Fiber, (int) month31Fiber};
                    ValueHolder fiberHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fiberHolder, fiberValues[week], fiber, fiberHolder, week, 1)) {
                        fiberHolder = new ValueHolder();
                    }
                    int[] fatValues = {(int) month28Fat, (int) month29Fat, (int) month30Fat, (int) month31Fat};
                    ValueHolder fatHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fatHolder, fatValues[week], fatty, fatHolder, week, 1)) {
                        fatHolder = new ValueHolder();
                    }
                    int[] sugarValues = {(int) month28Sugar, (int) month29Sugar, (int) month30Sugar, (int) month31Sugar};
                    ValueHolder sugarHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(sugarHolder, sugarValues[week], suger, sugarHolder, week, 1)) {
                        sugarHolder = new ValueHolder();
                    }
                    int[] saltValues = {(int) month28Salt, (int) month29Salt, (int) month30Salt, (int) month31Salt};
                    ValueHolder saltHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(saltHolder, saltValues[week], salt, saltHolder, week, 1)) {
                        saltHolder = new ValueHolder();
                    }
                    int[] waterValues = {(int) month28Water, (int) month29Water, (int) month30Water, (int) month31Water};
                    ValueHolder waterHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(waterHolder, waterValues[week], water, waterHolder, week, 1)) {
                        waterHolder = new ValueHolder();
                    }
                    if (isTordevik) {
                        int[] earlyValues = {(int) month28BloodSugar, (int) month29BloodSugar, (int) month30BloodSugar, (int) month31BloodSugar};
                        ValueHolder earlyHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(earlyHolder, earlyValues[week], blood_suger_early, earlyHolder, week, 1)) {
                            earlyHolder = new ValueHolder();
                        }
                        int[] laterValues = {(int) month28LongInsulin, (int) month29LongInsulin, (int) month30LongInsulin, (int) month31LongInsulin};
                        ValueHolder laterHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(laterHolder, laterValues[week], blood_suger_later, laterHolder, week, 1)) {
                            laterHolder = new ValueHolder();
                        }
                        int[] eveningValues = {(int) month28ShortInsulin, (int) month29ShortInsulin, (int) month30ShortInsulin, (int) month31ShortInsulin};
                        ValueHolder eveningHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(eveningHolder, eveningValues[week], blood_suger_evening, eveningHolder, week, 1)) {
                            eveningHolder = new ValueHolder();
                        }
                    }
                    pageNo = 7;
                } else if (pgnum == 8) {
                    int[] caloryValues = {(int) month32Intake, (int) month33Intake, (int) month34Intake, (int) month35Intake};
                    ValueHolder caloryHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(caloryHolder, caloryValues[week], get_calory, caloryHolder, week, 1)) {
                        caloryHolder = new ValueHolder();
                    }
                    int[] burnValues = {(int) month32Burned, (int) month33Burned, (int) month34Burned, (int) month35Burned};
                    ValueHolder burnHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(burnHolder, burnValues[week], burn_energy, burnHolder, week, 1)) {
                        burnHolder = new ValueHolder();
                    }
                    int[] energyValues = {(int) (month32Burned + month32Intake), (int) (month33Burned + month33Intake),
                            (int) (month34Burned + month34Intake), (int) (month35Burned + month35Intake)};
                    ValueHolder energyHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(energyHolder, energyValues[week], energy, energyHolder, week, 1)) {
                        energyHolder = new ValueHolder();
                    }
                    int[] proteinValues = {(int) month32Protein, (int) month33Protein, (int) month34Protein, (int) month35Protein};
                    ValueHolder proteinHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(proteinHolder, proteinValues[week], protein, proteinHolder, week, 1)) {
                        proteinHolder = new ValueHolder();
                    }
                    int[] carboValues = {(int) month32Carbs, (int) month33Carbs, (int) month34Carbs, (int) month35Carbs};
                    ValueHolder carboHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(carboHolder, carboValues[week], carbohidrat, carboHolder, week, 1)) {
                        carboHolder = new ValueHolder();
                    }
                    int[] fiberValues = {(int) month32Fiber, (int) month33Fiber, (int) month34Fiber, (int) month35Fiber};
                    ValueHolder fiberHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fiberHolder, fiberValues[week], fiber, fiberHolder, week, 1)) {
                        fiberHolder = new ValueHolder();
                    }
                    int[] fatValues = {(int) month32Fat, (int) month33Fat, (int) month34Fat, (int) month35Fat};
                    ValueHolder fatHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fatHolder, fatValues[week], fatty, fatHolder, week, 1)) {
                        fatHolder = new ValueHolder();
                    }
                    int[] sugarValues = {(int) month32Sugar, (int) month33Sugar, (int) month34Sugar, (int) month35Sugar};
                    ValueHolder sugarHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(sugarHolder, sugarValues[week], suger, sugarHolder, week, 1)) {
                        sugarHolder = new ValueHolder();
                    }
                    int[] saltValues = {(int) month32Salt, (int) month33Salt, (int) month34Salt, (int) month35Salt};
                    ValueHolder saltHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(saltHolder, saltValues[week], salt, saltHolder, week, 1)) {
                        saltHolder = new ValueHolder();
                    }
                    int[] waterValues = {(int) month32Water, (int) month33Water, (int) month34Water, (int) month35Water};
                    ValueHolder waterHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(waterHolder, waterValues[week], water, waterHolder, week, 1)) {
                        waterHolder = new ValueHolder();
                    }
                    if (isTordevik) {
                        int[] earlyValues = {(int) month32BloodSugar, (int) month33BloodSugar, (int) month34BloodSugar, (int) month35BloodSugar};
                        ValueHolder earlyHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(earlyHolder, earlyValues[week], blood_suger_early, earlyHolder, week, 1)) {
                            earlyHolder = new ValueHolder();
                        }
                        int[] laterValues = {(int) month32LongInsulin, (int) month33LongInsulin, (int) month34LongInsulin, (int) month35LongInsulin};
                        ValueHolder laterHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(laterHolder, laterValues[week], blood_suger_later, laterHolder, week, 1)) {
                            laterHolder = new ValueHolder();
                        }
                        int[] eveningValues = {(int) month32ShortInsulin, (int) month33ShortInsulin, (int) month34ShortInsulin, (int) month35ShortInsulin};
                        ValueHolder eveningHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(eveningHolder, eveningValues[week], blood_suger_evening, eveningHolder, week, 1)) {
                            eveningHolder = new ValueHolder();
                        }
                    }
                    pageNo = 8;
                } else if (pgnum == 9) {
                    int[] caloryValues = {(int) calories36, (int) calories37, (int) calories38, (int) calories39};
                    ValueHolder caloryHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(caloryHolder, caloryValues[week], get_calory, caloryHolder, week, 1)) {
                        caloryHolder = new ValueHolder();
                    }
                    int[] burnValues = {(int) burnedEnergy36, (int) burnedEnergy37, (int) burnedEnergy38, (int) burnedEnergy39};
                    ValueHolder burnHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(burnHolder, burnValues[week], burn_energy, burnHolder, week, 1)) {
                        burnHolder = new ValueHolder();
                    }
                    int[] energyValues = {(int) (burnedEnergy36 + calories36), (int) (burnedEnergy37 + calories37),
                            (int) (burnedEnergy38 + calories38), (int) (burnedEnergy39 + calories39)};
                    ValueHolder energyHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(energyHolder, energyValues[week], energy, energyHolder, week, 1)) {
                        energyHolder = new ValueHolder();
                    }
                    int[] proteinValues = {(int) protein36, (int) protein37, (int) protein38, (int) protein39};
                    ValueHolder proteinHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(proteinHolder, proteinValues[week], protein, proteinHolder, week, 1)) {
                        proteinHolder = new ValueHolder();
                    }
                    int[] carboValues = {(int) carbs36, (int) carbs37, (int) carbs38, (int) carbs39};
                    ValueHolder carboHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(carboHolder, carboValues[week], carbohidrat, carboHolder, week, 1)) {
                        carboHolder = new ValueHolder();
                    }
                    int[] fiberValues = {(int) fiber36, (int) fiber37, (int) fiber38, (int) fiber39};
                    ValueHolder fiberHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fiberHolder, fiberValues[week], fiber, fiberHolder, week, 1)) {
                        fiberHolder = new ValueHolder();
                    }
                    int[] fatValues = {(int) fat36, (int) fat37, (int) fat38, (int) fat39};
                    ValueHolder fatHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fatHolder, fatValues[week], fatty, fatHolder, week, 1)) {
                        fatHolder = new ValueHolder();
                    }
                    int[] sugarValues = {(int) sugar36, (int) sugar37, (int) sugar38, (int) sugar39};
                    ValueHolder sugarHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(sugarHolder, sugarValues[week], suger, sugarHolder, week, 1)) {
                        sugarHolder = new ValueHolder();
                    }
                    int[] saltValues = {(int) salt36, (int) salt37, (int) salt38, (int) salt39};
                    ValueHolder saltHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(saltHolder, saltValues[week], salt, saltHolder, week, 1)) {
                        saltHolder = new ValueHolder();
                    }
                    int[] waterValues = {(int) water36, (int) water37, (int) water38, (int) water39};
                    ValueHolder waterHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(waterHolder, waterValues[week], water, waterHolder, week, 1)) {
                        waterHolder = new ValueHolder();
                    }
                    if (isTordevik) {
                        int[] earlyValues = {(int) bloodSugar36, (int) bloodSugar37, (int) bloodSugar38, (int) bloodSugar39};
                        ValueHolder earlyHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(earlyHolder, earlyValues[week], blood_suger_early, earlyHolder, week, 1)) {
                            earlyHolder = new ValueHolder();
                        }
                        int[] laterValues = {(int) longInsulin36, (int) longInsulin37, (int) longInsulin38, (int) longInsulin39};
                        ValueHolder laterHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(laterHolder, laterValues[week], blood_suger_later, laterHolder, week, 1)) {
                            laterHolder = new ValueHolder();
                        }
                        int[] eveningValues = {(int) shortInsulin36, (int) shortInsulin37, (int) shortInsulin38, (int) shortInsulin39};
                        ValueHolder eveningHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(eveningHolder, eveningValues[week], blood_suger_evening, eveningHolder, week, 1)) {
                            eveningHolder = new ValueHolder();
                        }
                    }
                    pageNo = 9;
                } else if (pgnum == 10) {
                    int[] caloryValues = {(int) calories40, (int) calories41, (int) calories42, (int) calories43};
                    ValueHolder caloryHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(caloryHolder, caloryValues[week], get_calory, caloryHolder, week, 1)) {
                        caloryHolder = new ValueHolder();
                    }
                    int[] burnValues = {(int) burnedEnergy40, (int) burnedEnergy41, (int) burnedEnergy42, (int) burnedEnergy43};
                    ValueHolder burnHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(burnHolder, burnValues[week], burn_energy, burnHolder, week, 1)) {
                        burnHolder = new ValueHolder();
                    }
                    int[] energyValues = {(int) (burnedEnergy40 + calories40), (int) (burnedEnergy41 + calories41),
                            (int) (burnedEnergy42 + calories42), (int) (burnedEnergy43 + calories43)};
                    ValueHolder energyHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(energyHolder, energyValues[week], energy, energyHolder, week, 1)) {
                        energyHolder = new ValueHolder();
                    }
                    int[] proteinValues = {(int) protein40, (int) protein41, (int) protein42, (int) protein43};
                    ValueHolder proteinHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(proteinHolder, proteinValues[week], protein, proteinHolder, week, 1)) {
                        proteinHolder = new ValueHolder();
                    }
                    int[] carboValues = {(int) carbs40, (int) carbs41, (int) carbs42, (int) carbs43};
                    ValueHolder carboHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(carboHolder, carboValues[week], carbohidrat, carboHolder, week, 1)) {
                        carboHolder = new ValueHolder();
                    }
                    int[] fiberValues = {(int) fiber40, (int) fiber41, (int) fiber42, (int) fiber43};
                    ValueHolder fiberHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fiberHolder, fiberValues[week], fiber, fiberHolder, week, 1)) {
                        fiberHolder = new ValueHolder();
                    }
                    int[] fatValues = {(int) fat40, (int) fat41, (int) fat42, (int) fat43};
                    ValueHolder fatHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fatHolder, fatValues[week], fatty, fatHolder, week, 1)) {
                        fatHolder = new ValueHolder();
                    }
                    int[] sugarValues = {(int) sugar40, (int) sugar41, (int) sugar42, (int) sugar43};
                    ValueHolder sugarHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(sugarHolder, sugarValues[week], suger, sugarHolder, week, 1)) {
                        sugarHolder = new ValueHolder();
                    }
                    int[] saltValues = {(int) salt40, (int) salt41, (int) salt42, (int) salt43};
                    ValueHolder saltHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(saltHolder, saltValues[week], salt, saltHolder, week, 1)) {
                        saltHolder = new ValueHolder();
                    }
                    int[] waterValues = {(int) water40, (int) water41, (int) water42, (int) water43};
                    ValueHolder waterHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(waterHolder, waterValues[week], water, waterHolder, week, 1)) {
                        waterHolder = new ValueHolder();
                    }
                    if (isTordevik) {
                        int[] earlyValues = {(int) bloodSugar40, (int) bloodSugar41, (int) bloodSugar42, (int) bloodSugar43};
                        ValueHolder earlyHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(earlyHolder, earlyValues[week], blood_suger_early, earlyHolder, week, 1)) {
                            earlyHolder = new ValueHolder();
                        }
                        int[] laterValues = {(int) longInsulin40, (int) longInsulin41, (int) longInsulin42, (int) longInsulin43};
                        ValueHolder laterHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(laterHolder, laterValues[week], blood_suger_later, laterHolder, week, 1)) {
                            laterHolder = new ValueHolder();
                        }
                        int[] eveningValues = {(int) shortInsulin40, (int) shortInsulin41, (int) shortInsulin42, (int) shortInsulin43};
                        ValueHolder eveningHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(eveningHolder, eveningValues[week], blood_suger_evening, eveningHolder, week, 1)) {
                            eveningHolder = new ValueHolder();
                        }
                    }
                    pageNo = 10;
                } else {
                    // A page number outside 0 to 11 leaves the labelled block without filling any
                    // list or changing pageItems. The runnable then still runs and draws empty
                    // series with whatever labels remain from earlier.
                    if (pgnum != 11) {
                        break fillLists;
                    }
                    int[] caloryValues = {(int) calories44, (int) calories45, (int) calories46, (int) calories47};
                    ValueHolder caloryHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(caloryHolder, caloryValues[week], get_calory, caloryHolder, week, 1)) {
                        caloryHolder = new ValueHolder();
                    }
                    int[] burnValues = {(int) burnedEnergy44, (int) burnedEnergy45, (int) burnedEnergy46, (int) burnedEnergy47};
                    ValueHolder burnHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(burnHolder, burnValues[week], burn_energy, burnHolder, week, 1)) {
                        burnHolder = new ValueHolder();
                    }
                    int[] energyValues = {(int) (burnedEnergy44 + calories44), (int) (burnedEnergy45 + calories45),
                            (int) (burnedEnergy46 + calories46), (int) (burnedEnergy47 + calories47)};
                    ValueHolder energyHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(energyHolder, energyValues[week], energy, energyHolder, week, 1)) {
                        energyHolder = new ValueHolder();
                    }
                    int[] proteinValues = {(int) protein44, (int) protein45, (int) protein46, (int) protein47};
                    ValueHolder proteinHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(proteinHolder, proteinValues[week], protein, proteinHolder, week, 1)) {
                        proteinHolder = new ValueHolder();
                    }
                    int[] carboValues = {(int) carbs44, (int) carbs45, (int) carbs46, (int) carbs47};
                    ValueHolder carboHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(carboHolder, carboValues[week], carbohidrat, carboHolder, week, 1)) {
                        carboHolder = new ValueHolder();
                    }
                    int[] fiberValues = {(int) fiber44, (int) fiber45, (int) fiber46, (int) fiber47};
                    ValueHolder fiberHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fiberHolder, fiberValues[week], fiber, fiberHolder, week, 1)) {
                        fiberHolder = new ValueHolder();
                    }
                    int[] fatValues = {(int) fat44, (int) fat45, (int) fat46, (int) fat47};
                    ValueHolder fatHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fatHolder, fatValues[week], fatty, fatHolder, week, 1)) {
                        fatHolder = new ValueHolder();
                    }
                    int[] sugarValues = {(int) sugar44, (int) sugar45, (int) sugar46, (int) sugar47};
                    ValueHolder sugarHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(sugarHolder, sugarValues[week], suger, sugarHolder, week, 1)) {
                        sugarHolder = new ValueHolder();
                    }
                    int[] saltValues = {(int) salt44, (int) salt45, (int) salt46, (int) salt47};
                    ValueHolder saltHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(saltHolder, saltValues[week], salt, saltHolder, week, 1)) {
                        saltHolder = new ValueHolder();
                    }
                    int[] waterValues = {(int) water44, (int) water45, (int) water46, (int) water47};
                    ValueHolder waterHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(waterHolder, waterValues[week], water, waterHolder, week, 1)) {
                        waterHolder = new ValueHolder();
                    }
                    if (isTordevik) {
                        int[] earlyValues = {(int) bloodSugar44, (int) bloodSugar45, (int) bloodSugar46, (int) bloodSugar47};
                        ValueHolder earlyHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(earlyHolder, earlyValues[week], blood_suger_early, earlyHolder, week, 1)) {
                            earlyHolder = new ValueHolder();
                        }
                        int[] laterValues = {(int) longInsulin44, (int) longInsulin45, (int) longInsulin46, (int) longInsulin47};
                        ValueHolder laterHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(laterHolder, laterValues[week], blood_suger_later, laterHolder, week, 1)) {
                            laterHolder = new ValueHolder();
                        }
                        int[] eveningValues = {(int) shortInsulin44, (int) shortInsulin45, (int) shortInsulin46, (int) shortInsulin47};
                        ValueHolder eveningHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(eveningHolder, eveningValues[week], blood_suger_evening, eveningHolder, week, 1)) {
                            eveningHolder = new ValueHolder();
                        }
                    }
                    pageNo = 11;
                }
                // pageNo is set in every branch that reaches this line. The only path that skips
                // an assignment breaks out of the block before getting here.
                this.pageItems = makeDateLabels(pageNo);
            }
        }
        Handler handler2;
        handler2 = this.handler;
        // These locals refer to the same list objects as the originals, not to copies. After
        // posting, the lists are modified only inside the runnable.
        final List<ValueHolder> get_calory2 = get_calory;
        final List<ValueHolder> burn_energy2 = burn_energy;
        final List<ValueHolder> energy2 = energy;
        final List<ValueHolder> protein2 = protein;
        final List<ValueHolder> fatty2 = fatty;
        final List<ValueHolder> carbohidrat2 = carbohidrat;
        final List<ValueHolder> fiber2 = fiber;
        final List<ValueHolder> salt2 = salt;
        final List<ValueHolder> suger2 = suger;
        final List<ValueHolder> water2 = water;
        final List<ValueHolder> blood_suger_early2 = blood_suger_early;
        final List<ValueHolder> blood_suger_later2 = blood_suger_later;
        final List<ValueHolder> blood_suger_evening2 = blood_suger_evening;
        // The drawing runs through handler, which is bound to the looper of the thread that
        // created this object. Reversing, negating and drawing all happen there, after buildReport
        // has returned.
        handler2.post(new Runnable() {

            @Override
            public void run() {
                final List<String> labels;
                labels = new ArrayList<>();
                // pageItems is read when the runnable runs, not when buildReport posted it. If
                // buildReport runs again before this runnable, the newer labels are shown. With
                // five items or fewer, the labels stay empty and both date texts keep their
                // previous values.
                if (pageItems.size() > 5) {
                    // Index 5 is used as the start of the range and index 0 as its end. Indices 1
                    // to 4 become the four week labels.
                    dateFromText.setText(pageItems.get(5));
                    dateUntilText.setText(pageItems.get(0));
                    for (int i = 1; i < 5; i++) {
                        labels.add(pageItems.get(i));
                    }
                }

                for (int i = 0; i < burn_energy2.size(); i++){
                    // Burned energy is negated only here, after the energy sums were built from
                    // the positive values. The energy series therefore never includes this sign
                    // flip. The holders are changed in place, so any other reference to these
                    // lists also sees negative values.
                    burn_energy2.get(i).value = burn_energy2.get(i).value * -1;
                }

                // The labels and every data list are reversed together so each week's value stays
                // aligned with its label. Reversing only one side would shift the labels against
                // the bars.
                Collections.reverse(labels);
                Collections.reverse(get_calory2);
                Collections.reverse(burn_energy2);
                Collections.reverse(energy2);
                Collections.reverse(protein2);
                Collections.reverse(fatty2);
                Collections.reverse(carbohidrat2);
                Collections.reverse(fiber2);
                Collections.reverse(salt2);
                Collections.reverse(suger2);
                Collections.reverse(water2);
                // The blood sugar lists are filled only when isTordevik is true, so otherwise they
                // are empty. If isTordevik changes between filling the lists and running this
                // runnable, those lists may be reversed or drawn while empty.
                if (isTordevik) {
                    Collections.reverse(blood_suger_early2);
                    Collections.reverse(blood_suger_later2);
                    Collections.reverse(blood_suger_evening2);
                }

                // The value "mile" selects the bar charts. Any other value draws the matching line
                // charts instead.
                if (chartType.equals("mile")) {
                    drawBarChart(Reports.this, get_calory2, labels, getCaloryBarChart, "نمودار هفتگی", "haftegi");
                    drawBarChart(Reports.this, burn_energy2, labels, burnEnergyBarChart, "نمودار هفتگی", "haftegi");
                    drawBarChart(Reports.this, energy2, labels, barayandBarChart, "نمودار هفتگی", "haftegi");
                    drawBarChart(Reports.this, protein2, labels, proteinBarChart, "نمودار هفتگی", "haftegi");
                    drawBarChart(Reports.this, fatty2, labels, charbiBarChart, "نمودار هفتگی", "haftegi");
                    drawBarChart(Reports.this, carbohidrat2, labels, carboBarChart, "نمودار هفتگی", "haftegi");
                    drawBarChart(Reports.this, fiber2, labels, fibrBarChart, "نمودار هفتگی", "haftegi");
                    drawBarChart(Reports.this, salt2, labels, saltBarChart, "نمودار هفتگی", "haftegi");
                    drawBarChart(Reports.this, suger2, labels, sugerBarChart, "نمودار هفتگی", "haftegi");
                    drawBarChart(Reports.this, water2, labels, waterBarChart, "نمودار هفتگی", "haftegi");
                    if (isTordevik) {
                        drawBarChart(Reports.this, blood_suger_early2, labels, bloadSugerBarChart, "نمودار هفتگی", "haftegi");
                        drawBarChart(Reports.this, blood_suger_later2, labels, bolandAsarBarChart, "نمودار هفتگی", "haftegi");
                        drawBarChart(Reports.this, blood_suger_evening2, labels, koltahAsarBarChart, "نمودار هفتگی", "haftegi");
                    }
                } else {
                    drawLineChart(Reports.this, get_calory2, labels, getCaloryLineChart, "نمودار هفتگی", "haftegi");
                    drawLineChart(Reports.this, burn_energy2, labels, burnEnergyLineChart, "نمودار هفتگی", "haftegi");
                    drawLineChart(Reports.this, energy2, labels, barayandLineChart, "نمودار هفتگی", "haftegi");
                    drawLineChart(Reports.this, protein2, labels, proteinLineChart, "نمودار هفتگی", "haftegi");
                    drawLineChart(Reports.this, fatty2, labels, charbiLineChart, "نمودار هفتگی", "haftegi");
                    drawLineChart(Reports.this, carbohidrat2, labels, carboLineChart, "نمودار هفتگی", "haftegi");
                    drawLineChart(Reports.this, fiber2, labels, fibrLineChart, "نمودار هفتگی", "haftegi");
                    drawLineChart(Reports.this, salt2, labels, saltLineChart, "نمودار هفتگی", "haftegi");
                    // In line mode the sugar series goes to mahaneLineChart, while in bar mode it
                    // goes to sugerBarChart.
                    drawLineChart(Reports.this, suger2, labels, mahaneLineChart, "نمودار هفتگی", "haftegi");
                    drawLineChart(Reports.this, water2, labels, waterLineChart, "نمودار هفتگی", "haftegi");
                    if (isTordevik) {
                        drawLineChart(Reports.this, blood_suger_early2, labels, bloadSugerLineChart, "نمودار هفتگی", "haftegi");
                        drawLineChart(Reports.this, blood_suger_later2, labels, bolandAsarLineChart, "نمودار هفتگی", "haftegi");
                        drawLineChart(Reports.this, blood_suger_evening2, labels, koltahAsarLineChart, "نمودار هفتگی", "haftegi");
                    }
                }
                // The chart layouts are switched, the progress bar is hidden and isLoading is
                // cleared only after every chart is drawn. Scrolling is re-enabled last.
                chartLayoutB.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.GONE);
                chartLayoutA.setVisibility(View.GONE);
                isLoading = false;
                updateChartVisibility(Reports.this, "haftegi");
                mainScroll.setClickable(true);
            }
        });

    }

    public List<String> headerTexts = new ArrayList<>();
    public List<FruitProfile> fruitProfiles = new ArrayList<>();
    public CardView headerCard;
    public ImageView fourthIcon;
    /**
     * Whether the accumulator block holds the sums of the monthly (dataLoaded), weekly
     * (firstOffset) or daily (secondOffset) loader. A loader sums only while its own flag is 0,
     * and on summing it sets its flag and clears the other two, since reset() has dropped their
     * sums.
     */
    public int dataLoaded = 0, firstOffset = 0, secondOffset = 0;
    public float month0Intake = 0, month0Burned = 0, month0Protein = 0, month0Carbs = 0, firstValue = 0, secondValue = 0, month0Sugar = 0, month0Salt = 0, maxValue = 0, month0BloodSugar = 0, month0LongInsulin = 0, month0ShortInsulin = 0,
            minValue = 0, month1Burned = 0, month1Protein = 0, averageValue = 0, month1Fiber = 0, month1Fat = 0, month1Sugar = 0, month1Salt = 0, month1Water = 0, month1BloodSugar = 0, month1LongInsulin = 0, month1ShortInsulin = 0,
            month2Intake = 0, month2Burned = 0, month2Protein = 0, month2Carbs = 0, month2Fiber = 0, month2Fat = 0, month2Sugar = 0, month2Salt = 0, month2Water = 0, month2BloodSugar = 0, month2LongInsulin = 0, month2ShortInsulin = 0,
            month3Intake = 0, month3Burned = 0, month3Protein = 0, month3Carbs = 0, month3Fiber = 0, month3Fat = 0, month3Sugar = 0, month3Salt = 0, month3Water = 0, month3BloodSugar = 0, month3LongInsulin = 0, month3ShortInsulin = 0,
            month4Intake = 0, month4Burned = 0, month4Protein = 0, month4Carbs = 0, month4Fiber = 0, month4Fat = 0, month4Sugar = 0, month4Salt = 0, month4Water = 0, month4BloodSugar = 0, month4LongInsulin = 0, month4ShortInsulin = 0,
            month5Intake = 0, month5Burned = 0, month5Protein = 0, month5Carbs = 0, month5Fiber = 0, month5Fat = 0, month5Sugar = 0, month5Salt = 0, month5Water = 0, month5BloodSugar = 0, month5LongInsulin = 0, month5ShortInsulin = 0,
            month6Intake = 0, month6Burned = 0, month6Protein = 0, month6Carbs = 0, month6Fiber = 0, month6Fat = 0, month6Sugar = 0, month6Salt = 0, month6Water = 0, month6BloodSugar = 0, month6LongInsulin = 0, month6ShortInsulin = 0,
            month7Intake = 0, month7Burned = 0, month7Protein = 0, month7Carbs = 0, month7Fiber = 0, month7Fat = 0, month7Sugar = 0, month7Salt = 0, month7Water = 0, month7BloodSugar = 0, month7LongInsulin = 0, month7ShortInsulin = 0,
            month8Intake = 0, month8Burned = 0;

    // Sums the records of every month once, then fills the six months of the given page into the charts.
    public final void loadMonthlyReport(List list, int page) {
        // Dropping any queued run first means only the most recent request builds the charts, so
        // rapid page changes do not stack up work on the handler.
        handler.removeCallbacks(pendingTask);
        pendingTask = new Runnable() {
            @Override
            public void run() {
                // The totals for all 36 months are summed only while dataLoaded is 0. Later calls
                // for another page skip the database reads and reuse the stored sums. Whatever
                // sets dataLoaded back to 0 must also zero every accumulator first, or the new
                // sums are added on top of the old ones.
                if (dataLoaded == 0) {
                    // The reset runs before any summing, so the accumulators start from the state
                    // that reset leaves them in.
                    Reports.reset(Reports.this);
                    finished = false;
                    fruitProfiles.clear();
                    // Records are read for the user id held in pageIndex. The per-date counting
                    // below compares each row only with the row before it, so it depends on rows
                    // for the same date arriving next to each other.
                    fruitProfiles = appStateHelper.getByUserId(pageIndex);
                    int positiveCount = 0;
                    int negativeCount = 0;
                    int negativeRepeated = 0;
                    int positiveRepeated = 0;
                    // A date's intake is counted once and its burned side is counted once, however
                    // many rows it has. For example, three positive rows on one date add all three
                    // calorie amounts to the month total but add 1 to the intake count and
                    // register one intake day.
                    for (int s = 0; s < fruitProfiles.size(); s++) {
                        // The first row has no previous row to compare with, so the flags start
                        // from zero, just as they do when the date changes.
                        if (s > 0) {
                            float t = fruitProfiles.get(s).getAmount();
                            if (fruitProfiles.get(s).getDate().equals(fruitProfiles.get(s - 1).getDate())) {
                                // further rows of the same date are not counted again
                                if (t > 0 && positiveCount > 0) {
                                    positiveRepeated = 1;
                                } else {
                                    if (t < 0 && negativeCount > 0) {
                                        negativeRepeated = 1;
                                    }
                                }
                            } else {
                                positiveCount = 0;
                                negativeCount = 0;
                                negativeRepeated = 0;
                                positiveRepeated = 0;
                            }
                        } else {
                            positiveCount = 0;
                            negativeCount = 0;
                            negativeRepeated = 0;
                            positiveRepeated = 0;
                        }
                        // A row goes to the first month key its date contains, tried in order from
                        // 0 to 35. Every key up to the matching one is read, so a date that
                        // matches no key reads all 36 entries. The list must therefore hold at
                        // least 36 keys. Rows that match none are ignored.
                        if (fruitProfiles.get(s).getDate().contains((CharSequence) list.get(0))) {
                            // An amount of exactly zero is not greater than zero, so it falls into
                            // the burned branch along with negative amounts.
                            if (fruitProfiles.get(s).getAmount() > 0) {
                                month0Intake = UiHelpers.addCalories(fruitProfiles.get(s), month0Intake);
                                if (positiveRepeated == 0) {
                                    month0IntakeCount++;
                                    Reports.registerIntakeDay(Reports.this, 0);
                                    positiveCount++;
                                }
                            } else {
                                month0Burned = UiHelpers.addCalories(fruitProfiles.get(s), month0Burned);
                                if (negativeRepeated == 0) {
                                    month0BurnedCount++;
                                    negativeCount++;
                                }
                            }
                            // The nutrient totals are added for both positive and non-positive
                            // rows, so rows on the burned side also feed protein, carbs, fiber,
                            // fat, sugar and salt.
                            month0Protein = UiHelpers.addProtein(fruitProfiles.get(s), month0Protein);
                            month0Carbs = UiHelpers.addCarbs(fruitProfiles.get(s), month0Carbs);
                            firstValue = UiHelpers.addFiber(fruitProfiles.get(s), firstValue);
                            secondValue = UiHelpers.addFat(fruitProfiles.get(s), secondValue);
                            month0Sugar = UiHelpers.addSugar(fruitProfiles.get(s), month0Sugar);
                            month0Salt = UiHelpers.addSalt(fruitProfiles.get(s), month0Salt);
                        } else if (fruitProfiles.get(s).getDate().contains((CharSequence) list.get(1))) {
                            if (fruitProfiles.get(s).getAmount() > 0) {
                                minValue = UiHelpers.addCalories(fruitProfiles.get(s), minValue);
                                if (positiveRepeated == 0) {
                                    count13++;
                                    Reports.registerIntakeDay(Reports.this, 1);
                                    positiveCount++;
                                }
                            } else {
                                month1Burned = UiHelpers.addCalories(fruitProfiles.get(s), month1Burned);
                                if (negativeRepeated == 0) {
                                    month1BurnedCount++;
                                    negativeCount++;
                                }
                            }
                            month1Protein = UiHelpers.addProtein(fruitProfiles.get(s), month1Protein);
                            averageValue = UiHelpers.addCarbs(fruitProfiles.get(s), averageValue);
                            month1Fiber = UiHelpers.addFiber(fruitProfiles.get(s), month1Fiber);
                            month1Fat = UiHelpers.addFat(fruitProfiles.get(s), month1Fat);
                            month1Sugar = UiHelpers.addSugar(fruitProfiles.get(s), month1Sugar);
                            month1Salt = UiHelpers.addSalt(fruitProfiles.get(s), month1Salt);
                        } else if (fruitProfiles.get(s).getDate().contains((CharSequence) list.get(2))) {
                            if (fruitProfiles.get(s).getAmount() > 0) {
                                month2Intake = UiHelpers.addCalories(fruitProfiles.get(s), month2Intake);
                                if (positiveRepeated == 0) {
                                    month2IntakeCount++;
                                    Reports.registerIntakeDay(Reports.this, 2);
                                    positiveCount++;
                                }
                            } else {
                                month2Burned = UiHelpers.addCalories(fruitProfiles.get(s), month2Burned);
                                if (negativeRepeated == 0) {
                                    month2BurnedCount++;
                                    negativeCount++;
                                }
                            }
                            month2Protein = UiHelpers.addProtein(fruitProfiles.get(s), month2Protein);
                            month2Carbs = UiHelpers.addCarbs(fruitProfiles.get(s), month2Carbs);
                            month2Fiber = UiHelpers.addFiber(fruitProfiles.get(s), month2Fiber);
                            month2Fat = UiHelpers.addFat(fruitProfiles.get(s), month2Fat);
                            month2Sugar = UiHelpers.addSugar(fruitProfiles.get(s), month2Sugar);
                            month2Salt = UiHelpers.addSalt(fruitProfiles.get(s), month2Salt);
                        } else if (fruitProfiles.get(s).getDate().contains((CharSequence) list.get(3))) {
                            if (fruitProfiles.get(s).getAmount() > 0) {
                                month3Intake = UiHelpers.addCalories(fruitProfiles.get(s), month3Intake);
                                if (positiveRepeated == 0) {
                                    month3IntakeCount++;
                                    Reports.registerIntakeDay(Reports.this, 3);
                                    positiveCount++;
                                }
                            } else {
                                month3Burned = UiHelpers.addCalories(fruitProfiles.get(s), month3Burned);
                                if (negativeRepeated == 0) {
                                    month3BurnedCount++;
                                    negativeCount++;
                                }
                            }
                            month3Protein = UiHelpers.addProtein(fruitProfiles.get(s), month3Protein);
                            month3Carbs = UiHelpers.addCarbs(fruitProfiles.get(s), month3Carbs);
                            month3Fiber = UiHelpers.addFiber(fruitProfiles.get(s), month3Fiber);
                            month3Fat = UiHelpers.addFat(fruitProfiles.get(s), month3Fat);
                            month3Sugar = UiHelpers.addSugar(fruitProfiles.get(s), month3Sugar);
                            month3Salt = UiHelpers.addSalt(fruitProfiles.get(s), month3Salt);
                        } else if (fruitProfiles.get(s).getDate().contains((CharSequence) list.get(4))) {
                            if (fruitProfiles.get(s).getAmount() > 0) {
                                month4Intake = UiHelpers.addCalories(fruitProfiles.get(s), month4Intake);
                                if (positiveRepeated == 0) {
                                    month4IntakeCount++;
                                    Reports.registerIntakeDay(Reports.this, 4);
                                    positiveCount++;
                                }
                            } else {
                                month4Burned = UiHelpers.addCalories(fruitProfiles.get(s), month4Burned);
                                if (negativeRepeated == 0) {
                                    month4BurnedCount++;
                                    negativeCount++;
                                }
                            }
                            month4Protein = UiHelpers.addProtein(fruitProfiles.get(s), month4Protein);
                            month4Carbs = UiHelpers.addCarbs(fruitProfiles.get(s), month4Carbs);
                            month4Fiber = UiHelpers.addFiber(fruitProfiles.get(s), month4Fiber);
                            month4Fat = UiHelpers.addFat(fruitProfiles.get(s), month4Fat);
                            month4Sugar = UiHelpers.addSugar(fruitProfiles.get(s), month4Sugar);
                            month4Salt = UiHelpers.addSalt(fruitProfiles.get(s), month4Salt);
                        } else if (fruitProfiles.get(s).getDate().contains((CharSequence) list.get(5))) {
                            if (fruitProfiles.get(s).getAmount() > 0) {
                                month5Intake = UiHelpers.addCalories(fruitProfiles.get(s), month5Intake);
                                if (positiveRepeated == 0) {
                                    month5IntakeCount++;
                                    Reports.registerIntakeDay(Reports.this, 5);
                                    positiveCount++;
                                }
                            } else {
                                month5Burned = UiHelpers.addCalories(fruitProfiles.get(s), month5Burned);
                                if (negativeRepeated == 0) {
                                    month5BurnedCount++;
                                    negativeCount++;
                                }
                            }
                            month5Protein = UiHelpers.addProtein(fruitProfiles.get(s), month5Protein);
                            month5Carbs = UiHelpers.addCarbs(fruitProfiles.get(s), month5Carbs);
                            month5Fiber = UiHelpers.addFiber(fruitProfiles.get(s), month5Fiber);
                            month5Fat = UiHelpers.addFat(fruitProfiles.get(s), month5Fat);
                            month5Sugar = UiHelpers.addSugar(fruitProfiles.get(s), month5Sugar);
                            month5Salt = UiHelpers.addSalt(fruitProfiles.get(s), month5Salt);
                        } else if (fruitProfiles.get(s).getDate().contains((CharSequence) list.get(6))) {
                            if (fruitProfiles.get(s).getAmount() > 0) {
                                month6Intake = UiHelpers.addCalories(fruitProfiles.get(s), month6Intake);
                                if (positiveRepeated == 0) {
                                    month6IntakeCount++;
                                    Reports.registerIntakeDay(Reports.this, 6);
                                    positiveCount++;
                                }
                            } else {
                                month6Burned = UiHelpers.addCalories(fruitProfiles.get(s), month6Burned);
                                if (negativeRepeated == 0) {
                                    month6BurnedCount++;
                                    negativeCount++;
                                }
                            }
                            month6Protein = UiHelpers.addProtein(fruitProfiles.get(s), month6Protein);
                            month6Carbs = UiHelpers.addCarbs(fruitProfiles.get(s), month6Carbs);
                            month6Fiber = UiHelpers.addFiber(fruitProfiles.get(s), month6Fiber);
                            month6Fat = UiHelpers.addFat(fruitProfiles.get(s), month6Fat);
                            month6Sugar = UiHelpers.addSugar(fruitProfiles.get(s), month6Sugar);
                            month6Salt = UiHelpers.addSalt(fruitProfiles.get(s), month6Salt);
                        } else if (fruitProfiles.get(s).getDate().contains((CharSequence) list.get(7))) {
                            if (fruitProfiles.get(s).getAmount() > 0) {
                                month7Intake = UiHelpers.addCalories(fruitProfiles.get(s), month7Intake);
                                if (positiveRepeated == 0) {
                                    month7IntakeCount++;
                                    Reports.registerIntakeDay(Reports.this, 7);
                                    positiveCount++;
                                }
                            } else {
                                month7Burned = UiHelpers.addCalories(fruitProfiles.get(s), month7Burned);
                                if (negativeRepeated == 0) {
                                    month7BurnedCount++;
                                    negativeCount++;
                                }
                            }
                            month7Protein = UiHelpers.addProtein(fruitProfiles.get(s), month7Protein);
                            month7Carbs = UiHelpers.addCarbs(fruitProfiles.get(s), month7Carbs);
                            month7Fiber = UiHelpers.addFiber(fruitProfiles.get(s), month7Fiber);
                            month7Fat = UiHelpers.addFat(fruitProfiles.get(s), month7Fat);
                            month7Sugar = UiHelpers.addSugar(fruitProfiles.get(s), month7Sugar);
                            month7Salt = UiHelpers.addSalt(fruitProfiles.get(s), month7Salt);
                        } else if (fruitProfiles.get(s).getDate().contains((CharSequence) list.get(8))) {
                            if (fruitProfiles.get(s).getAmount() > 0) {
                                month8Intake = UiHelpers.addCalories(fruitProfiles.get(s), month8Intake);
                                if (positiveRepeated == 0) {
                                    month8IntakeCount++;
                                    Reports.registerIntakeDay(Reports.this, 8);
                                    positiveCount++;
                                }
                            } else {
                                month8Burned = UiHelpers.addCalories(fruitProfiles.get(s), month8Burned);
                                if (negativeRepeated == 0) {
                                    month8BurnedCount++;
                                    negativeCount++;
                                }
                            }
                            month8Protein = UiHelpers.addProtein(fruitProfiles.get(s), month8Protein);
                            month8Carbs = UiHelpers.addCarbs(fruitProfiles.get(s), month8Carbs);
                            month8Fiber = UiHelpers.addFiber(fruitProfiles.get(s), month8Fiber);
                            month8Fat = UiHelpers.addFat(fruitProfiles.get(s), month8Fat);
                            month8Sugar = UiHelpers.addSugar(fruitProfiles.get(s), month8Sugar);
                            month8Salt = UiHelpers.addSalt(fruitProfiles.get(s), month8Salt);
                        } else if (fruitProfiles.get(s).getDate().contains((CharSequence) list.get(9))) {
                            if (fruitProfiles.get(s).getAmount() > 0) {
                                month9Intake = UiHelpers.addCalories(fruitProfiles.get(s), month9Intake);
                                if (positiveRepeated == 0) {
                                    month9IntakeCount++;
                                    Reports.registerIntakeDay(Reports.this, 9);
                                    positiveCount++;
                                }
                            } else {
                                month9Burned = UiHelpers.addCalories(fruitProfiles.get(s), month9Burned);
                                if (negativeRepeated == 0) {
                                    month9BurnedCount++;
                                    negativeCount++;
                                }
                            }
                            month9Protein = UiHelpers.addProtein(fruitProfiles.get(s), month9Protein);
                            month9Carbs = UiHelpers.addCarbs(fruitProfiles.get(s), month9Carbs);
                            month9Fiber = UiHelpers.addFiber(fruitProfiles.get(s), month9Fiber);
                            month9Fat = UiHelpers.addFat(fruitProfiles.get(s), month9Fat);
                            month9Sugar = UiHelpers.addSugar(fruitProfiles.get(s), month9Sugar);
                            month9Salt = UiHelpers.addSalt(fruitProfiles.get(s), month9Salt);
                        } else if (fruitProfiles.get(s).getDate().contains((CharSequence) list.get(10))) {
                            if (fruitProfiles.get(s).getAmount() > 0) {
                                month10Intake = UiHelpers.addCalories(fruitProfiles.get(s), month10Intake);
                                if (positiveRepeated == 0) {
                                    month10IntakeCount++;
                                    Reports.registerIntakeDay(Reports.this, 10);
                                    positiveCount++;
                                }
                            } else {
                                month10Burned = UiHelpers.addCalories(fruitProfiles.get(s), month10Burned);
                                if (negativeRepeated == 0) {
                                    month10BurnedCount++;
                                    negativeCount++;
                                }
                            }
                            month10Protein = UiHelpers.addProtein(fruitProfiles.get(s), month10Protein);
                            month10Carbs = UiHelpers.addCarbs(fruitProfiles.get(s), month10Carbs);
                            month10Fiber = UiHelpers.addFiber(fruitProfiles.get(s), month10Fiber);
                            month10Fat = UiHelpers.addFat(fruitProfiles.get(s), month10Fat);
                            month10Sugar = UiHelpers.addSugar(fruitProfiles.get(s), month10Sugar);
                            month10Salt = UiHelpers.addSalt(fruitProfiles.get(s), month10Salt);
                        } else if (fruitProfiles.get(s).getDate().contains((CharSequence) list.get(11))) {
                            if (fruitProfiles.get(s).getAmount() > 0) {
                                month11Intake = UiHelpers.addCalories(fruitProfiles.get(s), month11Intake);
                                if (positiveRepeated == 0) {
                                    month11IntakeCount++;
                                    Reports.registerIntakeDay(Reports.this, 11);
                                    positiveCount++;
                                }
                            } else {
                                month11Burned = UiHelpers.addCalories(fruitProfiles.get(s), month11Burned);
                                if (negativeRepeated == 0) {
                                    month11BurnedCount++;
                                    negativeCount++;
                                }
                            }
                            month11Protein = UiHelpers.addProtein(fruitProfiles.get(s), month11Protein);
                            month11Carbs = UiHelpers.addCarbs(fruitProfiles.get(s), month11Carbs);
                            month11Fiber = UiHelpers.addFiber(fruitProfiles.get(s), month11Fiber);
                            month11Fat = UiHelpers.addFat(fruitProfiles.get(s), month11Fat);
                            month11Sugar = UiHelpers.addSugar(fruitProfiles.get(s), month11Sugar);
                            month11Salt = UiHelpers.addSalt(fruitProfiles.get(s), month11Salt);
                        } else if (fruitProfiles.get(s).getDate().contains((CharSequence) list.get(12))) {
                            if (fruitProfiles.get(s).getAmount() > 0) {
                                month12Intake = UiHelpers.addCalories(fruitProfiles.get(s), month12Intake);
                                if (positiveRepeated == 0) {
                                    month12IntakeCount++;
                                    Reports.registerIntakeDay(Reports.this, 12);
                                    positiveCount++;
                                }
                            } else {
                                month12Burned = UiHelpers.addCalories(fruitProfiles.get(s), month12Burned);
                                if (negativeRepeated == 0) {
                                    month12BurnedCount++;
                                    negativeCount++;
                                }
                            }
                            month12Protein = UiHelpers.addProtein(fruitProfiles.get(s), month12Protein);
                            month12Carbs = UiHelpers.addCarbs(fruitProfiles.get(s), month12Carbs);
                            month12Fiber = UiHelpers.addFiber(fruitProfiles.get(s), month12Fiber);
                            month12Fat = UiHelpers.addFat(fruitProfiles.get(s), month12Fat);
                            month12Sugar = UiHelpers.addSugar(fruitProfiles.get(s), month12Sugar);
                            month12Salt = UiHelpers.addSalt(fruitProfiles.get(s), month12Salt);
                        } else if (fruitProfiles.get(s).getDate().contains((CharSequence) list.get(13))) {
                            if (fruitProfiles.get(s).getAmount() > 0) {
                                month13Intake = UiHelpers.addCalories(fruitProfiles.get(s), month13Intake);
                                if (positiveRepeated == 0) {
                                    month13IntakeCount++;
                                    Reports.registerIntakeDay(Reports.this, 13);
                                    positiveCount++;
                                }
                            } else {
                                month13Burned = UiHelpers.addCalories(fruitProfiles.get(s), month13Burned);
                                if (negativeRepeated == 0) {
                                    month13BurnedCount++;
                                    negativeCount++;
                                }
                            }
                            month13Protein = UiHelpers.addProtein(fruitProfiles.get(s), month13Protein);
                            month13Carbs = UiHelpers.addCarbs(fruitProfiles.get(s), month13Carbs);
                            month13Fiber = UiHelpers.addFiber(fruitProfiles.get(s), month13Fiber);
                            month13Fat = UiHelpers.addFat(fruitProfiles.get(s), month13Fat);
                            month13Sugar = UiHelpers.addSugar(fruitProfiles.get(s), month13Sugar);
                            month13Salt = UiHelpers.addSalt(fruitProfiles.get(s), month13Salt);
                        } else if (fruitProfiles.get(s).getDate().contains((CharSequence) list.get(14))) {
                            if (fruitProfiles.get(s).getAmount() > 0) {
                                month14Intake = UiHelpers.addCalories(fruitProfiles.get(s), month14Intake);
                                if (positiveRepeated == 0) {
                                    month14IntakeCount++;
                                    Reports.registerIntakeDay(Reports.this, 14);
                                    positiveCount++;
                                }
                            } else {
                                month14Burned = UiHelpers.addCalories(fruitProfiles.get(s), month14Burned);
                                if (negativeRepeated == 0) {
                                    month14BurnedCount++;
                                    negativeCount++;
                                }
                            }
                            month14Protein = UiHelpers.addProtein(fruitProfiles.get(s), month14Protein);
                            month14Carbs = UiHelpers.addCarbs(fruitProfiles.get(s), month14Carbs);
                            month14Fiber = UiHelpers.addFiber(fruitProfiles.get(s), month14Fiber);
                            month14Fat = UiHelpers.addFat(fruitProfiles.get(s), month14Fat);
                            month14Sugar = UiHelpers.addSugar(fruitProfiles.get(s), month14Sugar);
                            month14Salt = UiHelpers.addSalt(fruitProfiles.get(s), month14Salt);
                        } else if (fruitProfiles.get(s).getDate().contains((CharSequence) list.get(15))) {
                            if (fruitProfiles.get(s).getAmount() > 0) {
                                month15Intake = UiHelpers.addCalories(fruitProfiles.get(s), month15Intake);
                                if (positiveRepeated == 0) {
                                    month15IntakeCount++;
                                    Reports.registerIntakeDay(Reports.this, 15);
                                    positiveCount++;
                                }
                            } else {
                                month15Burned = UiHelpers.addCalories(fruitProfiles.get(s), month15Burned);
                                if (negativeRepeated == 0) {
                                    month15BurnedCount++;
                                    negativeCount++;
                                }
                            }
                            month15Protein = UiHelpers.addProtein(fruitProfiles.get(s), month15Protein);
                            month15Carbs = UiHelpers.addCarbs(fruitProfiles.get(s), month15Carbs);
                            month15Fiber = UiHelpers.addFiber(fruitProfiles.get(s), month15Fiber);
                            month15Fat = UiHelpers.addFat(fruitProfiles.get(s), month15Fat);
                            month15Sugar = UiHelpers.addSugar(fruitProfiles.get(s), month15Sugar);
                            month15Salt = UiHelpers.addSalt(fruitProfiles.get(s), month15Salt);
                        } else if (fruitProfiles.get(s).getDate().contains((CharSequence) list.get(16))) {
                            if (fruitProfiles.get(s).getAmount() > 0) {
                                month16Intake = UiHelpers.addCalories(fruitProfiles.get(s), month16Intake);
                                if (positiveRepeated == 0) {
                                    month16IntakeCount++;
                                    Reports.registerIntakeDay(Reports.this, 16);
                                    positiveCount++;
                                }
                            } else {
                                month16Burned = UiHelpers.addCalories(fruitProfiles.get(s), month16Burned);
                                if (negativeRepeated == 0) {
                                    month16BurnedCount++;
                                    negativeCount++;
                                }
                            }
                            month16Protein = UiHelpers.addProtein(fruitProfiles.get(s), month16Protein);
                            month16Carbs = UiHelpers.addCarbs(fruitProfiles.get(s), month16Carbs);
                            month16Fiber = UiHelpers.addFiber(fruitProfiles.get(s), month16Fiber);
                            month16Fat = UiHelpers.addFat(fruitProfiles.get(s), month16Fat);
                            month16Sugar = UiHelpers.addSugar(fruitProfiles.get(s), month16Sugar);
                            month16Salt = UiHelpers.addSalt(fruitProfiles.get(s), month16Salt);
                        } else if (fruitProfiles.get(s).getDate().contains((CharSequence) list.get(17))) {
                            if (fruitProfiles.get(s).getAmount() > 0) {
                                month17Intake = UiHelpers.addCalories(fruitProfiles.get(s), month17Intake);
                                if (positiveRepeated == 0) {
                                    month17IntakeCount++;
                                    Reports.registerIntakeDay(Reports.this, 17);
                                    positiveCount++;
                                }
                            } else {
                                month17Burned = UiHelpers.addCalories(fruitProfiles.get(s), month17Burned);
                                if (negativeRepeated == 0) {
                                    month17BurnedCount++;
                                    negativeCount++;
                                }
                            }
                            month17Protein = UiHelpers.addProtein(fruitProfiles.get(s), month17Protein);
                            month17Carbs = UiHelpers.addCarbs(fruitProfiles.get(s), month17Carbs);
                            month17Fiber = UiHelpers.addFiber(fruitProfiles.get(s), month17Fiber);
                            month17Fat = UiHelpers.addFat(fruitProfiles.get(s), month17Fat);
                            month17Sugar = UiHelpers.addSugar(fruitProfiles.get(s), month17Sugar);
                            month17Salt = UiHelpers.addSalt(fruitProfiles.get(s), month17Salt);
                        } else if (fruitProfiles.get(s).getDate().contains((CharSequence) list.get(18))) {
                            if (fruitProfiles.get(s).getAmount() > 0) {
                                month18Intake = UiHelpers.addCalories(fruitProfiles.get(s), month18Intake);
                                if (positiveRepeated == 0) {
                                    month18IntakeCount++;
                                    Reports.registerIntakeDay(Reports.this, 18);
                                    positiveCount++;
                                }
                            } else {
                                month18Burned = UiHelpers.addCalories(fruitProfiles.get(s), month18Burned);
                                if (negativeRepeated == 0) {
                                    month18BurnedCount++;
                                    negativeCount++;
                                }
                            }
                            month18Protein = UiHelpers.addProtein(fruitProfiles.get(s), month18Protein);
                            month18Carbs = UiHelpers.addCarbs(fruitProfiles.get(s), month18Carbs);
                            month18Fiber = UiHelpers.addFiber(fruitProfiles.get(s), month18Fiber);
                            month18Fat = UiHelpers.addFat(fruitProfiles.get(s), month18Fat);
                            month18Sugar = UiHelpers.addSugar(fruitProfiles.get(s), month18Sugar);
                            month18Salt = UiHelpers.addSalt(fruitProfiles.get(s), month18Salt);
                        } else if (fruitProfiles.get(s).getDate().contains((CharSequence) list.get(19))) {
                            if (fruitProfiles.get(s).getAmount() > 0) {
                                month19Intake = UiHelpers.addCalories(fruitProfiles.get(s), month19Intake);
                                if (positiveRepeated == 0) {
                                    month19IntakeCount++;
                                    Reports.registerIntakeDay(Reports.this, 19);
                                    positiveCount++;
                                }
                            } else {
                                month19Burned = UiHelpers.addCalories(fruitProfiles.get(s), month19Burned);
                                if (negativeRepeated == 0) {
                                    month19BurnedCount++;
                                    negativeCount++;
                                }
                            }
                            month19Protein = UiHelpers.addProtein(fruitProfiles.get(s), month19Protein);
                            month19Carbs = UiHelpers.addCarbs(fruitProfiles.get(s), month19Carbs);
                            month19Fiber = UiHelpers.addFiber(fruitProfiles.get(s), month19Fiber);
                            month19Fat = UiHelpers.addFat(fruitProfiles.get(s), month19Fat);
                            month19Sugar = UiHelpers.addSugar(fruitProfiles.get(s), month19Sugar);
                            month19Salt = UiHelpers.addSalt(fruitProfiles.get(s), month19Salt);
                        } else if (fruitProfiles.get(s).getDate().contains((CharSequence) list.get(20))) {
                            if (fruitProfiles.get(s).getAmount() > 0) {
                                month20Intake = UiHelpers.addCalories(fruitProfiles.get(s), month20Intake);
                                if (positiveRepeated == 0) {
                                    month20IntakeCount++;
                                    Reports.registerIntakeDay(Reports.this, 20);
                                    positiveCount++;
                                }
                            } else {
                                month20Burned = UiHelpers.addCalories(fruitProfiles.get(s), month20Burned);
                                if (negativeRepeated == 0) {
                                    month20BurnedCount++;
                                    negativeCount++;
                                }
                            }
                            month20Protein = UiHelpers.addProtein(fruitProfiles.get(s), month20Protein);
                            month20Carbs = UiHelpers.addCarbs(fruitProfiles.get(s), month20Carbs);
                            month20Fiber = UiHelpers.addFiber(fruitProfiles.get(s), month20Fiber);
                            month20Fat = UiHelpers.addFat(fruitProfiles.get(s), month20Fat);
                            month20Sugar = UiHelpers.addSugar(fruitProfiles.get(s), month20Sugar);
                            month20Salt = UiHelpers.addSalt(fruitProfiles.get(s), month20Salt);
                        } else if (fruitProfiles.get(s).getDate().contains((CharSequence) list.get(21))) {
                            if (fruitProfiles.get(s).getAmount() > 0) {
                                month21Intake = UiHelpers.addCalories(fruitProfiles.get(s), month21Intake);
                                if (positiveRepeated == 0) {
                                    month21IntakeCount++;
                                    Reports.registerIntakeDay(Reports.this, 21);
                                    positiveCount++;
                                }
                            } else {
                                month21Burned = UiHelpers.addCalories(fruitProfiles.get(s), month21Burned);
                                if (negativeRepeated == 0) {
                                    month21BurnedCount++;
                                    negativeCount++;
                                }
                            }
                            month21Protein = UiHelpers.addProtein(fruitProfiles.get(s), month21Protein);
                            month21Carbs = UiHelpers.addCarbs(fruitProfiles.get(s), month21Carbs);
                            month21Fiber = UiHelpers.addFiber(fruitProfiles.get(s), month21Fiber);
                            month21Fat = UiHelpers.addFat(fruitProfiles.get(s), month21Fat);
                            month21Sugar = UiHelpers.addSugar(fruitProfiles.get(s), month21Sugar);
                            month21Salt = UiHelpers.addSalt(fruitProfiles.get(s), month21Salt);
                        } else if (fruitProfiles.get(s).getDate().contains((CharSequence) list.get(22))) {
                            if (fruitProfiles.get(s).getAmount() > 0) {
                                month22Intake = UiHelpers.addCalories(fruitProfiles.get(s), month22Intake);
                                if (positiveRepeated == 0) {
                                    month22IntakeCount++;
                                    Reports.registerIntakeDay(Reports.this, 22);
                                    positiveCount++;
                                }
                            } else {
                                month22Burned = UiHelpers.addCalories(fruitProfiles.get(s), month22Burned);
                                if (negativeRepeated == 0) {
                                    month22BurnedCount++;
                                    negativeCount++;
                                }
                            }
                            month22Protein = UiHelpers.addProtein(fruitProfiles.get(s), month22Protein);
                            month22Carbs = UiHelpers.addCarbs(fruitProfiles.get(s), month22Carbs);
                            month22Fiber = UiHelpers.addFiber(fruitProfiles.get(s), month22Fiber);
                            month22Fat = UiHelpers.addFat(fruitProfiles.get(s), month22Fat);
                            month22Sugar = UiHelpers.addSugar(fruitProfiles.get(s), month22Sugar);
                            month22Salt = UiHelpers.addSalt(fruitProfiles.get(s), month22Salt);
                        } else if (fruitProfiles.get(s).getDate().contains((CharSequence) list.get(23))) {
                            if (fruitProfiles.get(s).getAmount() > 0) {
                                month23Intake = UiHelpers.addCalories(fruitProfiles.get(s), month23Intake);
                                if (positiveRepeated == 0) {
                                    month23IntakeCount++;
                                    Reports.registerIntakeDay(Reports.this, 23);
                                    positiveCount++;
                                }
                            } else {
                                month23Burned = UiHelpers.addCalories(fruitProfiles.get(s), month23Burned);
                                if (negativeRepeated == 0) {
                                    month23BurnedCount++;
                                    negativeCount++;
                                }
                            }
                            month23Protein = UiHelpers.addProtein(fruitProfiles.get(s), month23Protein);
                            month23Carbs = UiHelpers.addCarbs(fruitProfiles.get(s), month23Carbs);
                            month23Fiber = UiHelpers.addFiber(fruitProfiles.get(s), month23Fiber);
                            month23Fat = UiHelpers.addFat(fruitProfiles.get(s), month23Fat);
                            month23Sugar = UiHelpers.addSugar(fruitProfiles.get(s), month23Sugar);
                            month23Salt = UiHelpers.addSalt(fruitProfiles.get(s), month23Salt);
                        } else if (fruitProfiles.get(s).getDate().contains((CharSequence) list.get(24))) {
                            if (fruitProfiles.get(s).getAmount() > 0) {
                                month24Intake = UiHelpers.addCalories(fruitProfiles.get(s), month24Intake);
                                if (positiveRepeated == 0) {
                                    month24IntakeCount++;
                                    Reports.registerIntakeDay(Reports.this, 24);
                                    positiveCount++;
                                }
                            } else {
                                month24Burned = UiHelpers.addCalories(fruitProfiles.get(s), month24Burned);
                                if (negativeRepeated == 0) {
                                    month24BurnedCount++;
                                    negativeCount++;
                                }
                            }
                            month24Protein = UiHelpers.addProtein(fruitProfiles.get(s), month24Protein);
                            month24Carbs = UiHelpers.addCarbs(fruitProfiles.get(s), month24Carbs);
                            month24Fiber = UiHelpers.addFiber(fruitProfiles.get(s), month24Fiber);
                            month24Fat = UiHelpers.addFat(fruitProfiles.get(s), month24Fat);
                            month24Sugar = UiHelpers.addSugar(fruitProfiles.get(s), month24Sugar);
                            month24Salt = UiHelpers.addSalt(fruitProfiles.get(s), month24Salt);
                        } else if (fruitProfiles.get(s).getDate().contains((CharSequence) list.get(25))) {
                            if (fruitProfiles.get(s).getAmount() > 0) {
                                month25Intake = UiHelpers.addCalories(fruitProfiles.get(s), month25Intake);
                                if (positiveRepeated == 0) {
                                    month25IntakeCount++;
                                    Reports.registerIntakeDay(Reports.this, 25);
                                    positiveCount++;
                                }
                            } else {
                                month25Burned = UiHelpers.addCalories(fruitProfiles.get(s), month25Burned);
                                if (negativeRepeated == 0) {
                                    month25BurnedCount++;
                                    negativeCount++;
                                }
                            }
                            month25Protein = UiHelpers.addProtein(fruitProfiles.get(s), month25Protein);
                            month25Carbs = UiHelpers.addCarbs(fruitProfiles.get(s), month25Carbs);
                            month25Fiber = UiHelpers.addFiber(fruitProfiles.get(s), month25Fiber);
                            month25Fat = UiHelpers.addFat(fruitProfiles.get(s), month25Fat);
                            month25Sugar = UiHelpers.addSugar(fruitProfiles.get(s), month25Sugar);
                            month25Salt = UiHelpers.addSalt(fruitProfiles.get(s), month25Salt);
                        } else if (fruitProfiles.get(s).getDate().contains((CharSequence) list.get(26))) {
                            if (fruitProfiles.get(s).getAmount() > 0) {
                                month26Intake = UiHelpers.addCalories(fruitProfiles.get(s), month26Intake);
                                if (positiveRepeated == 0) {
                                    month26IntakeCount++;
                                    Reports.registerIntakeDay(Reports.this, 26);
                                    positiveCount++;
                                }
                            } else {
                                month26Burned = UiHelpers.addCalories(fruitProfiles.get(s), month26Burned);
                                if (negativeRepeated == 0) {
                                    month26BurnedCount++;
                                    negativeCount++;
                                }
                            }
                            month26Protein = UiHelpers.addProtein(fruitProfiles.get(s), month26Protein);
                            month26Carbs = UiHelpers.addCarbs(fruitProfiles.get(s), month26Carbs);
                            month26Fiber = UiHelpers.addFiber(fruitProfiles.get(s), month26Fiber);
                            month26Fat = UiHelpers.addFat(fruitProfiles.get(s), month26Fat);
                            month26Sugar = UiHelpers.addSugar(fruitProfiles.get(s), month26Sugar);
                            month26Salt = UiHelpers.addSalt(fruitProfiles.get(s), month26Salt);
                        } else if (fruitProfiles.get(s).getDate().contains((CharSequence) list.get(27))) {
                            if (fruitProfiles.get(s).getAmount() > 0) {
                                month27Intake = UiHelpers.addCalories(fruitProfiles.get(s), month27Intake);
                                if (positiveRepeated == 0) {
                                    month27IntakeCount++;
                                    Reports.registerIntakeDay(Reports.this, 27);
                                    positiveCount++;
                                }
                            } else {
                                month27Burned = UiHelpers.addCalories(fruitProfiles.get(s), month27Burned);
                                if (negativeRepeated == 0) {
                                    month27BurnedCount++;
                                    negativeCount++;
                                }
                            }
                            month27Protein = UiHelpers.addProtein(fruitProfiles.get(s), month27Protein);
                            month27Carbs = UiHelpers.addCarbs(fruitProfiles.get(s), month27Carbs);
                            month27Fiber = UiHelpers.addFiber(fruitProfiles.get(s), month27Fiber);
                            month27Fat = UiHelpers.addFat(fruitProfiles.get(s), month27Fat);
                            month27Sugar = UiHelpers.addSugar(fruitProfiles.get(s), month27Sugar);
                            month27Salt = UiHelpers.addSalt(fruitProfiles.get(s), month27Salt);
                        } else if (fruitProfiles.get(s).getDate().contains((CharSequence) list.get(28))) {
                            if (fruitProfiles.get(s).getAmount() > 0) {
                                month28Intake = UiHelpers.addCalories(fruitProfiles.get(s), month28Intake);
                                if (positiveRepeated == 0) {
                                    month28IntakeCount++;
                                    Reports.registerIntakeDay(Reports.this, 28);
                                    positiveCount++;
                                }
                            } else {
                                month28Burned = UiHelpers.addCalories(fruitProfiles.get(s), month28Burned);
                                if (negativeRepeated == 0) {
                                    month28BurnedCount++;
                                    negativeCount++;
                                }
                            }
                            month28Protein = UiHelpers.addProtein(fruitProfiles.get(s), month28Protein);
                            month28Carbs = UiHelpers.addCarbs(fruitProfiles.get(s), month28Carbs);
                            month28Fiber = UiHelpers.addFiber(fruitProfiles.get(s), month28Fiber);
                            month28Fat = UiHelpers.addFat(fruitProfiles.get(s), month28Fat);
                            month28Sugar = UiHelpers.addSugar(fruitProfiles.get(s), month28Sugar);
                            month28Salt = UiHelpers.addSalt(fruitProfiles.get(s), month28Salt);
                        } else if (fruitProfiles.get(s).getDate().contains((CharSequence) list.get(29))) {
                            if (fruitProfiles.get(s).getAmount() > 0) {
                                month29Intake = UiHelpers.addCalories(fruitProfiles.get(s), month29Intake);
                                if (positiveRepeated == 0) {
                                    month29IntakeCount++;
                                    Reports.registerIntakeDay(Reports.this, 29);
                                    positiveCount++;
                                }
                            } else {
                                month29Burned = UiHelpers.addCalories(fruitProfiles.get(s), month29Burned);
                                if (negativeRepeated == 0) {
                                    month29BurnedCount++;
                                    negativeCount++;
                                }
                            }
                            month29Protein = UiHelpers.addProtein(fruitProfiles.get(s), month29Protein);
                            month29Carbs = UiHelpers.addCarbs(fruitProfiles.get(s), month29Carbs);
                            month29Fiber = UiHelpers.addFiber(fruitProfiles.get(s), month29Fiber);
                            month29Fat = UiHelpers.addFat(fruitProfiles.get(s), month29Fat);
                            month29Sugar = UiHelpers.addSugar(fruitProfiles.get(s), month29Sugar);
                            month29Salt = UiHelpers.addSalt(fruitProfiles.get(s), month29Salt);
                        } else if (fruitProfiles.get(s).getDate().contains((CharSequence) list.get(30))) {
                            if (fruitProfiles.get(s).getAmount() > 0) {
                                month30Intake = UiHelpers.addCalories(fruitProfiles.get(s), month30Intake);
                                if (positiveRepeated == 0) {
                                    month30IntakeCount++;
                                    Reports.registerIntakeDay(Reports.this, 30);
                                    positiveCount++;
                                }
                            } else {
                                month30Burned = UiHelpers.addCalories(fruitProfiles.get(s), month30Burned);
                                if (negativeRepeated == 0) {
                                    month30BurnedCount++;
                                    negativeCount++;
                                }
                            }
                            month30Protein = UiHelpers.addProtein(fruitProfiles.get(s), month30Protein);
                            month30Carbs = UiHelpers.addCarbs(fruitProfiles.get(s), month30Carbs);
                            month30Fiber = UiHelpers.addFiber(fruitProfiles.get(s), month30Fiber);
                            month30Fat = UiHelpers.addFat(fruitProfiles.get(s), month30Fat);
                            month30Sugar = UiHelpers.addSugar(fruitProfiles.get(s), month30Sugar);
                            month30Salt = UiHelpers.addSalt(fruitProfiles.get(s), month30Salt);
                        } else if (fruitProfiles.get(s).getDate().contains((CharSequence) list.get(31))) {
                            if (fruitProfiles.get(s).getAmount() > 0) {
                                month31Intake = UiHelpers.addCalories(fruitProfiles.get(s), month31Intake);
                                if (positiveRepeated == 0) {
                                    month31IntakeCount++;
                                    Reports.registerIntakeDay(Reports.this, 31);
                                    positiveCount++;
                                }
                            } else {
                                month31Burned = UiHelpers.addCalories(fruitProfiles.get(s), month31Burned);
                                if (negativeRepeated == 0) {
                                    month31BurnedCount++;
                                    negativeCount++;
                                }
                            }
                            month31Protein = UiHelpers.addProtein(fruitProfiles.get(s), month31Protein);
                            month31Carbs = UiHelpers.addCarbs(fruitProfiles.get(s), month31Carbs);
                            month31Fiber = UiHelpers.addFiber(fruitProfiles.get(s), month31Fiber);
                            month31Fat = UiHelpers.addFat(fruitProfiles.get(s), month31Fat);
                            month31Sugar = UiHelpers.addSugar(fruitProfiles.get(s), month31Sugar);
                            month31Salt = UiHelpers.addSalt(fruitProfiles.get(s), month31Salt);
                        } else if (fruitProfiles.get(s).getDate().contains((CharSequence) list.get(32))) {
                            if (fruitProfiles.get(s).getAmount() > 0) {
                                month32Intake = UiHelpers.addCalories(fruitProfiles.get(s), month32Intake);
                                if (positiveRepeated == 0) {
                                    month32IntakeCount++;
                                    Reports.registerIntakeDay(Reports.this, 32);
                                    positiveCount++;
                                }
                            } else {
                                month32Burned = UiHelpers.addCalories(fruitProfiles.get(s), month32Burned);
                                if (negativeRepeated == 0) {
                                    month32BurnedCount++;
                                    negativeCount++;
                                }
                            }
                            month32Protein = UiHelpers.addProtein(fruitProfiles.get(s), month32Protein);
                            month32Carbs = UiHelpers.addCarbs(fruitProfiles.get(s), month32Carbs);
                            month32Fiber = UiHelpers.addFiber(fruitProfiles.get(s), month32Fiber);
                            month32Fat = UiHelpers.addFat(fruitProfiles.get(s), month32Fat);
                            month32Sugar = UiHelpers.addSugar(fruitProfiles.get(s), month32Sugar);
                            month32Salt = UiHelpers.addSalt(fruitProfiles.get(s), month32Salt);
                        } else if (fruitProfiles.get(s).getDate().contains((CharSequence) list.get(33))) {
                            if (fruitProfiles.get(s).getAmount() > 0) {
                                month33Intake = UiHelpers.addCalories(fruitProfiles.get(s), month33Intake);
                                if (positiveRepeated == 0) {
                                    month33IntakeCount++;
                                    Reports.registerIntakeDay(Reports.this, 33);
                                    positiveCount++;
                                }
                            } else {
                                month33Burned = UiHelpers.addCalories(fruitProfiles.get(s), month33Burned);
                                if (negativeRepeated == 0) {
                                    month33BurnedCount++;
                                    negativeCount++;
                                }
                            }
                            month33Protein = UiHelpers.addProtein(fruitProfiles.get(s), month33Protein);
                            month33Carbs = UiHelpers.addCarbs(fruitProfiles.get(s), month33Carbs);
                            month33Fiber = UiHelpers.addFiber(fruitProfiles.get(s), month33Fiber);
                            month33Fat = UiHelpers.addFat(fruitProfiles.get(s), month33Fat);
                            month33Sugar = UiHelpers.addSugar(fruitProfiles.get(s), month33Sugar);
                            month33Salt = UiHelpers.addSalt(fruitProfiles.get(s), month33Salt);
                        } else if (fruitProfiles.get(s).getDate().contains((CharSequence) list.get(34))) {
                            if (fruitProfiles.get(s).getAmount() > 0) {
                                month34Intake = UiHelpers.addCalories(fruitProfiles.get(s), month34Intake);
                                if (positiveRepeated == 0) {
                                    month34IntakeCount++;
                                    Reports.registerIntakeDay(Reports.this, 34);
                                    positiveCount++;
                                }
                            } else {
                                month34Burned = UiHelpers.addCalories(fruitProfiles.get(s), month34Burned);
                                if (negativeRepeated == 0) {
                                    month34BurnedCount++;
                                    negativeCount++;
                                }
                            }
                            month34Protein = UiHelpers.addProtein(fruitProfiles.get(s), month34Protein);
                            month34Carbs = UiHelpers.addCarbs(fruitProfiles.get(s), month34Carbs);
                            month34Fiber = UiHelpers.addFiber(fruitProfiles.get(s), month34Fiber);
                            month34Fat = UiHelpers.addFat(fruitProfiles.get(s), month34Fat);
                            month34Sugar = UiHelpers.addSugar(fruitProfiles.get(s), month34Sugar);
                            month34Salt = UiHelpers.addSalt(fruitProfiles.get(s), month34Salt);
                        } else if (fruitProfiles.get(s).getDate().contains((CharSequence) list.get(35))) {
                            if (fruitProfiles.get(s).getAmount() > 0) {
                                month35Intake = UiHelpers.addCalories(fruitProfiles.get(s), month35Intake);
                                if (positiveRepeated == 0) {
                                    month35IntakeCount++;
                                    Reports.registerIntakeDay(Reports.this, 35);
                                    positiveCount++;
                                }
                            } else {
                                month35Burned = UiHelpers.addCalories(fruitProfiles.get(s), month35Burned);
                                if (negativeRepeated == 0) {
                                    month35BurnedCount++;
                                    negativeCount++;
                                }
                            }
                            month35Protein = UiHelpers.addProtein(fruitProfiles.get(s), month35Protein);
                            month35Carbs = UiHelpers.addCarbs(fruitProfiles.get(s), month35Carbs);
                            month35Fiber = UiHelpers.addFiber(fruitProfiles.get(s), month35Fiber);
                            month35Fat = UiHelpers.addFat(fruitProfiles.get(s), month35Fat);
                            month35Sugar = UiHelpers.addSugar(fruitProfiles.get(s), month35Sugar);
                            month35Salt = UiHelpers.addSalt(fruitProfiles.get(s), month35Salt);
                        }
                    }
                    // The profile rows are no longer needed once summed. The charts read only the
                    // month fields from here on.
                    fruitProfiles.clear();

                    chartItems.clear();
                    // Water records are summed into the same 36 month slots with the same
                    // first-match rule on the date. All of a month's amounts are added, but only
                    // rows above zero are counted.
                    chartItems = reportHelper.getWaterByUser(pageIndex);
                    for (int w = 0; w < chartItems.size(); w++) {
                        if (chartItems.get(w).getDate().contains((CharSequence) list.get(0))) {
                            maxValue += (float) chartItems.get(w).getAmount();
                            if (chartItems.get(w).getAmount() > 0) {
                                count9++;
                            }
                        } else if (chartItems.get(w).getDate().contains((CharSequence) list.get(1))) {
                            month1Water += (float) chartItems.get(w).getAmount();
                            if (chartItems.get(w).getAmount() > 0) {
                                countReports++;
                            }
                        } else if (chartItems.get(w).getDate().contains((CharSequence) list.get(2))) {
                            month2Water += (float) chartItems.get(w).getAmount();
                            if (chartItems.get(w).getAmount() > 0) {
                                month2WaterCount++;
                            }
                        } else if (chartItems.get(w).getDate().contains((CharSequence) list.get(3))) {
                            month3Water += (float) chartItems.get(w).getAmount();
                            if (chartItems.get(w).getAmount() > 0) {
                                month3WaterCount++;
                            }
                        } else if (chartItems.get(w).getDate().contains((CharSequence) list.get(4))) {
                            month4Water += (float) chartItems.get(w).getAmount();
                            if (chartItems.get(w).getAmount() > 0) {
                                month4WaterCount++;
                            }
                        } else if (chartItems.get(w).getDate().contains((CharSequence) list.get(5))) {
                            month5Water += (float) chartItems.get(w).getAmount();
                            if (chartItems.get(w).getAmount() > 0) {
                                month5WaterCount++;
                            }
                        } else if (chartItems.get(w).getDate().contains((CharSequence) list.get(6))) {
                            month6Water += (float) chartItems.get(w).getAmount();
                            if (chartItems.get(w).getAmount() > 0) {
                                month6WaterCount++;
                            }
                        } else if (chartItems.get(w).getDate().contains((CharSequence) list.get(7))) {
                            month7Water += (float) chartItems.get(w).getAmount();
                            if (chartItems.get(w).getAmount() > 0) {
                                month7WaterCount++;
                            }
                        } else if (chartItems.get(w).getDate().contains((CharSequence) list.get(8))) {
                            month8Water += (float) chartItems.get(w).getAmount();
                            if (chartItems.get(w).getAmount() > 0) {
                                month8WaterCount++;
                            }
                        } else if (chartItems.get(w).getDate().contains((CharSequence) list.get(9))) {
                            month9Water += (float) chartItems.get(w).getAmount();
                            if (chartItems.get(w).getAmount() > 0) {
                                month9WaterCount++;
                            }
                        } else if (chartItems.get(w).getDate().contains((CharSequence) list.get(10))) {
                            month10Water += (float) chartItems.get(w).getAmount();
                            if (chartItems.get(w).getAmount() > 0) {
                                month10WaterCount++;
                            }
                        } else if (chartItems.get(w).getDate().contains((CharSequence) list.get(11))) {
                            month11Water += (float) chartItems.get(w).getAmount();
                            if (chartItems.get(w).getAmount() > 0) {
                                month11WaterCount++;
                            }
                        } else if (chartItems.get(w).getDate().contains((CharSequence) list.get(12))) {
                            month12Water += (float) chartItems.get(w).getAmount();
                            if (chartItems.get(w).getAmount() > 0) {
                                month12WaterCount++;
                            }
                        } else if (chartItems.get(w).getDate().contains((CharSequence) list.get(13))) {
                            month13Water += (float) chartItems.get(w).getAmount();
                            if (chartItems.get(w).getAmount() > 0) {
                                month13WaterCount++;
                            }
                        } else if (chartItems.get(w).getDate().contains((CharSequence) list.get(14))) {
                            month14Water += (float) chartItems.get(w).getAmount();
                            if (chartItems.get(w).getAmount() > 0) {
                                month14WaterCount++;
                            }
                        } else if (chartItems.get(w).getDate().contains((CharSequence) list.get(15))) {
                            month15Water += (float) chartItems.get(w).getAmount();
                            if (chartItems.get(w).getAmount() > 0) {
                                month15WaterCount++;
                            }
                        } else if (chartItems.get(w).getDate().contains((CharSequence) list.get(16))) {
                            month16Water += (float) chartItems.get(w).getAmount();
                            if (chartItems.get(w).getAmount() > 0) {
                                month16WaterCount++;
                            }
                        } else if (chartItems.get(w).getDate().contains((CharSequence) list.get(17))) {
                            month17Water += (float) chartItems.get(w).getAmount();
                            if (chartItems.get(w).getAmount() > 0) {
                                month17WaterCount++;
                            }
                        } else if (chartItems.get(w).getDate().contains((CharSequence) list.get(18))) {
                            month18Water += (float) chartItems.get(w).getAmount();
                            if (chartItems.get(w).getAmount() > 0) {
                                month18WaterCount++;
                            }
                        } else if (chartItems.get(w).getDate().contains((CharSequence) list.get(19))) {
                            month19Water += (float) chartItems.get(w).getAmount();
                            if (chartItems.get(w).getAmount() > 0) {
                                month19WaterCount++;
                            }
                        } else if (chartItems.get(w).getDate().contains((CharSequence) list.get(20))) {
                            month20Water += (float) chartItems.get(w).getAmount();
                            if (chartItems.get(w).getAmount() > 0) {
                                month20WaterCount++;
                            }
                        } else if (chartItems.get(w).getDate().contains((CharSequence) list.get(21))) {
                            month21Water += (float) chartItems.get(w).getAmount();
                            if (chartItems.get(w).getAmount() > 0) {
                                month21WaterCount++;
                            }
                        } else if (chartItems.get(w).getDate().contains((CharSequence) list.get(22))) {
                            month22Water += (float) chartItems.get(w).getAmount();
                            if (chartItems.get(w).getAmount() > 0) {
                                month22WaterCount++;
                            }
                        } else if (chartItems.get(w).getDate().contains((CharSequence) list.get(23))) {
                            month23Water += (float) chartItems.get(w).getAmount();
                            if (chartItems.get(w).getAmount() > 0) {
                                month23WaterCount++;
                            }
                        } else if (chartItems.get(w).getDate().contains((CharSequence) list.get(24))) {
                            month24Water += (float) chartItems.get(w).getAmount();
                            if (chartItems.get(w).getAmount() > 0) {
                                month24WaterCount++;
                            }
                        } else if (chartItems.get(w).getDate().contains((CharSequence) list.get(25))) {
                            month25Water += (float) chartItems.get(w).getAmount();
                            if (chartItems.get(w).getAmount() > 0) {
                                month25WaterCount++;
                            }
                        } else if (chartItems.get(w).getDate().contains((CharSequence) list.get(26))) {
                            month26Water += (float) chartItems.get(w).getAmount();
                            if (chartItems.get(w).getAmount() > 0) {
                                month26WaterCount++;
                            }
                        } else if (chartItems.get(w).getDate().contains((CharSequence) list.get(27))) {
                            month27Water += (float) chartItems.get(w).getAmount();
                            if (chartItems.get(w).getAmount() > 0) {
                                month27WaterCount++;
                            }
                        } else if (chartItems.get(w).getDate().contains((CharSequence) list.get(28))) {
                            month28Water += (float) chartItems.get(w).getAmount();
                            if (chartItems.get(w).getAmount() > 0) {
                                month28WaterCount++;
                            }
                        } else if (chartItems.get(w).getDate().contains((CharSequence) list.get(29))) {
                            month29Water += (float) chartItems.get(w).getAmount();
                            if (chartItems.get(w).getAmount() > 0) {
                                month29WaterCount++;
                            }
                        } else if (chartItems.get(w).getDate().contains((CharSequence) list.get(30))) {
                            month30Water += (float) chartItems.get(w).getAmount();
                            if (chartItems.get(w).getAmount() > 0) {
                                month30WaterCount++;
                            }
                        } else if (chartItems.get(w).getDate().contains((CharSequence) list.get(31))) {
                            month31Water += (float) chartItems.get(w).getAmount();
                            if (chartItems.get(w).getAmount() > 0) {
                                month31WaterCount++;
                            }
                        } else if (chartItems.get(w).getDate().contains((CharSequence) list.get(32))) {
                            month32Water += (float) chartItems.get(w).getAmount();
                            if (chartItems.get(w).getAmount() > 0) {
                                month32WaterCount++;
                            }
                        } else if (chartItems.get(w).getDate().contains((CharSequence) list.get(33))) {
                            month33Water += (float) chartItems.get(w).getAmount();
                            if (chartItems.get(w).getAmount() > 0) {
                                month33WaterCount++;
                            }
                        } else if (chartItems.get(w).getDate().contains((CharSequence) list.get(34))) {
                            month34Water += (float) chartItems.get(w).getAmount();
                            if (chartItems.get(w).getAmount() > 0) {
                                month34WaterCount++;
                            }
                        } else if (chartItems.get(w).getDate().contains((CharSequence) list.get(35))) {
                            month35Water += (float) chartItems.get(w).getAmount();
                            if (chartItems.get(w).getAmount() > 0) {
                                month35WaterCount++;
                            }
                        }
                    }
                    // This runs only after every water record has been summed, so it sees complete
                    // water totals.
                    Reports.onWaterTotalsLoaded(Reports.this);
                    chartItems.clear();
                    // Diabetes records are read and summed only when isTordevik is set. Otherwise
                    // those accumulators keep whatever values they already held, and the diabetes
                    // charts are skipped further down.
                    if (isTordevik) {
                        items.clear();
                        items = analyticsHelper.getRecordsByUser(pageIndex);
                        for (int index = 0; index < items.size(); index++) {
                            String date = items.get(index).getDate();
                            if (date.contains((CharSequence) list.get(0))) {
                                month0BloodSugar += (float) items.get(index).getBloodSugar();
                                // The count for each of the three readings goes up only when that
                                // reading is above zero. This lets a record with only some
                                // readings filled count toward just those readings.
                                if (items.get(index).getBloodSugar() > 0) {
                                    month0BloodSugarCount++;
                                }
                                month0LongInsulin += (float) items.get(index).getLongInsulin();
                                if (items.get(index).getLongInsulin() > 0) {
                                    month0LongInsulinCount++;
                                }
                                month0ShortInsulin += (float) items.get(index).getShortInsulin();
                                if (items.get(index).getShortInsulin() > 0) {
                                    month0ShortInsulinCount++;
                                }
                            } else if (date.contains((CharSequence) list.get(1))) {
                                month1BloodSugar += (float) items.get(index).getBloodSugar();
                                if (items.get(index).getBloodSugar() > 0) {
                                    month1BloodSugarCount++;
                                }
                                month1LongInsulin += (float) items.get(index).getLongInsulin();
                                if (items.get(index).getLongInsulin() > 0) {
                                    month1LongInsulinCount++;
                                }
                                month1ShortInsulin += (float) items.get(index).getShortInsulin();
                                if (items.get(index).getShortInsulin() > 0) {
                                    month1ShortInsulinCount++;
                                }
                            } else if (date.contains((CharSequence) list.get(2))) {
                                month2BloodSugar += (float) items.get(index).getBloodSugar();
                                if (items.get(index).getBloodSugar() > 0) {
                                    month2BloodSugarCount++;
                                }
                                month2LongInsulin += (float) items.get(index).getLongInsulin();
                                if (items.get(index).getLongInsulin() > 0) {
                                    month2LongInsulinCount++;
                                }
                                month2ShortInsulin += (float) items.get(index).getShortInsulin();
                                if (items.get(index).getShortInsulin() > 0) {
                                    month2ShortInsulinCount++;
                                }
                            } else if (date.contains((CharSequence) list.get(3))) {
                                month3BloodSugar += (float) items.get(index).getBloodSugar();
                                if (items.get(index).getBloodSugar() > 0) {
                                    month3BloodSugarCount++;
                                }
                                month3LongInsulin += (float) items.get(index).getLongInsulin();
                                if (items.get(index).getLongInsulin() > 0) {
                                    month3LongInsulinCount++;
                                }
                                month3ShortInsulin += (float) items.get(index).getShortInsulin();
                                if (items.get(index).getShortInsulin() > 0) {
                                    month3ShortInsulinCount++;
                                }
                            } else if (date.contains((CharSequence) list.get(4))) {
                                month4BloodSugar += (float) items.get(index).getBloodSugar();
                                if (items.get(index).getBloodSugar() > 0) {
                                    month4BloodSugarCount++;
                                }
                                month4LongInsulin += (float) items.get(index).getLongInsulin();
                                if (items.get(index).getLongInsulin() > 0) {
                                    month4LongInsulinCount++;
                                }
                                month4ShortInsulin += (float) items.get(index).getShortInsulin();
                                if (items.get(index).getShortInsulin() > 0) {
                                    month4ShortInsulinCount++;
                                }
                            } else if (date.contains((CharSequence) list.get(5))) {
                                month5BloodSugar += (float) items.get(index).getBloodSugar();
                                if (items.get(index).getBloodSugar() > 0) {
                                    month5BloodSugarCount++;
                                }
                                month5LongInsulin += (float) items.get(index).getLongInsulin();
                                if (items.get(index).getLongInsulin() > 0) {
                                    month5LongInsulinCount++;
                                }
                                month5ShortInsulin += (float) items.get(index).getShortInsulin();
                                if (items.get(index).getShortInsulin() > 0) {
                                    month5ShortInsulinCount++;
                                }
                            } else if (date.contains((CharSequence) list.get(6))) {
                                month6BloodSugar += (float) items.get(index).getBloodSugar();
                                if (items.get(index).getBloodSugar() > 0) {
                                    month6BloodSugarCount++;
                                }
                                month6LongInsulin += (float) items.get(index).getLongInsulin();
                                if (items.get(index).getLongInsulin() > 0) {
                                    month6LongInsulinCount++;
                                }
                                month6ShortInsulin += (float) items.get(index).getShortInsulin();
                                if (items.get(index).getShortInsulin() > 0) {
                                    month6ShortInsulinCount++;
                                }
                            } else if (date.contains((CharSequence) list.get(7))) {
                                month7BloodSugar += (float) items.get(index).getBloodSugar();
                                if (items.get(index).getBloodSugar() > 0) {
                                    month7BloodSugarCount++;
                                }
                                month7LongInsulin += (float) items.get(index).getLongInsulin();
                                if (items.get(index).getLongInsulin() > 0) {
                                    month7LongInsulinCount++;
                                }
                                month7ShortInsulin += (float) items.get(index).getShortInsulin();
                                if (items.get(index).getShortInsulin() > 0) {
                                    month7ShortInsulinCount++;
                                }
                            } else if (date.contains((CharSequence) list.get(8))) {
                                month8BloodSugar += (float) items.get(index).getBloodSugar();
                                if (items.get(index).getBloodSugar() > 0) {
                                    month8BloodSugarCount++;
                                }
                                month8LongInsulin += (float) items.get(index).getLongInsulin();
                                if (items.get(index).getLongInsulin() > 0) {
                                    month8LongInsulinCount++;
                                }
                                month8ShortInsulin += (float) items.get(index).getShortInsulin();
                                if (items.get(index).getShortInsulin() > 0) {
                                    month8ShortInsulinCount++;
                                }
                            } else if (date.contains((CharSequence) list.get(9))) {
                                month9BloodSugar += (float) items.get(index).getBloodSugar();
                                if (items.get(index).getBloodSugar() > 0) {
                                    month9BloodSugarCount++;
                                }
                                month9LongInsulin += (float) items.get(index).getLongInsulin();
                                if (items.get(index).getLongInsulin() > 0) {
                                    month9LongInsulinCount++;
                                }
                                month9ShortInsulin += (float) items.get(index).getShortInsulin();
                                if (items.get(index).getShortInsulin() > 0) {
                                    month9ShortInsulinCount++;
                                }
                            } else if (date.contains((CharSequence) list.get(10))) {
                                month10BloodSugar += (float) items.get(index).getBloodSugar();
                                if (items.get(index).getBloodSugar() > 0) {
                                    month10BloodSugarCount++;
                                }
                                month10LongInsulin += (float) items.get(index).getLongInsulin();
                                if (items.get(index).getLongInsulin() > 0) {
                                    month10LongInsulinCount++;
                                }
                                month10ShortInsulin += (float) items.get(index).getShortInsulin();
                                if (items.get(index).getShortInsulin() > 0) {
                                    month10ShortInsulinCount++;
                                }
                            } else if (date.contains((CharSequence) list.get(11))) {
                                month11BloodSugar += (float) items.get(index).getBloodSugar();
                                if (items.get(index).getBloodSugar() > 0) {
                                    month11BloodSugarCount++;
                                }
                                month11LongInsulin += (float) items.get(index).getLongInsulin();
                                if (items.get(index).getLongInsulin() > 0) {
                                    month11LongInsulinCount++;
                                }
                                month11ShortInsulin += (float) items.get(index).getShortInsulin();
                                if (items.get(index).getShortInsulin() > 0) {
                                    month11ShortInsulinCount++;
                                }
                            } else if (date.contains((CharSequence) list.get(12))) {
                                month12BloodSugar += (float) items.get(index).getBloodSugar();
                                if (items.get(index).getBloodSugar() > 0) {
                                    month12BloodSugarCount++;
                                }
                                month12LongInsulin += (float) items.get(index).getLongInsulin();
                                if (items.get(index).getLongInsulin() > 0) {
                                    month12LongInsulinCount++;
                                }
                                month12ShortInsulin += (float) items.get(index).getShortInsulin();
                                if (items.get(index).getShortInsulin() > 0) {
                                    month12ShortInsulinCount++;
                                }
                            } else if (date.contains((CharSequence) list.get(13))) {
                                month13BloodSugar += (float) items.get(index).getBloodSugar();
                                if (items.get(index).getBloodSugar() > 0) {
                                    month13BloodSugarCount++;
                                }
                                month13LongInsulin += (float) items.get(index).getLongInsulin();
                                if (items.get(index).getLongInsulin() > 0) {
                                    month13LongInsulinCount++;
                                }
                                month13ShortInsulin += (float) items.get(index).getShortInsulin();
                                if (items.get(index).getShortInsulin() > 0) {
                                    month13ShortInsulinCount++;
                                }
                            } else if (date.contains((CharSequence) list.get(14))) {
                                month14BloodSugar += (float) items.get(index).getBloodSugar();
                                if (items.get(index).getBloodSugar() > 0) {
                                    month14BloodSugarCount++;
                                }
                                month14LongInsulin += (float) items.get(index).getLongInsulin();
                                if (items.get(index).getLongInsulin() > 0) {
                                    month14LongInsulinCount++;
                                }
                                month14ShortInsulin += (float) items.get(index).getShortInsulin();
                                if (items.get(index).getShortInsulin() > 0) {
                                    month14ShortInsulinCount++;
                                }
                            } else if (date.contains((CharSequence) list.get(15))) {
                                month15BloodSugar += (float) items.get(index).getBloodSugar();
                                if (items.get(index).getBloodSugar() > 0) {
                                    month15BloodSugarCount++;
                                }
                                month15LongInsulin += (float) items.get(index).getLongInsulin();
                                if (items.get(index).getLongInsulin() > 0) {
                                    month15LongInsulinCount++;
                                }
                                month15ShortInsulin += (float) items.get(index).getShortInsulin();
                                if (items.get(index).getShortInsulin() > 0) {
                                    month15ShortInsulinCount++;
                                }
                            } else if (date.contains((CharSequence) list.get(16))) {
                                month16BloodSugar += (float) items.get(index).getBloodSugar();
                                if (items.get(index).getBloodSugar() > 0) {
                                    month16BloodSugarCount++;
                                }
                                month16LongInsulin += (float) items.get(index).getLongInsulin();
                                if (items.get(index).getLongInsulin() > 0) {
                                    month16LongInsulinCount++;
                                }
                                month16ShortInsulin += (float) items.get(index).getShortInsulin();
                                if (items.get(index).getShortInsulin() > 0) {
                                    month16ShortInsulinCount++;
                                }
                            } else if (date.contains((CharSequence) list.get(17))) {
                                month17BloodSugar += (float) items.get(index).getBloodSugar();
                                if (items.get(index).getBloodSugar() > 0) {
                                    month17BloodSugarCount++;
                                }
                                month17LongInsulin += (float) items.get(index).getLongInsulin();
                                if (items.get(index).getLongInsulin() > 0) {
                                    month17LongInsulinCount++;
                                }
                                month17ShortInsulin += (float) items.get(index).getShortInsulin();
                                if (items.get(index).getShortInsulin() > 0) {
                                    month17ShortInsulinCount++;
                                }
                            } else if (date.contains((CharSequence) list.get(18))) {
                                month18BloodSugar += (float) items.get(index).getBloodSugar();
                                if (items.get(index).getBloodSugar() > 0) {
                                    month18BloodSugarCount++;
                                }
                                month18LongInsulin += (float) items.get(index).getLongInsulin();
                                if (items.get(index).getLongInsulin() > 0) {
                                    month18LongInsulinCount++;
                                }
                                month18ShortInsulin += (float) items.get(index).getShortInsulin();
                                if (items.get(index).getShortInsulin() > 0) {
                                    month18ShortInsulinCount++;
                                }
                            } else if (date.contains((CharSequence) list.get(19))) {
                                month19BloodSugar += (float) items.get(index).getBloodSugar();
                                if (items.get(index).getBloodSugar() > 0) {
                                    month19BloodSugarCount++;
                                }
                                month19LongInsulin += (float) items.get(index).getLongInsulin();
                                if (items.get(index).getLongInsulin() > 0) {
                                    month19LongInsulinCount++;
                                }
                                month19ShortInsulin += (float) items.get(index).getShortInsulin();
                                if (items.get(index).getShortInsulin() > 0) {
                                    month19ShortInsulinCount++;
                                }
                            } else if (date.contains((CharSequence) list.get(20))) {
                                month20BloodSugar += (float) items.get(index).getBloodSugar();
                                if (items.get(index).getBloodSugar() > 0) {
                                    month20BloodSugarCount++;
                                }
                                month20LongInsulin += (float) items.get(index).getLongInsulin();
                                if (items.get(index).getLongInsulin() > 0) {
                                    month20LongInsulinCount++;
                                }
                                month20ShortInsulin += (float) items.get(index).getShortInsulin();
                                if (items.get(index).getShortInsulin() > 0) {
                                    month20ShortInsulinCount++;
                                }
                            } else if (date.contains((CharSequence) list.get(21))) {
                                month21BloodSugar += (float) items.get(index).getBloodSugar();
                                if (items.get(index).getBloodSugar() > 0) {
                                    month21BloodSugarCount++;
                                }
                                month21LongInsulin += (float) items.get(index).getLongInsulin();
                                if (items.get(index).getLongInsulin() > 0) {
                                    month21LongInsulinCount++;
                                }
                                month21ShortInsulin += (float) items.get(index).getShortInsulin();
                                if (items.get(index).getShortInsulin() > 0) {
                                    month21ShortInsulinCount++;
                                }
                            } else if (date.contains((CharSequence) list.get(22))) {
                                month22BloodSugar += (float) items.get(index).getBloodSugar();
                                if (items.get(index).getBloodSugar() > 0) {
                                    month22BloodSugarCount++;
                                }
                                month22LongInsulin += (float) items.get(index).getLongInsulin();
                                if (items.get(index).getLongInsulin() > 0) {
                                    month22LongInsulinCount++;
                                }
                                month22ShortInsulin += (float) items.get(index).getShortInsulin();
                                if (items.get(index).getShortInsulin() > 0) {
                                    month22ShortInsulinCount++;
                                }
                            } else if (date.contains((CharSequence) list.get(23))) {
                                month23BloodSugar += (float) items.get(index).getBloodSugar();
                                if (items.get(index).getBloodSugar() > 0) {
                                    month23BloodSugarCount++;
                                }
                                month23LongInsulin += (float) items.get(index).getLongInsulin();
                                if (items.get(index).getLongInsulin() > 0) {
                                    month23LongInsulinCount++;
                                }
                                month23ShortInsulin += (float) items.get(index).getShortInsulin();
                                if (items.get(index).getShortInsulin() > 0) {
                                    month23ShortInsulinCount++;
                                }
                            } else if (date.contains((CharSequence) list.get(24))) {
                                month24BloodSugar += (float) items.get(index).getBloodSugar();
                                if (items.get(index).getBloodSugar() > 0) {
                                    month24BloodSugarCount++;
                                }
                                month24LongInsulin += (float) items.get(index).getLongInsulin();
                                if (items.get(index).getLongInsulin() > 0) {
                                    month24LongInsulinCount++;
                                }
                                month24ShortInsulin += (float) items.get(index).getShortInsulin();
                                if (items.get(index).getShortInsulin() > 0) {
                                    month24ShortInsulinCount++;
                                }
                            } else if (date.contains((CharSequence) list.get(25))) {
                                month25BloodSugar += (float) items.get(index).getBloodSugar();
                                if (items.get(index).getBloodSugar() > 0) {
                                    month25BloodSugarCount++;
                                }
                                month25LongInsulin += (float) items.get(index).getLongInsulin();
                                if (items.get(index).getLongInsulin() > 0) {
                                    month25LongInsulinCount++;
                                }
                                month25ShortInsulin += (float) items.get(index).getShortInsulin();
                                if (items.get(index).getShortInsulin() > 0) {
                                    month25ShortInsulinCount++;
                                }
                            } else if (date.contains((CharSequence) list.get(26))) {
                                month26BloodSugar += (float) items.get(index).getBloodSugar();
                                if (items.get(index).getBloodSugar() > 0) {
                                    month26BloodSugarCount++;
                                }
                                month26LongInsulin += (float) items.get(index).getLongInsulin();
                                if (items.get(index).getLongInsulin() > 0) {
                                    month26LongInsulinCount++;
                                }
                                month26ShortInsulin += (float) items.get(index).getShortInsulin();
                                if (items.get(index).getShortInsulin() > 0) {
                                    month26ShortInsulinCount++;
                                }
                            } else if (date.contains((CharSequence) list.get(27))) {
                                month27BloodSugar += (float) items.get(index).getBloodSugar();
                                if (items.get(index).getBloodSugar() > 0) {
                                    month27BloodSugarCount++;
                                }
                                month27LongInsulin += (float) items.get(index).getLongInsulin();
                                if (items.get(index).getLongInsulin() > 0) {
                                    month27LongInsulinCount++;
                                }
                                month27ShortInsulin += (float) items.get(index).getShortInsulin();
                                if (items.get(index).getShortInsulin() > 0) {
                                    month27ShortInsulinCount++;
                                }
                            } else if (date.contains((CharSequence) list.get(28))) {
                                month28BloodSugar += (float) items.get(index).getBloodSugar();
                                if (items.get(index).getBloodSugar() > 0) {
                                    month28BloodSugarCount++;
                                }
                                month28LongInsulin += (float) items.get(index).getLongInsulin();
                                if (items.get(index).getLongInsulin() > 0) {
                                    month28LongInsulinCount++;
                                }
                                month28ShortInsulin += (float) items.get(index).getShortInsulin();
                                if (items.get(index).getShortInsulin() > 0) {
                                    month28ShortInsulinCount++;
                                }
                            } else if (date.contains((CharSequence) list.get(29))) {
                                month29BloodSugar += (float) items.get(index).getBloodSugar();
                                if (items.get(index).getBloodSugar() > 0) {
                                    month29BloodSugarCount++;
                                }
                                month29LongInsulin += (float) items.get(index).getLongInsulin();
                                if (items.get(index).getLongInsulin() > 0) {
                                    month29LongInsulinCount++;
                                }
                                month29ShortInsulin += (float) items.get(index).getShortInsulin();
                                if (items.get(index).getShortInsulin() > 0) {
                                    month29ShortInsulinCount++;
                                }
                            } else if (date.contains((CharSequence) list.get(30))) {
                                month30BloodSugar += (float) items.get(index).getBloodSugar();
                                if (items.get(index).getBloodSugar() > 0) {
                                    month30BloodSugarCount++;
                                }
                                month30LongInsulin += (float) items.get(index).getLongInsulin();
                                if (items.get(index).getLongInsulin() > 0) {
                                    month30LongInsulinCount++;
                                }
                                month30ShortInsulin += (float) items.get(index).getShortInsulin();
                                if (items.get(index).getShortInsulin() > 0) {
                                    month30ShortInsulinCount++;
                                }
                            } else if (date.contains((CharSequence) list.get(31))) {
                                month31BloodSugar += (float) items.get(index).getBloodSugar();
                                if (items.get(index).getBloodSugar() > 0) {
                                    month31BloodSugarCount++;
                                }
                                month31LongInsulin += (float) items.get(index).getLongInsulin();
                                if (items.get(index).getLongInsulin() > 0) {
                                    month31LongInsulinCount++;
                                }
                                month31ShortInsulin += (float) items.get(index).getShortInsulin();
                                if (items.get(index).getShortInsulin() > 0) {
                                    month31ShortInsulinCount++;
                                }
                            } else if (date.contains((CharSequence) list.get(32))) {
                                month32BloodSugar += (float) items.get(index).getBloodSugar();
                                if (items.get(index).getBloodSugar() > 0) {
                                    month32BloodSugarCount++;
                                }
                                month32LongInsulin += (float) items.get(index).getLongInsulin();
                                if (items.get(index).getLongInsulin() > 0) {
                                    month32LongInsulinCount++;
                                }
                                month32ShortInsulin += (float) items.get(index).getShortInsulin();
                                if (items.get(index).getShortInsulin() > 0) {
                                    month32ShortInsulinCount++;
                                }
                            } else if (date.contains((CharSequence) list.get(33))) {
                                month33BloodSugar += (float) items.get(index).getBloodSugar();
                                if (items.get(index).getBloodSugar() > 0) {
                                    month33BloodSugarCount++;
                                }
                                month33LongInsulin += (float) items.get(index).getLongInsulin();
                                if (items.get(index).getLongInsulin() > 0) {
                                    month33LongInsulinCount++;
                                }
                                month33ShortInsulin += (float) items.get(index).getShortInsulin();
                                if (items.get(index).getShortInsulin() > 0) {
                                    month33ShortInsulinCount++;
                                }
                            } else if (date.contains((CharSequence) list.get(34))) {
                                month34BloodSugar += (float) items.get(index).getBloodSugar();
                                if (items.get(index).getBloodSugar() > 0) {
                                    month34BloodSugarCount++;
                                }
                                month34LongInsulin += (float) items.get(index).getLongInsulin();
                                if (items.get(index).getLongInsulin() > 0) {
                                    month34LongInsulinCount++;
                                }
                                month34ShortInsulin += (float) items.get(index).getShortInsulin();
                                if (items.get(index).getShortInsulin() > 0) {
                                    month34ShortInsulinCount++;
                                }
                            } else if (date.contains((CharSequence) list.get(35))) {
                                month35BloodSugar += (float) items.get(index).getBloodSugar();
                                if (items.get(index).getBloodSugar() > 0) {
                                    month35BloodSugarCount++;
                                }
                                month35LongInsulin += (float) items.get(index).getLongInsulin();
                                if (items.get(index).getLongInsulin() > 0) {
                                    month35LongInsulinCount++;
                                }
                                month35ShortInsulin += (float) items.get(index).getShortInsulin();
                                if (items.get(index).getShortInsulin() > 0) {
                                    month35ShortInsulinCount++;
                                }
                            }
                        }
                        items.clear();
                    }
                    // Setting this flag here, after all three sources are summed, is what makes
                    // later calls skip the reload. It also resets both offsets to zero with it.
                    dataLoaded = 1;
                    firstOffset = 0;
                    secondOffset = 0;
                }
                // From here on the code runs on every call, including page changes that reuse the
                // stored totals.
                Reports.prepareCharts(Reports.this);
                final ArrayList<ValueHolder> intakeList = new ArrayList<>();
                final ArrayList<ValueHolder> burnedList = new ArrayList<>();
                final ArrayList<ValueHolder> netList = new ArrayList<>();
                final ArrayList<ValueHolder> proteinList = new ArrayList<>();
                final ArrayList<ValueHolder> fatList = new ArrayList<>();
                final ArrayList<ValueHolder> carbsList = new ArrayList<>();
                final ArrayList<ValueHolder> fiberList = new ArrayList<>();
                final ArrayList<ValueHolder> saltList = new ArrayList<>();
                final ArrayList<ValueHolder> sugarList = new ArrayList<>();
                final ArrayList<ValueHolder> waterList = new ArrayList<>();
                final ArrayList<ValueHolder> bloodSugarList = new ArrayList<>();
                final ArrayList<ValueHolder> longInsulinList = new ArrayList<>();
                final ArrayList<ValueHolder> shortInsulinList = new ArrayList<>();
                // Each chart needs its six labels in the same order as its six values. Labels are
                // added for the same six list positions that supply the values.
                final ArrayList labels = new ArrayList<>();
                ValueHolder intakeEntry;
                ValueHolder burnedEntry;
                ValueHolder netEntry;
                ValueHolder proteinEntry;
                ValueHolder carbsEntry;
                ValueHolder fiberEntry;
                ValueHolder fatEntry;
                ValueHolder sugarEntry;
                ValueHolder saltEntry;
                ValueHolder waterEntry;
                ValueHolder bloodSugarEntry;
                ValueHolder longInsulinEntry;
                ValueHolder shortInsulinEntry;
                // Page p shows months p*6 to p*6+5 of the list. For example, page 2 uses keys 12
                // to 17. A page outside 0 to 5 leaves every value list and the label list empty.
                if (page == 0) {
                    int[] intakeValues = {(int) month0Intake, (int) minValue, (int) month2Intake, (int) month3Intake, (int) month4Intake, (int) month5Intake};
                    // The loop moves forward only through the value that storeAndSum returns. It
                    // stops when that value reaches 6, and a fresh ValueHolder is created before
                    // each store.
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(intakeEntry, intakeValues[index], intakeList, intakeEntry, index, 1)) {
                        intakeEntry = new ValueHolder();
                    }
                    int[] burnedValues = {(int) month0Burned, (int) month1Burned, (int) month2Burned, (int) month3Burned, (int) month4Burned, (int) month5Burned};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(burnedEntry, burnedValues[index], burnedList, burnedEntry, index, 1)) {
                        burnedEntry = new ValueHolder();
                    }
                    // Net is burned plus intake. Because burned totals are treated as negative
                    // (see the sign flip before drawing), the sum gives intake minus burned. For
                    // example, an intake of 2000 and a burned total of -500 give 1500.
                    int[] netValues = {(int) (month0Burned + month0Intake), (int) (month1Burned + minValue), (int) (month2Burned + month2Intake), (int) (month3Burned + month3Intake), (int) (month4Burned + month4Intake), (int) (month5Burned + month5Intake)};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(netEntry, netValues[index], netList, netEntry, index, 1)) {
                        netEntry = new ValueHolder();
                    }
                    int[] proteinValues = {(int) month0Protein, (int) month1Protein, (int) month2Protein, (int) month3Protein, (int) month4Protein, (int) month5Protein};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(proteinEntry, proteinValues[index], proteinList, proteinEntry, index, 1)) {
                        proteinEntry = new ValueHolder();
                    }
                    int[] carbsValues = {(int) month0Carbs, (int) averageValue, (int) month2Carbs, (int) month3Carbs, (int) month4Carbs, (int) month5Carbs};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(carbsEntry, carbsValues[index], carbsList, carbsEntry, index, 1)) {
                        carbsEntry = new ValueHolder();
                    }
                    int[] fiberValues = {(int) firstValue, (int) month1Fiber, (int) month2Fiber, (int) month3Fiber, (int) month4Fiber, (int) month5Fiber};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(fiberEntry, fiberValues[index], fiberList, fiberEntry, index, 1)) {
                        fiberEntry = new ValueHolder();
                    }
                    int[] fatValues = {(int) secondValue, (int) month1Fat, (int) month2Fat, (int) month3Fat, (int) month4Fat, (int) month5Fat};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(fatEntry, fatValues[index], fatList, fatEntry, index, 1)) {
                        fatEntry = new ValueHolder();
                    }
                    int[] sugarValues = {(int) month0Sugar, (int) month1Sugar, (int) month2Sugar, (int) month3Sugar, (int) month4Sugar, (int) month5Sugar};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(sugarEntry, sugarValues[index], sugarList, sugarEntry, index, 1)) {
                        sugarEntry = new ValueHolder();
                    }
                    int[] saltValues = {(int) month0Salt, (int) month1Salt, (int) month2Salt, (int) month3Salt, (int) month4Salt, (int) month5Salt};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(saltEntry, saltValues[index], saltList, saltEntry, index, 1)) {
                        saltEntry = new ValueHolder();
                    }
                    // The water values for page 0 are built from the same month fields that the
                    // water loop fills for keys 0 to 5.
                    int[] waterValues = {(int) maxValue, (int) month1Water, (int) month2Water, (int) month3Water, (int) month4Water, (int) month5Water};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(waterEntry, waterValues[index], waterList, waterEntry, index, 1)) {
                        waterEntry = new ValueHolder();
                    }
                    // Diabetes lists are filled only when isTordevik is set. Otherwise they stay
                    // empty, and the matching charts are not drawn.
                    if (isTordevik) {
                        int[] bloodSugarValues = {(int) month0BloodSugar, (int) month1BloodSugar, (int) month2BloodSugar, (int) month3BloodSugar, (int) month4BloodSugar, (int) month5BloodSugar};
                        for (int index = 0; index < 6; index = UiHelpers.storeAndSum(bloodSugarEntry, bloodSugarValues[index], bloodSugarList, bloodSugarEntry, index, 1)) {
                            bloodSugarEntry = new ValueHolder();
                        }
                        int[] longInsulinValues = {(int) month0LongInsulin, (int) month1LongInsulin, (int) month2LongInsulin, (int) month3LongInsulin, (int) month4LongInsulin, (int) month5LongInsulin};
                        for (int index = 0; index < 6; index = UiHelpers.storeAndSum(longInsulinEntry, longInsulinValues[index], longInsulinList, longInsulinEntry, index, 1)) {
                            longInsulinEntry = new ValueHolder();
                        }
                        int[] shortInsulinValues = {(int) month0ShortInsulin, (int) month1ShortInsulin, (int) month2ShortInsulin, (int) month3ShortInsulin, (int) month4ShortInsulin, (int) month5ShortInsulin};
                        for (int index = 0; index < 6; index = UiHelpers.storeAndSum(shortInsulinEntry, shortInsulinValues[index], shortInsulinList, shortInsulinEntry, index, 1)) {
                            shortInsulinEntry = new ValueHolder();
                        }
                    }
                    for (int index = 0; index < 6; index++) {
                        // Each label comes from the month key string at the same list position as
                        // its value.
                        labels.add(Reports.monthLabel(Reports.this, (String) list.get(index)));
                    }
                } else if (page == 1) {
                    int[] intakeValues = {(int) month6Intake, (int) month7Intake, (int) month8Intake, (int) month9Intake, (int) month10Intake, (int) month11Intake};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(intakeEntry, intakeValues[index], intakeList, intakeEntry, index, 1)) {
                        intakeEntry = new ValueHolder();
                    }
                    int[] burnedValues = {(int) month6Burned, (int) month7Burned, (int) month8Burned, (int) month9Burned, (int) month10Burned, (int) month11Burned};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(burnedEntry, burnedValues[index], burnedList, burnedEntry, index, 1)) {
                        burnedEntry = new ValueHolder();
                    }
                    int[] netValues = {(int) (month6Burned + month6Intake), (int) (month7Burned + month7Intake), (int) (month8Burned + month8Intake), (int) (month9Burned + month9Intake), (int) (month10Burned + month10Intake), (int) (month11Burned + month11Intake)};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(netEntry, netValues[index], netList, netEntry, index, 1)) {
                        netEntry = new ValueHolder();
                    }
                    int[] proteinValues = {(int) month6Protein, (int) month7Protein, (int) month8Protein, (int) month9Protein, (int) month10Protein, (int) month11Protein};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(proteinEntry, proteinValues[index], proteinList, proteinEntry, index, 1)) {
                        proteinEntry = new ValueHolder();
                    }
                    int[] carbsValues = {(int) month6Carbs, (int) month7Carbs, (int) month8Carbs, (int) month9Carbs, (int) month10Carbs, (int) month11Carbs};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(carbsEntry, carbsValues[index], carbsList, carbsEntry, index, 1)) {
                        carbsEntry = new ValueHolder();
                    }
                    int[] fiberValues = {(int) month6Fiber, (int) month7Fiber, (int) month8Fiber, (int) month9Fiber, (int) month10Fiber, (int) month11Fiber};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(fiberEntry, fiberValues[index], fiberList, fiberEntry, index, 1)) {
                        fiberEntry = new ValueHolder();
                    }
                    int[] fatValues = {(int) month6Fat, (int) month7Fat, (int) month8Fat, (int) month9Fat, (int) month10Fat, (int) month11Fat};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(fatEntry, fatValues[index], fatList, fatEntry, index, 1)) {
                        fatEntry = new ValueHolder();
                    }
                    int[] sugarValues = {(int) month6Sugar, (int) month7Sugar, (int) month8Sugar, (int) month9Sugar, (int) month10Sugar, (int) month11Sugar};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(sugarEntry, sugarValues[index], sugarList, sugarEntry, index, 1)) {
                        sugarEntry = new ValueHolder();
                    }
                    int[] saltValues = {(int) month6Salt, (int) month7Salt, (int) month8Salt, (int) month9Salt, (int) month10Salt, (int) month11Salt};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(saltEntry, saltValues[index], saltList, saltEntry, index, 1)) {
                        saltEntry = new ValueHolder();
                    }
                    int[] waterValues = {(int) month6Water, (int) month7Water, (int) month8Water, (int) month9Water, (int) month10Water, (int) month11Water};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(waterEntry, waterValues[index], waterList, waterEntry, index, 1)) {
                        waterEntry = new ValueHolder();
                    }
                    if (isTordevik) {
                        int[] bloodSugarValues = {(int) month6BloodSugar, (int) month7BloodSugar, (int) month8BloodSugar, (int) month9BloodSugar, (int) month10BloodSugar, (int) month11BloodSugar};
                        for (int index = 0; index < 6; index = UiHelpers.storeAndSum(bloodSugarEntry, bloodSugarValues[index], bloodSugarList, bloodSugarEntry, index, 1)) {
                            bloodSugarEntry = new ValueHolder();
                        }
                        int[] longInsulinValues = {(int) month6LongInsulin, (int) month7LongInsulin, (int) month8LongInsulin, (int) month9LongInsulin, (int) month10LongInsulin, (int) month11LongInsulin};
                        for (int index = 0; index < 6; index = UiHelpers.storeAndSum(longInsulinEntry, longInsulinValues[index], longInsulinList, longInsulinEntry, index, 1)) {
                            longInsulinEntry = new ValueHolder();
                        }
                        int[] shortInsulinValues = {(int) month6ShortInsulin, (int) month7ShortInsulin, (int) month8ShortInsulin, (int) month9ShortInsulin, (int) month10ShortInsulin, (int) month11ShortInsulin};
                        for (int index = 0; index < 6; index = UiHelpers.storeAndSum(shortInsulinEntry, shortInsulinValues[index], shortInsulinList, shortInsulinEntry, index, 1)) {
                            shortInsulinEntry = new ValueHolder();
                        }
                    }
                    for (int index = 6; index < 12; index++) {
                        labels.add(Reports.monthLabel(Reports.this, (String) list.get(index)));
                    }
                } else if (page == 2) {
                    int[] intakeValues = {(int) month12Intake, (int) month13Intake, (int) month14Intake, (int) month15Intake, (int) month16Intake, (int) month17Intake};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(intakeEntry, intakeValues[index], intakeList, intakeEntry, index, 1)) {
                        intakeEntry = new ValueHolder();
                    }
                    int[] burnedValues = {(int) month12Burned, (int) month13Burned, (int) month14Burned, (int) month15Burned, (int) month16Burned, (int) month17Burned};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(burnedEntry, burnedValues[index], burnedList, burnedEntry, index, 1)) {
                        burnedEntry = new ValueHolder();
                    }
                    int[] netValues = {(int) (month12Burned + month12Intake), (int) (month13Burned + month13Intake), (int) (month14Burned + month14Intake), (int) (month15Burned + month15Intake), (int) (month16Burned + month16Intake), (int) (month17Burned + month17Intake)};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(netEntry, netValues[index], netList, netEntry, index, 1)) {
                        netEntry = new ValueHolder();
                    }
                    int[] proteinValues = {(int) month12Protein, (int) month13Protein, (int) month14Protein, (int) month15Protein, (int) month16Protein, (int) month17Protein};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(proteinEntry, proteinValues[index], proteinList, proteinEntry, index, 1)) {
                        proteinEntry = new ValueHolder();
                    }
                    int[] carbsValues = {(int) month12Carbs, (int) month13Carbs, (int) month14Carbs, (int) month15Carbs, (int) month16Carbs, (int) month17Carbs};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(carbsEntry, carbsValues[index], carbsList, carbsEntry, index, 1)) {
                        carbsEntry = new ValueHolder();
                    }
                    int[] fiberValues = {(int) month12Fiber, (int) month13Fiber, (int) month14Fiber, (int) month15Fiber, (int) month16Fiber, (int) month17Fiber};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(fiberEntry, fiberValues[index], fiberList, fiberEntry, index, 1)) {
                        fiberEntry = new ValueHolder();
                    }
                    int[] fatValues = {(int) month12Fat, (int) month13Fat, (int) month14Fat, (int) month15Fat, (int) month16Fat, (int) month17Fat};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(fatEntry, fatValues[index], fatList, fatEntry, index, 1)) {
                        fatEntry = new ValueHolder();
                    }
                    int[] sugarValues = {(int) month12Sugar, (int) month13Sugar, (int) month14Sugar, (int) month15Sugar, (int) month16Sugar, (int) month17Sugar};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(sugarEntry, sugarValues[index], sugarList, sugarEntry, index, 1)) {
                        sugarEntry = new ValueHolder();
                    }
                    int[] saltValues = {(int) month12Salt, (int) month13Salt, (int) month14Salt, (int) month15Salt, (int) month16Salt, (int) month17Salt};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(saltEntry, saltValues[index], saltList, saltEntry, index, 1)) {
                        saltEntry = new ValueHolder();
                    }
                    int[] waterValues = {(int) month12Water, (int) month13Water, (int) month14Water, (int) month15Water, (int) month16Water, (int) month17Water};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(waterEntry, waterValues[index], waterList, waterEntry, index, 1)) {
                        waterEntry = new ValueHolder();
                    }
                    if (isTordevik) {
                        int[] bloodSugarValues = {(int) month12BloodSugar, (int) month13BloodSugar, (int) month14BloodSugar, (int) month15BloodSugar, (int) month16BloodSugar, (int) month17BloodSugar};
                        for (int index = 0; index < 6; index = UiHelpers.storeAndSum(bloodSugarEntry, bloodSugarValues[index], bloodSugarList, bloodSugarEntry, index, 1)) {
                            bloodSugarEntry = new ValueHolder();
                        }
                        int[] longInsulinValues = {(int) month12LongInsulin, (int) month13LongInsulin, (int) month14LongInsulin, (int) month15LongInsulin, (int) month16LongInsulin, (int) month17LongInsulin};
                        for (int index = 0; index < 6; index = UiHelpers.storeAndSum(longInsulinEntry, longInsulinValues[index], longInsulinList, longInsulinEntry, index, 1)) {
                            longInsulinEntry = new ValueHolder();
                        }
                        int[] shortInsulinValues = {(int) month12ShortInsulin, (int) month13ShortInsulin, (int) month14ShortInsulin, (int) month15ShortInsulin, (int) month16ShortInsulin, (int) month17ShortInsulin};
                        for (int index = 0; index < 6; index = UiHelpers.storeAndSum(shortInsulinEntry, shortInsulinValues[index], shortInsulinList, shortInsulinEntry, index, 1)) {
                            shortInsulinEntry = new ValueHolder();
                        }
                    }
                    for (int index = 12; index < 18; index++) {
                        labels.add(Reports.monthLabel(Reports.this, (String) list.get(index)));
                    }
                } else if (page == 3) {
                    int[] intakeValues = {(int) month18Intake, (int) month19Intake, (int) month20Intake, (int) month21Intake, (int) month22Intake, (int) month23Intake};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(intakeEntry, intakeValues[index], intakeList, intakeEntry, index, 1)) {
                        intakeEntry = new ValueHolder();
                    }
                    int[] burnedValues = {(int) month18Burned, (int) month19Burned, (int) month20Burned, (int) month21Burned, (int) month22Burned, (int) month23Burned};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(burnedEntry, burnedValues[index], burnedList, burnedEntry, index, 1)) {
                        burnedEntry = new ValueHolder();
                    }
                    int[] netValues = {(int) (month18Burned + month18Intake), (int) (month19Burned + month19Intake), (int) (month20Burned + month20Intake), (int) (month21Burned + month21Intake), (int) (month22Burned + month22Intake), (int) (month23Burned + month23Intake)};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(netEntry, netValues[index], netList, netEntry, index, 1)) {
                        netEntry = new ValueHolder();
                    }
                    int[] proteinValues = {(int) month18Protein, (int) month19Protein, (int) month20Protein, (int) month21Protein, (int) month22Protein, (int) month23Protein};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(proteinEntry, proteinValues[index], proteinList, proteinEntry, index, 1)) {
                        proteinEntry = new ValueHolder();
                    }
                    int[] carbsValues = {(int) month18Carbs, (int) month19Carbs, (int) month20Carbs, (int) month21Carbs, (int) month22Carbs, (int) month23Carbs};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(carbsEntry, carbsValues[index], carbsList, carbsEntry, index, 1)) {
                        carbsEntry = new ValueHolder();
                    }
                    int[] fiberValues = {(int) month18Fiber, (int) month19Fiber, (int) month20Fiber, (int) month21Fiber, (int) month22Fiber, (int) month23Fiber};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(fiberEntry, fiberValues[index], fiberList, fiberEntry, index, 1)) {
                        fiberEntry = new ValueHolder();
                    }
                    int[] fatValues = {(int) month18Fat, (int) month19Fat, (int) month20Fat, (int) month21Fat, (int) month22Fat, (int) month23Fat};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(fatEntry, fatValues[index], fatList, fatEntry, index, 1)) {
                        fatEntry = new ValueHolder();
                    }
                    int[] sugarValues = {(int) month18Sugar, (int) month19Sugar, (int) month20Sugar, (int) month21Sugar, (int) month22Sugar, (int) month23Sugar};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(sugarEntry, sugarValues[index], sugarList, sugarEntry, index, 1)) {
                        sugarEntry = new ValueHolder();
                    }
                    int[] saltValues = {(int) month18Salt, (int) month19Salt, (int) month20Salt, (int) month21Salt, (int) month22Salt, (int) month23Salt};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(saltEntry, saltValues[index], saltList, saltEntry, index, 1)) {
                        saltEntry = new ValueHolder();
                    }
                    int[] waterValues = {(int) month18Water, (int) month19Water, (int) month20Water, (int) month21Water, (int) month22Water, (int) month23Water};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(waterEntry, waterValues[index], waterList, waterEntry, index, 1)) {
                        waterEntry = new ValueHolder();
                    }
                    if (isTordevik) {
                        int[] bloodSugarValues = {(int) month18BloodSugar, (int) month19BloodSugar, (int) month20BloodSugar, (int) month21BloodSugar, (int) month22BloodSugar, (int) month23BloodSugar};
                        for (int index = 0; index < 6; index = UiHelpers.storeAndSum(bloodSugarEntry, bloodSugarValues[index], bloodSugarList, bloodSugarEntry, index, 1)) {
                            bloodSugarEntry = new ValueHolder();
                        }
                        int[] longInsulinValues = {(int) month18LongInsulin, (int) month19LongInsulin, (int) month20LongInsulin, (int) month21LongInsulin, (int) month22LongInsulin, (int) month23LongInsulin};
                        for (int index = 0; index < 6; index = UiHelpers.storeAndSum(longInsulinEntry, longInsulinValues[index], longInsulinList, longInsulinEntry, index, 1)) {
                            longInsulinEntry = new ValueHolder();
                        }
                        int[] shortInsulinValues = {(int) month18ShortInsulin, (int) month19ShortInsulin, (int) month20ShortInsulin, (int) month21ShortInsulin, (int) month22ShortInsulin, (int) month23ShortInsulin};
                        for (int index = 0; index < 6; index = UiHelpers.storeAndSum(shortInsulinEntry, shortInsulinValues[index], shortInsulinList, shortInsulinEntry, index, 1)) {
                            shortInsulinEntry = new ValueHolder();
                        }
                    }
                    for (int index = 18; index < 24; index++) {
                        labels.add(Reports.monthLabel(Reports.this, (String) list.get(index)));
                    }
                } else if (page == 4) {
                    int[] intakeValues = {(int) month24Intake, (int) month25Intake, (int) month26Intake, (int) month27Intake, (int) month28Intake, (int) month29Intake};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(intakeEntry, intakeValues[index], intakeList, intakeEntry, index, 1)) {
                        intakeEntry = new ValueHolder();
                    }
                    int[] burnedValues = {(int) month24Burned, (int) month25Burned, (int) month26Burned, (int) month27Burned, (int) month28Burned, (int) month29Burned};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(burnedEntry, burnedValues[index], burnedList, burnedEntry, index, 1)) {
                        burnedEntry = new ValueHolder();
                    }
                    int[] netValues = {(int) (month24Burned + month24Intake), (int) (month25Burned + month25Intake), (int) (month26Burned + month26Intake), (int) (month27Burned + month27Intake), (int) (month28Burned + month28Intake), (int) (month29Burned + month29Intake)};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(netEntry, netValues[index], netList, netEntry, index, 1)) {
                        netEntry = new ValueHolder();
                    }
                    int[] proteinValues = {(int) month24Protein, (int) month25Protein, (int) month26Protein, (int) month27Protein, (int) month28Protein, (int) month29Protein};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(proteinEntry, proteinValues[index], proteinList, proteinEntry, index, 1)) {
                        proteinEntry = new ValueHolder();
                    }
                    int[] carbsValues = {(int) month24Carbs, (int) month25Carbs, (int) month26Carbs, (int) month27Carbs, (int) month28Carbs, (int) month29Carbs};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(carbsEntry, carbsValues[index], carbsList, carbsEntry, index, 1)) {
                        carbsEntry = new ValueHolder();
                    }
                    int[] fiberValues = {(int) month24Fiber, (int) month25Fiber, (int) month26Fiber, (int) month27Fiber, (int) month28Fiber, (int) month29Fiber};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(fiberEntry, fiberValues[index], fiberList, fiberEntry, index, 1)) {
                        fiberEntry = new ValueHolder();
                    }
                    int[] fatValues = {(int) month24Fat, (int) month25Fat, (int) month26Fat, (int) month27Fat, (int) month28Fat, (int) month29Fat};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(fatEntry, fatValues[index], fatList, fatEntry, index, 1)) {
                        fatEntry = new ValueHolder();
                    }
                    int[] sugarValues = {(int) month24Sugar, (int) month25Sugar, (int) month26Sugar, (int) month27Sugar, (int) month28Sugar, (int) month29Sugar};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(sugarEntry, sugarValues[index], sugarList, sugarEntry, index, 1)) {
                        sugarEntry = new ValueHolder();
                    }
                    int[] saltValues = {(int) month24Salt, (int) month25Salt, (int) month26Salt, (int) month27Salt, (int) month28Salt, (int) month29Salt};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(saltEntry, saltValues[index], saltList, saltEntry, index, 1)) {
                        saltEntry = new ValueHolder();
                    }
                    int[] waterValues = {(int) month24Water, (int) month25Water, (int) month26Water, (int) month27Water, (int) month28Water, (int) month29Water};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(waterEntry, waterValues[index], waterList, waterEntry, index, 1)) {
                        waterEntry = new ValueHolder();
                    }
                    if (isTordevik) {
                        int[] bloodSugarValues = {(int) month24BloodSugar, (int) month25BloodSugar, (int) month26BloodSugar, (int) month27BloodSugar, (int) month28BloodSugar, (int) month29BloodSugar};
                        for (int index = 0; index < 6; index = UiHelpers.storeAndSum(bloodSugarEntry, bloodSugarValues[index], bloodSugarList, bloodSugarEntry, index, 1)) {
                            bloodSugarEntry = new ValueHolder();
                        }
                        int[] longInsulinValues = {(int) month24LongInsulin, (int) month25LongInsulin, (int) month26LongInsulin, (int) month27LongInsulin, (int) month28LongInsulin, (int) month29LongInsulin};
                        for (int index = 0; index < 6; index = UiHelpers.storeAndSum(longInsulinEntry, longInsulinValues[index], longInsulinList, longInsulinEntry, index, 1)) {
                            longInsulinEntry = new ValueHolder();
                        }
                        int[] shortInsulinValues = {(int) month24ShortInsulin, (int) month25ShortInsulin, (int) month26ShortInsulin, (int) month27ShortInsulin, (int) month28ShortInsulin, (int) month29ShortInsulin};
                        for (int index = 0; index < 6; index = UiHelpers.storeAndSum(shortInsulinEntry, shortInsulinValues[index], shortInsulinList, shortInsulinEntry, index, 1)) {
                            shortInsulinEntry = new ValueHolder();
                        }
                    }
                    for (int index = 24; index < 30; index++) {
                        labels.add(Reports.monthLabel(Reports.this, (String) list.get(index)));
                    }
                    // This only writes a log line. It has no effect on the chart data.
                    Log.i("devuser", "run: ");
                } else if (page == 5) {
                    int[] intakeValues = {(int) month30Intake, (int) month31Intake, (int) month32Intake, (int) month33Intake, (int) month34Intake, (int) month35Intake};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(intakeEntry, intakeValues[index], intakeList, intakeEntry, index, 1)) {
                        intakeEntry = new ValueHolder();
                    }
                    int[] burnedValues = {(int) month30Burned, (int) month31Burned, (int) month32Burned, (int) month33Burned, (int) month34Burned, (int) month35Burned};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(burnedEntry, burnedValues[index], burnedList, burnedEntry, index, 1)) {
                        burnedEntry = new ValueHolder();
                    }
                    int[] netValues = {(int) (month30Burned + month30Intake), (int) (month31Burned + month31Intake), (int) (month32Burned + month32Intake), (int) (month33Burned + month33Intake), (int) (month34Burned + month34Intake), (int) (month35Burned + month35Intake)};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(netEntry, netValues[index], netList, netEntry, index, 1)) {
                        netEntry = new ValueHolder();
                    }
                    int[] proteinValues = {(int) month30Protein, (int) month31Protein, (int) month32Protein, (int) month33Protein, (int) month34Protein, (int) month35Protein};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(proteinEntry, proteinValues[index], proteinList, proteinEntry, index, 1)) {
                        proteinEntry = new ValueHolder();
                    }
                    int[] carbsValues = {(int) month30Carbs, (int) month31Carbs, (int) month32Carbs, (int) month33Carbs, (int) month34Carbs, (int) month35Carbs};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(carbsEntry, carbsValues[index], carbsList, carbsEntry, index, 1)) {
                        carbsEntry = new ValueHolder();
                    }
                    int[] fiberValues = {(int) month30Fiber, (int) month31Fiber, (int) month32Fiber, (int) month33Fiber, (int) month34Fiber, (int) month35Fiber};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(fiberEntry, fiberValues[index], fiberList, fiberEntry, index, 1)) {
                        fiberEntry = new ValueHolder();
                    }
                    int[] fatValues = {(int) month30Fat, (int) month31Fat, (int) month32Fat, (int) month33Fat, (int) month34Fat, (int) month35Fat};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(fatEntry, fatValues[index], fatList, fatEntry, index, 1)) {
                        fatEntry = new ValueHolder();
                    }
                    int[] sugarValues = {(int) month30Sugar, (int) month31Sugar, (int) month32Sugar, (int) month33Sugar, (int) month34Sugar, (int) month35Sugar};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(sugarEntry, sugarValues[index], sugarList, sugarEntry, index, 1)) {
                        sugarEntry = new ValueHolder();
                    }
                    int[] saltValues = {(int) month30Salt, (int) month31Salt, (int) month32Salt, (int) month33Salt, (int) month34Salt, (int) month35Salt};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(saltEntry, saltValues[index], saltList, saltEntry, index, 1)) {
                        saltEntry = new ValueHolder();
                    }
                    int[] waterValues = {(int) month30Water, (int) month31Water, (int) month32Water, (int) month33Water, (int) month34Water, (int) month35Water};
                    for (int index = 0; index < 6; index = UiHelpers.storeAndSum(waterEntry, waterValues[index], waterList, waterEntry, index, 1)) {
                        waterEntry = new ValueHolder();
                    }
                    if (isTordevik) {
                        int[] bloodSugarValues = {(int) month30BloodSugar, (int) month31BloodSugar, (int) month32BloodSugar, (int) month33BloodSugar, (int) month34BloodSugar, (int) month35BloodSugar};
                        for (int index = 0; index < 6; index = UiHelpers.storeAndSum(bloodSugarEntry, bloodSugarValues[index], bloodSugarList, bloodSugarEntry, index, 1)) {
                            bloodSugarEntry = new ValueHolder();
                        }
                        int[] longInsulinValues = {(int) month30LongInsulin, (int) month31LongInsulin, (int) month32LongInsulin, (int) month33LongInsulin, (int) month34LongInsulin, (int) month35LongInsulin};
                        for (int index = 0; index < 6; index = UiHelpers.storeAndSum(longInsulinEntry, longInsulinValues[index], longInsulinList, longInsulinEntry, index, 1)) {
                            longInsulinEntry = new ValueHolder();
                        }
                        int[] shortInsulinValues = {(int) month30ShortInsulin, (int) month31ShortInsulin, (int) month32ShortInsulin, (int) month33ShortInsulin, (int) month34ShortInsulin, (int) month35ShortInsulin};
                        for (int index = 0; index < 6; index = UiHelpers.storeAndSum(shortInsulinEntry, shortInsulinValues[index], shortInsulinList, shortInsulinEntry, index, 1)) {
                            shortInsulinEntry = new ValueHolder();
                        }
                    }
                    for (int index = 30; index < 36; index++) {
                        labels.add(Reports.monthLabel(Reports.this, (String) list.get(index)));
                    }
                }

                // The header texts are built here, before the post, so the posted runnable only
                // reads them.
                headerTexts.clear();
                headerTexts = Reports.buildHeaderTexts(Reports.this, Reports.this.pageIndex2);
                // All view updates are posted to the handler, so they run on the thread that owns
                // its looper and not while the totals are being built.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // headerTexts must hold at least two entries, or these reads throw.
                        dateFromText.setText((CharSequence) headerTexts.get(0));
                        dateUntilText.setText((CharSequence) headerTexts.get(1));

                        // burned values are stored negative; show them as positive bars
                        for (int i = 0; i < burnedList.size(); ++i) {
                            burnedList.get(i).value = burnedList.get(i).value * -1;
                        }

                        // The value "mile" selects bar charts. Any other value draws the same data
                        // as line charts.
                        if (chartType.equals("mile")) {
                            Reports.drawBarChart(Reports.this, intakeList, labels, getCaloryBarChart,
                                    "\u0646\u0645\u0648\u062f\u0627\u0631 \u0645\u0627\u0647\u0627\u0646\u0647", "mahane");
                            Reports.drawBarChart(Reports.this, burnedList, labels, burnEnergyBarChart,
                                    "\u0646\u0645\u0648\u062f\u0627\u0631 \u0645\u0627\u0647\u0627\u0646\u0647", "mahane");
                            Reports.drawBarChart(Reports.this, netList, labels, barayandBarChart,
                                    "\u0646\u0645\u0648\u062f\u0627\u0631 \u0645\u0627\u0647\u0627\u0646\u0647", "mahane");
                            Reports.drawBarChart(Reports.this, proteinList, labels, proteinBarChart,
                                    "\u0646\u0645\u0648\u062f\u0627\u0631 \u0645\u0627\u0647\u0627\u0646\u0647", "mahane");
                            Reports.drawBarChart(Reports.this, fatList, labels, charbiBarChart,
                                    "\u0646\u0645\u0648\u062f\u0627\u0631 \u0645\u0627\u0647\u0627\u0646\u0647", "mahane");
                            Reports.drawBarChart(Reports.this, carbsList, labels, carboBarChart,
                                    "\u0646\u0645\u0648\u062f\u0627\u0631 \u0645\u0627\u0647\u0627\u0646\u0647", "mahane");
                            Reports.drawBarChart(Reports.this, fiberList, labels, fibrBarChart,
                                    "\u0646\u0645\u0648\u062f\u0627\u0631 \u0645\u0627\u0647\u0627\u0646\u0647", "mahane");
                            Reports.drawBarChart(Reports.this, saltList, labels, saltBarChart,
                                    "\u0646\u0645\u0648\u062f\u0627\u0631 \u0645\u0627\u0647\u0627\u0646\u0647", "mahane");
                            Reports.drawBarChart(Reports.this, sugarList, labels, sugerBarChart,
                                    "\u0646\u0645\u0648\u062f\u0627\u0631 \u0645\u0627\u0647\u0627\u0646\u0647", "mahane");
                            Reports.drawBarChart(Reports.this, waterList, labels, waterBarChart,
                                    "\u0646\u0645\u0648\u062f\u0627\u0631 \u0645\u0627\u0647\u0627\u0646\u0647", "mahane");
                            if (isTordevik) {
                                Reports.drawBarChart(Reports.this, bloodSugarList, labels, bloadSugerBarChart,
                                        "\u0646\u0645\u0648\u062f\u0627\u0631 \u0645\u0627\u0647\u0627\u0646\u0647", "mahane");
                                Reports.drawBarChart(Reports.this, longInsulinList, labels, bolandAsarBarChart,
                                        "\u0646\u0645\u0648\u062f\u0627\u0631 \u0645\u0627\u0647\u0627\u0646\u0647", "mahane");
                                Reports.drawBarChart(Reports.this, shortInsulinList, labels, koltahAsarBarChart,
                                        "\u0646\u0645\u0648\u062f\u0627\u0631 \u0645\u0627\u0647\u0627\u0646\u0647", "mahane");
                            }
                        } else {
                            Reports.drawLineChart(Reports.this, intakeList, labels, getCaloryLineChart,
                                    "\u0646\u0645\u0648\u062f\u0627\u0631 \u0645\u0627\u0647\u0627\u0646\u0647", "mahane");
                            Reports.drawLineChart(Reports.this, burnedList, labels, burnEnergyLineChart,
                                    "\u0646\u0645\u0648\u062f\u0627\u0631 \u0645\u0627\u0647\u0627\u0646\u0647", "mahane");
                            Reports.drawLineChart(Reports.this, netList, labels, barayandLineChart,
                                    "\u0646\u0645\u0648\u062f\u0627\u0631 \u0645\u0627\u0647\u0627\u0646\u0647", "mahane");
                            Reports.drawLineChart(Reports.this, proteinList, labels, proteinLineChart,
                                    "\u0646\u0645\u0648\u062f\u0627\u0631 \u0645\u0627\u0647\u0627\u0646\u0647", "mahane");
                            Reports.drawLineChart(Reports.this, fatList, labels, charbiLineChart,
                                    "\u0646\u0645\u0648\u062f\u0627\u0631 \u0645\u0627\u0647\u0627\u0646\u0647", "mahane");
                            Reports.drawLineChart(Reports.this, carbsList, labels, carboLineChart,
                                    "\u0646\u0645\u0648\u062f\u0627\u0631 \u0645\u0627\u0647\u0627\u0646\u0647", "mahane");
                            Reports.drawLineChart(Reports.this, fiberList, labels, fibrLineChart,
                                    "\u0646\u0645\u0648\u062f\u0627\u0631 \u0645\u0627\u0647\u0627\u0646\u0647", "mahane");
                            Reports.drawLineChart(Reports.this, saltList, labels, saltLineChart,
                                    "\u0646\u0645\u0648\u062f\u0627\u0631 \u0645\u0627\u0647\u0627\u0646\u0647", "mahane");
                            Reports.drawLineChart(Reports.this, sugarList, labels, mahaneLineChart,
                                    "\u0646\u0645\u0648\u062f\u0627\u0631 \u0645\u0627\u0647\u0627\u0646\u0647", "mahane");
                            Reports.drawLineChart(Reports.this, waterList, labels, waterLineChart,
                                    "\u0646\u0645\u0648\u062f\u0627\u0631 \u0645\u0627\u0647\u0627\u0646\u0647", "mahane");
                            if (isTordevik) {
                                Reports.drawLineChart(Reports.this, bloodSugarList, labels, bloadSugerLineChart,
                                        "\u0646\u0645\u0648\u062f\u0627\u0631 \u0645\u0627\u0647\u0627\u0646\u0647", "mahane");
                                Reports.drawLineChart(Reports.this, longInsulinList, labels, bolandAsarLineChart,
                                        "\u0646\u0645\u0648\u062f\u0627\u0631 \u0645\u0627\u0647\u0627\u0646\u0647", "mahane");
                                Reports.drawLineChart(Reports.this, shortInsulinList, labels, koltahAsarLineChart,
                                        "\u0646\u0645\u0648\u062f\u0627\u0631 \u0645\u0627\u0647\u0627\u0646\u0647", "mahane");
                            }
                        }

                        // The value 0 is View.VISIBLE and 8 is View.GONE. The result chart area is
                        // shown, and the loading bar and the other layout are hidden.
                        chartLayoutB.setVisibility(0);
                        loadingBar.setVisibility(8);
                        chartLayoutA.setVisibility(8);
                        // The loading flag is cleared only here, after every chart of this run has
                        // been drawn.
                        isLoading = false;
                        Reports.updateChartVisibility(Reports.this, "mahane");
                        // The scroll view is made clickable again only once the charts are in
                        // place.
                        mainScroll.setClickable(true);
                    }
                });
                // Only the data-building task is removed here. The drawing runnable posted just
                // above is a separate object and is still queued.
                handler.removeCallbacks(pendingTask);
            }
        };
        // The Handler was created with no arguments, so it is bound to the looper of the thread
        // that built this object. Both the summing and the drawing run on that thread.
        handler.post(pendingTask);
    }

    /**
     * Returns "30" only for the five listed years and "29" for every other year, including years
     * outside that range.
     */
    public final String daysInEsfand(int i) {
        if (i != 1399 && i != 1403 && i != 1408 && i != 1412 && i != 1416) {
            return "29";
        }
        return "30";
    }

    /**
     * The string is split on "/" and the second field is read as a two-digit month from "01" to
     * "12". An empty string returns " ". An unknown month value also returns " ". A non-empty
     * string without "/" has no second field, and reading it throws.
     */
    public final String monthName(String s) {
        String[] f = s.split("/");
        if (s.length() > 0) {
            if (f[1].equals("01")) {
                return "\u0641\u0631\u0648\u0631\u062f\u06cc\u0646";
            }

            if (f[1].equals("02")) {
                return "\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a";
            }

            if (f[1].equals("03")) {
                return "\u062e\u0631\u062f\u0627\u062f";
            }

            if (f[1].equals("04")) {
                return "\u062a\u06cc\u0631";
            }

            if (f[1].equals("05")) {
                return "\u0645\u0631\u062f\u0627\u062f";
            }

            if (f[1].equals("06")) {
                return "\u0634\u0647\u0631\u06cc\u0648\u0631";
            }

            if (f[1].equals("07")) {
                return "\u0645\u0647\u0631";
            }

            if (f[1].equals("08")) {
                return "\u0622\u0628\u0627\u0646";
            }

            if (f[1].equals("09")) {
                return "\u0622\u0630\u0631";
            }

            if (f[1].equals("10")) {
                return "\u062f\u06cc";
            }

            if (f[1].equals("11")) {
                return "\u0628\u0647\u0645\u0646";
            }

            if (f[1].equals("12")) {
                return "\u0627\u0633\u0641\u0646\u062f";
            }
        }

        return " ";
    }

    /**
     * Returns the seven entries of week i, starting at position i*7. It returns null unless the
     * list is strictly longer than i*7+7. For example, a list of 14 entries gives week 0 but
     * returns null for week 1.
     */
    public final List<String> weekSlices(int i, List<String> list) {
        ArrayList<String> list1 = new ArrayList<>();
        if (list.size() > i * 7 + 7) {
            for (int i1 = i * 7; i1 < i * 7 + 7; ++i1) {
                list1.add(list.get(i1));
            }

            return list1;
        } else {
            return null;
        }
    }


    /**
    * Screen that lays out report periods by week. The handler is created when the activity is
    * constructed, so tasks posted to it run on that thread's looper until onPause removes them.
    */
    /**
     * Task that may be posted on the handler. onPause removes it so it cannot run after the screen
     * is left.
     */
    /**
     * Source data passed to getWeekDates for every week index. getPeriodRows reads it and never
     * changes it itself.
     */
    public float value2 = 0.0F;
    public float value3 = 0.0F;
    public float value4 = 0.0F;
    public float value5 = 0.0F;
    public float value6 = 0.0F;
    public float value7 = 0.0F;

    // Builds the labels of the four weeks of month i (0-11): each week's dates are "y/m/d" strings,
    // index 0 being its first day and index 6 its last. Returns null for any other i.
    public final List getPeriodRows(int i) {
        // The list made here is never stored. Each month branch below creates and returns its own
        // list.
        new ArrayList<>();
        // Month i covers week indices 4*i to 4*i+3. For example, i = 0 uses weeks 0 to 3 and i =
        // 11 uses weeks 44 to 47. Adding a branch for another month must keep this mapping.
        if (i == 0) {
            ArrayList list = new ArrayList<>();
            // Each week list is read at index 0 (first day) and index 6 (last day), so it needs at
            // least seven entries. Each entry must split on "/" into at least three parts with a
            // numeric middle part. Otherwise get, the [2] index or parseInt throws. A null week is
            // skipped, and it adds nothing to the result.
            List<String> list1 = getWeekDates(0, dataList);
            if (list1 != null) {
                // Only the first week adds its start date, and only the last week adds its end
                // date. With all four weeks present, the result is [first start date, label 1,
                // label 2, label 3, label 4, last end date]. Callers can then read the whole
                // month's range from the first and last entries. If a week is null, every later
                // entry moves up by one.
                list.add(list1.get(0));
                String endDate = list1.get(6);
                // Parts are taken as [year, month, day]. This is the start day, which ends up as
                // the end of the label.
                String tail = list1.get(0).split("/")[2];
                String startMonth = list1.get(0).split("/")[1];
                String endDay = list1.get(6).split("/")[2];
                String endMonth = list1.get(6).split("/")[1];
                StringBuilder builder;
                // Months are compared as integers, so "03" and "3" count as the same month. Only
                // the end date's month name is added, and only when the week crosses into a new
                // month.
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    // Same-month label puts the end day first, then " - ", then the start day. For
                    // example, a week from day 5 to day 11 gives "11 - 5".
                    builder = UiHelpers.newBuilderWithTwo(endDay, " - ");
                } else {
                    builder = new StringBuilder();
                    // Cross-month labels are built from the start date, the start day, "-", the
                    // end day and the end date's month name. The month name replaces tail, so the
                    // day already written is not appended twice.
                    UiHelpers.appendStartDate(this, list1.get(0), builder, " ", tail);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    tail = monthName(list1.get(6));
                }
                // Appends tail to the builder and stores the result in list. This is the start day
                // in the same-month case, or the end month name in the cross-month case.
                UiHelpers.appendToList(builder, tail, list);
            }
            // The week list is emptied only after all its values have been read into strings.
            // Moving this clear above the reads would make the get calls fail. Any other holder of
            // the same list also sees it empty afterwards.
            if (list1 != null) {
                list1.clear();
            }
            // Second week of the month adds only its label. Its start and end dates stay local.
            List<String> list2 = getWeekDates(1, dataList);
            if (list2 != null) {
                String startDate = list2.get(0);
                String endDate = list2.get(6);
                String tail = list2.get(0).split("/")[2];
                String startMonth = list2.get(0).split("/")[1];
                String endDay = list2.get(6).split("/")[2];
                String endMonth = list2.get(6).split("/")[1];
                StringBuilder builder;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    builder = UiHelpers.newBuilderWithTwo(endDay, " - ");
                } else {
                    builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list2.get(0), builder, " ", tail);
                    // In this week's cross-month label the separator is " - ". The other weeks use
                    // "-" here.
                    UiHelpers.appendThree(builder, " - ", endDay, " ");
                    tail = monthName(list2.get(6));
                }
                UiHelpers.appendToList(builder, tail, list);
            }
            if (list2 != null) {
                list2.clear();
            }
            // Third week of the month adds only its label, built the same way as the second.
            List<String> list3 = getWeekDates(2, dataList);
            if (list3 != null) {
                String startDate = list3.get(0);
                String endDate = list3.get(6);
                String tail = list3.get(0).split("/")[2];
                String startMonth = list3.get(0).split("/")[1];
                String endDay = list3.get(6).split("/")[2];
                String endMonth = list3.get(6).split("/")[1];
                StringBuilder builder;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    builder = UiHelpers.newBuilderWithTwo(endDay, " - ");
                } else {
                    builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list3.get(0), builder, " ", tail);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    tail = monthName(list3.get(6));
                }
                UiHelpers.appendToList(builder, tail, list);
            }
            if (list3 != null) {
                list3.clear();
            }
            // Last week of the month adds its label and then its end date. The end date closes the
            // month's range in the result.
            List<String> list4 = getWeekDates(3, dataList);
            if (list4 != null) {
                String startDate = list4.get(0);
                String endDate = list4.get(6);
                String startDay = list4.get(0).split("/")[2];
                String startMonth = list4.get(0).split("/")[1];
                String endDay = list4.get(6).split("/")[2];
                String endMonth = list4.get(6).split("/")[1];
                String label;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    // Builds the label as a finished string, end day then start day. For example,
                    // day 22 to day 28 gives "28 - 22".
                    label = UiHelpers.concatThreeStrings(endDay, " - ", startDay);
                } else {
                    StringBuilder builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list4.get(0), builder, " ", startDay);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    // Cross-month last week. The end date's month name completes the label before
                    // it is stored.
                    label = builder.append(monthName(list4.get(6))).toString();
                }
                list.add(label);
                // Added after the label, so the closing date is always the final entry of a
                // complete month.
                list.add(endDate);
            }
            // Returns a list with up to six entries. It can be empty when every week is null, but
            // it is never null for months 0 to 11.
            return list;
        }
        // Same layout as month 0, over weeks 4 to 7.
        if (i == 1) {
            ArrayList list = new ArrayList<>();
            List<String> list1 = getWeekDates(4, dataList);
            if (list1 != null) {
                list.add(list1.get(0));
                String endDate = list1.get(6);
                String tail = list1.get(0).split("/")[2];
                String startMonth = list1.get(0).split("/")[1];
                String endDay = list1.get(6).split("/")[2];
                String endMonth = list1.get(6).split("/")[1];
                StringBuilder builder;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    builder = UiHelpers.newBuilderWithTwo(endDay, " - ");
                } else {
                    builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list1.get(0), builder, " ", tail);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    tail = monthName(list1.get(6));
                }
                UiHelpers.appendToList(builder, tail, list);
            }
            if (list1 != null) {
                list1.clear();
            }
            List<String> list2 = getWeekDates(5, dataList);
            if (list2 != null) {
                String startDate = list2.get(0);
                String endDate = list2.get(6);
                String tail = list2.get(0).split("/")[2];
                String startMonth = list2.get(0).split("/")[1];
                String endDay = list2.get(6).split("/")[2];
                String endMonth = list2.get(6).split("/")[1];
                StringBuilder builder;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    builder = UiHelpers.newBuilderWithTwo(endDay, " - ");
                } else {
                    builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list2.get(0), builder, " ", tail);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    tail = monthName(list2.get(6));
                }
                UiHelpers.appendToList(builder, tail, list);
            }
            if (list2 != null) {
                list2.clear();
            }
            List<String> list3 = getWeekDates(6, dataList);
            if (list3 != null) {
                String startDate = list3.get(0);
                String endDate = list3.get(6);
                String tail = list3.get(0).split("/")[2];
                String startMonth = list3.get(0).split("/")[1];
                String endDay = list3.get(6).split("/")[2];
                String endMonth = list3.get(6).split("/")[1];
                StringBuilder builder;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    builder = UiHelpers.newBuilderWithTwo(endDay, " - ");
                } else {
                    builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list3.get(0), builder, " ", tail);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    tail = monthName(list3.get(6));
                }
                UiHelpers.appendToList(builder, tail, list);
            }
            if (list3 != null) {
                list3.clear();
            }
            List<String> list4 = getWeekDates(7, dataList);
            if (list4 != null) {
                String startDate = list4.get(0);
                String endDate = list4.get(6);
                String startDay = list4.get(0).split("/")[2];
                String startMonth = list4.get(0).split("/")[1];
                String endDay = list4.get(6).split("/")[2];
                String endMonth = list4.get(6).split("/")[1];
                String label;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    label = UiHelpers.concatThreeStrings(endDay, " - ", startDay);
                } else {
                    StringBuilder builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list4.get(0), builder, " ", startDay);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    label = builder.append(monthName(list4.get(6))).toString();
                }
                list.add(label);
                list.add(endDate);
            }
            return list;
        }
        // Same layout as month 0, over weeks 8 to 11. The first week here builds its label in one
        // builder and adds it directly, with end day, " - " and start day in the same order.
        if (i == 2) {
            ArrayList list = new ArrayList<>();
            List<String> list1 = getWeekDates(8, dataList);
            if (list1 != null) {
                list.add(list1.get(0));
                String endDate = list1.get(6);
                String startDay = list1.get(0).split("/")[2];
                String startMonth = list1.get(0).split("/")[1];
                String endDay = list1.get(6).split("/")[2];
                String endMonth = list1.get(6).split("/")[1];
                StringBuilder builder;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    // The start day is placed into the builder here, instead of being appended
                    // through appendToList.
                    builder = UiHelpers.newBuilderWithThree(endDay, " - ", startDay);
                } else {
                    builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list1.get(0), builder, " ", startDay);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    // The month name goes into the builder directly. tail is not reused in this
                    // block.
                    builder.append(monthName(list1.get(6)));
                }
                list.add(builder.toString());
            }
            if (list1 != null) {
                list1.clear();
            }
            List<String> list2 = getWeekDates(9, dataList);
            if (list2 != null) {
                String startDate = list2.get(0);
                String endDate = list2.get(6);
                String tail = list2.get(0).split("/")[2];
                String startMonth = list2.get(0).split("/")[1];
                String endDay = list2.get(6).split("/")[2];
                String endMonth = list2.get(6).split("/")[1];
                StringBuilder builder;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    builder = UiHelpers.newBuilderWithTwo(endDay, " - ");
                } else {
                    builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list2.get(0), builder, " ", tail);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    tail = monthName(list2.get(6));
                }
                UiHelpers.appendToList(builder, tail, list);
            }
            if (list2 != null) {
                list2.clear();
            }
            List<String> list3 = getWeekDates(10, dataList);
            if (list3 != null) {
                String startDate = list3.get(0);
                String endDate = list3.get(6);
                String tail = list3.get(0).split("/")[2];
                String startMonth = list3.get(0).split("/")[1];
                String endDay = list3.get(6).split("/")[2];
                String endMonth = list3.get(6).split("/")[1];
                StringBuilder builder;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    builder = UiHelpers.newBuilderWithTwo(endDay, " - ");
                } else {
                    builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list3.get(0), builder, " ", tail);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    tail = monthName(list3.get(6));
                }
                UiHelpers.appendToList(builder, tail, list);
            }
            if (list3 != null) {
                list3.clear();
            }
            List<String> list4 = getWeekDates(11, dataList);
            if (list4 != null) {
                String startDate = list4.get(0);
                String endDate = list4.get(6);
                String startDay = list4.get(0).split("/")[2];
                String startMonth = list4.get(0).split("/")[1];
                String endDay = list4.get(6).split("/")[2];
                String endMonth = list4.get(6).split("/")[1];
                String label;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    label = UiHelpers.concatThreeStrings(endDay, " - ", startDay);
                } else {
                    StringBuilder builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list4.get(0), builder, " ", startDay);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    label = builder.append(monthName(list4.get(6))).toString();
                }
                list.add(label);
                list.add(endDate);
            }
            return list;
        }
        // Same layout as month 0, over weeks 12 to 15.
        if (i == 3) {
            ArrayList list = new ArrayList<>();
            List<String> list1 = getWeekDates(12, dataList);
            if (list1 != null) {
                list.add(list1.get(0));
                String endDate = list1.get(6);
                String tail = list1.get(0).split("/")[2];
                String startMonth = list1.get(0).split("/")[1];
                String endDay = list1.get(6).split("/")[2];
                String endMonth = list1.get(6).split("/")[1];
                StringBuilder builder;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    builder = UiHelpers.newBuilderWithTwo(endDay, " - ");
                } else {
                    builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list1.get(0), builder, " ", tail);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    tail = monthName(list1.get(6));
                }
                UiHelpers.appendToList(builder, tail, list);
            }
            if (list1 != null) {
                list1.clear();
            }
            List<String> list2 = getWeekDates(13, dataList);
            if (list2 != null) {
                String startDate = list2.get(0);
                String endDate = list2.get(6);
                String tail = list2.get(0).split("/")[2];
                String startMonth = list2.get(0).split("/")[1];
                String endDay = list2.get(6).split("/")[2];
                String endMonth = list2.get(6).split("/")[1];
                StringBuilder builder;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    builder = UiHelpers.newBuilderWithTwo(endDay, " - ");
                } else {
                    builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list2.get(0), builder, " ", tail);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    tail = monthName(list2.get(6));
                }
                UiHelpers.appendToList(builder, tail, list);
            }
            if (list2 != null) {
                list2.clear();
            }
            List<String> list3 = getWeekDates(14, dataList);
            if (list3 != null) {
                String startDate = list3.get(0);
                String endDate = list3.get(6);
                String tail = list3.get(0).split("/")[2];
                String startMonth = list3.get(0).split("/")[1];
                String endDay = list3.get(6).split("/")[2];
                String endMonth = list3.get(6).split("/")[1];
                StringBuilder builder;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    builder = UiHelpers.newBuilderWithTwo(endDay, " - ");
                } else {
                    builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list3.get(0), builder, " ", tail);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    tail = monthName(list3.get(6));
                }
                UiHelpers.appendToList(builder, tail, list);
            }
            if (list3 != null) {
                list3.clear();
            }
            List<String> list4 = getWeekDates(15, dataList);
            if (list4 != null) {
                String startDate = list4.get(0);
                String endDate = list4.get(6);
                String startDay = list4.get(0).split("/")[2];
                String startMonth = list4.get(0).split("/")[1];
                String endDay = list4.get(6).split("/")[2];
                String endMonth = list4.get(6).split("/")[1];
                String label;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    label = UiHelpers.concatThreeStrings(endDay, " - ", startDay);
                } else {
                    StringBuilder builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list4.get(0), builder, " ", startDay);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    label = builder.append(monthName(list4.get(6))).toString();
                }
                list.add(label);
                list.add(endDate);
            }
            return list;
        }
        // Same layout as month 0, over weeks 16 to 19.
        if (i == 4) {
            ArrayList list = new ArrayList<>();
            List<String> list1 = getWeekDates(16, dataList);
            if (list1 != null) {
                list.add(list1.get(0));
                String endDate = list1.get(6);
                String tail = list1.get(0).split("/")[2];
                String startMonth = list1.get(0).split("/")[1];
                String endDay = list1.get(6).split("/")[2];
                String endMonth = list1.get(6).split("/")[1];
                StringBuilder builder;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    builder = UiHelpers.newBuilderWithTwo(endDay, " - ");
                } else {
                    builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list1.get(0), builder, " ", tail);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    tail = monthName(list1.get(6));
                }
                UiHelpers.appendToList(builder, tail, list);
            }
            if (list1 != null) {
                list1.clear();
            }
            List<String> list2 = getWeekDates(17, dataList);
            if (list2 != null) {
                String startDate = list2.get(0);
                String endDate = list2.get(6);
                String tail = list2.get(0).split("/")[2];
                String startMonth = list2.get(0).split("/")[1];
                String endDay = list2.get(6).split("/")[2];
                String endMonth = list2.get(6).split("/")[1];
                StringBuilder builder;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    builder = UiHelpers.newBuilderWithTwo(endDay, " - ");
                } else {
                    builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list2.get(0), builder, " ", tail);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    tail = monthName(list2.get(6));
                }
                UiHelpers.appendToList(builder, tail, list);
            }
            if (list2 != null) {
                list2.clear();
            }
            List<String> list3 = getWeekDates(18, dataList);
            if (list3 != null) {
                String startDate = list3.get(0);
                String endDate = list3.get(6);
                String tail = list3.get(0).split("/")[2];
                String startMonth = list3.get(0).split("/")[1];
                String endDay = list3.get(6).split("/")[2];
                String endMonth = list3.get(6).split("/")[1];
                StringBuilder builder;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    builder = UiHelpers.newBuilderWithTwo(endDay, " - ");
                } else {
                    builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list3.get(0), builder, " ", tail);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    tail = monthName(list3.get(6));
                }
                UiHelpers.appendToList(builder, tail, list);
            }
            if (list3 != null) {
                list3.clear();
            }
            List<String> list4 = getWeekDates(19, dataList);
            if (list4 != null) {
                String startDate = list4.get(0);
                String endDate = list4.get(6);
                String startDay = list4.get(0).split("/")[2];
                String startMonth = list4.get(0).split("/")[1];
                String endDay = list4.get(6).split("/")[2];
                String endMonth = list4.get(6).split("/")[1];
                String label;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    label = UiHelpers.concatThreeStrings(endDay, " - ", startDay);
                } else {
                    StringBuilder builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list4.get(0), builder, " ", startDay);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    label = builder.append(monthName(list4.get(6))).toString();
                }
                list.add(label);
                list.add(endDate);
            }
            return list;
        }
        // Same layout as month 0, over weeks 20 to 23.
        if (i == 5) {
            ArrayList list = new ArrayList<>();
            List<String> list1 = getWeekDates(20, dataList);
            if (list1 != null) {
                list.add(list1.get(0));
                String endDate = list1.get(6);
                String tail = list1.get(0).split("/")[2];
                String startMonth = list1.get(0).split("/")[1];
                String endDay = list1.get(6).split("/")[2];
                String endMonth = list1.get(6).split("/")[1];
                StringBuilder builder;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    builder = UiHelpers.newBuilderWithTwo(endDay, " - ");
                } else {
                    builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list1.get(0), builder, " ", tail);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    tail = monthName(list1.get(6));
                }
                UiHelpers.appendToList(builder, tail, list);
            }
            if (list1 != null) {
                list1.clear();
            }
            List<String> list2 = getWeekDates(21, dataList);
            if (list2 != null) {
                String startDate = list2.get(0);
                String endDate = list2.get(6);
                String tail = list2.get(0).split("/")[2];
                String startMonth = list2.get(0).split("/")[1];
                String endDay = list2.get(6).split("/")[2];
                String endMonth = list2.get(6).split("/")[1];
                StringBuilder builder;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    builder = UiHelpers.newBuilderWithTwo(endDay, " - ");
                } else {
                    builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list2.get(0), builder, " ", tail);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    tail = monthName(list2.get(6));
                }
                UiHelpers.appendToList(builder, tail, list);
            }
            if (list2 != null) {
                list2.clear();
            }
            List<String> list3 = getWeekDates(22, dataList);
            if (list3 != null) {
                String startDate = list3.get(0);
                String endDate = list3.get(6);
                String tail = list3.get(0).split("/")[2];
                String startMonth = list3.get(0).split("/")[1];
                String endDay = list3.get(6).split("/")[2];
                String endMonth = list3.get(6).split("/")[1];
                StringBuilder builder;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    builder = UiHelpers.newBuilderWithTwo(endDay, " - ");
                } else {
                    builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list3.get(0), builder, " ", tail);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    tail = monthName(list3.get(6));
                }
                UiHelpers.appendToList(builder, tail, list);
            }
            if (list3 != null) {
                list3.clear();
            }
            List<String> list4 = getWeekDates(23, dataList);
            if (list4 != null) {
                String startDate = list4.get(0);
                String endDate = list4.get(6);
                String startDay = list4.get(0).split("/")[2];
                String startMonth = list4.get(0).split("/")[1];
                String endDay = list4.get(6).split("/")[2];
                String endMonth = list4.get(6).split("/")[1];
                String label;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    label = UiHelpers.concatThreeStrings(endDay, " - ", startDay);
                } else {
                    StringBuilder builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list4.get(0), builder, " ", startDay);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    label = builder.append(monthName(list4.get(6))).toString();
                }
                list.add(label);
                list.add(endDate);
            }
            return list;
        }
        // Same layout as month 0, over weeks 24 to 27.
        if (i == 6) {
            ArrayList list = new ArrayList<>();
            List<String> list1 = getWeekDates(24, dataList);
            if (list1 != null) {
                list.add(list1.get(0));
                String endDate = list1.get(6);
                String tail = list1.get(0).split("/")[2];
                String startMonth = list1.get(0).split("/")[1];
                String endDay = list1.get(6).split("/")[2];
                String endMonth = list1.get(6).split("/")[1];
                StringBuilder builder;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    builder = UiHelpers.newBuilderWithTwo(endDay, " - ");
                } else {
                    builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list1.get(0), builder, " ", tail);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    tail = monthName(list1.get(6));
                }
                UiHelpers.appendToList(builder, tail, list);
            }
            if (list1 != null) {
                list1.clear();
            }
            List<String> list2 = getWeekDates(25, dataList);
            if (list2 != null) {
                String startDate = list2.get(0);
                String endDate = list2.get(6);
                String tail = list2.get(0).split("/")[2];
                String startMonth = list2.get(0).split("/")[1];
                String endDay = list2.get(6).split("/")[2];
                String endMonth = list2.get(6).split("/")[1];
                StringBuilder builder;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    builder = UiHelpers.newBuilderWithTwo(endDay, " - ");
                } else {
                    builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list2.get(0), builder, " ", tail);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    tail = monthName(list2.get(6));
                }
                UiHelpers.appendToList(builder, tail, list);
            }
            if (list2 != null) {
                list2.clear();
            }
            List<String> list3 = getWeekDates(26, dataList);
            if (list3 != null) {
                String startDate = list3.get(0);
                String endDate = list3.get(6);
                String tail = list3.get(0).split("/")[2];
                String startMonth = list3.get(0).split("/")[1];
                String endDay = list3.get(6).split("/")[2];
                String endMonth = list3.get(6).split("/")[1];
                StringBuilder builder;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    builder = UiHelpers.newBuilderWithTwo(endDay, " - ");
                } else {
                    builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list3.get(0), builder, " ", tail);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    tail = monthName(list3.get(6));
                }
                UiHelpers.appendToList(builder, tail, list);
            }
            if (list3 != null) {
                list3.clear();
            }
            List<String> list4 = getWeekDates(27, dataList);
            if (list4 != null) {
                String startDate = list4.get(0);
                String endDate = list4.get(6);
                String startDay = list4.get(0).split("/")[2];
                String startMonth = list4.get(0).split("/")[1];
                String endDay = list4.get(6).split("/")[2];
                String endMonth = list4.get(6).split("/")[1];
                String label;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    label = UiHelpers.concatThreeStrings(endDay, " - ", startDay);
                } else {
                    StringBuilder builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list4.get(0), builder, " ", startDay);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    label = builder.append(monthName(list4.get(6))).toString();
                }
                list.add(label);
                list.add(endDate);
            }
            return list;
        }
        // Same layout as month 0, over weeks 28 to 31.
        if (i == 7) {
            ArrayList list = new ArrayList<>();
            List<String> list1 = getWeekDates(28, dataList);
            if (list1 != null) {
                list.add(list1.get(0));
                String endDate = list1.get(6);
                String tail = list1.get(0).split("/")[2];
                String startMonth = list1.get(0).split("/")[1];
                String endDay = list1.get(6).split("/")[2];
                String endMonth = list1.get(6).split("/")[1];
                StringBuilder builder;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    builder = UiHelpers.newBuilderWithTwo(endDay, " - ");
                } else {
                    builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list1.get(0), builder, " ", tail);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    tail = monthName(list1.get(6));
                }
                UiHelpers.appendToList(builder, tail, list);
            }
            if (list1 != null) {
                list1.clear();
            }
            List<String> list2 = getWeekDates(29, dataList);
            if (list2 != null) {
                String startDate = list2.get(0);
                String endDate = list2.get(6);
                String tail = list2.get(0).split("/")[2];
                String startMonth = list2.get(0).split("/")[1];
                String endDay = list2.get(6).split("/")[2];
                String endMonth = list2.get(6).split("/")[1];
                StringBuilder builder;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    builder = UiHelpers.newBuilderWithTwo(endDay, " - ");
                } else {
                    builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list2.get(0), builder, " ", tail);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    tail = monthName(list2.get(6));
                }
                UiHelpers.appendToList(builder, tail, list);
            }
            if (list2 != null) {
                list2.clear();
            }
            List<String> list3 = getWeekDates(30, dataList);
            if (list3 != null) {
                String startDate = list3.get(0);
                String endDate = list3.get(6);
                String tail = list3.get(0).split("/")[2];
                String startMonth = list3.get(0).split("/")[1];
                String endDay = list3.get(6).split("/")[2];
                String endMonth = list3.get(6).split("/")[1];
                StringBuilder builder;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    builder = UiHelpers.newBuilderWithTwo(endDay, " - ");
                } else {
                    builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list3.get(0), builder, " ", tail);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    tail = monthName(list3.get(6));
                }
                UiHelpers.appendToList(builder, tail, list);
            }
            if (list3 != null) {
                list3.clear();
            }
            List<String> list4 = getWeekDates(31, dataList);
            if (list4 != null) {
                String startDate = list4.get(0);
                String endDate = list4.get(6);
                String startDay = list4.get(0).split("/")[2];
                String startMonth = list4.get(0).split("/")[1];
                String endDay = list4.get(6).split("/")[2];
                String endMonth = list4.get(6).split("/")[1];
                String label;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    label = UiHelpers.concatThreeStrings(endDay, " - ", startDay);
                } else {
                    StringBuilder builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list4.get(0), builder, " ", startDay);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    label = builder.append(monthName(list4.get(6))).toString();
                }
                list.add(label);
                list.add(endDate);
            }
            return list;
        }
        // Same layout as month 0, over weeks 32 to 35.
        if (i == 8) {
            ArrayList list = new ArrayList<>();
            List<String> list1 = getWeekDates(32, dataList);
            if (list1 != null) {
                list.add(list1.get(0));
                String endDate = list1.get(6);
                String tail = list1.get(0).split("/")[2];
                String startMonth = list1.get(0).split("/")[1];
                String endDay = list1.get(6).split("/")[2];
                String endMonth = list1.get(6).split("/")[1];
                StringBuilder builder;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    builder = UiHelpers.newBuilderWithTwo(endDay, " - ");
                } else {
                    builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list1.get(0), builder, " ", tail);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    tail = monthName(list1.get(6));
                }
                UiHelpers.appendToList(builder, tail, list);
            }
            if (list1 != null) {
                list1.clear();
            }
            List<String> list2 = getWeekDates(33, dataList);
            if (list2 != null) {
                String startDate = list2.get(0);
                String endDate = list2.get(6);
                String tail = list2.get(0).split("/")[2];
                String startMonth = list2.get(0).split("/")[1];
                String endDay = list2.get(6).split("/")[2];
                String endMonth = list2.get(6).split("/")[1];
                StringBuilder builder;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    builder = UiHelpers.newBuilderWithTwo(endDay, " - ");
                } else {
                    builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list2.get(0), builder, " ", tail);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    tail = monthName(list2.get(6));
                }
                UiHelpers.appendToList(builder, tail, list);
            }
            if (list2 != null) {
                list2.clear();
            }
            List<String> list3 = getWeekDates(34, dataList);
            if (list3 != null) {
                String startDate = list3.get(0);
                String endDate = list3.get(6);
                String tail = list3.get(0).split("/")[2];
                String startMonth = list3.get(0).split("/")[1];
                String endDay = list3.get(6).split("/")[2];
                String endMonth = list3.get(6).split("/")[1];
                StringBuilder builder;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    builder = UiHelpers.newBuilderWithTwo(endDay, " - ");
                } else {
                    builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list3.get(0), builder, " ", tail);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    tail = monthName(list3.get(6));
                }
                UiHelpers.appendToList(builder, tail, list);
            }
            if (list3 != null) {
                list3.clear();
            }
            List<String> list4 = getWeekDates(35, dataList);
            if (list4 != null) {
                String startDate = list4.get(0);
                String endDate = list4.get(6);
                String startDay = list4.get(0).split("/")[2];
                String startMonth = list4.get(0).split("/")[1];
                String endDay = list4.get(6).split("/")[2];
                String endMonth = list4.get(6).split("/")[1];
                String label;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    label = UiHelpers.concatThreeStrings(endDay, " - ", startDay);
                } else {
                    StringBuilder builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list4.get(0), builder, " ", startDay);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    label = builder.append(monthName(list4.get(6))).toString();
                }
                list.add(label);
                list.add(endDate);
            }
            return list;
        }
        // Same layout as month 0, over weeks 36 to 39.
        if (i == 9) {
            ArrayList list = new ArrayList<>();
            List<String> list1 = getWeekDates(36, dataList);
            if (list1 != null) {
                list.add(list1.get(0));
                String endDate = list1.get(6);
                String tail = list1.get(0).split("/")[2];
                String startMonth = list1.get(0).split("/")[1];
                String endDay = list1.get(6).split("/")[2];
                String endMonth = list1.get(6).split("/")[1];
                StringBuilder builder;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    builder = UiHelpers.newBuilderWithTwo(endDay, " - ");
                } else {
                    builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list1.get(0), builder, " ", tail);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    tail = monthName(list1.get(6));
                }
                UiHelpers.appendToList(builder, tail, list);
            }
            if (list1 != null) {
                list1.clear();
            }
            List<String> list2 = getWeekDates(37, dataList);
            if (list2 != null) {
                String startDate = list2.get(0);
                String endDate = list2.get(6);
                String tail = list2.get(0).split("/")[2];
                String startMonth = list2.get(0).split("/")[1];
                String endDay = list2.get(6).split("/")[2];
                String endMonth = list2.get(6).split("/")[1];
                StringBuilder builder;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    builder = UiHelpers.newBuilderWithTwo(endDay, " - ");
                } else {
                    builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list2.get(0), builder, " ", tail);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    tail = monthName(list2.get(6));
                }
                UiHelpers.appendToList(builder, tail, list);
            }
            if (list2 != null) {
                list2.clear();
            }
            List<String> list3 = getWeekDates(38, dataList);
            if (list3 != null) {
                String startDate = list3.get(0);
                String endDate = list3.get(6);
                String tail = list3.get(0).split("/")[2];
                String startMonth = list3.get(0).split("/")[1];
                String endDay = list3.get(6).split("/")[2];
                String endMonth = list3.get(6).split("/")[1];
                StringBuilder builder;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    builder = UiHelpers.newBuilderWithTwo(endDay, " - ");
                } else {
                    builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list3.get(0), builder, " ", tail);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    tail = monthName(list3.get(6));
                }
                UiHelpers.appendToList(builder, tail, list);
            }
            if (list3 != null) {
                list3.clear();
            }
            List<String> list4 = getWeekDates(39, dataList);
            if (list4 != null) {
                String startDate = list4.get(0);
                String endDate = list4.get(6);
                String startDay = list4.get(0).split("/")[2];
                String startMonth = list4.get(0).split("/")[1];
                String endDay = list4.get(6).split("/")[2];
                String endMonth = list4.get(6).split("/")[1];
                String label;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    label = UiHelpers.concatThreeStrings(endDay, " - ", startDay);
                } else {
                    StringBuilder builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list4.get(0), builder, " ", startDay);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    label = builder.append(monthName(list4.get(6))).toString();
                }
                list.add(label);
                list.add(endDate);
            }
            return list;
        }
        // Same layout as month 0, over weeks 40 to 43.
        if (i == 10) {
            ArrayList list = new ArrayList<>();
            List<String> list1 = getWeekDates(40, dataList);
            if (list1 != null) {
                list.add(list1.get(0));
                String endDate = list1.get(6);
                String tail = list1.get(0).split("/")[2];
                String startMonth = list1.get(0).split("/")[1];
                String endDay = list1.get(6).split("/")[2];
                String endMonth = list1.get(6).split("/")[1];
                StringBuilder builder;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    builder = UiHelpers.newBuilderWithTwo(endDay, " - ");
                } else {
                    builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list1.get(0), builder, " ", tail);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    tail = monthName(list1.get(6));
                }
                UiHelpers.appendToList(builder, tail, list);
            }
            if (list1 != null) {
                list1.clear();
            }
            List<String> list2 = getWeekDates(41, dataList);
            if (list2 != null) {
                String startDate = list2.get(0);
                String endDate = list2.get(6);
                String tail = list2.get(0).split("/")[2];
                String startMonth = list2.get(0).split("/")[1];
                String endDay = list2.get(6).split("/")[2];
                String endMonth = list2.get(6).split("/")[1];
                StringBuilder builder;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    builder = UiHelpers.newBuilderWithTwo(endDay, " - ");
                } else {
                    builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list2.get(0), builder, " ", tail);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    tail = monthName(list2.get(6));
                }
                UiHelpers.appendToList(builder, tail, list);
            }
            if (list2 != null) {
                list2.clear();
            }
            List<String> list3 = getWeekDates(42, dataList);
            if (list3 != null) {
                String startDate = list3.get(0);
                String endDate = list3.get(6);
                String tail = list3.get(0).split("/")[2];
                String startMonth = list3.get(0).split("/")[1];
                String endDay = list3.get(6).split("/")[2];
                String endMonth = list3.get(6).split("/")[1];
                StringBuilder builder;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    builder = UiHelpers.newBuilderWithTwo(endDay, " - ");
                } else {
                    builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list3.get(0), builder, " ", tail);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    tail = monthName(list3.get(6));
                }
                UiHelpers.appendToList(builder, tail, list);
            }
            if (list3 != null) {
                list3.clear();
            }
            List<String> list4 = getWeekDates(43, dataList);
            if (list4 != null) {
                String startDate = list4.get(0);
                String endDate = list4.get(6);
                String startDay = list4.get(0).split("/")[2];
                String startMonth = list4.get(0).split("/")[1];
                String endDay = list4.get(6).split("/")[2];
                String endMonth = list4.get(6).split("/")[1];
                String label;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    label = UiHelpers.concatThreeStrings(endDay, " - ", startDay);
                } else {
                    StringBuilder builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list4.get(0), builder, " ", startDay);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    label = builder.append(monthName(list4.get(6))).toString();
                }
                list.add(label);
                list.add(endDate);
            }
            return list;
        }
        // Last month, over weeks 44 to 47. With this, weeks 0 to 47 are all used, four per month.
        if (i == 11) {
            ArrayList list = new ArrayList<>();
            List<String> list1 = getWeekDates(44, dataList);
            if (list1 != null) {
                list.add(list1.get(0));
                String endDate = list1.get(6);
                String tail = list1.get(0).split("/")[2];
                String startMonth = list1.get(0).split("/")[1];
                String endDay = list1.get(6).split("/")[2];
                String endMonth = list1.get(6).split("/")[1];
                StringBuilder builder;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    builder = UiHelpers.newBuilderWithTwo(endDay, " - ");
                } else {
                    builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list1.get(0), builder, " ", tail);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    tail = monthName(list1.get(6));
                }
                UiHelpers.appendToList(builder, tail, list);
            }
            if (list1 != null) {
                list1.clear();
            }
            List<String> list2 = getWeekDates(45, dataList);
            if (list2 != null) {
                String startDate = list2.get(0);
                String endDate = list2.get(6);
                String tail = list2.get(0).split("/")[2];
                String startMonth = list2.get(0).split("/")[1];
                String endDay = list2.get(6).split("/")[2];
                String endMonth = list2.get(6).split("/")[1];
                StringBuilder builder;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    builder = UiHelpers.newBuilderWithTwo(endDay, " - ");
                } else {
                    builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list2.get(0), builder, " ", tail);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    tail = monthName(list2.get(6));
                }
                UiHelpers.appendToList(builder, tail, list);
            }
            if (list2 != null) {
                list2.clear();
            }
            List<String> list3 = getWeekDates(46, dataList);
            if (list3 != null) {
                String startDate = list3.get(0);
                String endDate = list3.get(6);
                String tail = list3.get(0).split("/")[2];
                String startMonth = list3.get(0).split("/")[1];
                String endDay = list3.get(6).split("/")[2];
                String endMonth = list3.get(6).split("/")[1];
                StringBuilder builder;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    builder = UiHelpers.newBuilderWithTwo(endDay, " - ");
                } else {
                    builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list3.get(0), builder, " ", tail);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    tail = monthName(list3.get(6));
                }
                UiHelpers.appendToList(builder, tail, list);
            }
            if (list3 != null) {
                list3.clear();
            }
            List<String> list4 = getWeekDates(47, dataList);
            if (list4 != null) {
                String startDate = list4.get(0);
                String endDate = list4.get(6);
                String startDay = list4.get(0).split("/")[2];
                String startMonth = list4.get(0).split("/")[1];
                String endDay = list4.get(6).split("/")[2];
                String endMonth = list4.get(6).split("/")[1];
                String label;
                if (Integer.parseInt(startMonth) == Integer.parseInt(endMonth)) {
                    label = UiHelpers.concatThreeStrings(endDay, " - ", startDay);
                } else {
                    StringBuilder builder = new StringBuilder();
                    UiHelpers.appendStartDate(this, list4.get(0), builder, " ", startDay);
                    UiHelpers.appendThree(builder, "-", endDay, " ");
                    label = builder.append(monthName(list4.get(6))).toString();
                }
                list.add(label);
                list.add(endDate);
            }
            return list;
        }
        // Any i outside 0 to 11, including negative values, returns null instead of an empty list.
        // Callers must check for it.
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The field is public and can be reassigned, so it is read into a local and null-checked
        // before use.
        Handler handler = this.handler;
        if (handler != null) {
            // Removes the pending task before the activity ends, so it cannot run against a
            // finished screen.
            handler.removeCallbacks(pendingTask);
        }
        // The activity finishes on every pause, so leaving this screen closes it rather than
        // keeping it in the back stack.
        finish();
    }

    /*
     * The accumulator block that the monthly (loadMonthlyReport), weekly (PageLoadTask) and daily
     * (ReportUpdater) loaders sum into and that reset(), incrementCounters(), halveValues(),
     * normalizeTotals(), finishSums() and the draws read: slot k (month, week or day k, 0 to 50)
     * by 12 measures in the order intake, burned, protein, carbs, fiber, fat, sugar, salt, water,
     * blood sugar, long insulin, short insulin, each with a float total and an int counter.
     * The block goes by several names; each slot is one field under one of those names (mostly
     * monthN* for slots 0 to 35 and the daily names for 36 to 50). The fields below are the slots
     * not declared elsewhere in this class.
     */
    public int month0IntakeCount = 0, month0BurnedCount = 0, countValue3 = 0, countValue4 = 0, count5 = 0, count6 = 0, countValue7 = 0, countValue8 = 0, count9 = 0, month0BloodSugarCount = 0, month0LongInsulinCount = 0, month0ShortInsulinCount = 0;
    public int count13 = 0, month1BurnedCount = 0, countValue15 = 0, count16 = 0, countValue17 = 0, countValue18 = 0, countValue19 = 0, countValue20 = 0, month1BloodSugarCount = 0, month1LongInsulinCount = 0, month1ShortInsulinCount = 0;
    public int month2IntakeCount = 0, month2BurnedCount = 0, countValue27 = 0, countValue28 = 0, countValue29 = 0, countValue30 = 0, countValue31 = 0, countValue32 = 0, month2WaterCount = 0, month2BloodSugarCount = 0, month2LongInsulinCount = 0, month2ShortInsulinCount = 0;
    public int month3IntakeCount = 0, month3BurnedCount = 0, countValue39 = 0, countValue40 = 0, countValue41 = 0, countValue42 = 0, countValue43 = 0, countValue44 = 0, month3WaterCount = 0, month3BloodSugarCount = 0, month3LongInsulinCount = 0, month3ShortInsulinCount = 0;
    public int month4IntakeCount = 0, month4BurnedCount = 0, countValue51 = 0, countValue52 = 0, countValue53 = 0, countValue54 = 0, countValue55 = 0, countValue56 = 0, month4WaterCount = 0, month4BloodSugarCount = 0, month4LongInsulinCount = 0, month4ShortInsulinCount = 0;
    public int month5IntakeCount = 0, month5BurnedCount = 0, countValue63 = 0, countValue64 = 0, countValue65 = 0, countValue66 = 0, countValue67 = 0, countValue68 = 0, month5WaterCount = 0, month5BloodSugarCount = 0, month5LongInsulinCount = 0, month5ShortInsulinCount = 0;
    public int month6IntakeCount = 0, month6BurnedCount = 0, countValue75 = 0, countValue76 = 0, countValue77 = 0, countValue78 = 0, countValue79 = 0, countValue80 = 0, month6WaterCount = 0, month6BloodSugarCount = 0, month6LongInsulinCount = 0, month6ShortInsulinCount = 0;
    public int month7IntakeCount = 0, month7BurnedCount = 0, countValue87 = 0, countValue88 = 0, countValue89 = 0, countValue90 = 0, countValue91 = 0, countValue92 = 0, month7WaterCount = 0, month7BloodSugarCount = 0, month7LongInsulinCount = 0, month7ShortInsulinCount = 0;
    public float month8Protein = 0, month8Carbs = 0, month8Fiber = 0, month8Fat = 0, month8Sugar = 0, month8Salt = 0, month8Water = 0, month8BloodSugar = 0, month8LongInsulin = 0, month8ShortInsulin = 0;
    public int month8IntakeCount = 0, month8BurnedCount = 0, countValue99 = 0, countValue100 = 0, countValue101 = 0, countValue102 = 0, countValue103 = 0, countValue104 = 0, month8WaterCount = 0, month8BloodSugarCount = 0, month8LongInsulinCount = 0, month8ShortInsulinCount = 0;
    public float month9Intake = 0, month9Burned = 0, month9Protein = 0, month9Carbs = 0, month9Fiber = 0, month9Fat = 0, month9Sugar = 0, month9Salt = 0, month9Water = 0, month9BloodSugar = 0, month9LongInsulin = 0, month9ShortInsulin = 0;
    public int month9IntakeCount = 0, month9BurnedCount = 0, countValue111 = 0, countValue112 = 0, countValue113 = 0, countValue114 = 0, countValue115 = 0, countValue116 = 0, month9WaterCount = 0, month9BloodSugarCount = 0, month9LongInsulinCount = 0, month9ShortInsulinCount = 0;
    public float month10Intake = 0, month10Burned = 0, month10Protein = 0, month10Carbs = 0, month10Fiber = 0, month10Fat = 0, month10Sugar = 0, month10Salt = 0, month10Water = 0, month10BloodSugar = 0, month10LongInsulin = 0, month10ShortInsulin = 0;
    public int month10IntakeCount = 0, month10BurnedCount = 0, countValue123 = 0, countValue124 = 0, countValue125 = 0, countValue126 = 0, countValue127 = 0, countValue128 = 0, month10WaterCount = 0, month10BloodSugarCount = 0, month10LongInsulinCount = 0, month10ShortInsulinCount = 0;
    public float month11Intake = 0, month11Burned = 0, month11Protein = 0, month11Carbs = 0, month11Fiber = 0, month11Fat = 0, month11Sugar = 0, month11Salt = 0, month11Water = 0, month11BloodSugar = 0, month11LongInsulin = 0, month11ShortInsulin = 0;
    public int month11IntakeCount = 0, month11BurnedCount = 0, countGroup0Item3 = 0, countGroup0Item4 = 0, countGroup0Item5 = 0, countGroup0Item6 = 0, countGroup0Item7 = 0, countGroup0Item8 = 0, month11WaterCount = 0, month11BloodSugarCount = 0, month11LongInsulinCount = 0, month11ShortInsulinCount = 0;
    public float month12Intake = 0, month12Burned = 0, month12Protein = 0, month12Carbs = 0, month12Fiber = 0, month12Fat = 0, month12Sugar = 0, month12Salt = 0, month12Water = 0, month12BloodSugar = 0, month12LongInsulin = 0, month12ShortInsulin = 0;
    public int month12IntakeCount = 0, month12BurnedCount = 0, countGroup1Item3 = 0, countGroup1Item4 = 0, countGroup1Item5 = 0, countGroup1Item6 = 0, countGroup1Item7 = 0, countGroup1Item8 = 0, month12WaterCount = 0, month12BloodSugarCount = 0, month12LongInsulinCount = 0, month12ShortInsulinCount = 0;
    public float month13Intake = 0, month13Burned = 0, month13Protein = 0, month13Carbs = 0, month13Fiber = 0, month13Fat = 0, month13Sugar = 0, month13Salt = 0, month13Water = 0, month13BloodSugar = 0, month13LongInsulin = 0, month13ShortInsulin = 0;
    public int month13IntakeCount = 0, month13BurnedCount = 0, countGroup2Item3 = 0, countGroup2Item4 = 0, countGroup2Item5 = 0, countGroup2Item6 = 0, countGroup2Item7 = 0, countGroup2Item8 = 0, month13WaterCount = 0, month13BloodSugarCount = 0, month13LongInsulinCount = 0, month13ShortInsulinCount = 0;
    public float month14Intake = 0, month14Burned = 0, month14Protein = 0, month14Carbs = 0, month14Fiber = 0, month14Fat = 0, month14Sugar = 0, month14Salt = 0, month14Water = 0, month14BloodSugar = 0, month14LongInsulin = 0, month14ShortInsulin = 0;
    public int month14IntakeCount = 0, month14BurnedCount = 0, countGroup3Item3 = 0, countGroup3Item4 = 0, countGroup3Item5 = 0, countGroup3Item6 = 0, countGroup3Item7 = 0, countGroup3Item8 = 0, month14WaterCount = 0, month14BloodSugarCount = 0, month14LongInsulinCount = 0, month14ShortInsulinCount = 0;
    public float month15Intake = 0, month15Burned = 0, month15Protein = 0, month15Carbs = 0, month15Fiber = 0, month15Fat = 0, month15Sugar = 0, month15Salt = 0, month15Water = 0, month15BloodSugar = 0, month15LongInsulin = 0, month15ShortInsulin = 0;
    public int month15IntakeCount = 0, month15BurnedCount = 0, countGroup4Item3 = 0, countGroup4Item4 = 0, countGroup4Item5 = 0, countGroup4Item6 = 0, countGroup4Item7 = 0, countGroup4Item8 = 0, month15WaterCount = 0, month15BloodSugarCount = 0, month15LongInsulinCount = 0, month15ShortInsulinCount = 0;
    public float month16Intake = 0, month16Burned = 0, month16Protein = 0, month16Carbs = 0, month16Fiber = 0, month16Fat = 0, month16Sugar = 0, month16Salt = 0, month16Water = 0, month16BloodSugar = 0, month16LongInsulin = 0, month16ShortInsulin = 0;
    public int month16IntakeCount = 0, month16BurnedCount = 0, countGroup5Item3 = 0, countGroup5Item4 = 0, countGroup5Item5 = 0, countGroup5Item6 = 0, countGroup5Item7 = 0, countGroup5Item8 = 0, month16WaterCount = 0, month16BloodSugarCount = 0, month16LongInsulinCount = 0, month16ShortInsulinCount = 0;
    public float month17Intake = 0, month17Burned = 0, month17Protein = 0, month17Carbs = 0, month17Fiber = 0, month17Fat = 0, month17Sugar = 0, month17Salt = 0, month17Water = 0, month17BloodSugar = 0, month17LongInsulin = 0, month17ShortInsulin = 0;
    public int month17IntakeCount = 0, month17BurnedCount = 0, countGroup6Item3 = 0, countGroup6Item4 = 0, countGroup6Item5 = 0, countGroup6Item6 = 0, countGroup6Item7 = 0, countGroup6Item8 = 0, month17WaterCount = 0, month17BloodSugarCount = 0, month17LongInsulinCount = 0, month17ShortInsulinCount = 0;
    public float month18Intake = 0, month18Burned = 0, month18Protein = 0, month18Carbs = 0, month18Fiber = 0, month18Fat = 0, month18Sugar = 0, month18Salt = 0, month18Water = 0, month18BloodSugar = 0, month18LongInsulin = 0, month18ShortInsulin = 0;
    public int month18IntakeCount = 0, month18BurnedCount = 0, countGroup7Item3 = 0, countGroup7Item4 = 0, countGroup7Item5 = 0, countGroup7Item6 = 0, countGroup7Item7 = 0, countGroup7Item8 = 0, month18WaterCount = 0, month18BloodSugarCount = 0, month18LongInsulinCount = 0, month18ShortInsulinCount = 0;
    public float month19Intake = 0, month19Burned = 0, month19Protein = 0, month19Carbs = 0, month19Fiber = 0, month19Fat = 0, month19Sugar = 0, month19Salt = 0, month19Water = 0, month19BloodSugar = 0, month19LongInsulin = 0, month19ShortInsulin = 0;
    public int month19IntakeCount = 0, month19BurnedCount = 0, countGroup8Item3 = 0, countGroup8Item4 = 0, countGroup8Item5 = 0, countGroup8Item6 = 0, countGroup8Item7 = 0, countGroup8Item8 = 0, month19WaterCount = 0, month19BloodSugarCount = 0, month19LongInsulinCount = 0, month19ShortInsulinCount = 0;
    public float month20Intake = 0, month20Burned = 0, month20Protein = 0, month20Carbs = 0, month20Fiber = 0, month20Fat = 0, month20Sugar = 0, month20Salt = 0, month20Water = 0, month20BloodSugar = 0, month20LongInsulin = 0, month20ShortInsulin = 0;
    public int month20IntakeCount = 0, month20BurnedCount = 0, countGroup9Item3 = 0, countGroup9Item4 = 0, countGroup9Item5 = 0, countGroup9Item6 = 0, countGroup9Item7 = 0, countGroup9Item8 = 0, month20WaterCount = 0, month20BloodSugarCount = 0, month20LongInsulinCount = 0, month20ShortInsulinCount = 0;
    public float month21Intake = 0, month21Burned = 0, month21Protein = 0, month21Carbs = 0, month21Fiber = 0, month21Fat = 0, month21Sugar = 0, month21Salt = 0, month21Water = 0, month21BloodSugar = 0, month21LongInsulin = 0, month21ShortInsulin = 0;
    public int month21IntakeCount = 0, month21BurnedCount = 0, countGroup10Item3 = 0, countGroup10Item4 = 0, countGroup10Item5 = 0, countGroup10Item6 = 0, countGroup10Item7 = 0, countGroup10Item8 = 0, month21WaterCount = 0, month21BloodSugarCount = 0, month21LongInsulinCount = 0, month21ShortInsulinCount = 0;
    public float month22Intake = 0, month22Burned = 0, month22Protein = 0, month22Carbs = 0, month22Fiber = 0, month22Fat = 0, month22Sugar = 0, month22Salt = 0, month22Water = 0, month22BloodSugar = 0, month22LongInsulin = 0, month22ShortInsulin = 0;
    public int month22IntakeCount = 0, month22BurnedCount = 0, countGroup11Item3 = 0, countGroup11Item4 = 0, countGroup11Item5 = 0, countGroup11Item6 = 0, countGroup11Item7 = 0, countGroup11Item8 = 0, month22WaterCount = 0, month22BloodSugarCount = 0, month22LongInsulinCount = 0, month22ShortInsulinCount = 0;
    public float month23Intake = 0, month23Burned = 0, month23Protein = 0, month23Carbs = 0, month23Fiber = 0, month23Fat = 0, month23Sugar = 0, month23Salt = 0, month23Water = 0, month23BloodSugar = 0, month23LongInsulin = 0, month23ShortInsulin = 0;
    public int month23IntakeCount = 0, month23BurnedCount = 0, countGroup12Item3 = 0, countGroup12Item4 = 0, countGroup12Item5 = 0, countGroup12Item6 = 0, countGroup12Item7 = 0, countGroup12Item8 = 0, month23WaterCount = 0, month23BloodSugarCount = 0, month23LongInsulinCount = 0, month23ShortInsulinCount = 0;
    public float month24Intake = 0, month24Burned = 0, month24Protein = 0, month24Carbs = 0, month24Fiber = 0, month24Fat = 0, month24Sugar = 0, month24Salt = 0, month24Water = 0, month24BloodSugar = 0, month24LongInsulin = 0, month24ShortInsulin = 0;
    public int month24IntakeCount = 0, month24BurnedCount = 0, countGroup13Item3 = 0, countGroup13Item4 = 0, countGroup13Item5 = 0, countGroup13Item6 = 0, countGroup13Item7 = 0, countGroup13Item8 = 0, month24WaterCount = 0, month24BloodSugarCount = 0, month24LongInsulinCount = 0, month24ShortInsulinCount = 0;
    public float month25Intake = 0, month25Burned = 0, month25Protein = 0, month25Carbs = 0, month25Fiber = 0, month25Fat = 0, month25Sugar = 0, month25Salt = 0, month25Water = 0, month25BloodSugar = 0, month25LongInsulin = 0, month25ShortInsulin = 0;
    public int month25IntakeCount = 0, month25BurnedCount = 0, countGroup14Item3 = 0, countGroup14Item4 = 0, countGroup14Item5 = 0, countGroup14Item6 = 0, countGroup14Item7 = 0, countGroup14Item8 = 0, month25WaterCount = 0, month25BloodSugarCount = 0, month25LongInsulinCount = 0, month25ShortInsulinCount = 0;
    public float month26Intake = 0, month26Burned = 0, month26Protein = 0, month26Carbs = 0, month26Fiber = 0, month26Fat = 0, month26Sugar = 0, month26Salt = 0, month26Water = 0, month26BloodSugar = 0, month26LongInsulin = 0, month26ShortInsulin = 0;
    public int month26IntakeCount = 0, month26BurnedCount = 0, countGroup15Item3 = 0, countGroup15Item4 = 0, countGroup15Item5 = 0, countGroup15Item6 = 0, countGroup15Item7 = 0, countGroup15Item8 = 0, month26WaterCount = 0, month26BloodSugarCount = 0, month26LongInsulinCount = 0, month26ShortInsulinCount = 0;
    public float month27Intake = 0, month27Burned = 0, month27Protein = 0, month27Carbs = 0, month27Fiber = 0, month27Fat = 0, month27Sugar = 0, month27Salt = 0, month27Water = 0, month27BloodSugar = 0, month27LongInsulin = 0, month27ShortInsulin = 0;
    public int month27IntakeCount = 0, month27BurnedCount = 0, countGroup16Item3 = 0, countGroup16Item4 = 0, countGroup16Item5 = 0, countGroup16Item6 = 0, countGroup16Item7 = 0, countGroup16Item8 = 0, month27WaterCount = 0, month27BloodSugarCount = 0, month27LongInsulinCount = 0, month27ShortInsulinCount = 0;
    public float month28Intake = 0, month28Burned = 0, month28Protein = 0, month28Carbs = 0, month28Fiber = 0, month28Fat = 0, month28Sugar = 0, month28Salt = 0, month28Water = 0, month28BloodSugar = 0, month28LongInsulin = 0, month28ShortInsulin = 0;
    public int month28IntakeCount = 0, month28BurnedCount = 0, countGroup17Item3 = 0, countGroup17Item4 = 0, countGroup17Item5 = 0, countGroup17Item6 = 0, countGroup17Item7 = 0, countGroup17Item8 = 0, month28WaterCount = 0, month28BloodSugarCount = 0, month28LongInsulinCount = 0, month28ShortInsulinCount = 0;
    public float month29Intake = 0, month29Burned = 0, month29Protein = 0, month29Carbs = 0, month29Fiber = 0, month29Fat = 0, month29Sugar = 0, month29Salt = 0, month29Water = 0, month29BloodSugar = 0, month29LongInsulin = 0, month29ShortInsulin = 0;
    public int month29IntakeCount = 0, month29BurnedCount = 0, countGroup18Item3 = 0, countGroup18Item4 = 0, countGroup18Item5 = 0, countGroup18Item6 = 0, countGroup18Item7 = 0, countGroup18Item8 = 0, month29WaterCount = 0, month29BloodSugarCount = 0, month29LongInsulinCount = 0, month29ShortInsulinCount = 0;
    public float month30Intake = 0, month30Burned = 0, month30Protein = 0, month30Carbs = 0, month30Fiber = 0, month30Fat = 0, month30Sugar = 0, month30Salt = 0, month30Water = 0, month30BloodSugar = 0, month30LongInsulin = 0, month30ShortInsulin = 0;
    public int month30IntakeCount = 0, month30BurnedCount = 0, countGroup19Item3 = 0, countGroup19Item4 = 0, countGroup19Item5 = 0, countGroup19Item6 = 0, countGroup19Item7 = 0, countGroup19Item8 = 0, month30WaterCount = 0, month30BloodSugarCount = 0, month30LongInsulinCount = 0, month30ShortInsulinCount = 0;
    public float month31Intake = 0, month31Burned = 0, month31Protein = 0, month31Carbs = 0, month31Fiber = 0, month31Fat = 0, month31Sugar = 0, month31Salt = 0, month31Water = 0, month31BloodSugar = 0, month31LongInsulin = 0, month31ShortInsulin = 0;
    public int month31IntakeCount = 0, month31BurnedCount = 0, countGroup20Item3 = 0, countGroup20Item4 = 0, countGroup20Item5 = 0, countGroup20Item6 = 0, countGroup20Item7 = 0, countGroup20Item8 = 0, month31WaterCount = 0, month31BloodSugarCount = 0, month31LongInsulinCount = 0, month31ShortInsulinCount = 0;
    public float month32Intake = 0, month32Burned = 0, month32Protein = 0, month32Carbs = 0, month32Fiber = 0, month32Fat = 0, month32Sugar = 0, month32Salt = 0, month32Water = 0, month32BloodSugar = 0, month32LongInsulin = 0, month32ShortInsulin = 0;
    public int month32IntakeCount = 0, month32BurnedCount = 0, countGroup21Item3 = 0, countGroup21Item4 = 0, countGroup21Item5 = 0, countGroup21Item6 = 0, countGroup21Item7 = 0, countGroup21Item8 = 0, month32WaterCount = 0, month32BloodSugarCount = 0, month32LongInsulinCount = 0, month32ShortInsulinCount = 0;
    public float month33Intake = 0, month33Burned = 0, month33Protein = 0, month33Carbs = 0, month33Fiber = 0, month33Fat = 0, month33Sugar = 0, month33Salt = 0, month33Water = 0, month33BloodSugar = 0, month33LongInsulin = 0, month33ShortInsulin = 0;
    public int month33IntakeCount = 0, month33BurnedCount = 0, countGroup22Item3 = 0, countGroup22Item4 = 0, countGroup22Item5 = 0, countGroup22Item6 = 0, countGroup22Item7 = 0, countGroup22Item8 = 0, month33WaterCount = 0, month33BloodSugarCount = 0, month33LongInsulinCount = 0, month33ShortInsulinCount = 0;
    public float month34Intake = 0, month34Burned = 0, month34Protein = 0, month34Carbs = 0, month34Fiber = 0, month34Fat = 0, month34Sugar = 0, month34Salt = 0, month34Water = 0, month34BloodSugar = 0, month34LongInsulin = 0, month34ShortInsulin = 0;
    public int month34IntakeCount = 0, month34BurnedCount = 0, countGroup23Item3 = 0, countGroup23Item4 = 0, countGroup23Item5 = 0, countGroup23Item6 = 0, countGroup23Item7 = 0, countGroup23Item8 = 0, month34WaterCount = 0, month34BloodSugarCount = 0, month34LongInsulinCount = 0, month34ShortInsulinCount = 0;
    public float month35Intake = 0, month35Burned = 0, month35Protein = 0, month35Carbs = 0, month35Fiber = 0, month35Fat = 0, month35Sugar = 0, month35Salt = 0, month35Water = 0, month35BloodSugar = 0, month35LongInsulin = 0, month35ShortInsulin = 0;
    public int month35IntakeCount = 0, month35BurnedCount = 0, countGroup24Item3 = 0, countGroup24Item4 = 0, countGroup24Item5 = 0, countGroup24Item6 = 0, countGroup24Item7 = 0, countGroup24Item8 = 0, month35WaterCount = 0, month35BloodSugarCount = 0, month35LongInsulinCount = 0, month35ShortInsulinCount = 0;
    public float calories36 = 0, burnedEnergy36 = 0, protein36 = 0, carbs36 = 0, fiber36 = 0, fat36 = 0, sugar36 = 0, salt36 = 0, water36 = 0, bloodSugar36 = 0, longInsulin36 = 0, shortInsulin36 = 0;
    public int countGroup25Item1 = 0, countGroup25Item2 = 0, countGroup25Item3 = 0, countGroup25Item4 = 0, countGroup25Item5 = 0, countGroup25Item6 = 0, countGroup25Item7 = 0, countGroup25Item8 = 0, countGroup25Head1 = 0, bloodSugarCount36 = 0, longInsulinCount36 = 0, shortInsulinCount36 = 0;
    public float calories37 = 0, burnedEnergy37 = 0, protein37 = 0, carbs37 = 0, fiber37 = 0, fat37 = 0, sugar37 = 0, salt37 = 0, water37 = 0, bloodSugar37 = 0, longInsulin37 = 0, shortInsulin37 = 0;
    public int countGroup26Item1 = 0, countGroup26Item2 = 0, countGroup26Item3 = 0, countGroup26Item4 = 0, countGroup26Item5 = 0, countGroup26Item6 = 0, countGroup26Item7 = 0, countGroup26Item8 = 0, countGroup26Head1 = 0, bloodSugarCount37 = 0, longInsulinCount37 = 0, shortInsulinCount37 = 0;
    public float calories38 = 0, burnedEnergy38 = 0, protein38 = 0, carbs38 = 0, fiber38 = 0, fat38 = 0, sugar38 = 0, salt38 = 0, water38 = 0, bloodSugar38 = 0, longInsulin38 = 0, shortInsulin38 = 0;
    public int countGroup27Item1 = 0, countGroup27Item2 = 0, countGroup27Item3 = 0, countGroup27Item4 = 0, countGroup27Item5 = 0, countGroup27Item6 = 0, countGroup27Item7 = 0, countGroup27Item8 = 0, countGroup27Head1 = 0, bloodSugarCount38 = 0, longInsulinCount38 = 0, shortInsulinCount38 = 0;
    public float calories39 = 0, burnedEnergy39 = 0, protein39 = 0, carbs39 = 0, fiber39 = 0, fat39 = 0, sugar39 = 0, salt39 = 0, water39 = 0, bloodSugar39 = 0, longInsulin39 = 0, shortInsulin39 = 0;
    public int countGroup28Item1 = 0, countGroup28Item2 = 0, countGroup28Item3 = 0, countGroup28Item4 = 0, countGroup28Item5 = 0, countGroup28Item6 = 0, countGroup28Item7 = 0, countGroup28Item8 = 0, countGroup28Head1 = 0, bloodSugarCount39 = 0, longInsulinCount39 = 0, shortInsulinCount39 = 0;
    public float calories40 = 0, burnedEnergy40 = 0, protein40 = 0, carbs40 = 0, fiber40 = 0, fat40 = 0, sugar40 = 0, salt40 = 0, water40 = 0, bloodSugar40 = 0, longInsulin40 = 0, shortInsulin40 = 0;
    public int countGroup29Item1 = 0, countGroup29Item2 = 0, countGroup29Item3 = 0, countGroup29Item4 = 0, countGroup29Item5 = 0, countGroup29Item6 = 0, countGroup29Item7 = 0, countGroup29Item8 = 0, countGroup29Head1 = 0, bloodSugarCount40 = 0, longInsulinCount40 = 0, shortInsulinCount40 = 0;
    public float calories41 = 0, burnedEnergy41 = 0, protein41 = 0, carbs41 = 0, fiber41 = 0, fat41 = 0, sugar41 = 0, salt41 = 0, water41 = 0, bloodSugar41 = 0, longInsulin41 = 0, shortInsulin41 = 0;
    public int countGroup30Item1 = 0, countGroup30Item2 = 0, countGroup30Item3 = 0, countGroup30Item4 = 0, countGroup30Item5 = 0, countGroup30Item6 = 0, countGroup30Item7 = 0, countGroup30Item8 = 0, countGroup30Head1 = 0, bloodSugarCount41 = 0, longInsulinCount41 = 0, shortInsulinCount41 = 0;
    public float calories42 = 0, burnedEnergy42 = 0, protein42 = 0, carbs42 = 0, fiber42 = 0, fat42 = 0, sugar42 = 0, salt42 = 0, water42 = 0, bloodSugar42 = 0, longInsulin42 = 0, shortInsulin42 = 0;
    public int countGroup31Item1 = 0, countGroup31Item2 = 0, countGroup31Item3 = 0, countGroup31Item4 = 0, countGroup31Item5 = 0, countGroup31Item6 = 0, countGroup31Item7 = 0, countGroup31Item8 = 0, countGroup31Head1 = 0, bloodSugarCount42 = 0, longInsulinCount42 = 0, shortInsulinCount42 = 0;
    public float calories43 = 0, burnedEnergy43 = 0, protein43 = 0, carbs43 = 0, fiber43 = 0, fat43 = 0, sugar43 = 0, salt43 = 0, water43 = 0, bloodSugar43 = 0, longInsulin43 = 0, shortInsulin43 = 0;
    public int countGroup32Item1 = 0, countGroup32Item2 = 0, countGroup32Item3 = 0, countGroup32Item4 = 0, countGroup32Item5 = 0, countGroup32Item6 = 0, countGroup32Item7 = 0, countGroup32Item8 = 0, countGroup32Head1 = 0, bloodSugarCount43 = 0, longInsulinCount43 = 0, shortInsulinCount43 = 0;
    public float calories44 = 0, burnedEnergy44 = 0, protein44 = 0, carbs44 = 0, fiber44 = 0, fat44 = 0, sugar44 = 0, salt44 = 0, water44 = 0, bloodSugar44 = 0, longInsulin44 = 0, shortInsulin44 = 0;
    public int countGroup33Item1 = 0, countGroup33Item2 = 0, countGroup33Item3 = 0, countGroup33Item4 = 0, countGroup33Item5 = 0, countGroup33Item6 = 0, countGroup33Item7 = 0, countGroup33Item8 = 0, countGroup33Head1 = 0, bloodSugarCount44 = 0, longInsulinCount44 = 0, shortInsulinCount44 = 0;
    public float calories45 = 0, burnedEnergy45 = 0, protein45 = 0, carbs45 = 0, fiber45 = 0, fat45 = 0, sugar45 = 0, salt45 = 0, water45 = 0, bloodSugar45 = 0, longInsulin45 = 0, shortInsulin45 = 0;
    public int countGroup34Item1 = 0, countGroup34Item2 = 0, countGroup34Item3 = 0, countGroup34Item4 = 0, countGroup34Item5 = 0, countGroup34Item6 = 0, countGroup34Item7 = 0, countGroup34Item8 = 0, countGroup34Head1 = 0, bloodSugarCount45 = 0, longInsulinCount45 = 0, shortInsulinCount45 = 0;
    public float calories46 = 0, burnedEnergy46 = 0, protein46 = 0, carbs46 = 0, fiber46 = 0, fat46 = 0, sugar46 = 0, salt46 = 0, water46 = 0, bloodSugar46 = 0, longInsulin46 = 0, shortInsulin46 = 0;
    public int countGroup35Item1 = 0, countGroup35Item2 = 0, countGroup35Item3 = 0, countGroup35Item4 = 0, countGroup35Item5 = 0, countGroup35Item6 = 0, countGroup35Item7 = 0, countGroup35Item8 = 0, countGroup35Head1 = 0, bloodSugarCount46 = 0, longInsulinCount46 = 0, shortInsulinCount46 = 0;
    public float calories47 = 0, burnedEnergy47 = 0, protein47 = 0, carbs47 = 0, fiber47 = 0, fat47 = 0, sugar47 = 0, salt47 = 0, water47 = 0, bloodSugar47 = 0, longInsulin47 = 0, shortInsulin47 = 0;
    public int countGroup36Item1 = 0, countGroup36Item2 = 0, countGroup36Item3 = 0, countGroup36Item4 = 0, countGroup36Item5 = 0, countGroup36Item6 = 0, countGroup36Item7 = 0, countGroup36Item8 = 0, countGroup36Head1 = 0, bloodSugarCount47 = 0, longInsulinCount47 = 0, shortInsulinCount47 = 0;
    public float calories48 = 0, burnedEnergy48 = 0, protein48 = 0, carbs48 = 0, fiber48 = 0, fat48 = 0, sugar48 = 0, salt48 = 0, water48 = 0, bloodSugar48 = 0, longInsulin48 = 0, shortInsulin48 = 0;
    public int countGroup37Item1 = 0, countGroup37Item2 = 0, countGroup37Item3 = 0, countGroup37Item4 = 0, countGroup37Item5 = 0, countGroup37Item6 = 0, countGroup37Item7 = 0, countGroup37Item8 = 0, countGroup37Head1 = 0, bloodSugarCount48 = 0, longInsulinCount48 = 0, shortInsulinCount48 = 0;
    public float calories49 = 0, burnedEnergy49 = 0, protein49 = 0, carbs49 = 0, fiber49 = 0, fat49 = 0, sugar49 = 0, salt49 = 0, water49 = 0, bloodSugar49 = 0, longInsulin49 = 0, shortInsulin49 = 0;
    public int countGroup38Item1 = 0, countGroup38Item2 = 0, countGroup38Item3 = 0, countGroup38Item4 = 0, countGroup38Item5 = 0, countGroup38Item6 = 0, countGroup38Item7 = 0, countGroup38Item8 = 0, countGroup38Head1 = 0, bloodSugarCount49 = 0, longInsulinCount49 = 0, shortInsulinCount49 = 0;
    public float floatGroup40Item5 = 0, floatGroup40Item6 = 0, floatGroup40Item7 = 0, floatGroup40Item8 = 0, floatGroup40Head1 = 0, floatGroup40Head2 = 0, floatGroup40Head3 = 0, floatGroup40Head4 = 0, water50 = 0, bloodSugar50 = 0, longInsulin50 = 0, shortInsulin50 = 0;
    public int countGroup39Item1 = 0, countGroup39Item2 = 0, countGroup39Item3 = 0, countGroup39Item4 = 0, countGroup39Item5 = 0, countGroup39Item6 = 0, countGroup39Item7 = 0, countGroup39Item8 = 0, countGroup39Head1 = 0, bloodSugarCount50 = 0, longInsulinCount50 = 0, shortInsulinCount50 = 0;
}
