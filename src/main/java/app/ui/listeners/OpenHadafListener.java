/*
 * Saves the profile's daily calorie figure for the current user, closes the dialog, calls
 * MainActivity.prepareHadaf and then starts Type_Hadaf; the first two steps match
 * SaveAndDismissListener.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.nutrition.UserProfile;

import com.example.jazireh.Hadaf.Type_Hadaf;
import com.example.jazireh.Main.MainActivity;

public class OpenHadafListener  implements android.view.View.OnClickListener {
    public final MainActivity activity;
    public final UserProfile item;
    public final Dialog dialog;

    public OpenHadafListener(MainActivity activity, UserProfile item, Dialog dialog) {
        this.activity=activity;
        this.item=item;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        activity.userDb.updateDailyCalories(activity.user.id, item.dailyCalories());
        dialog.dismiss();
        // prepareHadaf runs before Type_Hadaf is started, so whatever it sets up is in place when
        // that screen opens.
        MainActivity.prepareHadaf(activity);
        activity. startActivity(new Intent(activity, Type_Hadaf.class));
    }
}
