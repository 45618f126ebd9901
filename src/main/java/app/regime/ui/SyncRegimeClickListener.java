/*
 * On tap, shows the second progress bar and a please-wait syncing message, hides cardSecond, and
 * only then calls runRegimeSync on the activity.
 */
package app.regime.ui;

import android.view.View;

import com.example.jazireh.Regime.Regime_getdata;

public class SyncRegimeClickListener implements View.OnClickListener {
    public final Regime_getdata regime;

    public SyncRegimeClickListener(Regime_getdata regime) {
        this.regime = regime;
    }

    @Override
    public void onClick(View v) {
        regime.progressBar2.setVisibility(View.VISIBLE);
        regime.messageText.setText("در حال همگام سازی رژیم لطفا چند لحضه صبر کنید");
        regime.cardSecond.setVisibility(View.GONE);
        regime.runRegimeSync();
    }
}
