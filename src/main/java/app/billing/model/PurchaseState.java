/*
 * Two-state enum, PURCHASED or REFUNDED, stored in PurchaseInfo.purchaseState.
 */
package app.billing.model;

public enum PurchaseState {
    PURCHASED,
    REFUNDED;
}
