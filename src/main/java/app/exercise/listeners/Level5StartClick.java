/*
 * Starts the level-5 full-body plan from Page2_TypeExercises when the page's locked flag is true.
 * It stores 5 under "lvl" in levelPrefs and opens Page3_WorkOutPeriod with Type "man", period
 * "fullbody" and lvl "5". When locked is false it calls appHelper.show() instead.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.example.jazireh.Exercises.Page2_TypeExercises;
import com.example.jazireh.Exercises.Page3_WorkOutPeriod;

public class Level5StartClick implements View.OnClickListener {
    public final Page2_TypeExercises activity;

    public Level5StartClick(Page2_TypeExercises activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String typeTag = "Type";
        String typeValue = "man";
        String lvlTag = "lvl";
        String periodTag = "period";
        String period = "fullbody";
        if (activity.locked) {
            SharedPreferences.Editor editor = activity.levelPrefs.edit();
            // The saved int and the "lvl" extra below carry the same level, 5, one as a number and
            // one as text.
            editor.putInt("lvl", 5);
            editor.apply();
            Intent intent = new Intent(activity, Page3_WorkOutPeriod.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(typeTag, typeValue);
            intent.putExtra(periodTag, period);
            intent.putExtra(lvlTag, "5");
            activity.startActivity(intent);
        } else {
            activity.appHelper.show();
        }
    }
}
