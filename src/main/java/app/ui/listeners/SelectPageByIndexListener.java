/*
 * Calls the static selectPageByIndex with a fixed index of 1, a helper other than the selectPage
 * used by the two page listeners.
 */
package app.ui.listeners;

import android.view.View;

import com.example.jazireh.Main.MainActivity;

public class SelectPageByIndexListener implements View.OnClickListener {
    private final MainActivity activity;

    public SelectPageByIndexListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.selectPageByIndex(activity, 1);
    }
}
