/*
 * Passes each click on to the activity's popupHandler, logging it under the tag "imgClick", and
 * does nothing else.
 */
package app.tordevik;

import android.view.View;

import com.example.jazireh.Tordevik.TordevikActivity;

public class ImageClickListener implements View.OnClickListener {
    public final TordevikActivity activity;

    public ImageClickListener(TordevikActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

            activity.popupHandler.log("imgClick");

    }
}
