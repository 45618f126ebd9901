/*
 * Turns stored daily records into the report screen's charts in two steps that share state only
 * through fields of the Reports object. The first step walks pages entries 0 to 49. For each date
 * it queries profiles, summaries and, when isTordevik is set, diabetes entries, keeps the rows of
 * user pageIndex, and accumulates per-day totals into numbered Reports fields. The second step
 * picks six consecutive days by period (period p reads days 6p to 6p+5, for p from 0 to 7) and
 * turns each metric's six totals into ValueHolder entries. It then posts a Runnable to
 * reports.handler that flips the sign of the burned values, reverses the lists and draws them.
 * secondOffset, set to 1 once the totals are built, lets later runs go straight to the second
 * step.
 */
package app.report.ui;

import android.util.Log;
import android.view.View;

import com.example.jazireh.Reports.Reports;

import app.model.FruitProfile;
import app.model.FruitSummary;
import app.tordevik.TordevikEntry;
import app.model2.ValueHolder;
import app.util.UiHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Runnable that fills the per-day totals on Reports once, then builds chart entries for one
 * six-day period and hands them to the handler to draw. A ReportUpdater is bound to one period and
 * cannot be reused for another.
 */
public class ReportUpdater implements Runnable
{
    /**
     * The Reports screen this runnable works on. Its fields are both read here (pages, pageIndex,
     * isTordevik, chartType) and written here (every daily total, dateLabels and the chart
     * visibility).
     */
    public final Reports reports;
    /**
     * Selects the six days to chart, from 0 to 7; for example, 2 means days 12 to 17. Any other
     * value builds no entries, leaves dateLabels as it was, and the posted Runnable draws empty
     * lists.
     */
    public final int period;

    public ReportUpdater(Reports reports, int period)
    {
        this.reports = reports;
        this.period = period;
    }

    @Override
    public void run()
    {
        // Totals are built only while the daily flag secondOffset is 0. Later runs skip straight to chart building
        // and reuse the fields already summed, so switching period does not query the helpers
        // again.
        if (reports.secondOffset == 0)
        {
            // Runs before the first sum. Every total below is built with += or by passing the
            // field back into a UiHelpers add call, so whatever value reset leaves in a field is
            // where its sum starts.
            Reports.reset(reports);
            // finished is cleared at the start of a rebuild; nothing in this class sets it again.
            reports.finished = false;
            // A pages list with fewer than 10 dates is replaced by getLast400Dates. The loop below
            // reads indexes 0 to 49, so pages must then hold at least 50 entries, or get(h) throws
            // IndexOutOfBoundsException.
            if (reports.pages.size() < 10) {
                reports.pages.clear();
                reports.pages = Reports.getLast400Dates(reports);
            }
            // items, sItems and dItems hold one day's rows. items2, sItems2 and dItems2 are
            // scratch lists for the pageIndex filter and are emptied after each use, so each day
            // starts with them empty.
            List<FruitProfile> items = new ArrayList<>();
            List<FruitProfile> items2 = new ArrayList<>();
            List<FruitSummary> sItems = new ArrayList<>();
            List<FruitSummary> sItems2 = new ArrayList<>();
            List<TordevikEntry> dItems = new ArrayList<>();
            List<TordevikEntry> dItems2 = new ArrayList<>();
            // every day of the list has its own set of total fields
            for (int h = 0; h < 50; h++)
            {
                // h is both the pages index and the number in the total fields' names; for
                // example, h = 13 fills month13Intake, month13Water and month13BloodSugar.
                String date = reports.pages.get(h);
                // Clearing first means that for a null date all three lists stay empty, so that
                // day adds nothing to any total.
                items.clear();
                sItems.clear();
                dItems.clear();
                if (date != null)
                {
                    items.clear();
                    // items becomes the helper's list for this date; the filter below clears and
                    // refills that same list object in place.
                    items = reports.appStateHelper.getProfiles(date);
                    // Summaries come from reportHelper, not appStateHelper, and feed only the
                    // water totals.
                    sItems = reports.reportHelper.getSummaries(date);
                    // Diabetes entries are fetched only when isTordevik is set. Otherwise dItems
                    // stays empty for every day.
                    if (reports.isTordevik) {
                        dItems.clear();
                        dItems = reports.analyticsHelper.getEntries(date);
                    }
                }
                // fruit
                if (items.size() > 0)
                {
                    // Keeps only rows whose getCount() equals pageIndex, so other users' rows on
                    // the same date never reach the sums. For example, with pageIndex 2, rows with
                    // counts 1, 2 and 2 leave two.
                    for (int ll = 0; ll < items.size(); ll++) {
                        if (items.get(ll).getCount() == reports.pageIndex) {
                            items2.add(items.get(ll));
                        }
                    }
                    // items is refilled with the kept rows and items2 is emptied again, ready for
                    // the next day.
                    items.clear();
                    items.addAll(items2);
                    items2.clear();

                    // A day with no matching profile skips the whole chain below, so its eight
                    // nutrition totals stay as reset left them.
                    if (items.size() > 0)
                    {
                        // positive values count as intake, the others as burned energy
                        if (h == 0) {
                            // Day 0 is slot 0 of period 0. Its intake energy goes to month0Intake
                            // and its burned energy to month0Burned. Its fiber and fat go to
                            // firstValue and secondValue, which the period 0 fiber and fat arrays
                            // read in slot 0, so those names must change together.
                            for (int i = 0; i < items.size(); i++) {
                                // Only a positive soilMoisture counts as intake; 0 and negative
                                // values take the burned branch. For example, rows at 3, 0 and -2
                                // give one intake row and two burned rows.
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.month0Intake = UiHelpers.addEnergy(items.get(i), reports.month0Intake);
                                else
                                    reports.month0Burned = UiHelpers.addEnergy(items.get(i), reports.month0Burned);
                                // The six nutrient sums take every matching row, intake or burned
                                // alike; only energy is split by the sign test. Each call's result
                                // replaces the field, which is then passed into the next row's
                                // call.
                                reports.month0Protein = UiHelpers.addProtein(items.get(i), reports.month0Protein);
                                reports.month0Carbs = UiHelpers.addCarbs(items.get(i), reports.month0Carbs);
                                reports.firstValue = UiHelpers.addFiber(items.get(i), reports.firstValue);
                                reports.secondValue = UiHelpers.addFat(items.get(i), reports.secondValue);
                                reports.month0Sugar = UiHelpers.addSugar(items.get(i), reports.month0Sugar);
                                reports.month0Salt = UiHelpers.addSalt(items.get(i), reports.month0Salt);
                            }
                        } else if (h == 1) {
                            // Day 1 is slot 1 of period 0. Its intake total is kept in minValue
                            // and its carbs in averageValue, and period 0 reads exactly those
                            // names in slot 1 of the calorie, barayand and carbs arrays.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.minValue = UiHelpers.addEnergy(items.get(i), reports.minValue);
                                else
                                    reports.month1Burned = UiHelpers.addEnergy(items.get(i), reports.month1Burned);
                                // Day 1's protein, fiber, fat, sugar and salt keep the month1
                                // naming, unlike its intake and carbs.
                                reports.month1Protein = UiHelpers.addProtein(items.get(i), reports.month1Protein);
                                reports.averageValue = UiHelpers.addCarbs(items.get(i), reports.averageValue);
                                reports.month1Fiber = UiHelpers.addFiber(items.get(i), reports.month1Fiber);
                                reports.month1Fat = UiHelpers.addFat(items.get(i), reports.month1Fat);
                                reports.month1Sugar = UiHelpers.addSugar(items.get(i), reports.month1Sugar);
                                reports.month1Salt = UiHelpers.addSalt(items.get(i), reports.month1Salt);
                            }
                        } else if (h == 2) {
                            // Day 2 is slot 2 of period 0; after the posted reversal its values
                            // are drawn at position 3 of 0 to 5.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.month2Intake = UiHelpers.addEnergy(items.get(i), reports.month2Intake);
                                else
                                    reports.month2Burned = UiHelpers.addEnergy(items.get(i), reports.month2Burned);
                                reports.month2Protein = UiHelpers.addProtein(items.get(i), reports.month2Protein);
                                reports.month2Carbs = UiHelpers.addCarbs(items.get(i), reports.month2Carbs);
                                reports.month2Fiber = UiHelpers.addFiber(items.get(i), reports.month2Fiber);
                                reports.month2Fat = UiHelpers.addFat(items.get(i), reports.month2Fat);
                                reports.month2Sugar = UiHelpers.addSugar(items.get(i), reports.month2Sugar);
                                reports.month2Salt = UiHelpers.addSalt(items.get(i), reports.month2Salt);
                            }
                        } else if (h == 3) {
                            // Day 3 is slot 3 of period 0 and is drawn at position 2. A
                            // soilMoisture above 0 adds to month3Intake; anything else adds to
                            // month3Burned.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.month3Intake = UiHelpers.addEnergy(items.get(i), reports.month3Intake);
                                else
                                    reports.month3Burned = UiHelpers.addEnergy(items.get(i), reports.month3Burned);
                                reports.month3Protein = UiHelpers.addProtein(items.get(i), reports.month3Protein);
                                reports.month3Carbs = UiHelpers.addCarbs(items.get(i), reports.month3Carbs);
                                reports.month3Fiber = UiHelpers.addFiber(items.get(i), reports.month3Fiber);
                                reports.month3Fat = UiHelpers.addFat(items.get(i), reports.month3Fat);
                                reports.month3Sugar = UiHelpers.addSugar(items.get(i), reports.month3Sugar);
                                reports.month3Salt = UiHelpers.addSalt(items.get(i), reports.month3Salt);
                            }
                        } else if (h == 4) {
                            // Day 4 is slot 4 of period 0. If every profile that day has
                            // soilMoisture 0 or less, month4Intake is untouched and all of the
                            // day's energy goes to month4Burned.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.month4Intake = UiHelpers.addEnergy(items.get(i), reports.month4Intake);
                                else
                                    reports.month4Burned = UiHelpers.addEnergy(items.get(i), reports.month4Burned);
                                reports.month4Protein = UiHelpers.addProtein(items.get(i), reports.month4Protein);
                                reports.month4Carbs = UiHelpers.addCarbs(items.get(i), reports.month4Carbs);
                                reports.month4Fiber = UiHelpers.addFiber(items.get(i), reports.month4Fiber);
                                reports.month4Fat = UiHelpers.addFat(items.get(i), reports.month4Fat);
                                reports.month4Sugar = UiHelpers.addSugar(items.get(i), reports.month4Sugar);
                                reports.month4Salt = UiHelpers.addSalt(items.get(i), reports.month4Salt);
                            }
                        } else if (h == 5) {
                            // Day 5 closes period 0 at slot 5 and, after the reversal, is drawn
                            // first, at position 0.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.month5Intake = UiHelpers.addEnergy(items.get(i), reports.month5Intake);
                                else
                                    reports.month5Burned = UiHelpers.addEnergy(items.get(i), reports.month5Burned);
                                reports.month5Protein = UiHelpers.addProtein(items.get(i), reports.month5Protein);
                                reports.month5Carbs = UiHelpers.addCarbs(items.get(i), reports.month5Carbs);
                                reports.month5Fiber = UiHelpers.addFiber(items.get(i), reports.month5Fiber);
                                reports.month5Fat = UiHelpers.addFat(items.get(i), reports.month5Fat);
                                reports.month5Sugar = UiHelpers.addSugar(items.get(i), reports.month5Sugar);
                                reports.month5Salt = UiHelpers.addSalt(items.get(i), reports.month5Salt);
                            }
                        } else if (h == 6) {
                            // Day 6 opens period 1, whose arrays begin with the month6 fields;
                            // after the reversal it is drawn last.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.month6Intake = UiHelpers.addEnergy(items.get(i), reports.month6Intake);
                                else
                                    reports.month6Burned = UiHelpers.addEnergy(items.get(i), reports.month6Burned);
                                reports.month6Protein = UiHelpers.addProtein(items.get(i), reports.month6Protein);
                                reports.month6Carbs = UiHelpers.addCarbs(items.get(i), reports.month6Carbs);
                                reports.month6Fiber = UiHelpers.addFiber(items.get(i), reports.month6Fiber);
                                reports.month6Fat = UiHelpers.addFat(items.get(i), reports.month6Fat);
                                reports.month6Sugar = UiHelpers.addSugar(items.get(i), reports.month6Sugar);
                                reports.month6Salt = UiHelpers.addSalt(items.get(i), reports.month6Salt);
                            }
                        } else if (h == 7) {
                            // Day 7 is slot 1 of period 1; month7Protein becomes proteinValues[1]
                            // there.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.month7Intake = UiHelpers.addEnergy(items.get(i), reports.month7Intake);
                                else
                                    reports.month7Burned = UiHelpers.addEnergy(items.get(i), reports.month7Burned);
                                reports.month7Protein = UiHelpers.addProtein(items.get(i), reports.month7Protein);
                                reports.month7Carbs = UiHelpers.addCarbs(items.get(i), reports.month7Carbs);
                                reports.month7Fiber = UiHelpers.addFiber(items.get(i), reports.month7Fiber);
                                reports.month7Fat = UiHelpers.addFat(items.get(i), reports.month7Fat);
                                reports.month7Sugar = UiHelpers.addSugar(items.get(i), reports.month7Sugar);
                                reports.month7Salt = UiHelpers.addSalt(items.get(i), reports.month7Salt);
                            }
                        } else if (h == 8) {
                            // Day 8 is slot 2 of period 1. The truncating (int) cast later turns,
                            // for example, a month8Fat of 37.8 into 37.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.month8Intake = UiHelpers.addEnergy(items.get(i), reports.month8Intake);
                                else
                                    reports.month8Burned = UiHelpers.addEnergy(items.get(i), reports.month8Burned);
                                reports.month8Protein = UiHelpers.addProtein(items.get(i), reports.month8Protein);
                                reports.month8Carbs = UiHelpers.addCarbs(items.get(i), reports.month8Carbs);
                                reports.month8Fiber = UiHelpers.addFiber(items.get(i), reports.month8Fiber);
                                reports.month8Fat = UiHelpers.addFat(items.get(i), reports.month8Fat);
                                reports.month8Sugar = UiHelpers.addSugar(items.get(i), reports.month8Sugar);
                                reports.month8Salt = UiHelpers.addSalt(items.get(i), reports.month8Salt);
                            }
                        } else if (h == 9) {
                            // Day 9 is slot 3 of period 1; month9Sugar and month9Salt feed the
                            // sugar and salt charts in slot 3.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.month9Intake = UiHelpers.addEnergy(items.get(i), reports.month9Intake);
                                else
                                    reports.month9Burned = UiHelpers.addEnergy(items.get(i), reports.month9Burned);
                                reports.month9Protein = UiHelpers.addProtein(items.get(i), reports.month9Protein);
                                reports.month9Carbs = UiHelpers.addCarbs(items.get(i), reports.month9Carbs);
                                reports.month9Fiber = UiHelpers.addFiber(items.get(i), reports.month9Fiber);
                                reports.month9Fat = UiHelpers.addFat(items.get(i), reports.month9Fat);
                                reports.month9Sugar = UiHelpers.addSugar(items.get(i), reports.month9Sugar);
                                reports.month9Salt = UiHelpers.addSalt(items.get(i), reports.month9Salt);
                            }
                        } else if (h == 10) {
                            // Day 10 is slot 4 of period 1. month10Intake and month10Burned are
                            // also added together into barayandValues[4] for that period.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.month10Intake = UiHelpers.addEnergy(items.get(i), reports.month10Intake);
                                else
                                    reports.month10Burned = UiHelpers.addEnergy(items.get(i), reports.month10Burned);
                                reports.month10Protein = UiHelpers.addProtein(items.get(i), reports.month10Protein);
                                reports.month10Carbs = UiHelpers.addCarbs(items.get(i), reports.month10Carbs);
                                reports.month10Fiber = UiHelpers.addFiber(items.get(i), reports.month10Fiber);
                                reports.month10Fat = UiHelpers.addFat(items.get(i), reports.month10Fat);
                                reports.month10Sugar = UiHelpers.addSugar(items.get(i), reports.month10Sugar);
                                reports.month10Salt = UiHelpers.addSalt(items.get(i), reports.month10Salt);
                            }
                        } else if (h == 11) {
                            // Day 11 is the last slot of period 1 and is drawn at position 0 after
                            // the reversal.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.month11Intake = UiHelpers.addEnergy(items.get(i), reports.month11Intake);
                                else
                                    reports.month11Burned = UiHelpers.addEnergy(items.get(i), reports.month11Burned);
                                reports.month11Protein = UiHelpers.addProtein(items.get(i), reports.month11Protein);
                                reports.month11Carbs = UiHelpers.addCarbs(items.get(i), reports.month11Carbs);
                                reports.month11Fiber = UiHelpers.addFiber(items.get(i), reports.month11Fiber);
                                reports.month11Fat = UiHelpers.addFat(items.get(i), reports.month11Fat);
                                reports.month11Sugar = UiHelpers.addSugar(items.get(i), reports.month11Sugar);
                                reports.month11Salt = UiHelpers.addSalt(items.get(i), reports.month11Salt);
                            }
                        } else if (h == 12) {
                            // Day 12 opens period 2 at slot 0, so caloryValues[0] there is (int)
                            // month12Intake.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.month12Intake = UiHelpers.addEnergy(items.get(i), reports.month12Intake);
                                else
                                    reports.month12Burned = UiHelpers.addEnergy(items.get(i), reports.month12Burned);
                                reports.month12Protein = UiHelpers.addProtein(items.get(i), reports.month12Protein);
                                reports.month12Carbs = UiHelpers.addCarbs(items.get(i), reports.month12Carbs);
                                reports.month12Fiber = UiHelpers.addFiber(items.get(i), reports.month12Fiber);
                                reports.month12Fat = UiHelpers.addFat(items.get(i), reports.month12Fat);
                                reports.month12Sugar = UiHelpers.addSugar(items.get(i), reports.month12Sugar);
                                reports.month12Salt = UiHelpers.addSalt(items.get(i), reports.month12Salt);
                            }
                        } else if (h == 13) {
                            // Day 13 is slot 1 of period 2. Every branch for days 0 to 47 follows
                            // one rule: h / 6 gives the period and h % 6 the slot, and for h = 13
                            // that is 13 / 6 = 2 and 13 % 6 = 1.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.month13Intake = UiHelpers.addEnergy(items.get(i), reports.month13Intake);
                                else
                                    reports.month13Burned = UiHelpers.addEnergy(items.get(i), reports.month13Burned);
                                reports.month13Protein = UiHelpers.addProtein(items.get(i), reports.month13Protein);
                                reports.month13Carbs = UiHelpers.addCarbs(items.get(i), reports.month13Carbs);
                                reports.month13Fiber = UiHelpers.addFiber(items.get(i), reports.month13Fiber);
                                reports.month13Fat = UiHelpers.addFat(items.get(i), reports.month13Fat);
                                reports.month13Sugar = UiHelpers.addSugar(items.get(i), reports.month13Sugar);
                                reports.month13Salt = UiHelpers.addSalt(items.get(i), reports.month13Salt);
                            }
                        } else if (h == 14) {
                            // Day 14 is slot 2 of period 2 and is drawn at position 3 after the
                            // reversal.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.month14Intake = UiHelpers.addEnergy(items.get(i), reports.month14Intake);
                                else
                                    reports.month14Burned = UiHelpers.addEnergy(items.get(i), reports.month14Burned);
                                reports.month14Protein = UiHelpers.addProtein(items.get(i), reports.month14Protein);
                                reports.month14Carbs = UiHelpers.addCarbs(items.get(i), reports.month14Carbs);
                                reports.month14Fiber = UiHelpers.addFiber(items.get(i), reports.month14Fiber);
                                reports.month14Fat = UiHelpers.addFat(items.get(i), reports.month14Fat);
                                reports.month14Sugar = UiHelpers.addSugar(items.get(i), reports.month14Sugar);
                                reports.month14Salt = UiHelpers.addSalt(items.get(i), reports.month14Salt);
                            }
                        } else if (h == 15) {
                            // Day 15 is slot 3 of period 2. month15Carbs becomes carboValues[3],
                            // which goes into entries13 and onto the carbs chart.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.month15Intake = UiHelpers.addEnergy(items.get(i), reports.month15Intake);
                                else
                                    reports.month15Burned = UiHelpers.addEnergy(items.get(i), reports.month15Burned);
                                reports.month15Protein = UiHelpers.addProtein(items.get(i), reports.month15Protein);
                                reports.month15Carbs = UiHelpers.addCarbs(items.get(i), reports.month15Carbs);
                                reports.month15Fiber = UiHelpers.addFiber(items.get(i), reports.month15Fiber);
                                reports.month15Fat = UiHelpers.addFat(items.get(i), reports.month15Fat);
                                reports.month15Sugar = UiHelpers.addSugar(items.get(i), reports.month15Sugar);
                                reports.month15Salt = UiHelpers.addSalt(items.get(i), reports.month15Salt);
                            }
                        } else if (h == 16) {
                            // Day 16 is slot 4 of period 2; month16Fiber ends up in entries12,
                            // drawn on fibrBarChart or fibrLineChart.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.month16Intake = UiHelpers.addEnergy(items.get(i), reports.month16Intake);
                                else
                                    reports.month16Burned = UiHelpers.addEnergy(items.get(i), reports.month16Burned);
                                reports.month16Protein = UiHelpers.addProtein(items.get(i), reports.month16Protein);
                                reports.month16Carbs = UiHelpers.addCarbs(items.get(i), reports.month16Carbs);
                                reports.month16Fiber = UiHelpers.addFiber(items.get(i), reports.month16Fiber);
                                reports.month16Fat = UiHelpers.addFat(items.get(i), reports.month16Fat);
                                reports.month16Sugar = UiHelpers.addSugar(items.get(i), reports.month16Sugar);
                                reports.month16Salt = UiHelpers.addSalt(items.get(i), reports.month16Salt);
                            }
                        } else if (h == 17) {
                            // Day 17 closes period 2 at slot 5.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.month17Intake = UiHelpers.addEnergy(items.get(i), reports.month17Intake);
                                else
                                    reports.month17Burned = UiHelpers.addEnergy(items.get(i), reports.month17Burned);
                                reports.month17Protein = UiHelpers.addProtein(items.get(i), reports.month17Protein);
                                reports.month17Carbs = UiHelpers.addCarbs(items.get(i), reports.month17Carbs);
                                reports.month17Fiber = UiHelpers.addFiber(items.get(i), reports.month17Fiber);
                                reports.month17Fat = UiHelpers.addFat(items.get(i), reports.month17Fat);
                                reports.month17Sugar = UiHelpers.addSugar(items.get(i), reports.month17Sugar);
                                reports.month17Salt = UiHelpers.addSalt(items.get(i), reports.month17Salt);
                            }
                        } else if (h == 18) {
                            // Day 18 opens period 3 at slot 0; its fat total month18Fat becomes
                            // charbiValues[0], which goes into entries14.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.month18Intake = UiHelpers.addEnergy(items.get(i), reports.month18Intake);
                                else
                                    reports.month18Burned = UiHelpers.addEnergy(items.get(i), reports.month18Burned);
                                reports.month18Protein = UiHelpers.addProtein(items.get(i), reports.month18Protein);
                                reports.month18Carbs = UiHelpers.addCarbs(items.get(i), reports.month18Carbs);
                                reports.month18Fiber = UiHelpers.addFiber(items.get(i), reports.month18Fiber);
                                reports.month18Fat = UiHelpers.addFat(items.get(i), reports.month18Fat);
                                reports.month18Sugar = UiHelpers.addSugar(items.get(i), reports.month18Sugar);
                                reports.month18Salt = UiHelpers.addSalt(items.get(i), reports.month18Salt);
                            }
                        } else if (h == 19) {
                            // Day 19 is slot 1 of period 3. A day with no matching profile leaves
                            // all eight month19 nutrition totals in their reset state.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.month19Intake = UiHelpers.addEnergy(items.get(i), reports.month19Intake);
                                else
                                    reports.month19Burned = UiHelpers.addEnergy(items.get(i), reports.month19Burned);
                                reports.month19Protein = UiHelpers.addProtein(items.get(i), reports.month19Protein);
                                reports.month19Carbs = UiHelpers.addCarbs(items.get(i), reports.month19Carbs);
                                reports.month19Fiber = UiHelpers.addFiber(items.get(i), reports.month19Fiber);
                                reports.month19Fat = UiHelpers.addFat(items.get(i), reports.month19Fat);
                                reports.month19Sugar = UiHelpers.addSugar(items.get(i), reports.month19Sugar);
                                reports.month19Salt = UiHelpers.addSalt(items.get(i), reports.month19Salt);
                            }
                        } else if (h == 20) {
                            // Day 20 is slot 2 of period 3 and is drawn at position 3.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.month20Intake = UiHelpers.addEnergy(items.get(i), reports.month20Intake);
                                else
                                    reports.month20Burned = UiHelpers.addEnergy(items.get(i), reports.month20Burned);
                                reports.month20Protein = UiHelpers.addProtein(items.get(i), reports.month20Protein);
                                reports.month20Carbs = UiHelpers.addCarbs(items.get(i), reports.month20Carbs);
                                reports.month20Fiber = UiHelpers.addFiber(items.get(i), reports.month20Fiber);
                                reports.month20Fat = UiHelpers.addFat(items.get(i), reports.month20Fat);
                                reports.month20Sugar = UiHelpers.addSugar(items.get(i), reports.month20Sugar);
                                reports.month20Salt = UiHelpers.addSalt(items.get(i), reports.month20Salt);
                            }
                        } else if (h == 21) {
                            // Day 21 is slot 3 of period 3; month21Salt becomes saltValues[3] and
                            // is drawn on the salt chart in either chart type.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.month21Intake = UiHelpers.addEnergy(items.get(i), reports.month21Intake);
                                else
                                    reports.month21Burned = UiHelpers.addEnergy(items.get(i), reports.month21Burned);
                                reports.month21Protein = UiHelpers.addProtein(items.get(i), reports.month21Protein);
                                reports.month21Carbs = UiHelpers.addCarbs(items.get(i), reports.month21Carbs);
                                reports.month21Fiber = UiHelpers.addFiber(items.get(i), reports.month21Fiber);
                                reports.month21Fat = UiHelpers.addFat(items.get(i), reports.month21Fat);
                                reports.month21Sugar = UiHelpers.addSugar(items.get(i), reports.month21Sugar);
                                reports.month21Salt = UiHelpers.addSalt(items.get(i), reports.month21Salt);
                            }
                        } else if (h == 22) {
                            // Day 22 is slot 4 of period 3 and is drawn at position 1 after the
                            // reversal.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.month22Intake = UiHelpers.addEnergy(items.get(i), reports.month22Intake);
                                else
                                    reports.month22Burned = UiHelpers.addEnergy(items.get(i), reports.month22Burned);
                                reports.month22Protein = UiHelpers.addProtein(items.get(i), reports.month22Protein);
                                reports.month22Carbs = UiHelpers.addCarbs(items.get(i), reports.month22Carbs);
                                reports.month22Fiber = UiHelpers.addFiber(items.get(i), reports.month22Fiber);
                                reports.month22Fat = UiHelpers.addFat(items.get(i), reports.month22Fat);
                                reports.month22Sugar = UiHelpers.addSugar(items.get(i), reports.month22Sugar);
                                reports.month22Salt = UiHelpers.addSalt(items.get(i), reports.month22Salt);
                            }
                        } else if (h == 23) {
                            // Day 23 closes period 3 at slot 5.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.month23Intake = UiHelpers.addEnergy(items.get(i), reports.month23Intake);
                                else
                                    reports.month23Burned = UiHelpers.addEnergy(items.get(i), reports.month23Burned);
                                reports.month23Protein = UiHelpers.addProtein(items.get(i), reports.month23Protein);
                                reports.month23Carbs = UiHelpers.addCarbs(items.get(i), reports.month23Carbs);
                                reports.month23Fiber = UiHelpers.addFiber(items.get(i), reports.month23Fiber);
                                reports.month23Fat = UiHelpers.addFat(items.get(i), reports.month23Fat);
                                reports.month23Sugar = UiHelpers.addSugar(items.get(i), reports.month23Sugar);
                                reports.month23Salt = UiHelpers.addSalt(items.get(i), reports.month23Salt);
                            }
                        } else if (h == 24) {
                            // Day 24 opens period 4 at slot 0.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.month24Intake = UiHelpers.addEnergy(items.get(i), reports.month24Intake);
                                else
                                    reports.month24Burned = UiHelpers.addEnergy(items.get(i), reports.month24Burned);
                                reports.month24Protein = UiHelpers.addProtein(items.get(i), reports.month24Protein);
                                reports.month24Carbs = UiHelpers.addCarbs(items.get(i), reports.month24Carbs);
                                reports.month24Fiber = UiHelpers.addFiber(items.get(i), reports.month24Fiber);
                                reports.month24Fat = UiHelpers.addFat(items.get(i), reports.month24Fat);
                                reports.month24Sugar = UiHelpers.addSugar(items.get(i), reports.month24Sugar);
                                reports.month24Salt = UiHelpers.addSalt(items.get(i), reports.month24Salt);
                            }
                        } else if (h == 25) {
                            // Day 25 is slot 1 of period 4. For example, rows with soilMoisture 4
                            // and -1 put one row's energy into month25Intake and the other's into
                            // month25Burned, while both add to month25Protein.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.month25Intake = UiHelpers.addEnergy(items.get(i), reports.month25Intake);
                                else
                                    reports.month25Burned = UiHelpers.addEnergy(items.get(i), reports.month25Burned);
                                reports.month25Protein = UiHelpers.addProtein(items.get(i), reports.month25Protein);
                                reports.month25Carbs = UiHelpers.addCarbs(items.get(i), reports.month25Carbs);
                                reports.month25Fiber = UiHelpers.addFiber(items.get(i), reports.month25Fiber);
                                reports.month25Fat = UiHelpers.addFat(items.get(i), reports.month25Fat);
                                reports.month25Sugar = UiHelpers.addSugar(items.get(i), reports.month25Sugar);
                                reports.month25Salt = UiHelpers.addSalt(items.get(i), reports.month25Salt);
                            }
                        } else if (h == 26) {
                            // Day 26 is slot 2 of period 4.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.month26Intake = UiHelpers.addEnergy(items.get(i), reports.month26Intake);
                                else
                                    reports.month26Burned = UiHelpers.addEnergy(items.get(i), reports.month26Burned);
                                reports.month26Protein = UiHelpers.addProtein(items.get(i), reports.month26Protein);
                                reports.month26Carbs = UiHelpers.addCarbs(items.get(i), reports.month26Carbs);
                                reports.month26Fiber = UiHelpers.addFiber(items.get(i), reports.month26Fiber);
                                reports.month26Fat = UiHelpers.addFat(items.get(i), reports.month26Fat);
                                reports.month26Sugar = UiHelpers.addSugar(items.get(i), reports.month26Sugar);
                                reports.month26Salt = UiHelpers.addSalt(items.get(i), reports.month26Salt);
                            }
                        } else if (h == 27) {
                            // Day 27 is slot 3 of period 4 and is drawn at position 2.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.month27Intake = UiHelpers.addEnergy(items.get(i), reports.month27Intake);
                                else
                                    reports.month27Burned = UiHelpers.addEnergy(items.get(i), reports.month27Burned);
                                reports.month27Protein = UiHelpers.addProtein(items.get(i), reports.month27Protein);
                                reports.month27Carbs = UiHelpers.addCarbs(items.get(i), reports.month27Carbs);
                                reports.month27Fiber = UiHelpers.addFiber(items.get(i), reports.month27Fiber);
                                reports.month27Fat = UiHelpers.addFat(items.get(i), reports.month27Fat);
                                reports.month27Sugar = UiHelpers.addSugar(items.get(i), reports.month27Sugar);
                                reports.month27Salt = UiHelpers.addSalt(items.get(i), reports.month27Salt);
                            }
                        } else if (h == 28) {
                            // Day 28 is slot 4 of period 4.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.month28Intake = UiHelpers.addEnergy(items.get(i), reports.month28Intake);
                                else
                                    reports.month28Burned = UiHelpers.addEnergy(items.get(i), reports.month28Burned);
                                reports.month28Protein = UiHelpers.addProtein(items.get(i), reports.month28Protein);
                                reports.month28Carbs = UiHelpers.addCarbs(items.get(i), reports.month28Carbs);
                                reports.month28Fiber = UiHelpers.addFiber(items.get(i), reports.month28Fiber);
                                reports.month28Fat = UiHelpers.addFat(items.get(i), reports.month28Fat);
                                reports.month28Sugar = UiHelpers.addSugar(items.get(i), reports.month28Sugar);
                                reports.month28Salt = UiHelpers.addSalt(items.get(i), reports.month28Salt);
                            }
                        } else if (h == 29) {
                            // Day 29 closes period 4 at slot 5.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.month29Intake = UiHelpers.addEnergy(items.get(i), reports.month29Intake);
                                else
                                    reports.month29Burned = UiHelpers.addEnergy(items.get(i), reports.month29Burned);
                                reports.month29Protein = UiHelpers.addProtein(items.get(i), reports.month29Protein);
                                reports.month29Carbs = UiHelpers.addCarbs(items.get(i), reports.month29Carbs);
                                reports.month29Fiber = UiHelpers.addFiber(items.get(i), reports.month29Fiber);
                                reports.month29Fat = UiHelpers.addFat(items.get(i), reports.month29Fat);
                                reports.month29Sugar = UiHelpers.addSugar(items.get(i), reports.month29Sugar);
                                reports.month29Salt = UiHelpers.addSalt(items.get(i), reports.month29Salt);
                            }
                        } else if (h == 30) {
                            // Day 30 opens period 5 at slot 0.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.month30Intake = UiHelpers.addEnergy(items.get(i), reports.month30Intake);
                                else
                                    reports.month30Burned = UiHelpers.addEnergy(items.get(i), reports.month30Burned);
                                reports.month30Protein = UiHelpers.addProtein(items.get(i), reports.month30Protein);
                                reports.month30Carbs = UiHelpers.addCarbs(items.get(i), reports.month30Carbs);
                                reports.month30Fiber = UiHelpers.addFiber(items.get(i), reports.month30Fiber);
                                reports.month30Fat = UiHelpers.addFat(items.get(i), reports.month30Fat);
                                reports.month30Sugar = UiHelpers.addSugar(items.get(i), reports.month30Sugar);
                                reports.month30Salt = UiHelpers.addSalt(items.get(i), reports.month30Salt);
                            }
                        } else if (h == 31) {
                            // Day 31 is slot 1 of period 5.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.month31Intake = UiHelpers.addEnergy(items.get(i), reports.month31Intake);
                                else
                                    reports.month31Burned = UiHelpers.addEnergy(items.get(i), reports.month31Burned);
                                reports.month31Protein = UiHelpers.addProtein(items.get(i), reports.month31Protein);
                                reports.month31Carbs = UiHelpers.addCarbs(items.get(i), reports.month31Carbs);
                                reports.month31Fiber = UiHelpers.addFiber(items.get(i), reports.month31Fiber);
                                reports.month31Fat = UiHelpers.addFat(items.get(i), reports.month31Fat);
                                reports.month31Sugar = UiHelpers.addSugar(items.get(i), reports.month31Sugar);
                                reports.month31Salt = UiHelpers.addSalt(items.get(i), reports.month31Salt);
                            }
                        } else if (h == 32) {
                            // Day 32 is slot 2 of period 5.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.month32Intake = UiHelpers.addEnergy(items.get(i), reports.month32Intake);
                                else
                                    reports.month32Burned = UiHelpers.addEnergy(items.get(i), reports.month32Burned);
                                reports.month32Protein = UiHelpers.addProtein(items.get(i), reports.month32Protein);
                                reports.month32Carbs = UiHelpers.addCarbs(items.get(i), reports.month32Carbs);
                                reports.month32Fiber = UiHelpers.addFiber(items.get(i), reports.month32Fiber);
                                reports.month32Fat = UiHelpers.addFat(items.get(i), reports.month32Fat);
                                reports.month32Sugar = UiHelpers.addSugar(items.get(i), reports.month32Sugar);
                                reports.month32Salt = UiHelpers.addSalt(items.get(i), reports.month32Salt);
                            }
                        } else if (h == 33) {
                            // Day 33 is slot 3 of period 5 and is drawn at position 2.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.month33Intake = UiHelpers.addEnergy(items.get(i), reports.month33Intake);
                                else
                                    reports.month33Burned = UiHelpers.addEnergy(items.get(i), reports.month33Burned);
                                reports.month33Protein = UiHelpers.addProtein(items.get(i), reports.month33Protein);
                                reports.month33Carbs = UiHelpers.addCarbs(items.get(i), reports.month33Carbs);
                                reports.month33Fiber = UiHelpers.addFiber(items.get(i), reports.month33Fiber);
                                reports.month33Fat = UiHelpers.addFat(items.get(i), reports.month33Fat);
                                reports.month33Sugar = UiHelpers.addSugar(items.get(i), reports.month33Sugar);
                                reports.month33Salt = UiHelpers.addSalt(items.get(i), reports.month33Salt);
                            }
                        } else if (h == 34) {
                            // Day 34 is slot 4 of period 5.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.month34Intake = UiHelpers.addEnergy(items.get(i), reports.month34Intake);
                                else
                                    reports.month34Burned = UiHelpers.addEnergy(items.get(i), reports.month34Burned);
                                reports.month34Protein = UiHelpers.addProtein(items.get(i), reports.month34Protein);
                                reports.month34Carbs = UiHelpers.addCarbs(items.get(i), reports.month34Carbs);
                                reports.month34Fiber = UiHelpers.addFiber(items.get(i), reports.month34Fiber);
                                reports.month34Fat = UiHelpers.addFat(items.get(i), reports.month34Fat);
                                reports.month34Sugar = UiHelpers.addSugar(items.get(i), reports.month34Sugar);
                                reports.month34Salt = UiHelpers.addSalt(items.get(i), reports.month34Salt);
                            }
                        } else if (h == 35) {
                            // Day 35 closes period 5 and is the last day whose totals use the
                            // monthN field names.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.month35Intake = UiHelpers.addEnergy(items.get(i), reports.month35Intake);
                                else
                                    reports.month35Burned = UiHelpers.addEnergy(items.get(i), reports.month35Burned);
                                reports.month35Protein = UiHelpers.addProtein(items.get(i), reports.month35Protein);
                                reports.month35Carbs = UiHelpers.addCarbs(items.get(i), reports.month35Carbs);
                                reports.month35Fiber = UiHelpers.addFiber(items.get(i), reports.month35Fiber);
                                reports.month35Fat = UiHelpers.addFat(items.get(i), reports.month35Fat);
                                reports.month35Sugar = UiHelpers.addSugar(items.get(i), reports.month35Sugar);
                                reports.month35Salt = UiHelpers.addSalt(items.get(i), reports.month35Salt);
                            }
                        } else if (h == 36) {
                            // From day 36 the fields are named by metric and day number instead
                            // (calories36, burnedEnergy36, protein36 and so on); day 36 is slot 0
                            // of period 6.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories36 = UiHelpers.addEnergy(items.get(i), reports.calories36);
                                else
                                    reports.burnedEnergy36 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy36);
                                reports.protein36 = UiHelpers.addProtein(items.get(i), reports.protein36);
                                reports.carbs36 = UiHelpers.addCarbs(items.get(i), reports.carbs36);
                                reports.fiber36 = UiHelpers.addFiber(items.get(i), reports.fiber36);
                                reports.fat36 = UiHelpers.addFat(items.get(i), reports.fat36);
                                reports.sugar36 = UiHelpers.addSugar(items.get(i), reports.sugar36);
                                reports.salt36 = UiHelpers.addSalt(items.get(i), reports.salt36);
                            }
                        } else if (h == 37) {
                            // Day 37 is slot 1 of period 6; calories37 becomes caloryValues[1]
                            // there.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories37 = UiHelpers.addEnergy(items.get(i), reports.calories37);
                                else
                                    reports.burnedEnergy37 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy37);
                                reports.protein37 = UiHelpers.addProtein(items.get(i), reports.protein37);
                                reports.carbs37 = UiHelpers.addCarbs(items.get(i), reports.carbs37);
                                reports.fiber37 = UiHelpers.addFiber(items.get(i), reports.fiber37);
                                reports.fat37 = UiHelpers.addFat(items.get(i), reports.fat37);
                                reports.sugar37 = UiHelpers.addSugar(items.get(i), reports.sugar37);
                                reports.salt37 = UiHelpers.addSalt(items.get(i), reports.salt37);
                            }
                        } else if (h == 38) {
                            // Day 38 is slot 2 of period 6.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories38 = UiHelpers.addEnergy(items.get(i), reports.calories38);
                                else
                                    reports.burnedEnergy38 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy38);
                                reports.protein38 = UiHelpers.addProtein(items.get(i), reports.protein38);
                                reports.carbs38 = UiHelpers.addCarbs(items.get(i), reports.carbs38);
                                reports.fiber38 = UiHelpers.addFiber(items.get(i), reports.fiber38);
                                reports.fat38 = UiHelpers.addFat(items.get(i), reports.fat38);
                                reports.sugar38 = UiHelpers.addSugar(items.get(i), reports.sugar38);
                                reports.salt38 = UiHelpers.addSalt(items.get(i), reports.salt38);
                            }
                        } else if (h == 39) {
                            // Day 39 is slot 3 of period 6.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories39 = UiHelpers.addEnergy(items.get(i), reports.calories39);
                                else
                                    reports.burnedEnergy39 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy39);
                                reports.protein39 = UiHelpers.addProtein(items.get(i), reports.protein39);
                                reports.carbs39 = UiHelpers.addCarbs(items.get(i), reports.carbs39);
                                reports.fiber39 = UiHelpers.addFiber(items.get(i), reports.fiber39);
                                reports.fat39 = UiHelpers.addFat(items.get(i), reports.fat39);
                                reports.sugar39 = UiHelpers.addSugar(items.get(i), reports.sugar39);
                                reports.salt39 = UiHelpers.addSalt(items.get(i), reports.salt39);
                            }
                        } else if (h == 40) {
                            // Day 40 is slot 4 of period 6.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories40 = UiHelpers.addEnergy(items.get(i), reports.calories40);
                                else
                                    reports.burnedEnergy40 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy40);
                                reports.protein40 = UiHelpers.addProtein(items.get(i), reports.protein40);
                                reports.carbs40 = UiHelpers.addCarbs(items.get(i), reports.carbs40);
                                reports.fiber40 = UiHelpers.addFiber(items.get(i), reports.fiber40);
                                reports.fat40 = UiHelpers.addFat(items.get(i), reports.fat40);
                                reports.sugar40 = UiHelpers.addSugar(items.get(i), reports.sugar40);
                                reports.salt40 = UiHelpers.addSalt(items.get(i), reports.salt40);
                            }
                        } else if (h == 41) {
                            // Day 41 closes period 6 at slot 5.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories41 = UiHelpers.addEnergy(items.get(i), reports.calories41);
                                else
                                    reports.burnedEnergy41 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy41);
                                reports.protein41 = UiHelpers.addProtein(items.get(i), reports.protein41);
                                reports.carbs41 = UiHelpers.addCarbs(items.get(i), reports.carbs41);
                                reports.fiber41 = UiHelpers.addFiber(items.get(i), reports.fiber41);
                                reports.fat41 = UiHelpers.addFat(items.get(i), reports.fat41);
                                reports.sugar41 = UiHelpers.addSugar(items.get(i), reports.sugar41);
                                reports.salt41 = UiHelpers.addSalt(items.get(i), reports.salt41);
                            }
                        } else if (h == 42) {
                            // Day 42 opens period 7 at slot 0.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories42 = UiHelpers.addEnergy(items.get(i), reports.calories42);
                                else
                                    reports.burnedEnergy42 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy42);
                                reports.protein42 = UiHelpers.addProtein(items.get(i), reports.protein42);
                                reports.carbs42 = UiHelpers.addCarbs(items.get(i), reports.carbs42);
                                reports.fiber42 = UiHelpers.addFiber(items.get(i), reports.fiber42);
                                reports.fat42 = UiHelpers.addFat(items.get(i), reports.fat42);
                                reports.sugar42 = UiHelpers.addSugar(items.get(i), reports.sugar42);
                                reports.salt42 = UiHelpers.addSalt(items.get(i), reports.salt42);
                            }
                        } else if (h == 43) {
                            // Day 43 is slot 1 of period 7.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories43 = UiHelpers.addEnergy(items.get(i), reports.calories43);
                                else
                                    reports.burnedEnergy43 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy43);
                                reports.protein43 = UiHelpers.addProtein(items.get(i), reports.protein43);
                                reports.carbs43 = UiHelpers.addCarbs(items.get(i), reports.carbs43);
                                reports.fiber43 = UiHelpers.addFiber(items.get(i), reports.fiber43);
                                reports.fat43 = UiHelpers.addFat(items.get(i), reports.fat43);
                                reports.sugar43 = UiHelpers.addSugar(items.get(i), reports.sugar43);
                                reports.salt43 = UiHelpers.addSalt(items.get(i), reports.salt43);
                            }
                        } else if (h == 44) {
                            // Day 44 is slot 2 of period 7.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories44 = UiHelpers.addEnergy(items.get(i), reports.calories44);
                                else
                                    reports.burnedEnergy44 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy44);
                                reports.protein44 = UiHelpers.addProtein(items.get(i), reports.protein44);
                                reports.carbs44 = UiHelpers.addCarbs(items.get(i), reports.carbs44);
                                reports.fiber44 = UiHelpers.addFiber(items.get(i), reports.fiber44);
                                reports.fat44 = UiHelpers.addFat(items.get(i), reports.fat44);
                                reports.sugar44 = UiHelpers.addSugar(items.get(i), reports.sugar44);
                                reports.salt44 = UiHelpers.addSalt(items.get(i), reports.salt44);
                            }
                        } else if (h == 45) {
                            // Day 45 is slot 3 of period 7.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories45 = UiHelpers.addEnergy(items.get(i), reports.calories45);
                                else
                                    reports.burnedEnergy45 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy45);
                                reports.protein45 = UiHelpers.addProtein(items.get(i), reports.protein45);
                                reports.carbs45 = UiHelpers.addCarbs(items.get(i), reports.carbs45);
                                reports.fiber45 = UiHelpers.addFiber(items.get(i), reports.fiber45);
                                reports.fat45 = UiHelpers.addFat(items.get(i), reports.fat45);
                                reports.sugar45 = UiHelpers.addSugar(items.get(i), reports.sugar45);
                                reports.salt45 = UiHelpers.addSalt(items.get(i), reports.salt45);
                            }
                        } else if (h == 46) {
                            // Day 46 is slot 4 of period 7.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories46 = UiHelpers.addEnergy(items.get(i), reports.calories46);
                                else
                                    reports.burnedEnergy46 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy46);
                                reports.protein46 = UiHelpers.addProtein(items.get(i), reports.protein46);
                                reports.carbs46 = UiHelpers.addCarbs(items.get(i), reports.carbs46);
                                reports.fiber46 = UiHelpers.addFiber(items.get(i), reports.fiber46);
                                reports.fat46 = UiHelpers.addFat(items.get(i), reports.fat46);
                                reports.sugar46 = UiHelpers.addSugar(items.get(i), reports.sugar46);
                                reports.salt46 = UiHelpers.addSalt(items.get(i), reports.salt46);
                            }
                        } else if (h == 47) {
                            // Day 47 closes period 7, the last period the chart step builds.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories47 = UiHelpers.addEnergy(items.get(i), reports.calories47);
                                else
                                    reports.burnedEnergy47 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy47);
                                reports.protein47 = UiHelpers.addProtein(items.get(i), reports.protein47);
                                reports.carbs47 = UiHelpers.addCarbs(items.get(i), reports.carbs47);
                                reports.fiber47 = UiHelpers.addFiber(items.get(i), reports.fiber47);
                                reports.fat47 = UiHelpers.addFat(items.get(i), reports.fat47);
                                reports.sugar47 = UiHelpers.addSugar(items.get(i), reports.sugar47);
                                reports.salt47 = UiHelpers.addSalt(items.get(i), reports.salt47);
                            }
                        } else if (h == 48) {
                            // Day 48 fills the fields ending in 48, with the same intake and
                            // burned split.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories48 = UiHelpers.addEnergy(items.get(i), reports.calories48);
                                else
                                    reports.burnedEnergy48 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy48);
                                reports.protein48 = UiHelpers.addProtein(items.get(i), reports.protein48);
                                reports.carbs48 = UiHelpers.addCarbs(items.get(i), reports.carbs48);
                                reports.fiber48 = UiHelpers.addFiber(items.get(i), reports.fiber48);
                                reports.fat48 = UiHelpers.addFat(items.get(i), reports.fat48);
                                reports.sugar48 = UiHelpers.addSugar(items.get(i), reports.sugar48);
                                reports.salt48 = UiHelpers.addSalt(items.get(i), reports.salt48);
                            }
                        } else if (h == 49) {
                            // Day 49, the last index the loop reaches (h < 50), fills the fields
                            // ending in 49.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getSoilMoisture() > 0)
                                    reports.calories49 = UiHelpers.addEnergy(items.get(i), reports.calories49);
                                else
                                    reports.burnedEnergy49 = UiHelpers.addEnergy(items.get(i), reports.burnedEnergy49);
                                reports.protein49 = UiHelpers.addProtein(items.get(i), reports.protein49);
                                reports.carbs49 = UiHelpers.addCarbs(items.get(i), reports.carbs49);
                                reports.fiber49 = UiHelpers.addFiber(items.get(i), reports.fiber49);
                                reports.fat49 = UiHelpers.addFat(items.get(i), reports.fat49);
                                reports.sugar49 = UiHelpers.addSugar(items.get(i), reports.sugar49);
                                reports.salt49 = UiHelpers.addSalt(items.get(i), reports.salt49);
                            }
                        }
                    }
                }
                // Summaries are filtered by userId against pageIndex, whereas profiles use
                // getCount. Only matching summaries are counted as water.
                if (sItems.size() > 0)
                {
                    // A summary is kept when its userId equals pageIndex. For example, with
                    // pageIndex 1, summaries of users 1, 1 and 3 leave two.
                    for (int ll = 0; ll < sItems.size(); ll++) {
                        if (sItems.get(ll).userId == reports.pageIndex) {
                            sItems2.add(sItems.get(ll));
                        }
                    }
                    // Same in-place refill as for the profiles: sItems now holds only the kept
                    // summaries, and sItems2 is empty again.
                    sItems.clear();
                    sItems.addAll(sItems2);
                    sItems2.clear();

                    // A day with no kept summary skips the chain, so its water total keeps its
                    // reset state.
                    if (sItems.size() > 0)
                    {
                        if (h == 0) {
                            // Day 0's water is summed into maxValue, which period 0 reads as
                            // waterValues[0]; for example, amounts 250 and 500 add 750.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.maxValue += sItems.get(i).getAmount();
                            }
                        } else if (h == 1) {
                            // Day 1's water goes to month1Water; from here through day 35 the
                            // field is monthNWater.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.month1Water += sItems.get(i).getAmount();
                            }
                        } else if (h == 2) {
                            // Day 2: each kept summary adds its getAmount() to month2Water; for
                            // example, 300 + 200 gives 500.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.month2Water += sItems.get(i).getAmount();
                            }
                        } else if (h == 3) {
                            // Day 3 is slot 3 of the period 0 water chart.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.month3Water += sItems.get(i).getAmount();
                            }
                        } else if (h == 4) {
                            // Day 4's amounts go into month4Water, slot 4 of period 0.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.month4Water += sItems.get(i).getAmount();
                            }
                        } else if (h == 5) {
                            // Day 5 closes period 0's water values.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.month5Water += sItems.get(i).getAmount();
                            }
                        } else if (h == 6) {
                            // Day 6 opens period 1's water values with month6Water.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.month6Water += sItems.get(i).getAmount();
                            }
                        } else if (h == 7) {
                            // Day 7's water; a summary whose userId differs from pageIndex adds
                            // nothing here.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.month7Water += sItems.get(i).getAmount();
                            }
                        } else if (h == 8) {
                            // Day 8 is slot 2 of the period 1 water chart.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.month8Water += sItems.get(i).getAmount();
                            }
                        } else if (h == 9) {
                            // Day 9 is slot 3 of period 1.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.month9Water += sItems.get(i).getAmount();
                            }
                        } else if (h == 10) {
                            // Day 10 is slot 4 of period 1.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.month10Water += sItems.get(i).getAmount();
                            }
                        } else if (h == 11) {
                            // Day 11 closes period 1's water values.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.month11Water += sItems.get(i).getAmount();
                            }
                        } else if (h == 12) {
                            // Day 12 opens period 2 with month12Water.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.month12Water += sItems.get(i).getAmount();
                            }
                        } else if (h == 13) {
                            // Day 13 is slot 1 of period 2; for example, three kept summaries of
                            // 200 each add 600.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.month13Water += sItems.get(i).getAmount();
                            }
                        } else if (h == 14) {
                            // Day 14 is slot 2 of period 2.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.month14Water += sItems.get(i).getAmount();
                            }
                        } else if (h == 15) {
                            // Day 15 is slot 3 of period 2.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.month15Water += sItems.get(i).getAmount();
                            }
                        } else if (h == 16) {
                            // Day 16 is slot 4 of period 2.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.month16Water += sItems.get(i).getAmount();
                            }
                        } else if (h == 17) {
                            // Day 17 closes period 2.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.month17Water += sItems.get(i).getAmount();
                            }
                        } else if (h == 18) {
                            // Day 18 opens period 3 with month18Water.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.month18Water += sItems.get(i).getAmount();
                            }
                        } else if (h == 19) {
                            // Day 19 is slot 1 of period 3.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.month19Water += sItems.get(i).getAmount();
                            }
                        } else if (h == 20) {
                            // Day 20 is slot 2 of period 3.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.month20Water += sItems.get(i).getAmount();
                            }
                        } else if (h == 21) {
                            // Day 21 is slot 3 of period 3.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.month21Water += sItems.get(i).getAmount();
                            }
                        } else if (h == 22) {
                            // Day 22 is slot 4 of period 3.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.month22Water += sItems.get(i).getAmount();
                            }
                        } else if (h == 23) {
                            // Day 23 closes period 3.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.month23Water += sItems.get(i).getAmount();
                            }
                        } else if (h == 24) {
                            // Day 24 opens period 4 with month24Water.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.month24Water += sItems.get(i).getAmount();
                            }
                        } else if (h == 25) {
                            // Day 25 is slot 1 of period 4.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.month25Water += sItems.get(i).getAmount();
                            }
                        } else if (h == 26) {
                            // Day 26 is slot 2 of period 4.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.month26Water += sItems.get(i).getAmount();
                            }
                        } else if (h == 27) {
                            // Day 27 is slot 3 of period 4.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.month27Water += sItems.get(i).getAmount();
                            }
                        } else if (h == 28) {
                            // Day 28 is slot 4 of period 4.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.month28Water += sItems.get(i).getAmount();
                            }
                        } else if (h == 29) {
                            // Day 29 closes period 4.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.month29Water += sItems.get(i).getAmount();
                            }
                        } else if (h == 30) {
                            // Day 30 opens period 5 with month30Water.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.month30Water += sItems.get(i).getAmount();
                            }
                        } else if (h == 31) {
                            // Day 31 is slot 1 of period 5.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.month31Water += sItems.get(i).getAmount();
                            }
                        } else if (h == 32) {
                            // Day 32 is slot 2 of period 5.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.month32Water += sItems.get(i).getAmount();
                            }
                        } else if (h == 33) {
                            // Day 33 is slot 3 of period 5.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.month33Water += sItems.get(i).getAmount();
                            }
                        } else if (h == 34) {
                            // Day 34 is slot 4 of period 5.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.month34Water += sItems.get(i).getAmount();
                            }
                        } else if (h == 35) {
                            // Day 35 is the last monthNWater field.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.month35Water += sItems.get(i).getAmount();
                            }
                        } else if (h == 36) {
                            // From day 36 the water totals use water36 through water49; day 36 is
                            // slot 0 of period 6.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water36 += sItems.get(i).getAmount();
                            }
                        } else if (h == 37) {
                            // Day 37 is slot 1 of period 6.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water37 += sItems.get(i).getAmount();
                            }
                        } else if (h == 38) {
                            // Day 38 is slot 2 of period 6.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water38 += sItems.get(i).getAmount();
                            }
                        } else if (h == 39) {
                            // Day 39 is slot 3 of period 6.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water39 += sItems.get(i).getAmount();
                            }
                        } else if (h == 40) {
                            // Day 40 is slot 4 of period 6.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water40 += sItems.get(i).getAmount();
                            }
                        } else if (h == 41) {
                            // Day 41 closes period 6.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water41 += sItems.get(i).getAmount();
                            }
                        } else if (h == 42) {
                            // Day 42 opens period 7 with water42.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water42 += sItems.get(i).getAmount();
                            }
                        } else if (h == 43) {
                            // Day 43 is slot 1 of period 7.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water43 += sItems.get(i).getAmount();
                            }
                        } else if (h == 44) {
                            // Day 44 is slot 2 of period 7.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water44 += sItems.get(i).getAmount();
                            }
                        } else if (h == 45) {
                            // Day 45 is slot 3 of period 7.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water45 += sItems.get(i).getAmount();
                            }
                        } else if (h == 46) {
                            // Day 46 is slot 4 of period 7.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water46 += sItems.get(i).getAmount();
                            }
                        } else if (h == 47) {
                            // Day 47 closes period 7.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water47 += sItems.get(i).getAmount();
                            }
                        } else if (h == 48) {
                            // Day 48 adds into water48.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water48 += sItems.get(i).getAmount();
                            }
                        } else if (h == 49) {
                            // Day 49 adds into water49.
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water49 += sItems.get(i).getAmount();
                            }
                        } else if (h == 50) {
                            for (int i = 0; i < sItems.size(); i++) {
                                reports.water50 += sItems.get(i).getAmount();
                            }
                        }
                    }
                }

                // This is checked again, although dItems is already empty when isTordevik is false.
                // The check skips the size test in that case.
                if (reports.isTordevik)
                {
                    // Entries are filtered by userId against pageIndex, as summaries are.
                    for (int ll = 0; ll < dItems.size(); ll++) {
                        if (dItems.get(ll).userId == reports.pageIndex) {
                            dItems2.add(dItems.get(ll));
                        }
                    }
                    // dItems is refilled in place with the kept entries, and dItems2 is emptied
                    // for the next day.
                    dItems.clear();
                    dItems.addAll(dItems2);
                    dItems2.clear();

                    // With no kept entries, the day's diabetes sums and counts stay as reset left
                    // them.
                    if (dItems.size() > 0)
                    {
                        if (h == 0) {
                            // Day 0 adds each reading to its sum, and the matching count grows
                            // only when that reading is above 0. For example, blood sugar readings
                            // of 110, 0 and 150 add 260 to month0BloodSugar and 2 to
                            // month0BloodSugarCount.
                            for (int i = 0; i < dItems.size(); i++) {
                                // The (float) cast converts each reading before it joins the float
                                // sum.
                                reports.month0BloodSugar = reports.month0BloodSugar + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.month0BloodSugarCount++;
                                }
                                // Long and short insulin follow the same rule: a dose of 0 adds
                                // nothing to the sum and is not counted.
                                reports.month0LongInsulin = reports.month0LongInsulin + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.month0LongInsulinCount++;
                                }
                                reports.month0ShortInsulin = reports.month0ShortInsulin + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.month0ShortInsulinCount++;
                                }
                            }
                        } else if (h == 1) {
                            // Day 1 uses the month1 diabetes fields, unlike its intake total. For
                            // example, long insulin doses of 12 and 0 add 12 to month1LongInsulin
                            // and 1 to month1LongInsulinCount.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.month1BloodSugar = reports.month1BloodSugar + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.month1BloodSugarCount++;
                                }
                                reports.month1LongInsulin = reports.month1LongInsulin + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.month1LongInsulinCount++;
                                }
                                reports.month1ShortInsulin = reports.month1ShortInsulin + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.month1ShortInsulinCount++;
                                }
                            }
                        } else if (h == 2) {
                            // Day 2 is slot 2 of the period 0 diabetes charts.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.month2BloodSugar = reports.month2BloodSugar + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.month2BloodSugarCount++;
                                }
                                reports.month2LongInsulin = reports.month2LongInsulin + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.month2LongInsulinCount++;
                                }
                                reports.month2ShortInsulin = reports.month2ShortInsulin + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.month2ShortInsulinCount++;
                                }
                            }
                        } else if (h == 3) {
                            // Day 3: short insulin doses of 4 and 6 add 10 to month3ShortInsulin
                            // and 2 to its count.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.month3BloodSugar = reports.month3BloodSugar + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.month3BloodSugarCount++;
                                }
                                reports.month3LongInsulin = reports.month3LongInsulin + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.month3LongInsulinCount++;
                                }
                                reports.month3ShortInsulin = reports.month3ShortInsulin + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.month3ShortInsulinCount++;
                                }
                            }
                        } else if (h == 4) {
                            // Day 4 is slot 4 of period 0.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.month4BloodSugar = reports.month4BloodSugar + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.month4BloodSugarCount++;
                                }
                                reports.month4LongInsulin = reports.month4LongInsulin + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.month4LongInsulinCount++;
                                }
                                reports.month4ShortInsulin = reports.month4ShortInsulin + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.month4ShortInsulinCount++;
                                }
                            }
                        } else if (h == 5) {
                            // Day 5 closes period 0's diabetes values.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.month5BloodSugar = reports.month5BloodSugar + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.month5BloodSugarCount++;
                                }
                                reports.month5LongInsulin = reports.month5LongInsulin + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.month5LongInsulinCount++;
                                }
                                reports.month5ShortInsulin = reports.month5ShortInsulin + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.month5ShortInsulinCount++;
                                }
                            }
                        } else if (h == 6) {
                            // Day 6 opens period 1 with the month6 diabetes fields.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.month6BloodSugar = reports.month6BloodSugar + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.month6BloodSugarCount++;
                                }
                                reports.month6LongInsulin = reports.month6LongInsulin + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.month6LongInsulinCount++;
                                }
                                reports.month6ShortInsulin = reports.month6ShortInsulin + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.month6ShortInsulinCount++;
                                }
                            }
                        } else if (h == 7) {
                            // Day 7: a blood sugar of 0 leaves both month7BloodSugar and its count
                            // unchanged.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.month7BloodSugar = reports.month7BloodSugar + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.month7BloodSugarCount++;
                                }
                                reports.month7LongInsulin = reports.month7LongInsulin + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.month7LongInsulinCount++;
                                }
                                reports.month7ShortInsulin = reports.month7ShortInsulin + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.month7ShortInsulinCount++;
                                }
                            }
                        } else if (h == 8) {
                            // Day 8 is slot 2 of period 1.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.month8BloodSugar = reports.month8BloodSugar + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.month8BloodSugarCount++;
                                }
                                reports.month8LongInsulin = reports.month8LongInsulin + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.month8LongInsulinCount++;
                                }
                                reports.month8ShortInsulin = reports.month8ShortInsulin + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.month8ShortInsulinCount++;
                                }
                            }
                        } else if (h == 9) {
                            // Day 9 is slot 3 of period 1.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.month9BloodSugar = reports.month9BloodSugar + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.month9BloodSugarCount++;
                                }
                                reports.month9LongInsulin = reports.month9LongInsulin + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.month9LongInsulinCount++;
                                }
                                reports.month9ShortInsulin = reports.month9ShortInsulin + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.month9ShortInsulinCount++;
                                }
                            }
                        } else if (h == 10) {
                            // Day 10 is slot 4 of period 1.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.month10BloodSugar = reports.month10BloodSugar + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.month10BloodSugarCount++;
                                }
                                reports.month10LongInsulin = reports.month10LongInsulin + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.month10LongInsulinCount++;
                                }
                                reports.month10ShortInsulin = reports.month10ShortInsulin + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.month10ShortInsulinCount++;
                                }
                            }
                        } else if (h == 11) {
                            // Day 11 closes period 1.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.month11BloodSugar = reports.month11BloodSugar + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.month11BloodSugarCount++;
                                }
                                reports.month11LongInsulin = reports.month11LongInsulin + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.month11LongInsulinCount++;
                                }
                                reports.month11ShortInsulin = reports.month11ShortInsulin + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.month11ShortInsulinCount++;
                                }
                            }
                        } else if (h == 12) {
                            // Day 12 opens period 2 with the month12 diabetes fields.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.month12BloodSugar = reports.month12BloodSugar + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.month12BloodSugarCount++;
                                }
                                reports.month12LongInsulin = reports.month12LongInsulin + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.month12LongInsulinCount++;
                                }
                                reports.month12ShortInsulin = reports.month12ShortInsulin + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.month12ShortInsulinCount++;
                                }
                            }
                        } else if (h == 13) {
                            // Day 13: readings of 95 and 130 add 225 to month13BloodSugar and 2 to
                            // its count.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.month13BloodSugar = reports.month13BloodSugar + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.month13BloodSugarCount++;
                                }
                                reports.month13LongInsulin = reports.month13LongInsulin + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.month13LongInsulinCount++;
                                }
                                reports.month13ShortInsulin = reports.month13ShortInsulin + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.month13ShortInsulinCount++;
                                }
                            }
                        } else if (h == 14) {
                            // Day 14 is slot 2 of period 2.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.month14BloodSugar = reports.month14BloodSugar + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.month14BloodSugarCount++;
                                }
                                reports.month14LongInsulin = reports.month14LongInsulin + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.month14LongInsulinCount++;
                                }
                                reports.month14ShortInsulin = reports.month14ShortInsulin + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.month14ShortInsulinCount++;
                                }
                            }
                        } else if (h == 15) {
                            // Day 15 is slot 3 of period 2.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.month15BloodSugar = reports.month15BloodSugar + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.month15BloodSugarCount++;
                                }
                                reports.month15LongInsulin = reports.month15LongInsulin + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.month15LongInsulinCount++;
                                }
                                reports.month15ShortInsulin = reports.month15ShortInsulin + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.month15ShortInsulinCount++;
                                }
                            }
                        } else if (h == 16) {
                            // Day 16 is slot 4 of period 2.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.month16BloodSugar = reports.month16BloodSugar + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.month16BloodSugarCount++;
                                }
                                reports.month16LongInsulin = reports.month16LongInsulin + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.month16LongInsulinCount++;
                                }
                                reports.month16ShortInsulin = reports.month16ShortInsulin + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.month16ShortInsulinCount++;
                                }
                            }
                        } else if (h == 17) {
                            // Day 17 closes period 2.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.month17BloodSugar = reports.month17BloodSugar + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.month17BloodSugarCount++;
                                }
                                reports.month17LongInsulin = reports.month17LongInsulin + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.month17LongInsulinCount++;
                                }
                                reports.month17ShortInsulin = reports.month17ShortInsulin + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.month17ShortInsulinCount++;
                                }
                            }
                        } else if (h == 18) {
                            // Day 18 opens period 3; these are the sums the period 3 diabetes
                            // arrays read.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.month18BloodSugar = reports.month18BloodSugar + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.month18BloodSugarCount++;
                                }
                                reports.month18LongInsulin = reports.month18LongInsulin + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.month18LongInsulinCount++;
                                }
                                reports.month18ShortInsulin = reports.month18ShortInsulin + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.month18ShortInsulinCount++;
                                }
                            }
                        } else if (h == 19) {
                            // Day 19 is slot 1 of period 3.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.month19BloodSugar = reports.month19BloodSugar + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.month19BloodSugarCount++;
                                }
                                reports.month19LongInsulin = reports.month19LongInsulin + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.month19LongInsulinCount++;
                                }
                                reports.month19ShortInsulin = reports.month19ShortInsulin + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.month19ShortInsulinCount++;
                                }
                            }
                        } else if (h == 20) {
                            // Day 20 is slot 2 of period 3.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.month20BloodSugar = reports.month20BloodSugar + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.month20BloodSugarCount++;
                                }
                                reports.month20LongInsulin = reports.month20LongInsulin + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.month20LongInsulinCount++;
                                }
                                reports.month20ShortInsulin = reports.month20ShortInsulin + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.month20ShortInsulinCount++;
                                }
                            }
                        } else if (h == 21) {
                            // Day 21 is slot 3 of period 3.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.month21BloodSugar = reports.month21BloodSugar + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.month21BloodSugarCount++;
                                }
                                reports.month21LongInsulin = reports.month21LongInsulin + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.month21LongInsulinCount++;
                                }
                                reports.month21ShortInsulin = reports.month21ShortInsulin + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.month21ShortInsulinCount++;
                                }
                            }
                        } else if (h == 22) {
                            // Day 22 is slot 4 of period 3.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.month22BloodSugar = reports.month22BloodSugar + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.month22BloodSugarCount++;
                                }
                                reports.month22LongInsulin = reports.month22LongInsulin + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.month22LongInsulinCount++;
                                }
                                reports.month22ShortInsulin = reports.month22ShortInsulin + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.month22ShortInsulinCount++;
                                }
                            }
                        } else if (h == 23) {
                            // Day 23 closes period 3.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.month23BloodSugar = reports.month23BloodSugar + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.month23BloodSugarCount++;
                                }
                                reports.month23LongInsulin = reports.month23LongInsulin + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.month23LongInsulinCount++;
                                }
                                reports.month23ShortInsulin = reports.month23ShortInsulin + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.month23ShortInsulinCount++;
                                }
                            }
                        } else if (h == 24) {
                            // Day 24 opens period 4 with the month24 diabetes fields.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.month24BloodSugar = reports.month24BloodSugar + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.month24BloodSugarCount++;
                                }
                                reports.month24LongInsulin = reports.month24LongInsulin + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.month24LongInsulinCount++;
                                }
                                reports.month24ShortInsulin = reports.month24ShortInsulin + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.month24ShortInsulinCount++;
                                }
                            }
                        } else if (h == 25) {
                            // Day 25: long insulin doses of 20 and 10 add 30 to month25LongInsulin
                            // and 2 to its count.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.month25BloodSugar = reports.month25BloodSugar + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.month25BloodSugarCount++;
                                }
                                reports.month25LongInsulin = reports.month25LongInsulin + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.month25LongInsulinCount++;
                                }
                                reports.month25ShortInsulin = reports.month25ShortInsulin + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.month25ShortInsulinCount++;
                                }
                            }
                        } else if (h == 26) {
                            // Day 26 is slot 2 of period 4.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.month26BloodSugar = reports.month26BloodSugar + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.month26BloodSugarCount++;
                                }
                                reports.month26LongInsulin = reports.month26LongInsulin + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.month26LongInsulinCount++;
                                }
                                reports.month26ShortInsulin = reports.month26ShortInsulin + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.month26ShortInsulinCount++;
                                }
                            }
                        } else if (h == 27) {
                            // Day 27 is slot 3 of period 4.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.month27BloodSugar = reports.month27BloodSugar + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.month27BloodSugarCount++;
                                }
                                reports.month27LongInsulin = reports.month27LongInsulin + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.month27LongInsulinCount++;
                                }
                                reports.month27ShortInsulin = reports.month27ShortInsulin + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.month27ShortInsulinCount++;
                                }
                            }
                        } else if (h == 28) {
                            // Day 28 is slot 4 of period 4.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.month28BloodSugar = reports.month28BloodSugar + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.month28BloodSugarCount++;
                                }
                                reports.month28LongInsulin = reports.month28LongInsulin + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.month28LongInsulinCount++;
                                }
                                reports.month28ShortInsulin = reports.month28ShortInsulin + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.month28ShortInsulinCount++;
                                }
                            }
                        } else if (h == 29) {
                            // Day 29 closes period 4.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.month29BloodSugar = reports.month29BloodSugar + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.month29BloodSugarCount++;
                                }
                                reports.month29LongInsulin = reports.month29LongInsulin + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.month29LongInsulinCount++;
                                }
                                reports.month29ShortInsulin = reports.month29ShortInsulin + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.month29ShortInsulinCount++;
                                }
                            }
                        } else if (h == 30) {
                            // Day 30 opens period 5 with the month30 diabetes fields.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.month30BloodSugar = reports.month30BloodSugar + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.month30BloodSugarCount++;
                                }
                                reports.month30LongInsulin = reports.month30LongInsulin + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.month30LongInsulinCount++;
                                }
                                reports.month30ShortInsulin = reports.month30ShortInsulin + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.month30ShortInsulinCount++;
                                }
                            }
                        } else if (h == 31) {
                            // Day 31 is slot 1 of period 5.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.month31BloodSugar = reports.month31BloodSugar + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.month31BloodSugarCount++;
                                }
                                reports.month31LongInsulin = reports.month31LongInsulin + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.month31LongInsulinCount++;
                                }
                                reports.month31ShortInsulin = reports.month31ShortInsulin + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.month31ShortInsulinCount++;
                                }
                            }
                        } else if (h == 32) {
                            // Day 32 is slot 2 of period 5.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.month32BloodSugar = reports.month32BloodSugar + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.month32BloodSugarCount++;
                                }
                                reports.month32LongInsulin = reports.month32LongInsulin + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.month32LongInsulinCount++;
                                }
                                reports.month32ShortInsulin = reports.month32ShortInsulin + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.month32ShortInsulinCount++;
                                }
                            }
                        } else if (h == 33) {
                            // Day 33 is slot 3 of period 5.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.month33BloodSugar = reports.month33BloodSugar + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.month33BloodSugarCount++;
                                }
                                reports.month33LongInsulin = reports.month33LongInsulin + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.month33LongInsulinCount++;
                                }
                                reports.month33ShortInsulin = reports.month33ShortInsulin + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.month33ShortInsulinCount++;
                                }
                            }
                        } else if (h == 34) {
                            // Day 34 is slot 4 of period 5.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.month34BloodSugar = reports.month34BloodSugar + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.month34BloodSugarCount++;
                                }
                                reports.month34LongInsulin = reports.month34LongInsulin + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.month34LongInsulinCount++;
                                }
                                reports.month34ShortInsulin = reports.month34ShortInsulin + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.month34ShortInsulinCount++;
                                }
                            }
                        } else if (h == 35) {
                            // Day 35 is the last day with monthN diabetes fields.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.month35BloodSugar = reports.month35BloodSugar + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.month35BloodSugarCount++;
                                }
                                reports.month35LongInsulin = reports.month35LongInsulin + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.month35LongInsulinCount++;
                                }
                                reports.month35ShortInsulin = reports.month35ShortInsulin + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.month35ShortInsulinCount++;
                                }
                            }
                        } else if (h == 36) {
                            // Day 36 switches to bloodSugar36, bloodSugarCount36, longInsulin36
                            // and the like, the fields period 6 reads in slot 0.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar36 = reports.bloodSugar36 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount36++;
                                }
                                reports.longInsulin36 = reports.longInsulin36 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount36++;
                                }
                                reports.shortInsulin36 = reports.shortInsulin36 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount36++;
                                }
                            }
                        } else if (h == 37) {
                            // Day 37 is slot 1 of period 6.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar37 = reports.bloodSugar37 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount37++;
                                }
                                reports.longInsulin37 = reports.longInsulin37 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount37++;
                                }
                                reports.shortInsulin37 = reports.shortInsulin37 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount37++;
                                }
                            }
                        } else if (h == 38) {
                            // Day 38 is slot 2 of period 6.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar38 = reports.bloodSugar38 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount38++;
                                }
                                reports.longInsulin38 = reports.longInsulin38 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount38++;
                                }
                                reports.shortInsulin38 = reports.shortInsulin38 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount38++;
                                }
                            }
                        } else if (h == 39) {
                            // Day 39 is slot 3 of period 6.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar39 = reports.bloodSugar39 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount39++;
                                }
                                reports.longInsulin39 = reports.longInsulin39 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount39++;
                                }
                                reports.shortInsulin39 = reports.shortInsulin39 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount39++;
                                }
                            }
                        } else if (h == 40) {
                            // Day 40 is slot 4 of period 6.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar40 = reports.bloodSugar40 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount40++;
                                }
                                reports.longInsulin40 = reports.longInsulin40 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount40++;
                                }
                                reports.shortInsulin40 = reports.shortInsulin40 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount40++;
                                }
                            }
                        } else if (h == 41) {
                            // Day 41 closes period 6.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar41 = reports.bloodSugar41 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount41++;
                                }
                                reports.longInsulin41 = reports.longInsulin41 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount41++;
                                }
                                reports.shortInsulin41 = reports.shortInsulin41 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount41++;
                                }
                            }
                        } else if (h == 42) {
                            // Day 42 opens period 7 with bloodSugar42 and the matching insulin
                            // fields.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar42 = reports.bloodSugar42 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount42++;
                                }
                                reports.longInsulin42 = reports.longInsulin42 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount42++;
                                }
                                reports.shortInsulin42 = reports.shortInsulin42 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount42++;
                                }
                            }
                        } else if (h == 43) {
                            // Day 43 is slot 1 of period 7.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar43 = reports.bloodSugar43 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount43++;
                                }
                                reports.longInsulin43 = reports.longInsulin43 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount43++;
                                }
                                reports.shortInsulin43 = reports.shortInsulin43 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount43++;
                                }
                            }
                        } else if (h == 44) {
                            // Day 44 is slot 2 of period 7.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar44 = reports.bloodSugar44 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount44++;
                                }
                                reports.longInsulin44 = reports.longInsulin44 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount44++;
                                }
                                reports.shortInsulin44 = reports.shortInsulin44 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount44++;
                                }
                            }
                        } else if (h == 45) {
                            // Day 45 is slot 3 of period 7.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar45 = reports.bloodSugar45 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount45++;
                                }
                                reports.longInsulin45 = reports.longInsulin45 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount45++;
                                }
                                reports.shortInsulin45 = reports.shortInsulin45 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount45++;
                                }
                            }
                        } else if (h == 46) {
                            // Day 46 is slot 4 of period 7.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar46 = reports.bloodSugar46 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount46++;
                                }
                                reports.longInsulin46 = reports.longInsulin46 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount46++;
                                }
                                reports.shortInsulin46 = reports.shortInsulin46 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount46++;
                                }
                            }
                        } else if (h == 47) {
                            // Day 47 closes period 7.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar47 = reports.bloodSugar47 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount47++;
                                }
                                reports.longInsulin47 = reports.longInsulin47 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount47++;
                                }
                                reports.shortInsulin47 = reports.shortInsulin47 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount47++;
                                }
                            }
                        } else if (h == 48) {
                            // Day 48 adds into the fields ending in 48.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar48 = reports.bloodSugar48 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount48++;
                                }
                                reports.longInsulin48 = reports.longInsulin48 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount48++;
                                }
                                reports.shortInsulin48 = reports.shortInsulin48 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount48++;
                                }
                            }
                        } else if (h == 49) {
                            // Day 49 adds into the fields ending in 49.
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar49 = reports.bloodSugar49 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount49++;
                                }
                                reports.longInsulin49 = reports.longInsulin49 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount49++;
                                }
                                reports.shortInsulin49 = reports.shortInsulin49 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount49++;
                                }
                            }
                        } else if (h == 50) {
                            for (int i = 0; i < dItems.size(); i++) {
                                reports.bloodSugar50 = reports.bloodSugar50 + (float) dItems.get(i).getBloodSugar();
                                if (dItems.get(i).getBloodSugar() > 0) {
                                    reports.bloodSugarCount50++;
                                }
                                reports.longInsulin50 = reports.longInsulin50 + (float) dItems.get(i).getLongInsulin();
                                if (dItems.get(i).getLongInsulin() > 0) {
                                    reports.longInsulinCount50++;
                                }
                                reports.shortInsulin50 = reports.shortInsulin50 + (float) dItems.get(i).getShortInsulin();
                                if (dItems.get(i).getShortInsulin() > 0) {
                                    reports.shortInsulinCount50++;
                                }
                            }
                        }
                    }
                }
            }
            // Runs once all 50 days have been summed, before the flags below change.
            Reports.onTotalsReady(reports);
            // dataLoaded and firstOffset go back to 0 each time the totals are rebuilt.
            reports.dataLoaded = 0;
            reports.firstOffset = 0;
            // Setting secondOffset to 1 makes the next run of any ReportUpdater skip the whole
            // summing block and reuse these totals; they are rebuilt only after secondOffset is 0
            // again.
            reports.secondOffset = 1;
        }

        // Called on every run, including runs that skipped the summing.
        Reports.prepareChartData(reports);

        // The lists are new on every run, and the posted Runnable captures them and changes them
        // there (negating and reversing), so no run shares a list with another. Pairing with
        // charts: 18 calories, 17 burned energy, 16 barayand, 15 protein, 14 charbi, 13 carbo, 12
        // fibr, 11 salt, 10 suger, 9 water, 5 blood sugar, and 6 and 7 the two insulin series.
        List<ValueHolder> entries18 = new ArrayList<>();
        List<ValueHolder> entries17 = new ArrayList<>();
        List<ValueHolder> entries16 = new ArrayList<>();
        List<ValueHolder> entries15 = new ArrayList<>();
        List<ValueHolder> entries14 = new ArrayList<>();
        List<ValueHolder> entries13 = new ArrayList<>();
        List<ValueHolder> entries12 = new ArrayList<>();
        List<ValueHolder> entries11 = new ArrayList<>();
        List<ValueHolder> entries10 = new ArrayList<>();
        List<ValueHolder> entries9 = new ArrayList<>();
        List<ValueHolder> entries5 = new ArrayList<>();
        List<ValueHolder> entries6 = new ArrayList<>();
        List<ValueHolder> entries7 = new ArrayList<>();

        // one chart entry per day of the selected six-day period
        if (period == 0) {
            // Period 0 reads days 0 to 5 in slot order, with minValue as day 1's intake. Each
            // float is cut toward zero by (int); for example, 1830.9 becomes 1830.
            int[] caloryValues = {(int) reports.month0Intake, (int) reports.minValue, (int) reports.month2Intake, (int) reports.month3Intake, (int) reports.month4Intake, (int) reports.month5Intake};
            // The loop has no update clause: i moves only by the value addEntry returns, given i
            // and the step 1 as its last two arguments, so the loop ends when that value reaches
            // 6.
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                // Each pass creates a fresh ValueHolder and passes it twice, together with
                // caloryValues[i], entries18 and the current index.
                i = UiHelpers.addEntry(holder, caloryValues[i], entries18, holder, i, 1);
            }
            // Burned totals for days 0 to 5; the posted Runnable negates these values before
            // drawing.
            int[] burnEnergyValues = {(int) reports.month0Burned, (int) reports.month1Burned, (int) reports.month2Burned, (int) reports.month3Burned, (int) reports.month4Burned, (int) reports.month5Burned};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, burnEnergyValues[i], entries17, holder, i, 1);
            }
            // Burned and intake are added as floats before the cast. For example, 250.7 + 1800.6 =
            // 2051.3 gives 2051, where adding the truncated values 250 and 1800 would give 2050.
            int[] barayandValues = {(int) (reports.month0Burned + reports.month0Intake), (int) (reports.month1Burned + reports.minValue), (int) (reports.month2Burned + reports.month2Intake), (int) (reports.month3Burned + reports.month3Intake), (int) (reports.month4Burned + reports.month4Intake), (int) (reports.month5Burned + reports.month5Intake)};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, barayandValues[i], entries16, holder, i, 1);
            }
            // Protein for days 0 to 5 goes into entries15.
            int[] proteinValues = {(int) reports.month0Protein, (int) reports.month1Protein, (int) reports.month2Protein, (int) reports.month3Protein, (int) reports.month4Protein, (int) reports.month5Protein};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, proteinValues[i], entries15, holder, i, 1);
            }
            // Slot 1 reads averageValue, where day 1's carbs were summed.
            int[] carboValues = {(int) reports.month0Carbs, (int) reports.averageValue, (int) reports.month2Carbs, (int) reports.month3Carbs, (int) reports.month4Carbs, (int) reports.month5Carbs};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, carboValues[i], entries13, holder, i, 1);
            }
            // Slot 0 reads firstValue, day 0's fiber total.
            int[] fibrValues = {(int) reports.firstValue, (int) reports.month1Fiber, (int) reports.month2Fiber, (int) reports.month3Fiber, (int) reports.month4Fiber, (int) reports.month5Fiber};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, fibrValues[i], entries12, holder, i, 1);
            }
            // Fat totals; slot 0 reads secondValue, day 0's fat, and the list is entries14, the
            // charbi chart.
            int[] charbiValues = {(int) reports.secondValue, (int) reports.month1Fat, (int) reports.month2Fat, (int) reports.month3Fat, (int) reports.month4Fat, (int) reports.month5Fat};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, charbiValues[i], entries14, holder, i, 1);
            }
            // Sugar goes into entries10, which the bar branch draws on sugerBarChart and the line
            // branch on mahaneLineChart.
            int[] sugerValues = {(int) reports.month0Sugar, (int) reports.month1Sugar, (int) reports.month2Sugar, (int) reports.month3Sugar, (int) reports.month4Sugar, (int) reports.month5Sugar};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, sugerValues[i], entries10, holder, i, 1);
            }
            // Salt for days 0 to 5 goes into entries11.
            int[] saltValues = {(int) reports.month0Salt, (int) reports.month1Salt, (int) reports.month2Salt, (int) reports.month3Salt, (int) reports.month4Salt, (int) reports.month5Salt};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, saltValues[i], entries11, holder, i, 1);
            }
            // Water; slot 0 reads maxValue, day 0's water sum.
            int[] waterValues = {(int) reports.maxValue, (int) reports.month1Water, (int) reports.month2Water, (int) reports.month3Water, (int) reports.month4Water, (int) reports.month5Water};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, waterValues[i], entries9, holder, i, 1);
            }
            // Diabetes entries are built only for diabetic users, matching the draw step, which
            // also checks isTordevik.
            if (reports.isTordevik) {
                // The chart values are the blood sugar sums; the counts are not used here.
                int[] bloadSugerValues = {(int) reports.month0BloodSugar, (int) reports.month1BloodSugar, (int) reports.month2BloodSugar, (int) reports.month3BloodSugar, (int) reports.month4BloodSugar, (int) reports.month5BloodSugar};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, bloadSugerValues[i], entries5, holder, i, 1);
                }
                // Long insulin sums for days 0 to 5 go into entries6.
                int[] bolandAsarValues = {(int) reports.month0LongInsulin, (int) reports.month1LongInsulin, (int) reports.month2LongInsulin, (int) reports.month3LongInsulin, (int) reports.month4LongInsulin, (int) reports.month5LongInsulin};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, bolandAsarValues[i], entries6, holder, i, 1);
                }
                // Short insulin sums go into entries7.
                int[] koltahAsarValues = {(int) reports.month0ShortInsulin, (int) reports.month1ShortInsulin, (int) reports.month2ShortInsulin, (int) reports.month3ShortInsulin, (int) reports.month4ShortInsulin, (int) reports.month5ShortInsulin};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, koltahAsarValues[i], entries7, holder, i, 1);
                }
            }
            // Labels come from getPageItems with page 0; the posted Runnable needs more than 5 of
            // them to set the date range and day labels.
            reports.dateLabels = Reports.getPageItems(reports, 0, reports.pages);
        } else if (period == 1) {
            // Period 1 reads days 6 to 11, all from monthN fields with no special names.
            int[] caloryValues = {(int) reports.month6Intake, (int) reports.month7Intake, (int) reports.month8Intake, (int) reports.month9Intake, (int) reports.month10Intake, (int) reports.month11Intake};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, caloryValues[i], entries18, holder, i, 1);
            }
            // Burned energy for days 6 to 11.
            int[] burnEnergyValues = {(int) reports.month6Burned, (int) reports.month7Burned, (int) reports.month8Burned, (int) reports.month9Burned, (int) reports.month10Burned, (int) reports.month11Burned};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, burnEnergyValues[i], entries17, holder, i, 1);
            }
            // For each day, burned plus intake, added before the (int) cast.
            int[] barayandValues = {(int) (reports.month6Burned + reports.month6Intake), (int) (reports.month7Burned + reports.month7Intake), (int) (reports.month8Burned + reports.month8Intake), (int) (reports.month9Burned + reports.month9Intake), (int) (reports.month10Burned + reports.month10Intake), (int) (reports.month11Burned + reports.month11Intake)};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, barayandValues[i], entries16, holder, i, 1);
            }
            // Protein for days 6 to 11 goes into entries15.
            int[] proteinValues = {(int) reports.month6Protein, (int) reports.month7Protein, (int) reports.month8Protein, (int) reports.month9Protein, (int) reports.month10Protein, (int) reports.month11Protein};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, proteinValues[i], entries15, holder, i, 1);
            }
            // Carbs for days 6 to 11 go into entries13.
            int[] carboValues = {(int) reports.month6Carbs, (int) reports.month7Carbs, (int) reports.month8Carbs, (int) reports.month9Carbs, (int) reports.month10Carbs, (int) reports.month11Carbs};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, carboValues[i], entries13, holder, i, 1);
            }
            // Fiber for days 6 to 11 goes into entries12.
            int[] fibrValues = {(int) reports.month6Fiber, (int) reports.month7Fiber, (int) reports.month8Fiber, (int) reports.month9Fiber, (int) reports.month10Fiber, (int) reports.month11Fiber};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, fibrValues[i], entries12, holder, i, 1);
            }
            // Fat for days 6 to 11 goes into entries14.
            int[] charbiValues = {(int) reports.month6Fat, (int) reports.month7Fat, (int) reports.month8Fat, (int) reports.month9Fat, (int) reports.month10Fat, (int) reports.month11Fat};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, charbiValues[i], entries14, holder, i, 1);
            }
            // Sugar for days 6 to 11 goes into entries10.
            int[] sugerValues = {(int) reports.month6Sugar, (int) reports.month7Sugar, (int) reports.month8Sugar, (int) reports.month9Sugar, (int) reports.month10Sugar, (int) reports.month11Sugar};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, sugerValues[i], entries10, holder, i, 1);
            }
            // Salt for days 6 to 11 goes into entries11.
            int[] saltValues = {(int) reports.month6Salt, (int) reports.month7Salt, (int) reports.month8Salt, (int) reports.month9Salt, (int) reports.month10Salt, (int) reports.month11Salt};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, saltValues[i], entries11, holder, i, 1);
            }
            // Water for days 6 to 11 goes into entries9.
            int[] waterValues = {(int) reports.month6Water, (int) reports.month7Water, (int) reports.month8Water, (int) reports.month9Water, (int) reports.month10Water, (int) reports.month11Water};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, waterValues[i], entries9, holder, i, 1);
            }
            // Without isTordevik, entries5 to entries7 stay empty for this period.
            if (reports.isTordevik) {
                // For example, a month6BloodSugar of 260.0 becomes 260 in slot 0.
                int[] bloadSugerValues = {(int) reports.month6BloodSugar, (int) reports.month7BloodSugar, (int) reports.month8BloodSugar, (int) reports.month9BloodSugar, (int) reports.month10BloodSugar, (int) reports.month11BloodSugar};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, bloadSugerValues[i], entries5, holder, i, 1);
                }
                // Long insulin for days 6 to 11.
                int[] bolandAsarValues = {(int) reports.month6LongInsulin, (int) reports.month7LongInsulin, (int) reports.month8LongInsulin, (int) reports.month9LongInsulin, (int) reports.month10LongInsulin, (int) reports.month11LongInsulin};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, bolandAsarValues[i], entries6, holder, i, 1);
                }
                // Short insulin for days 6 to 11.
                int[] koltahAsarValues = {(int) reports.month6ShortInsulin, (int) reports.month7ShortInsulin, (int) reports.month8ShortInsulin, (int) reports.month9ShortInsulin, (int) reports.month10ShortInsulin, (int) reports.month11ShortInsulin};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, koltahAsarValues[i], entries7, holder, i, 1);
                }
            }
            // dateLabels is replaced with page 1's labels; DaySelectionRunnable later picks its
            // date keys from this list.
            reports.dateLabels = Reports.getPageItems(reports, 1, reports.pages);
            Log.i("TAG", "run: ");
        } else if (period == 2) {
            // Period 2 reads days 12 to 17. For example, a month15Intake of 1620.4 lands in
            // caloryValues[3] as 1620 and, after the reversal, at chart position 2.
            int[] caloryValues = {(int) reports.month12Intake, (int) reports.month13Intake, (int) reports.month14Intake, (int) reports.month15Intake, (int) reports.month16Intake, (int) reports.month17Intake};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, caloryValues[i], entries18, holder, i, 1);
            }
            // Burned totals for days 12 to 17, negated later for drawing.
            int[] burnEnergyValues = {(int) reports.month12Burned, (int) reports.month13Burned, (int) reports.month14Burned, (int) reports.month15Burned, (int) reports.month16Burned, (int) reports.month17Burned};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, burnEnergyValues[i], entries17, holder, i, 1);
            }
            // For example, burned 0 and intake 1500.5 on day 12 give (int) 1500.5, which is 1500.
            int[] barayandValues = {(int) (reports.month12Burned + reports.month12Intake), (int) (reports.month13Burned + reports.month13Intake), (int) (reports.month14Burned + reports.month14Intake), (int) (reports.month15Burned + reports.month15Intake), (int) (reports.month16Burned + reports.month16Intake), (int) (reports.month17Burned + reports.month17Intake)};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, barayandValues[i], entries16, holder, i, 1);
            }
            // Protein for days 12 to 17.
            int[] proteinValues = {(int) reports.month12Protein, (int) reports.month13Protein, (int) reports.month14Protein, (int) reports.month15Protein, (int) reports.month16Protein, (int) reports.month17Protein};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, proteinValues[i], entries15, holder, i, 1);
            }
            // Carbs for days 12 to 17.
            int[] carboValues = {(int) reports.month12Carbs, (int) reports.month13Carbs, (int) reports.month14Carbs, (int) reports.month15Carbs, (int) reports.month16Carbs, (int) reports.month17Carbs};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, carboValues[i], entries13, holder, i, 1);
            }
            // Fiber for days 12 to 17.
            int[] fibrValues = {(int) reports.month12Fiber, (int) reports.month13Fiber, (int) reports.month14Fiber, (int) reports.month15Fiber, (int) reports.month16Fiber, (int) reports.month17Fiber};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, fibrValues[i], entries12, holder, i, 1);
            }
            // Fat for days 12 to 17.
            int[] charbiValues = {(int) reports.month12Fat, (int) reports.month13Fat, (int) reports.month14Fat, (int) reports.month15Fat, (int) reports.month16Fat, (int) reports.month17Fat};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, charbiValues[i], entries14, holder, i, 1);
            }
            // Sugar for days 12 to 17.
            int[] sugerValues = {(int) reports.month12Sugar, (int) reports.month13Sugar, (int) reports.month14Sugar, (int) reports.month15Sugar, (int) reports.month16Sugar, (int) reports.month17Sugar};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, sugerValues[i], entries10, holder, i, 1);
            }
            // Salt for days 12 to 17.
            int[] saltValues = {(int) reports.month12Salt, (int) reports.month13Salt, (int) reports.month14Salt, (int) reports.month15Salt, (int) reports.month16Salt, (int) reports.month17Salt};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, saltValues[i], entries11, holder, i, 1);
            }
            // Water for days 12 to 17; a day with no kept summaries reads its reset value here.
            int[] waterValues = {(int) reports.month12Water, (int) reports.month13Water, (int) reports.month14Water, (int) reports.month15Water, (int) reports.month16Water, (int) reports.month17Water};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, waterValues[i], entries9, holder, i, 1);
            }
            // The diabetes series for period 2 are built only with isTordevik.
            if (reports.isTordevik) {
                // Blood sugar sums for days 12 to 17.
                int[] bloadSugerValues = {(int) reports.month12BloodSugar, (int) reports.month13BloodSugar, (int) reports.month14BloodSugar, (int) reports.month15BloodSugar, (int) reports.month16BloodSugar, (int) reports.month17BloodSugar};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, bloadSugerValues[i], entries5, holder, i, 1);
                }
                // Long insulin for days 12 to 17.
                int[] bolandAsarValues = {(int) reports.month12LongInsulin, (int) reports.month13LongInsulin, (int) reports.month14LongInsulin, (int) reports.month15LongInsulin, (int) reports.month16LongInsulin, (int) reports.month17LongInsulin};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, bolandAsarValues[i], entries6, holder, i, 1);
                }
                // Short insulin for days 12 to 17.
                int[] koltahAsarValues = {(int) reports.month12ShortInsulin, (int) reports.month13ShortInsulin, (int) reports.month14ShortInsulin, (int) reports.month15ShortInsulin, (int) reports.month16ShortInsulin, (int) reports.month17ShortInsulin};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, koltahAsarValues[i], entries7, holder, i, 1);
                }
            }
            // Labels for page 2.
            reports.dateLabels = Reports.getPageItems(reports, 2, reports.pages);
            Log.i("TAG", "run: ");
        } else if (period == 3) {
            // Period 3 reads days 18 to 23.
            int[] caloryValues = {(int) reports.month18Intake, (int) reports.month19Intake, (int) reports.month20Intake, (int) reports.month21Intake, (int) reports.month22Intake, (int) reports.month23Intake};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, caloryValues[i], entries18, holder, i, 1);
            }
            // Burned totals for days 18 to 23.
            int[] burnEnergyValues = {(int) reports.month18Burned, (int) reports.month19Burned, (int) reports.month20Burned, (int) reports.month21Burned, (int) reports.month22Burned, (int) reports.month23Burned};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, burnEnergyValues[i], entries17, holder, i, 1);
            }
            // Burned plus intake per day, added before the cast.
            int[] barayandValues = {(int) (reports.month18Burned + reports.month18Intake), (int) (reports.month19Burned + reports.month19Intake), (int) (reports.month20Burned + reports.month20Intake), (int) (reports.month21Burned + reports.month21Intake), (int) (reports.month22Burned + reports.month22Intake), (int) (reports.month23Burned + reports.month23Intake)};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, barayandValues[i], entries16, holder, i, 1);
            }
            // Protein for days 18 to 23.
            int[] proteinValues = {(int) reports.month18Protein, (int) reports.month19Protein, (int) reports.month20Protein, (int) reports.month21Protein, (int) reports.month22Protein, (int) reports.month23Protein};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, proteinValues[i], entries15, holder, i, 1);
            }
            // Carbs for days 18 to 23.
            int[] carboValues = {(int) reports.month18Carbs, (int) reports.month19Carbs, (int) reports.month20Carbs, (int) reports.month21Carbs, (int) reports.month22Carbs, (int) reports.month23Carbs};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, carboValues[i], entries13, holder, i, 1);
            }
            // Fiber for days 18 to 23.
            int[] fibrValues = {(int) reports.month18Fiber, (int) reports.month19Fiber, (int) reports.month20Fiber, (int) reports.month21Fiber, (int) reports.month22Fiber, (int) reports.month23Fiber};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, fibrValues[i], entries12, holder, i, 1);
            }
            // Fat for days 18 to 23.
            int[] charbiValues = {(int) reports.month18Fat, (int) reports.month19Fat, (int) reports.month20Fat, (int) reports.month21Fat, (int) reports.month22Fat, (int) reports.month23Fat};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, charbiValues[i], entries14, holder, i, 1);
            }
            // Sugar for days 18 to 23.
            int[] sugerValues = {(int) reports.month18Sugar, (int) reports.month19Sugar, (int) reports.month20Sugar, (int) reports.month21Sugar, (int) reports.month22Sugar, (int) reports.month23Sugar};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, sugerValues[i], entries10, holder, i, 1);
            }
            // Salt for days 18 to 23.
            int[] saltValues = {(int) reports.month18Salt, (int) reports.month19Salt, (int) reports.month20Salt, (int) reports.month21Salt, (int) reports.month22Salt, (int) reports.month23Salt};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, saltValues[i], entries11, holder, i, 1);
            }
            // Water for days 18 to 23.
            int[] waterValues = {(int) reports.month18Water, (int) reports.month19Water, (int) reports.month20Water, (int) reports.month21Water, (int) reports.month22Water, (int) reports.month23Water};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, waterValues[i], entries9, holder, i, 1);
            }
            // In this period the diabetes lists are filled whether or not isTordevik is set. They
            // are still drawn only when isTordevik is true.
            int[] bloadSugerValues = {(int) reports.month18BloodSugar, (int) reports.month19BloodSugar, (int) reports.month20BloodSugar, (int) reports.month21BloodSugar, (int) reports.month22BloodSugar, (int) reports.month23BloodSugar};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, bloadSugerValues[i], entries5, holder, i, 1);
            }
            int[] bolandAsarValues = {(int) reports.month18LongInsulin, (int) reports.month19LongInsulin, (int) reports.month20LongInsulin, (int) reports.month21LongInsulin, (int) reports.month22LongInsulin, (int) reports.month23LongInsulin};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, bolandAsarValues[i], entries6, holder, i, 1);
            }
            int[] koltahAsarValues = {(int) reports.month18ShortInsulin, (int) reports.month19ShortInsulin, (int) reports.month20ShortInsulin, (int) reports.month21ShortInsulin, (int) reports.month22ShortInsulin, (int) reports.month23ShortInsulin};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, koltahAsarValues[i], entries7, holder, i, 1);
            }
            // Labels for page 3.
            reports.dateLabels = Reports.getPageItems(reports, 3, reports.pages);
        } else if (period == 4) {
            // Period 4 reads days 24 to 29.
            int[] caloryValues = {(int) reports.month24Intake, (int) reports.month25Intake, (int) reports.month26Intake, (int) reports.month27Intake, (int) reports.month28Intake, (int) reports.month29Intake};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, caloryValues[i], entries18, holder, i, 1);
            }
            // Burned totals for days 24 to 29.
            int[] burnEnergyValues = {(int) reports.month24Burned, (int) reports.month25Burned, (int) reports.month26Burned, (int) reports.month27Burned, (int) reports.month28Burned, (int) reports.month29Burned};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, burnEnergyValues[i], entries17, holder, i, 1);
            }
            // For example, burned 120.5 and intake 1900.7 on day 24 give (int) 2021.2, which is
            // 2021.
            int[] barayandValues = {(int) (reports.month24Burned + reports.month24Intake), (int) (reports.month25Burned + reports.month25Intake), (int) (reports.month26Burned + reports.month26Intake), (int) (reports.month27Burned + reports.month27Intake), (int) (reports.month28Burned + reports.month28Intake), (int) (reports.month29Burned + reports.month29Intake)};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, barayandValues[i], entries16, holder, i, 1);
            }
            // Protein for days 24 to 29.
            int[] proteinValues = {(int) reports.month24Protein, (int) reports.month25Protein, (int) reports.month26Protein, (int) reports.month27Protein, (int) reports.month28Protein, (int) reports.month29Protein};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, proteinValues[i], entries15, holder, i, 1);
            }
            // Carbs for days 24 to 29.
            int[] carboValues = {(int) reports.month24Carbs, (int) reports.month25Carbs, (int) reports.month26Carbs, (int) reports.month27Carbs, (int) reports.month28Carbs, (int) reports.month29Carbs};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, carboValues[i], entries13, holder, i, 1);
            }
            // Fiber for days 24 to 29.
            int[] fibrValues = {(int) reports.month24Fiber, (int) reports.month25Fiber, (int) reports.month26Fiber, (int) reports.month27Fiber, (int) reports.month28Fiber, (int) reports.month29Fiber};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, fibrValues[i], entries12, holder, i, 1);
            }
            // Fat for days 24 to 29.
            int[] charbiValues = {(int) reports.month24Fat, (int) reports.month25Fat, (int) reports.month26Fat, (int) reports.month27Fat, (int) reports.month28Fat, (int) reports.month29Fat};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, charbiValues[i], entries14, holder, i, 1);
            }
            // Sugar for days 24 to 29.
            int[] sugerValues = {(int) reports.month24Sugar, (int) reports.month25Sugar, (int) reports.month26Sugar, (int) reports.month27Sugar, (int) reports.month28Sugar, (int) reports.month29Sugar};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, sugerValues[i], entries10, holder, i, 1);
            }
            // Salt for days 24 to 29.
            int[] saltValues = {(int) reports.month24Salt, (int) reports.month25Salt, (int) reports.month26Salt, (int) reports.month27Salt, (int) reports.month28Salt, (int) reports.month29Salt};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, saltValues[i], entries11, holder, i, 1);
            }
            // Water for days 24 to 29.
            int[] waterValues = {(int) reports.month24Water, (int) reports.month25Water, (int) reports.month26Water, (int) reports.month27Water, (int) reports.month28Water, (int) reports.month29Water};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, waterValues[i], entries9, holder, i, 1);
            }
            // The diabetes series for period 4 are built only with isTordevik.
            if (reports.isTordevik) {
                // Blood sugar sums for days 24 to 29.
                int[] bloadSugerValues = {(int) reports.month24BloodSugar, (int) reports.month25BloodSugar, (int) reports.month26BloodSugar, (int) reports.month27BloodSugar, (int) reports.month28BloodSugar, (int) reports.month29BloodSugar};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, bloadSugerValues[i], entries5, holder, i, 1);
                }
                // Long insulin for days 24 to 29.
                int[] bolandAsarValues = {(int) reports.month24LongInsulin, (int) reports.month25LongInsulin, (int) reports.month26LongInsulin, (int) reports.month27LongInsulin, (int) reports.month28LongInsulin, (int) reports.month29LongInsulin};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, bolandAsarValues[i], entries6, holder, i, 1);
                }
                // Short insulin for days 24 to 29.
                int[] koltahAsarValues = {(int) reports.month24ShortInsulin, (int) reports.month25ShortInsulin, (int) reports.month26ShortInsulin, (int) reports.month27ShortInsulin, (int) reports.month28ShortInsulin, (int) reports.month29ShortInsulin};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, koltahAsarValues[i], entries7, holder, i, 1);
                }
            }
            // Labels for page 4.
            reports.dateLabels = Reports.getPageItems(reports, 4, reports.pages);
        } else if (period == 5) {
            // Period 5 reads days 30 to 35, the last monthN-named fields.
            int[] caloryValues = {(int) reports.month30Intake, (int) reports.month31Intake, (int) reports.month32Intake, (int) reports.month33Intake, (int) reports.month34Intake, (int) reports.month35Intake};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, caloryValues[i], entries18, holder, i, 1);
            }
            // Burned totals for days 30 to 35.
            int[] burnEnergyValues = {(int) reports.month30Burned, (int) reports.month31Burned, (int) reports.month32Burned, (int) reports.month33Burned, (int) reports.month34Burned, (int) reports.month35Burned};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, burnEnergyValues[i], entries17, holder, i, 1);
            }
            // Burned plus intake per day, added before the cast.
            int[] barayandValues = {(int) (reports.month30Burned + reports.month30Intake), (int) (reports.month31Burned + reports.month31Intake), (int) (reports.month32Burned + reports.month32Intake), (int) (reports.month33Burned + reports.month33Intake), (int) (reports.month34Burned + reports.month34Intake), (int) (reports.month35Burned + reports.month35Intake)};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, barayandValues[i], entries16, holder, i, 1);
            }
            // Protein for days 30 to 35.
            int[] proteinValues = {(int) reports.month30Protein, (int) reports.month31Protein, (int) reports.month32Protein, (int) reports.month33Protein, (int) reports.month34Protein, (int) reports.month35Protein};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, proteinValues[i], entries15, holder, i, 1);
            }
            // Carbs for days 30 to 35.
            int[] carboValues = {(int) reports.month30Carbs, (int) reports.month31Carbs, (int) reports.month32Carbs, (int) reports.month33Carbs, (int) reports.month34Carbs, (int) reports.month35Carbs};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, carboValues[i], entries13, holder, i, 1);
            }
            // Fiber for days 30 to 35.
            int[] fibrValues = {(int) reports.month30Fiber, (int) reports.month31Fiber, (int) reports.month32Fiber, (int) reports.month33Fiber, (int) reports.month34Fiber, (int) reports.month35Fiber};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, fibrValues[i], entries12, holder, i, 1);
            }
            // Fat for days 30 to 35.
            int[] charbiValues = {(int) reports.month30Fat, (int) reports.month31Fat, (int) reports.month32Fat, (int) reports.month33Fat, (int) reports.month34Fat, (int) reports.month35Fat};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, charbiValues[i], entries14, holder, i, 1);
            }
            // Sugar for days 30 to 35.
            int[] sugerValues = {(int) reports.month30Sugar, (int) reports.month31Sugar, (int) reports.month32Sugar, (int) reports.month33Sugar, (int) reports.month34Sugar, (int) reports.month35Sugar};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, sugerValues[i], entries10, holder, i, 1);
            }
            // Salt for days 30 to 35.
            int[] saltValues = {(int) reports.month30Salt, (int) reports.month31Salt, (int) reports.month32Salt, (int) reports.month33Salt, (int) reports.month34Salt, (int) reports.month35Salt};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, saltValues[i], entries11, holder, i, 1);
            }
            // Water for days 30 to 35.
            int[] waterValues = {(int) reports.month30Water, (int) reports.month31Water, (int) reports.month32Water, (int) reports.month33Water, (int) reports.month34Water, (int) reports.month35Water};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, waterValues[i], entries9, holder, i, 1);
            }
            // The diabetes series for period 5 are built only with isTordevik.
            if (reports.isTordevik) {
                // Blood sugar sums for days 30 to 35.
                int[] bloadSugerValues = {(int) reports.month30BloodSugar, (int) reports.month31BloodSugar, (int) reports.month32BloodSugar, (int) reports.month33BloodSugar, (int) reports.month34BloodSugar, (int) reports.month35BloodSugar};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, bloadSugerValues[i], entries5, holder, i, 1);
                }
                // Long insulin for days 30 to 35.
                int[] bolandAsarValues = {(int) reports.month30LongInsulin, (int) reports.month31LongInsulin, (int) reports.month32LongInsulin, (int) reports.month33LongInsulin, (int) reports.month34LongInsulin, (int) reports.month35LongInsulin};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, bolandAsarValues[i], entries6, holder, i, 1);
                }
                // Short insulin for days 30 to 35.
                int[] koltahAsarValues = {(int) reports.month30ShortInsulin, (int) reports.month31ShortInsulin, (int) reports.month32ShortInsulin, (int) reports.month33ShortInsulin, (int) reports.month34ShortInsulin, (int) reports.month35ShortInsulin};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, koltahAsarValues[i], entries7, holder, i, 1);
                }
            }
            // Labels for page 5.
            reports.dateLabels = Reports.getPageItems(reports, 5, reports.pages);
            Log.i("TAG", "run: ");
        } else if (period == 6) {
            // Period 6 reads days 36 to 41 from the metric-named fields, for example calories36 in
            // slot 0 and calories41 in slot 5.
            int[] caloryValues = {(int) reports.calories36, (int) reports.calories37, (int) reports.calories38, (int) reports.calories39, (int) reports.calories40, (int) reports.calories41};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, caloryValues[i], entries18, holder, i, 1);
            }
            // Burned totals burnedEnergy36 to burnedEnergy41.
            int[] burnEnergyValues = {(int) reports.burnedEnergy36, (int) reports.burnedEnergy37, (int) reports.burnedEnergy38, (int) reports.burnedEnergy39, (int) reports.burnedEnergy40, (int) reports.burnedEnergy41};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, burnEnergyValues[i], entries17, holder, i, 1);
            }
            // Burned plus intake per day, added before the cast.
            int[] barayandValues = {(int) (reports.burnedEnergy36 + reports.calories36), (int) (reports.burnedEnergy37 + reports.calories37), (int) (reports.burnedEnergy38 + reports.calories38), (int) (reports.burnedEnergy39 + reports.calories39), (int) (reports.burnedEnergy40 + reports.calories40), (int) (reports.burnedEnergy41 + reports.calories41)};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, barayandValues[i], entries16, holder, i, 1);
            }
            // Protein for days 36 to 41.
            int[] proteinValues = {(int) reports.protein36, (int) reports.protein37, (int) reports.protein38, (int) reports.protein39, (int) reports.protein40, (int) reports.protein41};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, proteinValues[i], entries15, holder, i, 1);
            }
            // Carbs for days 36 to 41.
            int[] carboValues = {(int) reports.carbs36, (int) reports.carbs37, (int) reports.carbs38, (int) reports.carbs39, (int) reports.carbs40, (int) reports.carbs41};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, carboValues[i], entries13, holder, i, 1);
            }
            // Fiber for days 36 to 41.
            int[] fibrValues = {(int) reports.fiber36, (int) reports.fiber37, (int) reports.fiber38, (int) reports.fiber39, (int) reports.fiber40, (int) reports.fiber41};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, fibrValues[i], entries12, holder, i, 1);
            }
            // Fat for days 36 to 41.
            int[] charbiValues = {(int) reports.fat36, (int) reports.fat37, (int) reports.fat38, (int) reports.fat39, (int) reports.fat40, (int) reports.fat41};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, charbiValues[i], entries14, holder, i, 1);
            }
            // Sugar for days 36 to 41.
            int[] sugerValues = {(int) reports.sugar36, (int) reports.sugar37, (int) reports.sugar38, (int) reports.sugar39, (int) reports.sugar40, (int) reports.sugar41};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, sugerValues[i], entries10, holder, i, 1);
            }
            // Salt for days 36 to 41.
            int[] saltValues = {(int) reports.salt36, (int) reports.salt37, (int) reports.salt38, (int) reports.salt39, (int) reports.salt40, (int) reports.salt41};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, saltValues[i], entries11, holder, i, 1);
            }
            // Water, water36 to water41.
            int[] waterValues = {(int) reports.water36, (int) reports.water37, (int) reports.water38, (int) reports.water39, (int) reports.water40, (int) reports.water41};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, waterValues[i], entries9, holder, i, 1);
            }
            // The diabetes series for period 6 are built only with isTordevik.
            if (reports.isTordevik) {
                // Blood sugar sums bloodSugar36 to bloodSugar41.
                int[] bloadSugerValues = {(int) reports.bloodSugar36, (int) reports.bloodSugar37, (int) reports.bloodSugar38, (int) reports.bloodSugar39, (int) reports.bloodSugar40, (int) reports.bloodSugar41};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, bloadSugerValues[i], entries5, holder, i, 1);
                }
                // Long insulin for days 36 to 41.
                int[] bolandAsarValues = {(int) reports.longInsulin36, (int) reports.longInsulin37, (int) reports.longInsulin38, (int) reports.longInsulin39, (int) reports.longInsulin40, (int) reports.longInsulin41};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, bolandAsarValues[i], entries6, holder, i, 1);
                }
                // Short insulin for days 36 to 41.
                int[] koltahAsarValues = {(int) reports.shortInsulin36, (int) reports.shortInsulin37, (int) reports.shortInsulin38, (int) reports.shortInsulin39, (int) reports.shortInsulin40, (int) reports.shortInsulin41};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, koltahAsarValues[i], entries7, holder, i, 1);
                }
            }
            // Labels for page 6.
            reports.dateLabels = Reports.getPageItems(reports, 6, reports.pages);
            Log.i("TAG", "run: ");
        } else if (period == 7) {
            // Period 7 reads days 42 to 47.
            int[] caloryValues = {(int) reports.calories42, (int) reports.calories43, (int) reports.calories44, (int) reports.calories45, (int) reports.calories46, (int) reports.calories47};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, caloryValues[i], entries18, holder, i, 1);
            }
            // Burned totals for days 42 to 47.
            int[] burnEnergyValues = {(int) reports.burnedEnergy42, (int) reports.burnedEnergy43, (int) reports.burnedEnergy44, (int) reports.burnedEnergy45, (int) reports.burnedEnergy46, (int) reports.burnedEnergy47};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, burnEnergyValues[i], entries17, holder, i, 1);
            }
            // Burned plus intake per day, added before the cast.
            int[] barayandValues = {(int) (reports.burnedEnergy42 + reports.calories42), (int) (reports.burnedEnergy43 + reports.calories43), (int) (reports.burnedEnergy44 + reports.calories44), (int) (reports.burnedEnergy45 + reports.calories45), (int) (reports.burnedEnergy46 + reports.calories46), (int) (reports.burnedEnergy47 + reports.calories47)};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, barayandValues[i], entries16, holder, i, 1);
            }
            // Protein for days 42 to 47.
            int[] proteinValues = {(int) reports.protein42, (int) reports.protein43, (int) reports.protein44, (int) reports.protein45, (int) reports.protein46, (int) reports.protein47};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, proteinValues[i], entries15, holder, i, 1);
            }
            // Carbs for days 42 to 47.
            int[] carboValues = {(int) reports.carbs42, (int) reports.carbs43, (int) reports.carbs44, (int) reports.carbs45, (int) reports.carbs46, (int) reports.carbs47};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, carboValues[i], entries13, holder, i, 1);
            }
            // Fiber for days 42 to 47.
            int[] fibrValues = {(int) reports.fiber42, (int) reports.fiber43, (int) reports.fiber44, (int) reports.fiber45, (int) reports.fiber46, (int) reports.fiber47};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, fibrValues[i], entries12, holder, i, 1);
            }
            // Fat for days 42 to 47.
            int[] charbiValues = {(int) reports.fat42, (int) reports.fat43, (int) reports.fat44, (int) reports.fat45, (int) reports.fat46, (int) reports.fat47};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, charbiValues[i], entries14, holder, i, 1);
            }
            // Sugar for days 42 to 47.
            int[] sugerValues = {(int) reports.sugar42, (int) reports.sugar43, (int) reports.sugar44, (int) reports.sugar45, (int) reports.sugar46, (int) reports.sugar47};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, sugerValues[i], entries10, holder, i, 1);
            }
            // Salt for days 42 to 47.
            int[] saltValues = {(int) reports.salt42, (int) reports.salt43, (int) reports.salt44, (int) reports.salt45, (int) reports.salt46, (int) reports.salt47};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, saltValues[i], entries11, holder, i, 1);
            }
            // Water for days 42 to 47.
            int[] waterValues = {(int) reports.water42, (int) reports.water43, (int) reports.water44, (int) reports.water45, (int) reports.water46, (int) reports.water47};
            for (int i = 0; i < 6; ) {
                ValueHolder holder = new ValueHolder();
                i = UiHelpers.addEntry(holder, waterValues[i], entries9, holder, i, 1);
            }
            // The diabetes series for period 7 are built only with isTordevik.
            if (reports.isTordevik) {
                // Blood sugar sums for days 42 to 47.
                int[] bloadSugerValues = {(int) reports.bloodSugar42, (int) reports.bloodSugar43, (int) reports.bloodSugar44, (int) reports.bloodSugar45, (int) reports.bloodSugar46, (int) reports.bloodSugar47};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, bloadSugerValues[i], entries5, holder, i, 1);
                }
                // Long insulin for days 42 to 47.
                int[] bolandAsarValues = {(int) reports.longInsulin42, (int) reports.longInsulin43, (int) reports.longInsulin44, (int) reports.longInsulin45, (int) reports.longInsulin46, (int) reports.longInsulin47};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, bolandAsarValues[i], entries6, holder, i, 1);
                }
                // Short insulin for days 42 to 47.
                int[] koltahAsarValues = {(int) reports.shortInsulin42, (int) reports.shortInsulin43, (int) reports.shortInsulin44, (int) reports.shortInsulin45, (int) reports.shortInsulin46, (int) reports.shortInsulin47};
                for (int i = 0; i < 6; ) {
                    ValueHolder holder = new ValueHolder();
                    i = UiHelpers.addEntry(holder, koltahAsarValues[i], entries7, holder, i, 1);
                }
            }
            // Labels for page 7.
            reports.dateLabels = Reports.getPageItems(reports, 7, reports.pages);
            Log.i("TAG", "run: ");
        }

        // Everything below runs on reports.handler's thread after it takes this Runnable, and uses
        // the entry lists and dateLabels as they are at that moment.
        reports.handler.post(new Runnable()
        {
            @Override
            public void run()
            {
                // Day-of-month labels for the x axis. They are filled only when dateLabels has
                // more than 5 entries; otherwise the charts get an empty label list.
                List<String> ss = new ArrayList<>();

                if (reports.dateLabels.size() > 5)
                {
                    // dateFromText gets label 5 and dateUntilText gets label 0, the two ends of
                    // the six-day range.
                    reports.dateFromText.setText(reports.dateLabels.get(5));
                    reports.dateUntilText.setText(reports.dateLabels.get(0));
                    for (int h = 0; h < 6; h++)
                    {
                        // Splitting "1402/07/05" on "/" gives three parts, and part 2, "05",
                        // becomes the label.
                        String[] get = reports.dateLabels.get(h).split("/");
                        if (get.length > 1)
                            ss.add(get[2]);
                    }
                }

                // The labels and every entry list are reversed alike, so their pairing by index is
                // kept; for example, the slot 5 entry moves to position 0 together with label 5.
                Collections.reverse(ss);
                for (int h = 0; h < entries17.size(); h++)
                {
                    // Burned-energy values change sign before drawing; for example, -320 is drawn
                    // as 320 and 320 as -320.
                    entries17.get(h).value = entries17.get(h).value * -1;
                }
                Collections.reverse(entries18);
                Collections.reverse(entries17);
                Collections.reverse(entries16);
                Collections.reverse(entries15);
                Collections.reverse(entries14);
                Collections.reverse(entries13);
                Collections.reverse(entries12);
                Collections.reverse(entries11);
                Collections.reverse(entries10);
                Collections.reverse(entries9);
                // The diabetes lists are reversed only with isTordevik; in period 3 they were
                // filled anyway, but they are neither reversed nor drawn without it.
                if (reports.isTordevik)
                {
                    Collections.reverse(entries5);
                    Collections.reverse(entries6);
                    Collections.reverse(entries7);
                }

                // chartType "mile" selects bar charts; any other value draws line charts.
                if (reports.chartType.equals("mile"))
                {
                    // Every bar chart gets the same title text and the "mahane" mode.
                    Reports.drawBarChart(reports, entries18, ss, reports.getCaloryBarChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    Reports.drawBarChart(reports, entries17, ss, reports.burnEnergyBarChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    Reports.drawBarChart(reports, entries16, ss, reports.barayandBarChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    Reports.drawBarChart(reports, entries15, ss, reports.proteinBarChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    Reports.drawBarChart(reports, entries14, ss, reports.charbiBarChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    Reports.drawBarChart(reports, entries13, ss, reports.carboBarChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    Reports.drawBarChart(reports, entries12, ss, reports.fibrBarChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    Reports.drawBarChart(reports, entries11, ss, reports.saltBarChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    Reports.drawBarChart(reports, entries10, ss, reports.sugerBarChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    Reports.drawBarChart(reports, entries9, ss, reports.waterBarChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    // The diabetes bar charts are drawn only when isTordevik is set.
                    if (reports.isTordevik)
                    {
                        Reports.drawBarChart(reports, entries5, ss, reports.bloadSugerBarChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                        Reports.drawBarChart(reports, entries6, ss, reports.bolandAsarBarChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                        Reports.drawBarChart(reports, entries7, ss, reports.koltahAsarBarChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    }
                    // Shows the chart area, hides the loading bar and chartLayoutA, then clears
                    // isLoading.
                    reports.chartLayoutB.setVisibility(View.VISIBLE);
                    reports.loadingBar.setVisibility(View.GONE);
                    reports.chartLayoutA.setVisibility(View.GONE);
                    reports.isLoading = false;
                    // The bar branch updates visibility for "rozane" last; the line branch makes
                    // the same call before clearing isLoading.
                    Reports.updateChartVisibility(reports, "rozane");
                }
                else
                {
                    // The line charts use the same lists and labels; sugar (entries10) goes to
                    // mahaneLineChart.
                    Reports.drawLineChart(reports, entries18, ss, reports.getCaloryLineChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    Reports.drawLineChart(reports, entries17, ss, reports.burnEnergyLineChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    Reports.drawLineChart(reports, entries16, ss, reports.barayandLineChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    Reports.drawLineChart(reports, entries15, ss, reports.proteinLineChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    Reports.drawLineChart(reports, entries14, ss, reports.charbiLineChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    Reports.drawLineChart(reports, entries13, ss, reports.carboLineChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    Reports.drawLineChart(reports, entries12, ss, reports.fibrLineChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    Reports.drawLineChart(reports, entries11, ss, reports.saltLineChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    Reports.drawLineChart(reports, entries10, ss, reports.mahaneLineChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    Reports.drawLineChart(reports, entries9, ss, reports.waterLineChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0631\u0648\u0632\u0627\u0646\u0647", "mahane");
                    if (reports.isTordevik)
                    {
                        // The three diabetes line charts use a different title text and the
                        // "haftegi" mode instead of "mahane".
                        Reports.drawLineChart(reports, entries5, ss, reports.bloadSugerLineChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0647\u0641\u062a\u06af\u06cc", "haftegi");
                        Reports.drawLineChart(reports, entries6, ss, reports.bolandAsarLineChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0647\u0641\u062a\u06af\u06cc", "haftegi");
                        Reports.drawLineChart(reports, entries7, ss, reports.koltahAsarLineChart, "\u0646\u0645\u0648\u062f\u0627\u0631 \u0647\u0641\u062a\u06af\u06cc", "haftegi");
                    }
                    reports.chartLayoutB.setVisibility(View.VISIBLE);
                    reports.loadingBar.setVisibility(View.GONE);
                    Reports.updateChartVisibility(reports, "rozane");
                    reports.isLoading = false;
                    reports.chartLayoutA.setVisibility(View.GONE);
                }

                // The scroll view becomes clickable again once either branch has drawn.
                reports.mainScroll.setClickable(true);
            }
        });
    }
}
