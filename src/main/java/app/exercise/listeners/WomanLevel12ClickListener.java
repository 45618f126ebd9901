/*
 * Opens the woman plan's day page at level "12" when page.locked is true; when it is false the
 * click only calls appHelper.show().
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page2_woman;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

public class WomanLevel12ClickListener implements View.OnClickListener {
    public final Page2_woman page;

    public WomanLevel12ClickListener(Page2_woman page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        if (page.locked) {
            Intent intent = new Intent(page, Page4_Day_Exercises.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Type", "woman");
            // The level goes out as a string under "lvl_zan", the same key the woman branch of the
            // day listeners uses.
            intent.putExtra("lvl_zan", "12");
            page.startActivity(intent);
        } else {
            page.appHelper.show();
        }
    }
}
