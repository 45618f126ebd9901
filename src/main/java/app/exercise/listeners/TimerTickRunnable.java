/*
 * A once-per-second elapsed-time clock for the exercise page: each run reschedules resumeRunnable
 * on resumeHandler, adds one to elapsedSeconds and splits the total into two-digit hour, minute
 * and second strings stored on the page. secondsPart is scratch state reused by every branch. The
 * shown text runs seconds, minutes, hours, in that order.
 */
package app.exercise.listeners;

import com.example.jazireh.Exercises.Page5_DoExercise;

import app.util.UiHelpers;

public class TimerTickRunnable implements Runnable {

    public final Page5_DoExercise page;

    public TimerTickRunnable(Page5_DoExercise page) {
        this.page = page;
    }

    @Override
    public void run() {
        Page5_DoExercise page = this.page;
        // Rescheduling comes first; the clock stops only when resumeRunnable is removed from
        // resumeHandler.
        page.resumeHandler.postDelayed(page.resumeRunnable, 1000);
        page.elapsedSeconds++;
        page.secondsPart = page.elapsedSeconds;

        // Example: 3725 seconds gives hours 1 ("01"), secondsPart 125, minutes 2 ("02") and
        // seconds 5 ("05").
        if (page.elapsedSeconds >= 3600) {
            // Hours
            int hours = page.elapsedSeconds / 3600;
            // Only values under 10 are padded, so 100 or more hours print as three digits.
            if (hours < 10) {
                StringBuilder sb = new StringBuilder();
                sb.append("0").append(hours);
                page.hoursText = sb.toString();
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(hours).append("");
                page.hoursText = sb.toString();
            }

            page.secondsPart -= (3600 * hours);

            // After whole hours are removed, a remainder under 60 means zero minutes.
            if (page.secondsPart >= 60) {
                int minutes = page.secondsPart / 60;
                page.secondsPart -= (60 * minutes);
                if (minutes < 10) {
                    page.minutesText = "0" + minutes;
                } else {
                    page.minutesText = minutes + "";
                }
            } else {
                page.minutesText = "00";
            }

            if (page.secondsPart < 10) {
                page.secondsText = "0" + page.secondsPart;
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(page.secondsPart).append("");
                page.secondsText = sb.toString();
            }
        } else if (page.elapsedSeconds >= 60) {
            // Example: 75 seconds gives minutes 1 ("01"), secondsPart 15 and hours "00".
            int minutes = page.elapsedSeconds / 60;
            page.secondsPart = page.elapsedSeconds - (60 * minutes);
            page.hoursText = "00";
            if (minutes < 10) {
                page.minutesText = "0" + minutes;
            } else {
                page.minutesText = UiHelpers.appendToString(new StringBuilder(), minutes, "");
            }

            if (page.secondsPart < 10) {
                page.secondsText = "0" + page.secondsPart;
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(page.secondsPart).append("");
                page.secondsText = sb.toString();
            }
        } else if (page.elapsedSeconds < 60) {
            // secondsPart still equals elapsedSeconds from the copy above, so 7 seconds becomes
            // "07".
            page.hoursText = "00";
            page.minutesText = "00";
            if (page.elapsedSeconds < 10) {
                page.secondsText = "0" + page.secondsPart;
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(page.secondsPart).append("");
                page.secondsText = sb.toString();
            }
        }

        // The 3725 example displays "05 : 02 : 01".
        page.txt_rx_oage6_timeShow.setText(page.secondsText + " : " + page.minutesText + " : " + page.hoursText);
    }
}
