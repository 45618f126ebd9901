/*
 * Setup block passed to getSubscribedProducts. A successful query goes to
 * PurchasedProductsCallback with the buy screen and the Payment client, while a failed query only
 * logs through the shared GetSubscribedFailureLogger.
 */
package app.purchase;

import com.example.jazireh.Buy.BuyKotlin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscribedProductsBlock extends Lambda implements Function1 {
    public final ir.cafebazaar.poolakey.Payment $purchaseManager;
    public final BuyKotlin this$0;


    public SubscribedProductsBlock(BuyKotlin outer, ir.cafebazaar.poolakey.Payment purchaseManager) {
        super(1);
        this.this$0 = outer;
        this.$purchaseManager = purchaseManager;
    }

    @Override
    public final Object invoke(Object arg) {
        ir.cafebazaar.poolakey.callback.PurchaseQueryCallback getSubscribedScope = (ir.cafebazaar.poolakey.callback.PurchaseQueryCallback) arg;
        Intrinsics.checkNotNullParameter(getSubscribedScope, "$this$getSubscribedProducts");
        // The Payment client is handed on so that refunded entries can be consumed with the same
        // client that ran the query.
        getSubscribedScope.querySucceed(new PurchasedProductsCallback(this.this$0, this.$purchaseManager));
        getSubscribedScope.queryFailed(app.purchase.GetSubscribedFailureLogger.INSTANCE);
        return Unit.INSTANCE;
    }
}
