/*
 * A Volley string request whose form parameters hold three entries. The first is a name and value
 * both taken from string resources through activity.decryptToken. The second is a key from another
 * resource paired with activity.token. The third is "type" set to "listAll".
 */
package app.login.listeners;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;
import com.example.jazireh.R;
import com.example.jazireh.login.SplashActivity;

import java.util.HashMap;
import java.util.Map;

public class SplashParamsRequest extends StringRequest {
    public final SplashActivity activity;
    /**
     * The map is a field, so each getParams call puts the same keys again and overwrites the
     * earlier values.
     */
    public Map<String,String> params = new HashMap<>();

    @Override
    public Map<String, String> getParams() {
        params.put(this.activity.decryptToken(this.activity.getResources().getString(R.string.name12)), this.activity.decryptToken(this.activity.getResources().getString(R.string.name13)));
        params.put(this.activity.decryptToken(this.activity.getResources().getString(R.string.name14)), this.activity.token);
        params.put("type", "listAll");
        return params;
    }

    public SplashParamsRequest(SplashActivity activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) { super(method, url, listener, errorListener); this.activity = activity; }
}
