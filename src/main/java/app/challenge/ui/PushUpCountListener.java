/*
 * Adds one to the Push_up screen's count field on each click and shows the new total in its count
 * text.
 */
package app.challenge.ui;

import android.view.View;

import com.example.jazireh.challenges.Push_up;

/**
 * Increments the push-up count and shows it.
 */
public class PushUpCountListener implements View.OnClickListener {

    public final Push_up pushUp;

    public PushUpCountListener(Push_up pushUp) {
        this.pushUp = pushUp;
    }

    @Override
    public void onClick(View v) {
        pushUp.count += 1;
        // Appending to an empty string turns the int into text, so a count of 7 shows "7".
        pushUp.countText.setText(new StringBuilder().append("").append(pushUp.count).toString());
    }
}
