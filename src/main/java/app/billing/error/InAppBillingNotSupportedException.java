/*
 * Checked IllegalAccessException subtype whose fixed message says the installed Bazaar lacks
 * in-app billing.
 */
package app.billing.error;

public final class InAppBillingNotSupportedException extends IllegalAccessException {
    @Override
    public String getMessage() {
        return "In app billing is not supported in this version of installed Bazaar";
    }
}
