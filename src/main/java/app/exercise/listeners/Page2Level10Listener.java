/*
 * Level 10 entry of the level dialog. When page.locked is true it saves 10 to levelPrefs and opens
 * the man full-body plan at level 10; otherwise it only asks appHelper for an unlock.
 */
package app.exercise.listeners;

import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.example.jazireh.Exercises.Page2_TypeExercises;
import com.example.jazireh.Exercises.Page3_WorkOutPeriod;

public class Page2Level10Listener implements View.OnClickListener {
    public final Page2_TypeExercises page;

    public Page2Level10Listener(Page2_TypeExercises page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // page.locked true is the branch that proceeds; false leads to the unlock request.
        if (page.locked) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            SharedPreferences.Editor edp = page.levelPrefs.edit();
            edp.putInt("lvl", 10);
            edp.apply();
            Intent intent = new Intent(page, Page3_WorkOutPeriod.class);
            intent.setFlags(FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Type", "man");
            intent.putExtra("period", "fullbody");
            // The same level goes out in two forms: int 10 in preferences, string "10" here.
            intent.putExtra("lvl", "10");
            page.startActivity(intent);
        } else {
            page.appHelper.requestUnlock();
        }
    }
}
