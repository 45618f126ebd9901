/*
 * Handles a failed coach-list request from Volley by making the retry text on the host screen
 * visible. It fills that text with a message asking the user to check the internet connection and
 * try again.
 */
package app.coach.ui;

import android.view.View;

import com.example.jazireh.Coach.Page1_chooseCoach;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class CoachListErrorListener implements Response.ErrorListener {
    public final Page1_chooseCoach coach;

    public CoachListErrorListener(Page1_chooseCoach coach) {
        this.coach = coach;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        coach.againText.setVisibility(View.VISIBLE);
        coach.againText.setText("لطفا اتصال به اینترنت را بررسی کرده و دوباره تلاش کنید");
    }
}
