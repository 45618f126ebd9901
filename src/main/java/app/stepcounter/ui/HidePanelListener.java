/*
 * Hides the activity's editLayout2 panel by setting it GONE, so the panel also gives up its layout
 * space instead of only turning invisible.
 */
package app.stepcounter.ui;

import android.view.View;

import com.example.jazireh.GhamShomar.GhamShomarActivity;

public class HidePanelListener implements View.OnClickListener {
    public final GhamShomarActivity activity;

    @Override
    public void onClick(View v) {
        activity.editLayout2.setVisibility(View.GONE);
    }

    public HidePanelListener(GhamShomarActivity activity) {
        this.activity = activity;
    }
}
