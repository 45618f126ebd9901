/*
 * Saves the five measurement fields of the Getdata form dialog. Each field must pass
 * Getdata.validateInput with "datNdare", and the values are then read as ints and capped at 300.
 * They are written to the selected user's row through databaseHelper and to every weight entry of
 * the current day, or to a new entry when that day has none. Any failed check shows a deny toast
 * and leaves the dialog open.
 */
package app.login.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.R;
import com.example.jazireh.login.Getdata;

import app.model.WeightEntry;
import app.util.UiHelpers;

public class SubmitFormClickListener implements View.OnClickListener {
    public final Getdata g;
    public SubmitFormClickListener(Getdata g) { this.g = g; }

    @Override
    public void onClick(View v) {
        // The && chain stops at the first field that fails validation, and any failure goes
        // straight to the deny toast.
        if (Getdata.validateInput(g, "datNdare", g.phoneEdit.getText().toString().trim()) && Getdata.validateInput(g, "datNdare", g.weightEdit.getText().toString().trim())
                && Getdata.validateInput(g, "datNdare", g.noteEdit.getText().toString().trim())
                && Getdata.validateInput(g, "datNdare", g.codeEdit.getText().toString().trim()) && Getdata.validateInput(g, "datNdare", g.referralEdit.getText().toString().trim())) {
            // An empty field counts as 0. The fields map as follows: phoneEdit to tempGender,
            // weightEdit to tempAge, noteEdit to tempWeight, codeEdit to tempHeight, and
            // referralEdit to tempActivity.
            if (!UiHelpers.textEquals(g.phoneEdit, ""))
                g.tempGender = UiHelpers.readInt(g.phoneEdit);
            else
                g.tempGender = 0;

            if (!UiHelpers.textEquals(g.weightEdit, ""))
                g.tempAge = UiHelpers.readInt(g.weightEdit);
            else
                g.tempAge = 0;

            if (!UiHelpers.textEquals(g.noteEdit, ""))
                g.tempWeight = UiHelpers.readInt(g.noteEdit);
            else
                g.tempWeight = 0;

            if (!UiHelpers.textEquals(g.codeEdit, ""))
                g.tempHeight = UiHelpers.readInt(g.codeEdit);
            else
                g.tempHeight = 0;

            if (!UiHelpers.textEquals(g.referralEdit, ""))
                g.tempActivity = UiHelpers.readInt(g.referralEdit);
            else
                g.tempActivity = 0;

            // Any value above 300 rejects the whole form and nothing is saved: 300 passes, 301
            // fails. The single | evaluates all five comparisons, which gives the same result as
            // ||.
            if (g.tempHeight > 300 | g.tempAge > 300 | g.tempGender > 300 | g.tempActivity > 300 | g.tempWeight > 300) {
                LayoutInflater inflater = (LayoutInflater) g.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout1 = inflater.inflate(R.layout.toast_custom_deny, null);
                Toast toast = new Toast(g);
                toast.setView(layout1);
                TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                UiHelpers.showToastWithText(textView, "سایز وارد شده نمیتواند بیش از 300 باشد", toast, 0);
            } else {
                // The user's row is updated before the day's entries, so both hold the same five
                // values after a successful save.
                g.databaseHelper.updateDoreValues(g.selectedUser.id, g.tempAge, g.tempGender, g.tempActivity, g.tempWeight, g.tempHeight);
                g.weightDataList.clear();
                // The old list is cleared and then replaced by a fresh query for the current date.
                g.weightDataList = g.userRepository.getWeightsByDay(g.selectedUser.id, g.getCurrentDate());
                if (g.weightDataList.size() > 0) {
                    for (int i = 0; i < g.weightDataList.size(); i++) {
                        g.userRepository.updateDoreValues(g.weightDataList.get(i).id, g.tempAge, g.tempGender, g.tempActivity, g.tempWeight, g.tempHeight);
                    }
                } else {
                    // The new entry stores tempAge as doreSine, tempGender as doreShekam,
                    // tempHeight as doreRan, tempActivity as doreBasan and tempWeight as doreBazo.
                    // currentUserData and currentWeightEntry point to the same object.
                    g.currentUserData = new WeightEntry();
                    g.currentWeightEntry = g.currentUserData;
                    g.currentUserData.userId = g.selectedUser.id;
                    g.currentUserData.time = UiHelpers.encodeText("time");
                    g.currentUserData.day = g.getCurrentDate();
                    g.currentUserData.doreSine = g.tempAge;
                    g.currentUserData.doreShekam = g.tempGender;
                    g.currentUserData.doreRan = g.tempHeight;
                    g.currentUserData.doreBasan = g.tempActivity;
                    g.currentUserData.doreBazo = g.tempWeight;
                    g.userRepository.insertWeight(g.currentUserData);
                }
                // The dialog closes and activityLayout appears only after a successful save.
                g.dialog.dismiss();
                g.activityLayout.setVisibility(View.VISIBLE);
            }

        } else {
            LayoutInflater inflater = (LayoutInflater) g.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout1 = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = new Toast(g);
            toast.setView(layout1);
            TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(textView, "لطفا مقادیر را درست وارد کنید", toast, 0);
        }
    }
}
