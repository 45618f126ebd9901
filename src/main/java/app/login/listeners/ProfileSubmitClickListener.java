/*
 * Applies the height chosen on the Profile screen's height picker, following the same pattern as
 * the age and weight handlers. When pendingIndex is 0, it saves the height through updateProfile,
 * shows a confirmation toast and reloads the user spinner. The other fields passed to
 * updateProfile come from currentUser. Otherwise it only writes the picked value into heightView.
 * The height editor is closed either way.
 */
package app.login.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.example.jazireh.R;
import com.example.jazireh.login.Profile;

import app.util.UiHelpers;

public class ProfileSubmitClickListener implements View.OnClickListener {
    public final Profile profile;

    public ProfileSubmitClickListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        if (profile.pendingIndex == 0) {
            // Only the height argument comes from the picker; weight, age, jensiyat and activity
            // are passed from currentUser as they are.
            profile.mainActivityRef.updateProfile(
                    profile.currentUser.weight,
                    profile.currentUser.age,
                    profile.currentUser.jensiyat,
                    profile.heightPicker.getValue(),
                    profile.currentUser.activity,
                    profile.currentUser,
                    profile.userRepository,
                    profile,
                    "profile",
                    profile.getDateString()
            );

            LayoutInflater inflater = (LayoutInflater) profile.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View inflated = inflater.inflate(R.layout.toast_custom, null);
            Toast toast = UiHelpers.makeProfileToast(profile, inflated);
            UiHelpers.showToastWithText(
                    toast.getView().findViewById(R.id.txt_customToast),
                    "ویرایش با موفقیت انجام شد",
                    toast,
                    Toast.LENGTH_SHORT
            );

            // The spinner is reloaded only on the saving branch, after updateProfile has been
            // called.
            profile.loadUserSpinner();
        } else {
            // The empty-string prefix makes the int text; an int passed alone to setText would be
            // read as a resource id.
            profile.heightView.setText("" + profile.heightPicker.getValue());
        }

        profile.editHeightLayout.setVisibility(View.GONE);
    }
}
