/*
 * Forwards each click to the activity's shared actionHandler as the "close" action, leaving what
 * closing means to that handler.
 */
package app.stepcounter.ui;

import android.view.View;

import com.example.jazireh.GhamShomar.GhamShomarActivity;

public class CloseListener implements View.OnClickListener {

    public final GhamShomarActivity activity;

    public CloseListener(GhamShomarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.actionHandler.handle("close");
    }
}
