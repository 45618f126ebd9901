package app.purchase;

import com.example.jazireh.Buy.BuyKotlin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscribedProductsBlock extends Lambda implements Function1 {
    public final b.a.a.m $purchaseManager;
    public final BuyKotlin this$0;


    public SubscribedProductsBlock(BuyKotlin outer, b.a.a.m purchaseManager) {
        super(1);
        this.this$0 = outer;
        this.$purchaseManager = purchaseManager;
    }

    @Override
    public final Object invoke(Object arg) {
        b.a.a.a.g_2 getSubscribedScope = (b.a.a.a.g_2) arg;
        Intrinsics.checkNotNullParameter(getSubscribedScope, "$this$getSubscribedProducts");
        getSubscribedScope.a_4 = new PurchasedProductsCallback(this.this$0, this.$purchaseManager);
        getSubscribedScope.b_4 = app.purchase.GetSubscribedFailureLogger.INSTANCE;
        return Unit.INSTANCE;
    }
}
