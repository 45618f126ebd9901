/*
 * Stand-in for Cafe Bazaar's Poolakey billing library (ir.cafebazaar.poolakey): the store's side of it.
 * Holds the subscriptions bought in this process; there are none at start. A purchase flow succeeds only after a
 * test's own call to payNextPurchase() (the user pays once); otherwise the user leaves the payment page (cancelled).
 */
package ir.cafebazaar.poolakey;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.billing.model.PurchaseInfo;
import app.billing.model.PurchaseState;
import app.billing.request.PurchaseRequest;

public final class BazaarStandIn {
    private static final List<PurchaseInfo> subscriptions = new ArrayList<>();
    private static boolean payNext;
    private static int orders;

    private BazaarStandIn() {
    }

    /** Test call: the user completes the payment in the next purchase flow. */
    public static synchronized void payNextPurchase() {
        payNext = true;
    }

    /** Test call: forget every subscription and pending payment. */
    public static synchronized void reset() {
        subscriptions.clear();
        payNext = false;
    }

    static synchronized PurchaseInfo pay(String packageName, PurchaseRequest request) {
        if (!payNext) {
            return null;
        }
        payNext = false;
        orders++;
        long time = System.currentTimeMillis();
        String payload = request.payload == null ? "" : request.payload;
        String token = "token-" + orders + "-" + request.productId;
        String json = "{\"orderId\":\"order-" + orders + "\",\"purchaseToken\":\"" + token + "\",\"productId\":\""
                + request.productId + "\",\"purchaseTime\":" + time + ",\"purchaseState\":0}";
        PurchaseInfo purchase = new PurchaseInfo("order-" + orders, token, payload, packageName,
                PurchaseState.PURCHASED, time, request.productId, json, "");
        subscriptions.add(purchase);
        return purchase;
    }

    static synchronized List<PurchaseInfo> subscriptions() {
        return new ArrayList<>(subscriptions);
    }

    static synchronized boolean consume(String purchaseToken) {
        Iterator<PurchaseInfo> it = subscriptions.iterator();
        while (it.hasNext()) {
            if (it.next().purchaseToken.equals(purchaseToken)) {
                it.remove();
                return true;
            }
        }
        return false;
    }
}
