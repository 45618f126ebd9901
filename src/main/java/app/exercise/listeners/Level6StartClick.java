/*
 * Starts the level-6 full-body plan from Page2_TypeExercises when locked is true. It saves 6 under
 * "lvl" in levelPrefs and opens Page3_WorkOutPeriod with Type "man", period "fullbody" and lvl
 * "6". Otherwise it calls appHelper.show().
 */
package app.exercise.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.example.jazireh.Exercises.Page2_TypeExercises;
import com.example.jazireh.Exercises.Page3_WorkOutPeriod;

public class Level6StartClick implements View.OnClickListener {
    public final Page2_TypeExercises activity;

    public Level6StartClick(Page2_TypeExercises activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.locked) {
            SharedPreferences.Editor editor = activity.levelPrefs.edit();
            editor.putInt("lvl", 6);
            editor.apply();
            Intent intent = new Intent(activity, Page3_WorkOutPeriod.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Type", "man");
            intent.putExtra("period", "fullbody");
            // The level extra is the text "6", matching the int 6 written to levelPrefs above.
            intent.putExtra("lvl", "6");
            activity.startActivity(intent);
        } else {
            activity.appHelper.show();
        }
    }
}
