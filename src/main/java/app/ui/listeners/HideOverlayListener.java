/*
 * Hides the library overlay and makes the library button clickable again, undoing what
 * LibraryClickListener does when it opens the overlay.
 */
package app.ui.listeners;

import android.view.View;

import com.example.jazireh.Main.MainActivity;

public class HideOverlayListener implements View.OnClickListener {
    public final MainActivity activity;

    public HideOverlayListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.libraryLayout.setVisibility(View.GONE);
        activity.libraryButton.setClickable(true);
    }
}
