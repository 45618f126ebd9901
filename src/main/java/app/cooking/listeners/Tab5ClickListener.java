/*
 * Selects category 5: highlights khoreshtLabel, loads the category's list and image, and records 5
 * in cook.pendingCategory.
 */
package app.cooking.listeners;

import android.view.View;

import com.example.jazireh.cooking.Cook1;

public class Tab5ClickListener implements View.OnClickListener {
    public final Cook1 cook;

    public Tab5ClickListener(Cook1 cook) {
        this.cook = cook;
    }

    @Override
    public void onClick(View v) {
        Cook1.highlightCategory(cook, cook.khoreshtLabel);
        Cook1.loadCookList(cook, 5);
        // The list load runs before this assignment, so that call still sees the old value.
        cook.pendingCategory = 5;
        Cook1.loadCategoryImage(cook, 5);
    }
}
