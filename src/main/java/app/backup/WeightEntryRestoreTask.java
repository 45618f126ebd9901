/*
 * Restores the "weight_dorha" weight table from a server backup. run() posts the token to
 * activity.secretF; the reply's "str" holds rows joined by '#', which parseWeightEntry turns into
 * entries that insertWeight stores after the table is emptied. The result is kept in the shared
 * failCount and step on the BackupActivity and reported through refreshStatus on
 * activity.listener. A success advances step by one, while an empty list, bad JSON or a request
 * error sets step to 4. Any reply other than "khali" also writes a flag to the "backup"
 * preferences.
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

import app.model.WeightEntry;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WeightEntryRestoreTask implements Runnable {

    /**
     * Shared activity carrying the token, the secretF address, weightDb, prefs and the restore
     * counters.
     */
    public final BackupActivity activity;

    public WeightEntryRestoreTask(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // With no token, no request is sent; failCount is set to 3 and step to 0, and the listener
        // is not notified.
        if (activity.token == null) {
            activity.failCount = 3;
            activity.step = 0;
            return;
        }
        // The listeners are invoked on the main thread once Volley's single attempt completes.
        Request<String> request = new StringRequest(
                Request.Method.POST,
                activity.secretF,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String result) {
                        try {
                            // A body that is not JSON or has no "str" throws here, before the
                            // preferences or the table are touched.
                            JSONObject jsonObject = new JSONObject(result);
                            String str = jsonObject.getString("str");

                            // "khali" means the server holds no backup for this section
                            if (str.equals("khali")) {
                                // A missing backup adds to failCount while still advancing step
                                // and reporting success.
                                activity.failCount++;
                                activity.step++;
                                ((BackupActivity) activity.listener).refreshStatus(true);
                            } else {
                                // The flag is saved under key "value" for every other reply,
                                // including an empty one, and apply() writes it asynchronously.
                                activity.prefs = activity.getSharedPreferences(
                                        "backup",
                                        Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = activity.prefs.edit();
                                editor.putString("value", "nashod");
                                editor.apply();

                                if (str.length() > 0) {
                                    // The table is replaced only when the reply holds rows, so an
                                    // empty reply keeps it as it was.
                                    activity.weightDb.getWritableDatabase().delete(
                                            "weight_dorha",
                                            null,
                                            null);

                                    // split discards trailing empty pieces, so "k1#k2#" yields two
                                    // rows, and each is trimmed before parsing.
                                    String[] weightRows = str.split("#");
                                    for (String weightRow : weightRows) {
                                        WeightEntry entry =
                                                BackupActivity.parseWeightEntry(activity, weightRow.trim());
                                        // Entries the parser returns null for are skipped, leaving
                                        // the emptied table with only parsed rows.
                                        if (entry != null) {
                                            activity.weightDb.insertWeight(entry);
                                        }
                                    }
                                    activity.step++;
                                    ((BackupActivity) activity.listener).refreshStatus(true);
                                } else {
                                    // An empty list is a failure: failCount rises and step is set
                                    // to 4.
                                    activity.failCount++;
                                    activity.step = 4;
                                    ((BackupActivity) activity.listener).refreshStatus(false);
                                }
                            }
                        } catch (JSONException e) {
                            // Malformed JSON fails with step 4 before the delete, so the weight
                            // table keeps its rows.
                            activity.failCount++;
                            activity.step = 4;
                            ((BackupActivity) activity.listener).refreshStatus(false);
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network failures and timeouts also set step to 4 with no local change.
                        activity.failCount++;
                        activity.step = 4;
                        ((BackupActivity) activity.listener).refreshStatus(false);
                    }
                }) {

            // Stored on the request, so each getParams call refills the same map.
            public Map<String, String> params = new HashMap<>();

            @Override
            public Map<String, String> getParams() {
                // The POST form carries the token, type "get" and a fixed pass_Android value.
                params.put("token", activity.token);
                params.put("type", "get");
                params.put("pass_Android", "YOUR_ANDROID_PASS");
                return params;
            }
        };

        // A new queue is created and started for every run.
        RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(activity);
        // A 30000 ms timeout with 0 retries means one attempt, and a timeout ends in
        // onErrorResponse.
        request.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }
}
