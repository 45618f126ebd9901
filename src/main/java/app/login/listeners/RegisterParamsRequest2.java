/*
 * Volley StringRequest that supplies form parameters. The key for paramValue and a second
 * key/value pair come from Register.decrypt applied to string resources, and two fixed entries are
 * added beside them.
 */
package app.login.listeners;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;
import com.example.jazireh.R;
import com.example.jazireh.login.Register;

import java.util.HashMap;
import java.util.Map;

/** Request for {@link Register} that supplies the form parameters. */
public class RegisterParamsRequest2 extends StringRequest {

    public final Register register;
    public final String paramValue;
    /**
     * One map is kept for the request's lifetime; put overwrites the same keys on every getParams
     * call, so repeated calls return the same entries.
     */
    public Map<String, String> params = new HashMap<>();

    public RegisterParamsRequest2(Register register, int method, String url, Response.Listener responseListener, Response.ErrorListener errorListener, String paramValue) {
        super(method, url, responseListener, errorListener);
        this.register = register;
        this.paramValue = paramValue;
    }

    @Override
    public Map<String, String> getParams() {
        // The decrypted keys are trimmed after decrypt; in the second pair, the value's resource
        // string is trimmed before it is decrypted.
        params.put((register.decrypt(register.getResources().getString(R.string.name18))).trim(), paramValue);
        params.put(register.decrypt(register.getResources().getString(R.string.name24)).trim(), register.decrypt(register.getResources().getString(R.string.name25).trim()));
        // The two fixed entries are sent unchanged on every request.
        params.put("whichmyket", "ba");
        params.put("version", "ba\u0646\u0633\u062e\u0647 1.5.1");
        return params;
    }
}
