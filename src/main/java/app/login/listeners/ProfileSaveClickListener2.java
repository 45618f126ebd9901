/*
 * Saves a chest measurement entered on the Profile screen. The trimmed input must first pass
 * Profile.isValidInput and then be below 300; each failure shows its own deny toast. When
 * profile.pendingIndex is 0, the value is written to the current user's measures and the spinner
 * is reloaded. The value is then copied into every entry of profile.records, or a first
 * WeightEntry is inserted when the list is empty. Any other pendingIndex only updates the chest
 * size label. Both paths then hide the edit panel and call Profile.applyMeasureChange with the
 * chest label.
 */
package app.login.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.R;
import com.example.jazireh.login.Profile;

import app.util.UiHelpers;
import app.model.WeightEntry;

public class ProfileSaveClickListener2 implements View.OnClickListener {
    public final Profile profile;

    public ProfileSaveClickListener2(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        if (Profile.isValidInput(profile, "datNdare", profile.chestEdit.getText().toString().trim())) {
            // The bound is exclusive: 299 is accepted, while 300 gets the over-300 toast.
            if (UiHelpers.readInt(profile.chestEdit) < 300) {
                profile.chestValue = UiHelpers.readInt(profile.chestEdit);
                if (profile.pendingIndex == 0) {
                    // Only the chest value changes here; the other four measures are passed back
                    // unchanged from currentUser.
                    profile.userRepository.updateDoreMeasures(profile.currentUser.id, profile.chestValue, profile.currentUser.doreKamar, profile.currentUser.doreBasan, profile.currentUser.doreBazo, profile.currentUser.doreRan);
                    profile.loadUserSpinner();
                    if (profile.records.size() > 0) {
                        // Each entry in profile.records gets the same five values, so all of them
                        // carry the new chest size along with the user's current other measures.
                        for (int i = 0; i < profile.records.size(); i++) {
                            profile.recordStore.updateDoreValues(profile.records.get(i).id, profile.chestValue, profile.currentUser.doreKamar, profile.currentUser.doreBasan, profile.currentUser.doreBazo, profile.currentUser.doreRan);
                        }
                    } else {
                        // With no records yet, a first record is created so the measurement is not
                        // lost.
                        profile.selectedRecord = new WeightEntry();
                        // The new entry is stamped with the Profile's current time and date
                        // strings and copies the user's other measures; doreShekam takes the value
                        // of doreKamar.
                        profile.selectedRecord.userId = profile.currentUser.id;
                        profile.selectedRecord.time = profile.getTimeString();
                        profile.selectedRecord.day = profile.getDateString();
                        profile.selectedRecord.doreSine = profile.chestValue;
                        profile.selectedRecord.doreShekam = profile.currentUser.doreKamar;
                        profile.selectedRecord.doreRan = profile.currentUser.doreRan;
                        profile.selectedRecord.doreBasan = profile.currentUser.doreBasan;
                        profile.selectedRecord.doreBazo = profile.currentUser.doreBazo;
                        profile.recordStore.insertWeight(profile.selectedRecord);
                    }
                } else {
                    // Other pendingIndex values skip the database and the records and only show
                    // the value with a centimetre suffix in chestSizeView.
                    UiHelpers.appendValueAndSetText(new StringBuilder(), profile.chestValue, "سانتی متر ", profile.chestSizeView);
                }
                profile.editChestLayout2.setVisibility(View.GONE);
                // Runs on both pendingIndex paths, after the panel is hidden.
                Profile.applyMeasureChange(profile, "سینه");
            } else {
                LayoutInflater inflater = (LayoutInflater) profile.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View inflate = inflater.inflate(R.layout.toast_custom_deny, null);
                Toast toast = UiHelpers.makeProfileToast(profile, inflate);
                TextView text = toast.getView().findViewById(R.id.txt_customToastDeny);
                UiHelpers.showToastWithText(text, "سایز وارد شده نمیتواند بالاتر از 300 باشد", toast, 0);
            }
        } else {
            // Reached when isValidInput rejects the trimmed text, before any numeric read.
            LayoutInflater inflater = (LayoutInflater) profile.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View inflate = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = UiHelpers.makeProfileToast(profile, inflate);
            TextView text = toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(text, "لطفا مقادیر صحیح وارد کنید", toast, 0);
        }
    }
}
