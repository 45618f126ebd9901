/*
 * Unchecked exception with a fixed message rejecting a dynamic price request.
 */
package app.billing.error;

public final class DynamicPriceNotSupportedException extends IllegalStateException {
    @Override
    public String getMessage() {
        return "Dynamic price not supported";
    }
}
