package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page2_TypeExercises;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

/**
 * Click listener for Day 2 workout button in Page2_TypeExercises.
 * Launches Page4_Day_Exercises when the flag is set, otherwise calls appHelper.
 */
public class TypeDay2Click implements View.OnClickListener {

    public final Page2_TypeExercises page;

    public TypeDay2Click(Page2_TypeExercises page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // True means access is allowed.
        if (page.locked) {
            Intent intent = new Intent(page, Page4_Day_Exercises.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Type", "man");
            // Level 12 is fixed regardless of any stored level.
            intent.putExtra("lvl", "12");
            intent.putExtra("Day", "2");
            page.startActivity(intent);
        } else {
            page.appHelper.b();
        }
    }
}
