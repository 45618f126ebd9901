package app.purchase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.util.UiHelpers;

import com.example.jazireh.Buy.BuyKotlin;
import com.example.jazireh.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Error handler of the BuyKotlin screen.
 *
 * Behavior:
 * - Presents a short custom deny toast informing the user that it could not connect to Bazaar.
 *
 * Notes:
 * - Kotlin lambda: implements Function1<Throwable, Unit>.
 * - No logging or retry logic is implemented here; this is user-facing feedback only.
 */
public final class BuyErrorHandler
extends Lambda
implements Function1 {
    public final BuyKotlin activity;

    public BuyErrorHandler(BuyKotlin buyKotlin) {
        super(1);
        this.activity = buyKotlin;
    }

    /**
     * Ignores the throwable's content; every failure shows the same deny toast.
     */
    public final void invoke(Throwable throwable) {
        Intrinsics.checkNotNullParameter((Object)throwable, (String)"throwable");
        Context applicationContext = this.activity.getApplicationContext();

        // Inflate the custom "deny" toast layout.
        Object object = applicationContext.getSystemService("layout_inflater");

        Toast toast = UiHelpers.makeToast((Context)applicationContext, (View)((LayoutInflater)object).inflate(R.layout.toast_custom_deny, null));
        View toastRoot = ((Toast)toast).getView();
        String message = "\u0627\u0631\u062a\u0628\u0627\u0637\u0020\u0628\u0627\u0020\u0628\u0627\u0632\u0627\u0631\u0020\u0628\u0631\u0642\u0631\u0627\u0631\u0020\u0646\u0634\u062f";
        View targetText = toastRoot.findViewById(R.id.txt_customToastDeny);
        Toast toastRef = toast;
        // The last argument 0 is passed as the toast duration, matching Toast.LENGTH_SHORT.
        UiHelpers.showToastWithText((TextView)targetText, (String)message, (Toast)toastRef, (int)0);
    }

    /**
     * Bridge for Function1: casts the argument to Throwable, so a non-Throwable argument throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object object) {
        this.invoke((Throwable)object);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
