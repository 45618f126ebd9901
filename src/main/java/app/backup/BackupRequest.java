/*
 * Volley StringRequest that sends the token and pass_Android as POST form parameters.
 * BackupCheckTask uses it with its own listeners.
 */
package app.backup;

import com.example.jazireh.Backup.BackupActivity;

import java.util.HashMap;
import java.util.Map;

public class BackupRequest extends com.android.volley.toolbox.StringRequest {
    public final BackupActivity activity;
    /**
     * The map is built once per request and refilled by each getParams call, then returned as form
     * parameters rather than headers.
     */
    public Map<String, String> headers = new HashMap<>();

    public BackupRequest(
            BackupActivity activity,
            int method,
            String url,
            com.android.volley.Response.Listener listener,
            com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        headers.put("token", activity.token);
        headers.put("pass_Android", "<PASS_ANDROID>");
        return headers;
    }
}
