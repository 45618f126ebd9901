/*
 * On click, calls Cook1's highlightCategory with keykLabel, then loadCookList and
 * loadCategoryImage each with 15, setting pendingCategory to 15 between those two calls.
 */
package app.cooking.listeners;

import android.view.View;

import com.example.jazireh.cooking.Cook1;

public class CookOption15Listener implements View.OnClickListener {

    public final Cook1 cook;

    public CookOption15Listener(Cook1 cook) {
        this.cook = cook;
    }

    @Override
    public void onClick(View v) {
        Cook1.highlightCategory(cook, cook.keykLabel);
        Cook1.loadCookList(cook, 15);
        cook.pendingCategory = 15;
        Cook1.loadCategoryImage(cook, 15);
    }
}
