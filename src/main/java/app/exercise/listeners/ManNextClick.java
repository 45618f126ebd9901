/*
 * Moves from Page1_WomanOrMan to Page2_TypeExercises with Type "man" once the page's loaded flag
 * is true. While loaded is false, a click calls loadData() on the page instead of navigating.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page1_WomanOrMan;
import com.example.jazireh.Exercises.Page2_TypeExercises;

public class ManNextClick implements View.OnClickListener {
    public final Page1_WomanOrMan activity;

    public ManNextClick(Page1_WomanOrMan activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // loaded is the flag that ExerciseDataLoader sets after its size checks pass.
        if (activity.loaded) {
            Intent intent = new Intent(activity, Page2_TypeExercises.class);
            intent.putExtra("Type", "man");
            activity.startActivity(intent);
        } else {
            activity.loadData();
        }
    }
}
