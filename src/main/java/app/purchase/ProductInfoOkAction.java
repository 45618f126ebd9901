/*
 * A single shared zero-argument Kotlin function object that logs product-info success under the
 * "appdev" tag and returns Unit.
 */
package app.purchase;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProductInfoOkAction extends Lambda implements Function0 {
    public static final ProductInfoOkAction instance = new ProductInfoOkAction();

    @Override
    public Object invoke() {
        Log.i("appdev", "getProductInfo: ok");
        return Unit.INSTANCE;
    }

    public ProductInfoOkAction()  {
        // The arity of 0 matches Function0.
        super(0);
    }
}
