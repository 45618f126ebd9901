/*
 * Click handler that shows the Getdata step layout, calls setupStepViewFive, and then records
 * stepPage as 5.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Getdata;

public class GetdataButtonListener implements View.OnClickListener {
    public final Getdata getdata;

    @Override
    public void onClick(View v) {
        getdata.showStepLayout(getdata.activityLayout);
        getdata.setupStepViewFive();
        getdata.stepPage = 5;
    }

    public GetdataButtonListener(Getdata getdata) {
        this.getdata = getdata;
    }
}
