/*
 * Tap handler for the first activity option on the Getdata screen. It passes veryWeakLayout to
 * Getdata.highlightWorkoutLayout and stores level 1, the lowest of the five levels, in
 * activityLevel.
 */
package app.login.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.jazireh.R;
import com.example.jazireh.login.Getdata;

public class GetdataOptionOneClickListener implements View.OnClickListener {
    public final Getdata getdata;

    public GetdataOptionOneClickListener(Getdata getdata) {
        this.getdata = getdata;
    }

    @Override
    public void onClick(View v) {
        Getdata.highlightWorkoutLayout(getdata, getdata.veryWeakLayout);
        getdata.activityLevel = 1;
        // Whichever option is tapped, the next button ends with the same green background.
        getdata.nextActivityLayout.setBackground(ContextCompat.getDrawable(getdata, R.drawable.background_simple_green));
    }
}
