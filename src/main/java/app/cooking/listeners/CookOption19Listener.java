/*
 * On click, calls Cook1's highlightCategory with morghLabel, then loadCookList and
 * loadCategoryImage each with 19, setting pendingCategory to 19 between those two calls.
 */
package app.cooking.listeners;

import android.view.View;

import com.example.jazireh.cooking.Cook1;

public class CookOption19Listener implements View.OnClickListener {

    public final Cook1 cook;

    public CookOption19Listener(Cook1 cook) {
        this.cook = cook;
    }

    @Override
    public void onClick(View v) {
        Cook1.highlightCategory(cook, cook.morghLabel);
        Cook1.loadCookList(cook, 19);
        cook.pendingCategory = 19;
        Cook1.loadCategoryImage(cook, 19);
    }
}
