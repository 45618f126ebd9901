/*
 * Singleton setup block passed to consumeProduct for refunded purchases. It wires the consume
 * success and failure callbacks to the shared ProductInfoOkAction and ProductInfoErrorAction
 * instances.
 */
package app.purchase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConsumeProductBlock extends Lambda implements Function1 {
    public static final app.purchase.ConsumeProductBlock INSTANCE = new app.purchase.ConsumeProductBlock();

    public ConsumeProductBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object arg) {
        ir.cafebazaar.poolakey.callback.ConsumeCallback consumeScope = (ir.cafebazaar.poolakey.callback.ConsumeCallback) arg;
        Intrinsics.checkNotNullParameter(consumeScope, "$this$consumeProduct");
        // Both handlers are shared static instances, so they hold no per-purchase state such as
        // the token being consumed.
        consumeScope.consumeSucceed(app.purchase.ProductInfoOkAction.instance);
        consumeScope.consumeFailed(app.purchase.ProductInfoErrorAction.instance);
        return Unit.INSTANCE;
    }
}
