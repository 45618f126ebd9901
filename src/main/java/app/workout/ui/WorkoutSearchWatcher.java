/*
 * Re-runs the workout name search on every text change and installs a fresh adapter on
 * w.workoutNameList. It queries w.dbHelper for the trimmed input and for variants with a leading ا
 * swapped for آ and with spaces removed. The merged results are then reordered so that names
 * starting with any variant come first. recentWorkouts and favoriteWorkouts serve as scratch lists
 * and are left empty at the end.
 */
package app.workout.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.example.jazireh.WorkOut.Workout;

public class WorkoutSearchWatcher implements TextWatcher {
    public final Workout w;
    public WorkoutSearchWatcher(Workout workout) { this.w = workout; }

    @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
    @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        String input = w.searchInput.getText().toString().trim();
        String withAlef = "", noSpace = "", withAlefNoSpace = "";
        if (!input.equals("")) {
            w.visibleWorkouts = w.dbHelper.searchByName(input.trim());
            // For example, input "ا ب" gives withAlef "آ ب", noSpace "اب" and withAlefNoSpace
            // "آب"; each variant adds its own query results, so a row can appear more than once.
            if (input.contains("ا") && input.startsWith("ا")) {
                withAlef = input.replaceFirst("ا", "آ");
                w.visibleWorkouts.addAll(w.dbHelper.searchByName(withAlef));
            }
            // The non-short-circuit | evaluates both sides; withAlef differs from input only in
            // its first letter, so the test is true exactly when input contains a space.
            if (input.contains(" ") | withAlef.contains(" ")) {
                noSpace = input.replace(" ", "");
                w.visibleWorkouts.addAll(w.dbHelper.searchByName(noSpace));
                if (!withAlef.equals("")) {
                    withAlefNoSpace = withAlef.replace(" ", "");
                    w.visibleWorkouts.addAll(w.dbHelper.searchByName(withAlefNoSpace));
                }
            }
        }
        // With empty input the list is not re-queried, so the current visibleWorkouts is
        // reordered; every name starts with "", so all items keep their order.
        w.recentWorkouts.clear();
        w.favoriteWorkouts.clear();
        for (int n = 0; n < w.visibleWorkouts.size(); n++) {
            if (w.visibleWorkouts.get(n).name.trim().startsWith(input)) {
                w.recentWorkouts.add(w.visibleWorkouts.get(n));
                Log.i("searchlog", input + "onTextChanged: " + w.visibleWorkouts.get(n).name);
            } else if ((!withAlef.equals("") && w.visibleWorkouts.get(n).name.trim().startsWith(withAlef))
                    || (!noSpace.equals("") && w.visibleWorkouts.get(n).name.trim().startsWith(noSpace))
                    || (!withAlefNoSpace.equals("") && w.visibleWorkouts.get(n).name.trim().startsWith(withAlefNoSpace))) {
                w.recentWorkouts.add(w.visibleWorkouts.get(n));
            } else w.favoriteWorkouts.add(w.visibleWorkouts.get(n));
        }
        w.recentWorkouts.addAll(w.favoriteWorkouts);
        w.favoriteWorkouts.clear();
        w.visibleWorkouts.clear();
        w.visibleWorkouts.addAll(w.recentWorkouts);
        w.recentWorkouts.clear();
        // Each keystroke builds a new adapter over the reordered list; prefix and altPrefix stay
        // empty unless the matching search string is non-empty.
        WorkoutAdapter adapter = new WorkoutAdapter(w,w.visibleWorkouts,w);
        w.workoutNameList.setAdapter(adapter);
        if (!input.equals("")) adapter.prefix = input;
        if (!withAlef.equals("")) adapter.altPrefix = withAlef;
    }
    @Override public void afterTextChanged(Editable editable) {}
}
