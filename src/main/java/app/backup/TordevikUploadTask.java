/*
 * Reads every row of tordevikDb into TordevikEntry objects by column position and turns each one
 * into a row with SyncHelper.getTordevikSyncData. It joins the rows with '#' into activity.payload
 * and posts them with Volley to the URL in activity.secretD. A JSON reply whose status is "ok"
 * resets failCount to 0 and reports true to the listener. Any other reply, or a network error,
 * increments failCount, sets step to 3 and reports false. With no token it sets failCount to 3 and
 * step to 3 and sends nothing.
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

import app.tordevik.TordevikEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uploads the rows of the tordevikDb table to the server.
 */
public class TordevikUploadTask implements Runnable {
  /**
   * The payload is kept on the activity, not in this task, so each upload task that runs replaces
   * it.
   */
  public final BackupActivity activity;

  /**
   * Keeps the activity whose tordevik database, token and counters this task uses.
   */
  public TordevikUploadTask(BackupActivity activity) {
    this.activity = activity;
  }
  @Override
  public void run() {

    // A null token goes straight to the else branch, without reading the table.
    if (activity.token !=null){

      List<TordevikEntry> emp = new ArrayList<>();

      SQLiteDatabase db = activity.tordevikDb.getReadableDatabase();
      // Columns 0 to 7 are read by position, so they must follow the tordevikDb column order.
      Cursor cursor = db.rawQuery("SELECT*FROM tordevikDb", null);{

        // If the table is empty the loop never runs, emp stays empty and the payload becomes "".
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
          TordevikEntry e = new TordevikEntry();

          e.id = cursor.getInt(0);
          e.type = cursor.getString(1);
          e.userId = cursor.getInt(2);
          e.khon = cursor.getInt(3);
          e.kotahAsar = cursor.getInt(4);
          e.bolandAsar = cursor.getInt(5);
          // date and time are read as strings and written into the row unchanged.
          e.date = cursor.getString(6);
          e.time = cursor.getString(7);
          emp.add(e);
          cursor.moveToNext();
        }
      }
      cursor.close();



      StringBuilder b2=new StringBuilder();
      // The query has no ORDER BY, so rows are sent in whatever order SQLite returns them.
      for (int m=0 ;m<emp.size();m++){
        TordevikEntry e = emp.get(m);

        b2.append(activity.syncHelper.getTordevikSyncData(e));

        b2.append("#");
      }
      activity.payload="";
      activity.payload = b2.toString();

      StringRequest request2 = new StringRequest(Request.Method.POST, activity.secretD,
          new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

              try {
                JSONObject o = new JSONObject(response);
                // Only the exact string "ok" succeeds; a missing "status" key throws and is
                // handled in the catch block.
                if (o.getString("status").equals("ok")) {

                  activity.failCount = 0;
                  ((BackupActivity) activity.listener).refreshStatus(true);
                } else {
                  activity.failCount++;
                  activity.step=3;
                  ((BackupActivity) activity.listener).refreshStatus(false);
                }
              } catch (JSONException e) {
                activity.failCount++;
                // Step 3 marks the tordevik upload as failed on unparsable JSON or a missing
                // "status".
                activity.step=3;
                ((BackupActivity) activity.listener).refreshStatus(false);

                e.printStackTrace();
              }
            }
          },
          new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
              activity.failCount++;
              activity.step=3;
              ((BackupActivity) activity.listener).refreshStatus(false);
            }
          }) {
        public Map<String, String> params = new HashMap<String, String>();
        @Override
        public Map<String, String> getParams() {
          // An empty table is sent as "khali"; a single row holds 8 ';' and always exceeds 5
          // characters.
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
      // One attempt with a 30-second timeout and no retry before onErrorResponse runs.
      request2.setRetryPolicy(new DefaultRetryPolicy(
          30000,
          0,
          DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
      queue2.add(request2);
    }else{
      // No request and no listener call follow this branch; only the counters change.
      activity.failCount = 3;
      activity.step=3;
    }


  }
}
