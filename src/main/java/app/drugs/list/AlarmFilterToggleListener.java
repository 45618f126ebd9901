/*
 * Toggles the drug list between every loaded drug and only those whose alarm flag is "1", and
 * swaps the search button icon to match. Each click reloads the activity's drugs, installs a fresh
 * adapter and flips the activity's alarmOn flag, which picks the branch for the next click.
 */
package app.drugs.list;

import android.view.View;

import com.example.jazireh.DrugsDb1.Drugsdb1;
import com.example.jazireh.R;

public class AlarmFilterToggleListener implements View.OnClickListener {
    public final Drugsdb1 activity;

    public AlarmFilterToggleListener(Drugsdb1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DrugsAdapter adapter;
        if (!activity.alarmOn) {
            // The cache is cleared first so that filtering again does not append the same enabled
            // drugs a second time.
            activity.drugCache.clear();
            activity.loadDrugs();
            activity.searchFab.setImageResource(R.drawable.ic_alarm2);
            for (int x = 0; x < activity.drugs.size(); x++) {
                if (activity.drugs.get(x).alarmEnabled.equals("1")) {
                    activity.drugCache.add(activity.drugs.get(x));
                }
            }
            adapter = new DrugsAdapter(activity, activity.drugCache);
            activity.drugList.setAdapter(adapter);
            activity.alarmOn = true;
        } else {
            activity.loadDrugs();
            adapter = new DrugsAdapter(activity, activity.drugs);
            activity.searchFab.setImageResource(R.drawable.ic__alarm1);
            activity.drugList.setAdapter(adapter);
            activity.alarmOn = false;
        }
    }
}
