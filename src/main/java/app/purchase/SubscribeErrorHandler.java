/*
 * Handles a failure to begin the purchase flow. A DynamicPriceNotSupportedException makes it call
 * the screen's startPaymentConnection again with the same product id and stored token but a null
 * third argument. Any other error shows a deny-style toast with a fixed message and ends there.
 */
package app.purchase;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import app.util.UiHelpers;

import com.example.jazireh.Buy.BuyKotlin;
import com.example.jazireh.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class SubscribeErrorHandler extends Lambda implements Function1 {
    public final String $productId;
    public final String $productToken;
    public final BuyKotlin this$0;


    public SubscribeErrorHandler(BuyKotlin outer, String productId, String productToken) {
        super(1);
        this.this$0 = outer;
        this.$productId = productId;
        this.$productToken = productToken;
    }

    @Override
    public final Object invoke(Object arg) {
        Throwable throwable = (Throwable) arg;
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (throwable instanceof app.billing.error.DynamicPriceNotSupportedException) {
            // $productToken holds the value passed as SubscribeProductBlock's token argument,
            // which LaunchPurchaseAction fills with the developer payload.
            this.this$0.startPaymentConnection(this.$productId, this.$productToken, null);
        } else {
            Context context2 = this.this$0.getApplicationContext();
            int txt_custom_id = R.id.txt_customToastDeny;
            int layout_id = R.layout.toast_custom_deny;

            // Every other exception type reaches this toast; the Throwable itself is neither shown
            // nor logged.
            Toast toast = UiHelpers.makeToast(context2, ((LayoutInflater) context2.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layout_id, null) );
            TextView txt = (TextView) toast.getView().findViewById(txt_custom_id);
            String finalText2 = "خرید با مشکل مواجه شد . لطفا دوباره تلاش کنید";
            UiHelpers.showToastWithText(txt, finalText2, toast, 0);
        }
        return Unit.INSTANCE;
    }
}
