/*
 * Setup block for subscribeProduct that routes each purchase-flow outcome. Flow start is ignored,
 * and a failure to begin goes to SubscribeErrorHandler. Success goes to PurchaseSuccessHandler
 * with the product id, while cancellation and failure go to the two toast handlers. New handler
 * objects are made on each invocation, and each holds the same buy screen.
 */
package app.purchase;

import com.example.jazireh.Buy.BuyKotlin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscribeProductBlock extends Lambda implements Function1 {
    public final String $productId;
    public final String $productToken;
    public final BuyKotlin this$0;


    public SubscribeProductBlock(BuyKotlin outer, String productId, String productToken) {
        super(1);
        this.this$0 = outer;
        this.$productId = productId;
        this.$productToken = productToken;
    }

    @Override
    public final Object invoke(Object arg) {
        ir.cafebazaar.poolakey.callback.PurchaseCallback subscribeScope = (ir.cafebazaar.poolakey.callback.PurchaseCallback) arg;
        Intrinsics.checkNotNullParameter(subscribeScope, "$this$subscribeProduct");
        subscribeScope.purchaseFlowBegan(app.purchase.EmptyAction.INSTANCE);
        // This handler gets both the product id and the token because it may start the payment
        // connection again.
        subscribeScope.failedToBeginFlow(new SubscribeErrorHandler(this.this$0, this.$productId, this.$productToken));
        subscribeScope.purchaseSucceed(new PurchaseSuccessHandler(this.this$0, this.$productId));
        subscribeScope.purchaseCanceled(new PurchaseCancelledToast(this.this$0));
        subscribeScope.purchaseFailed(new PurchaseErrorToast(this.this$0));
        return Unit.INSTANCE;
    }
}
