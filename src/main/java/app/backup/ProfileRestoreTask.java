/*
 * Restores the calorie profile records in calorieDb from a server backup. run() posts the token to
 * activity.secretB; the reply's "str" lists rows separated by '#', each parsed with
 * parseFruitProfile and inserted after deleteAll empties the table. The outcome updates the shared
 * failCount and step on the BackupActivity and goes to refreshStatus on activity.listener. Success
 * increments step, and every failure sets step to 1. A missing token ends the task before any
 * request is made.
 */
package app.backup;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.jazireh.Backup.BackupActivity;

import app.model.FruitProfile;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileRestoreTask implements Runnable {

    /**
     * Shared activity holding the token, the secretB address, calorieDb and the restore counters.
     */
    public final BackupActivity activity;

    public ProfileRestoreTask(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // No token means no request: failCount becomes 3 and step 0, and the listener is not
        // called.
        if (activity.token == null) {
            activity.failCount = 3;
            activity.step = 0;
            return;
        }
        // Volley runs these listeners on the main thread after one attempt, so rows are written
        // after run() has returned.
        Request<String> request = new StringRequest(
                Request.Method.POST,
                activity.secretB,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String result) {
                        try {
                            // A body that is not JSON or has no "str" key throws here, before
                            // deleteAll can run.
                            JSONObject jsonObject = new JSONObject(result);
                            String str = jsonObject.getString("str");

                            // "khali" means the server holds no backup for this section
                            if (str.equals("khali")) {
                                // A missing backup raises failCount but still moves step on and
                                // reports success.
                                activity.failCount++;
                                activity.step++;
                                ((BackupActivity) activity.listener).refreshStatus(true);
                            } else {
                                if (str.length() > 0) {
                                    // Local rows are replaced only when the reply holds some, so
                                    // an empty reply keeps the table as it was.
                                    activity.calorieDb.deleteAll();

                                    // Trailing empty pieces are dropped by split, e.g. "p1#p2#"
                                    // gives two rows; each is trimmed before parsing.
                                    String[] profileRows = str.split("#");
                                    for (String profileRow : profileRows) {
                                        FruitProfile profile =
                                                BackupActivity.parseFruitProfile(activity, profileRow.trim());
                                        // Rows parsed to null are skipped, so the emptied table
                                        // receives only the valid rows.
                                        if (profile != null) {
                                            activity.calorieDb.insertRecord(profile);
                                        }
                                    }
                                    activity.step++;
                                    ((BackupActivity) activity.listener).refreshStatus(true);
                                } else {
                                    // An empty row list is a failure, and step is set to 1 instead
                                    // of being advanced.
                                    activity.failCount++;
                                    activity.step = 1;
                                    ((BackupActivity) activity.listener).refreshStatus(false);
                                }
                            }
                        } catch (JSONException e) {
                            // JSON errors fail with step 1 and leave calorieDb untouched.
                            activity.failCount++;
                            activity.step = 1;
                            ((BackupActivity) activity.listener).refreshStatus(false);
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network errors and timeouts likewise set step to 1 and change nothing
                        // locally.
                        activity.failCount++;
                        activity.step = 1;
                        ((BackupActivity) activity.listener).refreshStatus(false);
                    }
                }) {

            // Belongs to the request, so repeated getParams calls reuse and refill one map.
            public Map<String, String> params = new HashMap<>();

            @Override
            public Map<String, String> getParams() {
                // The POST form sends the token, type "get" and a fixed pass_Android value.
                params.put("token", activity.token);
                params.put("type", "get");
                params.put("pass_Android", "YOUR_ANDROID_PASS");
                return params;
            }
        };

        // A new queue is built and started for each run.
        RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(activity);
        // A 30000 ms timeout with 0 retries gives one attempt; a timeout is reported through
        // onErrorResponse.
        request.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }
}
