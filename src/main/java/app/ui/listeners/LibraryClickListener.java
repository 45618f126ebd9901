/*
 * Marks the library entry as selected in the main menu, shows the library overlay and disables the
 * library button while it is open; HideOverlayListener restores the button.
 */
package app.ui.listeners;

import android.view.View;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

public class LibraryClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public LibraryClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.selectMenuItem(activity, R.id.txt_main_library);
        activity.libraryLayout.setVisibility(View.VISIBLE);
        activity.libraryButton.setClickable(false);
    }
}
