/*
 * A Volley string request from SplashActivitySecend that posts three form fields. The first is a
 * pair whose key and value both come from decrypted string resources. The second is a decrypted
 * key carrying the activity's token. The third is type set to listAll.
 */
package app.login.listeners;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.example.jazireh.R;
import com.example.jazireh.login.SplashActivitySecend;

import java.util.HashMap;
import java.util.Map;

public class ListAllRequest extends StringRequest {
    public final SplashActivitySecend activity;
    /**
     * The map is filled inside getParams and reused, so repeated calls overwrite the same three
     * keys instead of adding entries.
     */
    public Map<String, String> params = new HashMap<>();

    public ListAllRequest(SplashActivitySecend activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        int num = SplashActivitySecend.defaultIndex;
        params.put(activity.decryptToken(activity.getResources().getString(R.string.name12)), activity.decryptToken(activity.getResources().getString(R.string.name13)));
        // activity.token is read when Volley asks for the body, not when the request is
        // constructed.
        params.put(activity.decryptToken(activity.getResources().getString(R.string.name14)), activity.token);
        params.put("type", "listAll");

        return params;
    }
}
