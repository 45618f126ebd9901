/*
 * Saves the value entered in profile.legEdit as thighValue once it passes Profile.isValidInput and
 * is below 300, and otherwise shows a deny toast. With pendingIndex 0 it is written as the last of
 * the user's five measures and into every weight record, or into a new WeightEntry as doreRan when
 * there are none. With any other index it is only displayed in legSizeView. The edit layout is
 * then hidden and applyMeasureChange runs with this measure's label.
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

public class SubmitSecondSizeClickListener implements View.OnClickListener {
    public final Profile profile;

    public SubmitSecondSizeClickListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        if (Profile.isValidInput(profile, "datNdare", profile.legEdit.getText().toString().trim() )) {
            // Strictly below 300, so 299 passes and 300 is refused.
            if (UiHelpers.readInt(profile.legEdit) < 300) {
                profile.thighValue = UiHelpers.readInt(profile.legEdit);
                if (profile.pendingIndex == 0) {
                    // Only the fifth slot changes; the first four are currentUser's current
                    // values.
                    profile.userRepository.updateDoreMeasures(profile.currentUser.id, profile.currentUser.doreGardan, profile.currentUser.doreKamar, profile.currentUser.doreBasan, profile.currentUser.doreBazo, profile.thighValue);
                    profile.loadUserSpinner();
                    if (profile.records.size() > 0) {
                        // Each record is updated by id with the same five values.
                        for (int i = 0; i < profile.records.size(); i++) {
                            profile.recordStore.updateDoreValues(profile.records.get(i).id, profile.currentUser.doreGardan, profile.currentUser.doreKamar, profile.currentUser.doreBasan, profile.currentUser.doreBazo, profile.thighValue);
                        }
                    } else {
                        // No records yet: the first entry takes the time and date strings,
                        // thighValue as doreRan and currentUser's other four measures.
                        profile.selectedRecord = new WeightEntry();
                        profile.selectedRecord.userId = profile.currentUser.id;
                        profile.selectedRecord.time = profile.getTimeString();
                        profile.selectedRecord.day = profile.getDateString();
                        profile.selectedRecord.doreSine = profile.currentUser.doreGardan;
                        profile.selectedRecord.doreShekam = profile.currentUser.doreKamar;
                        profile.selectedRecord.doreRan = profile.thighValue;
                        profile.selectedRecord.doreBasan = profile.currentUser.doreBasan;
                        profile.selectedRecord.doreBazo = profile.currentUser.doreBazo;
                        profile.recordStore.insertWeight(profile.selectedRecord);
                    }


                } else {
                    // Display only; no database write happens for a non-zero pendingIndex.
                    UiHelpers.appendAndSetText(new StringBuilder(), profile.thighValue, "سانتی متر", profile.legSizeView);

                }

                // Hidden after storing or showing, and only on the accepted path, so a rejected
                // entry leaves the editor open.
                profile.editLegLayout2.setVisibility(View.GONE);

                Profile.applyMeasureChange(profile, "ران");
            } else {
                LayoutInflater inflater = (LayoutInflater) profile.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                Toast toast = UiHelpers.toastWithView(profile, layout);
                TextView textView = toast.getView().findViewById(R.id.txt_customToastDeny);
                UiHelpers.showToastWithText(textView, "سایز وارد شده نمیتواند بالاتر از 300 باشد", toast, 0);

            }

        } else {
            // Reached when isValidInput rejects the trimmed text.
            LayoutInflater inflater = (LayoutInflater) profile.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = UiHelpers.toastWithView(profile, layout);
            TextView textView = toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(textView, "لطفا مقادیر صحیح وارد کنید", toast, 0);
        }
    }
}
