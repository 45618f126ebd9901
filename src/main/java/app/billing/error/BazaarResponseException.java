/*
 * Unchecked exception with a fixed message for a missing Bazaar response.
 */
package app.billing.error;

public final class BazaarResponseException extends IllegalStateException {
    @Override
    public String getMessage() {
        return "Failed to receive response from Bazaar";
    }
}
