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
  public final BackupActivity activity;

  /**
   * Keeps the activity whose helper context, token and counters this task uses.
   */
  public HadafUploadTask(BackupActivity activity) {
    this.activity = activity;
  }
  @Override
  public void run() {

    if (activity.token!= null) {

      List<PlantProfile> listProfile = new ArrayList<>();
      // Builds a second empty list; the one above is discarded.
      listProfile = new ArrayList<>();
      // reads the table through a fresh helper on the same context
      Cursor cursor = new WeightCalorieDb(activity.weightCalorieDb.context).getReadableDatabase()
          .rawQuery("SELECT*FROM hadaf_weight_calorie", null);
      // Columns 0 to 25 of hadaf_weight_calorie are read by position into a to z, so the column
      // order must match.
      cursor.moveToFirst();
      // An empty table skips the loop and yields an empty payload.
      while (!cursor.isAfterLast()) {
        PlantProfile p = new PlantProfile();
        p.a = cursor.getInt(0);
        p.b = cursor.getInt(1);
        p.c = cursor.getFloat(2);
        p.d = cursor.getFloat(3);
        p.e = cursor.getFloat(4);
        p.f = cursor.getInt(5);
        p.g = cursor.getString(6);
        p.h = cursor.getString(7);
        p.i = cursor.getString(8);
        // Columns 9 to 11 are read as long, so large values keep their full range.
        p.j = cursor.getLong(9);
        p.k = cursor.getLong(10);
        p.l = cursor.getLong(11);
        p.m = cursor.getString(12);
        p.n = cursor.getString(13);
        p.o = cursor.getString(14);
        p.p = cursor.getInt(15);
        p.q = cursor.getInt(16);
        p.r = cursor.getString(17);
        p.s = cursor.getString(18);
        p.t = cursor.getString(19);
        p.u = cursor.getInt(20);
        p.v = cursor.getInt(21);
        p.w = cursor.getInt(22);
        p.x = cursor.getFloat(23);
        p.y = cursor.getFloat(24);
        p.z = cursor.getFloat(25);
        listProfile.add(p);
        cursor.moveToNext();
      }
      // Closes the cursor; the fresh helper it came from is not closed here.
      cursor.close();

      StringBuilder b=new StringBuilder();
      for (int m=0 ;m<listProfile.size();m++){
        PlantProfile profile =listProfile.get(m);

        b.append(activity.syncHelper.getHadafSyncData(profile));

        // Each of the 26-field rows is terminated with '#'.
        b.append("#");

      }

      activity.payload="";
      // Shared payload on the activity, read when getParams runs.
      activity.payload = b.toString();


      StringRequest request = new StringRequest(Request.Method.POST, activity.hadafUrl,
          new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
              try {
                JSONObject o = new JSONObject(response);
                if (o.getString("status").equals("ok")) {

                  activity.failCount = 0;
                  ((BackupActivity) activity.listener).notifySyncResult(true);
                }
              } catch (JSONException e) {

                activity.failCount++;
                // Step 5 marks the hadaf upload as failed.
                activity.failedStep=5;
                ((BackupActivity) activity.listener).notifySyncResult(false);

                e.printStackTrace();
              }
            }
          },
          new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
              activity.failCount++;
              activity.failedStep=5;
              ((BackupActivity) activity.listener).notifySyncResult(false);
            }
          }) {
        public Map<String, String> params = new HashMap<String, String>();
        @Override
        public Map<String, String> getParams() {
          // Payloads under 5 characters become "khali".
          if(activity.payload.length()<5){
            activity.payload="khali";}
          params.put("str", activity.payload);
          params.put("token", activity.token);
          params.put("type", "put");
          params.put("pass_Android", "YOUR_PASS_ANDROID");
          return params;
        }
      };


      RequestQueue queue = e.p.d0.a.r(activity);
      // 30 second timeout with no retries.
      request.setRetryPolicy(new DefaultRetryPolicy(
          30000,
          0,
          DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
      queue.add(request);
    }else{
      activity.failCount = 3;
      // No token: count 3 and step 5 recorded, nothing sent.
      activity.failedStep=5;
    }

  }
}
