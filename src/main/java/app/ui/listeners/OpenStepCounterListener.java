/*
 * Starts GhamShomarActivity from the main activity when clicked, using an explicit intent with no
 * extras, so the main activity stays on the back stack.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.GhamShomar.GhamShomarActivity;
import com.example.jazireh.Main.MainActivity;

public class OpenStepCounterListener implements View.OnClickListener {
    private final MainActivity activity;

    public OpenStepCounterListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, GhamShomarActivity.class);
        activity.startActivity(intent);
    }
}
