/*
 * Stand-in for Cafe Bazaar's Poolakey billing library (ir.cafebazaar.poolakey), not served by the registries here.
 * Only what the app calls: connect to the store, subscribe to a product, list the subscriptions, consume a purchase.
 * The store is BazaarStandIn: it has no subscriptions, and a purchase flow ends cancelled unless a test has called
 * BazaarStandIn.payNextPurchase(). The store app must be installed (package com.farsitel.bazaar), as with the real one.
 * Results come back on the main thread, after the call returns.
 */
package ir.cafebazaar.poolakey;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultRegistry;

import java.util.ArrayList;

import app.billing.error.BazaarDisconnectedException;
import app.billing.error.BazaarNotInstalledException;
import app.billing.error.ConsumeFailedException;
import app.billing.model.PurchaseInfo;
import app.billing.request.PurchaseRequest;
import ir.cafebazaar.poolakey.callback.ConnectionCallback;
import ir.cafebazaar.poolakey.callback.ConsumeCallback;
import ir.cafebazaar.poolakey.callback.PurchaseCallback;
import ir.cafebazaar.poolakey.callback.PurchaseQueryCallback;
import kotlin.jvm.functions.Function1;

public class Payment {
    public static final String STORE_PACKAGE = "com.farsitel.bazaar";

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean connected;

    public Payment(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Returns nothing, whereas Poolakey returns a Connection the caller can disconnect. The
     * disconnected block is never called here.
     */
    public void connect(Function1 block) {
        ConnectionCallback callback = new ConnectionCallback();
        block.invoke(callback);
        main.post(() -> {
            if (storeInstalled()) {
                connected = true;
                callback.succeed();
            } else {
                callback.failed(new BazaarNotInstalledException());
            }
        });
    }

    /**
     * The registry is ignored and no Bazaar payment screen opens, unlike the library, which
     * launches the store's purchase page through it.
     */
    public void subscribeProduct(ActivityResultRegistry registry, PurchaseRequest request, Function1 block) {
        PurchaseCallback callback = new PurchaseCallback();
        block.invoke(callback);
        main.post(() -> {
            if (!connected) {
                callback.failedToBegin(new BazaarDisconnectedException());
                return;
            }
            callback.flowBegan();
            PurchaseInfo purchase = BazaarStandIn.pay(context.getPackageName(), request);
            if (purchase != null) {
                callback.succeed(purchase);
            } else {
                callback.canceled();
            }
        });
    }

    public void getSubscribedProducts(Function1 block) {
        PurchaseQueryCallback callback = new PurchaseQueryCallback();
        block.invoke(callback);
        main.post(() -> callback.succeed(new ArrayList<>(BazaarStandIn.subscriptions())));
    }

    public void consumeProduct(String purchaseToken, Function1 block) {
        ConsumeCallback callback = new ConsumeCallback();
        block.invoke(callback);
        main.post(() -> {
            if (BazaarStandIn.consume(purchaseToken)) {
                callback.succeed();
            } else {
                callback.failed(new ConsumeFailedException());
            }
        });
    }

    private boolean storeInstalled() {
        try {
            context.getPackageManager().getPackageInfo(STORE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
