package com.example.jazireh.Reports;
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

import e.b.c.j_2;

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

public class Reports extends j_2 {
    public BarChart getCaloryBarChart, burnEnergyBarChart, barayandBarChart, proteinBarChart, charbiBarChart, carboBarChart, fibrBarChart, saltBarChart, sugerBarChart, bloadSugerBarChart, bolandAsarBarChart, koltahAsarBarChart, waterBarChart;
    public LineChart getCaloryLineChart, burnEnergyLineChart, barayandLineChart, proteinLineChart, charbiLineChart, carboLineChart, fibrLineChart, saltLineChart, sugerLineChart, bloadSugerLineChart, bolandAsarLineChart, koltahAsarLineChart, waterLineChart;
    public Handler handler = new Handler();
    public ScrollView mainScroll;
    public TextView dateFromText, dateUntilText, daySelectedText;
    public Runnable pendingTask;
    public UserDatabaseHelper dbHelper;
    public CalorieDbHelper appStateHelper;
    public WaterDatabase reportHelper;
    public TordevikDbHelper analyticsHelper;
    public List<String> headerTexts = new ArrayList<>();
    public LinearLayout chartLayoutA, chartLayoutB, burnEnergyLogLayout;
    public List<UserProfile> firstList = new ArrayList<>();
    public List<FruitProfile> fruitProfiles = new ArrayList<>();
    public List<FruitSummary> chartItems = new ArrayList<>();
    public List<TordevikEntry> items = new ArrayList<>();
    public ProgressBar loadingBar;
    public CardView headerCard;
    public ImageView fourthIcon;
    public int pageIndex2 = 4;
    public int selectedDataIndex = 0, selectedChartIndex = 0;
    public String chartType = "mile";
    public boolean finished = false;
    public int pageIndex = 0;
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
    public int countReports = 0;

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
                                    month1IntakeCount++;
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
                                month0WaterCount++;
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
                            Reports.drawLineChart(Reports.this, sugarList, labels, sugerLineChart,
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
                        chartsLoading = false;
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

}
