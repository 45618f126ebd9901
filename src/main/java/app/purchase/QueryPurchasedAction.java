/*
 * Runs when the billing connection succeeds. It asks the same Payment client for subscribed
 * products and uses SubscribedProductsBlock to wire the query result back to the buy screen.
 */
package app.purchase;

import com.example.jazireh.Buy.BuyKotlin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QueryPurchasedAction extends Lambda implements Function0 {
    public final ir.cafebazaar.poolakey.Payment purchaseManager;
    public final BuyKotlin buyScreen;

    public QueryPurchasedAction(ir.cafebazaar.poolakey.Payment login, BuyKotlin main) {
        super(0);
        this.purchaseManager = login;
        this.buyScreen = main;
    }

    @Override
    public final Object invoke() {
        ir.cafebazaar.poolakey.Payment billingClient = this.purchaseManager;
        // The client is passed along as well, so refunded entries in the result can be consumed
        // through it.
        billingClient.getSubscribedProducts(new SubscribedProductsBlock(buyScreen, purchaseManager));
        return Unit.INSTANCE;
    }
}
