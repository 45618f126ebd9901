package app.purchase;

import com.example.jazireh.Buy.BuyKotlin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QueryPurchasedAction extends Lambda implements Function0 {
    public final b.a.a.m purchaseManager;
    public final BuyKotlin buyScreen;

    public QueryPurchasedAction(b.a.a.m login, BuyKotlin main) {
        super(0);
        this.purchaseManager = login;
        this.buyScreen = main;
    }

    @Override
    public final Object invoke() {
        b.a.a.m billingClient = this.purchaseManager;
        billingClient.i.b("queryPurchasedProducts", new b.a.a.f_2(b.a.a.s.SUBSCRIPTION, new SubscribedProductsBlock(buyScreen, purchaseManager)));
        return Unit.INSTANCE;
    }
}
