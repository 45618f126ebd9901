/*
 * Logs out from the Profile screen. It writes a null token into the private token preferences,
 * starts Sabtenammm and finishes Profile so that Back does not return to it.
 */
package app.login.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.jazireh.login.Profile;
import com.example.jazireh.login.Sabtenammm;

import app.util.UiHelpers;

public class ProfileLogoutClickListener implements View.OnClickListener {
    public final Profile profile;

    public ProfileLogoutClickListener(Profile profile) {
        this.profile = profile;
    }

    public void onClick(View v) {
        profile.settingsPrefs = profile.getSharedPreferences("token", Context.MODE_PRIVATE);
        // The token is written before the next screen starts, so that screen sees it already set
        // to null.
        UiHelpers.savePreference(profile.settingsPrefs, "token", null);
        profile.startActivity(new Intent(profile, Sabtenammm.class));
        profile.finish();
    }
}
