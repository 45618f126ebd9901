package com.example.jazireh.Reports;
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

import e.b.c.j_2;
import app.common.util.list.ListUtils;
import app.core.base.data.DatabaseHelper;
import app.model2.ValueHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The screen that shows four weekly values per month as bar or line charts. Each chart covers
 * intake, burned energy, their sum, the nutrients, water and optionally three blood sugar
 * readings.
 */
public class Reports extends j_2 {
    public LineChart barayandLineChart;
    public LineChart proteinLineChart;
    public LineChart charbiLineChart;
    public LineChart carboLineChart;
    public ImageView iconView;
    public LineChart fibrLineChart;
    public TextView dateUntilText;
    public LineChart saltLineChart;
    public TextView infoText;
    public LineChart mahaneLineChart;
    public TextView dateFromText;
    public LineChart bloadSugerLineChart;
    public LineChart bolandAsarLineChart;
    public LineChart koltahAsarLineChart;
    public LineChart waterLineChart;
    public ScrollView mainScroll;
    public DatabaseHelper database;
    public BarChart getCaloryBarChart;
    public BarChart burnEnergyBarChart;
    public BarChart barayandBarChart;
    public BarChart proteinBarChart;
    public BarChart charbiBarChart;
    public BarChart carboBarChart;
    public BarChart fibrBarChart;
    public BarChart saltBarChart;
    public BarChart sugerBarChart;
    public BarChart bloadSugerBarChart;
    public LinearLayout chartLayoutA;
    public BarChart bolandAsarBarChart;
    public LinearLayout chartLayoutB;
    public BarChart koltahAsarBarChart;
    public LinearLayout optionsLayout;
    public BarChart waterBarChart;
    public LineChart getCaloryLineChart;
    public ProgressBar loadingBar;
    public LineChart burnEnergyLineChart;
    /**
     * A Handler created with no arguments uses the looper of the constructing thread, so posts run
     * on that thread.
     */
    public Handler handler = new Handler();
    /**
     * Starts at 4.
     */
    public int reportPeriod = 4;
    /**
     * Starts at "mile", which selects bar charts in buildReport.
     */
    public String chartType = "mile";
    /**
     * Filled by makeDateLabels. buildReport expects at least six entries: two range ends and four
     * week labels.
     */
    public List<String> pageItems = new ArrayList<>();

    /**
     * The totals are named by month index M and week index W, each holding one value per nutrient.
     * All start at 0, so a week with no recorded data is drawn as 0.
     */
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
                int[] caloryValues = {(int) caloryM0W0, (int) caloryM0W1, (int) caloryM0W2, (int) caloryM0W3};
                ValueHolder caloryHolder;
                // The holder is assigned in the loop body before the update expression runs, so
                // every call receives a fresh ValueHolder. The loop index comes from the helper's
                // return value, so the loop ends only once it returns 4 or more.
                for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(caloryHolder, caloryValues[week], get_calory, caloryHolder, week, 1)) {
                    caloryHolder = new ValueHolder();
                }
                int[] burnValues = {(int) burnM0W0, (int) burnM0W1, (int) burnM0W2, (int) burnM0W3};
                ValueHolder burnHolder;
                for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(burnHolder, burnValues[week], burn_energy, burnHolder, week, 1)) {
                    burnHolder = new ValueHolder();
                }
                // Burn and intake are added as floats before the cast, so fractions can carry into
                // the whole part. For example, 100.6 + 200.6 = 301.2 gives 301, while truncating
                // each value first would give 300.
                int[] energyValues = {(int) (burnM0W0 + caloryM0W0), (int) (burnM0W1 + caloryM0W1),
                        (int) (burnM0W2 + caloryM0W2), (int) (burnM0W3 + caloryM0W3)};
                ValueHolder energyHolder;
                for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(energyHolder, energyValues[week], energy, energyHolder, week, 1)) {
                    energyHolder = new ValueHolder();
                }
                int[] proteinValues = {(int) proteinM0W0, (int) proteinM0W1, (int) proteinM0W2, (int) proteinM0W3};
                ValueHolder proteinHolder;
                for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(proteinHolder, proteinValues[week], protein, proteinHolder, week, 1)) {
                    proteinHolder = new ValueHolder();
                }
                int[] carboValues = {(int) carboM0W0, (int) carboM0W1, (int) carboM0W2, (int) carboM0W3};
                ValueHolder carboHolder;
                for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(carboHolder, carboValues[week], carbohidrat, carboHolder, week, 1)) {
                    carboHolder = new ValueHolder();
                }
                int[] fiberValues = {(int) fiberM0W0, (int) fiberM0W1, (int) fiberM0W2, (int) fiberM0W3};
                ValueHolder fiberHolder;
                for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fiberHolder, fiberValues[week], fiber, fiberHolder, week, 1)) {
                    fiberHolder = new ValueHolder();
                }
                int[] fatValues = {(int) fatM0W0, (int) fatM0W1, (int) fatM0W2, (int) fatM0W3};
                ValueHolder fatHolder;
                for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fatHolder, fatValues[week], fatty, fatHolder, week, 1)) {
                    fatHolder = new ValueHolder();
                }
                int[] sugarValues = {(int) sugarM0W0, (int) sugarM0W1, (int) sugarM0W2, (int) sugarM0W3};
                ValueHolder sugarHolder;
                for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(sugarHolder, sugarValues[week], suger, sugarHolder, week, 1)) {
                    sugarHolder = new ValueHolder();
                }
                int[] saltValues = {(int) saltM0W0, (int) saltM0W1, (int) saltM0W2, (int) saltM0W3};
                ValueHolder saltHolder;
                for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(saltHolder, saltValues[week], salt, saltHolder, week, 1)) {
                    saltHolder = new ValueHolder();
                }
                int[] waterValues = {(int) waterM0W0, (int) waterM0W1, (int) waterM0W2, (int) waterM0W3};
                ValueHolder waterHolder;
                for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(waterHolder, waterValues[week], water, waterHolder, week, 1)) {
                    waterHolder = new ValueHolder();
                }
                // The three blood sugar series are built only when isTordevik is true, which keeps
                // their lists empty otherwise.
                if (isTordevik) {
                    int[] earlyValues = {(int) earlySugarM0W0, (int) earlySugarM0W1, (int) earlySugarM0W2, (int) earlySugarM0W3};
                    ValueHolder earlyHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(earlyHolder, earlyValues[week], blood_suger_early, earlyHolder, week, 1)) {
                        earlyHolder = new ValueHolder();
                    }
                    int[] laterValues = {(int) laterSugarM0W0, (int) laterSugarM0W1, (int) laterSugarM0W2, (int) laterSugarM0W3};
                    ValueHolder laterHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(laterHolder, laterValues[week], blood_suger_later, laterHolder, week, 1)) {
                        laterHolder = new ValueHolder();
                    }
                    int[] eveningValues = {(int) eveningSugarM0W0, (int) eveningSugarM0W1, (int) eveningSugarM0W2, (int) eveningSugarM0W3};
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
                    int[] caloryValues = {(int) caloryM1W0, (int) caloryM1W1, (int) caloryM1W2, (int) caloryM1W3};
                    ValueHolder caloryHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(caloryHolder, caloryValues[week], get_calory, caloryHolder, week, 1)) {
                        caloryHolder = new ValueHolder();
                    }
                    int[] burnValues = {(int) burnM1W0, (int) burnM1W1, (int) burnM1W2, (int) burnM1W3};
                    ValueHolder burnHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(burnHolder, burnValues[week], burn_energy, burnHolder, week, 1)) {
                        burnHolder = new ValueHolder();
                    }
                    int[] energyValues = {(int) (burnM1W0 + caloryM1W0), (int) (burnM1W1 + caloryM1W1),
                            (int) (burnM1W2 + caloryM1W2), (int) (burnM1W3 + caloryM1W3)};
                    ValueHolder energyHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(energyHolder, energyValues[week], energy, energyHolder, week, 1)) {
                        energyHolder = new ValueHolder();
                    }
                    int[] proteinValues = {(int) proteinM1W0, (int) proteinM1W1, (int) proteinM1W2, (int) proteinM1W3};
                    ValueHolder proteinHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(proteinHolder, proteinValues[week], protein, proteinHolder, week, 1)) {
                        proteinHolder = new ValueHolder();
                    }
                    int[] carboValues = {(int) carboM1W0, (int) carboM1W1, (int) carboM1W2, (int) carboM1W3};
                    ValueHolder carboHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(carboHolder, carboValues[week], carbohidrat, carboHolder, week, 1)) {
                        carboHolder = new ValueHolder();
                    }
                    int[] fiberValues = {(int) fiberM1W0, (int) fiberM1W1, (int) fiberM1W2, (int) fiberM1W3};
                    ValueHolder fiberHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fiberHolder, fiberValues[week], fiber, fiberHolder, week, 1)) {
                        fiberHolder = new ValueHolder();
                    }
                    int[] fatValues = {(int) fatM1W0, (int) fatM1W1, (int) fatM1W2, (int) fatM1W3};
                    ValueHolder fatHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fatHolder, fatValues[week], fatty, fatHolder, week, 1)) {
                        fatHolder = new ValueHolder();
                    }
                    int[] sugarValues = {(int) sugarM1W0, (int) sugarM1W1, (int) sugarM1W2, (int) sugarM1W3};
                    ValueHolder sugarHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(sugarHolder, sugarValues[week], suger, sugarHolder, week, 1)) {
                        sugarHolder = new ValueHolder();
                    }
                    int[] saltValues = {(int) saltM1W0, (int) saltM1W1, (int) saltM1W2, (int) saltM1W3};
                    ValueHolder saltHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(saltHolder, saltValues[week], salt, saltHolder, week, 1)) {
                        saltHolder = new ValueHolder();
                    }
                    int[] waterValues = {(int) waterM1W0, (int) waterM1W1, (int) waterM1W2, (int) waterM1W3};
                    ValueHolder waterHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(waterHolder, waterValues[week], water, waterHolder, week, 1)) {
                        waterHolder = new ValueHolder();
                    }
                    if (isTordevik) {
                        int[] earlyValues = {(int) earlySugarM1W0, (int) earlySugarM1W1, (int) earlySugarM1W2, (int) earlySugarM1W3};
                        ValueHolder earlyHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(earlyHolder, earlyValues[week], blood_suger_early, earlyHolder, week, 1)) {
                            earlyHolder = new ValueHolder();
                        }
                        int[] laterValues = {(int) laterSugarM1W0, (int) laterSugarM1W1, (int) laterSugarM1W2, (int) laterSugarM1W3};
                        ValueHolder laterHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(laterHolder, laterValues[week], blood_suger_later, laterHolder, week, 1)) {
                            laterHolder = new ValueHolder();
                        }
                        int[] eveningValues = {(int) eveningSugarM1W0, (int) eveningSugarM1W1, (int) eveningSugarM1W2, (int) eveningSugarM1W3};
                        ValueHolder eveningHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(eveningHolder, eveningValues[week], blood_suger_evening, eveningHolder, week, 1)) {
                            eveningHolder = new ValueHolder();
                        }
                    }
                    pageNo = 1;
                } else if (pgnum == 2) {
                    int[] caloryValues = {(int) caloryM2W0, (int) caloryM2W1, (int) caloryM2W2, (int) caloryM2W3};
                    ValueHolder caloryHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(caloryHolder, caloryValues[week], get_calory, caloryHolder, week, 1)) {
                        caloryHolder = new ValueHolder();
                    }
                    int[] burnValues = {(int) burnM2W0, (int) burnM2W1, (int) burnM2W2, (int) burnM2W3};
                    ValueHolder burnHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(burnHolder, burnValues[week], burn_energy, burnHolder, week, 1)) {
                        burnHolder = new ValueHolder();
                    }
                    int[] energyValues = {(int) (burnM2W0 + caloryM2W0), (int) (burnM2W1 + caloryM2W1),
                            (int) (burnM2W2 + caloryM2W2), (int) (burnM2W3 + caloryM2W3)};
                    ValueHolder energyHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(energyHolder, energyValues[week], energy, energyHolder, week, 1)) {
                        energyHolder = new ValueHolder();
                    }
                    int[] proteinValues = {(int) proteinM2W0, (int) proteinM2W1, (int) proteinM2W2, (int) proteinM2W3};
                    ValueHolder proteinHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(proteinHolder, proteinValues[week], protein, proteinHolder, week, 1)) {
                        proteinHolder = new ValueHolder();
                    }
                    int[] carboValues = {(int) carboM2W0, (int) carboM2W1, (int) carboM2W2, (int) carboM2W3};
                    ValueHolder carboHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(carboHolder, carboValues[week], carbohidrat, carboHolder, week, 1)) {
                        carboHolder = new ValueHolder();
                    }
                    int[] fiberValues = {(int) fiberM2W0, (int) fiberM2W1, (int) fiberM2W2, (int) fiberM2W3};
                    ValueHolder fiberHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fiberHolder, fiberValues[week], fiber, fiberHolder, week, 1)) {
                        fiberHolder = new ValueHolder();
                    }
                    int[] fatValues = {(int) fatM2W0, (int) fatM2W1, (int) fatM2W2, (int) fatM2W3};
                    ValueHolder fatHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fatHolder, fatValues[week], fatty, fatHolder, week, 1)) {
                        fatHolder = new ValueHolder();
                    }
                    int[] sugarValues = {(int) sugarM2W0, (int) sugarM2W1, (int) sugarM2W2, (int) sugarM2W3};
                    ValueHolder sugarHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(sugarHolder, sugarValues[week], suger, sugarHolder, week, 1)) {
                        sugarHolder = new ValueHolder();
                    }
                    int[] saltValues = {(int) saltM2W0, (int) saltM2W1, (int) saltM2W2, (int) saltM2W3};
                    ValueHolder saltHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(saltHolder, saltValues[week], salt, saltHolder, week, 1)) {
                        saltHolder = new ValueHolder();
                    }
                    int[] waterValues = {(int) waterM2W0, (int) waterM2W1, (int) waterM2W2, (int) waterM2W3};
                    ValueHolder waterHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(waterHolder, waterValues[week], water, waterHolder, week, 1)) {
                        waterHolder = new ValueHolder();
                    }
                    if (isTordevik) {
                        int[] earlyValues = {(int) earlySugarM2W0, (int) earlySugarM2W1, (int) earlySugarM2W2, (int) earlySugarM2W3};
                        ValueHolder earlyHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(earlyHolder, earlyValues[week], blood_suger_early, earlyHolder, week, 1)) {
                            earlyHolder = new ValueHolder();
                        }
                        int[] laterValues = {(int) laterSugarM2W0, (int) laterSugarM2W1, (int) laterSugarM2W2, (int) laterSugarM2W3};
                        ValueHolder laterHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(laterHolder, laterValues[week], blood_suger_later, laterHolder, week, 1)) {
                            laterHolder = new ValueHolder();
                        }
                        int[] eveningValues = {(int) eveningSugarM2W0, (int) eveningSugarM2W1, (int) eveningSugarM2W2, (int) eveningSugarM2W3};
                        ValueHolder eveningHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(eveningHolder, eveningValues[week], blood_suger_evening, eveningHolder, week, 1)) {
                            eveningHolder = new ValueHolder();
                        }
                    }
                    pageNo = 2;
                } else if (pgnum == 3) {
                    int[] caloryValues = {(int) caloryM3W0, (int) caloryM3W1, (int) caloryM3W2, (int) caloryM3W3};
                    ValueHolder caloryHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(caloryHolder, caloryValues[week], get_calory, caloryHolder, week, 1)) {
                        caloryHolder = new ValueHolder();
                    }
                    int[] burnValues = {(int) burnM3W0, (int) burnM3W1, (int) burnM3W2, (int) burnM3W3};
                    ValueHolder burnHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(burnHolder, burnValues[week], burn_energy, burnHolder, week, 1)) {
                        burnHolder = new ValueHolder();
                    }
                    int[] energyValues = {(int) (burnM3W0 + caloryM3W0), (int) (burnM3W1 + caloryM3W1),
                            (int) (burnM3W2 + caloryM3W2), (int) (burnM3W3 + caloryM3W3)};
                    ValueHolder energyHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(energyHolder, energyValues[week], energy, energyHolder, week, 1)) {
                        energyHolder = new ValueHolder();
                    }
                    int[] proteinValues = {(int) proteinM3W0, (int) proteinM3W1, (int) proteinM3W2, (int) proteinM3W3};
                    ValueHolder proteinHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(proteinHolder, proteinValues[week], protein, proteinHolder, week, 1)) {
                        proteinHolder = new ValueHolder();
                    }
                    int[] carboValues = {(int) carboM3W0, (int) carboM3W1, (int) carboM3W2, (int) carboM3W3};
                    ValueHolder carboHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(carboHolder, carboValues[week], carbohidrat, carboHolder, week, 1)) {
                        carboHolder = new ValueHolder();
                    }
                    int[] fiberValues = {(int) fiberM3W0, (int) fiberM3W1, (int) fiberM3W2, (int) fiberM3W3};
                    ValueHolder fiberHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fiberHolder, fiberValues[week], fiber, fiberHolder, week, 1)) {
                        fiberHolder = new ValueHolder();
                    }
                    int[] fatValues = {(int) fatM3W0, (int) fatM3W1, (int) fatM3W2, (int) fatM3W3};
                    ValueHolder fatHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fatHolder, fatValues[week], fatty, fatHolder, week, 1)) {
                        fatHolder = new ValueHolder();
                    }
                    int[] sugarValues = {(int) sugarM3W0, (int) sugarM3W1, (int) sugarM3W2, (int) sugarM3W3};
                    ValueHolder sugarHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(sugarHolder, sugarValues[week], suger, sugarHolder, week, 1)) {
                        sugarHolder = new ValueHolder();
                    }
                    int[] saltValues = {(int) saltM3W0, (int) saltM3W1, (int) saltM3W2, (int) saltM3W3};
                    ValueHolder saltHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(saltHolder, saltValues[week], salt, saltHolder, week, 1)) {
                        saltHolder = new ValueHolder();
                    }
                    int[] waterValues = {(int) waterM3W0, (int) waterM3W1, (int) waterM3W2, (int) waterM3W3};
                    ValueHolder waterHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(waterHolder, waterValues[week], water, waterHolder, week, 1)) {
                        waterHolder = new ValueHolder();
                    }
                    if (isTordevik) {
                        int[] earlyValues = {(int) earlySugarM3W0, (int) earlySugarM3W1, (int) earlySugarM3W2, (int) earlySugarM3W3};
                        ValueHolder earlyHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(earlyHolder, earlyValues[week], blood_suger_early, earlyHolder, week, 1)) {
                            earlyHolder = new ValueHolder();
                        }
                        int[] laterValues = {(int) laterSugarM3W0, (int) laterSugarM3W1, (int) laterSugarM3W2, (int) laterSugarM3W3};
                        ValueHolder laterHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(laterHolder, laterValues[week], blood_suger_later, laterHolder, week, 1)) {
                            laterHolder = new ValueHolder();
                        }
                        int[] eveningValues = {(int) eveningSugarM3W0, (int) eveningSugarM3W1, (int) eveningSugarM3W2, (int) eveningSugarM3W3};
                        ValueHolder eveningHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(eveningHolder, eveningValues[week], blood_suger_evening, eveningHolder, week, 1)) {
                            eveningHolder = new ValueHolder();
                        }
                    }
                    pageNo = 3;
                } else if (pgnum == 4) {
                    int[] caloryValues = {(int) caloryM4W0, (int) caloryM4W1, (int) caloryM4W2, (int) caloryM4W3};
                    ValueHolder caloryHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(caloryHolder, caloryValues[week], get_calory, caloryHolder, week, 1)) {
                        caloryHolder = new ValueHolder();
                    }
                    int[] burnValues = {(int) burnM4W0, (int) burnM4W1, (int) burnM4W2, (int) burnM4W3};
                    ValueHolder burnHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(burnHolder, burnValues[week], burn_energy, burnHolder, week, 1)) {
                        burnHolder = new ValueHolder();
                    }
                    int[] energyValues = {(int) (burnM4W0 + caloryM4W0), (int) (burnM4W1 + caloryM4W1),
                            (int) (burnM4W2 + caloryM4W2), (int) (burnM4W3 + caloryM4W3)};
                    ValueHolder energyHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(energyHolder, energyValues[week], energy, energyHolder, week, 1)) {
                        energyHolder = new ValueHolder();
                    }
                    int[] proteinValues = {(int) proteinM4W0, (int) proteinM4W1, (int) proteinM4W2, (int) proteinM4W3};
                    ValueHolder proteinHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(proteinHolder, proteinValues[week], protein, proteinHolder, week, 1)) {
                        proteinHolder = new ValueHolder();
                    }
                    int[] carboValues = {(int) carboM4W0, (int) carboM4W1, (int) carboM4W2, (int) carboM4W3};
                    ValueHolder carboHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(carboHolder, carboValues[week], carbohidrat, carboHolder, week, 1)) {
                        carboHolder = new ValueHolder();
                    }
                    int[] fiberValues = {(int) fiberM4W0, (int) fiberM4W1, (int) fiberM4W2, (int) fiberM4W3};
                    ValueHolder fiberHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fiberHolder, fiberValues[week], fiber, fiberHolder, week, 1)) {
                        fiberHolder = new ValueHolder();
                    }
                    int[] fatValues = {(int) fatM4W0, (int) fatM4W1, (int) fatM4W2, (int) fatM4W3};
                    ValueHolder fatHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fatHolder, fatValues[week], fatty, fatHolder, week, 1)) {
                        fatHolder = new ValueHolder();
                    }
                    int[] sugarValues = {(int) sugarM4W0, (int) sugarM4W1, (int) sugarM4W2, (int) sugarM4W3};
                    ValueHolder sugarHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(sugarHolder, sugarValues[week], suger, sugarHolder, week, 1)) {
                        sugarHolder = new ValueHolder();
                    }
                    int[] saltValues = {(int) saltM4W0, (int) saltM4W1, (int) saltM4W2, (int) saltM4W3};
                    ValueHolder saltHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(saltHolder, saltValues[week], salt, saltHolder, week, 1)) {
                        saltHolder = new ValueHolder();
                    }
                    int[] waterValues = {(int) waterM4W0, (int) waterM4W1, (int) waterM4W2, (int) waterM4W3};
                    ValueHolder waterHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(waterHolder, waterValues[week], water, waterHolder, week, 1)) {
                        waterHolder = new ValueHolder();
                    }
                    if (isTordevik) {
                        int[] earlyValues = {(int) earlySugarM4W0, (int) earlySugarM4W1, (int) earlySugarM4W2, (int) earlySugarM4W3};
                        ValueHolder earlyHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(earlyHolder, earlyValues[week], blood_suger_early, earlyHolder, week, 1)) {
                            earlyHolder = new ValueHolder();
                        }
                        int[] laterValues = {(int) laterSugarM4W0, (int) laterSugarM4W1, (int) laterSugarM4W2, (int) laterSugarM4W3};
                        ValueHolder laterHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(laterHolder, laterValues[week], blood_suger_later, laterHolder, week, 1)) {
                            laterHolder = new ValueHolder();
                        }
                        int[] eveningValues = {(int) eveningSugarM4W0, (int) eveningSugarM4W1, (int) eveningSugarM4W2, (int) eveningSugarM4W3};
                        ValueHolder eveningHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(eveningHolder, eveningValues[week], blood_suger_evening, eveningHolder, week, 1)) {
                            eveningHolder = new ValueHolder();
                        }
                    }
                    pageNo = 4;
                } else if (pgnum == 5) {
                    int[] caloryValues = {(int) caloryM5W0, (int) caloryM5W1, (int) caloryM5W2, (int) caloryM5W3};
                    ValueHolder caloryHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(caloryHolder, caloryValues[week], get_calory, caloryHolder, week, 1)) {
                        caloryHolder = new ValueHolder();
                    }
                    int[] burnValues = {(int) burnM4W0, (int) burnM4W1, (int) burnM4W2, (int) burnM4W3};
                    ValueHolder burnHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(burnHolder, burnValues[week], burn_energy, burnHolder, week, 1)) {
                        burnHolder = new ValueHolder();
                    }
                    int[] energyValues = {(int) (burnM4W0 + caloryM4W0), (int) (burnM4W1 + caloryM4W1),
                            (int) (burnM4W2 + caloryM4W2), (int) (burnM4W3 + caloryM4W3)};
                    ValueHolder energyHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(energyHolder, energyValues[week], energy, energyHolder, week, 1)) {
                        energyHolder = new ValueHolder();
                    }
                    int[] proteinValues = {(int) proteinM4W0, (int) proteinM4W1, (int) proteinM4W2, (int) proteinM4W3};
                    ValueHolder proteinHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(proteinHolder, proteinValues[week], protein, proteinHolder, week, 1)) {
                        proteinHolder = new ValueHolder();
                    }
                    int[] carboValues = {(int) carboM4W0, (int) carboM4W1, (int) carboM4W2, (int) carboM4W3};
                    ValueHolder carboHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(carboHolder, carboValues[week], carbohidrat, carboHolder, week, 1)) {
                        carboHolder = new ValueHolder();
                    }
                    int[] fiberValues = {(int) fiberM4W0, (int) fiberM4W1, (int) fiberM4W2, (int) fiberM4W3};
                    ValueHolder fiberHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fiberHolder, fiberValues[week], fiber, fiberHolder, week, 1)) {
                        fiberHolder = new ValueHolder();
                    }
                    int[] fatValues = {(int) fatM4W0, (int) fatM4W1, (int) fatM4W2, (int) fatM4W3};
                    ValueHolder fatHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fatHolder, fatValues[week], fatty, fatHolder, week, 1)) {
                        fatHolder = new ValueHolder();
                    }
                    int[] sugarValues = {(int) sugarM4W0, (int) sugarM4W1, (int) sugarM4W2, (int) sugarM4W3};
                    ValueHolder sugarHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(sugarHolder, sugarValues[week], suger, sugarHolder, week, 1)) {
                        sugarHolder = new ValueHolder();
                    }
                    int[] saltValues = {(int) saltM4W0, (int) saltM4W1, (int) saltM4W2, (int) saltM4W3};
                    ValueHolder saltHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(saltHolder, saltValues[week], salt, saltHolder, week, 1)) {
                        saltHolder = new ValueHolder();
                    }
                    int[] waterValues = {(int) waterM4W0, (int) waterM4W1, (int) waterM4W2, (int) waterM4W3};
                    ValueHolder waterHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(waterHolder, waterValues[week], water, waterHolder, week, 1)) {
                        waterHolder = new ValueHolder();
                    }
                    if (isTordevik) {
                        int[] earlyValues = {(int) earlySugarM4W0, (int) earlySugarM4W1, (int) earlySugarM4W2, (int) earlySugarM4W3};
                        ValueHolder earlyHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(earlyHolder, earlyValues[week], blood_suger_early, earlyHolder, week, 1)) {
                            earlyHolder = new ValueHolder();
                        }
                        int[] laterValues = {(int) laterSugarM4W0, (int) laterSugarM4W1, (int) laterSugarM4W2, (int) laterSugarM4W3};
                        ValueHolder laterHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(laterHolder, laterValues[week], blood_suger_later, laterHolder, week, 1)) {
                            laterHolder = new ValueHolder();
                        }
                        int[] eveningValues = {(int) eveningSugarM4W0, (int) eveningSugarM4W1, (int) eveningSugarM4W2, (int) eveningSugarM4W3};
                        ValueHolder eveningHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(eveningHolder, eveningValues[week], blood_suger_evening, eveningHolder, week, 1)) {
                            eveningHolder = new ValueHolder();
                        }
                    }
                    pageNo = 5;
                } else if (pgnum == 6) {
                    int[] caloryValues = {(int) caloryM6W0, (int) caloryM6W1, (int) caloryM6W2, (int) caloryM6W3};
                    ValueHolder caloryHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(caloryHolder, caloryValues[week], get_calory, caloryHolder, week, 1)) {
                        caloryHolder = new ValueHolder();
                    }
                    int[] burnValues = {(int) burnM6W0, (int) burnM6W1, (int) burnM6W2, (int) burnM6W3};
                    ValueHolder burnHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(burnHolder, burnValues[week], burn_energy, burnHolder, week, 1)) {
                        burnHolder = new ValueHolder();
                    }
                    int[] energyValues = {(int) (burnM6W0 + caloryM6W0), (int) (burnM6W1 + caloryM6W1),
                            (int) (burnM6W2 + caloryM6W2), (int) (burnM6W3 + caloryM6W3)};
                    ValueHolder energyHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(energyHolder, energyValues[week], energy, energyHolder, week, 1)) {
                        energyHolder = new ValueHolder();
                    }
                    int[] proteinValues = {(int) proteinM6W0, (int) proteinM6W1, (int) proteinM6W2, (int) proteinM6W3};
                    ValueHolder proteinHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(proteinHolder, proteinValues[week], protein, proteinHolder, week, 1)) {
                        proteinHolder = new ValueHolder();
                    }
                    int[] carboValues = {(int) carboM6W0, (int) carboM6W1, (int) carboM6W2, (int) carboM6W3};
                    ValueHolder carboHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(carboHolder, carboValues[week], carbohidrat, carboHolder, week, 1)) {
                        carboHolder = new ValueHolder();
                    }
                    int[] fiberValues = {(int) fiberM6W0, (int) fiberM6W1, (int) fiberM6W2, (int) fiberM6W3};
                    ValueHolder fiberHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fiberHolder, fiberValues[week], fiber, fiberHolder, week, 1)) {
                        fiberHolder = new ValueHolder();
                    }
                    int[] fatValues = {(int) fatM6W0, (int) fatM6W1, (int) fatM6W2, (int) fatM6W3};
                    ValueHolder fatHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fatHolder, fatValues[week], fatty, fatHolder, week, 1)) {
                        fatHolder = new ValueHolder();
                    }
                    int[] sugarValues = {(int) sugarM6W0, (int) sugarM6W1, (int) sugarM6W2, (int) sugarM6W3};
                    ValueHolder sugarHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(sugarHolder, sugarValues[week], suger, sugarHolder, week, 1)) {
                        sugarHolder = new ValueHolder();
                    }
                    int[] saltValues = {(int) saltM6W0, (int) saltM6W1, (int) saltM6W2, (int) saltM6W3};
                    ValueHolder saltHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(saltHolder, saltValues[week], salt, saltHolder, week, 1)) {
                        saltHolder = new ValueHolder();
                    }
                    int[] waterValues = {(int) waterM6W0, (int) waterM6W1, (int) waterM6W2, (int) waterM6W3};
                    ValueHolder waterHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(waterHolder, waterValues[week], water, waterHolder, week, 1)) {
                        waterHolder = new ValueHolder();
                    }
                    if (isTordevik) {
                        int[] earlyValues = {(int) earlySugarM6W0, (int) earlySugarM6W1, (int) earlySugarM6W2, (int) earlySugarM6W3};
                        ValueHolder earlyHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(earlyHolder, earlyValues[week], blood_suger_early, earlyHolder, week, 1)) {
                            earlyHolder = new ValueHolder();
                        }
                        int[] laterValues = {(int) laterSugarM6W0, (int) laterSugarM6W1, (int) laterSugarM6W2, (int) laterSugarM6W3};
                        ValueHolder laterHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(laterHolder, laterValues[week], blood_suger_later, laterHolder, week, 1)) {
                            laterHolder = new ValueHolder();
                        }
                        int[] eveningValues = {(int) eveningSugarM6W0, (int) eveningSugarM6W1, (int) eveningSugarM6W2, (int) eveningSugarM6W3};
                        ValueHolder eveningHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(eveningHolder, eveningValues[week], blood_suger_evening, eveningHolder, week, 1)) {
                            eveningHolder = new ValueHolder();
                        }
                    }
                    pageNo = 6;
                } else if (pgnum == 7) {
                    int[] caloryValues = {(int) caloryM7W0, (int) caloryM7W1, (int) caloryM7W2, (int) caloryM7W3};
                    ValueHolder caloryHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(caloryHolder, caloryValues[week], get_calory, caloryHolder, week, 1)) {
                        caloryHolder = new ValueHolder();
                    }
                    int[] burnValues = {(int) burnM7W0, (int) burnM7W1, (int) burnM7W2, (int) burnM7W3};
                    ValueHolder burnHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(burnHolder, burnValues[week], burn_energy, burnHolder, week, 1)) {
                        burnHolder = new ValueHolder();
                    }
                    int[] energyValues = {(int) (burnM7W0 + caloryM7W0), (int) (burnM7W1 + caloryM7W1),
                            (int) (burnM7W2 + caloryM7W2), (int) (burnM7W3 + caloryM7W3)};
                    ValueHolder energyHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(energyHolder, energyValues[week], energy, energyHolder, week, 1)) {
                        energyHolder = new ValueHolder();
                    }
                    int[] proteinValues = {(int) proteinM7W0, (int) proteinM7W1, (int) proteinM7W2, (int) proteinM7W3};
                    ValueHolder proteinHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(proteinHolder, proteinValues[week], protein, proteinHolder, week, 1)) {
                        proteinHolder = new ValueHolder();
                    }
                    int[] carboValues = {(int) carboM7W0, (int) carboM7W1, (int) carboM7W2, (int) carboM7W3};
                    ValueHolder carboHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(carboHolder, carboValues[week], carbohidrat, carboHolder, week, 1)) {
                        carboHolder = new ValueHolder();
                    }
                    int[] fiberValues = {(int) fiberM7W0, (int) fiberM7W1, (int) fiberM7W2, (int) fiberM7W3};
                    ValueHolder fiberHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fiberHolder, fiberValues[week], fiber, fiberHolder, week, 1)) {
                        fiberHolder = new ValueHolder();
                    }
                    int[] fatValues = {(int) fatM7W0, (int) fatM7W1, (int) fatM7W2, (int) fatM7W3};
                    ValueHolder fatHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fatHolder, fatValues[week], fatty, fatHolder, week, 1)) {
                        fatHolder = new ValueHolder();
                    }
                    int[] sugarValues = {(int) sugarM7W0, (int) sugarM7W1, (int) sugarM7W2, (int) sugarM7W3};
                    ValueHolder sugarHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(sugarHolder, sugarValues[week], suger, sugarHolder, week, 1)) {
                        sugarHolder = new ValueHolder();
                    }
                    int[] saltValues = {(int) saltM7W0, (int) saltM7W1, (int) saltM7W2, (int) saltM7W3};
                    ValueHolder saltHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(saltHolder, saltValues[week], salt, saltHolder, week, 1)) {
                        saltHolder = new ValueHolder();
                    }
                    int[] waterValues = {(int) waterM7W0, (int) waterM7W1, (int) waterM7W2, (int) waterM7W3};
                    ValueHolder waterHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(waterHolder, waterValues[week], water, waterHolder, week, 1)) {
                        waterHolder = new ValueHolder();
                    }
                    if (isTordevik) {
                        int[] earlyValues = {(int) earlySugarM7W0, (int) earlySugarM7W1, (int) earlySugarM7W2, (int) earlySugarM7W3};
                        ValueHolder earlyHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(earlyHolder, earlyValues[week], blood_suger_early, earlyHolder, week, 1)) {
                            earlyHolder = new ValueHolder();
                        }
                        int[] laterValues = {(int) laterSugarM7W0, (int) laterSugarM7W1, (int) laterSugarM7W2, (int) laterSugarM7W3};
                        ValueHolder laterHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(laterHolder, laterValues[week], blood_suger_later, laterHolder, week, 1)) {
                            laterHolder = new ValueHolder();
                        }
                        int[] eveningValues = {(int) eveningSugarM7W0, (int) eveningSugarM7W1, (int) eveningSugarM7W2, (int) eveningSugarM7W3};
                        ValueHolder eveningHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(eveningHolder, eveningValues[week], blood_suger_evening, eveningHolder, week, 1)) {
                            eveningHolder = new ValueHolder();
                        }
                    }
                    pageNo = 7;
                } else if (pgnum == 8) {
                    int[] caloryValues = {(int) caloryM8W0, (int) caloryM8W1, (int) caloryM8W2, (int) caloryM8W3};
                    ValueHolder caloryHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(caloryHolder, caloryValues[week], get_calory, caloryHolder, week, 1)) {
                        caloryHolder = new ValueHolder();
                    }
                    int[] burnValues = {(int) burnM8W0, (int) burnM8W1, (int) burnM8W2, (int) burnM8W3};
                    ValueHolder burnHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(burnHolder, burnValues[week], burn_energy, burnHolder, week, 1)) {
                        burnHolder = new ValueHolder();
                    }
                    int[] energyValues = {(int) (burnM8W0 + caloryM8W0), (int) (burnM8W1 + caloryM8W1),
                            (int) (burnM8W2 + caloryM8W2), (int) (burnM8W3 + caloryM8W3)};
                    ValueHolder energyHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(energyHolder, energyValues[week], energy, energyHolder, week, 1)) {
                        energyHolder = new ValueHolder();
                    }
                    int[] proteinValues = {(int) proteinM8W0, (int) proteinM8W1, (int) proteinM8W2, (int) proteinM8W3};
                    ValueHolder proteinHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(proteinHolder, proteinValues[week], protein, proteinHolder, week, 1)) {
                        proteinHolder = new ValueHolder();
                    }
                    int[] carboValues = {(int) carboM8W0, (int) carboM8W1, (int) carboM8W2, (int) carboM8W3};
                    ValueHolder carboHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(carboHolder, carboValues[week], carbohidrat, carboHolder, week, 1)) {
                        carboHolder = new ValueHolder();
                    }
                    int[] fiberValues = {(int) fiberM8W0, (int) fiberM8W1, (int) fiberM8W2, (int) fiberM8W3};
                    ValueHolder fiberHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fiberHolder, fiberValues[week], fiber, fiberHolder, week, 1)) {
                        fiberHolder = new ValueHolder();
                    }
                    int[] fatValues = {(int) fatM8W0, (int) fatM8W1, (int) fatM8W2, (int) fatM8W3};
                    ValueHolder fatHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fatHolder, fatValues[week], fatty, fatHolder, week, 1)) {
                        fatHolder = new ValueHolder();
                    }
                    int[] sugarValues = {(int) sugarM8W0, (int) sugarM8W1, (int) sugarM8W2, (int) sugarM8W3};
                    ValueHolder sugarHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(sugarHolder, sugarValues[week], suger, sugarHolder, week, 1)) {
                        sugarHolder = new ValueHolder();
                    }
                    int[] saltValues = {(int) saltM8W0, (int) saltM8W1, (int) saltM8W2, (int) saltM8W3};
                    ValueHolder saltHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(saltHolder, saltValues[week], salt, saltHolder, week, 1)) {
                        saltHolder = new ValueHolder();
                    }
                    int[] waterValues = {(int) waterM8W0, (int) waterM8W1, (int) waterM8W2, (int) waterM8W3};
                    ValueHolder waterHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(waterHolder, waterValues[week], water, waterHolder, week, 1)) {
                        waterHolder = new ValueHolder();
                    }
                    if (isTordevik) {
                        int[] earlyValues = {(int) earlySugarM8W0, (int) earlySugarM8W1, (int) earlySugarM8W2, (int) earlySugarM8W3};
                        ValueHolder earlyHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(earlyHolder, earlyValues[week], blood_suger_early, earlyHolder, week, 1)) {
                            earlyHolder = new ValueHolder();
                        }
                        int[] laterValues = {(int) laterSugarM8W0, (int) laterSugarM8W1, (int) laterSugarM8W2, (int) laterSugarM8W3};
                        ValueHolder laterHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(laterHolder, laterValues[week], blood_suger_later, laterHolder, week, 1)) {
                            laterHolder = new ValueHolder();
                        }
                        int[] eveningValues = {(int) eveningSugarM8W0, (int) eveningSugarM8W1, (int) eveningSugarM8W2, (int) eveningSugarM8W3};
                        ValueHolder eveningHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(eveningHolder, eveningValues[week], blood_suger_evening, eveningHolder, week, 1)) {
                            eveningHolder = new ValueHolder();
                        }
                    }
                    pageNo = 8;
                } else if (pgnum == 9) {
                    int[] caloryValues = {(int) caloryM9W0, (int) caloryM9W1, (int) caloryM9W2, (int) caloryM9W3};
                    ValueHolder caloryHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(caloryHolder, caloryValues[week], get_calory, caloryHolder, week, 1)) {
                        caloryHolder = new ValueHolder();
                    }
                    int[] burnValues = {(int) burnM9W0, (int) burnM9W1, (int) burnM9W2, (int) burnM9W3};
                    ValueHolder burnHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(burnHolder, burnValues[week], burn_energy, burnHolder, week, 1)) {
                        burnHolder = new ValueHolder();
                    }
                    int[] energyValues = {(int) (burnM9W0 + caloryM9W0), (int) (burnM9W1 + caloryM9W1),
                            (int) (burnM9W2 + caloryM9W2), (int) (burnM9W3 + caloryM9W3)};
                    ValueHolder energyHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(energyHolder, energyValues[week], energy, energyHolder, week, 1)) {
                        energyHolder = new ValueHolder();
                    }
                    int[] proteinValues = {(int) proteinM9W0, (int) proteinM9W1, (int) proteinM9W2, (int) proteinM9W3};
                    ValueHolder proteinHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(proteinHolder, proteinValues[week], protein, proteinHolder, week, 1)) {
                        proteinHolder = new ValueHolder();
                    }
                    int[] carboValues = {(int) carboM9W0, (int) carboM9W1, (int) carboM9W2, (int) carboM9W3};
                    ValueHolder carboHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(carboHolder, carboValues[week], carbohidrat, carboHolder, week, 1)) {
                        carboHolder = new ValueHolder();
                    }
                    int[] fiberValues = {(int) fiberM9W0, (int) fiberM9W1, (int) fiberM9W2, (int) fiberM9W3};
                    ValueHolder fiberHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fiberHolder, fiberValues[week], fiber, fiberHolder, week, 1)) {
                        fiberHolder = new ValueHolder();
                    }
                    int[] fatValues = {(int) fatM9W0, (int) fatM9W1, (int) fatM9W2, (int) fatM9W3};
                    ValueHolder fatHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fatHolder, fatValues[week], fatty, fatHolder, week, 1)) {
                        fatHolder = new ValueHolder();
                    }
                    int[] sugarValues = {(int) sugarM9W0, (int) sugarM9W1, (int) sugarM9W2, (int) sugarM9W3};
                    ValueHolder sugarHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(sugarHolder, sugarValues[week], suger, sugarHolder, week, 1)) {
                        sugarHolder = new ValueHolder();
                    }
                    int[] saltValues = {(int) saltM9W0, (int) saltM9W1, (int) saltM9W2, (int) saltM9W3};
                    ValueHolder saltHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(saltHolder, saltValues[week], salt, saltHolder, week, 1)) {
                        saltHolder = new ValueHolder();
                    }
                    int[] waterValues = {(int) waterM9W0, (int) waterM9W1, (int) waterM9W2, (int) waterM9W3};
                    ValueHolder waterHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(waterHolder, waterValues[week], water, waterHolder, week, 1)) {
                        waterHolder = new ValueHolder();
                    }
                    if (isTordevik) {
                        int[] earlyValues = {(int) earlySugarM9W0, (int) earlySugarM9W1, (int) earlySugarM9W2, (int) earlySugarM9W3};
                        ValueHolder earlyHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(earlyHolder, earlyValues[week], blood_suger_early, earlyHolder, week, 1)) {
                            earlyHolder = new ValueHolder();
                        }
                        int[] laterValues = {(int) laterSugarM9W0, (int) laterSugarM9W1, (int) laterSugarM9W2, (int) laterSugarM9W3};
                        ValueHolder laterHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(laterHolder, laterValues[week], blood_suger_later, laterHolder, week, 1)) {
                            laterHolder = new ValueHolder();
                        }
                        int[] eveningValues = {(int) eveningSugarM9W0, (int) eveningSugarM9W1, (int) eveningSugarM9W2, (int) eveningSugarM9W3};
                        ValueHolder eveningHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(eveningHolder, eveningValues[week], blood_suger_evening, eveningHolder, week, 1)) {
                            eveningHolder = new ValueHolder();
                        }
                    }
                    pageNo = 9;
                } else if (pgnum == 10) {
                    int[] caloryValues = {(int) caloryM10W0, (int) caloryM10W1, (int) caloryM10W2, (int) caloryM10W3};
                    ValueHolder caloryHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(caloryHolder, caloryValues[week], get_calory, caloryHolder, week, 1)) {
                        caloryHolder = new ValueHolder();
                    }
                    int[] burnValues = {(int) burnM10W0, (int) burnM10W1, (int) burnM10W2, (int) burnM10W3};
                    ValueHolder burnHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(burnHolder, burnValues[week], burn_energy, burnHolder, week, 1)) {
                        burnHolder = new ValueHolder();
                    }
                    int[] energyValues = {(int) (burnM10W0 + caloryM10W0), (int) (burnM10W1 + caloryM10W1),
                            (int) (burnM10W2 + caloryM10W2), (int) (burnM10W3 + caloryM10W3)};
                    ValueHolder energyHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(energyHolder, energyValues[week], energy, energyHolder, week, 1)) {
                        energyHolder = new ValueHolder();
                    }
                    int[] proteinValues = {(int) proteinM10W0, (int) proteinM10W1, (int) proteinM10W2, (int) proteinM10W3};
                    ValueHolder proteinHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(proteinHolder, proteinValues[week], protein, proteinHolder, week, 1)) {
                        proteinHolder = new ValueHolder();
                    }
                    int[] carboValues = {(int) carboM10W0, (int) carboM10W1, (int) carboM10W2, (int) carboM10W3};
                    ValueHolder carboHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(carboHolder, carboValues[week], carbohidrat, carboHolder, week, 1)) {
                        carboHolder = new ValueHolder();
                    }
                    int[] fiberValues = {(int) fiberM10W0, (int) fiberM10W1, (int) fiberM10W2, (int) fiberM10W3};
                    ValueHolder fiberHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fiberHolder, fiberValues[week], fiber, fiberHolder, week, 1)) {
                        fiberHolder = new ValueHolder();
                    }
                    int[] fatValues = {(int) fatM10W0, (int) fatM10W1, (int) fatM10W2, (int) fatM10W3};
                    ValueHolder fatHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fatHolder, fatValues[week], fatty, fatHolder, week, 1)) {
                        fatHolder = new ValueHolder();
                    }
                    int[] sugarValues = {(int) sugarM10W0, (int) sugarM10W1, (int) sugarM10W2, (int) sugarM10W3};
                    ValueHolder sugarHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(sugarHolder, sugarValues[week], suger, sugarHolder, week, 1)) {
                        sugarHolder = new ValueHolder();
                    }
                    int[] saltValues = {(int) saltM10W0, (int) saltM10W1, (int) saltM10W2, (int) saltM10W3};
                    ValueHolder saltHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(saltHolder, saltValues[week], salt, saltHolder, week, 1)) {
                        saltHolder = new ValueHolder();
                    }
                    int[] waterValues = {(int) waterM10W0, (int) waterM10W1, (int) waterM10W2, (int) waterM10W3};
                    ValueHolder waterHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(waterHolder, waterValues[week], water, waterHolder, week, 1)) {
                        waterHolder = new ValueHolder();
                    }
                    if (isTordevik) {
                        int[] earlyValues = {(int) earlySugarM10W0, (int) earlySugarM10W1, (int) earlySugarM10W2, (int) earlySugarM10W3};
                        ValueHolder earlyHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(earlyHolder, earlyValues[week], blood_suger_early, earlyHolder, week, 1)) {
                            earlyHolder = new ValueHolder();
                        }
                        int[] laterValues = {(int) laterSugarM10W0, (int) laterSugarM10W1, (int) laterSugarM10W2, (int) laterSugarM10W3};
                        ValueHolder laterHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(laterHolder, laterValues[week], blood_suger_later, laterHolder, week, 1)) {
                            laterHolder = new ValueHolder();
                        }
                        int[] eveningValues = {(int) eveningSugarM10W0, (int) eveningSugarM10W1, (int) eveningSugarM10W2, (int) eveningSugarM10W3};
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
                    int[] caloryValues = {(int) caloryM11W0, (int) caloryM11W1, (int) caloryM11W2, (int) caloryM11W3};
                    ValueHolder caloryHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(caloryHolder, caloryValues[week], get_calory, caloryHolder, week, 1)) {
                        caloryHolder = new ValueHolder();
                    }
                    int[] burnValues = {(int) burnM11W0, (int) burnM11W1, (int) burnM11W2, (int) burnM11W3};
                    ValueHolder burnHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(burnHolder, burnValues[week], burn_energy, burnHolder, week, 1)) {
                        burnHolder = new ValueHolder();
                    }
                    int[] energyValues = {(int) (burnM11W0 + caloryM11W0), (int) (burnM11W1 + caloryM11W1),
                            (int) (burnM11W2 + caloryM11W2), (int) (burnM11W3 + caloryM11W3)};
                    ValueHolder energyHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(energyHolder, energyValues[week], energy, energyHolder, week, 1)) {
                        energyHolder = new ValueHolder();
                    }
                    int[] proteinValues = {(int) proteinM11W0, (int) proteinM11W1, (int) proteinM11W2, (int) proteinM11W3};
                    ValueHolder proteinHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(proteinHolder, proteinValues[week], protein, proteinHolder, week, 1)) {
                        proteinHolder = new ValueHolder();
                    }
                    int[] carboValues = {(int) carboM11W0, (int) carboM11W1, (int) carboM11W2, (int) carboM11W3};
                    ValueHolder carboHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(carboHolder, carboValues[week], carbohidrat, carboHolder, week, 1)) {
                        carboHolder = new ValueHolder();
                    }
                    int[] fiberValues = {(int) fiberM11W0, (int) fiberM11W1, (int) fiberM11W2, (int) fiberM11W3};
                    ValueHolder fiberHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fiberHolder, fiberValues[week], fiber, fiberHolder, week, 1)) {
                        fiberHolder = new ValueHolder();
                    }
                    int[] fatValues = {(int) fatM11W0, (int) fatM11W1, (int) fatM11W2, (int) fatM11W3};
                    ValueHolder fatHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(fatHolder, fatValues[week], fatty, fatHolder, week, 1)) {
                        fatHolder = new ValueHolder();
                    }
                    int[] sugarValues = {(int) sugarM11W0, (int) sugarM11W1, (int) sugarM11W2, (int) sugarM11W3};
                    ValueHolder sugarHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(sugarHolder, sugarValues[week], suger, sugarHolder, week, 1)) {
                        sugarHolder = new ValueHolder();
                    }
                    int[] saltValues = {(int) saltM11W0, (int) saltM11W1, (int) saltM11W2, (int) saltM11W3};
                    ValueHolder saltHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(saltHolder, saltValues[week], salt, saltHolder, week, 1)) {
                        saltHolder = new ValueHolder();
                    }
                    int[] waterValues = {(int) waterM11W0, (int) waterM11W1, (int) waterM11W2, (int) waterM11W3};
                    ValueHolder waterHolder;
                    for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(waterHolder, waterValues[week], water, waterHolder, week, 1)) {
                        waterHolder = new ValueHolder();
                    }
                    if (isTordevik) {
                        int[] earlyValues = {(int) earlySugarM11W0, (int) earlySugarM11W1, (int) earlySugarM11W2, (int) earlySugarM11W3};
                        ValueHolder earlyHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(earlyHolder, earlyValues[week], blood_suger_early, earlyHolder, week, 1)) {
                            earlyHolder = new ValueHolder();
                        }
                        int[] laterValues = {(int) laterSugarM10W0, (int) laterSugarM10W1, (int) laterSugarM10W2, (int) laterSugarM10W3};
                        ValueHolder laterHolder;
                        for (int week = 0; week < 4; week = ((ListUtils) null).fillAndAdvance(laterHolder, laterValues[week], blood_suger_later, laterHolder, week, 1)) {
                            laterHolder = new ValueHolder();
                        }
                        int[] eveningValues = {(int) eveningSugarM11W0, (int) eveningSugarM11W1, (int) eveningSugarM11W2, (int) eveningSugarM11W3};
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
}
