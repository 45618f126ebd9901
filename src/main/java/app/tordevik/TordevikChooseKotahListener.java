/*
 * Opens the kotah/boland choice panel: it asks the activity to slide the panel in by id, makes it
 * visible, and stops the main layout from taking clicks.
 */
package app.tordevik;

import android.view.View;

import com.example.jazireh.Tordevik.TordevikActivity;
import com.example.jazireh.R;

public class TordevikChooseKotahListener implements View.OnClickListener {
    public final TordevikActivity activity;

    public TordevikChooseKotahListener(TordevikActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.slideInView(R.id.ln_tordevik_KotahBoland_choose);
        activity.kotahBolandChooseLayout.setVisibility(View.VISIBLE);
        // Made clickable again only by TordevikHideChooseListener.
        activity.mainLayout.setClickable(false);
    }
}
