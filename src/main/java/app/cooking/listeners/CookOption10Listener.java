/*
 * On click, calls Cook1's highlightCategory with gharchiLabel, then loadCookList and
 * loadCategoryImage each with 10, setting pendingCategory to 10 between those two calls.
 */
package app.cooking.listeners;

import android.view.View;

import com.example.jazireh.cooking.Cook1;

public class CookOption10Listener implements View.OnClickListener {

    public final Cook1 cook;

    public CookOption10Listener(Cook1 cook) {
        this.cook = cook;
    }

    @Override
    public void onClick(View v) {
        Cook1.highlightCategory(cook, cook.gharchiLabel);
        Cook1.loadCookList(cook, 10);
        cook.pendingCategory = 10;
        Cook1.loadCategoryImage(cook, 10);
    }
}
