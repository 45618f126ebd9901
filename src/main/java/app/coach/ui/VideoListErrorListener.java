/*
 * Handles a failed video-list request from Volley by making the retry text on the course screen
 * visible. It fills that text with a message asking the user to check the internet connection and
 * try again.
 */
package app.coach.ui;

import android.view.View;

import com.example.jazireh.Coach.Page2_Coach;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class VideoListErrorListener implements Response.ErrorListener {
    public final Page2_Coach coach;

    public VideoListErrorListener(Page2_Coach coach) {
        this.coach = coach;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        coach.againText.setVisibility(View.VISIBLE);
        coach.againText.setText("لطفا اتصال به اینترنت را بررسی کرده و دوباره تلاش کنید");
    }
}
