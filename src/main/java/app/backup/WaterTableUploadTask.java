/*
 * Rebuilds activity.waterDb.waterList from every row of table_water and turns each FruitSummary
 * into a row with SyncHelper.getWaterTableSyncData. It joins the rows with '#' into
 * activity.payload and posts them with Volley to the URL in activity.secretC. Because the list
 * lives on the database object, after a run it holds the same rows that were sent. A JSON status
 * of "ok" resets failCount and reports true. Other replies and network errors increment failCount,
 * set step to 2 and report false; without a token failCount becomes 3, step becomes 2 and nothing
 * is sent.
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

import app.database.WaterDatabase;
import app.model.FruitSummary;

/**
 * Uploads the water-intake summary rows (table_water) to the server, reloaded
 * directly from {@link WaterDatabase} before serialising them.
 */
public class WaterTableUploadTask implements Runnable {
  public final BackupActivity activity;

  public WaterTableUploadTask(BackupActivity activity) {
    this.activity = activity;
  }
  @Override
  public void run() {

    /*****************************************************water table********************************************************/
    if (activity.token !=null){

      List<FruitSummary> emp = new ArrayList<>();
      // The loop below appends to waterList, so clearing it first keeps rows from an earlier load
      // from being sent twice.
      activity.waterDb.waterList.clear();
      SQLiteDatabase db = activity.waterDb.getReadableDatabase();
      Cursor cursor = db.rawQuery("SELECT*FROM table_water", null);{
        cursor.moveToFirst();
        // On an empty table this loop does not run and waterList stays empty.
        while (!cursor.isAfterLast()) {
          FruitSummary e = new FruitSummary();
          e.id = cursor.getInt(0);
          e.userId = cursor.getInt(1);
          e.value = cursor.getInt(2);
          e.date = cursor.getString(3);
          e.time = cursor.getString(4);

          activity.waterDb.waterList.add(e);
          cursor.moveToNext();
        }
      }
      cursor.close();

      // emp now refers to the same list object as waterList, because the assignment does not copy
      // it.
      emp = activity.waterDb.waterList;

      StringBuilder b=new StringBuilder();
      // Rows (3,1,250,d,t) and (4,1,300,d,t) join as "3;1;250;d;t;#4;1;300;d;t;#".
      for (int m=0 ;m<emp.size();m++){
        FruitSummary e =emp.get(m);
        b.append(activity.syncHelper.getWaterTableSyncData(e));

        b.append("#");
      }

      activity.payload = "";
      activity.payload = b.toString();

      StringRequest request = new StringRequest(Request.Method.POST, activity.secretC,
          new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
              try {
                JSONObject o = new JSONObject(response);
                if (o.getString("status").equals("ok")) {
                  activity.failCount = 0;
                  ((BackupActivity) activity.listener).refreshStatus(true);
                } else {
                  activity.failCount++;
                  activity.step=2;
                  ((BackupActivity) activity.listener).refreshStatus(false);
                }
              } catch (JSONException e) {

                activity.failCount++;
                activity.step=2;
                ((BackupActivity) activity.listener).refreshStatus(false);

                e.printStackTrace();

              }
            }
          },
          new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

              activity.failCount++;
              activity.step=2;
              ((BackupActivity) activity.listener).refreshStatus(false);
            }
          }) {
        public Map<String, String> params = new HashMap<String, String>();
        @Override
        public Map<String, String> getParams() {
          // An empty table is sent as "khali"; any row has five ';' and at least three digits, so
          // it is never replaced.
          if(activity.payload.length()<5){
            activity.payload="khali";}
          params.put("str", activity.payload);
          params.put("token", activity.token);
          params.put("type", "put");
          params.put("pass_Android", "YOUR_PASS_ANDROID");
          return params;
        }
      };



      RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(activity);
      // One attempt with a 30-second timeout; a failure reaches onErrorResponse, which writes step
      // 2.
      request.setRetryPolicy(new DefaultRetryPolicy(
          30000,
          0,
          DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
      queue.add(request);
    }else{
      // This branch gives no listener call, only failCount 3 and step 2.
      activity.failCount = 3;
      activity.step=2;
    }

  }
}
