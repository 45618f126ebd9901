/*
 * Hides six views of TordevikActivity, the blood and khone fields, when run. It keeps no state
 * beyond the activity reference. Because it touches views, it must run on the main thread, for
 * example through View.post.
 */
package app.tordevik;

import android.view.View;

import com.example.jazireh.Tordevik.TordevikActivity;

public class TordevikHideViewsTask implements Runnable {
    public final TordevikActivity activity;

    public TordevikHideViewsTask(TordevikActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.bloodEditText.setVisibility(View.GONE);
        activity.khoneLineImage.setVisibility(View.GONE);
        activity.bloodTestButton.setVisibility(View.GONE);
        activity.bloodTextView.setVisibility(View.GONE);
        activity.bloodTextImage.setVisibility(View.GONE);
        activity.khonePlusImage.setVisibility(View.GONE);
    }
}
