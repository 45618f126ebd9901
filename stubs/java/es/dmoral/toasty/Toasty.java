package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the Toasty library (es.dmoral.toasty, not on Maven Central): only the call the app
 * makes, a plain short toast with the given text.
 */
public class Toasty {
    /**
     * Gives a plain system toast, whereas Toasty's normal toast uses its own styled layout.
     */
    public static Toast normal(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }
}
