/*
 * Selects category 6: highlights kokoLabel, loads the category's list and image, and records 6 in
 * cook.pendingCategory.
 */
package app.cooking.listeners;

import android.view.View;

import com.example.jazireh.cooking.Cook1;

public class Tab6ClickListener implements View.OnClickListener {
    public final Cook1 cook;

    public Tab6ClickListener(Cook1 cook) {
        this.cook = cook;
    }

    @Override
    public void onClick(View v) {
        Cook1.highlightCategory(cook, cook.kokoLabel);
        Cook1.loadCookList(cook, 6);
        // Pairs 6 with kokoLabel, matching the search listener's switch.
        cook.pendingCategory = 6;
        Cook1.loadCategoryImage(cook, 6);
    }
}
