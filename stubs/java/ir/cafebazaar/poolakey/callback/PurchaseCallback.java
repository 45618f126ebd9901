/*
 * Stand-in for Cafe Bazaar's Poolakey billing library (ir.cafebazaar.poolakey), not served by the registries here.
 * The blocks a caller hands to Payment.subscribeProduct for each outcome of a purchase flow.
 */
package ir.cafebazaar.poolakey.callback;

import app.billing.model.PurchaseInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class PurchaseCallback {
    Function1 onSucceed;
    Function0 onCanceled;
    Function1 onFailed;
    Function0 onFlowBegan;
    Function1 onFailedToBegin;

    public void purchaseSucceed(Function1 block) {
        onSucceed = block;
    }

    public void purchaseCanceled(Function0 block) {
        onCanceled = block;
    }

    public void purchaseFailed(Function1 block) {
        onFailed = block;
    }

    public void purchaseFlowBegan(Function0 block) {
        onFlowBegan = block;
    }

    public void failedToBeginFlow(Function1 block) {
        onFailedToBegin = block;
    }

    public void flowBegan() {
        if (onFlowBegan != null) onFlowBegan.invoke();
    }

    public void failedToBegin(Throwable throwable) {
        if (onFailedToBegin != null) onFailedToBegin.invoke(throwable);
    }

    public void succeed(PurchaseInfo purchase) {
        if (onSucceed != null) onSucceed.invoke(purchase);
    }

    public void canceled() {
        if (onCanceled != null) onCanceled.invoke();
    }
}
