/*
 * Forwards a click to the activity's popupHandler as a "close" log entry, and does nothing else.
 */
package app.tordevik;

import android.view.View;

import com.example.jazireh.Tordevik.TordevikActivity;

public class CloseClickListener implements View.OnClickListener {
        public final TordevikActivity activity;

        public CloseClickListener(TordevikActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.popupHandler.log("close");
        }
    }
