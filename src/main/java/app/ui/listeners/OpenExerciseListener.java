/*
 * Starts the Page1_WomanOrMan activity from the main activity on click, using an explicit intent
 * that carries no extras and adds no flags.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page1_WomanOrMan;
import com.example.jazireh.Main.MainActivity;

public class OpenExerciseListener implements View.OnClickListener {
    private final MainActivity activity;

    public OpenExerciseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, Page1_WomanOrMan.class);
        activity.startActivity(intent);
    }
}
