/*
 * On a long press, resets the MainActivity's longPressAction and returns true, so the press counts
 * as consumed and no ordinary click follows it.
 */
package app.ui.listeners;

import android.view.View;

import com.example.jazireh.Main.MainActivity;

public class MainLongClickListener implements View.OnLongClickListener {
    public final MainActivity activity;

    public MainLongClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        activity.longPressAction.reset();
        return true;
    }
}
