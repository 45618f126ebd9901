/*
 * On click, stores level 3 under "lvl" in the page's levelPrefs and opens the workout period page
 * for the man full-body plan at level 3. When page.locked is false it only calls appHelper.show(),
 * and nothing is saved or launched.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.example.jazireh.Exercises.Page2_TypeExercises;
import com.example.jazireh.Exercises.Page3_WorkOutPeriod;

public class FullBodyLevel3ClickListener implements View.OnClickListener {
    public final Page2_TypeExercises page;

    public FullBodyLevel3ClickListener(Page2_TypeExercises page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        if (!page.locked) {
            page.appHelper.show();
            return;
        }

        SharedPreferences.Editor editor = page.levelPrefs.edit();
        editor.putInt("lvl", 3);
        // apply() writes to disk in the background, but reads of the same prefs in this process
        // see the new value at once.
        editor.apply();

        Intent intent = new Intent(page, Page3_WorkOutPeriod.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("Type", "man");
        intent.putExtra("period", "fullbody");
        intent.putExtra("lvl", "3");
        page.startActivity(intent);
    }
}
