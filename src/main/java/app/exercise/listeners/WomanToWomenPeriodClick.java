/*
 * While the page's locked flag is true, this opens the women-period workout page with fixed string
 * extras: type "man", day "1", level "14" and a Persian display name. Otherwise the locked message
 * is shown.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page2_woman;
import com.example.jazireh.Exercises.Page3_WorkoutWomenPeriod;

public class WomanToWomenPeriodClick implements View.OnClickListener {
    public final Page2_woman page;

    public WomanToWomenPeriodClick(Page2_woman page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        if (page.locked) {
            Intent intent = new Intent(page, Page3_WorkoutWomenPeriod.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Type", "man");
            intent.putExtra("Day", "1");
            intent.putExtra("lvl", "14");
            intent.putExtra("name", "تناسب اندام");
            page.startActivity(intent);
        } else page.appHelper.showLockedMessage();
    }
}
