/*
 * Switches the main activity to page 0 on click by calling the static MainActivity.selectPage
 * helper with this activity.
 */
package app.ui.listeners;

import android.view.View;

import com.example.jazireh.Main.MainActivity;

public class SelectPage0Listener implements View.OnClickListener {
    private final MainActivity activity;

    public SelectPage0Listener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.selectPage(activity, 0);
    }
}
