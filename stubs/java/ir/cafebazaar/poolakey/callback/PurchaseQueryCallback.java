/*
 * Stand-in for Cafe Bazaar's Poolakey billing library (ir.cafebazaar.poolakey), not served by the registries here.
 * The blocks a caller hands to Payment.getSubscribedProducts.
 */
package ir.cafebazaar.poolakey.callback;

import java.util.List;

import kotlin.jvm.functions.Function1;

public class PurchaseQueryCallback {
    Function1 onSucceed;
    Function1 onFailed;

    public void querySucceed(Function1 block) {
        onSucceed = block;
    }

    public void queryFailed(Function1 block) {
        onFailed = block;
    }

    public void succeed(List purchases) {
        if (onSucceed != null) onSucceed.invoke(purchases);
    }
}
