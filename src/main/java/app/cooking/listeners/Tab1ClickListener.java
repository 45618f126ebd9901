/*
 * Selects category 1: highlights ashLabel, loads the category's list and image, and records 1 in
 * cook.pendingCategory.
 */
package app.cooking.listeners;

import android.view.View;

import com.example.jazireh.cooking.Cook1;

public class Tab1ClickListener implements View.OnClickListener {
    public Tab1ClickListener(Cook1 cook) {
        this.cook = cook;
    }

    public final Cook1 cook;

    @Override
    public void onClick(View v) {
        Cook1.highlightCategory(cook, cook.ashLabel);
        Cook1.loadCookList(cook, 1);
        // Set after loadCookList, which still sees the old value.
        cook.pendingCategory = 1;
        Cook1.loadCategoryImage(cook, 1);
    }
}
