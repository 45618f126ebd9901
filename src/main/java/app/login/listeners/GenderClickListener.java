/*
 * Confirms the gender step of Getdata. When a gender has been picked, it moves the form to the age
 * layout, sets up step view two and sets stepPage to 2. Otherwise it shows a denial toast and
 * stays on the gender step.
 */
package app.login.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.R;
import com.example.jazireh.login.Getdata;

import app.util.UiHelpers;

/** gender selection confirm button listener in {@link Getdata}. */
public class GenderClickListener implements View.OnClickListener {

    public final Getdata getdata;

    public GenderClickListener(Getdata activity) {
        this.getdata = activity;
    }

    @Override
    public void onClick(View v) {
        // A gender value of 2 is treated as nothing chosen, and any other value advances.
        if (getdata.gender != 2) {
            getdata.showStepLayout(getdata.ageLayout);
            getdata.setupStepViewTwo();
            getdata.stepPage = 2;
        } else {
            // Uses the same custom denial toast layout as the other step listeners.
            LayoutInflater inflater = (LayoutInflater) getdata.getSystemService(getdata.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = new Toast(getdata);
            toast.setView(layout);
            UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToastDeny),
                    "\u0644\u0637\u0641\u0627 \u062c\u0646\u0633\u06cc\u062a \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f",
                    toast, Toast.LENGTH_SHORT);
        }
    }
}
