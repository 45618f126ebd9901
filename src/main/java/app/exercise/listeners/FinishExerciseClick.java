/*
 * Records a finished gym workout and returns to MainActivity on click. It converts the page's
 * elapsed time text into minutes and inserts a workout row through calorieDbHelper, with the
 * session date and the value DateTokenResolver gives for "time". It then shows a custom toast,
 * starts MainActivity and finishes Page6_FinishExercise.
 */
package app.exercise.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.nutrition.DateTokenResolver;

import com.example.jazireh.Exercises.Page6_FinishExercise;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

public class FinishExerciseClick implements View.OnClickListener {
    public final Page6_FinishExercise activity;

    public FinishExerciseClick(Page6_FinishExercise activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String workoutType = activity.session.getDate();
        DateTokenResolver dateTokenResolver = new DateTokenResolver();
        String persianDate = dateTokenResolver.resolveTemplateValue("time");
        // activity.time must split on ":" into at least three numeric parts. Otherwise the
        // indexing or Float.parseFloat below throws, and nothing is saved.
        String[] timeParts = activity.time.split(":");
        // The elapsed time is "SS : MM : HH" (TimerTickRunnable); it is logged as minutes, for
        // example "30 : 12 : 00" gives 12.5.
        float minutes = Float.parseFloat(timeParts[2].trim()) * 60 + Float.parseFloat(timeParts[1].trim()) + Float.parseFloat(timeParts[0].trim()) / 60;
        // The row gets a fixed label, the constant 2, the computed minutes, Amount_Co and lastId
        // from the activity, and the two date values.
        activity.calorieDbHelper.insertWorkout("تمرین در باشگاه نمونه", 2, minutes, activity.Amount_Co, activity.lastId, workoutType, persianDate);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The toast uses the toast_custom layout, and the message is set on its txt_customToast
        // view.
        View layout = inflater.inflate(R.layout.toast_custom, null);
        Toast toast = new Toast(activity);
        toast.setView(layout);
        TextView textView = toast.getView().findViewById(R.id.txt_customToast);
        textView.setText("به کالری مجاز شما اضافه شد");
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        // finish() removes this page from the back stack, so going back from MainActivity does not
        // return to it.
        activity.finish();
    }
}
