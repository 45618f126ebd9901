/*
 * Unchecked exception with a fixed message saying Bazaar is not updated.
 */
package app.billing.error;

public final class BazaarNotUpdatedException extends IllegalStateException {
    @Override
    public String getMessage() {
        return "Bazaar is not updated";
    }
}
