/*
 * Unchecked exception whose fixed message reports a disconnected Bazaar service.
 */
package app.billing.error;

public final class BazaarDisconnectedException extends IllegalStateException {
    @Override
    public String getMessage() {
        return "We can't communicate with Bazaar: Service is disconnected";
    }
}
