/*
 * Handler for a section card on the women's menu. If page.locked is true, it opens
 * Page3_WorkoutWomenPeriod at day 1 with level "16" and the Persian section title as "name".
 * Otherwise it calls page.appHelper.b() instead.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page2_woman;
import com.example.jazireh.Exercises.Page3_WorkoutWomenPeriod;

/**
 * Click listener for the "muscle building" section card in Page2_woman (women's workout menu).
 */
public class WomanMuscleBuildClick implements View.OnClickListener {

    public final Page2_woman page;

    public WomanMuscleBuildClick(Page2_woman page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        if (page.locked) {
            Intent intent = new Intent(page, Page3_WorkoutWomenPeriod.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Type", "man");
            intent.putExtra("Day", "1");
            // For level 16, the day 4 and day 12 handlers show the rest-day layout instead of
            // starting a workout.
            intent.putExtra("lvl", "16");
            intent.putExtra("name", "عضله سازی");
            page.startActivity(intent);
        } else {
            page.appHelper.b();
        }
    }
}
