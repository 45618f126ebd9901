/*
 * Fills the weekly accumulator fields on the shared Reports object, then draws one page from them.
 * run checks firstOffset. On the first pass it resets the block and walks week slices from 0 until
 * getWeekDates returns null or 48 slices are done, sending each kept diary row, water entry and
 * reading to a per-week helper that adds into that week's fields. It then calls halveValues and
 * sets firstOffset to 1, so later runs go straight to reloadCharts and buildReport. The task holds
 * no totals of its own: every sum and count lives on Reports, and the helpers build on whatever
 * values those fields hold.
 */
package com.example.jazireh.Reports;

import app.model.FruitProfile;
import app.model.FruitSummary;
import app.tordevik.TordevikEntry;
import app.util.UiHelpers;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The weekly ("haftegi") loader. Week k is the k-th seven-day slice of dataList (getWeekDates),
 * newest first, the same slices makeDateLabels labels. On its first run (flag firstOffset 0) it
 * sums 48 weeks of the active user's calorie diary, water and, for the diabetes log, blood sugar
 * and insulin rows into slots 0 to 47 of the accumulator block, counting like the monthly
 * loader: intake and burned days once per date, the nutrients on intake days, water and
 * readings when above zero. Every run then averages or restores the totals (reloadCharts) and
 * draws the four weeks of page pageIndex through buildReport.
 */
public class PageLoadTask implements Runnable {

    /**
     * Shared target of every addition. Its fields hold the sums and counts for all 48 slots, and
     * its appStateHelper, reportHelper and analyticsHelper supply the rows for a slice of dates.
     */
    public final Reports reports;
    /**
     * The page of four weeks handed to buildReport at the end of run. It plays no part in which
     * rows are loaded; that filter uses reports.pageIndex instead.
     */
    public final int pageIndex;

    /**
     * Only stores the two references. No query or drawing happens until run is called.
     */
    public PageLoadTask(Reports reports, int pageIndex) {
        this.reports = reports;
        this.pageIndex = pageIndex;
    }

    /**
     * The load branch and the draw steps share no local variables. Everything the draw steps need
     * has been written into Reports fields, by this run or an earlier one.
     */
    @Override
    public void run() {
        // firstOffset 0 means the accumulator block has not been filled yet. After the load it
        // becomes 1, so a later task for another page reuses the same totals and makes no queries.
        if (reports.firstOffset == 0) {
            // Reset comes before any addition because the helpers build on the current field
            // values. Without it, a reload would stack new weeks on top of the old totals.
            Reports.reset(reports);
            // finished is cleared when a load starts; nothing in this task sets it again.
            reports.finished = false;
            // Week 0 is the newest slice. The loop fills slots 0 to 47 at most, and each switch
            // below has a case for every one of these numbers.
            for (int week = 0; week < 48; week++) {
                // The slice is requested afresh for each week from the same dataList. Week k means
                // the k-th seven-day slice counted from the newest.
                List<String> dates = reports.getWeekDates(week, reports.dataList);
                // A null slice means dataList has no further seven-day slice. If that happens at
                // week 20, slots 20 to 47 keep the values reset gave them.
                if (dates == null) {
                    // break rather than continue: the first null slice ends the load, and no later
                    // week is tried.
                    break;
                }
                // The sets are made fresh for each week. Set.add returns true only for a date not
                // yet seen in this week, and that result becomes newDay. For rows on d1, d1 and
                // d2, all with positive amounts, calories are added three times but the intake day
                // count rises by 2. A date with both a positive and a non-positive row counts once
                // as an intake day and once as a burned day, since the two sets are separate.
                Set<String> intakeDays = new HashSet<>();
                Set<String> burnedDays = new HashSet<>();
                // getByDates takes only the dates, so rows for every getCount value come back and
                // are filtered here.
                for (FruitProfile row : reports.appStateHelper.getByDates(dates)) {
                    // The row's getCount is compared with the field reports.pageIndex, not with
                    // this task's pageIndex. Rows that do not match add nothing to any total or
                    // count.
                    if (row.getCount() != reports.pageIndex) {
                        continue;
                    }
                    // Zero falls on the burned side, as in the monthly loader.
                    if (row.getAmount() > 0) {
                        // The add call both records the date and reports whether it was new, so no
                        // separate contains check is needed to decide newDay.
                        addIntake(week, row, intakeDays.add(row.getDate()));
                    } else {
                        // burnedDays works the same way, so a burned day is counted once per date
                        // per week however many non-positive rows that date holds.
                        addBurned(week, row, burnedDays.add(row.getDate()));
                    }
                    // Called for every kept row, on the intake and burned branches alike. A row
                    // with amount 0 or below still adds its protein, carbs, fiber, fat, sugar and
                    // salt to the week.
                    addNutrients(week, row);
                }
                // Water entries are filtered by their public userId field against
                // reports.pageIndex, the same value the diary rows are checked against through
                // getCount.
                for (FruitSummary water : reports.reportHelper.getWaterByDates(dates)) {
                    // Only the amount is passed on; the entry's date plays no part, so water is
                    // counted per entry rather than per day.
                    if (water.userId == reports.pageIndex) {
                        addWater(week, water.getAmount());
                    }
                }
                // The blood sugar and insulin query runs only when isTordevik is set. Otherwise
                // analyticsHelper is never asked, and the reading slots keep their reset values.
                if (reports.isTordevik) {
                    // Readings for the slice are fetched once per week and filtered by userId in
                    // the loop, the same way as water.
                    for (TordevikEntry entry : reports.analyticsHelper.getRecordsByDates(dates)) {
                        if (entry.userId == reports.pageIndex) {
                            addReadings(week, entry);
                        }
                    }
                }
            }
            // halveValues runs once, after all weeks are summed and before the flags change.
            // Because it sits inside this branch, a later run never applies it to the totals
            // again.
            Reports.halveValues(reports);
            // firstOffset is set only after the whole load. A load that throws partway therefore
            // leaves it at 0, and the next run resets and loads from scratch.
            reports.firstOffset = 1;
            // dataLoaded and secondOffset are zeroed when the load finishes; this task reads
            // neither.
            reports.dataLoaded = 0;
            reports.secondOffset = 0;
        }
        // Called on every run, first or later, so every page passes through reloadCharts before
        // buildReport draws it.
        Reports.reloadCharts(reports);
        // this.pageIndex, not reports.pageIndex, chooses the page. For example, a task built with
        // 2 draws the four weeks that buildReport assigns to page 2.
        reports.buildReport(pageIndex);
    }

    /**
     * Adds the calories of one row with a positive amount to slot week through
     * UiHelpers.addCalories, whose returned total is stored back. The slot's intake day count
     * rises only when newDay is true. Weeks 0 and 2 to 35 use monthNIntake and monthNIntakeCount,
     * week 1 uses minValue and count13, and weeks 36 to 47 use caloriesN with countGroup(N minus
     * 11)Item1. For example, week 40 stores into calories40 and countGroup29Item1.
     */
    private void addIntake(int week, FruitProfile row, boolean newDay) {
        switch (week) {
            // Example: three intake rows in week 0, two on one date and one on another, call
            // addCalories three times on month0Intake but raise month0IntakeCount by 2.
            case 0: reports.month0Intake = UiHelpers.addCalories(row, reports.month0Intake); if (newDay) reports.month0IntakeCount++; break;
            // Slot 1 lives in minValue and count13 rather than month1Intake. Any code that reads
            // week 1's intake must use these two fields.
            case 1: reports.minValue = UiHelpers.addCalories(row, reports.minValue); if (newDay) reports.count13++; break;
            // Weeks 2 to 35 all follow the monthNIntake and monthNIntakeCount pattern with N equal
            // to the week.
            case 2: reports.month2Intake = UiHelpers.addCalories(row, reports.month2Intake); if (newDay) reports.month2IntakeCount++; break;
            case 3: reports.month3Intake = UiHelpers.addCalories(row, reports.month3Intake); if (newDay) reports.month3IntakeCount++; break;
            case 4: reports.month4Intake = UiHelpers.addCalories(row, reports.month4Intake); if (newDay) reports.month4IntakeCount++; break;
            case 5: reports.month5Intake = UiHelpers.addCalories(row, reports.month5Intake); if (newDay) reports.month5IntakeCount++; break;
            case 6: reports.month6Intake = UiHelpers.addCalories(row, reports.month6Intake); if (newDay) reports.month6IntakeCount++; break;
            case 7: reports.month7Intake = UiHelpers.addCalories(row, reports.month7Intake); if (newDay) reports.month7IntakeCount++; break;
            case 8: reports.month8Intake = UiHelpers.addCalories(row, reports.month8Intake); if (newDay) reports.month8IntakeCount++; break;
            case 9: reports.month9Intake = UiHelpers.addCalories(row, reports.month9Intake); if (newDay) reports.month9IntakeCount++; break;
            case 10: reports.month10Intake = UiHelpers.addCalories(row, reports.month10Intake); if (newDay) reports.month10IntakeCount++; break;
            case 11: reports.month11Intake = UiHelpers.addCalories(row, reports.month11Intake); if (newDay) reports.month11IntakeCount++; break;
            case 12: reports.month12Intake = UiHelpers.addCalories(row, reports.month12Intake); if (newDay) reports.month12IntakeCount++; break;
            case 13: reports.month13Intake = UiHelpers.addCalories(row, reports.month13Intake); if (newDay) reports.month13IntakeCount++; break;
            case 14: reports.month14Intake = UiHelpers.addCalories(row, reports.month14Intake); if (newDay) reports.month14IntakeCount++; break;
            case 15: reports.month15Intake = UiHelpers.addCalories(row, reports.month15Intake); if (newDay) reports.month15IntakeCount++; break;
            case 16: reports.month16Intake = UiHelpers.addCalories(row, reports.month16Intake); if (newDay) reports.month16IntakeCount++; break;
            case 17: reports.month17Intake = UiHelpers.addCalories(row, reports.month17Intake); if (newDay) reports.month17IntakeCount++; break;
            case 18: reports.month18Intake = UiHelpers.addCalories(row, reports.month18Intake); if (newDay) reports.month18IntakeCount++; break;
            case 19: reports.month19Intake = UiHelpers.addCalories(row, reports.month19Intake); if (newDay) reports.month19IntakeCount++; break;
            case 20: reports.month20Intake = UiHelpers.addCalories(row, reports.month20Intake); if (newDay) reports.month20IntakeCount++; break;
            case 21: reports.month21Intake = UiHelpers.addCalories(row, reports.month21Intake); if (newDay) reports.month21IntakeCount++; break;
            case 22: reports.month22Intake = UiHelpers.addCalories(row, reports.month22Intake); if (newDay) reports.month22IntakeCount++; break;
            case 23: reports.month23Intake = UiHelpers.addCalories(row, reports.month23Intake); if (newDay) reports.month23IntakeCount++; break;
            case 24: reports.month24Intake = UiHelpers.addCalories(row, reports.month24Intake); if (newDay) reports.month24IntakeCount++; break;
            case 25: reports.month25Intake = UiHelpers.addCalories(row, reports.month25Intake); if (newDay) reports.month25IntakeCount++; break;
            case 26: reports.month26Intake = UiHelpers.addCalories(row, reports.month26Intake); if (newDay) reports.month26IntakeCount++; break;
            case 27: reports.month27Intake = UiHelpers.addCalories(row, reports.month27Intake); if (newDay) reports.month27IntakeCount++; break;
            case 28: reports.month28Intake = UiHelpers.addCalories(row, reports.month28Intake); if (newDay) reports.month28IntakeCount++; break;
            case 29: reports.month29Intake = UiHelpers.addCalories(row, reports.month29Intake); if (newDay) reports.month29IntakeCount++; break;
            case 30: reports.month30Intake = UiHelpers.addCalories(row, reports.month30Intake); if (newDay) reports.month30IntakeCount++; break;
            case 31: reports.month31Intake = UiHelpers.addCalories(row, reports.month31Intake); if (newDay) reports.month31IntakeCount++; break;
            case 32: reports.month32Intake = UiHelpers.addCalories(row, reports.month32Intake); if (newDay) reports.month32IntakeCount++; break;
            case 33: reports.month33Intake = UiHelpers.addCalories(row, reports.month33Intake); if (newDay) reports.month33IntakeCount++; break;
            case 34: reports.month34Intake = UiHelpers.addCalories(row, reports.month34Intake); if (newDay) reports.month34IntakeCount++; break;
            case 35: reports.month35Intake = UiHelpers.addCalories(row, reports.month35Intake); if (newDay) reports.month35IntakeCount++; break;
            // From 36 on the count fields are named by group, and the group number is the week
            // minus 11. Week 36 uses countGroup25Item1 and week 47 uses countGroup36Item1.
            case 36: reports.calories36 = UiHelpers.addCalories(row, reports.calories36); if (newDay) reports.countGroup25Item1++; break;
            case 37: reports.calories37 = UiHelpers.addCalories(row, reports.calories37); if (newDay) reports.countGroup26Item1++; break;
            case 38: reports.calories38 = UiHelpers.addCalories(row, reports.calories38); if (newDay) reports.countGroup27Item1++; break;
            case 39: reports.calories39 = UiHelpers.addCalories(row, reports.calories39); if (newDay) reports.countGroup28Item1++; break;
            case 40: reports.calories40 = UiHelpers.addCalories(row, reports.calories40); if (newDay) reports.countGroup29Item1++; break;
            case 41: reports.calories41 = UiHelpers.addCalories(row, reports.calories41); if (newDay) reports.countGroup30Item1++; break;
            case 42: reports.calories42 = UiHelpers.addCalories(row, reports.calories42); if (newDay) reports.countGroup31Item1++; break;
            case 43: reports.calories43 = UiHelpers.addCalories(row, reports.calories43); if (newDay) reports.countGroup32Item1++; break;
            case 44: reports.calories44 = UiHelpers.addCalories(row, reports.calories44); if (newDay) reports.countGroup33Item1++; break;
            case 45: reports.calories45 = UiHelpers.addCalories(row, reports.calories45); if (newDay) reports.countGroup34Item1++; break;
            case 46: reports.calories46 = UiHelpers.addCalories(row, reports.calories46); if (newDay) reports.countGroup35Item1++; break;
            // Week 47 is the last case. There is no default branch, so any other week value would
            // write nothing here.
            case 47: reports.calories47 = UiHelpers.addCalories(row, reports.calories47); if (newDay) reports.countGroup36Item1++; break;
        }
        // registerIntakeDay runs after the switch with the same week and only for a newly seen
        // date, so it is called at most once per intake day per week.
        if (newDay) {
            Reports.registerIntakeDay(reports, week);
        }
    }

    /**
     * Same shape as addIntake, for rows with amount 0 or below. Calories go into monthNBurned or,
     * from week 36, into burnedEnergyN, and a burned day is counted once per date. This method
     * makes no registerIntakeDay call.
     */
    private void addBurned(int week, FruitProfile row, boolean newDay) {
        switch (week) {
            // Example: a row with amount 0 in week 0 lands here. month0Burned takes its calories,
            // and month0BurnedCount rises if the date is new in burnedDays.
            case 0: reports.month0Burned = UiHelpers.addCalories(row, reports.month0Burned); if (newDay) reports.month0BurnedCount++; break;
            // Week 1 here follows the regular naming, month1Burned and month1BurnedCount, unlike
            // the intake slot for the same week.
            case 1: reports.month1Burned = UiHelpers.addCalories(row, reports.month1Burned); if (newDay) reports.month1BurnedCount++; break;
            case 2: reports.month2Burned = UiHelpers.addCalories(row, reports.month2Burned); if (newDay) reports.month2BurnedCount++; break;
            case 3: reports.month3Burned = UiHelpers.addCalories(row, reports.month3Burned); if (newDay) reports.month3BurnedCount++; break;
            case 4: reports.month4Burned = UiHelpers.addCalories(row, reports.month4Burned); if (newDay) reports.month4BurnedCount++; break;
            case 5: reports.month5Burned = UiHelpers.addCalories(row, reports.month5Burned); if (newDay) reports.month5BurnedCount++; break;
            case 6: reports.month6Burned = UiHelpers.addCalories(row, reports.month6Burned); if (newDay) reports.month6BurnedCount++; break;
            case 7: reports.month7Burned = UiHelpers.addCalories(row, reports.month7Burned); if (newDay) reports.month7BurnedCount++; break;
            case 8: reports.month8Burned = UiHelpers.addCalories(row, reports.month8Burned); if (newDay) reports.month8BurnedCount++; break;
            case 9: reports.month9Burned = UiHelpers.addCalories(row, reports.month9Burned); if (newDay) reports.month9BurnedCount++; break;
            case 10: reports.month10Burned = UiHelpers.addCalories(row, reports.month10Burned); if (newDay) reports.month10BurnedCount++; break;
            case 11: reports.month11Burned = UiHelpers.addCalories(row, reports.month11Burned); if (newDay) reports.month11BurnedCount++; break;
            case 12: reports.month12Burned = UiHelpers.addCalories(row, reports.month12Burned); if (newDay) reports.month12BurnedCount++; break;
            case 13: reports.month13Burned = UiHelpers.addCalories(row, reports.month13Burned); if (newDay) reports.month13BurnedCount++; break;
            case 14: reports.month14Burned = UiHelpers.addCalories(row, reports.month14Burned); if (newDay) reports.month14BurnedCount++; break;
            case 15: reports.month15Burned = UiHelpers.addCalories(row, reports.month15Burned); if (newDay) reports.month15BurnedCount++; break;
            case 16: reports.month16Burned = UiHelpers.addCalories(row, reports.month16Burned); if (newDay) reports.month16BurnedCount++; break;
            case 17: reports.month17Burned = UiHelpers.addCalories(row, reports.month17Burned); if (newDay) reports.month17BurnedCount++; break;
            case 18: reports.month18Burned = UiHelpers.addCalories(row, reports.month18Burned); if (newDay) reports.month18BurnedCount++; break;
            case 19: reports.month19Burned = UiHelpers.addCalories(row, reports.month19Burned); if (newDay) reports.month19BurnedCount++; break;
            case 20: reports.month20Burned = UiHelpers.addCalories(row, reports.month20Burned); if (newDay) reports.month20BurnedCount++; break;
            case 21: reports.month21Burned = UiHelpers.addCalories(row, reports.month21Burned); if (newDay) reports.month21BurnedCount++; break;
            case 22: reports.month22Burned = UiHelpers.addCalories(row, reports.month22Burned); if (newDay) reports.month22BurnedCount++; break;
            case 23: reports.month23Burned = UiHelpers.addCalories(row, reports.month23Burned); if (newDay) reports.month23BurnedCount++; break;
            case 24: reports.month24Burned = UiHelpers.addCalories(row, reports.month24Burned); if (newDay) reports.month24BurnedCount++; break;
            case 25: reports.month25Burned = UiHelpers.addCalories(row, reports.month25Burned); if (newDay) reports.month25BurnedCount++; break;
            case 26: reports.month26Burned = UiHelpers.addCalories(row, reports.month26Burned); if (newDay) reports.month26BurnedCount++; break;
            case 27: reports.month27Burned = UiHelpers.addCalories(row, reports.month27Burned); if (newDay) reports.month27BurnedCount++; break;
            case 28: reports.month28Burned = UiHelpers.addCalories(row, reports.month28Burned); if (newDay) reports.month28BurnedCount++; break;
            case 29: reports.month29Burned = UiHelpers.addCalories(row, reports.month29Burned); if (newDay) reports.month29BurnedCount++; break;
            case 30: reports.month30Burned = UiHelpers.addCalories(row, reports.month30Burned); if (newDay) reports.month30BurnedCount++; break;
            case 31: reports.month31Burned = UiHelpers.addCalories(row, reports.month31Burned); if (newDay) reports.month31BurnedCount++; break;
            case 32: reports.month32Burned = UiHelpers.addCalories(row, reports.month32Burned); if (newDay) reports.month32BurnedCount++; break;
            case 33: reports.month33Burned = UiHelpers.addCalories(row, reports.month33Burned); if (newDay) reports.month33BurnedCount++; break;
            case 34: reports.month34Burned = UiHelpers.addCalories(row, reports.month34Burned); if (newDay) reports.month34BurnedCount++; break;
            case 35: reports.month35Burned = UiHelpers.addCalories(row, reports.month35Burned); if (newDay) reports.month35BurnedCount++; break;
            // Burned day counts from week 36 use Item2 of the same group as the intake counts.
            // Week 36 pairs countGroup25Item1 for intake with countGroup25Item2 for burned.
            case 36: reports.burnedEnergy36 = UiHelpers.addCalories(row, reports.burnedEnergy36); if (newDay) reports.countGroup25Item2++; break;
            case 37: reports.burnedEnergy37 = UiHelpers.addCalories(row, reports.burnedEnergy37); if (newDay) reports.countGroup26Item2++; break;
            case 38: reports.burnedEnergy38 = UiHelpers.addCalories(row, reports.burnedEnergy38); if (newDay) reports.countGroup27Item2++; break;
            case 39: reports.burnedEnergy39 = UiHelpers.addCalories(row, reports.burnedEnergy39); if (newDay) reports.countGroup28Item2++; break;
            case 40: reports.burnedEnergy40 = UiHelpers.addCalories(row, reports.burnedEnergy40); if (newDay) reports.countGroup29Item2++; break;
            case 41: reports.burnedEnergy41 = UiHelpers.addCalories(row, reports.burnedEnergy41); if (newDay) reports.countGroup30Item2++; break;
            case 42: reports.burnedEnergy42 = UiHelpers.addCalories(row, reports.burnedEnergy42); if (newDay) reports.countGroup31Item2++; break;
            case 43: reports.burnedEnergy43 = UiHelpers.addCalories(row, reports.burnedEnergy43); if (newDay) reports.countGroup32Item2++; break;
            case 44: reports.burnedEnergy44 = UiHelpers.addCalories(row, reports.burnedEnergy44); if (newDay) reports.countGroup33Item2++; break;
            case 45: reports.burnedEnergy45 = UiHelpers.addCalories(row, reports.burnedEnergy45); if (newDay) reports.countGroup34Item2++; break;
            case 46: reports.burnedEnergy46 = UiHelpers.addCalories(row, reports.burnedEnergy46); if (newDay) reports.countGroup35Item2++; break;
            // As in addIntake there is no default case, so only weeks 0 to 47 are written.
            case 47: reports.burnedEnergy47 = UiHelpers.addCalories(row, reports.burnedEnergy47); if (newDay) reports.countGroup36Item2++; break;
        }
    }

    /**
     * Adds six nutrient values of one row to slot week, each through its own UiHelpers add method
     * whose return is stored back. No count field is touched here, so the nutrient slots hold only
     * totals.
     */
    private void addNutrients(int week, FruitProfile row) {
        switch (week) {
            // Week 0 keeps fiber in firstValue and fat in secondValue. Its protein, carbs, sugar
            // and salt use month0 fields.
            case 0: reports.month0Protein = UiHelpers.addProtein(row, reports.month0Protein); reports.month0Carbs = UiHelpers.addCarbs(row, reports.month0Carbs); reports.firstValue = UiHelpers.addFiber(row, reports.firstValue); reports.secondValue = UiHelpers.addFat(row, reports.secondValue); reports.month0Sugar = UiHelpers.addSugar(row, reports.month0Sugar); reports.month0Salt = UiHelpers.addSalt(row, reports.month0Salt); break;
            // Week 1 keeps carbs in averageValue; its other five nutrients use month1 fields.
            case 1: reports.month1Protein = UiHelpers.addProtein(row, reports.month1Protein); reports.averageValue = UiHelpers.addCarbs(row, reports.averageValue); reports.month1Fiber = UiHelpers.addFiber(row, reports.month1Fiber); reports.month1Fat = UiHelpers.addFat(row, reports.month1Fat); reports.month1Sugar = UiHelpers.addSugar(row, reports.month1Sugar); reports.month1Salt = UiHelpers.addSalt(row, reports.month1Salt); break;
            // Weeks 2 to 35 use the full monthN set, with Protein, Carbs, Fiber, Fat, Sugar and
            // Salt called in that order.
            case 2: reports.month2Protein = UiHelpers.addProtein(row, reports.month2Protein); reports.month2Carbs = UiHelpers.addCarbs(row, reports.month2Carbs); reports.month2Fiber = UiHelpers.addFiber(row, reports.month2Fiber); reports.month2Fat = UiHelpers.addFat(row, reports.month2Fat); reports.month2Sugar = UiHelpers.addSugar(row, reports.month2Sugar); reports.month2Salt = UiHelpers.addSalt(row, reports.month2Salt); break;
            case 3: reports.month3Protein = UiHelpers.addProtein(row, reports.month3Protein); reports.month3Carbs = UiHelpers.addCarbs(row, reports.month3Carbs); reports.month3Fiber = UiHelpers.addFiber(row, reports.month3Fiber); reports.month3Fat = UiHelpers.addFat(row, reports.month3Fat); reports.month3Sugar = UiHelpers.addSugar(row, reports.month3Sugar); reports.month3Salt = UiHelpers.addSalt(row, reports.month3Salt); break;
            case 4: reports.month4Protein = UiHelpers.addProtein(row, reports.month4Protein); reports.month4Carbs = UiHelpers.addCarbs(row, reports.month4Carbs); reports.month4Fiber = UiHelpers.addFiber(row, reports.month4Fiber); reports.month4Fat = UiHelpers.addFat(row, reports.month4Fat); reports.month4Sugar = UiHelpers.addSugar(row, reports.month4Sugar); reports.month4Salt = UiHelpers.addSalt(row, reports.month4Salt); break;
            case 5: reports.month5Protein = UiHelpers.addProtein(row, reports.month5Protein); reports.month5Carbs = UiHelpers.addCarbs(row, reports.month5Carbs); reports.month5Fiber = UiHelpers.addFiber(row, reports.month5Fiber); reports.month5Fat = UiHelpers.addFat(row, reports.month5Fat); reports.month5Sugar = UiHelpers.addSugar(row, reports.month5Sugar); reports.month5Salt = UiHelpers.addSalt(row, reports.month5Salt); break;
            case 6: reports.month6Protein = UiHelpers.addProtein(row, reports.month6Protein); reports.month6Carbs = UiHelpers.addCarbs(row, reports.month6Carbs); reports.month6Fiber = UiHelpers.addFiber(row, reports.month6Fiber); reports.month6Fat = UiHelpers.addFat(row, reports.month6Fat); reports.month6Sugar = UiHelpers.addSugar(row, reports.month6Sugar); reports.month6Salt = UiHelpers.addSalt(row, reports.month6Salt); break;
            case 7: reports.month7Protein = UiHelpers.addProtein(row, reports.month7Protein); reports.month7Carbs = UiHelpers.addCarbs(row, reports.month7Carbs); reports.month7Fiber = UiHelpers.addFiber(row, reports.month7Fiber); reports.month7Fat = UiHelpers.addFat(row, reports.month7Fat); reports.month7Sugar = UiHelpers.addSugar(row, reports.month7Sugar); reports.month7Salt = UiHelpers.addSalt(row, reports.month7Salt); break;
            case 8: reports.month8Protein = UiHelpers.addProtein(row, reports.month8Protein); reports.month8Carbs = UiHelpers.addCarbs(row, reports.month8Carbs); reports.month8Fiber = UiHelpers.addFiber(row, reports.month8Fiber); reports.month8Fat = UiHelpers.addFat(row, reports.month8Fat); reports.month8Sugar = UiHelpers.addSugar(row, reports.month8Sugar); reports.month8Salt = UiHelpers.addSalt(row, reports.month8Salt); break;
            case 9: reports.month9Protein = UiHelpers.addProtein(row, reports.month9Protein); reports.month9Carbs = UiHelpers.addCarbs(row, reports.month9Carbs); reports.month9Fiber = UiHelpers.addFiber(row, reports.month9Fiber); reports.month9Fat = UiHelpers.addFat(row, reports.month9Fat); reports.month9Sugar = UiHelpers.addSugar(row, reports.month9Sugar); reports.month9Salt = UiHelpers.addSalt(row, reports.month9Salt); break;
            case 10: reports.month10Protein = UiHelpers.addProtein(row, reports.month10Protein); reports.month10Carbs = UiHelpers.addCarbs(row, reports.month10Carbs); reports.month10Fiber = UiHelpers.addFiber(row, reports.month10Fiber); reports.month10Fat = UiHelpers.addFat(row, reports.month10Fat); reports.month10Sugar = UiHelpers.addSugar(row, reports.month10Sugar); reports.month10Salt = UiHelpers.addSalt(row, reports.month10Salt); break;
            case 11: reports.month11Protein = UiHelpers.addProtein(row, reports.month11Protein); reports.month11Carbs = UiHelpers.addCarbs(row, reports.month11Carbs); reports.month11Fiber = UiHelpers.addFiber(row, reports.month11Fiber); reports.month11Fat = UiHelpers.addFat(row, reports.month11Fat); reports.month11Sugar = UiHelpers.addSugar(row, reports.month11Sugar); reports.month11Salt = UiHelpers.addSalt(row, reports.month11Salt); break;
            case 12: reports.month12Protein = UiHelpers.addProtein(row, reports.month12Protein); reports.month12Carbs = UiHelpers.addCarbs(row, reports.month12Carbs); reports.month12Fiber = UiHelpers.addFiber(row, reports.month12Fiber); reports.month12Fat = UiHelpers.addFat(row, reports.month12Fat); reports.month12Sugar = UiHelpers.addSugar(row, reports.month12Sugar); reports.month12Salt = UiHelpers.addSalt(row, reports.month12Salt); break;
            case 13: reports.month13Protein = UiHelpers.addProtein(row, reports.month13Protein); reports.month13Carbs = UiHelpers.addCarbs(row, reports.month13Carbs); reports.month13Fiber = UiHelpers.addFiber(row, reports.month13Fiber); reports.month13Fat = UiHelpers.addFat(row, reports.month13Fat); reports.month13Sugar = UiHelpers.addSugar(row, reports.month13Sugar); reports.month13Salt = UiHelpers.addSalt(row, reports.month13Salt); break;
            case 14: reports.month14Protein = UiHelpers.addProtein(row, reports.month14Protein); reports.month14Carbs = UiHelpers.addCarbs(row, reports.month14Carbs); reports.month14Fiber = UiHelpers.addFiber(row, reports.month14Fiber); reports.month14Fat = UiHelpers.addFat(row, reports.month14Fat); reports.month14Sugar = UiHelpers.addSugar(row, reports.month14Sugar); reports.month14Salt = UiHelpers.addSalt(row, reports.month14Salt); break;
            case 15: reports.month15Protein = UiHelpers.addProtein(row, reports.month15Protein); reports.month15Carbs = UiHelpers.addCarbs(row, reports.month15Carbs); reports.month15Fiber = UiHelpers.addFiber(row, reports.month15Fiber); reports.month15Fat = UiHelpers.addFat(row, reports.month15Fat); reports.month15Sugar = UiHelpers.addSugar(row, reports.month15Sugar); reports.month15Salt = UiHelpers.addSalt(row, reports.month15Salt); break;
            case 16: reports.month16Protein = UiHelpers.addProtein(row, reports.month16Protein); reports.month16Carbs = UiHelpers.addCarbs(row, reports.month16Carbs); reports.month16Fiber = UiHelpers.addFiber(row, reports.month16Fiber); reports.month16Fat = UiHelpers.addFat(row, reports.month16Fat); reports.month16Sugar = UiHelpers.addSugar(row, reports.month16Sugar); reports.month16Salt = UiHelpers.addSalt(row, reports.month16Salt); break;
            case 17: reports.month17Protein = UiHelpers.addProtein(row, reports.month17Protein); reports.month17Carbs = UiHelpers.addCarbs(row, reports.month17Carbs); reports.month17Fiber = UiHelpers.addFiber(row, reports.month17Fiber); reports.month17Fat = UiHelpers.addFat(row, reports.month17Fat); reports.month17Sugar = UiHelpers.addSugar(row, reports.month17Sugar); reports.month17Salt = UiHelpers.addSalt(row, reports.month17Salt); break;
            case 18: reports.month18Protein = UiHelpers.addProtein(row, reports.month18Protein); reports.month18Carbs = UiHelpers.addCarbs(row, reports.month18Carbs); reports.month18Fiber = UiHelpers.addFiber(row, reports.month18Fiber); reports.month18Fat = UiHelpers.addFat(row, reports.month18Fat); reports.month18Sugar = UiHelpers.addSugar(row, reports.month18Sugar); reports.month18Salt = UiHelpers.addSalt(row, reports.month18Salt); break;
            case 19: reports.month19Protein = UiHelpers.addProtein(row, reports.month19Protein); reports.month19Carbs = UiHelpers.addCarbs(row, reports.month19Carbs); reports.month19Fiber = UiHelpers.addFiber(row, reports.month19Fiber); reports.month19Fat = UiHelpers.addFat(row, reports.month19Fat); reports.month19Sugar = UiHelpers.addSugar(row, reports.month19Sugar); reports.month19Salt = UiHelpers.addSalt(row, reports.month19Salt); break;
            case 20: reports.month20Protein = UiHelpers.addProtein(row, reports.month20Protein); reports.month20Carbs = UiHelpers.addCarbs(row, reports.month20Carbs); reports.month20Fiber = UiHelpers.addFiber(row, reports.month20Fiber); reports.month20Fat = UiHelpers.addFat(row, reports.month20Fat); reports.month20Sugar = UiHelpers.addSugar(row, reports.month20Sugar); reports.month20Salt = UiHelpers.addSalt(row, reports.month20Salt); break;
            case 21: reports.month21Protein = UiHelpers.addProtein(row, reports.month21Protein); reports.month21Carbs = UiHelpers.addCarbs(row, reports.month21Carbs); reports.month21Fiber = UiHelpers.addFiber(row, reports.month21Fiber); reports.month21Fat = UiHelpers.addFat(row, reports.month21Fat); reports.month21Sugar = UiHelpers.addSugar(row, reports.month21Sugar); reports.month21Salt = UiHelpers.addSalt(row, reports.month21Salt); break;
            case 22: reports.month22Protein = UiHelpers.addProtein(row, reports.month22Protein); reports.month22Carbs = UiHelpers.addCarbs(row, reports.month22Carbs); reports.month22Fiber = UiHelpers.addFiber(row, reports.month22Fiber); reports.month22Fat = UiHelpers.addFat(row, reports.month22Fat); reports.month22Sugar = UiHelpers.addSugar(row, reports.month22Sugar); reports.month22Salt = UiHelpers.addSalt(row, reports.month22Salt); break;
            case 23: reports.month23Protein = UiHelpers.addProtein(row, reports.month23Protein); reports.month23Carbs = UiHelpers.addCarbs(row, reports.month23Carbs); reports.month23Fiber = UiHelpers.addFiber(row, reports.month23Fiber); reports.month23Fat = UiHelpers.addFat(row, reports.month23Fat); reports.month23Sugar = UiHelpers.addSugar(row, reports.month23Sugar); reports.month23Salt = UiHelpers.addSalt(row, reports.month23Salt); break;
            case 24: reports.month24Protein = UiHelpers.addProtein(row, reports.month24Protein); reports.month24Carbs = UiHelpers.addCarbs(row, reports.month24Carbs); reports.month24Fiber = UiHelpers.addFiber(row, reports.month24Fiber); reports.month24Fat = UiHelpers.addFat(row, reports.month24Fat); reports.month24Sugar = UiHelpers.addSugar(row, reports.month24Sugar); reports.month24Salt = UiHelpers.addSalt(row, reports.month24Salt); break;
            case 25: reports.month25Protein = UiHelpers.addProtein(row, reports.month25Protein); reports.month25Carbs = UiHelpers.addCarbs(row, reports.month25Carbs); reports.month25Fiber = UiHelpers.addFiber(row, reports.month25Fiber); reports.month25Fat = UiHelpers.addFat(row, reports.month25Fat); reports.month25Sugar = UiHelpers.addSugar(row, reports.month25Sugar); reports.month25Salt = UiHelpers.addSalt(row, reports.month25Salt); break;
            case 26: reports.month26Protein = UiHelpers.addProtein(row, reports.month26Protein); reports.month26Carbs = UiHelpers.addCarbs(row, reports.month26Carbs); reports.month26Fiber = UiHelpers.addFiber(row, reports.month26Fiber); reports.month26Fat = UiHelpers.addFat(row, reports.month26Fat); reports.month26Sugar = UiHelpers.addSugar(row, reports.month26Sugar); reports.month26Salt = UiHelpers.addSalt(row, reports.month26Salt); break;
            case 27: reports.month27Protein = UiHelpers.addProtein(row, reports.month27Protein); reports.month27Carbs = UiHelpers.addCarbs(row, reports.month27Carbs); reports.month27Fiber = UiHelpers.addFiber(row, reports.month27Fiber); reports.month27Fat = UiHelpers.addFat(row, reports.month27Fat); reports.month27Sugar = UiHelpers.addSugar(row, reports.month27Sugar); reports.month27Salt = UiHelpers.addSalt(row, reports.month27Salt); break;
            case 28: reports.month28Protein = UiHelpers.addProtein(row, reports.month28Protein); reports.month28Carbs = UiHelpers.addCarbs(row, reports.month28Carbs); reports.month28Fiber = UiHelpers.addFiber(row, reports.month28Fiber); reports.month28Fat = UiHelpers.addFat(row, reports.month28Fat); reports.month28Sugar = UiHelpers.addSugar(row, reports.month28Sugar); reports.month28Salt = UiHelpers.addSalt(row, reports.month28Salt); break;
            case 29: reports.month29Protein = UiHelpers.addProtein(row, reports.month29Protein); reports.month29Carbs = UiHelpers.addCarbs(row, reports.month29Carbs); reports.month29Fiber = UiHelpers.addFiber(row, reports.month29Fiber); reports.month29Fat = UiHelpers.addFat(row, reports.month29Fat); reports.month29Sugar = UiHelpers.addSugar(row, reports.month29Sugar); reports.month29Salt = UiHelpers.addSalt(row, reports.month29Salt); break;
            case 30: reports.month30Protein = UiHelpers.addProtein(row, reports.month30Protein); reports.month30Carbs = UiHelpers.addCarbs(row, reports.month30Carbs); reports.month30Fiber = UiHelpers.addFiber(row, reports.month30Fiber); reports.month30Fat = UiHelpers.addFat(row, reports.month30Fat); reports.month30Sugar = UiHelpers.addSugar(row, reports.month30Sugar); reports.month30Salt = UiHelpers.addSalt(row, reports.month30Salt); break;
            case 31: reports.month31Protein = UiHelpers.addProtein(row, reports.month31Protein); reports.month31Carbs = UiHelpers.addCarbs(row, reports.month31Carbs); reports.month31Fiber = UiHelpers.addFiber(row, reports.month31Fiber); reports.month31Fat = UiHelpers.addFat(row, reports.month31Fat); reports.month31Sugar = UiHelpers.addSugar(row, reports.month31Sugar); reports.month31Salt = UiHelpers.addSalt(row, reports.month31Salt); break;
            case 32: reports.month32Protein = UiHelpers.addProtein(row, reports.month32Protein); reports.month32Carbs = UiHelpers.addCarbs(row, reports.month32Carbs); reports.month32Fiber = UiHelpers.addFiber(row, reports.month32Fiber); reports.month32Fat = UiHelpers.addFat(row, reports.month32Fat); reports.month32Sugar = UiHelpers.addSugar(row, reports.month32Sugar); reports.month32Salt = UiHelpers.addSalt(row, reports.month32Salt); break;
            case 33: reports.month33Protein = UiHelpers.addProtein(row, reports.month33Protein); reports.month33Carbs = UiHelpers.addCarbs(row, reports.month33Carbs); reports.month33Fiber = UiHelpers.addFiber(row, reports.month33Fiber); reports.month33Fat = UiHelpers.addFat(row, reports.month33Fat); reports.month33Sugar = UiHelpers.addSugar(row, reports.month33Sugar); reports.month33Salt = UiHelpers.addSalt(row, reports.month33Salt); break;
            case 34: reports.month34Protein = UiHelpers.addProtein(row, reports.month34Protein); reports.month34Carbs = UiHelpers.addCarbs(row, reports.month34Carbs); reports.month34Fiber = UiHelpers.addFiber(row, reports.month34Fiber); reports.month34Fat = UiHelpers.addFat(row, reports.month34Fat); reports.month34Sugar = UiHelpers.addSugar(row, reports.month34Sugar); reports.month34Salt = UiHelpers.addSalt(row, reports.month34Salt); break;
            case 35: reports.month35Protein = UiHelpers.addProtein(row, reports.month35Protein); reports.month35Carbs = UiHelpers.addCarbs(row, reports.month35Carbs); reports.month35Fiber = UiHelpers.addFiber(row, reports.month35Fiber); reports.month35Fat = UiHelpers.addFat(row, reports.month35Fat); reports.month35Sugar = UiHelpers.addSugar(row, reports.month35Sugar); reports.month35Salt = UiHelpers.addSalt(row, reports.month35Salt); break;
            // From week 36 the fields are named nutrient first, then week number, from protein36
            // through salt36, with no month prefix.
            case 36: reports.protein36 = UiHelpers.addProtein(row, reports.protein36); reports.carbs36 = UiHelpers.addCarbs(row, reports.carbs36); reports.fiber36 = UiHelpers.addFiber(row, reports.fiber36); reports.fat36 = UiHelpers.addFat(row, reports.fat36); reports.sugar36 = UiHelpers.addSugar(row, reports.sugar36); reports.salt36 = UiHelpers.addSalt(row, reports.salt36); break;
            case 37: reports.protein37 = UiHelpers.addProtein(row, reports.protein37); reports.carbs37 = UiHelpers.addCarbs(row, reports.carbs37); reports.fiber37 = UiHelpers.addFiber(row, reports.fiber37); reports.fat37 = UiHelpers.addFat(row, reports.fat37); reports.sugar37 = UiHelpers.addSugar(row, reports.sugar37); reports.salt37 = UiHelpers.addSalt(row, reports.salt37); break;
            case 38: reports.protein38 = UiHelpers.addProtein(row, reports.protein38); reports.carbs38 = UiHelpers.addCarbs(row, reports.carbs38); reports.fiber38 = UiHelpers.addFiber(row, reports.fiber38); reports.fat38 = UiHelpers.addFat(row, reports.fat38); reports.sugar38 = UiHelpers.addSugar(row, reports.sugar38); reports.salt38 = UiHelpers.addSalt(row, reports.salt38); break;
            case 39: reports.protein39 = UiHelpers.addProtein(row, reports.protein39); reports.carbs39 = UiHelpers.addCarbs(row, reports.carbs39); reports.fiber39 = UiHelpers.addFiber(row, reports.fiber39); reports.fat39 = UiHelpers.addFat(row, reports.fat39); reports.sugar39 = UiHelpers.addSugar(row, reports.sugar39); reports.salt39 = UiHelpers.addSalt(row, reports.salt39); break;
            case 40: reports.protein40 = UiHelpers.addProtein(row, reports.protein40); reports.carbs40 = UiHelpers.addCarbs(row, reports.carbs40); reports.fiber40 = UiHelpers.addFiber(row, reports.fiber40); reports.fat40 = UiHelpers.addFat(row, reports.fat40); reports.sugar40 = UiHelpers.addSugar(row, reports.sugar40); reports.salt40 = UiHelpers.addSalt(row, reports.salt40); break;
            case 41: reports.protein41 = UiHelpers.addProtein(row, reports.protein41); reports.carbs41 = UiHelpers.addCarbs(row, reports.carbs41); reports.fiber41 = UiHelpers.addFiber(row, reports.fiber41); reports.fat41 = UiHelpers.addFat(row, reports.fat41); reports.sugar41 = UiHelpers.addSugar(row, reports.sugar41); reports.salt41 = UiHelpers.addSalt(row, reports.salt41); break;
            case 42: reports.protein42 = UiHelpers.addProtein(row, reports.protein42); reports.carbs42 = UiHelpers.addCarbs(row, reports.carbs42); reports.fiber42 = UiHelpers.addFiber(row, reports.fiber42); reports.fat42 = UiHelpers.addFat(row, reports.fat42); reports.sugar42 = UiHelpers.addSugar(row, reports.sugar42); reports.salt42 = UiHelpers.addSalt(row, reports.salt42); break;
            case 43: reports.protein43 = UiHelpers.addProtein(row, reports.protein43); reports.carbs43 = UiHelpers.addCarbs(row, reports.carbs43); reports.fiber43 = UiHelpers.addFiber(row, reports.fiber43); reports.fat43 = UiHelpers.addFat(row, reports.fat43); reports.sugar43 = UiHelpers.addSugar(row, reports.sugar43); reports.salt43 = UiHelpers.addSalt(row, reports.salt43); break;
            case 44: reports.protein44 = UiHelpers.addProtein(row, reports.protein44); reports.carbs44 = UiHelpers.addCarbs(row, reports.carbs44); reports.fiber44 = UiHelpers.addFiber(row, reports.fiber44); reports.fat44 = UiHelpers.addFat(row, reports.fat44); reports.sugar44 = UiHelpers.addSugar(row, reports.sugar44); reports.salt44 = UiHelpers.addSalt(row, reports.salt44); break;
            case 45: reports.protein45 = UiHelpers.addProtein(row, reports.protein45); reports.carbs45 = UiHelpers.addCarbs(row, reports.carbs45); reports.fiber45 = UiHelpers.addFiber(row, reports.fiber45); reports.fat45 = UiHelpers.addFat(row, reports.fat45); reports.sugar45 = UiHelpers.addSugar(row, reports.sugar45); reports.salt45 = UiHelpers.addSalt(row, reports.salt45); break;
            case 46: reports.protein46 = UiHelpers.addProtein(row, reports.protein46); reports.carbs46 = UiHelpers.addCarbs(row, reports.carbs46); reports.fiber46 = UiHelpers.addFiber(row, reports.fiber46); reports.fat46 = UiHelpers.addFat(row, reports.fat46); reports.sugar46 = UiHelpers.addSugar(row, reports.sugar46); reports.salt46 = UiHelpers.addSalt(row, reports.salt46); break;
            // The order of the six calls does not change the totals, since each one writes a
            // different field.
            case 47: reports.protein47 = UiHelpers.addProtein(row, reports.protein47); reports.carbs47 = UiHelpers.addCarbs(row, reports.carbs47); reports.fiber47 = UiHelpers.addFiber(row, reports.fiber47); reports.fat47 = UiHelpers.addFat(row, reports.fat47); reports.sugar47 = UiHelpers.addSugar(row, reports.sugar47); reports.salt47 = UiHelpers.addSalt(row, reports.salt47); break;
        }
    }

    /**
     * Adds one water entry's amount to slot week with plain int addition, and counts the entry
     * when the amount is above zero. The count is per entry, not per date: entries of 250, 250 and
     * 0 on one day add 500 to the total and 2 to the count. A negative amount lowers the total and
     * is not counted.
     */
    private void addWater(int week, int amount) {
        switch (week) {
            // Week 0's water total is maxValue, and its count is count9.
            case 0: reports.maxValue += amount; if (amount > 0) reports.count9++; break;
            // Week 1's count is countReports, while its total is month1Water.
            case 1: reports.month1Water += amount; if (amount > 0) reports.countReports++; break;
            // Example: week 2 entries of 500 and -100 raise month2Water by 400 and
            // month2WaterCount by 1.
            case 2: reports.month2Water += amount; if (amount > 0) reports.month2WaterCount++; break;
            case 3: reports.month3Water += amount; if (amount > 0) reports.month3WaterCount++; break;
            case 4: reports.month4Water += amount; if (amount > 0) reports.month4WaterCount++; break;
            case 5: reports.month5Water += amount; if (amount > 0) reports.month5WaterCount++; break;
            case 6: reports.month6Water += amount; if (amount > 0) reports.month6WaterCount++; break;
            case 7: reports.month7Water += amount; if (amount > 0) reports.month7WaterCount++; break;
            case 8: reports.month8Water += amount; if (amount > 0) reports.month8WaterCount++; break;
            case 9: reports.month9Water += amount; if (amount > 0) reports.month9WaterCount++; break;
            case 10: reports.month10Water += amount; if (amount > 0) reports.month10WaterCount++; break;
            case 11: reports.month11Water += amount; if (amount > 0) reports.month11WaterCount++; break;
            case 12: reports.month12Water += amount; if (amount > 0) reports.month12WaterCount++; break;
            case 13: reports.month13Water += amount; if (amount > 0) reports.month13WaterCount++; break;
            case 14: reports.month14Water += amount; if (amount > 0) reports.month14WaterCount++; break;
            case 15: reports.month15Water += amount; if (amount > 0) reports.month15WaterCount++; break;
            case 16: reports.month16Water += amount; if (amount > 0) reports.month16WaterCount++; break;
            case 17: reports.month17Water += amount; if (amount > 0) reports.month17WaterCount++; break;
            case 18: reports.month18Water += amount; if (amount > 0) reports.month18WaterCount++; break;
            case 19: reports.month19Water += amount; if (amount > 0) reports.month19WaterCount++; break;
            case 20: reports.month20Water += amount; if (amount > 0) reports.month20WaterCount++; break;
            case 21: reports.month21Water += amount; if (amount > 0) reports.month21WaterCount++; break;
            case 22: reports.month22Water += amount; if (amount > 0) reports.month22WaterCount++; break;
            case 23: reports.month23Water += amount; if (amount > 0) reports.month23WaterCount++; break;
            case 24: reports.month24Water += amount; if (amount > 0) reports.month24WaterCount++; break;
            case 25: reports.month25Water += amount; if (amount > 0) reports.month25WaterCount++; break;
            case 26: reports.month26Water += amount; if (amount > 0) reports.month26WaterCount++; break;
            case 27: reports.month27Water += amount; if (amount > 0) reports.month27WaterCount++; break;
            case 28: reports.month28Water += amount; if (amount > 0) reports.month28WaterCount++; break;
            case 29: reports.month29Water += amount; if (amount > 0) reports.month29WaterCount++; break;
            case 30: reports.month30Water += amount; if (amount > 0) reports.month30WaterCount++; break;
            case 31: reports.month31Water += amount; if (amount > 0) reports.month31WaterCount++; break;
            case 32: reports.month32Water += amount; if (amount > 0) reports.month32WaterCount++; break;
            case 33: reports.month33Water += amount; if (amount > 0) reports.month33WaterCount++; break;
            case 34: reports.month34Water += amount; if (amount > 0) reports.month34WaterCount++; break;
            case 35: reports.month35Water += amount; if (amount > 0) reports.month35WaterCount++; break;
            // From week 36 the count is countGroup(week minus 11)Head1. Week 36 uses
            // countGroup25Head1 and week 47 uses countGroup36Head1.
            case 36: reports.water36 += amount; if (amount > 0) reports.countGroup25Head1++; break;
            case 37: reports.water37 += amount; if (amount > 0) reports.countGroup26Head1++; break;
            case 38: reports.water38 += amount; if (amount > 0) reports.countGroup27Head1++; break;
            case 39: reports.water39 += amount; if (amount > 0) reports.countGroup28Head1++; break;
            case 40: reports.water40 += amount; if (amount > 0) reports.countGroup29Head1++; break;
            case 41: reports.water41 += amount; if (amount > 0) reports.countGroup30Head1++; break;
            case 42: reports.water42 += amount; if (amount > 0) reports.countGroup31Head1++; break;
            case 43: reports.water43 += amount; if (amount > 0) reports.countGroup32Head1++; break;
            case 44: reports.water44 += amount; if (amount > 0) reports.countGroup33Head1++; break;
            case 45: reports.water45 += amount; if (amount > 0) reports.countGroup34Head1++; break;
            case 46: reports.water46 += amount; if (amount > 0) reports.countGroup35Head1++; break;
            // Week 47's water goes to water47 and countGroup36Head1. Any other week value matches
            // no case and adds nothing.
            case 47: reports.water47 += amount; if (amount > 0) reports.countGroup36Head1++; break;
        }
    }

    /**
     * Adds the blood sugar, long insulin and short insulin of one entry to slot week. Each value
     * has its own count that rises only when that value is above zero. An entry with blood sugar
     * 120, long insulin 0 and short insulin 4 adds 120 and 4, raises the blood sugar and short
     * insulin counts by one, and leaves the long insulin count unchanged.
     */
    private void addReadings(int week, TordevikEntry entry) {
        switch (week) {
            // Weeks 0 to 35 use monthNBloodSugar, monthNLongInsulin and monthNShortInsulin with
            // matching Count fields. Each of these 36 cases follows that one pattern.
            case 0: reports.month0BloodSugar += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.month0BloodSugarCount++; reports.month0LongInsulin += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.month0LongInsulinCount++; reports.month0ShortInsulin += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.month0ShortInsulinCount++; break;
            // Week 1's readings use the regular month1 fields, unlike its intake, carbs and water
            // slots.
            case 1: reports.month1BloodSugar += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.month1BloodSugarCount++; reports.month1LongInsulin += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.month1LongInsulinCount++; reports.month1ShortInsulin += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.month1ShortInsulinCount++; break;
            case 2: reports.month2BloodSugar += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.month2BloodSugarCount++; reports.month2LongInsulin += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.month2LongInsulinCount++; reports.month2ShortInsulin += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.month2ShortInsulinCount++; break;
            case 3: reports.month3BloodSugar += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.month3BloodSugarCount++; reports.month3LongInsulin += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.month3LongInsulinCount++; reports.month3ShortInsulin += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.month3ShortInsulinCount++; break;
            case 4: reports.month4BloodSugar += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.month4BloodSugarCount++; reports.month4LongInsulin += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.month4LongInsulinCount++; reports.month4ShortInsulin += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.month4ShortInsulinCount++; break;
            case 5: reports.month5BloodSugar += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.month5BloodSugarCount++; reports.month5LongInsulin += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.month5LongInsulinCount++; reports.month5ShortInsulin += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.month5ShortInsulinCount++; break;
            case 6: reports.month6BloodSugar += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.month6BloodSugarCount++; reports.month6LongInsulin += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.month6LongInsulinCount++; reports.month6ShortInsulin += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.month6ShortInsulinCount++; break;
            case 7: reports.month7BloodSugar += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.month7BloodSugarCount++; reports.month7LongInsulin += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.month7LongInsulinCount++; reports.month7ShortInsulin += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.month7ShortInsulinCount++; break;
            case 8: reports.month8BloodSugar += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.month8BloodSugarCount++; reports.month8LongInsulin += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.month8LongInsulinCount++; reports.month8ShortInsulin += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.month8ShortInsulinCount++; break;
            case 9: reports.month9BloodSugar += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.month9BloodSugarCount++; reports.month9LongInsulin += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.month9LongInsulinCount++; reports.month9ShortInsulin += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.month9ShortInsulinCount++; break;
            case 10: reports.month10BloodSugar += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.month10BloodSugarCount++; reports.month10LongInsulin += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.month10LongInsulinCount++; reports.month10ShortInsulin += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.month10ShortInsulinCount++; break;
            case 11: reports.month11BloodSugar += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.month11BloodSugarCount++; reports.month11LongInsulin += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.month11LongInsulinCount++; reports.month11ShortInsulin += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.month11ShortInsulinCount++; break;
            case 12: reports.month12BloodSugar += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.month12BloodSugarCount++; reports.month12LongInsulin += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.month12LongInsulinCount++; reports.month12ShortInsulin += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.month12ShortInsulinCount++; break;
            case 13: reports.month13BloodSugar += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.month13BloodSugarCount++; reports.month13LongInsulin += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.month13LongInsulinCount++; reports.month13ShortInsulin += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.month13ShortInsulinCount++; break;
            case 14: reports.month14BloodSugar += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.month14BloodSugarCount++; reports.month14LongInsulin += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.month14LongInsulinCount++; reports.month14ShortInsulin += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.month14ShortInsulinCount++; break;
            case 15: reports.month15BloodSugar += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.month15BloodSugarCount++; reports.month15LongInsulin += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.month15LongInsulinCount++; reports.month15ShortInsulin += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.month15ShortInsulinCount++; break;
            case 16: reports.month16BloodSugar += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.month16BloodSugarCount++; reports.month16LongInsulin += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.month16LongInsulinCount++; reports.month16ShortInsulin += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.month16ShortInsulinCount++; break;
            case 17: reports.month17BloodSugar += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.month17BloodSugarCount++; reports.month17LongInsulin += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.month17LongInsulinCount++; reports.month17ShortInsulin += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.month17ShortInsulinCount++; break;
            case 18: reports.month18BloodSugar += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.month18BloodSugarCount++; reports.month18LongInsulin += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.month18LongInsulinCount++; reports.month18ShortInsulin += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.month18ShortInsulinCount++; break;
            case 19: reports.month19BloodSugar += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.month19BloodSugarCount++; reports.month19LongInsulin += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.month19LongInsulinCount++; reports.month19ShortInsulin += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.month19ShortInsulinCount++; break;
            case 20: reports.month20BloodSugar += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.month20BloodSugarCount++; reports.month20LongInsulin += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.month20LongInsulinCount++; reports.month20ShortInsulin += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.month20ShortInsulinCount++; break;
            case 21: reports.month21BloodSugar += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.month21BloodSugarCount++; reports.month21LongInsulin += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.month21LongInsulinCount++; reports.month21ShortInsulin += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.month21ShortInsulinCount++; break;
            case 22: reports.month22BloodSugar += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.month22BloodSugarCount++; reports.month22LongInsulin += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.month22LongInsulinCount++; reports.month22ShortInsulin += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.month22ShortInsulinCount++; break;
            case 23: reports.month23BloodSugar += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.month23BloodSugarCount++; reports.month23LongInsulin += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.month23LongInsulinCount++; reports.month23ShortInsulin += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.month23ShortInsulinCount++; break;
            case 24: reports.month24BloodSugar += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.month24BloodSugarCount++; reports.month24LongInsulin += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.month24LongInsulinCount++; reports.month24ShortInsulin += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.month24ShortInsulinCount++; break;
            case 25: reports.month25BloodSugar += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.month25BloodSugarCount++; reports.month25LongInsulin += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.month25LongInsulinCount++; reports.month25ShortInsulin += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.month25ShortInsulinCount++; break;
            case 26: reports.month26BloodSugar += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.month26BloodSugarCount++; reports.month26LongInsulin += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.month26LongInsulinCount++; reports.month26ShortInsulin += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.month26ShortInsulinCount++; break;
            case 27: reports.month27BloodSugar += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.month27BloodSugarCount++; reports.month27LongInsulin += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.month27LongInsulinCount++; reports.month27ShortInsulin += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.month27ShortInsulinCount++; break;
            case 28: reports.month28BloodSugar += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.month28BloodSugarCount++; reports.month28LongInsulin += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.month28LongInsulinCount++; reports.month28ShortInsulin += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.month28ShortInsulinCount++; break;
            case 29: reports.month29BloodSugar += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.month29BloodSugarCount++; reports.month29LongInsulin += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.month29LongInsulinCount++; reports.month29ShortInsulin += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.month29ShortInsulinCount++; break;
            case 30: reports.month30BloodSugar += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.month30BloodSugarCount++; reports.month30LongInsulin += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.month30LongInsulinCount++; reports.month30ShortInsulin += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.month30ShortInsulinCount++; break;
            case 31: reports.month31BloodSugar += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.month31BloodSugarCount++; reports.month31LongInsulin += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.month31LongInsulinCount++; reports.month31ShortInsulin += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.month31ShortInsulinCount++; break;
            case 32: reports.month32BloodSugar += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.month32BloodSugarCount++; reports.month32LongInsulin += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.month32LongInsulinCount++; reports.month32ShortInsulin += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.month32ShortInsulinCount++; break;
            case 33: reports.month33BloodSugar += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.month33BloodSugarCount++; reports.month33LongInsulin += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.month33LongInsulinCount++; reports.month33ShortInsulin += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.month33ShortInsulinCount++; break;
            case 34: reports.month34BloodSugar += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.month34BloodSugarCount++; reports.month34LongInsulin += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.month34LongInsulinCount++; reports.month34ShortInsulin += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.month34ShortInsulinCount++; break;
            case 35: reports.month35BloodSugar += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.month35BloodSugarCount++; reports.month35LongInsulin += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.month35LongInsulinCount++; reports.month35ShortInsulin += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.month35ShortInsulinCount++; break;
            // From week 36 the names put the week last, as in bloodSugar36 with bloodSugarCount36.
            // Readings use no group numbering.
            case 36: reports.bloodSugar36 += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.bloodSugarCount36++; reports.longInsulin36 += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.longInsulinCount36++; reports.shortInsulin36 += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.shortInsulinCount36++; break;
            case 37: reports.bloodSugar37 += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.bloodSugarCount37++; reports.longInsulin37 += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.longInsulinCount37++; reports.shortInsulin37 += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.shortInsulinCount37++; break;
            case 38: reports.bloodSugar38 += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.bloodSugarCount38++; reports.longInsulin38 += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.longInsulinCount38++; reports.shortInsulin38 += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.shortInsulinCount38++; break;
            case 39: reports.bloodSugar39 += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.bloodSugarCount39++; reports.longInsulin39 += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.longInsulinCount39++; reports.shortInsulin39 += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.shortInsulinCount39++; break;
            case 40: reports.bloodSugar40 += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.bloodSugarCount40++; reports.longInsulin40 += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.longInsulinCount40++; reports.shortInsulin40 += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.shortInsulinCount40++; break;
            case 41: reports.bloodSugar41 += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.bloodSugarCount41++; reports.longInsulin41 += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.longInsulinCount41++; reports.shortInsulin41 += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.shortInsulinCount41++; break;
            case 42: reports.bloodSugar42 += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.bloodSugarCount42++; reports.longInsulin42 += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.longInsulinCount42++; reports.shortInsulin42 += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.shortInsulinCount42++; break;
            case 43: reports.bloodSugar43 += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.bloodSugarCount43++; reports.longInsulin43 += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.longInsulinCount43++; reports.shortInsulin43 += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.shortInsulinCount43++; break;
            case 44: reports.bloodSugar44 += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.bloodSugarCount44++; reports.longInsulin44 += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.longInsulinCount44++; reports.shortInsulin44 += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.shortInsulinCount44++; break;
            case 45: reports.bloodSugar45 += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.bloodSugarCount45++; reports.longInsulin45 += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.longInsulinCount45++; reports.shortInsulin45 += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.shortInsulinCount45++; break;
            case 46: reports.bloodSugar46 += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.bloodSugarCount46++; reports.longInsulin46 += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.longInsulinCount46++; reports.shortInsulin46 += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.shortInsulinCount46++; break;
            // As with the other helpers there is no default branch, so a week outside 0 to 47 adds
            // nothing.
            case 47: reports.bloodSugar47 += entry.getBloodSugar(); if (entry.getBloodSugar() > 0) reports.bloodSugarCount47++; reports.longInsulin47 += entry.getLongInsulin(); if (entry.getLongInsulin() > 0) reports.longInsulinCount47++; reports.shortInsulin47 += entry.getShortInsulin(); if (entry.getShortInsulin() > 0) reports.shortInsulinCount47++; break;
        }
    }
}
