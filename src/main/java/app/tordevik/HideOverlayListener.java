/*
 * On click, hides the activity's khoneChooseLayout and makes mainLayout clickable again, so the
 * main screen can take clicks.
 */
package app.tordevik;

import android.view.View;

import com.example.jazireh.Tordevik.TordevikActivity;

public class HideOverlayListener implements View.OnClickListener {
    final TordevikActivity activity;

    public HideOverlayListener(final TordevikActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.khoneChooseLayout.setVisibility(View.GONE);
        activity.mainLayout.setClickable(true);
    }
}
