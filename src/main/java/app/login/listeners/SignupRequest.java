/*
 * Volley string request whose form parameters are built from the Sabtenammm screen when Volley
 * calls getParams, not at construction. The phone number, the four code digits and the token are
 * therefore read at send time.
 */
package app.login.listeners;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;
import com.example.jazireh.R;
import com.example.jazireh.login.Sabtenammm;

import java.util.HashMap;
import java.util.Map;

public class SignupRequest extends StringRequest {
    public final Sabtenammm signup;
    public final String token;
    /**
     * The same map is reused, so each getParams call overwrites the same keys.
     */
    public Map<String, String> params = new HashMap<>();

    public SignupRequest(Sabtenammm signup, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String token) {
        super(method, url, listener, errorListener);
        this.signup = signup;
        this.token = token;
    }

    @Override public Map<String, String> getParams() {
        // Several keys and one value come from string resources passed through signup.decrypt;
        // only lastcode and whichmyket are literal keys.
        params.put(signup.decrypt(signup.getResources().getString(R.string.name16)), signup.phoneEdit.getText().toString().trim());
        params.put(signup.decrypt(signup.getResources().getString(R.string.name17)), token);
        // The four code fields are joined in order, so 1, 2, 3 and 4 give 1234; an empty field
        // simply shortens the result.
        String lastCode = signup.codeEdit1.getText().toString() + signup.codeEdit2.getText().toString() + signup.codeEdit3.getText().toString() + signup.codeEdit4.getText().toString();
        params.put("lastcode", lastCode);
        params.put("whichmyket", "ba");
        params.put(signup.decrypt(signup.getResources().getString(R.string.name24)), signup.decrypt(signup.getResources().getString(R.string.name25)));
        return params;
    }
}
