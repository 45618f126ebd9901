/*
 * On click, calls Cook1's highlightCategory with bastaniLabel, then loadCookList and
 * loadCategoryImage each with 14, setting pendingCategory to 14 between those two calls.
 */
package app.cooking.listeners;

import android.view.View;

import com.example.jazireh.cooking.Cook1;

public class CookOption14Listener implements View.OnClickListener {

    public final Cook1 cook;

    public CookOption14Listener(Cook1 cook) {
        this.cook = cook;
    }

    @Override
    public void onClick(View v) {
        Cook1.highlightCategory(cook, cook.bastaniLabel);
        Cook1.loadCookList(cook, 14);
        cook.pendingCategory = 14;
        Cook1.loadCategoryImage(cook, 14);
    }
}
