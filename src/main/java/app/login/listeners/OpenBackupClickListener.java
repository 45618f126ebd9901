/*
 * Opens BackupActivity from the Auto_BackUp screen on click, passing the extra "where" set to
 * "login" in the intent.
 */
package app.login.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Backup.BackupActivity;
import com.example.jazireh.login.Auto_BackUp;

public class OpenBackupClickListener implements View.OnClickListener {
    public final Auto_BackUp backup;

    public OpenBackupClickListener(Auto_BackUp backup) {
        this.backup = backup;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(backup, BackupActivity.class);
        intent.putExtra("where", "login");
        backup.startActivity(intent);
    }
}
