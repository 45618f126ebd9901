package app.tordevik;

import android.view.View;

import com.example.jazireh.Tordevik.TordevikActivity;

/**
 * Closes the choice panel opened by TordevikChooseKotahListener and re-enables clicks on the main
 * layout.
 */
public class TordevikHideChooseListener implements View.OnClickListener {
    public final TordevikActivity activity;

    public TordevikHideChooseListener(TordevikActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.kotahBolandChooseLayout.setVisibility(View.GONE);
        activity.mainLayout.setClickable(true);
    }
}
