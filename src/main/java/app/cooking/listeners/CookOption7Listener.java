/*
 * On click, calls Cook1's highlightCategory with makaraniLabel, then loadCookList and
 * loadCategoryImage each with 7, setting pendingCategory to 7 between those two calls.
 */
package app.cooking.listeners;

import android.view.View;

import com.example.jazireh.cooking.Cook1;

public class CookOption7Listener implements View.OnClickListener {

    public final Cook1 cook;

    public CookOption7Listener(Cook1 cook) {
        this.cook = cook;
    }

    @Override
    public void onClick(View v) {
        Cook1.highlightCategory(cook, cook.makaraniLabel);
        Cook1.loadCookList(cook, 7);
        cook.pendingCategory = 7;
        Cook1.loadCategoryImage(cook, 7);
    }
}
