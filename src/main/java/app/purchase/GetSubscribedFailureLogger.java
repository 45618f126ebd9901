/*
 * Singleton handler for a failed subscribed-products query: it checks that the Throwable is
 * non-null and writes one fixed info-level log line. It leaves the buy screen unchanged and does
 * not retry the query.
 */
package app.purchase;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GetSubscribedFailureLogger extends Lambda implements Function1 {
    public static final app.purchase.GetSubscribedFailureLogger INSTANCE = new app.purchase.GetSubscribedFailureLogger();

    public GetSubscribedFailureLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object arg) {
        Throwable t = (Throwable) arg;
        Intrinsics.checkNotNullParameter(t, "throwable");
        Log.i("jdoe", "nakharide");
        return Unit.INSTANCE;
    }
}
