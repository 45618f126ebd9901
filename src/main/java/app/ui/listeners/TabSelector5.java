/*
 * Highlights the last of five tab layouts and records that choice in the activity's dorhaType.
 * Every click repaints all five backgrounds, so only the fifth stays green whatever was selected
 * before. It matches TabSelector3 and TabSelector4 apart from the highlighted position and the
 * stored number.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

public class TabSelector5 implements View.OnClickListener {
    private final LinearLayout firstLayout;
    private final LinearLayout secondLayout;
    private final LinearLayout thirdLayout;
    private final LinearLayout fourthLayout;
    private final LinearLayout fifthLayout;
    /**
     * Supplies the context for color lookups and owns the dorhaType field this selector sets.
     */
    private final MainActivity activity;

    @Override
    public void onClick(View view) {
        firstLayout.setBackgroundColor(ContextCompat.getColor(activity,R.color.new_light_grey));
        secondLayout.setBackgroundColor(ContextCompat.getColor(activity,R.color.new_light_grey));
        thirdLayout.setBackgroundColor(ContextCompat.getColor(activity,R.color.new_light_grey));
        fourthLayout.setBackgroundColor(ContextCompat.getColor(activity,R.color.new_light_grey));
        fifthLayout.setBackgroundColor(ContextCompat.getColor(activity,R.color.green_shafaf));
        // The value 5 pairs with the fifth layout being highlighted, so dorhaType and the visible
        // tab agree after the click.
        activity.dorhaType = 5;
    }

    
    /**
     * The layouts must be passed in on-screen order, because the fifth argument is the one painted
     * green.
     */
    public TabSelector5(MainActivity activity, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout, LinearLayout fifthLayout) {
        this.activity = activity;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
    }
}
