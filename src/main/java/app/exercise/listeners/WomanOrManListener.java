/*
 * Once page.loaded is true, opens exercise_kids with "Type" set to "kids". Before that, a click
 * only calls page.loadData() and starts no activity.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page1_WomanOrMan;
import com.example.jazireh.Exercises.exercise_kids;

public class WomanOrManListener implements View.OnClickListener {

    public final Page1_WomanOrMan page;

    public WomanOrManListener(Page1_WomanOrMan page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // The click opens the kids screen only when data is already loaded.
        if (page.loaded) {
            Intent intent = new Intent(page, exercise_kids.class);
            intent.putExtra("Type", "kids");
            page.startActivity(intent);
        } else {
            page.loadData();
        }
    }
}
