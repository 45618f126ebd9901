/*
 * Volley StringRequest whose form parameters are read from the Register screen when the request is
 * sent. It sends the trimmed email and password fields and one fixed pair; the keys and that fixed
 * value come from string resources passed through register.decrypt. A literal whichmyket entry is
 * added as well.
 */
package app.login.listeners;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;
import com.example.jazireh.R;
import com.example.jazireh.login.Register;

import java.util.HashMap;
import java.util.Map;

public class RegisterParamsRequest extends StringRequest {
    public final Register register;
    public Map<String, String> params = new HashMap<>();

    public RegisterParamsRequest(Register register, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.register = register;
    }

    @Override
    public Map<String, String> getParams() {
        // Volley calls getParams when it builds the body, so the fields' current text is sent
        // rather than their text when the request was created.
        params.put(register.decrypt(register.getResources().getString(R.string.name18)).trim(), register.emailEdit2.getText().toString().trim());
        params.put(register.decrypt(register.getResources().getString(R.string.name19)).trim(), register.passwordEdit.getText().toString().trim());
        // For this value, trim is applied to the resource text before decrypt, whereas the keys
        // are trimmed after decrypt.
        params.put(register.decrypt(register.getResources().getString(R.string.name24)).trim(), register.decrypt(register.getResources().getString(R.string.name25).trim()));
        params.put("whichmyket", "ba");
        return params;
    }
}
