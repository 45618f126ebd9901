/*
 * Turns a tap on the buy button into an action chosen by the bazaarInstalled flag and the
 * selectedPlan string that the plan click listeners set. For a plan key it calls
 * startPaymentConnection with that plan's link and the mobile value as text. Only "salane" passes
 * discountCode, and only when that code is not empty. The "retry" key restarts loading of the
 * purchase info. An unknown key does nothing. When the store app is not installed, a
 * PaymentInfoDialog is shown instead.
 */
package app.purchase;

import android.view.View;

import com.example.jazireh.Buy.BuyKotlin;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for the "Buy" button in the BuyKotlin screen.
 * Starts the payment for the selected plan, retries loading the purchase info,
 * or tells the user to install Bazaar when it is missing.
 */
public final class BuyPaymentClickListener implements View.OnClickListener {
    public final BuyKotlin buy;

    @Override
    public final void onClick(View v) {
        BuyKotlin buy = this.buy;
        int n2 = BuyKotlin.initialState;
        Intrinsics.checkNotNullParameter((Object) buy, (String) "this$0");
        if (buy.bazaarInstalled) {
            if (Intrinsics.areEqual((Object) buy.selectedPlan, (Object) "mahane")) {
                // stringPlus(mobile, "") turns mobile into text; a null mobile becomes the string
                // "null".
                buy.startPaymentConnection(buy.mahaneLink, Intrinsics.stringPlus(buy.mobile, (Object) ""), null);
                return;
            }
            if (Intrinsics.areEqual((Object) buy.selectedPlan, (Object) "semahe")) {
                buy.startPaymentConnection(buy.semaheLink, Intrinsics.stringPlus(buy.mobile, (Object) ""), null);
                return;
            }
            if (Intrinsics.areEqual((Object) buy.selectedPlan, (Object) "sishmahe")) {
                buy.startPaymentConnection(buy.sishmaheLink, Intrinsics.stringPlus(buy.mobile, (Object) ""), null);
                return;
            }
            if (Intrinsics.areEqual((Object) buy.selectedPlan, (Object) "salane")) {
                // discountCode must not be null here, since calling equals on a null field throws
                // NullPointerException.
                if (!buy.discountCode.equals("")) {
                    buy.startPaymentConnection(buy.salaneLink, Intrinsics.stringPlus(buy.mobile, (Object) ""), buy.discountCode);
                    return;
                }
                buy.startPaymentConnection(buy.salaneLink, Intrinsics.stringPlus(buy.mobile, (Object) ""), null);
                return;
            }
            if (Intrinsics.areEqual((Object) buy.selectedPlan, (Object) "retry")) {
                // loaded is set before checkLicense runs, so further retry taps do nothing until
                // loaded is false again. Meanwhile the progress views are shown and the buy and
                // failure labels are hidden with View.GONE.
                if (!buy.loaded) {
                    buy.getPbBuy().setVisibility(0);
                    buy.getLnBuyLoadInfo().setVisibility(0);
                    buy.getTxtBuyBuy().setVisibility(8);
                    buy.getTxtBuyLoadingFaild().setVisibility(8);
                    buy.loaded = true;
                    PurchaseChecker purchaseChecker = buy.buyInfoHelper;
                    if (purchaseChecker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("getBuyInfoInfo");
                        throw null;
                    }
                    purchaseChecker.checkLicense(false, "");
                }
            }
        } else {
            new PaymentInfoDialog(buy, "bazar");
        }
    }

    public BuyPaymentClickListener(BuyKotlin buy) {
        this.buy = buy;
    }
}
