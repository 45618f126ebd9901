/*
 * Turns a tap on the easy tile into a half-second pulse on ln_ex_babyEasy, then opens
 * Kids_doExercises with "type" set to "easy". Navigation runs from the animation's end callback,
 * so the new screen appears only after the pulse, while the click sound plays right away.
 */
package app.exercise.listeners;

import android.animation.Animator;
import android.content.Intent;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.jazireh.Exercises.Kids_doExercises;
import com.example.jazireh.Exercises.exercise_kids;

public class KidsEasyListener implements View.OnClickListener {

    /**
     * Source of the tile view and of loadClickSound; also the Context for the Intent.
     */
    public final exercise_kids activity;

    public KidsEasyListener(exercise_kids activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The pulse runs once for 500 ms, and the callback below starts the activity when it ends.
        YoYo.with(Techniques.Pulse).duration(500).repeat(0).withListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Intent intent = new Intent(activity, Kids_doExercises.class);
                intent.putExtra("type", "easy");
                activity.startActivity(intent);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).playOn(activity.ln_ex_babyEasy);
        // The sound depends on the static exercise_kids.soundState matching "vasl"; any other
        // value, the empty string included, skips it.
        if (exercise_kids.soundState.equals("vasl")) {
            activity.loadClickSound(1);
        }
    }
}
