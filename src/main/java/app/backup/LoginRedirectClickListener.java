/*
 * Sends the user to SplashActivitySecend on a click, first clearing the activity's
 * shouldClearToken flag.
 */
package app.backup;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Backup.BackupActivity;
import com.example.jazireh.login.SplashActivitySecend;

public class LoginRedirectClickListener implements View.OnClickListener {

    public final BackupActivity activity;

    public LoginRedirectClickListener(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Set before leaving so the activity sees the flag as false while the next screen opens.
        activity.shouldClearToken = false;
        activity.startActivity(new Intent(activity, SplashActivitySecend.class));
    }
}
