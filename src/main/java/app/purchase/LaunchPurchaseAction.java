/*
 * Starts a subscription purchase when invoked. It builds a PurchaseRequest from the captured
 * product id, developer payload and token, then hands it to the Payment client's subscribeProduct
 * along with the buy screen's activity result registry. The outcome is routed through
 * SubscribeProductBlock.
 */
package app.purchase;

import androidx.activity.result.ActivityResultRegistry;

import com.example.jazireh.Buy.BuyKotlin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LaunchPurchaseAction extends Lambda implements Function0 {
    public final String $developerPayload;
    public final String $productId;
    public final String $productToken;
    public final ir.cafebazaar.poolakey.Payment $purchaseManager;
    public final BuyKotlin this$0;


    public LaunchPurchaseAction(String productId, String developerPayload, String productToken, ir.cafebazaar.poolakey.Payment purchaseManager, BuyKotlin outer) {
        super(0);
        this.$productId = productId;
        this.$developerPayload = developerPayload;
        this.$productToken = productToken;
        this.$purchaseManager = purchaseManager;
        this.this$0 = outer;
    }

    @Override
    public final Object invoke() {
        // The arguments follow the PurchaseRequest constructor order: product id, then payload,
        // then token.
        app.billing.request.PurchaseRequest purchaseRequest = new app.billing.request.PurchaseRequest(this.$productId, this.$developerPayload, this.$productToken);
        ir.cafebazaar.poolakey.Payment billingClient = this.$purchaseManager;
        // The registry of the BuyKotlin screen is passed to subscribeProduct; a null registry
        // fails the check below with an exception before any request is sent.
        ActivityResultRegistry registry = this.this$0.getActivityResultRegistry();
        Intrinsics.checkNotNullExpressionValue(registry, "activityResultRegistry");
        // The block's third argument receives $developerPayload, and that value flows on to
        // SubscribeErrorHandler and its retry call.
        SubscribeProductBlock callback = new SubscribeProductBlock(this.this$0, this.$productId, this.$developerPayload);
        billingClient.subscribeProduct(registry, purchaseRequest, callback);
        return Unit.INSTANCE;
    }
}
