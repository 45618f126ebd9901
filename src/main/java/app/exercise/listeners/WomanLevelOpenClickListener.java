/*
 * Opens the woman plan's day page at level "27" on every click, with no check of page.locked,
 * unlike the other woman level listeners, which fall back to appHelper.show().
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page2_woman;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

public class WomanLevelOpenClickListener implements View.OnClickListener {
    public final Page2_woman page;

    public WomanLevelOpenClickListener(Page2_woman page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(page, Page4_Day_Exercises.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("Type", "woman");
        // The level is sent as the string "27" under "lvl_zan", the key the day page reads for the
        // woman plan.
        intent.putExtra("lvl_zan", "27");
        page.startActivity(intent);
    }
}
