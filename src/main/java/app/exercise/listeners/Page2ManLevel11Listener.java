/*
 * Opens Page4_Day_Exercises directly at day 1 of man level 11. Unlike the level 8 to 10 entries,
 * it checks no lock and writes no preferences.
 */
package app.exercise.listeners;

import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page2_TypeExercises;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

public class Page2ManLevel11Listener implements View.OnClickListener {

    public final Page2_TypeExercises page;

    public Page2ManLevel11Listener(Page2_TypeExercises page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(page, Page4_Day_Exercises.class);
        intent.setFlags(FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("Type", "man");
        intent.putExtra("lvl", "11");
        // Both the day and the level go out as strings, "1" and "11".
        intent.putExtra("Day", "1");
        page.startActivity(intent);
    }
}
