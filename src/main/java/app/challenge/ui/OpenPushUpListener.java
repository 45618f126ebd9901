/*
 * Opens the Push_up screen on click, using the stored Challenge screen both as the intent's
 * context and to start the new activity.
 */
package app.challenge.ui;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.challenges.Challenge;
import com.example.jazireh.challenges.Push_up;

public class OpenPushUpListener implements View.OnClickListener {

    public final Challenge challenge;

    public OpenPushUpListener(Challenge challenge) {
        this.challenge = challenge;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(challenge, Push_up.class);
        challenge.startActivity(i);
    }
}
