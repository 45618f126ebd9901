/*
 * Forwards each click on its view to TordevikActivity.toggleSection with the key "ansolin",
 * leaving the show or hide logic to the activity.
 */
package app.tordevik;

import android.view.View;

import com.example.jazireh.Tordevik.TordevikActivity;

public class AnsolinClickListener implements View.OnClickListener {

    public final TordevikActivity activity;

    public AnsolinClickListener(TordevikActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TordevikActivity.toggleSection(activity, "ansolin");
    }
}
