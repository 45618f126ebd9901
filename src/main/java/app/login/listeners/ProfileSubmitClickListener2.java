/*
 * Creates a new user from Profile's form when a name is entered and not already in the spinner. It
 * writes every currently selected user back with the selection flag cleared, then inserts the new
 * user through userRepository. It computes nutrient targets with UserProfile and stores them under
 * the new id. Finally it saves a first weight record in recordStore and refreshes the user
 * spinner. An empty or duplicate name only shows a denial toast and writes nothing.
 */
package app.login.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.R;
import com.example.jazireh.login.Profile;

import app.model.WeightEntry;
import app.nutrition.UserProfile;
import app.util.UiHelpers;

/** Adds a new user from the form in {@link Profile}. */
public class ProfileSubmitClickListener2 implements View.OnClickListener {

    /**
     * Activity holding the form views, user lists, repositories and picker values this listener
     * reads and writes.
     */
    public final Profile profile;

    public ProfileSubmitClickListener2(Profile activity) { this.profile = activity; }

    @Override
    public void onClick(View view) {
        // Blank or whitespace-only names are rejected before any lookup or database write.
        if (!UiHelpers.textEqualsTrimmed(profile.nameEdit, "")) {
            boolean exist = false;
            // Compares the untrimmed text exactly and case-sensitively against every spinner name,
            // with no early exit. A name with a trailing space therefore does not match the same
            // name without it.
            for (int j = 0; j < profile.spinnerNames.size(); j++) {
                if (profile.nameEdit.getText().toString().equals(profile.spinnerNames.get(j))) {
                    exist = true;
                }
            }
            if (exist) {
                LayoutInflater inflater = (LayoutInflater) profile.getSystemService(profile.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                Toast toast = UiHelpers.makeProfileToast(profile, layout);
                UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "نام کاربری تکراری است", toast, Toast.LENGTH_SHORT);
            } else {
                // Hides the new-user card and sets genderFixed to false before anything is saved.
                profile.newUserCard.setVisibility(View.GONE);
                profile.genderFixed = false;
                // Each user with userSelected == 1 is rewritten with every field unchanged except
                // the selection value, which is passed as 0, so no earlier user keeps that flag.
                for (int j = 0; j < profile.userList.size(); j++) {
                    if (profile.userList.get(j).userSelected == 1) {
                        // Deactivate previously active user
                        profile.userRepository.updateProfile(
                                profile.userList.get(j).id, profile.userList.get(j).name,
                                profile.userList.get(j).jensiyat, profile.userList.get(j).age,
                                profile.userList.get(j).weight, profile.userList.get(j).height,
                                0, profile.userList.get(j).doreKamar,
                                profile.userList.get(j).doreBasan, profile.userList.get(j).doreRan,
                                profile.userList.get(j).doreBazo, profile.userList.get(j).doreGardan,
                                profile.userList.get(j).reng);
                    }
                }
                // The value returned by addUser is cast to int and used as the new user's id
                // below. Age and height are parsed with Integer.parseInt and weight with
                // Float.parseFloat, so non-numeric text in those views throws
                // NumberFormatException. The calorie restriction level uses the weight truncated
                // to an int; for example, 72.6 gives 72.
                int useradd = (int)profile.userRepository.addUser(profile.nameEdit.getText().toString(), "khali", "khali", profile.genderValue, Integer.parseInt(profile.ageView.getText().toString()), Float.parseFloat(profile.weightView.getText().toString()), Integer.parseInt(profile.heightView.getText().toString()), 1, profile.stomachValue, profile.buttValue, profile.thighValue, profile.armValue, profile.chestValue, profile.getCalorieRestrictionLevel((int) Float.parseFloat(profile.weightView.getText().toString())), 0, profile.activityLevel);
                // UserProfile gets the same gender, weight, height, age and activity level; its
                // sugar, potassium, growth factor, carb, water and protein values are stored for
                // the new id.
                UserProfile userProfile = new UserProfile(profile.genderValue, Float.parseFloat(profile.weightView.getText().toString()), Integer.parseInt(profile.heightView.getText().toString()), Integer.parseInt(profile.ageView.getText().toString()), profile.activityLevel);
                profile.userRepository.updateNutrients(useradd, userProfile.getSugarGrams(), userProfile.getPotassiumMg(), userProfile.getGrowthFactor(), userProfile.getCarbGrams(), userProfile.getWaterIntake(), userProfile.getProteinGrams());
                // Refreshes the spinner so the new name appears; it is called again after the
                // weight record is saved.
                profile.loadUserSpinner();
                // The first weight record reads the two pickers, not weightView, and the decimal
                // picker holds tenths: values 72 and 6 give 72 + 0.6 = 72.6.
                float decimal = profile.weightDecimalPicker.getValue() / 10F;
                float weig = profile.weightPicker.getValue() + decimal;
                // The record gets the new id, Profile's current time and date strings, and the
                // same chest, stomach, thigh, butt and arm values that were passed to addUser.
                profile.selectedRecord = new WeightEntry();
                profile.selectedRecord.userId = useradd;
                profile.selectedRecord.time = profile.getTimeString();
                profile.selectedRecord.day = profile.getDateString();
                profile.selectedRecord.weight = weig;
                profile.selectedRecord.doreSine = profile.chestValue;
                profile.selectedRecord.doreShekam = profile.stomachValue;
                profile.selectedRecord.doreRan = profile.thighValue;
                profile.selectedRecord.doreBasan = profile.buttValue;
                profile.selectedRecord.doreBazo = profile.armValue;
                profile.recordStore.addRecord(profile.selectedRecord);
                // pendingFlag is cleared only after the record has been handed to recordStore.
                profile.pendingFlag = false;
                profile.loadUserSpinner();
            }
        } else {
            // Empty name: a denial toast is shown and nothing is saved.
            LayoutInflater inflater = (LayoutInflater) profile.getSystemService(profile.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = UiHelpers.makeProfileToast(profile, layout);
            UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "لطفا نام را وارد کنید", toast, Toast.LENGTH_SHORT);
        }
    }
}
