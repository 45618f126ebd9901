/*
 * Hides the activity's hint overlay on every click, without the hintVisible check or the update
 * popup used by HideOnFlagListener.
 */
package app.ui.listeners;

import android.view.View;

import com.example.jazireh.Main.MainActivity;

public class HideViewListener implements View.OnClickListener {
    public final MainActivity activity;

    public HideViewListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity. hintOverlay.setVisibility(View.GONE);
    }
}
