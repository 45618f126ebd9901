/*
 * Opens the discount-code panel on the BuyKotlin screen and prepares it for entry. It shows
 * rlBuMyketOff, replaces the panel title, and sets the confirm button label to the same string
 * that BuyDiscountCodeClickListener accepts as a submit label. It also swaps the top image for
 * sun_img.
 */
package app.purchase;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.jazireh.Buy.BuyKotlin;
import com.example.jazireh.R;

import kotlin.jvm.internal.Intrinsics;

public final class BuyDiscountHintClickListener implements View.OnClickListener {
    public final BuyKotlin buy;

    @Override
    public final void onClick(View v) {
        BuyKotlin buy = this.buy;
        int n = BuyKotlin.initialState;
        Intrinsics.checkNotNullParameter((Object)buy, (String)"this$0");
        RelativeLayout relativeLayout = buy.rlBuMyketOff;
        // A missing panel is skipped here rather than failing; 0 is View.VISIBLE.
        if (relativeLayout != null) {
            relativeLayout.setVisibility(0);
        }
        TextView textView = buy.txtBuyTitleOff;
        // The Kotlin check throws NullPointerException if the title view was never bound, and the
        // same holds for the views below.
        Intrinsics.checkNotNull((Object)textView);
        textView.setText((CharSequence)"\u0644\u0637\u0641\u0627\u0020\u06a9\u062f\u0020\u062a\u062e\u0641\u06cc\u0641\u0020\u0631\u0627\u0020\u062f\u0631\u0020\u06a9\u0627\u062f\u0631\u0020\u067e\u0627\u06cc\u06cc\u0646\u0020\u0628\u0646\u0648\u06cc\u0633\u06cc\u062f\u0020\u0648\u0020\u062f\u06a9\u0645\u0647\u0020\u062b\u0628\u062a\u0020\u0631\u0627\u0020\u0628\u0632\u0646\u06cc\u062f");
        TextView textView2 = buy.txtBuyCvClickText;
        Intrinsics.checkNotNull((Object)textView2);
        textView2.setText((CharSequence)"\u062b\u0628\u062a");
        ImageView imageView = buy.imgDialogTakhfifTop;
        Intrinsics.checkNotNull((Object)imageView);
        imageView.setImageDrawable(buy.getResources().getDrawable(R.drawable.sun_img));
    }

    public BuyDiscountHintClickListener(BuyKotlin buy) {
        this.buy = buy;
    }
}
