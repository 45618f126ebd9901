/*
 * Loads all rows from activity.calorieDb.getAll as FruitProfile objects and turns each one into a
 * row with SyncHelper.getFruitSyncData. It joins the rows with '#' into activity.payload and posts
 * them with Volley to the URL in activity.secretB. A JSON reply whose status is "ok" sets
 * failCount to 0 and reports true to the listener. Other replies, bad JSON and network errors
 * increment failCount, set step to 1 and report false; with no token, failCount becomes 3, step
 * becomes 0 and no request is sent.
 */
package app.backup;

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

import app.model.FruitProfile;

/**
 * Uploads the fruit profile rows to the server
 * (rows built by {@link SyncHelper#getFruitSyncData}).
 */
public class MeasurementUploadTask implements Runnable {
  public final BackupActivity activity;

  public MeasurementUploadTask(BackupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {

    if (activity.token !=null) {

      List<FruitProfile> listProfile = new ArrayList<>();
      // The list returned by getAll replaces the empty one created above, and its order sets the
      // order of the rows in the payload.
      listProfile= activity.calorieDb.getAll();

      StringBuilder b=new StringBuilder();
      // Rows with ids 1 and 2 join as "1;...;#2;...;#", each ending in ';' and then '#'.
      for (int m=0 ;m<listProfile.size();m++){
        FruitProfile profile =listProfile.get(m);
        b.append(activity.syncHelper.getFruitSyncData(profile));
        b.append("#");

      }

      activity.payload="";
      activity.payload = b.toString();

      StringRequest request = new StringRequest(Request.Method.POST, activity.secretB,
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
                  activity.step=1;
                  ((BackupActivity) activity.listener).refreshStatus(false);
                }
              } catch (JSONException e) {

                activity.failCount++;
                activity.step=1;
                ((BackupActivity) activity.listener).refreshStatus(false);

                e.printStackTrace();
              }
            }
          },
          new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
              activity.failCount++;
              activity.step=1;
              ((BackupActivity) activity.listener).refreshStatus(false);
            }
          }) {
        public Map<String, String> params = new HashMap<String, String>();
        @Override
        public Map<String, String> getParams() {
          // The threshold here is 2 characters, so only an empty payload, from a table with no
          // rows, is sent as "khali".
          if(activity.payload.length()<2){
            activity.payload="khali";}
          params.put("str", activity.payload);
          params.put("token", activity.token);
          params.put("type", "put");
          params.put("pass_Android", "YOUR_PASS_ANDROID");
          return params;
        }
      };


      RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(activity);
      // One attempt with a 30-second timeout; a timeout or a connection failure reaches
      // onErrorResponse.
      request.setRetryPolicy(new DefaultRetryPolicy(
          30000,
          0,
          DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
      queue.add(request);
    }else{
      // The failure callbacks above write step 1, but this branch writes step 0, and it does not
      // call the listener.
      activity.failCount = 3;
      activity.step=0;
    }
  }
}
