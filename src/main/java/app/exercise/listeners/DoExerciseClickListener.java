package app.exercise.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.jazireh.Exercises.Page5_DoExercise;
import com.example.jazireh.Exercises.Page6_FinishExercise;
import com.example.jazireh.R;

/**
 * Advances the workout on each click: toggles pause for timer exercises, otherwise banks the
 * current exercise's energy and moves on or finishes.
 */
public class DoExerciseClickListener implements View.OnClickListener {
    public final Page5_DoExercise exercise;

    public DoExerciseClickListener(Page5_DoExercise exercise) {
        this.exercise = exercise;
    }

    @Override
    public void onClick(View view) {
        // Timer exercises use this button as pause/resume; all other types treat a click as "done,
        // next".
        if (exercise.exerciseType.equals("timer")) {
            if (exercise.isPaused == false) {
                exercise.isPaused = true;
                exercise.timerButton.setBackgroundColor(ContextCompat.getColor(exercise, R.color.red_500));
                exercise.timerButton.setText("ادامه دهید");
                // توقف تایمر
                exercise.timerHandler.removeCallbacks(exercise.timerRunnable);

            } else {
                exercise.isPaused = false;
                exercise.timerButton.setBackgroundColor(ContextCompat.getColor(exercise, R.color.green_new));
                // شروع تایمر
                exercise.timerButton.setText("توقف");
                exercise.startTimer();
            }
        } else {
            Log.i("jordan", "Calorie:" + exercise.exerciseList.get(exercise.currentIndex).calorie + "\nAmont:" + exercise.exerciseList.get(exercise.currentIndex).amount + "\nEnergy:" + exercise.exerciseList.get(exercise.currentIndex).calorie * exercise.exerciseList.get(exercise.currentIndex).amount + "\n---------------------");
            // Energy is calorie times amount, added before the index moves so the finished
            // exercise is counted; e.g. 0.5 calories times 20 reps adds 10.
            exercise.totalCalories += exercise.exerciseList.get(exercise.currentIndex).calorie * exercise.exerciseList.get(exercise.currentIndex).amount;
            exercise.currentIndex++;
            // Past the last item the index equals the list size, and that value is sent as lastId.
            if (exercise.currentIndex < exercise.exerciseList.size()) {
                Log.i("casey", exercise.currentIndex + "onClick: " + exercise.exerciseList.size());
                exercise.showExercise(exercise.exerciseList.get(exercise.currentIndex));
            } else {
                Intent intent = new Intent(exercise, Page6_FinishExercise.class);
                intent.putExtra("time", exercise.elapsedTimeView.getText().toString());
                intent.putExtra("calory", exercise.totalCalories);
                intent.putExtra("lastId", exercise.currentIndex);
                intent.putExtra("maxSize",exercise.exerciseList.size());
                // Progress is saved at 100 before leaving; men below level 14 key it by image
                // name, level 14 and above by title, and women only at level 5.
                if (exercise.gender.equals("man")) {
                    if (exercise.manLevel < 14) {
                        exercise.manStatsHelper.saveProgress(exercise.exerciseInfos.get(0).imageName, 100);
                    } else if (exercise.manLevel >= 14) {
                        exercise.manStatsHelper.saveProgressByTitle(exercise.exerciseInfos.get(0).title, 100);
                    }
                }
                else if (exercise.gender.equals("woman")){
                    if (exercise.womanLevel == 5){
                        // Throws NumberFormatException if womanLevelString is not an integer.
                        exercise.womanStatsHelper.saveLevelProgress(Integer.parseInt(exercise.womanLevelString),"100");
                    }
                }
                exercise.startActivity(intent);
            }
        }
    }
}
