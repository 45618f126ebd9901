/*
 * A single shared one-argument Kotlin function object that ignores its throwable argument, logs a
 * product-info failure under the "appdev" tag and returns Unit.
 */
package app.purchase;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProductInfoErrorAction extends Lambda implements Function1 {
    public static final ProductInfoErrorAction instance = new ProductInfoErrorAction();

    @Override
    public Object invoke(Object throwable) {
        Log.i("appdev", "getProductInfo: nok");
        return Unit.INSTANCE;
    }

    public ProductInfoErrorAction()  {
        // The arity of 1 matches Function1.
        super(1);
    }
}
