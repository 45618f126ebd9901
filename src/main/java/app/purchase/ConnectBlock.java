package app.purchase;

import com.example.jazireh.Buy.BuyKotlin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConnectBlock extends Lambda implements Function1 {
    public final b.a.a.m purchaseManager;
    public final BuyKotlin buyScreen;

    public ConnectBlock(BuyKotlin buy, b.a.a.m login) {
        super(1);
        this.purchaseManager = login;
        this.buyScreen = buy;
    }

    @Override
    public final Object invoke(Object arg) {
        b.a.a.a.b_2 connectScope = (b.a.a.a.b_2) arg;
        Intrinsics.checkNotNullParameter(connectScope, "$this$connect");
        connectScope.a_4 = new b.a.a.a.d_2(connectScope, new QueryPurchasedAction(purchaseManager, buyScreen));
        connectScope.b_4 = new b.a.a.a.c(connectScope, app.purchase.ConnectFailureLogger.INSTANCE);
        connectScope.c = new b.a.a.a.e_2(connectScope, app.purchase.ConnectFallbackLogger.INSTANCE);
        buyScreen.paymentConnected = true;
        return Unit.INSTANCE;
    }
}
