/*
 * One tick of the kids exercise countdown, run on the screen's handler about once per second: it
 * counts tamrinSize down and, once it reaches zero, moves to the next exercise or leaves the
 * screen.
 */
package app.exercise.listeners;

import com.example.jazireh.Exercises.Kids_doExercises;

public class CountdownRunnable implements Runnable {
    public final Kids_doExercises exercises;

    public CountdownRunnable(Kids_doExercises exercises) {
        this.exercises = exercises;
    }

    @Override
    public void run() {
        // Rescheduled before the work so the loop keeps going; it stops only when countdownTask is
        // removed from the handler.
        exercises.handler.postDelayed(exercises.countdownTask, 1000); // Loop

        if (exercises.tamrinSize > 0) {
            // Passes 40 and the count before it is decremented, so a fresh count of 40 is shown as
            // 40 and then becomes 39.
            Kids_doExercises.reset(exercises, 40.0F, exercises.tamrinSize);
            exercises.tamrinSize--;
        } else if (exercises.tamrinSize <= 0) {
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
