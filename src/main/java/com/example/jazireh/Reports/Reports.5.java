package com.example.jazireh.Reports;

import android.util.Log;

import e.b.c.j_2;
import app.nutrition.DateFormatter;
import app.nutrition.JalaliDate;
import app.util.UiHelpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Reports extends j_2 {

    public String dataType = "average";
    public float firstValue = (float) 0,
            secondValue = (float) 0, fourthValue = (float) 0, minValue = (float) 0,
            fifthValue = (float) 0, sixthValue = (float) 0, thirdValue = (float) 0,
            seventhValue = (float) 0, eighthValue = (float) 0, ninthValue = (float) 0,
            firstLabel = (float) 0, secondLabel = (float) 0, thirdLabel = (float) 0;


    public DateFormatter dateHelper;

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
        // The entry is popped from ActivityStack before finishing, so the stack no longer holds
        // this screen once it closes.
        ActivityStack.pop();
        finish();
    }


}
