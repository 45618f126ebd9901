/*
 * Saves the arm measurement typed on the Profile screen after two checks. The input must pass
 * Profile.isValidInput and then be below 300; if either check fails, a deny toast shows a Persian
 * message. When pendingIndex is 0, the value goes to the user row through userRepository and to
 * every stored weight record, or into one new record if none exist. Otherwise it only updates the
 * on-screen label. Both success paths close the arm edit panel and then call
 * Profile.applyMeasureChange.
 */
package app.login.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.R;
import com.example.jazireh.login.Profile;

import app.model.WeightEntry;
import app.util.UiHelpers;

public class ProfileSaveClickListener implements View.OnClickListener {

    public final Profile profile;

    public ProfileSaveClickListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        Toast customToast;
        TextView text;
        // The trimmed text is checked under the "datNdare" key first, so readInt below only runs
        // on input that isValidInput accepted.
        if (Profile.isValidInput(profile, "datNdare", profile.armEdit.getText().toString().trim())) {
            // The upper bound is exclusive: 299 is saved, while 300 falls through to the
            // size-limit toast.
            if (UiHelpers.readInt(profile.armEdit) < 300) {
                profile.armValue = UiHelpers.readInt(profile.armEdit);
                if (profile.pendingIndex == 0) {
                    // Only the arm value changes here; the other four measures are passed back
                    // unchanged from currentUser.
                    profile.userRepository.updateDoreMeasures(profile.currentUser.id, profile.currentUser.doreGardan, profile.currentUser.doreKamar, profile.currentUser.doreBasan, profile.armValue, profile.currentUser.doreRan);
                    profile.loadUserSpinner();
                    if (profile.records.size() > 0) {
                        // Every existing record gets the same five measures, so each stored entry
                        // carries the new arm value.
                        for (int i = 0; i < profile.records.size(); i++) {
                            profile.recordStore.updateDoreValues(profile.records.get(i).id, profile.currentUser.doreGardan, profile.currentUser.doreKamar, profile.currentUser.doreBasan, profile.armValue, profile.currentUser.doreRan);
                        }
                    } else {
                        // With no records, one new WeightEntry stamped with the current time and
                        // date is inserted. Note the field mapping: doreGardan goes to doreSine
                        // and doreKamar to doreShekam.
                        profile.selectedRecord = new WeightEntry();
                        profile.selectedRecord.userId = profile.currentUser.id;
                        profile.selectedRecord.time = profile.getTimeString();
                        profile.selectedRecord.day = profile.getDateString();
                        profile.selectedRecord.doreSine = profile.currentUser.doreGardan;
                        profile.selectedRecord.doreShekam = profile.currentUser.doreKamar;
                        profile.selectedRecord.doreRan = profile.currentUser.doreRan;
                        profile.selectedRecord.doreBasan = profile.currentUser.doreBasan;
                        profile.selectedRecord.doreBazo = profile.armValue;
                        profile.recordStore.insertWeight(profile.selectedRecord);
                    }
                }
                else profile.armSizeView.setText(profile.armValue + "" + " " + "سانتی متر");
                profile.editArmLayout2.setVisibility(View.GONE);
                Profile.applyMeasureChange(profile, "بازو");
            } else {
                // A value of 300 or more only shows this deny toast, and the edit panel stays
                // open.
                LayoutInflater inflater = (LayoutInflater) profile.getSystemService(profile.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                customToast = UiHelpers.makeProfileToast(profile, layout);
                text = customToast.getView().findViewById(R.id.txt_customToastDeny);
                UiHelpers.showToastWithText(text, "سایز وارد شده نمیتواند بالاتر از 300 باشد", customToast, Toast.LENGTH_SHORT);
            }
        } else {
            LayoutInflater inflater = (LayoutInflater) profile.getSystemService(profile.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_custom_deny, null);
            customToast = UiHelpers.makeProfileToast(profile, layout);
            text = customToast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(text, "لطفا مقادیر صحیح وارد کنید", customToast, Toast.LENGTH_SHORT);
        }
    }
}
