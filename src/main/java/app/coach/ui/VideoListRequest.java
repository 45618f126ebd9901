/*
 * Supplies the form parameters for the video-list request: the token, the same fixed pair that
 * CoachListRequest sends, and the course id idVideo as text. All three keys come from string
 * resources passed through the host's decrypt method.
 */
package app.coach.ui;

import com.example.jazireh.Coach.Page2_Coach;
import com.example.jazireh.R;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

public class VideoListRequest extends com.android.volley.toolbox.StringRequest {
    public final Page2_Coach coach;
    public Map<String, String> params = new HashMap<>();

    public VideoListRequest(Page2_Coach coach,
                     int method, String url,
                     Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.coach = coach;
    }

    @Override
    public Map<String, String> getParams() {
        params.put(coach.decrypt(coach.getResources().getString(R.string.name14)), coach.token);
        params.put(coach.decrypt(coach.getResources().getString(R.string.name12)), coach.decrypt(coach.getResources().getString(R.string.name13)));
        // Appending an empty string turns idVideo into its string form, so an id of 12 is sent as
        // "12".
        params.put(coach.decrypt(coach.getResources().getString(R.string.name15)), coach.idVideo + "");
        return params;
    }
}
