/*
 * Highlights the fourth of five tab layouts and records that choice in the activity's dorhaType.
 * Every click repaints all five backgrounds, so only the fourth stays green whatever was selected
 * before. The other TabSelector classes differ only in which position they mark and which number
 * they store.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

public class TabSelector4 implements View.OnClickListener {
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
        fourthLayout.setBackgroundColor(ContextCompat.getColor(activity,R.color.green_shafaf));
        fifthLayout.setBackgroundColor(ContextCompat.getColor(activity,R.color.new_light_grey));
        // The value 4 pairs with the fourth layout being highlighted, so dorhaType and the visible
        // tab agree after the click.
        activity.dorhaType = 4;
    }

    

    /**
     * The layouts must be passed in on-screen order, because the fourth argument is the one
     * painted green.
     */
    public TabSelector4(MainActivity activity, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout, LinearLayout fifthLayout) {
        this.activity = activity;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
    }
}
