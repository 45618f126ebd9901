/*
 * Hides the buy screen's discount layout when the view this listener is attached to is clicked;
 * the screen comes from the constructor.
 */
package app.purchase;

import android.view.View;
import android.widget.RelativeLayout;

import com.example.jazireh.Buy.BuyKotlin;

public final class BuyHideClickListener implements View.OnClickListener {
    public final BuyKotlin buyScreen;

    public BuyHideClickListener(BuyKotlin buyScreen) {
        this.buyScreen = buyScreen;
    }

    @Override
    public final void onClick(View view) {
        BuyKotlin screen = this.buyScreen;
        int state = BuyKotlin.initialState;
        RelativeLayout offLayout = screen.rlBuMyketOff;
        // GONE also releases the layout's space, unlike INVISIBLE.
        offLayout.setVisibility(View.GONE);
    }
}
