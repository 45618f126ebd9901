/*
 * Closes the dialog passed to the constructor whenever the view it is attached to is clicked.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.example.jazireh.Main.MainActivity;

public class CancelDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelDialogListener(MainActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
