/*
 * Restores the water records in waterDb from a server backup. run() posts the token to
 * activity.secretC; the reply's "str" carries rows separated by '#', which are parsed with
 * parseFruitSummary and inserted after clearWater empties the store. The shared failCount and step
 * on the BackupActivity record the outcome, and refreshStatus on activity.listener is told whether
 * it succeeded. Success increments step, and a failure sets it to 2. Without a token, the task
 * sends nothing and only changes the counters.
 */
package app.backup;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.jazireh.Backup.BackupActivity;

import app.model.FruitSummary;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ProgressRestoreTask implements Runnable {

    /**
     * Shared activity providing the token, the secretC address, waterDb and the restore counters.
     */
    public final BackupActivity activity;

    public ProgressRestoreTask(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Without a token failCount is set to 3 and step to 2 and the task returns without
        // notifying the listener.
        if (activity.token == null) {
            activity.failCount = 3;
            activity.step = 2;
            return;
        }
        // The listeners below run on the main thread once the single request attempt finishes.
        Request<String> request = new StringRequest(
                Request.Method.POST,
                activity.secretC,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String result) {
                        try {
                            // Invalid JSON or a missing "str" throws JSONException here, so
                            // clearWater is never reached on such replies.
                            JSONObject jsonObject = new JSONObject(result);
                            String str = jsonObject.getString("str");

                            // "khali" means the server holds no backup for this section
                            if (str.equals("khali")) {
                                // A missing backup still counts in failCount, but step advances
                                // and success is reported.
                                activity.failCount++;
                                activity.step++;
                                ((BackupActivity) activity.listener).refreshStatus(true);
                            } else {
                                if (str.length() > 0) {
                                    // Cleared only when the reply holds rows, so an empty reply
                                    // keeps the local table.
                                    activity.waterDb.clearWater();

                                    // split drops trailing empties, so "w1#w2#" yields two rows,
                                    // each trimmed before parsing.
                                    String[] progressRows = str.split("#");
                                    for (String progressRow : progressRows) {
                                        FruitSummary summary =
                                                BackupActivity.parseFruitSummary(activity, progressRow.trim());
                                        // Null results from the parser are skipped, so the cleared
                                        // store holds only parsed rows.
                                        if (summary != null) {
                                            activity.waterDb.insertWater(summary);
                                        }
                                    }
                                    activity.step++;
                                    ((BackupActivity) activity.listener).refreshStatus(true);
                                } else {
                                    // An empty list is reported as a failure with step set to 2.
                                    activity.failCount++;
                                    activity.step = 2;
                                    ((BackupActivity) activity.listener).refreshStatus(false);
                                }
                            }
                        } catch (JSONException e) {
                            // A malformed reply fails with step 2, and the water records are left
                            // as they were.
                            activity.failCount++;
                            activity.step = 2;
                            ((BackupActivity) activity.listener).refreshStatus(false);
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Request errors and timeouts also set step to 2 without touching local
                        // data.
                        activity.failCount++;
                        activity.step = 2;
                        ((BackupActivity) activity.listener).refreshStatus(false);
                    }
                }) {

            // Held by the request, so each getParams call writes into the same map.
            public Map<String, String> params = new HashMap<>();

            @Override
            public Map<String, String> getParams() {
                // The POST body holds the token, type "get" and a fixed pass_Android value.
                params.put("token", activity.token);
                params.put("type", "get");
                params.put("pass_Android", "YOUR_ANDROID_PASS");
                return params;
            }
        };

        // Each run creates and starts a separate queue bound to the activity.
        RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(activity);
        // 30000 ms timeout and 0 retries: one attempt, with a timeout arriving in onErrorResponse.
        request.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }
}
