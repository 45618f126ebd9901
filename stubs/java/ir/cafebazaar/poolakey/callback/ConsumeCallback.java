/*
 * Stand-in for Cafe Bazaar's Poolakey billing library (ir.cafebazaar.poolakey), not served by the registries here.
 * The blocks a caller hands to Payment.consumeProduct.
 */
package ir.cafebazaar.poolakey.callback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ConsumeCallback {
    Function0 onSucceed;
    Function1 onFailed;

    public void consumeSucceed(Function0 block) {
        onSucceed = block;
    }

    public void consumeFailed(Function1 block) {
        onFailed = block;
    }

    public void succeed() {
        if (onSucceed != null) onSucceed.invoke();
    }

    public void failed(Throwable throwable) {
        if (onFailed != null) onFailed.invoke(throwable);
    }
}
