/*
 * Confirms the name step of Getdata. When getdata.isLoading is true, it shows the gender layout,
 * calls selectGenderImage with 2 and greets the user by the typed name. It then sets up step view
 * one and sets stepPage to 1. When isLoading is false, it shows a denial toast and stays on the
 * name step.
 */
package app.login.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.R;
import com.example.jazireh.login.Getdata;

import app.util.UiHelpers;

/** name confirm button listener in {@link Getdata}. */
public class NameClickListener implements View.OnClickListener {

    public final Getdata getdata;

    public NameClickListener(Getdata activity) {
        this.getdata = activity;
    }

    @Override
    public void onClick(View v) {
        // The step advances on the activity's isLoading flag alone; the name text itself is not
        // checked here.
        if (getdata.isLoading) {
            getdata.showStepLayout(getdata.genderLayout);
            Getdata.selectGenderImage(getdata, 2);
            // The greeting is the name text exactly as typed, untrimmed, placed between a fixed
            // leading phrase and a fixed trailing phrase.
            getdata.greetingText.setText(UiHelpers.newBuilderWith(" سلام ").append(getdata.nameEdit.getText().toString()).append(" عزیز خوش آمدید ").toString());
            getdata.setupStepViewOne();
            getdata.stepPage = 1;
        } else {
            LayoutInflater inflater = (LayoutInflater) getdata.getSystemService(getdata.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = new Toast(getdata);
            toast.setView(layout);
            UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToastDeny),
                    "\u0644\u0637\u0641\u0627 \u0646\u0627\u0645 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f",
                    toast, Toast.LENGTH_SHORT);
        }
    }
}
