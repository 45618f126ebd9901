/*
 * Opens BackupActivity from the Profile screen on click. The intent carries a string extra under
 * the key "where" with the value "main", which the opened screen can read.
 */
package app.login.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Backup.BackupActivity;
import com.example.jazireh.login.Profile;

public class OpenBackupListener implements View.OnClickListener {
    public final Profile profile;
    public OpenBackupListener(Profile profile) { this.profile = profile; }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(profile, BackupActivity.class);
        intent.putExtra("where", "main");
        profile.startActivity(intent);
    }
}
