package app.purchase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConsumeProductBlock extends Lambda implements Function1 {
    public static final app.purchase.ConsumeProductBlock INSTANCE = new app.purchase.ConsumeProductBlock();

    public ConsumeProductBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object arg) {
        b.a.a.a.f_2 consumeScope = (b.a.a.a.f_2) arg;
        Intrinsics.checkNotNullParameter(consumeScope, "$this$consumeProduct");
        consumeScope.a_4 = app.purchase.ProductInfoOkAction.INSTANCE;
        consumeScope.b_4 = app.purchase.ProductInfoErrorAction.INSTANCE;
        return Unit.INSTANCE;
    }
}
