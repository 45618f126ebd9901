/*
 * Selects category 2: highlights sonatiLabel, loads the category's list and image, and records 2
 * in cook.pendingCategory.
 */
package app.cooking.listeners;

import android.view.View;

import com.example.jazireh.cooking.Cook1;

public class Tab2ClickListener implements View.OnClickListener {
    public final Cook1 cook;

    public Tab2ClickListener(Cook1 cook) {
        this.cook = cook;
    }

    @Override
    public void onClick(View v) {
        Cook1.highlightCategory(cook, cook.sonatiLabel);
        Cook1.loadCookList(cook, 2);
        // Pairs 2 with sonatiLabel, as the search listener's switch does.
        cook.pendingCategory = 2;
        Cook1.loadCategoryImage(cook, 2);
    }
}
