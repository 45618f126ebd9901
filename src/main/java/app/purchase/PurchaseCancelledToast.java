/*
 * Runs when the user cancels a purchase. Using the buy screen's application context, it shows a
 * custom toast with a fixed message, built through UiHelpers from the deny toast layout and its
 * text view.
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PurchaseCancelledToast extends Lambda implements Function0 {
    public final BuyKotlin this$0;


    public PurchaseCancelledToast(BuyKotlin outer) {
        super(0);
        this.this$0 = outer;
    }

    @Override
    public final Object invoke() {
        Context context = this.this$0.getApplicationContext();
        int txt_custom_id = R.id.txt_customToastDeny;
        int layout_id = R.layout.toast_custom_deny;

        // The deny layout is inflated without a parent, and the text view is then looked up in the
        // toast's view, so that view must contain the text id.
        Toast toast = UiHelpers.makeToast(context, ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layout_id, null) );
        TextView txt = (TextView) toast.getView().findViewById(txt_custom_id);
        String finalText2 = "خرید کنسل شد";
        // Sets the message on the text view and shows the toast; no purchase state or preference
        // is touched.
        UiHelpers.showToastWithText(txt, finalText2, toast, 0);
        return Unit.INSTANCE;
    }
}
