/*
 * Click handler for the same row of five tab layouts. A tap colours the second tab green_shafaf,
 * resets the other four to new_light_grey, and sets the activity's dorhaType to 2.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

public class TabSelectSecondClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * The handler keeps all five layouts so that each click can repaint the whole row.
     */
    public final LinearLayout firstTab;
    public final LinearLayout secondTab;
    public final LinearLayout thirdTab;
    public final LinearLayout fourthTab;
    public final LinearLayout fifthTab;

    public TabSelectSecondClickListener(MainActivity activity, LinearLayout firstTab, LinearLayout secondTab, LinearLayout thirdTab, LinearLayout fourthTab, LinearLayout fifthTab) {
        this.activity = activity;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
        this.fourthTab = fourthTab;
        this.fifthTab = fifthTab;
    }

    @Override
    public void onClick(View v) {
        // All five tabs are repainted, not only the one chosen before, so exactly one tab is green
        // whichever tab was active.
        firstTab.setBackgroundColor(ContextCompat.getColor(activity, R.color.new_light_grey));
        secondTab.setBackgroundColor(ContextCompat.getColor(activity, R.color.green_shafaf));
        thirdTab.setBackgroundColor(ContextCompat.getColor(activity, R.color.new_light_grey));
        fourthTab.setBackgroundColor(ContextCompat.getColor(activity, R.color.new_light_grey));
        fifthTab.setBackgroundColor(ContextCompat.getColor(activity, R.color.new_light_grey));
        // dorhaType records the chosen tab: 2 here and 1 in the first-tab listener.
        activity.dorhaType = 2;
    }
}
