package app.coach.ui;

import com.example.jazireh.Coach.Page1_chooseCoach;
import com.example.jazireh.R;

import f.c.c.p;

import java.util.HashMap;
import java.util.Map;

/**
 * POST-style request for the coach list; i() supplies the form parameters.
 */
public class CoachListRequest extends f.c.c.v.h_2 {
    public final Page1_chooseCoach coach;
    /**
     * The map lives on the request, so repeated calls of i() overwrite the same keys.
     */
    public Map<String, String> params = new HashMap<>();



    public CoachListRequest(Page1_chooseCoach coach,
                     int method, String url,
                     p.b_2 listener, p.a errorListener) {
        super(method, url, listener, errorListener);
        this.coach = coach;
    }

    @Override
    public Map<String, String> i() {
        params.put("token", coach.token);
        // The key and value are stored encoded in resources and decoded at send time.
        params.put(coach.decrypt(coach.getResources().getString(R.string.name12)), coach.decrypt(coach.getResources().getString(R.string.name13)));

        return params;
    }
}
