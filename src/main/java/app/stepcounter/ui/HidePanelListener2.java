/*
 * Hides editLayout2 with GONE, so it takes no layout space, and re-enables clicks on mainLayout.
 * ShowPanelListener shows the panel again.
 */
package app.stepcounter.ui;

import android.view.View;

import com.example.jazireh.GhamShomar.GhamShomarActivity;

public class HidePanelListener2 implements View.OnClickListener {

    public final GhamShomarActivity activity;

    public HidePanelListener2(GhamShomarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.editLayout2.setVisibility(View.GONE);
        activity.mainLayout.setClickable(true);
    }
}
