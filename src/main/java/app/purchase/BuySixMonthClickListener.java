/*
 * Selects the "sishmahe" plan on the BuyKotlin screen: it relabels the buy button, stores the plan
 * key and highlights the matching card.
 */
package app.purchase;

import android.view.View;

import com.example.jazireh.Buy.BuyKotlin;

import kotlin.jvm.internal.Intrinsics;

public final class BuySixMonthClickListener implements View.OnClickListener {
    public final BuyKotlin buy;

    @Override
    public final void onClick(View v) {
        BuyKotlin buy = this.buy;
        int n = BuyKotlin.initialState;
        Intrinsics.checkNotNullParameter((Object)buy, (String)"this$0");
        buy.getTxtBuyBuy().setText((CharSequence)"\u062e\u0631\u06cc\u062f\u0020\u0627\u0634\u062a\u0631\u0627\u06a9\u0020\u0634\u0634\u0020\u0645\u0627\u0647\u0647");
        // BuyPaymentClickListener compares this exact string to choose sishmaheLink, so the two
        // must match.
        buy.setSelectedPlan("sishmahe");
        buy.highlightSelectedPlan(buy.getCvBuySishmahe());
    }

    public BuySixMonthClickListener(BuyKotlin buy) {
        this.buy = buy;
    }
}
