/*
 * Restores profiles from the server. A POST to secretA carries the token and type "get". The "str"
 * field of the reply holds profiles separated by "#"; each is parsed with parseProfile and saved
 * after the stored profiles are cleared. A success advances step, and a failure adds one to
 * failCount and resets step to 0. Either outcome calls refreshStatus on activity.listener cast to
 * BackupActivity. Without a token, failCount is set to 3 and step to 0.
 */
package app.backup;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.jazireh.Backup.BackupActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.model.UserProfile;

public class BackupDownloadTask implements Runnable {

    public final BackupActivity activity;

    public BackupDownloadTask(BackupActivity backupPostTak) {
        activity = backupPostTak;
    }

    @Override
    public void run() {
        if (activity.token != null) {
            com.android.volley.Request request = new com.android.volley.toolbox.StringRequest(
                    1, activity.secretA,
                    new com.android.volley.Response.Listener() {
                        @Override
                        public void onResponse(Object result) {
                            String response = (String) result;
                            try {
                                JSONObject json = new JSONObject(response);
                                String str = json.getString("str");
                                // "khali" is what BackupUploadTask sends in place of a payload
                                // shorter than 5 characters, so it marks an empty backup and
                                // counts as a failure.
                                if (str.equals("khali")) {
                                    activity.failCount++;
                                    activity.step = 0;
                                    ((BackupActivity) activity.listener).refreshStatus(false);
                                } else {

                                    // The "nashod" flag is written to the "backup" preferences
                                    // before the profile table is touched.
                                    activity.prefs = activity.getSharedPreferences("backup", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = activity.prefs.edit();
                                    editor.putString("value", "nashod");
                                    editor.apply();

                                    // Replace the stored profiles with the downloaded ones
                                    activity.userDb.clearProfiles();

                                    // clearProfiles has already run, so an empty "str" leaves no
                                    // stored profiles and still counts as a failure.
                                    if (str.length() > 0) {
                                        // String.split drops trailing empty strings, so "a#b#"
                                        // gives ["a", "b"]. An inner "##" yields an empty entry,
                                        // which is trimmed and passed to parseProfile.
                                        String[] strarray = str.split("#");
                                        for (int i = 0; i < strarray.length; i++) {
                                            UserProfile temp = BackupActivity.parseProfile(activity, strarray[i].trim());
                                            // Entries for which parseProfile returns null are
                                            // skipped, so a partly unreadable backup still
                                            // restores the rest.
                                            if (temp != null)
                                                activity.userDb.saveProfile(temp);
                                        }

                                        // step moves forward only after every entry has been
                                        // tried.
                                        activity.step++;
                                        ((BackupActivity) activity.listener).refreshStatus(true);
                                    } else {
                                        activity.failCount++;
                                        activity.step = 0;
                                        ((BackupActivity) activity.listener).refreshStatus(false);
                                    }
                                }
                            } catch (JSONException e) {
                                activity.failCount++;
                                activity.step = 0;
                                ((BackupActivity) activity.listener).refreshStatus(false);
                                e.printStackTrace();
                            }
                        }
                    }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(com.android.volley.VolleyError error) {
                    activity.failCount++;
                    activity.step = 0;
                    ((BackupActivity) activity.listener).refreshStatus(false);
                }
            }) {
                // Despite its name, this map is returned from getParams, so Volley sends it as the
                // POST form body, not as HTTP headers.
                public Map<String, String> headers = new HashMap<>();

                @Override
                public Map<String, String> getParams() {
                    // The same map is refilled on each call, and put overwrites the previous
                    // values.
                    headers.put("token", activity.token);
                    headers.put("type", "get");
                    headers.put("pass_Android", "<PASS_ANDROID>");
                    return headers;
                }
            };
            com.android.volley.RequestQueue requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(activity);
            // This sets a 30000 ms timeout with 0 retries, so Volley makes no retry of its own;
            // each failure instead adds one to failCount through the listeners.
            request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(30000, 0, 1.0F));
            requestQueue.add(request);
        } else {
            // With no token, failCount is set straight to 3 and step to 0, and no request is sent.
            activity.failCount = 3;
            activity.step = 0;
        }
    }
}
