/*
 * Adds 20 to the kids exercise screen's tamrinSize per click while the result stays below 60;
 * otherwise it inflates toast_custom_deny, wraps it in a Toast and passes its text view and a
 * fixed message to UiHelpers.showToast. No timer is restarted here, so a running CountdownRunnable
 * just reads the larger count on its next tick.
 */
package app.exercise.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.Exercises.Kids_doExercises;
import com.example.jazireh.R;

import app.util.UiHelpers;

public class AddTwentyTimeClickListener implements View.OnClickListener {

    public final Kids_doExercises exercises;

    public AddTwentyTimeClickListener(Kids_doExercises exercises) {
        this.exercises = exercises;
    }

    @Override
    public void onClick(View v) {
        Kids_doExercises page = exercises;
        // Example: 25 becomes 45, while 45 is refused because 65 is not under 60.
        if ((page.tamrinSize + 20) < 60) {
            page.tamrinSize += 20;
        } else {
            LayoutInflater layoutInflater = (LayoutInflater) page.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customView = layoutInflater.inflate(R.layout.toast_custom_deny, null);

            Toast customToast = new Toast(page);
            customToast.setView(customView);

            UiHelpers.showToast((TextView) customToast.getView().findViewById(R.id.txt_customToastDeny),
                    "حاکثر می تواند 60 ثانیه باشد", customToast, 0);
        }
    }
}
