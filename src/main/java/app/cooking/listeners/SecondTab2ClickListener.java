/*
 * Selects category 2 with sonatiLabel: highlights the label, loads its list and image, and records
 * 2 in cook.pendingCategory, exactly as Tab2ClickListener does.
 */
package app.cooking.listeners;

import android.view.View;

import com.example.jazireh.cooking.Cook1;

public class SecondTab2ClickListener implements View.OnClickListener {
    public final Cook1 cook;

    public SecondTab2ClickListener(Cook1 cook) {
        this.cook = cook;
    }

    @Override
    public void onClick(View v) {
        Cook1.highlightCategory(cook, cook.sonatiLabel);
        Cook1.loadCookList(cook, 2);
        cook.pendingCategory = 2;
        Cook1.loadCategoryImage(cook, 2);
    }
}
