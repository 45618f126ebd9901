/*
 * Handles a successful subscription purchase for the captured product id. It records the purchase
 * time and token through the screen's PurchaseManager, then sets the lock flag and resets
 * lastCheck in the buy preferences. After that it updates the subscription label and shows a
 * success toast. Both buyPrefs and linksHelper must already be set on the screen, or it throws an
 * uninitialized-property exception.
 */
package app.purchase;

import android.content.Context;
import android.content.SharedPreferences;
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

public final class PurchaseSuccessHandler extends Lambda implements Function1 {
    public final String $productId;
    public final BuyKotlin this$0;


    public PurchaseSuccessHandler(BuyKotlin outer, String productId) {
        super(1);
        this.this$0 = outer;
        this.$productId = productId;
    }

    @Override
    public final Object invoke(Object arg) {
        app.billing.model.PurchaseInfo purchaseEntity = (app.billing.model.PurchaseInfo) arg;
        Intrinsics.checkNotNullParameter(purchaseEntity, "purchaseEntity");
        SharedPreferences sharedPreferences = this.this$0.buyPrefs;
        String finalText = "خرید موفق";
        // buyPrefs is checked first; if it is null, the else branch throws before anything is
        // saved.
        if (sharedPreferences != null) {
            // The editor is opened here, but nothing is written to it until savePurchase has
            // returned.
            SharedPreferences.Editor edt = sharedPreferences.edit();
            PurchaseManager urlHelper = this.this$0.linksHelper;
            if (urlHelper != null) {
                // $productId is the id captured when the purchase was launched, not one read from
                // purchaseEntity.
                urlHelper.savePurchase(purchaseEntity.purchaseTime, purchaseEntity.purchaseToken,
                        this.$productId.toString());
            } else {
                // If linksHelper is unset this throws after the editor was opened but before
                // apply, so no preference change is stored.
                Intrinsics.throwUninitializedPropertyAccessException("getlinks");
                throw null;
            }

            // Sets lock to true and lastCheck to 0; apply then stores both in one asynchronous
            // batch.
            edt.putBoolean("lock", true);
            edt.putInt("lastCheck", 0);
            edt.apply();
            // The label is updated only after the preferences were applied, so a thrown exception
            // above leaves it unchanged.
            this.this$0.getTxtBuyEshterakShow().setText(finalText);

            Context context2 = this.this$0.getApplicationContext();
            int txt_custom_id = R.id.txt_customToast;
            int layout_id = R.layout.toast_custom;

            Toast toast = UiHelpers.makeToast(context2, ((LayoutInflater) context2.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layout_id, null) );
            TextView txt = (TextView) toast.getView().findViewById(txt_custom_id);
            String finalText2 = "سپاس ، خرید با موفقیت انجام شد ";
            UiHelpers.showToastWithText(txt, finalText2, toast, 0);

            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("shared");
            throw null;
        }
    }
}
