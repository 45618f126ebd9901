/*
 * Singleton no-argument handler registered for billing disconnection. It writes one fixed
 * info-level log line and does not reconnect or change any screen state.
 */
package app.purchase;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConnectFallbackLogger extends Lambda implements Function0 {
    public static final app.purchase.ConnectFallbackLogger INSTANCE = new app.purchase.ConnectFallbackLogger();

    public ConnectFallbackLogger() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Log.i("jdoe", "nakharide");
        return Unit.INSTANCE;
    }
}
