/*
 * Shows the step icon and the hint text, sets the hint to a fixed message and hides the
 * toggle_mode layout; ToggleHintListener makes the opposite visibility change on the same three
 * views.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.jazireh.Main.MainActivity;

public class ShowHintListener implements View.OnClickListener {
    public final ImageView step_icon;
    public final TextView h_txt;
    public final LinearLayout toggle_mode;

    /**
     * The activity argument is not stored; only the three views are kept.
     */
    public ShowHintListener(MainActivity activity, ImageView step_icon, TextView h_txt, LinearLayout toggle_mode) {
        this.step_icon=step_icon;
        this.h_txt=h_txt;
        this.toggle_mode=toggle_mode;
    }

    @Override
    public void onClick(View v) {
        step_icon.setVisibility(View.VISIBLE);
        h_txt.setVisibility(View.VISIBLE);
        toggle_mode.setVisibility(View.GONE);
        h_txt.setText("\u0627\u06cc\u0646 \u06af\u0627\u0645 \u0634\u0645\u0627\u0631  ");
    }
}
