/*
 * Singleton handler for a failed billing connection: it rejects a null Throwable, then writes one
 * fixed info-level log line. The error itself is neither logged nor rethrown, and no screen state
 * changes.
 */
package app.purchase;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConnectFailureLogger extends Lambda implements Function1 {
    public static final app.purchase.ConnectFailureLogger INSTANCE = new app.purchase.ConnectFailureLogger();

    public ConnectFailureLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object arg) {
        Throwable it = (Throwable) arg;
        Intrinsics.checkNotNullParameter(it, "throwable");
        Log.i("jdoe", "nakharide");
        return Unit.INSTANCE;
    }
}
