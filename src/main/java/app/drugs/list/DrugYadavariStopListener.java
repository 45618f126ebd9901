package app.drugs.list;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.example.jazireh.DrugsDb1.DrugYadavari;
import com.example.jazireh.DrugsDb1.DrugsBroadcastReciever;

/**
 * Stops the reminder sound, cancels the drug's alarm, resets its stored alarm
 * values and closes the reminder screen.
 */
public class DrugYadavariStopListener implements View.OnClickListener {
    /**
     * Stops the ringing and turns the drug's reminder off, both the alarm and its stored values.
     */
    public final DrugYadavari activity;

    public DrugYadavariStopListener(DrugYadavari activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mediaPlayer.stop();
        // An empty drugId skips cancellation and the database reset, but the screen still closes.
        if (!activity.drugId.equals("")) {
            // A non-numeric drugId makes parseInt throw here.
            int id = Integer.parseInt(activity.drugId);
            Intent intent = new Intent(activity, DrugsBroadcastReciever.class);
            intent.putExtra("id", id);
            // This builds a broadcast PendingIntent, as scheduling used getBroadcast with the
            // same request code.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, id, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
            pendingIntent.cancel();
            AlarmManager am = (AlarmManager) activity.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
            am.cancel(pendingIntent);
            // reset the drug's alarm values in the database
            activity.database.updateDrug(Integer.parseInt(activity.drugId), "0", "0", "0", "0");
        }
        activity.finish();
    }
}
