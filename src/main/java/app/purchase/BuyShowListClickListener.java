/*
 * Opens a PlanListDialog over the BuyKotlin screen listing its subscriptions, but only when the
 * list has at least one entry; an empty list leaves the click without effect.
 */
package app.purchase;

import android.view.View;

import com.example.jazireh.Buy.BuyKotlin;

import kotlin.jvm.internal.Intrinsics;

public final class BuyShowListClickListener implements View.OnClickListener {
    public final BuyKotlin buy;

    @Override
    public final void onClick(View v) {
        BuyKotlin buy = this.buy;
        int n = BuyKotlin.initialState;
        Intrinsics.checkNotNullParameter((Object)buy, (String)"this$0");
        if(buy.subscriptions.size() > 0){
            new PlanListDialog(buy, buy.subscriptions);
        }
    }

    public BuyShowListClickListener(BuyKotlin buy) {
        this.buy = buy;
    }
}
