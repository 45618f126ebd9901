/*
 * Postpones the update dialog by one week like RememberDismissListener, but first runs the main
 * activity's update checker. It then stores the new reminder time and dismisses the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.example.jazireh.Main.MainActivityPopup;

public class RemindLaterWeekListener implements View.OnClickListener {
    private final MainActivityPopup owner;
    private final Dialog dialog;

    @Override
    public void onClick(View view) {
        // The update check runs before the reminder time is written, so it cannot see the new
        // value.
        owner.mainActivity.updateChecker.checkUpdate();
        owner.mainActivity.updatePrefs = owner.mainActivity.getSharedPreferences("update", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = owner.mainActivity.updatePrefs.edit();
        // remind again in one week
        editor.putLong("rememberTime", System.currentTimeMillis() + 604800000L);
        // The stored value is the current time plus 604800000 ms, exactly seven days.
        editor.apply();
        dialog.dismiss();
    }

    public RemindLaterWeekListener(MainActivityPopup owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
}
