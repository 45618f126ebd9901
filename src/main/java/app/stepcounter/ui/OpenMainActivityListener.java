/*
 * Starts MainActivity from GhamShomarActivity with an explicit Intent that carries no extras or
 * flags. The current activity is not finished here, so it stays beneath the new one.
 */
package app.stepcounter.ui;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.GhamShomar.GhamShomarActivity;
import com.example.jazireh.Main.MainActivity;

public class OpenMainActivityListener implements View.OnClickListener {

    public final GhamShomarActivity activity;

    public OpenMainActivityListener(GhamShomarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }
}
