package app.login.listeners;

import com.example.jazireh.R;
import com.example.jazireh.login.Sabtenammm;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the form body for a register/login request; the keys are stored encrypted in string
 * resources and decrypted at send time.
 */
public class RegisterParamsBuilder extends f.c.c.v.h_2 {
    public final Sabtenammm activity;
    public final String phone;
    public Map<String, String> params = new HashMap<>();

    @Override
    public Map<String, String> i() {
        // Each key is trimmed after decryption, so resource text with stray whitespace still
        // yields the expected field name.
        params.put(activity.decrypt(activity.getResources().getString(R.string.name16)).trim(), activity.phoneEdit.getText().toString().trim());
        params.put(activity.decrypt(activity.getResources().getString(R.string.name17)).trim(), phone);
        params.put(activity.decrypt(activity.getResources().getString(R.string.name24)).trim(), activity.decrypt(activity.getResources().getString(R.string.name25).trim()));
        // A fixed field is sent on every request alongside the decrypted ones.
        params.put("whichmyket", "baنسخه 1.5.1");
        return params;
    }

    public RegisterParamsBuilder(Sabtenammm activity, int method, String url, f.c.c.p.b_2 listener, f.c.c.p.a errorListener, String phone) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.phone = phone;
    }
}
