/*
 * On click, calls Cook1's highlightCategory with deserLabel, then loadCookList and
 * loadCategoryImage each with 16, setting pendingCategory to 16 between those two calls.
 */
package app.cooking.listeners;

import android.view.View;

import com.example.jazireh.cooking.Cook1;

public class CookOption16Listener implements View.OnClickListener {

    public final Cook1 cook;

    public CookOption16Listener(Cook1 cook) {
        this.cook = cook;
    }

    @Override
    public void onClick(View v) {
        Cook1.highlightCategory(cook, cook.deserLabel);
        Cook1.loadCookList(cook, 16);
        cook.pendingCategory = 16;
        Cook1.loadCategoryImage(cook, 16);
    }
}
