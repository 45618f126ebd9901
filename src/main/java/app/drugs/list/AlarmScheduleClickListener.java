/*
 * Stops the reminder's sound, schedules the next dose alarm from the activity's stored interval in
 * hours, then closes the activity. The alarm is a wakeup broadcast to the drug receiver, and the
 * drug id is its request code. Because of that, scheduling again for the same id yields the same
 * PendingIntent, and AlarmManager replaces the earlier alarm.
 */
package app.drugs.list;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.example.jazireh.DrugsDb1.DrugYadavari;
import com.example.jazireh.DrugsDb1.DrugsBroadcastReciever;

public class AlarmScheduleClickListener implements View.OnClickListener {
    public final DrugYadavari drugYadavari;

    public AlarmScheduleClickListener(DrugYadavari activity) {
        this.drugYadavari = activity;
    }

    @Override
    public void onClick(View v) {
        drugYadavari.mediaPlayer.stop();

        String idString = drugYadavari.drugId;
        // The drug id must parse as an integer, or parseInt throws. It serves both as the extra
        // and as the PendingIntent request code.
        int id = Integer.parseInt(idString);

        String hoursString = drugYadavari.nextDoseHours;

        // An empty interval skips scheduling, but the activity still finishes below.
        if (!hoursString.equals("")) {
            /**      بخش اطلاع رسانی Alarm Manger        */

            String x = "0";
            String y = hoursString;

            // The hours since the last dose are fixed at zero here, so the first branch applies:
            // an interval of 8 fires 8 * 3,600,000 = 28,800,000 ms after now.
            long lastTookThatLate = Long.parseLong(x) * 60 * 60 * 1000;
            long hoursLate = Long.parseLong(y) * 60 * 60 * 1000;
            long systemTime = System.currentTimeMillis();
            long time = 0;

            if (lastTookThatLate == 0) {
                time = (systemTime + (hoursLate));
            } else if (lastTookThatLate > hoursLate) {
                time = (systemTime + (hoursLate));
            } else if (lastTookThatLate == hoursLate) {
                time = (systemTime + (hoursLate));
            } else if (lastTookThatLate < hoursLate) {
                time = (systemTime + hoursLate) - lastTookThatLate;
            }

            Intent intentAlarm = new Intent(drugYadavari, DrugsBroadcastReciever.class);
            // The id is sent as a string extra.
            intentAlarm.putExtra("id", id + "");

            PendingIntent sender = getPendingIntent(drugYadavari, id, intentAlarm);

            AlarmManager am = (AlarmManager)
                    drugYadavari.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
            am.set(AlarmManager.RTC_WAKEUP, time, sender);

            /**     پایان بخش اطلاع رسانی Alarm Manger        */
        }

        drugYadavari.finish();
    }

    // The target is a broadcast receiver, so the alarm has to send a broadcast
    private static PendingIntent getPendingIntent(Context context, int id, Intent intent) {
        return PendingIntent.getBroadcast(context, id, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                        : PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
