/*
 * Stand-in for net.opacapp:multiline-collapsingtoolbar (not served by the registries here): a
 * collapsing toolbar whose expanded title may wrap. The app only places it in layouts and reads its
 * size, so it is the Material Components CollapsingToolbarLayout under the library's name.
 */
package net.opacapp.multilinecollapsingtoolbar;

import android.content.Context;
import android.util.AttributeSet;

/** A Material collapsing toolbar layout under the multiline library's class name. */
public class CollapsingToolbarLayout extends com.google.android.material.appbar.CollapsingToolbarLayout {

    public CollapsingToolbarLayout(Context context) {
        super(context);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
