/*
 * A Volley string request from Getdata that sends the entered profile as form fields. It includes
 * a pair whose key and value both come from decrypted string resources, and a decrypted key
 * carrying the constructor's value. It also sends name, jensiyat, hate, weight, age and activity,
 * all read from the screen.
 */
package app.login.listeners;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.example.jazireh.R;
import com.example.jazireh.login.Getdata;

import java.util.HashMap;
import java.util.Map;

public class SettingsRequest extends StringRequest {
    public final Getdata getdata;
    public final String value;
    /**
     * The map is filled in getParams each time Volley asks for the body; keys are overwritten, not
     * duplicated.
     */
    public Map<String, String> params = new HashMap<>();

    public SettingsRequest(Getdata getdata, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String value) {
        super(method, url, listener, errorListener);
        this.getdata = getdata;
        this.value = value;
    }

    @Override
    public Map<String, String> getParams() {
        params.put(Getdata.decryptToken(getdata, getdata.getResources().getString(R.string.name12)), Getdata.decryptToken(getdata, getdata.getResources().getString(R.string.name13)));
        params.put(Getdata.decryptToken(getdata, getdata.getResources().getString(R.string.name14)), value);
        // Widget values are read when the body is built, not at construction, so the request
        // carries what is on screen at send time.
        params.put("name", getdata.nameEdit.getText().toString());
        params.put("jensiyat", "" + getdata.gender);
        // The key hate carries the height picker value as text, so 175 becomes "175".
        params.put("hate", "" + getdata.heightPicker.getValue());
        params.put("weight", "" + getdata.weightPicker.getValue());
        params.put("age", "" + getdata.ageEdit.getText().toString());
        params.put("activity", "" + getdata.activityLevel);
        return params;
    }
}
