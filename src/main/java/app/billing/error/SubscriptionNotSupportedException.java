/*
 * Checked IllegalAccessException subtype whose fixed message says subscriptions are unsupported.
 */
package app.billing.error;

public final class SubscriptionNotSupportedException extends IllegalAccessException {
    @Override
    public String getMessage() {
        return "Subscription is not supported in this version of installed Bazaar";
    }
}
