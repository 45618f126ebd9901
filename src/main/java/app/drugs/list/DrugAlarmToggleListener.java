/*
 * Flips one drug row's alarm between off and on based on the stored state, not on the row's views.
 * It loads the drug's rows by code. When column 4 is "1" it collapses the input panel, cancels any
 * scheduled broadcast alarm and writes zeros to both the database and the in-memory DrugItem.
 * Otherwise it expands the panel, marks the drug enabled and prefills the inputs from columns 15
 * and 16. Keeping items in step with the database matters because notifyDataSetChanged rebinds
 * every row from items.
 */
package app.drugs.list;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.view.View;

import com.bumptech.glide.Glide;
import com.example.jazireh.DrugsDb1.DrugsBroadcastReciever;
import com.example.jazireh.R;

/**
 * Toggles a drug row's alarm between the "off" and "on" states, updating the
 * database and the row's views.
 */
public class DrugAlarmToggleListener implements View.OnClickListener {

    public final DrugsAdapter adapter;
    /**
     * Holds the drug code from DrugsAdapter, used as the database key.
     */
    public final int position;
    public final DrugsAdapter.DrugViewHolder holder;
    public final int itemIndex;

    public DrugAlarmToggleListener(DrugsAdapter adapter, int position, DrugsAdapter.DrugViewHolder holder, int itemIndex) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.itemIndex = itemIndex;
    }

    @Override
    public void onClick(View v) {
        Cursor dataModal = adapter.database.getDrugByCod(position);
        dataModal.moveToFirst();
        while (!dataModal.isAfterLast()) {
            // Column 4 equal to "1" selects the switch-off branch; any other value switches on.
            if (dataModal.getString(4).equals("1")) {
                holder.container.setVisibility(View.GONE);
                holder.saveCard.setVisibility(View.GONE);
                holder.lineIcon.setVisibility(View.GONE);
                Glide.with(adapter.context).load(R.drawable.ic__alarm1).into(holder.alarmIcon);
                // The alarm is cancelled only when column 9 is "1".
                if (dataModal.getString(9).trim().equals("1")) {
                    // cancel the drug's scheduled alarm
                    int drugId = dataModal.getInt(0);
                    Intent intent = new Intent(adapter.context, DrugsBroadcastReciever.class);
                    intent.putExtra("id", drugId);
                    // PendingIntent matching ignores extras, so this int "id" extra still matches
                    // the alarm scheduled with a String extra. It matches only when column 0 holds
                    // the same drug code that was used as the request code when scheduling.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(adapter.context, drugId, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
                    pendingIntent.cancel();
                    AlarmManager am = (AlarmManager) adapter.context.getSystemService(Context.ALARM_SERVICE);
                    am.cancel(pendingIntent);
                    holder.alarmIndicator.setVisibility(View.GONE);
                }
                adapter.database.updateDrug(position, "0", "0", "0", "0");
                adapter.items.get(itemIndex).alarmEnabled = "0";
                adapter.items.get(itemIndex).nextDoseHours = "0";
                adapter.items.get(itemIndex).lastUseTime = "0";
                adapter.items.get(itemIndex).extraInfo = "0";
                holder.alarmIndicator.setVisibility(View.GONE);
            } else {
                holder.container.setVisibility(View.VISIBLE);
                holder.saveCard.setVisibility(View.VISIBLE);
                holder.lineIcon.setVisibility(View.VISIBLE);
                Glide.with(adapter.context).load(R.drawable.ic_alarm2).into(holder.alarmIcon);
                adapter.database.updateDrugAshkal(position, "1");
                adapter.items.get(itemIndex).alarmEnabled = "1";
                adapter.hours = dataModal.getString(15);
                adapter.lastUse = dataModal.getString(16);
                // Stored values longer than three characters are not copied into the inputs.
                if (adapter.hours.length() <= 3 && adapter.lastUse.length() <= 3) {
                    holder.hoursInput.setText(adapter.hours);
                    holder.lastUseInput.setText(adapter.lastUse);
                }
            }
            // Called once per cursor row, and it rebinds all rows from items.
            adapter.notifyDataSetChanged();
            dataModal.moveToNext();
        }
    }
}
