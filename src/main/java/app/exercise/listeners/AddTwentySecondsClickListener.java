/*
 * Raises the exercise page's secondsLeft by 20 on each click while the sum stays under 60, and
 * otherwise shows a custom deny toast. The page doubles as the Context for the layout inflater and
 * the Toast, so it must be a live activity when the click arrives.
 */
package app.exercise.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.Exercises.Page5_DoExercise;
import com.example.jazireh.R;

import app.util.UiHelpers;

public class AddTwentySecondsClickListener implements View.OnClickListener {

    public final Page5_DoExercise page;

    public AddTwentySecondsClickListener(Page5_DoExercise page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        Page5_DoExercise page = this.page;
        // Strict less-than: 30 becomes 50, but 40 is refused because 40 + 20 = 60 is not below 60.
        if ((page.secondsLeft + 20) < 60) {
            page.secondsLeft += 20;
        } else {
            LayoutInflater layoutInflater = (LayoutInflater) page.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customView = layoutInflater.inflate(R.layout.toast_custom_deny, null);

            Toast customToast = new Toast(page);
            customToast.setView(customView);

            // The text view is looked up inside the inflated toast_custom_deny layout, so that
            // layout has to hold txt_customToastDeny.
            UiHelpers.showToast((TextView) customToast.getView().findViewById(R.id.txt_customToastDeny), "حداکثر می تواند 60 ثانیه باشد", customToast, 0);
        }
    }
}
