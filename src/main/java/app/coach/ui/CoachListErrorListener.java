package app.coach.ui;

import android.view.View;

import com.example.jazireh.Coach.Page1_chooseCoach;

import f.c.c.p;
import f.c.c.t;

/**
 * A network or server error makes the retry text visible with a connection hint.
 */
public class CoachListErrorListener implements p.a {
    public final Page1_chooseCoach coach;

    public CoachListErrorListener(Page1_chooseCoach coach) {
        this.coach = coach;
    }

    @Override
    public void a(t error) {
        // The visibility is set here only; the parse failure paths change the text alone.
        coach.againText.setVisibility(View.VISIBLE);
        coach.againText.setText("لطفا اتصال به اینترنت را بررسی کرده و دوباره تلاش کنید");
    }
}
