/*
 * On click, calls Cook1's highlightCategory with goshtiLabel, then loadCookList and
 * loadCategoryImage each with 9, setting pendingCategory to 9 between those two calls.
 */
package app.cooking.listeners;

import android.view.View;

import com.example.jazireh.cooking.Cook1;

public class CookOption9Listener implements View.OnClickListener {

    public final Cook1 cook;

    public CookOption9Listener(Cook1 cook) {
        this.cook = cook;
    }

    @Override
    public void onClick(View v) {
        Cook1.highlightCategory(cook, cook.goshtiLabel);
        Cook1.loadCookList(cook, 9);
        cook.pendingCategory = 9;
        Cook1.loadCategoryImage(cook, 9);
    }
}
