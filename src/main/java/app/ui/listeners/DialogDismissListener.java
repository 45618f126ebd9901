/*
 * Closes the given dialog on any click; the activity passed to the constructor is not kept.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.example.jazireh.Main.MainActivity;

public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(MainActivity mainActivity, Dialog dialog) {
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
