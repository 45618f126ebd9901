/*
 * On click, calls Cook1's highlightCategory with daryayiLabel, then loadCookList and
 * loadCategoryImage each with 18, setting pendingCategory to 18 between those two calls.
 */
package app.cooking.listeners;

import android.view.View;

import com.example.jazireh.cooking.Cook1;

public class CookOption18Listener implements View.OnClickListener {

    public final Cook1 cook;

    public CookOption18Listener(Cook1 cook) {
        this.cook = cook;
    }

    @Override
    public void onClick(View v) {
        Cook1.highlightCategory(cook, cook.daryayiLabel);
        Cook1.loadCookList(cook, 18);
        cook.pendingCategory = 18;
        Cook1.loadCategoryImage(cook, 18);
    }
}
