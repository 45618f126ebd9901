/*
 * Saves a weight built from a whole-number picker and a tenths picker on the Profile screen. When
 * pendingIndex is 0, it writes the weight to every loaded weight record, or creates a record
 * stamped with the current date and time if there are none. It then saves the weight to the user
 * through updateProfile, shows a confirmation toast, closes the editor and reloads the user
 * spinner. Otherwise it only shows the value in weightView.
 */
package app.login.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.example.jazireh.R;
import com.example.jazireh.login.Profile;

import app.model.WeightEntry;
import app.util.UiHelpers;

public class ProfileSaveClickListener3 implements View.OnClickListener {
    public final Profile profile;

    public ProfileSaveClickListener3(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        int idx = profile.pendingIndex;
        // The second picker holds tenths: 72 and 5 give 72 + 0.5 = 72.5. Dividing by 10f keeps the
        // result a float, where integer division would give 0.
        float decimal = profile.weightDecimalPicker.getValue() / 10f;

        if (idx == 0) {
            float updatedWeight = profile.weightPicker.getValue() + decimal;

            if (profile.records.size() > 0) {
                for (int i = 0; i < profile.records.size(); i++) {
                    // Every record currently in profile.records receives the same new weight, so
                    // the set of loaded records decides which rows change.
                    profile.recordStore.updateRecordWeight(profile.records.get(i).id, updatedWeight, 0);
                }
            } else {
                // With no records, a new entry is built and kept in profile.selectedRecord,
                // replacing whatever that field held.
                profile.selectedRecord = new WeightEntry();
                profile.selectedRecord.userId = profile.currentUser.id;
                profile.selectedRecord.time = profile.getTimeString();
                profile.selectedRecord.day = profile.getDateString();
                profile.selectedRecord.weight = updatedWeight;
                profile.recordStore.insertRecord(profile.selectedRecord);
            }

            // Only the weight is new; age, jensiyat, height and activity are passed from
            // currentUser unchanged.
            profile.mainActivityRef.updateProfile(
                    updatedWeight,
                    profile.currentUser.age,
                    profile.currentUser.jensiyat,
                    profile.currentUser.height,
                    profile.currentUser.activity,
                    profile.currentUser,
                    profile.userRepository,
                    profile,
                    "profile",
                    profile.getDateString()
            );

            LayoutInflater inflater = (LayoutInflater) profile.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.toast_custom, null);

            Toast toast = UiHelpers.makeProfileToast(profile, layout);
            UiHelpers.showToastWithText(
                    toast.getView().findViewById(R.id.txt_customToast),
                    "ویرایش با موفقیت انجام شد",
                    toast,
                    Toast.LENGTH_SHORT
            );

            profile.editWeightLayout.setVisibility(View.GONE);
            profile.loadUserSpinner();
        } else {
            // String concatenation formats the float, so 72 and 5 show as 72.5, and 70 with 0
            // shows as 70.0.
            profile.weightView.setText("" + (profile.weightPicker.getValue() + decimal));
            profile.editWeightLayout.setVisibility(View.GONE);
        }
    }
}
