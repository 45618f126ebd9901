/*
 * Reads every row of weight_dorha into WeightEntry objects and turns each one into a row with
 * SyncHelper.getWeightSyncData. It joins the rows with '#' into activity.payload and posts them
 * with Volley to the URL in activity.secretF. A JSON status of "ok" resets failCount to 0 and
 * reports true to the listener. Any other reply, bad JSON or a network error increments failCount,
 * sets step to 4 and reports false. Without a token failCount becomes 3, step becomes 4 and no
 * request is sent.
 */
package app.backup;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.jazireh.Backup.BackupActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.model.WeightEntry;

/**
 * Uploads the weight history table (weight_dorha) to the server.
 */
public class WeightUploadTask implements Runnable {
  /**
   * Supplies the weight database, SyncHelper, URL, token, payload field, counters and listener
   * used by run.
   */
  public final BackupActivity activity;

  public WeightUploadTask(BackupActivity activity) {
    this.activity = activity;
  }
  @Override
  public void run() {


    // A null token skips the table read and goes to the else branch.
    if (activity.token!= null) {


      List<WeightEntry> emp2 = new ArrayList<>();

      SQLiteDatabase db2 = activity.weightDb.getReadableDatabase();
      // Columns 0 to 10 are read by position, so the table's column order must match these
      // getters.
      Cursor cursor2 = db2.rawQuery("SELECT*FROM weight_dorha", null);{
        emp2 = new ArrayList<>();
        // On an empty table isAfterLast is true at once, the loop is skipped and emp2 stays empty.
        cursor2.moveToFirst();
        while (!cursor2.isAfterLast()) {
          WeightEntry e2 = new WeightEntry();
          e2.id = cursor2.getInt(0);
          e2.userId = cursor2.getInt(1);
          // Measurements are read as floats and later printed with Float.toString, so 72.5 becomes
          // "72.5".
          e2.weight = cursor2.getFloat(2);
          e2.doreBasan = cursor2.getFloat(3);
          e2.doreShekam = cursor2.getFloat(4);
          e2.doreSine = cursor2.getFloat(5);
          e2.doreRan = cursor2.getFloat(6);
          e2.doreBazo = cursor2.getFloat(7);
          e2.time = cursor2.getString(8);
          e2.day = cursor2.getString(9);
          // Column 10 is loaded into addByJazireh, but getWeightSyncData sends columns 0 to 9 only, so
          // it never reaches the server.
          e2.addByJazireh = cursor2.getInt(10);
          emp2.add(e2);
          cursor2.moveToNext();
        }
      }
      cursor2.close();

      StringBuilder b2=new StringBuilder();
      // Each entry adds a ten-field row and a '#', giving "...;#...;#" for two entries.
      for (int m=0 ;m<emp2.size();m++){

        WeightEntry e2 = emp2.get(m);

        b2.append(activity.syncHelper.getWeightSyncData(e2));

        b2.append("#");
      }
      activity.payload="";
      activity.payload = b2.toString();

      StringRequest request2 = new StringRequest(Request.Method.POST, activity.secretF,
          new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

              try {
                JSONObject o = new JSONObject(response);
                // Only the exact string "ok" counts as success; a missing "status" key throws and
                // is handled in the catch block.
                if (o.getString("status").equals("ok")) {

                  activity.failCount = 0;
                  ((BackupActivity) activity.listener).refreshStatus(true);
                } else {
                  activity.failCount++;
                  activity.step=4;
                  ((BackupActivity) activity.listener).refreshStatus(false);
                }
              } catch (JSONException e) {
                activity.failCount++;
                activity.step=4;
                ((BackupActivity) activity.listener).refreshStatus(false);

                e.printStackTrace();
              }
            }
          },
          new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
              activity.failCount++;
              activity.step=4;
              ((BackupActivity) activity.listener).refreshStatus(false);
            }
          }) {
        public Map<String, String> params = new HashMap<String, String>();
        @Override
        public Map<String, String> getParams() {
          // An empty table is sent as "khali"; a row holds ten ';' and is never replaced.
          if(activity.payload.length()<5){
            activity.payload="khali";}
          params.put("str", activity.payload);
          params.put("token", activity.token);
          params.put("type", "put");
          params.put("pass_Android", "YOUR_PASS_ANDROID");
          return params;
        }
      };



      RequestQueue queue2 = com.android.volley.toolbox.Volley.newRequestQueue(activity);
      // One attempt with a 30-second timeout; a failure reaches onErrorResponse, which writes step
      // 4.
      request2.setRetryPolicy(new DefaultRetryPolicy(
          30000,
          0,
          DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
      queue2.add(request2);
    }else{
      // This branch calls no listener, so the only result is failCount 3 and step 4.
      activity.failCount = 3;
      activity.step=4;
    }
  }
}
