/*
 * Opens the Hold_Breath screen on click, using the stored Challenge screen both as the intent's
 * context and to start the new activity.
 */
package app.challenge.ui;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.challenges.Challenge;
import com.example.jazireh.challenges.Hold_Breath;

public class OpenHoldBreathListener implements View.OnClickListener {

    public final Challenge challenge;

    public OpenHoldBreathListener(Challenge challenge) {
        this.challenge = challenge;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(challenge, Hold_Breath.class);
        challenge.startActivity(i);
    }
}
