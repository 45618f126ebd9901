/*
 * Each click calls TordevikActivity.toggleSection on the held activity with the key "khone",
 * leaving the show or hide logic to the activity.
 */
package app.tordevik;

import android.view.View;

import com.example.jazireh.Tordevik.TordevikActivity;

public class KhoneClickListener implements View.OnClickListener {

    public final TordevikActivity activity;

    public KhoneClickListener(TordevikActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TordevikActivity.toggleSection(activity, "khone");
    }
}
