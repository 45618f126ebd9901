/*
 * Handles a click on the discount-code confirm button of the BuyKotlin screen by checking the code
 * field and then the confirm button's current label. An empty code shows a custom deny toast.
 * Otherwise the label picks the step: two labels hide the discount panel, two others pass the
 * entered code to PurchaseChecker.checkLicense(true, code), and any other label returns without a
 * change.
 */
package app.purchase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.util.UiHelpers;

import com.example.jazireh.Buy.BuyKotlin;
import com.example.jazireh.R;

import kotlin.jvm.internal.Intrinsics;

public final class BuyDiscountCodeClickListener implements View.OnClickListener {
    public final BuyKotlin buy;

    @Override
    public final void onClick(View v) {
        BuyKotlin buy = this.buy;
        int n = BuyKotlin.initialState;
        Intrinsics.checkNotNullParameter((Object)buy, (String)"this$0");
        EditText editText = buy.edtBuMyketOff;
        Intrinsics.checkNotNull((Object)editText);
        // The raw text is compared, so a code made only of spaces is not treated as empty.
        if (Intrinsics.areEqual((Object)editText.getText().toString(), (Object)"")) {
            Context context = buy.getApplicationContext();
            Object object = context.getSystemService("layout_inflater");
            // The toast uses the application context and the toast_custom_deny layout, whose
            // txt_customToastDeny view receives the message.
            Toast toast = UiHelpers.makeToast((Context)context, (View)((LayoutInflater)object).inflate(R.layout.toast_custom_deny, null));
            UiHelpers.showToastWithText((TextView)((Toast)toast).getView().findViewById(R.id.txt_customToastDeny), "\u0646\u0645\u06cc\u062a\u0648\u0627\u0646\u062f\u0020\u062e\u0627\u0644\u06cc\u0020\u0628\u0627\u0634\u062f", (Toast)toast, (int)0);
        } else {
            TextView textView = buy.txtBuyCvClickText;
            Intrinsics.checkNotNull((Object)textView);
            if (!Intrinsics.areEqual((Object)textView.getText().toString(), "\u0628\u0632\u0646\u0020\u0628\u0631\u06cc\u0645") && !Intrinsics.areEqual((Object)buy.txtBuyCvClickText.getText().toString(), "\u0628\u0627\u0634\u0647")) {
                if (!Intrinsics.areEqual((Object)buy.txtBuyCvClickText.getText().toString(), "\u062a\u0644\u0627\u0634\u0020\u062f\u0648\u0628\u0627\u0631\u0647") && !Intrinsics.areEqual((Object)buy.txtBuyCvClickText.getText().toString(), "\u062b\u0628\u062a")) return;
                // buyInfoHelper is a late-set Kotlin property; if it was never assigned, the
                // Kotlin helper throws UninitializedPropertyAccessException instead of running the
                // check.
                PurchaseChecker purchaseChecker = buy.buyInfoHelper;
                if (purchaseChecker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("getBuyInfoInfo");
                    throw null;
                }
                EditText editText2 = buy.edtBuMyketOff;
                Intrinsics.checkNotNull((Object)editText2);
                purchaseChecker.checkLicense(true, editText2.getText().toString());
                return;
            }
            RelativeLayout relativeLayout = buy.rlBuMyketOff;
            Intrinsics.checkNotNull((Object)relativeLayout);
            // 8 is View.GONE, so the panel closes and takes up no layout space.
            relativeLayout.setVisibility(8);
        }
    }

    public BuyDiscountCodeClickListener(BuyKotlin buy) {
        this.buy = buy;
    }
}
