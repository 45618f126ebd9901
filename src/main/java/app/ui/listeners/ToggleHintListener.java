package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.jazireh.Main.MainActivity;

/**
 * Hides the step icon and hint and shows the mode toggle, the reverse of ShowHintListener.
 */
public class ToggleHintListener implements View.OnClickListener {
    public final ImageView step_icon;
    public final TextView h_txt;
    public final LinearLayout toggle_mode;

    public ToggleHintListener(MainActivity activity, ImageView step_icon, TextView h_txt, LinearLayout toggle_mode) {
        this.step_icon=step_icon;
        this.h_txt=h_txt;
        this.toggle_mode=toggle_mode;
    }

    @Override
    public void onClick(View v) {
        step_icon.setVisibility(View.GONE);
        h_txt.setVisibility(View.GONE);
        toggle_mode.setVisibility(View.VISIBLE);
    }
}
