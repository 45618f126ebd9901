package app.backup;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.jazireh.Backup.BackupActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.model.UserProfile;

/**
 * Downloads the backup string and replaces every stored profile with the parsed entries.
 */
public class BackupDownloadTask implements Runnable {

    public final BackupActivity activity;

    public BackupDownloadTask(BackupActivity backupPostTak) {
        activity = backupPostTak;
    }

    @Override
    public void run() {
        if (activity.token != null) {
            f.c.c.n request = new f.c.c.v.h_2(
                    1, activity.downloadUrl,
                    new f.c.c.p.b_2() {
                        @Override
                        public void a(Object result) {
                            String response = (String) result;
                            try {
                                JSONObject json = new JSONObject(response);
                                String str = json.getString("str");
                                // "khali" is the upload side's marker for no data, so it counts as
                                // a failure and nothing local is touched.
                                if (str.equals("khali")) {
                                    activity.failCount++;
                                    activity.stage = 0;
                                    ((BackupActivity) activity.callback).onTaskFinished(false);
                                } else {

                                    // The "value" flag is written before the profiles are deleted,
                                    // so it stays set even if the parse below fails.
                                    activity.preferences = activity.getSharedPreferences("backup", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = activity.preferences.edit();
                                    editor.putString("value", "nashod");
                                    editor.apply();

                                    // Replace the stored profiles with the downloaded ones
                                    activity.profileDb.deleteAll();

                                    // An empty string fails without restoring anything, yet the
                                    // local profiles have already been deleted above.
                                    if (str.length() > 0) {
                                        // Entries are '#'-separated; parseProfile may return null,
                                        // and those entries are skipped instead of failing the
                                        // restore.
                                        String[] strarray = str.split("#");
                                        for (int i = 0; i < strarray.length; i++) {
                                            UserProfile temp = BackupActivity.parseProfile(activity, strarray[i].trim());
                                            if (temp != null)
                                                activity.profileDb.add(temp);
                                        }

                                        // Success advances the stage by one; every failure path
                                        // resets it to 0.
                                        activity.stage++;
                                        ((BackupActivity) activity.callback).onTaskFinished(true);
                                    } else {
                                        activity.failCount++;
                                        activity.stage = 0;
                                        ((BackupActivity) activity.callback).onTaskFinished(false);
                                    }
                                }
                            } catch (JSONException e) {
                                activity.failCount++;
                                activity.stage = 0;
                                ((BackupActivity) activity.callback).onTaskFinished(false);
                                e.printStackTrace();
                            }
                        }
                    }, new f.c.c.p.a() {
                @Override
                public void a(f.c.c.t error) {
                    activity.failCount++;
                    activity.stage = 0;
                    ((BackupActivity) activity.callback).onTaskFinished(false);
                }
            }) {
                public Map<String, String> headers = new HashMap<>();

                @Override
                public Map<String, String> i() {
                    headers.put("token", activity.token);
                    headers.put("type", "get");
                    headers.put("pass_Android", "<PASS_ANDROID>");
                    return headers;
                }
            };
            f.c.c.o requestQueue = e.p.d0.a.r(activity);
            // Thirty-second timeout with zero retries, the same as the upload.
            request.p = new f.c.c.f_2(30000, 0, 1.0F);
            requestQueue.a(request);
        } else {
            // Without a token no request is sent; failCount 3 with stage 0 marks the download as
            // failed.
            activity.failCount = 3;
            activity.stage = 0;
        }
    }
}
