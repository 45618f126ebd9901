package app.purchase;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;

import com.example.jazireh.Buy.BuyKotlin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LaunchPurchaseAction extends Lambda implements Function0 {
    public final String $developerPayload;
    public final String $productId;
    public final String $productToken;
    public final b.a.a.m $purchaseManager;
    public final BuyKotlin this$0;


    public LaunchPurchaseAction(String productId, String developerPayload, String productToken, b.a.a.m purchaseManager, BuyKotlin outer) {
        super(0);
        this.$productId = productId;
        this.$developerPayload = developerPayload;
        this.$productToken = productToken;
        this.$purchaseManager = purchaseManager;
        this.this$0 = outer;
    }

    @Override
    public final Object invoke() {
        b.a.a.y.a purchaseRequest = new b.a.a.y.a(this.$productId, this.$developerPayload, this.$productToken);
        b.a.a.m billingClient = this.$purchaseManager;
        ActivityResultRegistry registry = this.this$0.getActivityResultRegistry();
        Intrinsics.checkNotNullExpressionValue(registry, "activityResultRegistry");
        SubscribeProductBlock callback = new SubscribeProductBlock(this.this$0, this.$productId, this.$developerPayload);
        b.a.a.j_2 connection = billingClient.i;
        b.a.a.s purchaseType = b.a.a.s.SUBSCRIPTION;
        // both launchers deliver their results to the same handler
        b.a.a.d_2 resultHandler = new b.a.a.d_2(connection, callback);
        ActivityResultLauncher launcher = registry.register("payment_service_key", new e.a.e.h.c(), new b.a.a.p(new b.a.a.n(resultHandler)));
        ActivityResultLauncher alternateLauncher = registry.register("payment_service_key", new e.a.e.h.d_2(), new b.a.a.p(new b.a.a.o(resultHandler)));
        connection.b = new b.a.a.q(launcher, alternateLauncher, null);
        connection.b("purchase", new b.a.a.e_2(connection, purchaseRequest, purchaseType, callback));
        return Unit.INSTANCE;
    }
}
