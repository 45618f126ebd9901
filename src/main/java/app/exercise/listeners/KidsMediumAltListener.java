/*
 * Only the callback that fires at the pulse's end moves on to Kids_doExercises, so the new screen
 * opens about 500 ms after the tap. The click sound is requested at once, right after the
 * animation starts, and only when the shared soundState allows it.
 */
package app.exercise.listeners;

import android.animation.Animator;
import android.content.Intent;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.jazireh.Exercises.Kids_doExercises;
import com.example.jazireh.Exercises.exercise_kids;

/**
 * Pulses the hard tile and opens the "hard" (level 3) kids exercises.
 */
public class KidsMediumAltListener implements View.OnClickListener {
    /**
     * Provides the ln_ex_babyHard view, the click sound and the Context for the Intent.
     */
    public final exercise_kids activity;

    public KidsMediumAltListener(exercise_kids activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The pulse is 500 ms with repeat(0), so it plays exactly once before onAnimationEnd
        // fires.
        YoYo.with(Techniques.Pulse).duration(500).repeat(0).withListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Intent intent = new Intent(activity, Kids_doExercises.class);
                // The hard tile opens the level 3 exercises.
                intent.putExtra("type", "hard");
                activity.startActivity(intent);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).playOn(activity.ln_ex_babyHard);

        // soundState is static and shared by all exercise_kids screens; it has to be non-null for
        // equals to run.
        if (exercise_kids.soundState.equals("vasl")) {
            activity.loadClickSound(1);
        }
    }
}
