/*
 * Validates and saves a stomach measurement typed on the Profile screen. The input must pass
 * Profile.isValidInput and be below 300; otherwise a deny toast explains which check failed. With
 * pendingIndex 0, the value is written to the user row and to weight records through recordStore,
 * creating a first record if none exists. Any other pendingIndex only shows the value in
 * backSizeView. Both accepted paths then close editBackLayout and call Profile.applyMeasureChange.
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

public class ProfileSaveListener implements View.OnClickListener {
    public final Profile profile;
    public ProfileSaveListener(Profile profile) { this.profile = profile; }
    @Override public void onClick(View v) {
        if (Profile.isValidInput(profile, "datNdare", profile.stomachEdit.getText().toString().trim())) {
            // readInt is called again when storing, so the checked and stored values come from the
            // same text: 299 passes and 300 is refused.
            if (UiHelpers.readInt(profile.stomachEdit) < 300) {
                profile.stomachValue = UiHelpers.readInt(profile.stomachEdit);
                if (profile.pendingIndex == 0) {
                    // The other four sizes are passed back from currentUser unchanged, so only the
                    // stomach size changes in the user row.
                    profile.userRepository.updateDoreMeasures(profile.currentUser.id, profile.currentUser.doreGardan, profile.stomachValue, profile.currentUser.doreBasan, profile.currentUser.doreBazo, profile.currentUser.doreRan);
                    profile.loadUserSpinner();

                    // Every stored record is updated with the new stomach value and the stored
                    // other sizes.
                    if (profile.records.size() > 0) {
                        for (int i = 0; i < profile.records.size(); i++) {
                            profile.recordStore.updateDoreValues(profile.records.get(i).id, profile.currentUser.doreGardan, profile.stomachValue, profile.currentUser.doreBasan, profile.currentUser.doreBazo, profile.currentUser.doreRan);
                        }
                    } else {
                        // With no records yet, a new WeightEntry is built from the current time,
                        // date and the user's stored sizes, so the stomach value still lands in a
                        // record. That entry is also kept in selectedRecord.
                        profile.selectedRecord = new WeightEntry();
                        profile.selectedRecord.userId = profile.currentUser.id;
                        profile.selectedRecord.time = profile.getTimeString();
                        profile.selectedRecord.day = profile.getDateString();
                        profile.selectedRecord.doreSine = profile.currentUser.doreGardan;
                        profile.selectedRecord.doreShekam = profile.stomachValue;
                        profile.selectedRecord.doreRan = profile.currentUser.doreRan;
                        profile.selectedRecord.doreBasan = profile.currentUser.doreBasan;
                        profile.selectedRecord.doreBazo = profile.currentUser.doreBazo;
                        profile.recordStore.insertWeight(profile.selectedRecord);
                    }
                } else {
                    // Outside pendingIndex 0 nothing is stored; the centimetre label is appended
                    // with no space, so 85 shows as 85 followed directly by the unit text.
                    profile.backSizeView.setText(new StringBuilder().append(profile.stomachValue).append("سانتی متر").toString());
                }
                profile.editBackLayout.setVisibility(View.GONE);
                Profile.applyMeasureChange(profile, "شکم");
            } else {
                Toast failToast = UiHelpers.makeProfileToast(profile,
                        ((LayoutInflater) profile.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null));
                UiHelpers.showToastWithText((TextView) failToast.getView().findViewById(R.id.txt_customToastDeny), "سایز وارد شده نمیتواند بالاتر از 300 باشد", failToast, Toast.LENGTH_SHORT);
            }
        } else {
            Toast failToast = UiHelpers.makeProfileToast(profile,
                    ((LayoutInflater) profile.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null));
            UiHelpers.showToastWithText((TextView) failToast.getView().findViewById(R.id.txt_customToastDeny), "لطفا مقادیر صحیح وارد کنید", failToast, Toast.LENGTH_SHORT);
        }
    }
}
