package app.challenge.ui;

import android.view.View;

import com.example.jazireh.challenges.Challenge;

/**
 * Forwards a close click to the challenge screen's action handler.
 */
public class CloseClickListener implements View.OnClickListener {

    public final Challenge challenge;

    public CloseClickListener(Challenge challenge) {
        this.challenge = challenge;
    }

    @Override
    public void onClick(View v) {
        // The "close" key must match what the action handler expects.
        challenge.imageHandler.handleAction("close");
    }
}
