/*
 * Starts a full-body plan at level 1. It first saves level 1 to the page's levelPrefs, then opens
 * Page3_WorkOutPeriod with the plan type, period and level passed as string extras.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.example.jazireh.Exercises.Page2_TypeExercises;
import com.example.jazireh.Exercises.Page3_WorkOutPeriod;

/**
 * Click listener for the "full body" workout button in Page2_TypeExercises.
 * Resets level and starts Page3_WorkOutPeriod.
 */
public class TypeFullBodyClick implements View.OnClickListener {

    public final Page2_TypeExercises page;

    public TypeFullBodyClick(Page2_TypeExercises page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // Reset to level 1
        SharedPreferences.Editor editor = page.levelPrefs.edit();
        // The int written here and the string extra "1" below hold the same level in two forms.
        // Keep them equal if the starting level changes.
        editor.putInt("lvl", 1);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the next screen already sees level 1.
        editor.apply();

        Intent intent = new Intent(page, Page3_WorkOutPeriod.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("Type", "man");
        intent.putExtra("period", "fullbody");
        intent.putExtra("lvl", "1");
        page.startActivity(intent);
    }

}
