/*
 * Keeps the enter button's color and the phoneValid and ph flags in step with a checkbox and the
 * phone field's length.
 */
package app.login.listeners;

import android.widget.CompoundButton;

import com.example.jazireh.R;
import com.example.jazireh.login.Sabtenammm;

import androidx.core.content.ContextCompat;

public class PhoneCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Sabtenammm activity;

    public PhoneCheckChangeListener(Sabtenammm activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if (isChecked) {
            // Checked with exactly 11 characters turns the button green and sets both flags; any
            // other length, say 10, returns leaving color and flags as they were.
            if (activity.phoneEdit.getText().length() == 11) {
                activity.enterButtonView.setBackgroundColor(ContextCompat.getColor(activity, R.color.green_new));
                activity.phoneValid = true;
                activity.ph = activity.phoneValid;
            } else return;

        } else {
            activity.enterButtonView.setBackgroundColor(ContextCompat.getColor(activity, R.color.grey_400));
            activity.phoneValid = false;
            activity.ph = activity.phoneValid;


        }
    }
}
