/*
 * On click, calls Cook1's highlightCategory with ramezanLabel, then loadCookList and
 * loadCategoryImage each with 20, setting pendingCategory to 20 between those two calls.
 */
package app.cooking.listeners;

import android.view.View;

import com.example.jazireh.cooking.Cook1;

public class CookOption20Listener implements View.OnClickListener {

    public final Cook1 cook;

    public CookOption20Listener(Cook1 cook) {
        this.cook = cook;
    }

    @Override
    public void onClick(View v) {
        Cook1.highlightCategory(cook, cook.ramezanLabel);
        Cook1.loadCookList(cook, 20);
        cook.pendingCategory = 20;
        Cook1.loadCategoryImage(cook, 20);
    }
}
