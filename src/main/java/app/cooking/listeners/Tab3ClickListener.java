/*
 * Selects category 3: highlights poloLabel, loads the category's list and image, and records 3 in
 * cook.pendingCategory.
 */
package app.cooking.listeners;

import android.view.View;

import com.example.jazireh.cooking.Cook1;

public class Tab3ClickListener implements View.OnClickListener {
    public final Cook1 cook;

    public Tab3ClickListener(Cook1 cook) {
        this.cook = cook;
    }

    @Override
    public void onClick(View v) {
        Cook1.highlightCategory(cook, cook.poloLabel);
        Cook1.loadCookList(cook, 3);
        // The list load runs before this assignment.
        cook.pendingCategory = 3;
        Cook1.loadCategoryImage(cook, 3);
    }
}
