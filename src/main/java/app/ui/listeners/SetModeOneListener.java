/*
 * Marks the first option as selected through selectShakhesha and sets shakheshaType to 1, which
 * ShakheshaSaveListener later stores and ConditionalDismissListener checks.
 */
package app.ui.listeners;

import android.view.View;

import com.example.jazireh.Main.MainActivity;

public class SetModeOneListener implements View.OnClickListener {
    public final MainActivity activity;

    public SetModeOneListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectShakhesha(activity.shakheshaOptionOne);
        activity. shakheshaType = 1;
    }
}
