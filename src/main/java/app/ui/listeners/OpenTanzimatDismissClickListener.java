/*
 * Click handler that closes its dialog and then starts the Tanzimat_BMR activity from the main
 * activity.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.login.Tanzimat_BMR;

public class OpenTanzimatDismissClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public OpenTanzimatDismissClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent1 = new Intent(activity, Tanzimat_BMR.class);
        // The dialog is dismissed before the new activity starts, so it is no longer showing when
        // the user comes back.
        dialog.dismiss();
        activity.startActivity(intent1);
    }
}
