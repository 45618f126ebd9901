/*
 * Keeps the MainActivity that created it. That activity serves as the Intent's context and as the
 * caller of startActivity, so the new screen opens above it in the same task.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Tordevik.TordevikActivity;
import com.example.jazireh.Main.MainActivity;

/**
 * Opens TordevikActivity from MainActivity with no extras.
 */
public class OpenTordevikClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenTordevikClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, TordevikActivity.class);
        activity.startActivity(intent);
    }
}
