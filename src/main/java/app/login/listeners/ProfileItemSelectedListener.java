/*
 * Reacts to a selection in the Profile user spinner. The last entry opens a blank new-user form
 * filled with defaults, or, when accessLevel is 1, only shows a toast. Any other entry is matched
 * by name against userList. The matching user's row is written with flag 1 and every other row
 * with flag 0. Profiles are then reloaded and the row with userSelected 1 is shown. Many Profile
 * fields are read and written here, so they must be initialised before the spinner first fires.
 */
package app.login.listeners;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.R;
import com.example.jazireh.login.Profile;

import app.util.UiHelpers;

public class ProfileItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final Profile profile;

    public ProfileItemSelectedListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        Log.i("jdoe", "poss:  " + pos);
        // The last spinner position acts as the new-user entry. With three names, position 2 takes
        // this branch.
        if (pos == profile.spinnerNames.size() - 1) {
            // With accessLevel 1 only the toast appears, and every form field keeps its current
            // value.
            if (profile.accessLevel == 1) {
                Toast.makeText(profile, "برای ثبت کاربر جدید نیاز به اشتراک جزیره دارید", Toast.LENGTH_SHORT).show();
            } else {
                // pendingFlag stops ProfileShowPanelClickListener from opening the name editor
                // while the new-user form is showing.
                profile.pendingFlag = true;
                profile.genderFixed = true;
                profile.genderFixed = true;
                Log.i("jdoe", "newUser: ");
                profile.newUserCard.setVisibility(View.VISIBLE);
                profile.nameView.setVisibility(View.GONE);
                profile.nameEdit.setVisibility(View.VISIBLE);
                profile.nameEdit.setText("");
                // The defaults are height 150, weight 70.0, age 30 and every body size 0. The
                // pickers below are set to the same numbers so that they agree with the text
                // views.
                profile.heightView.setText("150");
                profile.weightView.setText("70");
                profile.ageView.setText("30");
                profile.backSizeView.setText("0");
                profile.buttSizeView.setText("0");
                profile.legSizeView.setText("0");
                profile.armSizeView.setText("0");
                profile.chestSizeView.setText("0");
                profile.activeView.setText("متوسط");
                profile.weightPicker.setValue(70);
                profile.weightDecimalPicker.setValue(0);
                profile.heightPicker.setValue(150);
                profile.agePicker.setValue(30);
                // activityLevel and activity are both kept at 3, and applyActivity(3) updates the
                // on-screen choice to match.
                profile.activityLevel = 3;
                profile.activity = profile.activityLevel;
                profile.applyActivity(3);
                // Gender defaults to 0 in both fields, and applyGender(0) keeps the screen in step
                // with them.
                profile.genderValue = 0;
                profile.gender = profile.genderValue;
                profile.applyGender(0);
                profile.stomachEdit.setHint("0");
                profile.buttEdit.setHint("0");
                profile.legEdit.setHint("0");
                profile.armEdit.setHint("0");
                profile.chestEdit.setHint("0");
                profile.deleteImage.setVisibility(View.GONE);
                profile.exitButton.setVisibility(View.VISIBLE);
                // pendingIndex is 1 while the new-user form is open, and the other branch resets
                // it to 0.
                profile.pendingIndex = 1;
            }
        } else {
            profile.pendingIndex = 0;
            profile.newUserCard.setVisibility(View.GONE);
            profile.editNameLayout.setVisibility(View.GONE);
            profile.nameEdit.setVisibility(View.GONE);
            profile.nameView.setVisibility(View.VISIBLE);
            for (int i = 0; i < profile.userList.size(); i++) {
                // Only the stored name is trimmed before comparison, and the spinner text is
                // compared as it is. If two users share a name, each match rewrites all rows and
                // the later match wins.
                if (profile.userList.get(i).name.trim().equals(profile.spinnerNames.get(pos))) {
                    profile.currentUser = profile.userList.get(i);
                    profile.user = profile.currentUser;
                    // Every row is rewritten with all its stored values. The seventh updateProfile
                    // argument is 1 for rows with the chosen id and 0 for all others.
                    for (int j = 0; j < profile.userList.size(); j++) {
                        if (profile.userList.get(i).id == profile.userList.get(j).id) {
                            profile.userRepository.updateProfile(profile.userList.get(j).id, profile.userList.get(j).name, profile.userList.get(j).jensiyat, profile.userList.get(j).age, profile.userList.get(j).weight, profile.userList.get(j).height, 1, profile.userList.get(j).doreKamar, profile.userList.get(j).doreBasan, profile.userList.get(j).doreRan, profile.userList.get(j).doreBazo, profile.userList.get(j).doreGardan, profile.userList.get(j).reng);
                            // A mainuser 0 profile shows the delete image, and the main profile
                            // shows the exit button instead.
                            if (profile.userList.get(i).mainuser == 0) {
                                profile.deleteImage.setVisibility(View.VISIBLE);
                                profile.exitButton.setVisibility(View.GONE);
                            } else {
                                profile.deleteImage.setVisibility(View.GONE);
                                profile.exitButton.setVisibility(View.VISIBLE);
                            }
                        } else {
                            profile.userRepository.updateProfile(profile.userList.get(j).id, profile.userList.get(j).name, profile.userList.get(j).jensiyat, profile.userList.get(j).age, profile.userList.get(j).weight, profile.userList.get(j).height, 0, profile.userList.get(j).doreKamar, profile.userList.get(j).doreBasan, profile.userList.get(j).doreRan, profile.userList.get(j).doreBazo, profile.userList.get(j).doreGardan, profile.userList.get(j).reng);
                            Log.i("TAG", "onItemSelected: ");
                        }
                    }
                }
            }
            // Reloading makes the reads below see the flags just written. Afterwards userList and
            // nameList share the new list.
            profile.userList.clear();
            profile.userList = profile.userRepository.loadProfiles();
            profile.nameList = profile.userList;
            if (profile.userList.size() > 0) {
                for (int i = 0; i < profile.userList.size(); i++) {
                    // If more than one row has userSelected 1, showUser runs for each, and the
                    // last one ends as currentUser.
                    if (profile.userList.get(i).userSelected == 1) {
                        profile.showUser(profile.userList.get(i));
                        profile.currentUser = profile.userList.get(i);
                        profile.user = profile.currentUser;
                    }
                }

            } else {
                // When no profile rows remain, the custom deny toast is shown instead of any user.
                LayoutInflater inflater = (LayoutInflater) profile.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                Toast toast = UiHelpers.makeProfileToast(profile, layout);
                TextView text2 = toast.getView().findViewById(R.id.txt_customToastDeny);
                UiHelpers.showToastWithText(text2, "هیچ کاربری انتخاب نشده", toast, 0);
            }
            // refreshLactationState runs for every non-last selection, including the case where no
            // name matched.
            profile.refreshLactationState();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
