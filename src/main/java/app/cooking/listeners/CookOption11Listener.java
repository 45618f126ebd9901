/*
 * On click, calls Cook1's highlightCategory with saladLabel, then loadCookList and
 * loadCategoryImage each with 11, setting pendingCategory to 11 between those two calls.
 */
package app.cooking.listeners;

import android.view.View;

import com.example.jazireh.cooking.Cook1;

public class CookOption11Listener implements View.OnClickListener {

    public final Cook1 cook;

    public CookOption11Listener(Cook1 cook) {
        this.cook = cook;
    }

    @Override
    public void onClick(View v) {
        Cook1.highlightCategory(cook, cook.saladLabel);
        Cook1.loadCookList(cook, 11);
        cook.pendingCategory = 11;
        Cook1.loadCategoryImage(cook, 11);
    }
}
