/*
 * Opens Page4_Day_Exercises straight from the women's menu with the women's type and lvl_zan "29".
 * Unlike the section cards beside it, it does not check page.locked.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page2_woman;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

/**
 * Click listener in Page2_woman that opens the women's exercise list (lvl_zan 29).
 */
public class WomanZanExercisesClick implements View.OnClickListener {

    public final Page2_woman page;

    public WomanZanExercisesClick(Page2_woman page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(page, Page4_Day_Exercises.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("Type", "woman");
        // No "Day" extra is sent here, unlike the day-tile handlers in this package.
        intent.putExtra("lvl_zan", "29");
        page.startActivity(intent);
    }
}
