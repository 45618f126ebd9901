/*
 * Uploads the local diet data as a backup. Every dietuser row is read into a FruitDetails, and
 * each one is written as twelve ";"-terminated fields followed by "#". The result goes into
 * activity.payload, which getParams posts to secretH with type "put". A "status" of "ok" resets
 * failCount and reports success through refreshStatus on activity.listener. Every other outcome
 * adds one failure and sets step to 6. Without a token, failCount becomes 3 and step 5.
 */
package app.backup;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import com.example.jazireh.Backup.BackupActivity;

import app.model.FruitDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BackupUploadTask implements Runnable {

    public final BackupActivity activity;

    public BackupUploadTask(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.token != null) {
            // With a token, serialize every stored dietuser row into the backup string
            ArrayList<FruitDetails> myfruit = new ArrayList<>();
            SQLiteOpenHelper helper = activity.dietDb;
            // Columns are read by index 0 to 11, so they rely on the dietuser column order that
            // SELECT * returns.
            Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT*FROM dietuser", null);
            // On an empty table moveToFirst fails and isAfterLast is true, so the loop is skipped
            // and the payload ends up as "".
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                FruitDetails fruit = new FruitDetails();
                fruit.id = cursor.getInt(0);
                fruit.name = cursor.getString(1);
                fruit.latinName = cursor.getString(2);
                fruit.description = cursor.getString(3);
                fruit.season = cursor.getInt(4);
                fruit.score = cursor.getFloat(5);
                fruit.origin = cursor.getString(6);
                fruit.region = cursor.getString(7);
                fruit.imageName = cursor.getString(8);
                fruit.thumbnail = cursor.getString(9);
                fruit.rank = cursor.getInt(10);
                fruit.count = cursor.getInt(11);
                myfruit.add(fruit);
                cursor.moveToNext();
            }
            cursor.close();
            StringBuilder transcod = new StringBuilder();
            for (int i = 0; i < myfruit.size(); i++) {
                FruitDetails fruit = myfruit.get(i);
                // The fields come out in a fixed order. For example, two rows give
                // "1;…;5;#2;…;7;#", and a null string field is appended as the text "null".
                transcod.append(fruit.id + ";" + fruit.name + ";" + fruit.latinName + ";" + fruit.description + ";"
                        + fruit.season + ";" + fruit.score + ";" + fruit.origin + ";" + fruit.region + ";"
                        + fruit.imageName + ";" + fruit.thumbnail + ";" + fruit.rank + ";" + fruit.count + ";");
                // The "#" ends each record, which is the separator that BackupDownloadTask splits
                // on.
                transcod.append("#");
            }
            activity.payload = "";
            // The payload is stored on the activity because getParams reads it later, when Volley
            // builds the body.
            activity.payload = transcod.toString();

            // Start backup request
            com.android.volley.Request request = new com.android.volley.toolbox.StringRequest(
                    1, activity.secretH,
                    new com.android.volley.Response.Listener() {
                        @Override
                        public void onResponse(Object result) {
                            String response = (String) result;
                            // The server reports success with status "ok"
                            try {

                                JSONObject json = new JSONObject(response);

                                // Only status "ok" reports success; any other status counts as
                                // one failure and retries this upload (stage 6).
                                if (json.getString("status").equals("ok")) {
                                    // On success only failCount is reset and step is left as it
                                    // is.
                                    activity.failCount = 0;
                                    ((BackupActivity) activity.listener).refreshStatus(true);
                                } else {
                                    activity.failCount++;
                                    activity.step = 6;
                                    ((BackupActivity) activity.listener).refreshStatus(false);
                                }

                            } catch (JSONException e) {
                                // Unparsable replies and network errors count as one failure and
                                // retry this upload (stage 6).
                                activity.failCount++;
                                activity.step = 6;
                                ((BackupActivity) activity.listener).refreshStatus(false);
                                e.printStackTrace();
                            }
                        }
                    }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(com.android.volley.VolleyError error) {
                    activity.failCount++;
                    activity.step = 6;
                    ((BackupActivity) activity.listener).refreshStatus(false);
                }
            }) {
                public Map<String, String> headers = new HashMap<>();

                @Override
                public Map<String, String> getParams() {
                    // Any real row produces at least twelve semicolons and a "#", so a payload
                    // under 5 characters can only be the empty case, for example "" from an empty
                    // table.
                    if (activity.payload.length() < 5) {
                        activity.payload = "khali";
                    }
                    headers.put("str", activity.payload);
                    headers.put("token", activity.token);
                    headers.put("type", "put");
                    headers.put("pass_Android", "<PASS_ANDROID>");
                    return headers;
                }
            };

            com.android.volley.RequestQueue requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(activity);
            // This sets a 30000 ms timeout with 0 retries, so a timeout reaches the error listener
            // once, which adds one failure.
            request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(30000, 0, 1.0F));
            requestQueue.add(request);

        } else {
            // With no token, failCount is set to 3 and step to 5 without sending anything.
            activity.failCount = 3;
            activity.step = 5;
        }
    }
}
