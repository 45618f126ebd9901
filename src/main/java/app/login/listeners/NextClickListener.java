/*
 * Moves Getdata to the height layout, sets up step view four and records stepPage 4 on every
 * click; unlike the earlier step listeners, it performs no input check.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Getdata;

/** Moves {@link Getdata} on to step four. */
public class NextClickListener implements View.OnClickListener {

    public final Getdata getdata;

    public NextClickListener(Getdata activity) {
        this.getdata = activity;
    }

    @Override
    public void onClick(View v) {
        getdata.showStepLayout(getdata.heightLayout);
        getdata.setupStepViewFour();
        getdata.stepPage = 4;
    }
}
