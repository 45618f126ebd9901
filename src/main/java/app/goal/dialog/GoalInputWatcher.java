/*
 * Checks the weeks field of a Hadaf screen on every text change and stores the result in the
 * shared isSaveEnabled flag. An invalid entry also shows a deny toast built from the
 * toast_custom_deny layout.
 */
package app.goal.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.util.UiHelpers;

import com.example.jazireh.Hadaf.Hadaf;
import com.example.jazireh.R;

public class GoalInputWatcher implements TextWatcher {

    /**
     * The Hadaf instance. Its weeksInput is read, its isSaveEnabled flag is written, and it is the
     * Context used to inflate and show the toast.
     */
    public final Hadaf goal;

    public GoalInputWatcher(Hadaf goal) {
        this.goal = goal;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads goal.weeksInput, trimmed, rather than the s argument, so leading or trailing
        // spaces do not fail the "datNdare" check.
        if (Hadaf.isValidInput(goal, "datNdare", goal.weeksInput.getText().toString().trim())) {
            goal.isSaveEnabled = true;
        } else {
            LayoutInflater inflater = (LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_custom_deny, null);
            // A new toast is built for each invalid change, so every rejected keystroke produces
            // its own toast.
            Toast toast = new Toast(goal);
            toast.setView(layout);
            TextView txtCustomToast = toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(txtCustomToast, "لطفا مقادیر صحیح وارد کنید", toast, 0);
            goal.isSaveEnabled = false;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
