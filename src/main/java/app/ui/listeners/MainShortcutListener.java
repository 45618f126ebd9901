/*
 * Hands the click to MainActivity.openSection with section number 2 for the activity given to the
 * constructor.
 */
package app.ui.listeners;

import android.view.View;

import com.example.jazireh.Main.MainActivity;

public class MainShortcutListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainShortcutListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.openSection(activity, 2);
    }
}
