/*
 * Deletes the current profile's user_table row after the confirmation dialog. It also removes that
 * user's sessionHelper rows, reloads the profiles and re-selects the row whose mainuser is 1. The
 * loading layout stays visible while the whole sequence runs in onClick, and loadUserSpinner then
 * rebuilds the spinner from the reloaded state.
 */
package app.login.listeners;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.example.jazireh.login.Profile;

public class ProfileDeleteClickListener implements View.OnClickListener {
    public final Profile profile;

    public ProfileDeleteClickListener(Profile profile) {
        this.profile = profile;
    }

    public void onClick(View v) {
        profile.dialog.dismiss();
        profile.loadingLayout.setVisibility(View.VISIBLE);
        // The row is matched by currentUser.id, so currentUser must be set before this dialog
        // button is tapped.
        profile.userRepository.getWritableDatabase().delete("user_table", "id = ?", new String[]{String.valueOf(profile.currentUser.id)});
        profile.itemList.clear();
        profile.itemList = profile.sessionHelper.a();
        // The deleted user's own rows (userid column, read into count) are removed by row id.
        for (int i = 0; i < profile.itemList.size(); i++) {
            if (profile.currentUser.id == profile.itemList.get(i).count) {
                profile.sessionHelper.c(profile.itemList.get(i).id);
            }
        }
        profile.userList.clear();
        // After this line userList and nameList refer to the same reloaded list.
        profile.userList = profile.userRepository.loadProfiles();
        profile.nameList = profile.userList;
        for (int i = 0; i < profile.userList.size(); i++) {
            // Each row with mainuser 1 is updated to userSelected 1 and becomes currentUser in
            // turn, so if there are two such rows the later one is left selected.
            if (profile.userList.get(i).mainuser == 1) {
                SQLiteDatabase writableDatabase = profile.userRepository.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("userSelected", Integer.valueOf(1));
                writableDatabase.update("user_table", values, "id =? ", new String[]{String.valueOf(profile.userList.get(i).id)});
                profile.currentUser = profile.userList.get(i);
                profile.user = profile.currentUser;
            }
        }
        profile.loadUserSpinner();
        profile.loadingLayout.setVisibility(View.GONE);
    }
}
