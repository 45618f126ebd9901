/*
 * Tap handler for the third activity option on the Getdata screen. It passes middleLayout to
 * Getdata.highlightWorkoutLayout and stores level 3 in the screen's shared activityLevel field.
 */
package app.login.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.jazireh.R;
import com.example.jazireh.login.Getdata;

public class GetdataOptionThreeClickListener implements View.OnClickListener {
    public final Getdata getdata;

    public GetdataOptionThreeClickListener(Getdata getdata) {
        this.getdata = getdata;
    }

    @Override
    public void onClick(View v) {
        Getdata.highlightWorkoutLayout(getdata, getdata.middleLayout);
        getdata.activityLevel = 3;
        // Every option sets this same green background, so the button's look shows that a choice
        // exists, not which level it is.
        getdata.nextActivityLayout.setBackground(ContextCompat.getDrawable(getdata, R.drawable.background_simple_green));
    }
}
