/*
 * Opens the exercise screen for day 5 from the type-selection page, passing type "man", level "11"
 * and day "5" as strings. Nothing is read from the page beyond using it to start the activity.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page2_TypeExercises;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

public class TypeManDay5Click implements View.OnClickListener {
    public final Page2_TypeExercises page;

    public TypeManDay5Click(Page2_TypeExercises page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        intent = new Intent(page, Page4_Day_Exercises.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("Type", "man");
        intent.putExtra("lvl", "11");
        intent.putExtra("Day", "5");
        page.startActivity(intent);
    }
}
