/*
 * Processes the list returned by a subscribed-products query. Each PURCHASED entry is saved
 * through the screen's PurchaseManager with its time, token and product id. Each REFUNDED entry is
 * consumed through the captured Payment client, with ConsumeProductBlock as its callback, and
 * entries in other states are skipped. A non-empty list then sets the lock flag in the buy
 * preferences, while an empty list clears the subscription label instead.
 */
package app.purchase;

import android.content.SharedPreferences;

import app.nutrition.DateFormatter;

import com.example.jazireh.Buy.BuyKotlin;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchasedProductsCallback extends Lambda implements Function1 {
    public final ir.cafebazaar.poolakey.Payment $purchaseManager;
    public final BuyKotlin this$0;


    public PurchasedProductsCallback(BuyKotlin outer, ir.cafebazaar.poolakey.Payment purchaseManager) {
        super(1);
        this.this$0 = outer;
        this.$purchaseManager = purchaseManager;
    }

    @Override
    public final Object invoke(Object arg) {
        List purchasedProducts = (List) arg;
        Intrinsics.checkNotNullParameter(purchasedProducts, "purchasedProducts");
        // An empty list skips both the loop and the preference write and only blanks the label. A
        // list with entries in any state, even only refunded ones, sets lock to true.
        if (purchasedProducts.size() > 0) {
            for (Object element : purchasedProducts) {
                app.billing.model.PurchaseInfo purchase = (app.billing.model.PurchaseInfo) element;
                if (purchase.purchaseState == app.billing.model.PurchaseState.PURCHASED) {
                    // Shifts purchaseTime back by the default zone's current offset. For example,
                    // a zone at +3:30 (12,600,000 ms) gives purchaseTime minus 12,600,000.
                    Date date = new Date(purchase.purchaseTime - TimeZone.getDefault().getOffset(GregorianCalendar.getInstance(TimeZone.getDefault()).getTimeInMillis()));
                    DateFormatter dateFormatter = new DateFormatter();
                    dateFormatter.setDate(date);
                    dateFormatter.setDate(date);
                    String it = purchase.productId;
                    // matching the subscription plan has no effect here
                    if (Intrinsics.areEqual(it, this.this$0.salaneLink)) {
                    } else if (Intrinsics.areEqual(it, this.this$0.sishmaheLink)) {
                    } else if (Intrinsics.areEqual(it, this.this$0.semaheLink)) {
                    } else if (Intrinsics.areEqual(it, this.this$0.mahaneLink)) {
                    }
                    // linksHelper is read for each purchase. If it is unset, the exception aborts
                    // the loop, so later entries and the lock write are skipped, while earlier
                    // saves remain.
                    PurchaseManager purchaseManager = this.this$0.linksHelper;
                    if (purchaseManager != null) {
                        purchaseManager.savePurchase(purchase.purchaseTime, purchase.purchaseToken, purchase.productId);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("getlinks");
                        throw null;
                    }
                } else if (purchase.purchaseState == app.billing.model.PurchaseState.REFUNDED) {
                    // Refunded purchases are consumed by token, and the consume result goes to the
                    // shared handlers of ConsumeProductBlock, not to this screen.
                    ir.cafebazaar.poolakey.Payment billingClient = this.$purchaseManager;
                    String str = purchase.purchaseToken;
                    ConsumeProductBlock callback = ConsumeProductBlock.INSTANCE;
                    // A null token fails here with an exception before consumeProduct is called.
                    Intrinsics.checkNotNullParameter(str, "purchaseToken");
                    Intrinsics.checkNotNullParameter(callback, "callback");
                    billingClient.consumeProduct(str, callback);
                }
            }
            // Runs after the loop, so a null buyPrefs throws only after the saves and consume
            // calls were already made.
            SharedPreferences sharedPreferences = this.this$0.buyPrefs;
            if (sharedPreferences != null) {
                SharedPreferences.Editor edt = sharedPreferences.edit();
                edt.putBoolean("lock", true);
                edt.apply();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("shared");
                throw null;
            }
        } else {
            this.this$0.getTxtBuyEshterakShow().setText("");
        }
        return Unit.INSTANCE;
    }
}
