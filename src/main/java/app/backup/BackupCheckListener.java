/*
 * Handles the reply to a backup-existence check and sets the backup screen to match it. The reply
 * is parsed as JSON. A "status" of "hast" hides the checking view, shows the status text and
 * enables both buttons. Any other status, or a reply that cannot be parsed, records backupState as
 * "nist", hides the status text and greys out and disables restore, while backup stays enabled.
 */
package app.backup;

import android.graphics.Color;
import android.view.View;

import com.example.jazireh.Backup.BackupActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class BackupCheckListener implements com.android.volley.Response.Listener {
    public final BackupActivity activity;

    public BackupCheckListener(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object result) {
        // The cast assumes a String result, as a StringRequest delivers; any other type throws
        // ClassCastException, which the catch below does not handle.
        String response = (String) result;
        try {
            JSONObject json = new JSONObject(response);
            // getString throws JSONException when "status" is missing, so such a reply goes to the
            // catch block and gets the same screen as the not-"hast" branch.
            if (json.getString("status").equals("hast")) {
                activity.checkingView.setVisibility(View.GONE);
                activity.backupStatusText.setVisibility(View.VISIBLE);
                activity.restoreButton.setBackgroundColor(Color.parseColor("#77d744"));
                activity.restoreButton.setClickable(true);
                activity.backupButton.setBackgroundColor(Color.parseColor("#77d744"));
                activity.backupButton.setClickable(true);
                activity.backupStatusText.setText("\u0634\u0645\u0627 \u06cc\u06a9 \u0646\u0633\u062e\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646 \u062f\u0631 \u0633\u0631\u0648\u0631 \u062c\u0632\u06cc\u0631\u0647 \u062f\u0627\u0631\u06cc\u062f");
            } else {
                // backupState is written only on this branch and in the catch; the "hast" branch
                // leaves it unchanged.
                activity.backupState = "nist";
                activity.checkingView.setVisibility(View.GONE);
                activity.backupStatusText.setVisibility(View.GONE);
                activity.restoreButton.setBackgroundColor(Color.parseColor("#424242"));
                activity.restoreButton.setClickable(false);
                activity.backupButton.setBackgroundColor(Color.parseColor("#77d744"));
                activity.backupButton.setClickable(true);
                activity.backupStatusText.setText("\u0634\u0645\u0627 \u0646\u0633\u062e\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f");
            }

        } catch (JSONException e) {
            // A reply that cannot be parsed is treated exactly like a missing backup, so restore
            // stays disabled and backup stays available.
            activity.backupState = "nist";
            activity.checkingView.setVisibility(View.GONE);
            activity.backupStatusText.setVisibility(View.GONE);
            activity.backupButton.setBackgroundColor(Color.parseColor("#77d744"));
            activity.backupButton.setClickable(true);
            activity.restoreButton.setBackgroundColor(Color.parseColor("#424242"));
            activity.restoreButton.setClickable(false);
            e.printStackTrace();
        }

    }
}
