/*
 * Loads the user profiles from activity.userDb.loadProfiles and turns each one into a row with
 * SyncHelper.getProfileSyncData. It joins the rows with '#' into activity.payload and posts them
 * with Volley to the URL in activity.secretA. A JSON status of "ok" resets failCount and reports
 * true. Any other reply, unparsable JSON or a network error increments failCount, sets step to 0
 * and reports false. With no token, failCount becomes 3, step becomes 0 and no request is made.
 */
package app.backup;

import android.util.Log;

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

import app.model.UserProfile;

/**
 * Uploads the rows of the profile database to the server.
 */
public class WaterUploadTask implements Runnable {
  public final BackupActivity activity;

  public WaterUploadTask(BackupActivity activity) {
    this.activity = activity;
  }
  @Override
  public void run() {
    // The log shows only whether a token exists, writing "***" or null, and never prints the token
    // itself.
    Log.i("backupdev","token: "+(activity.token!=null ? "***" : null));
    if (activity.token!=null){

      List<UserProfile> listProfile = new ArrayList<>();

      // The list from loadProfiles replaces the empty one created above and sets the order of the
      // rows.
      listProfile=  activity.userDb.loadProfiles();

      StringBuilder b=new StringBuilder();
      // Each profile gives a row of 38 fields, and rows join as "...;#...;#".
      for (int m=0 ;m<listProfile.size();m++){
        UserProfile profile =listProfile.get(m);
        b.append(activity.syncHelper.getProfileSyncData(profile));
        b.append("#");}

      activity.payload = "";
      activity.payload = b.toString();
      StringRequest request = new StringRequest(Request.Method.POST, activity.secretA,
          new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
              try {
                JSONObject o = new JSONObject(response);
                if (o.getString("status").equals("ok")) {
                  // Only a JSON body whose "status" is "ok" resets the failure count; any other
                  // status counts as a failure of the profile upload.
                  activity.failCount = 0;
                  ((BackupActivity) activity.listener).refreshStatus(true);

                } else {
                  activity.failCount++;
                  activity.step = 0;
                  ((BackupActivity) activity.listener).refreshStatus(false);
                }
              } catch (JSONException e) {
                activity.failCount++;
                activity.step = 0;
                ((BackupActivity) activity.listener).refreshStatus(false);
                e.printStackTrace();

              }
            }
          },
          new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
              activity.failCount++;
              activity.step = 0;
              ((BackupActivity) activity.listener).refreshStatus(false);
            }
          }) {
        public Map<String, String> params = new HashMap<String, String>();
        @Override
        public Map<String, String> getParams() {
          // With no profiles the payload is empty and "khali" is sent; a real row is far longer
          // than 5 characters.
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
      // One attempt with a 30-second timeout and zero retries.
      request.setRetryPolicy(new DefaultRetryPolicy(
          30000,
          0,
          DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
      queue.add(request);
    }else{
      // Only the counters change here; refreshStatus is not called.
      activity.failCount = 3;
      activity.step=0;
    }
  }
}
