/*
 * Volley string request that supplies form parameters for Sabtenammm: the typed phone, the phone
 * given to the constructor, and one fixed pair. The keys and the fixed value are read from
 * encrypted string resources through activity.decrypt.
 */
package app.login.listeners;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;
import com.example.jazireh.R;
import com.example.jazireh.login.Sabtenammm;

import java.util.HashMap;
import java.util.Map;

public class RegisterParamsBuilder extends StringRequest {
    public final Sabtenammm activity;
    public final String phone;
    /**
     * The map is a field, so each getParams call writes the same keys into it again instead of
     * building a new map.
     */
    public Map<String, String> params = new HashMap<>();

    @Override
    public Map<String, String> getParams() {
        params.put(activity.decrypt(activity.getResources().getString(R.string.name16)).trim(), activity.phoneEdit.getText().toString().trim());
        params.put(activity.decrypt(activity.getResources().getString(R.string.name17)).trim(), phone);
        params.put(activity.decrypt(activity.getResources().getString(R.string.name24)).trim(), activity.decrypt(activity.getResources().getString(R.string.name25).trim()));
        // Unlike the other entries, the whichmyket key and its value are literals and are not
        // decrypted.
        params.put("whichmyket", "baنسخه 1.5.1");
        return params;
    }

    public RegisterParamsBuilder(Sabtenammm activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String phone) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.phone = phone;
    }
}
