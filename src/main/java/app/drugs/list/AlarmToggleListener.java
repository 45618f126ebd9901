/*
 * Turns a drug's alarm on or off from its detail screen, based on the alarm column of the drug's
 * database rows. When the alarm is on, it hides the alarm settings views, shows the off icon,
 * cancels any scheduled broadcast if column 9 is "1", and resets the drug's alarm fields to "0".
 * When it is off, it shows the settings, marks the drug through updateDrugAshkal, and fills the
 * interval and last-dose fields from columns 15 and 16.
 */
package app.drugs.list;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.view.View;

import com.example.jazireh.DrugsDb1.DrugsBroadcastReciever;
import com.example.jazireh.DrugsDb1.InDrugsdb1;
import com.example.jazireh.R;

import app.database.DrugDatabase;
import com.bumptech.glide.Glide;

public class AlarmToggleListener implements View.OnClickListener {
    public final InDrugsdb1 activity;

    public AlarmToggleListener(InDrugsdb1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String str5, str9 = "";

        // The "Cod" extra must be present and numeric, or parsing throws. It keys the database
        // updates, while the row lookup below uses the first loaded record's code.
        int codInt = Integer.parseInt(activity.getIntent().getStringExtra("Cod"));

        // Each click replaces the activity's database helper with a new one.
        activity.database = new DrugDatabase(activity);

        Cursor res = activity.database.getDrugByCod(activity.drugRecords.get(0).drugCode);
        res.moveToFirst();

        while (!res.isAfterLast()) {                   //با خوندن تمام سطر ها این حلقه تکرار میشه
            str5 = res.getString(4); // Alarm on/off - 0/1

            if (str5.equals("1")) {

                activity.contentLayout.setVisibility(View.GONE);
                activity.registerCard.setVisibility(View.GONE);
                activity.alarmImage.setVisibility(View.GONE);
                activity.dividerImage.setVisibility(View.GONE);

                Glide.with(activity)
                        .load(R.drawable.ic__alarm1)
                        .into(activity.alarmIcon);


                str9 = res.getString(9);
                if (str9.trim().equals("1")) {
                    // Column 0 supplies the request code, which has to equal the one used when the
                    // alarm was set so the cancel can find it.
                    cancelAlarmIntent(activity, res.getInt(0));
                }

                activity.database.updateDrug(codInt, "0", "0", "0", "0");

            } else {
                activity.contentLayout.setVisibility(View.VISIBLE);
                activity.registerCard.setVisibility(View.VISIBLE);
                activity.alarmImage.setVisibility(View.VISIBLE);
                activity.dividerImage.setVisibility(View.VISIBLE);

                Glide.with(activity)
                        .load(R.drawable.ic_alarm2)
                        .into(activity.alarmIcon);


                activity.database.updateDrugAshkal(codInt, "1");

                activity.nextDoseHours = res.getString(15);
                activity.lastUseTime = res.getString(16);

                activity.hoursText.setText(activity.nextDoseHours);
                activity.lastUseText.setText(activity.lastUseTime);
            }
            // Every matching row runs its branch, so with several rows the views end in the last
            // row's state.
            res.moveToNext();
        }
    }

    // Cancels the pending alarm broadcast registered for this id
    private static void cancelAlarmIntent(Context context, int id) {
        // getBroadcast matches an existing PendingIntent by component and request code; extras
        // play no part in the match.
        Intent intentAlarm = new Intent(context, DrugsBroadcastReciever.class);
        intentAlarm.putExtra("id", id);
        PendingIntent sender = PendingIntent.getBroadcast(context, id, intentAlarm,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                        : PendingIntent.FLAG_UPDATE_CURRENT);
        // The PendingIntent token is invalidated and the AlarmManager entry removed, so the
        // scheduled broadcast no longer fires.
        sender.cancel();
        AlarmManager am = (AlarmManager)
                context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        am.cancel(sender);
    }
}
