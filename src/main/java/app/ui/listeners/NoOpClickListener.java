/*
 * Ignores every click; its constructor takes a ProgressAdapter and discards it.
 */
package app.ui.listeners;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener(ProgressAdapter adapter) {
    }

    @Override
    public void onClick(View v) {
    }
}
