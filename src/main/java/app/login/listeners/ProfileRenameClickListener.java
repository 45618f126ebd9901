/*
 * Renames the Profile screen's current user from the name edit field. An entry that is empty after
 * trimming gets a deny toast. Otherwise the trimmed text is compared with every name in
 * profile.userList. A name not found there is written to user_table for currentUser.id; the edit
 * views are then closed, the shown name is updated, a success toast appears and the user spinner
 * is reloaded. A name that is found gets a duplicate-name toast and nothing is written.
 */
package app.login.listeners;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.R;
import com.example.jazireh.login.Profile;

import app.util.UiHelpers;

public class ProfileRenameClickListener implements View.OnClickListener {
    public final Profile profile;

    public ProfileRenameClickListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        if (UiHelpers.textEqualsTrimmed(profile.nameEdit, "")) {
            LayoutInflater inflater = (LayoutInflater) profile.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View inflate = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = UiHelpers.makeProfileToast(profile, inflate);
            TextView text = toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(text, "لطفا اسم جدید را وارد کنید", toast, 0);
        } else {
            int control = 0;
            // This is a linear scan over all users. control becomes 1 on any exact, case-sensitive
            // match and never resets. For example, typing "abc  " when "abc" exists counts as a
            // duplicate because the input is trimmed before comparing.
            for (int i = 0; i < profile.userList.size(); i++) {
                if (profile.userList.get(i).name.equals(profile.nameEdit.getText().toString().trim()))
                    control = 1;
            }
            if (control == 0) {
                SQLiteDatabase db = profile.userRepository.getWritableDatabase();
                int userId = profile.currentUser.id;
                ContentValues values = new ContentValues();
                String n = profile.nameEdit.getText().toString();
                values.put("name", n);
                // Only the row whose id equals the current user's id is updated. The id is bound
                // as a string argument to the single placeholder.
                db.update("user_table", values, "id =? ", new String[]{String.valueOf(userId)});
                profile.nameView.setText(profile.nameEdit.getText().toString());
                // Closes the edit panel and swaps the edit field back for the read-only name view,
                // which now shows the new text.
                profile.editNameLayout.setVisibility(View.GONE);
                profile.nameEdit.setVisibility(View.GONE);
                profile.nameView.setVisibility(View.VISIBLE);

                LayoutInflater inflater = (LayoutInflater) profile.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View inflate = inflater.inflate(R.layout.toast_custom, null);
                Toast toast = UiHelpers.makeProfileToast(profile, inflate);
                TextView text = toast.getView().findViewById(R.id.txt_customToast);
                UiHelpers.showToastWithText(text, "با موفقیت ثبت شد.", toast, 0);

                // Reloads the spinner after the database update so it reflects the rename.
                profile.loadUserSpinner();
            } else {
                LayoutInflater inflater = (LayoutInflater) profile.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View inflate = inflater.inflate(R.layout.toast_custom_deny, null);
                Toast toast = UiHelpers.makeProfileToast(profile, inflate);
                TextView text = toast.getView().findViewById(R.id.txt_customToastDeny);
                UiHelpers.showToastWithText(text, "این اسم تکراری است", toast, 0);
            }
        }
    }
}
