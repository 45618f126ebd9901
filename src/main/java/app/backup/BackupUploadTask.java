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

/**
 * Reads every dietuser row, packs it into one string and uploads it; failures leave failCount and
 * stage for the activity to act on.
 */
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
            SQLiteOpenHelper helper = activity.dbHelper;
            // Columns are read by position 0 to 11, so the table's column order must match these
            // indices.
            Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT*FROM dietuser", null);
            // On an empty table moveToFirst leaves the cursor after last, so the loop runs zero
            // times.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                FruitDetails fruit = new FruitDetails();
                fruit.id = cursor.getInt(0);
                fruit.firstText = cursor.getString(1);
                fruit.secondText = cursor.getString(2);
                fruit.thirdText = cursor.getString(3);
                fruit.firstNumber = cursor.getInt(4);
                fruit.value = cursor.getFloat(5);
                fruit.fourthText = cursor.getString(6);
                fruit.fifthText = cursor.getString(7);
                fruit.sixthText = cursor.getString(8);
                fruit.seventhText = cursor.getString(9);
                fruit.secondNumber = cursor.getInt(10);
                fruit.thirdNumber = cursor.getInt(11);
                myfruit.add(fruit);
                cursor.moveToNext();
            }
            cursor.close();
            StringBuilder transcod = new StringBuilder();
            for (int i = 0; i < myfruit.size(); i++) {
                FruitDetails fruit = myfruit.get(i);
                // Each row becomes twelve ';'-terminated fields followed by '#'; text holding ';'
                // or '#' would break the split on restore. One row gives e.g.
                // "7;a;b;c;2;1.5;d;e;f;g;3;4;#".
                transcod.append(fruit.id + ";" + fruit.firstText + ";" + fruit.secondText + ";" + fruit.thirdText + ";"
                        + fruit.firstNumber + ";" + fruit.value + ";" + fruit.fourthText + ";" + fruit.fifthText + ";"
                        + fruit.sixthText + ";" + fruit.seventhText + ";" + fruit.secondNumber + ";" + fruit.thirdNumber + ";");
                transcod.append("#");
            }
            activity.backupData = "";
            activity.backupData = transcod.toString();

            // Start backup request
            f.c.c.n request = new f.c.c.v.h_2(
                    1, activity.uploadUrl,
                    new f.c.c.p.b_2() {
                        @Override
                        public void a(Object result) {
                            String response = (String) result;
                            // The server reports success with status "ok"
                            try {

                                JSONObject json = new JSONObject(response);

                                // Only status "ok" reports success; any other status calls no
                                // callback and leaves failCount unchanged.
                                if (json.getString("status").equals("ok")) {
                                    activity.failCount = 0;
                                    ((BackupActivity) activity.callback).onTaskFinished(true);
                                }

                            } catch (JSONException e) {
                                // Unparsable replies and network errors count as one failure and
                                // move to stage 5.
                                activity.failCount++;
                                activity.stage = 5;
                                ((BackupActivity) activity.callback).onTaskFinished(false);
                                e.printStackTrace();
                            }
                        }
                    }, new f.c.c.p.a() {
                @Override
                public void a(f.c.c.t error) {
                    activity.failCount++;
                    activity.stage = 5;
                    ((BackupActivity) activity.callback).onTaskFinished(false);
                }
            }) {
                public Map<String, String> headers = new HashMap<>();

                @Override
                public Map<String, String> i() {
                    // Data shorter than five characters, including the empty string from an empty
                    // table, is sent as "khali", which the download side treats as having no
                    // backup.
                    if (activity.backupData.length() < 5) {
                        activity.backupData = "khali";
                    }
                    // The whole backup travels as a header value, not a request body.
                    headers.put("str", activity.backupData);
                    headers.put("token", activity.token);
                    headers.put("type", "put");
                    headers.put("pass_Android", "<PASS_ANDROID>");
                    return headers;
                }
            };

            f.c.c.o requestQueue = e.p.d0.a.r(activity);
            // Thirty-second timeout with zero retries, so a slow upload fails once rather than
            // being sent twice.
            request.p = new f.c.c.f_2(30000, 0, 1.0F);
            requestQueue.a(request);

        } else {
            // Without a token nothing is sent; failCount 3 and stage 5 mark the upload as failed.
            activity.failCount = 3;
            activity.stage = 5;
        }
    }
}
