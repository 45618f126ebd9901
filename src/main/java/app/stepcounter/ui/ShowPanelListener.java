/*
 * Makes editLayout2 visible on click without touching mainLayout. HidePanelListener2 hides the
 * panel and restores mainLayout's clicks.
 */
package app.stepcounter.ui;

import android.view.View;

import com.example.jazireh.GhamShomar.GhamShomarActivity;

public class ShowPanelListener implements View.OnClickListener {

    public final GhamShomarActivity activity;

    public ShowPanelListener(GhamShomarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.editLayout2.setVisibility(View.VISIBLE);
    }
}
