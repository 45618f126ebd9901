/*
 * Handles the main action button on Page5_DoExercise by reading and writing that activity's public
 * fields directly. In timer mode a tap toggles pause, changing the counter's colour and text and
 * stopping or restarting the countdown. In any other mode a tap credits the current exercise's
 * energy and moves index n forward. It then shows the next exercise, or after the last one records
 * plan completion and opens Page6_FinishExercise with the session results.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.jazireh.Exercises.Page5_DoExercise;
import com.example.jazireh.Exercises.Page6_FinishExercise;
import com.example.jazireh.R;

public class DoExerciseClickListener implements View.OnClickListener {
    public final Page5_DoExercise exercise;

    public DoExerciseClickListener(Page5_DoExercise exercise) {
        this.exercise = exercise;
    }

    @Override
    public void onClick(View view) {
        // Any mode other than "timer" takes the counting branch below.
        if (exercise.mode.equals("timer")) {
            // Pausing removes the pending tick callback so the countdown freezes where it is;
            // resuming goes through startTimer to post ticks again.
            if (exercise.isPaused == false) {
                exercise.isPaused = true;
                exercise.counterView.setBackgroundColor(ContextCompat.getColor(exercise, R.color.red_500));
                exercise.counterView.setText("ادامه دهید");
                // توقف تایمر
                exercise.countdownHandler.removeCallbacks(exercise.tickRunnable);

            } else {
                exercise.isPaused = false;
                exercise.counterView.setBackgroundColor(ContextCompat.getColor(exercise, R.color.green_new));
                // شروع تایمر
                exercise.counterView.setText("توقف");
                exercise.startTimer();
            }
        } else {
            Log.i("jordan", "Calorie:" + exercise.exerciseItems.get(exercise.n).calorie + "\nAmont:" + exercise.exerciseItems.get(exercise.n).amount + "\nEnergy:" + exercise.exerciseItems.get(exercise.n).calorie * exercise.exerciseItems.get(exercise.n).amount + "\n---------------------");
            // Energy is calorie times amount. For example, calorie 0.5 and amount 20 add 10 to the
            // running total that is later sent as "calory".
            exercise.calories += exercise.exerciseItems.get(exercise.n).calorie * exercise.exerciseItems.get(exercise.n).amount;
            exercise.n++;
            // n was just incremented. With 5 items, finishing index 4 makes n 5, which fails this
            // check and ends the session.
            if (exercise.n < exercise.exerciseItems.size()) {
                Log.i("casey", exercise.n + "onClick: " + exercise.exerciseItems.size());
                exercise.showExercise(exercise.exerciseItems.get(exercise.n));
            } else {
                Intent intent = new Intent(exercise, Page6_FinishExercise.class);
                intent.putExtra("time", exercise.txt_rx_oage6_timeShow.getText().toString());
                intent.putExtra("calory", exercise.calories);
                intent.putExtra("lastId", exercise.n);
                intent.putExtra("maxSize",exercise.exerciseItems.size());
                // Men below level 14 are marked complete by the first plan's day, and level 14 and
                // above by its id. For women, only level 5 writes to the stretching database.
                if (exercise.userType.equals("man")) {
                    if (exercise.manLevel < 14) {
                        exercise.fitnessDatabase.setCompleteByDay(exercise.fitnessPlans.get(0).day, 100);
                    } else if (exercise.manLevel >= 14) {
                        exercise.fitnessDatabase.setComplete(exercise.fitnessPlans.get(0).id, 100);
                    }
                }
                else if (exercise.userType.equals("woman")){
                    if (exercise.level == 5){
                        // Throws NumberFormatException if dayIdText is not an integer.
                        exercise.stretchingDatabase.setCompleted(Integer.parseInt(exercise.dayIdText),"100");
                    }
                }
                // Completion is written to the database before the finish screen starts.
                exercise.startActivity(intent);
            }
        }
    }
}
