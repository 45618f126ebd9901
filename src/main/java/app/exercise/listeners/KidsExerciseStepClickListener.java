/*
 * Drives the kids exercise screen's main button as a two-step cycle held in exercises.state:
 * "start" begins a countdown from 40 and relabels the button, "end" advances to the next exercise
 * or leaves the screen. A click sound plays first when the shared sound setting is "vasl". The
 * countdown it starts is a CountdownRunnable, which applies the same advance-or-finish rule once
 * the count runs out.
 */
package app.exercise.listeners;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.jazireh.Exercises.Kids_doExercises;
import com.example.jazireh.Exercises.exercise_kids;

public class KidsExerciseStepClickListener implements View.OnClickListener {

    public final Kids_doExercises exercises;

    public KidsExerciseStepClickListener(Kids_doExercises exercises) {
        this.exercises = exercises;
    }

    @Override
    public void onClick(View v) {
        if (exercise_kids.soundState.equals("vasl")){
            exercises.loadClickSound(1);
        }

        if (exercises.state.equals("start")) {
            exercises.state = "end";
            // Every exercise starts from 40, matching the 40 passed to the timer bar.
            exercises.tamrinSize = 40;
            Kids_doExercises.resetTimerBar(exercises, 40.0F, 40.0F);

            // The label changes only after the one-second pulse ends; the last item (currentIndex
            // equal to size - 1) gets one label and any other item gets the other.
            YoYo.with(Techniques.Pulse)
                    .duration(1000)
                    .repeat(0)
                    .withListener(new Animator.AnimatorListener() {
                        @Override public void onAnimationStart(Animator animation) {}
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (exercises.currentIndex == exercises.exerciseItems.size() - 1) {
                                exercises.txtStartBtn.setText("اتمام");
                            } else {
                                exercises.txtStartBtn.setText("برو بعدی");
                            }
                        }
                        @Override public void onAnimationCancel(Animator animation) {}
                        @Override public void onAnimationRepeat(Animator animation) {}
                    }).playOn(exercises.txtStartBtn);

            // tamrinSize was just set to 40, so this runs on every "start" click; removing the old
            // task first keeps two ticks from running on the same handler and counting down twice
            // per second.
            if (exercises.tamrinSize > 0) {
                if (exercises.handler != null) {
                    exercises.handler.removeCallbacks(exercises.countdownTask);
                }
                exercises.countdownTask = new CountdownRunnable(exercises);
                exercises.handler.post(exercises.countdownTask);
            }
        } else if (exercises.state.equals("end")) {
            // With three items, index 0 or 1 moves on and sets "start" for the next item, while
            // index 2 ends via onBackPressed.
            if (exercises.currentIndex < exercises.exerciseItems.size() - 1) {
                exercises.currentIndex++;
                exercises.state = "start";
                exercises.beginExercise(exercises.exerciseItems.get(exercises.currentIndex));
            } else {
                exercises.onBackPressed();
            }
        }
    }
}
