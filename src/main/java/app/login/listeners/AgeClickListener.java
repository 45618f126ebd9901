/*
 * Handles the confirm button of the age step in Getdata's multi-step form. It first passes the
 * trimmed age text to Getdata.validateInput, then checks the numeric range itself. Only when both
 * checks pass does it show the weight layout, set up step view three and record stepPage 3. Any
 * failure leaves the form on the current step and shows a denial toast built from
 * toast_custom_deny.
 */
package app.login.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.R;
import com.example.jazireh.login.Getdata;

import app.util.UiHelpers;

/** age confirm button listener in {@link Getdata}. */
public class AgeClickListener implements View.OnClickListener {

    /**
     * Activity whose views and step state this listener reads and changes; it is set once in the
     * constructor.
     */
    public final Getdata getdata;

    public AgeClickListener(Getdata activity) {
        this.getdata = activity;
    }

    @Override
    public void onClick(View v) {
        if (Getdata.validateInput(getdata, "datNdare", getdata.ageEdit.getText().toString().trim())) {
            // Accepts whole numbers from 5 to 119: 5 and 119 advance, while 4 or 120 fall through
            // to the denial toast. The empty check comes first, so readTrimmedInt is never reached
            // on blank text.
            if (!UiHelpers.textEqualsTrimmed(getdata.ageEdit, "") && 5 <= UiHelpers.readTrimmedInt(getdata.ageEdit) && (UiHelpers.readTrimmedInt(getdata.ageEdit) < 120)) {
                // stepPage is set to 3 so it matches the layout now shown.
                getdata.showStepLayout(getdata.weightLayout);
                getdata.setupStepViewThree();
                getdata.stepPage = 3;
            } else {
                // For an out-of-range age, inflates the custom denial layout and hands the toast
                // and its text view to UiHelpers.showToastWithText with a short duration.
                LayoutInflater inflater = (LayoutInflater) getdata.getSystemService(getdata.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                Toast toast = new Toast(getdata);
                toast.setView(layout);
                UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToastDeny),
                        "\u0633\u0646 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0628\u0627\u06cc\u062f \u0628\u0627\u0644\u0627\u062a\u0631 \u0627\u0632 \u06f5 \u0648 \u06a9\u0645 \u062a\u0631 \u0627\u0632 \u06f1\u06f2\u06f0 \u0628\u0627\u0634\u062f",
                        toast, Toast.LENGTH_SHORT);
            }
        } else {
            // validateInput rejected the text, so a different denial message is shown and the step
            // is not changed.
            LayoutInflater inflater = (LayoutInflater) getdata.getSystemService(getdata.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = new Toast(getdata);
            toast.setView(layout);
            UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToastDeny),
                    "\u0644\u0637\u0641\u0627 \u0645\u0642\u0627\u062f\u06cc\u0631 \u0635\u062d\u06cc\u062d \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f",
                    toast, Toast.LENGTH_SHORT);
        }
    }
}
