/*
 * Applies the age chosen on the Profile screen's age picker and then closes the age editor. When
 * pendingIndex is 0, it saves the new age through updateProfile, shows a confirmation toast and
 * reloads the user spinner. Every other argument to updateProfile is taken from currentUser. For
 * any other pendingIndex it only writes the picked age into ageView.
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

public class ProfileEditClickListener implements View.OnClickListener {
    public final Profile profile;

    public ProfileEditClickListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        // With pendingIndex 0 the edit is persisted; any other value changes only the displayed
        // text and stores nothing.
        if (profile.pendingIndex == 0) {
            profile.mainActivityRef.updateProfile(
                    profile.currentUser.weight,
                    profile.agePicker.getValue(),
                    profile.currentUser.jensiyat,
                    profile.currentUser.height,
                    profile.currentUser.activity,
                    profile.currentUser,
                    profile.userRepository,
                    profile,
                    "profile",
                    profile.getDateString()
            );

            LayoutInflater inflater = (LayoutInflater) profile.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View toastView = inflater.inflate(R.layout.toast_custom, null);

            Toast toast = UiHelpers.makeProfileToast(profile, toastView);
            UiHelpers.showToastWithText(toast.getView().findViewById(R.id.txt_customToast),"ویرایش با موفقیت انجام شد",toast, Toast.LENGTH_SHORT);
            profile.loadUserSpinner();
        } else {
            // The empty-string prefix turns the int into text. Passing the int alone to setText
            // would treat it as a string resource id.
            profile.ageView.setText("" + profile.agePicker.getValue());
        }

        // This runs on both branches, so the editor closes whether or not anything was saved.
        profile.editAgeLayout.setVisibility(View.GONE);
    }
}
