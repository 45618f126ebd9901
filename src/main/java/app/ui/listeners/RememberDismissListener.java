/*
 * Postpones the update dialog by storing a reminder time one week ahead in the "update"
 * preferences, then closes the dialog without checking for an update.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.example.jazireh.Main.MainActivityPopup;

public class RememberDismissListener implements View.OnClickListener {
    private final MainActivityPopup owner;
    private final Dialog dialog;

    @Override
    public void onClick(View view) {

        // The preferences object is stored on mainActivity.updatePrefs, so that field points at
        // the "update" file from here on.
        owner.mainActivity.updatePrefs = owner.mainActivity.getSharedPreferences("update", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = owner.mainActivity.updatePrefs.edit();
        // remind again in one week
        editor.putLong("rememberTime", System.currentTimeMillis() + 604800000L);
        // apply changes memory at once and writes to disk in the background; 604800000 ms is 7 ×
        // 24 × 60 × 60 × 1000.
        editor.apply();
        dialog.dismiss();

    }

    public RememberDismissListener(MainActivityPopup owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
}
