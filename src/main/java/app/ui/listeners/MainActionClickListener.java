/*
 * On click, asks MainActivity.openTab to switch the held activity to tab index 0; the listener
 * keeps no other state.
 */
package app.ui.listeners;

import android.view.View;

import com.example.jazireh.Main.MainActivity;

public class MainActionClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.openTab(activity, 0);
    }
}
