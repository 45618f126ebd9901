/*
 * On click, calls Cook1's highlightCategory with damnooshLabel, then loadCookList and
 * loadCategoryImage each with 17, setting pendingCategory to 17 between those two calls.
 */
package app.cooking.listeners;

import android.view.View;

import com.example.jazireh.cooking.Cook1;

public class CookOption17Listener implements View.OnClickListener {

    public final Cook1 cook;

    public CookOption17Listener(Cook1 cook) {
        this.cook = cook;
    }

    @Override
    public void onClick(View v) {
        Cook1.highlightCategory(cook, cook.damnooshLabel);
        Cook1.loadCookList(cook, 17);
        cook.pendingCategory = 17;
        Cook1.loadCategoryImage(cook, 17);
    }
}
