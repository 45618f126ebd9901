/*
 * Selects category 4: highlights kababLabel, loads the category's list and image, and records 4 in
 * cook.pendingCategory.
 */
package app.cooking.listeners;

import android.view.View;

import com.example.jazireh.cooking.Cook1;

public class Tab4ClickListener implements View.OnClickListener {
    public final Cook1 cook;

    public Tab4ClickListener(Cook1 cook) {
        this.cook = cook;
    }

    @Override
    public void onClick(View v) {
        Cook1.highlightCategory(cook, cook.kababLabel);
        Cook1.loadCookList(cook, 4);
        // Pairs 4 with kababLabel, matching the search listener's switch.
        cook.pendingCategory = 4;
        Cook1.loadCategoryImage(cook, 4);
    }
}
