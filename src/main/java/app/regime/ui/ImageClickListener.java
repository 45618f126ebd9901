/*
 * Passes an image click to the regime screen's handler helper as the "imgClick" event and does
 * nothing more.
 */
package app.regime.ui;

import android.view.View;

import com.example.jazireh.Regime.Regime_getdata;

public class ImageClickListener implements View.OnClickListener {
    public final Regime_getdata regime;

    public ImageClickListener(Regime_getdata regime) {
        this.regime = regime;
    }

    @Override
    public void onClick(View view) {
        regime.handlerHelper.handle("imgClick");
    }
}
