/*
 * On click, calls Cook1's highlightCategory with pizzaLabel, then loadCookList and
 * loadCategoryImage each with 8, setting pendingCategory to 8 between those two calls.
 */
package app.cooking.listeners;

import android.view.View;

import com.example.jazireh.cooking.Cook1;

public class CookOption8Listener implements View.OnClickListener {

    public final Cook1 cook;

    public CookOption8Listener(Cook1 cook) {
        this.cook = cook;
    }

    @Override
    public void onClick(View v) {
        Cook1.highlightCategory(cook, cook.pizzaLabel);
        Cook1.loadCookList(cook, 8);
        cook.pendingCategory = 8;
        Cook1.loadCategoryImage(cook, 8);
    }
}
