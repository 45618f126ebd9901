package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page2_TypeExercises;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

/**
 * Click listener for Day 1 workout button in Page2_TypeExercises.
 * Launches Page4_Day_Exercises when the flag is set, otherwise calls appHelper.
 */
public class TypeDay1Click implements View.OnClickListener {

    public final Page2_TypeExercises page;

    public TypeDay1Click(Page2_TypeExercises page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // Despite the name, true here means access is allowed.
        if (page.locked) {
            Intent intent = new Intent(page, Page4_Day_Exercises.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Type", "man");
            // Level and day travel as strings; the receiver reads them as string extras.
            intent.putExtra("lvl", "12");
            intent.putExtra("Day", "1");
            page.startActivity(intent);
        } else {
            page.appHelper.b();
        }
    }
}
