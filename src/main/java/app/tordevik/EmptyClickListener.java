/*
 * A click listener whose handler does nothing; the activity passed to the constructor is not kept.
 */
package app.tordevik;

import android.view.View;

import com.example.jazireh.Tordevik.TordevikActivity;

public class EmptyClickListener implements View.OnClickListener {

    public EmptyClickListener(final TordevikActivity activity) {

    }

    @Override
    public void onClick(final View v) {

    }
}
