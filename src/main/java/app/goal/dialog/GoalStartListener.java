/*
 * Handles a click on a Type_Hadaf screen by branching first on lock and then on goalType. When
 * unlocked, it shows the settings helper. Type 0 opens Hadaf_Varzeshi only if haveGoal is set, and
 * types 1 and 2 show a deny toast saying the item is unavailable for the registered goal. Any
 * other goalType with lock set does nothing.
 */
package app.goal.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.util.UiHelpers;

import com.example.jazireh.Hadaf.Hadaf_Varzeshi;
import com.example.jazireh.Hadaf.Type_Hadaf;
import com.example.jazireh.R;

public class GoalStartListener implements View.OnClickListener {

    public final Type_Hadaf goal;

    public GoalStartListener(Type_Hadaf goal) {
        this.goal = goal;
    }

    @Override
    public void onClick(View v) {
        // Because lock is tested first, goalType and haveGoal are consulted only when lock is
        // true.
        if (!goal.lock) {
            goal.settingsHelper.show();
        } else if (goal.goalType == 0) {
            // Without haveGoal, type 0 shows a deny toast asking the user to set a weight goal
            // first, instead of navigating.
            if (goal.haveGoal) {
                Intent intent = new Intent(goal, Hadaf_Varzeshi.class);
                goal.startActivity(intent);
            } else {
                LayoutInflater inflater = (LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                Toast toast = UiHelpers.makeHadafToast(goal, layout);
                TextView txtCustomToast = toast.getView().findViewById(R.id.txt_customToastDeny);
                UiHelpers.showToastWithText(txtCustomToast, " لطفا ابتدا هدف وزنی تعیین کنید ", toast, 0);
            }
        } else if (goal.goalType == 1) {
            // Types 1 and 2 differ only in the message text, and both use makeHadafToast with the
            // txt_customToastDeny view.
            LayoutInflater inflater = (LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = UiHelpers.makeHadafToast(goal, layout);
            TextView txtCustomToast = toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(txtCustomToast, "شما هدف بارداری ثبت کرده اید و امکان استفاده از این آیتم را ندارید", toast, 0);
        } else if (goal.goalType == 2) {
            LayoutInflater inflater = (LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = UiHelpers.makeHadafToast(goal, layout);
            TextView txtCustomToast = toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(txtCustomToast, "شما هدف شیردهی ثبت کرده اید و امکان استفاده از این آیتم را ندارید", toast, 0);
        }
    }
}
