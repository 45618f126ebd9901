/*
 * Starts the exercise screen with type "woman" and "lvl_zan" of "28" when page.locked is true.
 * Otherwise it calls showLockedMessage on the page's appHelper and opens no screen.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page2_woman;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

public class WomanLevel28Click implements View.OnClickListener {
    public final Page2_woman page;

    public WomanLevel28Click(Page2_woman page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        if (page.locked) {
            Intent intent = new Intent(page, Page4_Day_Exercises.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Type", "woman");
            intent.putExtra("lvl_zan", "28");
            page.startActivity(intent);
        } else page.appHelper.showLockedMessage();
    }
}
