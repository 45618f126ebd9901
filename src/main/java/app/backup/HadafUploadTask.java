/*
 * Reads every row of hadaf_weight_calorie into PlantProfile objects and turns each one into a
 * ';'-separated row with SyncHelper.getHadafSyncData. It joins the rows with '#' and posts the
 * result with Volley to the URL held in activity.secretG. The joined text is kept in
 * activity.payload, and the request's getParams reads that field when Volley builds the form body,
 * so payload must still hold this task's text until then. A JSON reply whose status is "ok" resets
 * failCount to 0 and reports true to the listener. Any other reply, unparsable JSON or a network
 * error increments failCount, sets step to 5 and reports false; with no token nothing is sent.
 */
package app.backup;

import android.database.Cursor;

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

import app.database.WeightCalorieDb;
import app.model.PlantProfile;

/** Uploads the calorie / "hadaf" profile table. */
public class HadafUploadTask implements Runnable {
  /**
   * Supplies everything run reads and writes: the token, the database helper, the SyncHelper, the
   * URL, the payload field, failCount, step and the listener.
   */
  public final BackupActivity activity;

  public HadafUploadTask(BackupActivity activity) {
    this.activity = activity;
  }
  @Override
  public void run() {

    // A null token skips all database and network work and goes straight to the else branch at the
    // end.
    if (activity.token!= null) {

      List<PlantProfile> listProfile = new ArrayList<>();
      listProfile = new ArrayList<>();
      // reads the table through a fresh helper on the same context
      Cursor cursor = new WeightCalorieDb(activity.weightCalorieDb.context).getReadableDatabase()
          .rawQuery("SELECT*FROM hadaf_weight_calorie", null);
      // Columns 0 to 25 of hadaf_weight_calorie are read by position into the fields, so the column
      // order must match.
      cursor.moveToFirst();
      // On an empty table isAfterLast is already true after moveToFirst, so the loop is skipped
      // and the list stays empty.
      while (!cursor.isAfterLast()) {
        PlantProfile p = new PlantProfile();
        p.rank = cursor.getInt(0);
        p.id = cursor.getInt(1);
        p.ratio = cursor.getFloat(2);
        p.width = cursor.getFloat(3);
        p.score = cursor.getFloat(4);
        p.level = cursor.getInt(5);
        p.label = cursor.getString(6);
        p.header = cursor.getString(7);
        p.image = cursor.getString(8);
        p.timestamp = cursor.getLong(9);
        p.updatedAt = cursor.getLong(10);
        p.date = cursor.getLong(11);
        p.summary = cursor.getString(12);
        p.subtitle = cursor.getString(13);
        p.body = cursor.getString(14);
        p.status = cursor.getInt(15);
        p.code = cursor.getInt(16);
        p.titleText = cursor.getString(17);
        p.subtitleText = cursor.getString(18);
        p.footer = cursor.getString(19);
        p.flags = cursor.getInt(20);
        p.count = cursor.getInt(21);
        p.limit = cursor.getInt(22);
        p.pitch = cursor.getFloat(23);
        p.yaw = cursor.getFloat(24);
        p.roll = cursor.getFloat(25);
        listProfile.add(p);
        cursor.moveToNext();
      }
      cursor.close();

      StringBuilder b=new StringBuilder();
      // Each profile adds one row that ends in ';', then a '#', so two profiles give "...;#...;#"
      // with a trailing '#'.
      for (int m=0 ;m<listProfile.size();m++){
        PlantProfile profile =listProfile.get(m);

        b.append(activity.syncHelper.getHadafSyncData(profile));

        b.append("#");

      }

      activity.payload="";
      activity.payload = b.toString();


      StringRequest request = new StringRequest(Request.Method.POST, activity.secretG,
          new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
              try {
                JSONObject o = new JSONObject(response);
                // getString throws JSONException when "status" is absent, which sends control to
                // the catch block; only the exact string "ok" counts as success.
                if (o.getString("status").equals("ok")) {

                  activity.failCount = 0;
                  ((BackupActivity) activity.listener).refreshStatus(true);
                } else {
                  activity.failCount++;
                  // Every failure path of this task writes 5, including the missing-token branch
                  // below.
                  activity.step=5;
                  ((BackupActivity) activity.listener).refreshStatus(false);
                }
              } catch (JSONException e) {

                activity.failCount++;
                activity.step=5;
                ((BackupActivity) activity.listener).refreshStatus(false);

                e.printStackTrace();
              }
            }
          },
          new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
              activity.failCount++;
              activity.step=5;
              ((BackupActivity) activity.listener).refreshStatus(false);
            }
          }) {
        // The map belongs to the anonymous request, so if getParams runs again the same keys are
        // overwritten rather than added twice.
        public Map<String, String> params = new HashMap<String, String>();
        @Override
        public Map<String, String> getParams() {
          // An empty table gives an empty payload, which is under 5 characters, so "khali" is sent
          // instead. A real row holds 26 ';' and is never replaced.
          if(activity.payload.length()<5){
            activity.payload="khali";}
          params.put("str", activity.payload);
          params.put("token", activity.token);
          params.put("type", "put");
          params.put("pass_Android", "YOUR_PASS_ANDROID");
          return params;
        }
      };


      // Volley.newRequestQueue builds and starts a new queue, with its own dispatcher threads,
      // each time run is called.
      RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(activity);
      // A 30000 ms timeout with 0 retries means one attempt; no reply within 30 seconds ends in
      // onErrorResponse.
      request.setRetryPolicy(new DefaultRetryPolicy(
          30000,
          0,
          DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
      queue.add(request);
    }else{
      // This branch sets failCount to 3 and step to 5 without calling refreshStatus, so no
      // callback follows it.
      activity.failCount = 3;
      activity.step=5;
    }

  }
}
