/*
 * Saves the value entered in profile.buttEdit once it passes Profile.isValidInput and is below
 * 300, and otherwise shows a deny toast. When pendingIndex is 0 the value goes to the user's
 * stored measures and to every weight record, or into a new WeightEntry if the user has none. With
 * any other index it is only shown in buttSizeView. Either way applyMeasureChange then runs with
 * this measure's label.
 */
package app.login.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.R;
import com.example.jazireh.login.Profile;

import app.model.WeightEntry;
import app.util.UiHelpers;

public class SubmitFirstSizeClickListener implements View.OnClickListener {
    public final Profile profile;

    public SubmitFirstSizeClickListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        if (Profile.isValidInput(profile, "datNdare", profile.buttEdit.getText().toString().trim())) {
            // Strictly below 300: 299 is saved, 300 gets the too-large toast. readInt parses the
            // field again for the stored value.
            if (UiHelpers.readInt(profile.buttEdit) < 300) {
                profile.buttValue = UiHelpers.readInt(profile.buttEdit);
                profile.editButtLayout2.setVisibility(View.GONE);
                if (profile.pendingIndex == 0) {
                    // buttValue takes the third measure slot; the other four come from currentUser
                    // unchanged.
                    profile.userRepository.updateDoreMeasures(profile.currentUser.id, profile.currentUser.doreGardan, profile.currentUser.doreKamar, profile.buttValue, profile.currentUser.doreBazo, profile.currentUser.doreRan);
                    profile.loadUserSpinner();

                    // Each existing record gets the same five values by its id.
                    if (profile.records.size() > 0) {

                        for (int i = 0; i < profile.records.size(); i++) {
                            profile.recordStore.updateDoreValues(profile.records.get(i).id, profile.currentUser.doreGardan, profile.currentUser.doreKamar, profile.buttValue, profile.currentUser.doreBazo, profile.currentUser.doreRan);
                        }
                    } else {
                        // With no records yet, a first entry is built from the current time and
                        // date strings, and each of its five dore fields is copied from
                        // currentUser.
                        profile.selectedRecord = new WeightEntry();
                        profile.selectedRecord.userId = profile.currentUser.id;
                        profile.selectedRecord.time = profile.getTimeString();
                        profile.selectedRecord.day = profile.getDateString();
                        profile.selectedRecord.doreSine = profile.currentUser.doreGardan;
                        profile.selectedRecord.doreShekam = profile.currentUser.doreKamar;
                        profile.selectedRecord.doreRan = profile.currentUser.doreRan;
                        profile.selectedRecord.doreBasan = profile.currentUser.doreBasan;
                        profile.selectedRecord.doreBazo = profile.currentUser.doreBazo;
                        profile.recordStore.insertWeight(profile.selectedRecord);
                    }


                } else {
                    // Not index 0: nothing is written to storage; the value is only shown with its
                    // unit in buttSizeView.
                    UiHelpers.appendAndSetText(new StringBuilder(), profile.buttValue, "سانتی متر", profile.buttSizeView);

                }

                Profile.applyMeasureChange(profile, "باسن");
            } else {
                LayoutInflater inflater = (LayoutInflater) profile.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                Toast toast = UiHelpers.toastWithView(profile, layout);
                TextView textView = toast.getView().findViewById(R.id.txt_customToastDeny);
                UiHelpers.showToastWithText(textView, "سایز وارد شده نمیتواند بالاتر از 300 باشد", toast, 0);

            }


        } else {
            // Input rejected by isValidInput; the 300 check is never reached.
            LayoutInflater inflater = (LayoutInflater) profile.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = UiHelpers.toastWithView(profile, layout);
            TextView textView = toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(textView, "لطفا مقادیر صحیح وارد کنید", toast, 0);
        }
    }
}
