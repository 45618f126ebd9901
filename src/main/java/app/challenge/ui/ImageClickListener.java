package app.challenge.ui;

import android.view.View;

import com.example.jazireh.challenges.Challenge;

/**
 * Forwards an image click to the challenge screen's action handler.
 */
public class ImageClickListener implements View.OnClickListener {

    public final Challenge challenge;

    public ImageClickListener(Challenge challenge) {
        this.challenge = challenge;
    }

    @Override
    public void onClick(View v) {
        // The "imgClick" key must match what the action handler expects.
        challenge.imageHandler.handleAction("imgClick");
    }
}
