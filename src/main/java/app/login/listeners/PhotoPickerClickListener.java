/*
 * Acts on the profile-picture dialog according to the choice held in choices[0]. Choice 4 opens
 * the gallery, asking for storage read permission first where runtime permissions apply. Choices
 * 1, 2 and 3 store that number under whichOne in the pic preferences and reload the picture. Any
 * other value does nothing and leaves the dialog open.
 */
package app.login.listeners;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.jazireh.login.Profile;

import app.util.UiHelpers;

public class PhotoPickerClickListener implements View.OnClickListener {
    public final Profile profile;
    /**
     * Only index 0 is read, and it is read at click time, so whatever was written there before the
     * tap decides the branch.
     */
    public final int[] choices;
    public final Dialog dialog;

    public PhotoPickerClickListener(Profile profile, int[] choices, Dialog dialog) {
        this.profile = profile;
        this.choices = choices;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (choices[0] == 4) {
            dialog.dismiss();
            // Before API 23 (M) permissions are granted at install time, so the gallery opens
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if ((ContextCompat.checkSelfPermission(profile, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED)) {
                    // The gallery is not opened on this path; the permission result is delivered
                    // to Profile with request code 10005.
                    profile.requestPermissions(
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                            10005
                    );
                } else {
                    profile.openGallery();
                }
            } else {
                profile.openGallery();
            }
        } else if (choices[0] == 1) {
            // Both picPrefs and PicInfoSettings are pointed at the same pic preferences before the
            // choice is written, so both fields refer to the file that holds it.
            profile.picPrefs = profile.getSharedPreferences("pic", Context.MODE_PRIVATE);
            profile.PicInfoSettings = profile.picPrefs;
            UiHelpers.savePreference(profile.picPrefs, "whichOne", "1");
            profile.loadPicture();
            // Here the dialog closes after loadPicture, whereas option 4 dismisses it before
            // anything else.
            dialog.dismiss();
        } else if (choices[0] == 2) {
            profile.picPrefs = profile.getSharedPreferences("pic", Context.MODE_PRIVATE);
            profile.PicInfoSettings = profile.picPrefs;
            UiHelpers.savePreference(profile.picPrefs, "whichOne", "2");
            profile.loadPicture();
            dialog.dismiss();
        } else if (choices[0] == 3) {
            profile.picPrefs = profile.getSharedPreferences("pic", Context.MODE_PRIVATE);
            profile.PicInfoSettings = profile.picPrefs;
            UiHelpers.savePreference(profile.picPrefs, "whichOne", "3");
            profile.loadPicture();
            dialog.dismiss();
        }
    }
}
