/*
 * Saves a drug's alarm settings from the detail screen and schedules its first reminder. Both the
 * interval field and the hours-since-last-dose field must be filled and pass isValidNumberInput;
 * otherwise a deny toast explains the problem and nothing is stored. For valid input with a
 * nonzero drug code, the values are written through updateDrug with the alarm flag "1", and a
 * wakeup broadcast alarm is set.
 */
package app.drugs.list;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.example.jazireh.DrugsDb1.DrugsBroadcastReciever;
import com.example.jazireh.DrugsDb1.InDrugsdb1;
import com.example.jazireh.R;

import app.database.DrugDatabase;
import app.util.UiHelpers;

public class SaveAlarmListener implements View.OnClickListener {
    public final InDrugsdb1 activity;

    public SaveAlarmListener(InDrugsdb1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String alartHours, alartLastTook = "";
        DrugDatabase db = new DrugDatabase(activity.getApplicationContext());

        // Fields are trimmed before the emptiness test, so input made only of whitespace counts as
        // empty.
        if (!activity.hoursText.getText().toString().trim().equals("") &&
                !activity.lastUseText.getText().toString().trim().equals("")) {

            // If either value is rejected, the method returns after the deny toast and before any
            // database write.
            if (!(InDrugsdb1.isValidNumberInput(activity, "datNdare",
                    activity.hoursText.getText().toString().trim())) ||
                    !(InDrugsdb1.isValidNumberInput(activity, "datNdare",
                            activity.lastUseText.getText().toString().trim()))) {

                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.toast_custom_deny,
                        null);
                final Toast toast = new Toast(activity);
                toast.setView(layout);
                UiHelpers.showToastWithText(toast.getView().findViewById(R.id.txt_customToastDeny),
                        "لطفا مقادیر صحیح وارد کنید.", toast, Toast.LENGTH_SHORT);
                return;
            }

            alartLastTook = activity.lastUseText.getText().toString().trim();
            // The interval is stored trimmed, like lastTook, so Long.parseLong below can read it.
            alartHours = activity.hoursText.getText().toString().trim();

            if (alartLastTook.equals("")) {
                alartLastTook = "0";
            }
            // A drug code of zero skips both the write and the alarm, yet the success toast below
            // still appears.
            if (activity.drugCode != 0) {
                db.updateDrug(activity.drugCode, "1", alartHours, alartLastTook, "1");
                activity.alarmImage.setVisibility(View.VISIBLE);

                scheduleDrugNotification(activity, activity.drugCode, alartLastTook, alartHours);
            }
            // Get layout's view from activity
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_custom,
                    null);
            final Toast toast = new Toast(activity);
            toast.setView(layout);
            UiHelpers.showToastWithText(toast.getView().findViewById(R.id.txt_customToast), "ذخیره با موفقیت انجام شد", toast, Toast.LENGTH_SHORT);
        } else {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_custom_deny,
                    null);
            final Toast toast = new Toast(activity);
            toast.setView(layout);
            UiHelpers.showToastWithText(toast.getView().findViewById(R.id.txt_customToastDeny),
                    "پر کردن کادر الزامی است !", toast, Toast.LENGTH_SHORT);
        }
    }

    // Delays the alarm by the interval, shortened by the hours since the last dose
    private static void scheduleDrugNotification(Context context, int id, String lastTook, String hours) {
        // Example: with hours "8" and lastTook "3", the else branch fires 8 - 3 = 5 hours from
        // now, which is 18,000,000 ms. A lastTook of 0, or of 8 or more, waits the full 8 hours.
        if (!lastTook.equals("") && !hours.equals("")) {
            // Both strings must parse as longs, or parseLong throws NumberFormatException.
            long lastTookThatLate = Long.parseLong(lastTook) * 60 * 60 * 1000;
            long hoursLate = Long.parseLong(hours) * 60 * 60 * 1000;
            long time = System.currentTimeMillis();

            if (lastTookThatLate == 0 || lastTookThatLate > hoursLate || lastTookThatLate == hoursLate) {
                time += hoursLate;
            } else if (lastTookThatLate < hoursLate) {
                time = time + hoursLate - lastTookThatLate;
            }

            Intent intentAlarm = new Intent(context, DrugsBroadcastReciever.class);
            // This uses the same receiver and request code that the toggle's cancel uses, so that
            // cancel matches this PendingIntent. FLAG_UPDATE_CURRENT replaces the id extra on an
            // existing one.
            intentAlarm.putExtra("id", "" + id);
            PendingIntent sender = PendingIntent.getBroadcast(context, id, intentAlarm,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                            : PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager am = (AlarmManager)
                    context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
            // RTC_WAKEUP reads the time as wall-clock milliseconds and wakes the device when the
            // alarm fires.
            am.set(AlarmManager.RTC_WAKEUP, time, sender);
        }
    }
}
