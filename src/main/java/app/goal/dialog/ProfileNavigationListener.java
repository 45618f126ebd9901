/*
 * Click handler that leaves the goal bottom sheet for the Profile activity, but only for items
 * whose stored position is above 3.
 */
package app.goal.dialog;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Hadaf.Type_Hadaf;
import com.example.jazireh.login.Profile;

public class ProfileNavigationListener implements View.OnClickListener {
    public final Type_Hadaf goal;
    public final int position;

    public ProfileNavigationListener(Type_Hadaf goal, int position) {
        this.goal = goal;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Positions 0 to 3 do nothing. For example, position 4 first dismisses the sheet and then
        // starts Profile.
        if (position > 3) {
            goal.bottomSheetDialog.dismiss();
            Intent intent = new Intent(goal, Profile.class);
            goal.startActivity(intent);
        }
    }
}
