/*
 * Supplies the form parameters for the coach-list request. Volley calls getParams, which adds the
 * host screen's token under the key token, plus one fixed pair whose key and value both come from
 * decrypting string resources.
 */
package app.coach.ui;

import com.example.jazireh.Coach.Page1_chooseCoach;
import com.example.jazireh.R;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

public class CoachListRequest extends com.android.volley.toolbox.StringRequest {
    public final Page1_chooseCoach coach;
    public Map<String, String> params = new HashMap<>();



    public CoachListRequest(Page1_chooseCoach coach,
                     int method, String url,
                     Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.coach = coach;
    }

    @Override
    public Map<String, String> getParams() {
        // Map.put replaces existing keys, so calling getParams again leaves the shared map holding
        // the same two entries.
        params.put("token", coach.token);
        params.put(coach.decrypt(coach.getResources().getString(R.string.name12)), coach.decrypt(coach.getResources().getString(R.string.name13)));

        return params;
    }
}
