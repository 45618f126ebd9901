/*
 * Tap handler for the fourth activity option on the Getdata screen. It passes strongLayout to
 * Getdata.highlightWorkoutLayout and stores level 4 in the screen's shared activityLevel field.
 */
package app.login.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.jazireh.R;
import com.example.jazireh.login.Getdata;

public class GetdataOptionFourClickListener implements View.OnClickListener {
    public final Getdata getdata;

    public GetdataOptionFourClickListener(Getdata getdata) {
        this.getdata = getdata;
    }

    @Override
    public void onClick(View v) {
        Getdata.highlightWorkoutLayout(getdata, getdata.strongLayout);
        getdata.activityLevel = 4;
        // The last tap decides the stored level, because each option overwrites activityLevel and
        // sets the same green next background.
        getdata.nextActivityLayout.setBackground(ContextCompat.getDrawable(getdata, R.drawable.background_simple_green));
    }
}
