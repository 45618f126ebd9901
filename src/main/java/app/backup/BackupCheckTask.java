/*
 * Asks the server whether a backup exists, using a BackupRequest that posts the token to secretE.
 * State changes depend on activity.mode. In "read" mode a "hast" reply sets backupState to "hast",
 * anything else sets "nist", and each outcome reports to refreshStatus. The status text is set in
 * every mode. Without a token no request is made and failCount and step are set directly.
 */
package app.backup;

import android.graphics.Color;
import android.view.View;

import com.example.jazireh.Backup.BackupActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class BackupCheckTask implements Runnable {

    public final BackupActivity activity;

    public BackupCheckTask(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.token != null) {
            // Method 1 is Volley's POST, so the token and pass_Android map from
            // BackupRequest.getParams is sent as the form body.
            BackupRequest request = new BackupRequest(
                    activity, 1, activity.secretE,
                    new com.android.volley.Response.Listener() {
                        @Override
                        public void onResponse(Object result) {
                            String response = (String) result;
                            try {
                                JSONObject json = new JSONObject(response);

                                if (json.getString("status").equals("hast")) {
                                    // Only "read" mode touches backupState and refreshStatus; in
                                    // "write" mode, set by BackupClickListener, this reply only
                                    // updates the text.
                                    if (activity.mode.equals("read")) {
                                        activity.backupState = "hast";
                                        activity.refreshStatus(true);
                                    }
                                    // This runs in every mode, after any refreshStatus(true) call
                                    // above.
                                    activity.backupStatusText.setText("\u0634\u0645\u0627 \u06cc\u06a9 \u0646\u0633\u062e\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646 \u062f\u0631 \u0633\u0631\u0648\u0631 \u062c\u0632\u06cc\u0631\u0647 \u062f\u0627\u0631\u06cc\u062f");
                                } else {
                                    if (activity.mode.equals("read")) {
                                        activity.backupState = "nist";
                                        activity.progressLayout.setVisibility(View.GONE);
                                        activity.restoreButton.setBackgroundColor(Color.parseColor("#424242"));
                                        activity.restoreButton.setClickable(false);

                                        activity.backupStatusText.setText("\u0634\u0645\u0627 \u0646\u0633\u062e\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f");
                                        activity.refreshStatus(true);
                                    }
                                    // This runs in every mode, so in "read" mode it replaces the
                                    // text set a few lines above.
                                    activity.backupStatusText.setText("\u0634\u0645\u0627 \u0647\u06cc\u0686 \u0646\u0633\u062e\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f");
                                }
                            } catch (JSONException e) {
                                // Parse failures and network errors report false only in "read"
                                // mode; in any other mode they leave the screen and state
                                // untouched.
                                if (activity.mode.equals("read"))
                                    activity.refreshStatus(false);
                                e.printStackTrace();
                            }
                        }
                    }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(com.android.volley.VolleyError error) {
                    if (activity.mode.equals("read"))
                        activity.refreshStatus(false);
                }
            });
            // A new request queue is built on each run rather than shared between tasks.
            com.android.volley.RequestQueue requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(activity);
            requestQueue.add(request);
        } else {
            // With no token, failCount and step are both set to 3 and no request is sent.
            activity.failCount = 3;
            activity.step = 3;
        }
    }
}
