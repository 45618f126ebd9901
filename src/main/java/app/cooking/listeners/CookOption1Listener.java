/*
 * On click, calls Cook1's highlightCategory with ashLabel, then loadCookList and loadCategoryImage
 * each with 1, setting pendingCategory to 1 between those two calls.
 */
package app.cooking.listeners;

import android.view.View;

import com.example.jazireh.cooking.Cook1;

public class CookOption1Listener implements View.OnClickListener {

    public final Cook1 cook;

    public CookOption1Listener(Cook1 cook) {
        this.cook = cook;
    }

    @Override
    public void onClick(View view) {
        Cook1.highlightCategory(cook, cook.ashLabel);
        Cook1.loadCookList(cook, 1);
        cook.pendingCategory = 1;
        Cook1.loadCategoryImage(cook, 1);
    }
}
