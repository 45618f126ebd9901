/*
 * Sets up the callbacks of a billing connection. On success it queries subscribed products through
 * the same Payment client, and on failure or disconnection it only logs. It also marks the given
 * BuyKotlin screen as connected.
 */
package app.purchase;

import com.example.jazireh.Buy.BuyKotlin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConnectBlock extends Lambda implements Function1 {
    public final ir.cafebazaar.poolakey.Payment purchaseManager;
    public final BuyKotlin buyScreen;

    public ConnectBlock(BuyKotlin buy, ir.cafebazaar.poolakey.Payment login) {
        super(1);
        this.purchaseManager = login;
        this.buyScreen = buy;
    }

    @Override
    public final Object invoke(Object arg) {
        ir.cafebazaar.poolakey.callback.ConnectionCallback connectScope = (ir.cafebazaar.poolakey.callback.ConnectionCallback) arg;
        Intrinsics.checkNotNullParameter(connectScope, "$this$connect");
        // The success callback gets a new QueryPurchasedAction that holds this same client and
        // screen.
        connectScope.connectionSucceed(new QueryPurchasedAction(purchaseManager, buyScreen));
        connectScope.connectionFailed(app.purchase.ConnectFailureLogger.INSTANCE);
        connectScope.disconnected(app.purchase.ConnectFallbackLogger.INSTANCE);
        // This is set while the callbacks are registered, not inside the success callback, so it
        // stays true even if connectionFailed later runs.
        buyScreen.paymentConnected = true;
        return Unit.INSTANCE;
    }
}
