/*
 * Starts BackupActivity from the main activity and tags the intent with "where" set to "main" to
 * mark where it was launched from; HelpOpenListener sends the same extra.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Backup.BackupActivity;
import com.example.jazireh.Main.MainActivity;

public class BackupOpenListener  implements android.view.View.OnClickListener {
    public final MainActivity activity;

    public BackupOpenListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, BackupActivity.class);
        intent.putExtra("where", "main");
        activity.startActivity(intent);
    }
}
