/*
 * Tap handler for the second activity option on the Getdata screen. It passes weakLayout to
 * Getdata.highlightWorkoutLayout and stores level 2 in the screen's shared activityLevel field.
 */
package app.login.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.jazireh.R;
import com.example.jazireh.login.Getdata;

public class GetdataOptionTwoClickListener implements View.OnClickListener {
    public final Getdata getdata;

    public GetdataOptionTwoClickListener(Getdata getdata) {
        this.getdata = getdata;
    }

    @Override
    public void onClick(View v) {
        Getdata.highlightWorkoutLayout(getdata, getdata.weakLayout);
        getdata.activityLevel = 2;
        // Tapping a different option later overwrites activityLevel and sets the same green
        // drawable again.
        getdata.nextActivityLayout.setBackground(ContextCompat.getDrawable(getdata, R.drawable.background_simple_green));
    }
}
