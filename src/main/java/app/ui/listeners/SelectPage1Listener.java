/*
 * Switches the main activity to page 1 on click by calling the static MainActivity.selectPage
 * helper with this activity.
 */
package app.ui.listeners;

import android.view.View;

import com.example.jazireh.Main.MainActivity;

public class SelectPage1Listener implements View.OnClickListener {
    private final MainActivity activity;

    public SelectPage1Listener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.selectPage(activity, 1);
    }
}
