/*
 * Stores the profile's dailyCalories value for the activity's current user through userDb and
 * closes the dialog; OpenHadafListener does the same, then goes on to the Type_Hadaf screen.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.nutrition.UserProfile;

import com.example.jazireh.Main.MainActivity;

public class SaveAndDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final UserProfile item;
    public final MainActivity activity;

    public SaveAndDismissListener(MainActivity activity, UserProfile item, Dialog dialog) {
        this.activity=activity;
        this.dialog=dialog;
        this.item=item;
    }

    @Override
    public void onClick(View v) {
        activity.userDb.updateDailyCalories(activity.user.id, item.dailyCalories());

        dialog.dismiss();

    }
}
