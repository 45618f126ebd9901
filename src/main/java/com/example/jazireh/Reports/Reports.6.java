package com.example.jazireh.Reports;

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

import e.b.c.j_2;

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

import f.e.a.b_2;

import java.util.ArrayList;
import java.util.List;

public class Reports extends j_2 {

    public BazaarLauncher dataHelper;
    public int pageIndex2 = 4;
    public LinearLayout getCaloryMainLayout, burnEnergyMainLayout, chartLayoutA, chartLayoutB, tordevikLayout;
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
    public BarChart getCaloryBarChart,burnEnergyBarChart,barayandBarChart,
            proteinBarChart,charbiBarChart,carboBarChart,
            fibrBarChart,saltBarChart,sugerBarChart,waterBarChart,
            bloadSugerBarChart,
            bolandAsarBarChart,
            koltahAsarBarChart;
    public LineChart getCaloryLineChart,burnEnergyLineChart,barayandLineChart,
            proteinLineChart,charbiLineChart,carboLineChart,
            fibrLineChart,saltLineChart,mahaneLineChart,waterLineChart,
            bloadSugerLineChart,
            bolandAsarLineChart,
            koltahAsarLineChart;
    public CalorieDbHelper appStateHelper;
    public DateTokenResolver calcUtils;
    public DateFormatter dateHelper;
    public UserDatabaseHelper dbHelper;
    public ProgressBar loadingBar;
    public CardView headerCard, weekCard, dayCard;
    public ImageView nextImage, firstIcon, lockImage, lockImage1, fourthIcon;
    public ScrollView mainScroll;
    public List<UserProfile> firstList = new ArrayList<>();
    public WaterDatabase reportHelper;
    public RecyclerView getCaloryList,burnEnergyList;
    public FloatingActionButton chartsFab,dataFab;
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
    public float maxValue = 0;
    public float minValue = 0;
    public float averageValue = 0;
    public boolean isTordevik = false;
    public boolean isLocked = false;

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
        b_2.c(Reports.this).c(Reports.this)
                .o(R.drawable.vector_report)
                .x(chartsFab);
        b_2.c(Reports.this).c(Reports.this)
                .o(R.drawable.vector_calculate)
                .x(dataFab);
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
                if (firstList.get(i).active == 1) {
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
    public static void applyIndexSelection(Reports reports, int index) {
        reports.selectItem(index);
    }
    public static void refreshReports(Reports reports) {
        reports.refreshData();
    }
    public static void reloadCharts(Reports reports) {
        reports.normalizeTotals();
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

}
