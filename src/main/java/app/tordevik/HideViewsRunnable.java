/*
 * Collapses eight of the activity's input views at once: two edit texts, their two buttons, two
 * line images, and the plus image and text. Each is set to GONE, so it also gives up its layout
 * space.
 */
package app.tordevik;

import android.view.View;

import com.example.jazireh.Tordevik.TordevikActivity;

public class HideViewsRunnable implements Runnable {
    public final TordevikActivity activity;

    public HideViewsRunnable(TordevikActivity activity) {
        this.activity =  activity;
    }

    @Override
    public void run() {
        activity.kotahAsarEditText.setVisibility(View.GONE);
        activity.ansolinLine1Image.setVisibility(View.GONE);
        activity.kotahAsarButton.setVisibility(View.GONE);
        activity.bolandAsarEditText.setVisibility(View.GONE);
        activity.ansolinLine2Image.setVisibility(View.GONE);
        activity.bolandAsarButton.setVisibility(View.GONE);
        activity.ansolinPlusImage.setVisibility(View.GONE);
        activity.ansolinPlusText.setVisibility(View.GONE);
    }
}
