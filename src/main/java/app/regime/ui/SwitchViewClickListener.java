/*
 * Click handler that swaps two layouts, removing one from view and showing the other; the views
 * are fixed at construction.
 */
package app.regime.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.example.jazireh.Regime.Regime_getdata;

public class SwitchViewClickListener implements View.OnClickListener {

    public final LinearLayout hideView;
    public final LinearLayout showView;

    public SwitchViewClickListener(Regime_getdata screen, LinearLayout hideView, LinearLayout showView) {
        this.hideView = hideView;
        this.showView = showView;
    }

    @Override
    public void onClick(View view) {
        // GONE takes hideView out of the layout entirely rather than leaving blank space, so
        // showView can take its place.
        hideView.setVisibility(View.GONE);
        showView.setVisibility(View.VISIBLE);
    }
}
