/*
 * Treats any Volley error on the check request as "no backup": it sets backupState to "nist",
 * hides the checking view and status text, and greys out and disables restore. The backup button
 * is left as it is.
 */
package app.backup;

import android.graphics.Color;
import android.view.View;

import com.example.jazireh.Backup.BackupActivity;

public class BackupErrorListener implements com.android.volley.Response.ErrorListener {

    public final BackupActivity activity;

    public BackupErrorListener(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
            activity.backupState = "nist";
            activity.checkingView.setVisibility(View.GONE);
            activity.backupStatusText.setVisibility(View.GONE);
            activity.restoreButton.setBackgroundColor(Color.parseColor("#424242"));
            activity.restoreButton.setClickable(false);
    }
}
