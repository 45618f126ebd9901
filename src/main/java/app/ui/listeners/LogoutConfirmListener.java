/*
 * Logs the user out after confirmation in a dialog. It empties the user, daily log, profile,
 * water, goal and weight tables held by the activity and marks the logged-out state in
 * preferences. It then clears the stored token, opens the Sabtenammm screen and closes both the
 * main activity and the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.util.UiHelpers;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.login.Sabtenammm;

public class LogoutConfirmListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public LogoutConfirmListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.userDataDb.clearAll();
        activity.dailyLogDb.deleteAll();
        activity.userDb.clearProfiles();
        activity.waterDb.clearWater();
        // These three tables are deleted by name with a null where clause, which removes every
        // row.
        activity.goalDb.getWritableDatabase().delete("hadaf_weight_calorie",null,null);
        activity.weightDb.getWritableDatabase().delete("weight_dorha",null,null);
        activity.weightDb.getWritableDatabase().delete("weightbardari",null,null);
        activity.preferences = activity.getSharedPreferences("dalnevex", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = activity.preferences.edit();
        // Setting vorod to 0 records the logged-out state in the dalnevex preferences.
        editor.putInt("vorod", 0);
        editor.apply();
        // activity.preferences is reassigned twice, so after logout it points at the token file
        // rather than dalnevex.
        activity.preferences = activity.getSharedPreferences("token", Context.MODE_PRIVATE);
        UiHelpers.savePreference(activity.preferences, "token", null);
        activity.startActivity(new Intent(activity, Sabtenammm.class));
        // finish takes the main screen off the back stack, so pressing Back on the login screen
        // does not return to it.
        activity.finish();
        dialog.dismiss();
    }
}
