/*
 * Tap handler for the fifth activity option on the Getdata screen. It passes veryStrongLayout to
 * Getdata.highlightWorkoutLayout and stores level 5 in the screen's shared activityLevel field.
 */
package app.login.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.jazireh.R;
import com.example.jazireh.login.Getdata;

public class GetdataOptionFiveClickListener implements View.OnClickListener {
    public final Getdata getdata;

    public GetdataOptionFiveClickListener(Getdata getdata) {
        this.getdata = getdata;
    }

    @Override
    public void onClick(View v) {
        Getdata.highlightWorkoutLayout(getdata, getdata.veryStrongLayout);
        getdata.activityLevel = 5;
        // The next button gets the green background once any level is chosen, and each of the five
        // option listeners sets the same drawable.
        getdata.nextActivityLayout.setBackground(ContextCompat.getDrawable(getdata, R.drawable.background_simple_green));
    }
}
