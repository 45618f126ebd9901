/*
 * Handles the middle kids tile: it pulses ln_ex_babyMiddle for 500 ms and, when the pulse ends,
 * opens Kids_doExercises with "type" set to "mediume". The click sound is triggered in the same
 * click, without waiting for the animation.
 */
package app.exercise.listeners;

import android.animation.Animator;
import android.content.Intent;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.jazireh.Exercises.Kids_doExercises;
import com.example.jazireh.Exercises.exercise_kids;

public class KidsMediumListener implements View.OnClickListener {
    /**
     * Activity holding the tile view and the sound helper; also used to build and start the
     * Intent.
     */
    public final exercise_kids activity;

    public KidsMediumListener(exercise_kids activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The tapped view is ignored; the pulse always targets ln_ex_babyMiddle.
        YoYo.with(Techniques.Pulse).duration(500).repeat(0).withListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Intent intent = new Intent(activity, Kids_doExercises.class);
                // The value is "mediume" exactly as written; the receiving screen has to match
                // this string.
                intent.putExtra("type", "mediume");
                activity.startActivity(intent);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).playOn(activity.ln_ex_babyMiddle);

        // loadClickSound(1) runs only when the static soundState equals "vasl".
        if (exercise_kids.soundState.equals("vasl")) {
            activity.loadClickSound(1);
        }
    }
}
