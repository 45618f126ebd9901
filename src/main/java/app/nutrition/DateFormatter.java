package app.nutrition;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Jalali date text in the "yyyy/MM/dd" form the app stores as its day key (for example
 * "1402/07/05"), converted by JalaliDate. It holds one date, today unless setDate was called;
 * reset goes back to today. The "today" methods always answer for the current day.
 */
public class DateFormatter {
    public Date date;

    public DateFormatter() {
        // Starts at the current moment, so format() never sees a null date unless setDate(null) is
        // called.
        reset();
    }

    /** Jalali "yyyy/MM/dd" of the given moment, in the device's time zone. */
    public String format(Date value) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(value);
        JalaliDate jalaliDate = new JalaliDate();
        // Calendar months start at 0, hence the +1: March is 2 and is passed on as 3.
        jalaliDate.setFromGregorian(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        // Locale.US keeps ASCII digits on any device locale. %02d pads, so month 7 is written as
        // "07".
        return String.format(Locale.US, "%04d/%02d/%02d", jalaliDate.year, jalaliDate.month, jalaliDate.day);
    }

    public void setDate(Date value) {
        // A null value makes every later format() call throw until reset runs.
        date = value;
    }

    public void reset() {
        date = new Date();
    }

    /** The held date (today unless setDate changed it). */
    public String format() {
        return format(date);
    }

    public String getDate() {
        return format();
    }

    public String asText() {
        return format();
    }

    /** Persian name of today's weekday, as the weekly reports match it. */
    public String getDayName() {
        String[] names = {"یکشنبه", "دوشنبه", "سه شنبه", "چهارشنبه", "پنج شنبه", "جمعه", "شنبه"};
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so Saturday maps to index 6, the last
        // name. This ignores the held date.
        return names[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY];
    }

    /** Today's Jalali date. */
    public String getCurrentDate() {
        return format(new Date());
    }

    public String currentDate() {
        return getCurrentDate();
    }

    public String today() {
        return getCurrentDate();
    }

    public String getToday() {
        return getCurrentDate();
    }

    public String getTodayDate() {
        return getCurrentDate();
    }

    public String currentDay() {
        return getCurrentDate();
    }

    public String formatDate(Date value) {
        return format(value);
    }
}
