/*
 * A callback that receives one success flag from purchase-related work.
 */
package app.purchase;

public interface PurchaseCallback {

    void onResult(boolean success);
}
