/*
 * Opens the Challenge activity from the MainActivity it was built with each time the view is
 * clicked; the clicked view itself is ignored.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.challenges.Challenge;

public class ChallengeOpenListener implements View.OnClickListener {
    public final MainActivity activity;

    public ChallengeOpenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, Challenge.class));
    }
}
