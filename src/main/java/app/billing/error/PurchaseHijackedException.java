/*
 * Checked exception with a fixed message declaring a purchase invalid.
 */
package app.billing.error;

public final class PurchaseHijackedException extends Exception {
    @Override
    public String getMessage() {
        return "The purchase was hijacked and it's not a valid purchase";
    }
}
