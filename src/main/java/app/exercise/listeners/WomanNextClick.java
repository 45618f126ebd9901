/*
 * Moves from Page1_WomanOrMan to Page2_woman with Type "woman" once the page's loaded flag is
 * true. Until then a click calls loadData() on the page instead of navigating.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page1_WomanOrMan;
import com.example.jazireh.Exercises.Page2_woman;

public class WomanNextClick implements View.OnClickListener {
    public final Page1_WomanOrMan activity;

    public WomanNextClick(Page1_WomanOrMan activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // loaded is set by ExerciseDataLoader only when all its size checks pass.
        if (activity.loaded) {
            Intent intent = new Intent(activity, Page2_woman.class);
            intent.putExtra("Type", "woman");
            activity.startActivity(intent);
        } else {
            activity.loadData();
        }
    }
}
