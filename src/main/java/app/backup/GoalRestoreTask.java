/*
 * Restores the "hadaf_weight_calorie" goal table from a server backup through the shared
 * BackupActivity. run() posts the token to activity.secretG; the reply's "str" holds rows
 * separated by '#', each parsed with parsePlantProfile and stored with insertTarget after the
 * table is emptied. The outcome is recorded in the activity's failCount and step and reported
 * through refreshStatus on activity.listener. A success advances step by one, whereas an empty
 * list, bad JSON or a request error sets step to 5. A missing token stops the task before any
 * request, changing only the counters.
 */
package app.backup;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.jazireh.Backup.BackupActivity;

import app.model.PlantProfile;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GoalRestoreTask implements Runnable {

    /**
     * Shared activity holding the token, the secretG address, weightCalorieDb and the counters the
     * restore tasks share.
     */
    public final BackupActivity activity;

    public GoalRestoreTask(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // No request is sent without a token; failCount becomes 3 and step 0, and the listener is
        // not notified.
        if (activity.token == null) {
            activity.failCount = 3;
            activity.step = 0;
            return;
        }

        // The response and error listeners run later on the main thread, after run() has returned.
        Request<String> request = new StringRequest(
                Request.Method.POST,
                activity.secretG,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String result) {
                        try {
                            // A body that is not JSON, or lacks "str", throws here and is handled
                            // by the catch, before any local data is touched.
                            JSONObject jsonObject = new JSONObject(result);
                            String str = jsonObject.getString("str");

                            // "khali" means the server holds no backup for this section
                            if (str.equals("khali")) {
                                // A missing backup counts toward failCount, but step still
                                // advances and the status is refreshed as a success.
                                activity.failCount++;
                                activity.step++;
                                ((BackupActivity) activity.listener).refreshStatus(true);
                            } else {
                                // Written for every other reply, even an empty one, into the
                                // "backup" preferences file under key "value".
                                activity.prefs = activity.getSharedPreferences(
                                        "backup",
                                        Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = activity.prefs.edit();
                                editor.putString("value", "nashod");
                                editor.apply();

                                if (str.length() > 0) {
                                    // The rows are replaced only when the reply holds some, so an
                                    // empty reply keeps the table as it was.
                                    activity.weightCalorieDb.getWritableDatabase().delete(
                                            "hadaf_weight_calorie",
                                            null,
                                            null);

                                    // Trailing empty pieces are dropped by split, so "x#y#" gives
                                    // two rows, and each is trimmed before parsing.
                                    String[] goalRows = str.split("#");
                                    for (String goalRow : goalRows) {
                                        PlantProfile profile =
                                                BackupActivity.parsePlantProfile(activity, goalRow.trim());
                                        // A null from the parser skips the row, so the cleared
                                        // table ends up with only the rows that parsed.
                                        if (profile != null) {
                                            activity.weightCalorieDb.insertTarget(profile);
                                        }
                                    }
                                    activity.step++;
                                    ((BackupActivity) activity.listener).refreshStatus(true);
                                } else {
                                    // An empty row list is a failure: failCount rises and step is
                                    // set to 5 instead of being incremented.
                                    activity.failCount++;
                                    activity.step = 5;
                                    ((BackupActivity) activity.listener).refreshStatus(false);
                                }
                            }
                        } catch (JSONException e) {
                            // JSON errors count as failures with step 5; the table keeps its rows
                            // because the delete has not run.
                            activity.failCount++;
                            activity.step = 5;
                            ((BackupActivity) activity.listener).refreshStatus(false);
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network failures and timeouts also set step to 5 and leave local data
                        // unchanged.
                        activity.failCount++;
                        activity.step = 5;
                        ((BackupActivity) activity.listener).refreshStatus(false);
                    }
                }) {

            // Stored on the request, so repeated getParams calls overwrite the same three keys in
            // one map.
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

        // A fresh queue is created and started on every run.
        RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(activity);
        // Timeout of 30000 ms and 0 retries: one attempt only, with any timeout reported to
        // onErrorResponse.
        request.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }
}
