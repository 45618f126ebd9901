/*
 * Click handler that dismisses the dialog handed to its constructor whenever the bound view is
 * tapped.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.Main.MainActivityPopup;

public class CancelDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelDialogClickListener(MainActivityPopup activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A dismissed dialog is closed until something calls show() on it again.
        dialog.dismiss();
    }
}
