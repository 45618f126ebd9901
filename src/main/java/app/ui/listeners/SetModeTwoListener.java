/*
 * Marks the second option as selected through selectShakhesha and sets shakheshaType to 2, which
 * ShakheshaSaveListener later stores and ConditionalDismissListener checks.
 */
package app.ui.listeners;

import android.view.View;

import com.example.jazireh.Main.MainActivity;

public class SetModeTwoListener  implements View.OnClickListener {
    public final MainActivity activity;

    public SetModeTwoListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectShakhesha(activity.shakheshaOptionTwo);
        activity. shakheshaType = 2;
    }
}
