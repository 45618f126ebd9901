package app.coach.ui;

import android.view.View;

import com.example.jazireh.Coach.Page2_Coach;

import f.c.c.p;
import f.c.c.t;

/**
 * Shows the connection hint and makes the retry text visible on request failure.
 */
public class VideoListErrorListener implements p.a {
    public final Page2_Coach coach;

    public VideoListErrorListener(Page2_Coach coach) {
        this.coach = coach;
    }

    @Override
    public void a(t error) {
        coach.againText.setVisibility(View.VISIBLE);
        coach.againText.setText("لطفا اتصال به اینترنت را بررسی کرده و دوباره تلاش کنید");
    }
}
