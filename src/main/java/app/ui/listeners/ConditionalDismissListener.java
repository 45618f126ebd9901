/*
 * Closes the dialog only when the activity's shakheshaType is not -20.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.example.jazireh.Main.MainActivity;

public class ConditionalDismissListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public ConditionalDismissListener(MainActivity activity, Dialog dialog) {
        this.activity=activity;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        // SetModeOneListener and SetModeTwoListener set the type to 1 or 2, and either value lets
        // this click close the dialog.
        if (activity.shakheshaType != -20) {
            dialog.dismiss();
        }
    }
}
