/*
 * On click, calls Cook1's highlightCategory with torshiLabel, then loadCookList and
 * loadCategoryImage each with 13, setting pendingCategory to 13 between those two calls.
 */
package app.cooking.listeners;

import android.view.View;

import com.example.jazireh.cooking.Cook1;

public class CookOption13Listener implements View.OnClickListener {

    public final Cook1 cook;

    public CookOption13Listener(Cook1 cook) {
        this.cook = cook;
    }

    @Override
    public void onClick(View v) {
        Cook1.highlightCategory(cook, cook.torshiLabel);
        Cook1.loadCookList(cook, 13);
        cook.pendingCategory = 13;
        Cook1.loadCategoryImage(cook, 13);
    }
}
