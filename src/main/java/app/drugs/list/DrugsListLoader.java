/*
 * Shows the activity's loaded drugs in its list through a new adapter and hides the progress bar,
 * which ends the loading display.
 */
package app.drugs.list;

import android.view.View;

import com.example.jazireh.DrugsDb1.Drugsdb1;

public class DrugsListLoader implements Runnable {
    public final Drugsdb1 activity;

    public DrugsListLoader(Drugsdb1 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DrugsAdapter adapter = new DrugsAdapter(activity, activity.drugs);
        activity.drugList.setAdapter(adapter);
        activity.progressBar.setVisibility(View.GONE);
    }
}
