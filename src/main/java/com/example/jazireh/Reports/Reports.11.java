package com.example.jazireh.Reports;

import android.os.Handler;

import app.nutrition.DateFormatter;
import app.ui.base.BaseActivity;
import app.util.UiHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen that lays out report periods by week. The handler is created when the activity is
 * constructed, so tasks posted to it run on that thread's looper until onPause removes them.
 */
public class Reports extends BaseActivity {
    /**
     * Task that may be posted on the handler. onPause removes it so it cannot run after the screen
     * is left.
     */
    public Runnable pendingTask;
    public DateFormatter dateHelper;
    public Handler handler = new Handler();
    public String chartType = "mile";
    public boolean finished = false;
    /**
     * Source data passed to getWeekDates for every week index. getPeriodRows reads it and never
     * changes it itself.
     */
    public List<String> dataList = new ArrayList<>();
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
}
