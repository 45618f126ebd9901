/*
 * Validates the two hour fields of one drug row, stores them through the adapter's database, and
 * then either schedules or refuses a one-shot broadcast alarm for DrugsBroadcastReciever. The
 * listener holds the adapter, the row's holder and two indexes fixed at bind time. onClick reads
 * the live EditText text, so whatever is typed when the card is tapped is used. The alarm's
 * request code is the drug code, which lets the toggle and reminder-stop listeners build a
 * matching PendingIntent to cancel it. After any valid save the row's alarm indicator is shown,
 * including when no alarm was scheduled.
 */
package app.drugs.list;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.DrugsDb1.DrugsBroadcastReciever;
import com.example.jazireh.R;

import app.util.UiHelpers;

/**
 * Saves the row's dose interval and hours since the last dose and schedules
 * the drug's alarm when the user taps the save card on a drug row.
 */
public class DrugAlarmSetListener implements View.OnClickListener {

    public final DrugsAdapter adapter;
    public final DrugsAdapter.DrugViewHolder holder;
    /**
     * Despite its name, DrugsAdapter passes the drug code here, and it is the key given to
     * updateDrug.
     */
    public final int position;
    /**
     * Index of the row's DrugItem in adapter.items, used only to read the drug code for the alarm.
     */
    public final int itemIndex;

    public DrugAlarmSetListener(DrugsAdapter adapter, DrugsAdapter.DrugViewHolder holder, int position, int itemIndex) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.itemIndex = itemIndex;
    }

    @Override
    public void onClick(View v) {
        // Both fields must pass the digits-only "datNdare" check. An empty field also passes,
        // because isValidInput loops over no characters, and the scheduling block below is then
        // skipped.
        if (DrugsAdapter.isValidInput(adapter, "datNdare", holder.hoursInput.getText().toString().trim())
                && DrugsAdapter.isValidInput(adapter, "datNdare", holder.lastUseInput.getText().toString().trim())) {
            // The values are stored before the range check, so a last-dose value larger than the
            // interval is still saved even though it gets the deny toast and no alarm.
            adapter.database.updateDrug(position, "1", holder.hoursInput.getText().toString().trim(), holder.lastUseInput.getText().toString().trim(), "1");
            Context context = adapter.context;
            int drugId = adapter.items.get(itemIndex).drugCode;
            String last = holder.lastUseInput.getText().toString().trim();
            String saate = holder.hoursInput.getText().toString().trim();
            if (!last.equals("") && !saate.equals("")) {
                // Both fields are hours, and multiplying by 60*60*1000 converts them to
                // milliseconds: 8 becomes 28,800,000.
                long last_time = Long.parseLong(last)*60*60*1000;
                long saate_time = Long.parseLong(saate)*60*60*1000;
                // next dose is due one interval after the last dose
                if (last_time==0){
                    long time1=System.currentTimeMillis()+saate_time;
                    Intent intent=new Intent(context,DrugsBroadcastReciever.class);
                    intent.putExtra("id",drugId+"");
                    // Using the drug code as request code with FLAG_UPDATE_CURRENT makes repeat
                    // saves for one drug reuse one PendingIntent. AlarmManager.set with an equal
                    // PendingIntent replaces the earlier alarm. FLAG_IMMUTABLE is added from API
                    // 23 on.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, drugId,
                            intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
                    AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
                    // RTC_WAKEUP takes a wall-clock time and wakes the device; set is inexact from
                    // API 19, so delivery may be deferred.
                    am.set(AlarmManager.RTC_WAKEUP, time1, pendingIntent);

                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.toast_custom, null);
                    Toast toast = new Toast(context);
                    toast.setView(layout);
                    TextView txt_toast = toast.getView().findViewById(R.id.txt_customToast);
                    UiHelpers.showToastWithText(txt_toast, "ثبت با موفقیت انجام شد", toast, 0);
                }else if (last_time>saate_time) {
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast = UiHelpers.makeToast(context, layout);
                    TextView txt_toast = toast.getView().findViewById(R.id.txt_customToastDeny);
                    UiHelpers.showToastWithText(txt_toast, "از زمان خوردن قرص گذشته", toast, 0);
                }else if(last_time==saate_time){
                    long time1=System.currentTimeMillis()+saate_time;
                    Intent intent=new Intent(context,DrugsBroadcastReciever.class);
                    intent.putExtra("id",drugId+"");
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, drugId,
                            intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
                    AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
                    am.set(AlarmManager.RTC_WAKEUP, time1, pendingIntent);

                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.toast_custom, null);
                    Toast toast = new Toast(context);
                    toast.setView(layout);
                    TextView txt_toast = toast.getView().findViewById(R.id.txt_customToast);
                    UiHelpers.showToastWithText(txt_toast, "ثبت با موفقیت انجام شد", toast, 0);
                }else{
                    // Remaining case 0 < last < interval fires when the interval is used up:
                    // interval 8 and last 3 gives now plus 5 hours.
                    long time1=System.currentTimeMillis()+saate_time-last_time;
                    Intent intent=new Intent(context,DrugsBroadcastReciever.class);
                    intent.putExtra("id",drugId+"");
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, drugId,
                            intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
                    AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
                    am.set(AlarmManager.RTC_WAKEUP, time1, pendingIntent);

                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.toast_custom, null);
                    Toast toast = new Toast(context);
                    toast.setView(layout);
                    TextView txt_toast = toast.getView().findViewById(R.id.txt_customToast);
                    UiHelpers.showToastWithText(txt_toast, "ثبت با موفقیت انجام شد", toast, 0);
                }
            }
            // Reached after any valid save, including the deny case and the empty-field case.
            holder.alarmIndicator.setVisibility(View.VISIBLE);
        } else {
            // Invalid text in either field stores nothing and only shows the deny-layout toast.
            View layout = ((LayoutInflater) adapter.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
            Toast toast = UiHelpers.makeToast(adapter.context, layout);
            TextView txt_toast = toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(txt_toast, "لطفا مقادیر صحیح وارد کنید.", toast, 0);
        }
    }
}
