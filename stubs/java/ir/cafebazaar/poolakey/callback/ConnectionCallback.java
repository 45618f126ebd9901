/*
 * Stand-in for Cafe Bazaar's Poolakey billing library (ir.cafebazaar.poolakey), not served by the registries here.
 * The blocks a caller hands to Payment.connect: what to run when the connection succeeds, fails or is lost.
 */
package ir.cafebazaar.poolakey.callback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ConnectionCallback {
    Function0 onSucceed;
    Function1 onFailed;
    Function0 onDisconnected;

    public void connectionSucceed(Function0 block) {
        onSucceed = block;
    }

    public void connectionFailed(Function1 block) {
        onFailed = block;
    }

    public void disconnected(Function0 block) {
        onDisconnected = block;
    }

    public void succeed() {
        if (onSucceed != null) onSucceed.invoke();
    }

    public void failed(Throwable throwable) {
        if (onFailed != null) onFailed.invoke(throwable);
    }
}
