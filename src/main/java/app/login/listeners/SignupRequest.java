package app.login.listeners;

import com.example.jazireh.R;
import com.example.jazireh.login.Sabtenammm;

import java.util.HashMap;
import java.util.Map;

/**
 * Volley-style POST body for signup: phone, token, the 4-digit code and fixed fields.
 */
public class SignupRequest extends f.c.c.v.h_2 {
    public final Sabtenammm signup;
    public final String token;
    public Map<String, String> params = new HashMap<>();

    public SignupRequest(Sabtenammm signup, int method, String url, f.c.c.p.b_2 listener, f.c.c.p.a errorListener, String token) {
        super(method, url, listener, errorListener);
        this.signup = signup;
        this.token = token;
    }

    /**
     * Called when the request body is built; it reads the EditTexts at that time, not at
     * construction.
     */
    @Override public Map<String, String> i() {
        params.put(signup.decrypt(signup.getResources().getString(R.string.name16)), signup.phoneEdit.getText().toString().trim());
        params.put(signup.decrypt(signup.getResources().getString(R.string.name17)), token);
        // The four single-digit boxes are joined in order, so 1,2,3,4 gives "1234"; empty boxes
        // give a shorter string.
        String lastCode = signup.codeEdit1.getText().toString() + signup.codeEdit2.getText().toString() + signup.codeEdit3.getText().toString() + signup.codeEdit4.getText().toString();
        params.put("lastcode", lastCode);
        params.put("whichmyket", "ba");
        // The key and value names are stored in resources and passed through decrypt at runtime.
        params.put(signup.decrypt(signup.getResources().getString(R.string.name24)), signup.decrypt(signup.getResources().getString(R.string.name25)));
        return params;
    }
}
