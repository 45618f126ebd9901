/*
 * On click, calls Cook1's highlightCategory with noshidaniLabel, then loadCookList and
 * loadCategoryImage each with 12, setting pendingCategory to 12 between those two calls.
 */
package app.cooking.listeners;

import android.view.View;

import com.example.jazireh.cooking.Cook1;

public class CookOption12Listener implements View.OnClickListener {

    public final Cook1 cook;

    public CookOption12Listener(Cook1 cook) {
        this.cook = cook;
    }

    @Override
    public void onClick(View v) {
        Cook1.highlightCategory(cook, cook.noshidaniLabel);
        Cook1.loadCookList(cook, 12);
        cook.pendingCategory = 12;
        Cook1.loadCategoryImage(cook, 12);
    }
}
