/*
 * Woman level 25 entry. If page.locked is true it opens Page4_Day_Exercises with the level under
 * "lvl_zan"; if false it asks for an unlock and opens nothing.
 */
package app.exercise.listeners;

import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page2_woman;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

public class Page2WomanLevel25Listener implements View.OnClickListener {
    public final Page2_woman page;

    public Page2WomanLevel25Listener(Page2_woman page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        if (page.locked) {
            Intent intent = new Intent(page, Page4_Day_Exercises.class);
            intent.setFlags(FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Type", "woman");
            // The level is sent as the string "25", with no day given.
            intent.putExtra("lvl_zan", "25");
            page.startActivity(intent);
        } else {
            // This path writes no preferences and starts no activity.
            page.appHelper.requestUnlock();
        }
    }
}
