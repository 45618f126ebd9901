/*
 * Builds the current wall-clock time as an HH:mm:ss string and shows it in the activity's
 * timeView. Each run also uses the activity's handler to schedule activity.hideRunnable one second
 * later.
 */
package app.tordevik;

import com.example.jazireh.Tordevik.TordevikActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClockTickRunnable implements Runnable {
    final TordevikActivity activity;

    public ClockTickRunnable(final TordevikActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // This is scheduled first, before any formatting work; the delay is in milliseconds.
        activity.handler.postDelayed(activity.hideRunnable, 1000);
        // The pattern HHmmss pads each field to two digits in 24-hour form, so the string has six
        // characters and charAt(0) to charAt(5) stay in range; for example 09:05:07 gives
        // "090507".
        final String currentTime = new SimpleDateFormat("HHmmss", Locale.getDefault()).format(new Date());
        final String hourTens = "" + currentTime.charAt(0);
        final String hourOnes = "" + currentTime.charAt(1);
        final String minuteTens = "" + currentTime.charAt(2);
        final String minuteOnes = "" + currentTime.charAt(3);
        final String secondTens = "" + currentTime.charAt(4);
        final String secondOnes = "" + currentTime.charAt(5);
        // Puts the colons back between the digit pairs: "090507" becomes "09:05:07".
        final String clock = hourTens + hourOnes + ":" + minuteTens + minuteOnes + ":" + secondTens + secondOnes;

        // The text update goes to activity.handler as its own message, so setText runs on the
        // handler's thread and not inside this run.
        activity.handler.post(new Runnable() {
            @Override
            public void run() {
                activity.timeView.setText(clock);
            }
        });

    }
}
