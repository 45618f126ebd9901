/*
 * Applies a gender choice from the profile editor when the confirm view is clicked. pendingIndex
 * decides between saving through mainActivityRef.updateProfile and only updating the on-screen
 * gender state. Gender 0 hides the pregnancy and lactation cards; if either goal is active, the
 * save waits on a confirmation dialog. Its yes button disables that goal and saves gender 0, and
 * its no button restores gender 1 and saves that instead. Gender 1 saves directly and shows the
 * cards unless genderFixed is set. Every path ends by hiding editGenderLayout.
 */
package app.login.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.R;
import com.example.jazireh.login.Profile;

import app.util.UiHelpers;
import com.bumptech.glide.Glide;

public class ProfileGoalListener implements View.OnClickListener {
    public final Profile profile;
    public ProfileGoalListener(Profile profile) { this.profile = profile; }

    @Override public void onClick(View v) {
        // A pendingIndex of 0 means the change is written to storage now; any other value only
        // updates the screen and then sets pendingIndex to 1.
        if (profile.pendingIndex == 0) {
            // Gender 0 has no pregnancy or lactation goals, so both cards are hidden before
            // deciding whether a confirmation is needed.
            if (profile.genderValue == 0) {
                profile.dalnevexCard.setVisibility(View.GONE);
                profile.shirdehiCard.setVisibility(View.GONE);

                // With no active goal there is nothing to turn off, so the profile is saved at
                // once with the new gender and currentUser's weight, age, height and activity.
                if (!profile.dalnevexActive && !profile.shirdehiShow) {
                    profile.mainActivityRef.updateProfile(
                            profile.currentUser.weight,
                            profile.currentUser.age,
                            profile.genderValue,
                            profile.currentUser.height,
                            profile.currentUser.activity,
                            profile.currentUser,
                            profile.userRepository,
                            profile,
                            "profile",
                            profile.getDateString());

                    // The toast is inflated from the custom layout and its text is set through
                    // UiHelpers; every message in this listener uses the same pattern.
                    Toast successToast = UiHelpers.makeProfileToast(profile,
                            ((LayoutInflater) profile.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null));
                    UiHelpers.showToastWithText((TextView) successToast.getView().findViewById(R.id.txt_customToast), "ویرایش با موفقیت انجام شد", successToast, Toast.LENGTH_SHORT);
                } else {
                    // Switching gender turns off an active pregnancy or lactation goal, so ask first
                    Dialog genderDialog = new Dialog(profile);
                    genderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    Window window = genderDialog.getWindow();
                    genderDialog.setContentView(R.layout.dialog_reset_hadaf);
                    window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    genderDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                    TextView cancelBtn = genderDialog.findViewById(R.id.txt_dialog_hadaf_no);
                    TextView confirmBtn = genderDialog.findViewById(R.id.txt_dialog_hadaf_yes);
                    TextView infoText = genderDialog.findViewById(R.id.txt_matn_dialog_hadaf);

                    infoText.setText("شما هدف بارداری یا شیردهی ثبت کرده اید آیا مطمئن هستید که می خواهید جنسیت را برای خود تغییر دهید با اینکار این هدف ها به صورت خودکار غیر فعال میشوند و امکان بازگشت آن وجود ندارد ؟");

                    confirmBtn.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            // The else-if means one confirmation turns off at most one goal,
                            // checking pregnancy first. updateGoal is given 0 and empty strings
                            // for the chosen set id.
                            if (profile.dalnevexActive) {
                                profile.measureDao.updateGoal(profile.dalnevexSetId, 0, "", "", "");
                                Toast toast = UiHelpers.makeProfileToast(profile,
                                        ((LayoutInflater) profile.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null));
                                UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToast), "حالت بارداری با موفقیت غیر فعال شد", toast, Toast.LENGTH_SHORT);
                                // dalnevexShow is copied from dalnevexActive, so both end false
                                // and the status label reads inactive.
                                profile.dalnevexActive = false;
                                profile.dalnevexShow = profile.dalnevexActive;
                                profile.dalnevexStatus.setText("غیر فعال");
                            } else if (profile.shirdehiShow) {
                                profile.measureDao.updateGoal(profile.lactationSetId, 0, "", "", "");
                                Toast toast = UiHelpers.makeProfileToast(profile,
                                        ((LayoutInflater) profile.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null));
                                UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToast), "حالت شیردهی با موفقیت غیر فعال شد", toast, Toast.LENGTH_SHORT);
                                profile.shirdehiStatus.setText("غیر فعال");
                                profile.shirdehiShow = false;
                            }

                            // Gender is passed as a literal 0 here rather than genderValue, so the
                            // save matches the confirmed choice.
                            profile.mainActivityRef.updateProfile(
                                    profile.currentUser.weight,
                                    profile.currentUser.age,
                                    0,
                                    profile.currentUser.height,
                                    profile.currentUser.activity,
                                    profile.currentUser,
                                    profile.userRepository,
                                    profile,
                                    "profile",
                                    profile.getDateString());

                            Toast successToast = UiHelpers.makeProfileToast(profile,
                                    ((LayoutInflater) profile.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null));
                            UiHelpers.showToastWithText((TextView) successToast.getView().findViewById(R.id.txt_customToast), "ویرایش با موفقیت انجام شد", successToast, Toast.LENGTH_SHORT);
                            profile.loadUserSpinner();
                            genderDialog.dismiss();
                        }
                    });

                    cancelBtn.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            // Declining keeps the goals, so the gender is put back to 1. Both
                            // images are reloaded through Glide, genderValue and gender are set to
                            // 1, and the cards hidden above are shown again.
                            Glide.with(profile).load(R.drawable.img_man2).into(profile.manGenderImage);
                            Glide.with(profile).load(R.drawable.img_woman).into(profile.womanGenderImage);
                            profile.genderValue = 1;
                            profile.gender = profile.genderValue;
                            profile.dalnevexCard.setVisibility(View.VISIBLE);
                            profile.shirdehiCard.setVisibility(View.VISIBLE);

                            // The profile is still saved, now with gender 1, so declining stores
                            // the restored value.
                            profile.mainActivityRef.updateProfile(
                                    profile.currentUser.weight,
                                    profile.currentUser.age,
                                    profile.genderValue,
                                    profile.currentUser.height,
                                    profile.currentUser.activity,
                                    profile.currentUser,
                                    profile.userRepository,
                                    profile,
                                    "profile",
                                    profile.getDateString());

                            genderDialog.dismiss();
                            profile.applyGender(profile.genderValue);
                        }
                    });

                    // show returns at once, so the loadUserSpinner call below runs before the user
                    // answers; the dialog's own handlers do the save later.
                    genderDialog.show();
                }
            } else if (profile.genderValue == 1) {
                // Gender 1 never needs confirmation, so it saves straight away and shows the
                // success toast.
                profile.mainActivityRef.updateProfile(
                        profile.currentUser.weight,
                        profile.currentUser.age,
                        profile.genderValue,
                        profile.currentUser.height,
                        profile.currentUser.activity,
                        profile.currentUser,
                        profile.userRepository,
                        profile,
                        "profile",
                        profile.getDateString());

                Toast successToast = UiHelpers.makeProfileToast(profile,
                        ((LayoutInflater) profile.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null));
                UiHelpers.showToastWithText((TextView) successToast.getView().findViewById(R.id.txt_customToast), "ویرایش با موفقیت انجام شد", successToast, Toast.LENGTH_SHORT);
                // If genderFixed is set, the goal cards stay hidden even for gender 1.
                profile.dalnevexCard.setVisibility(profile.genderFixed ? View.GONE : View.VISIBLE);
                profile.shirdehiCard.setVisibility(profile.genderFixed ? View.GONE : View.VISIBLE);
            }

            // Runs on every pendingIndex 0 path, including right after the confirmation dialog is
            // shown.
            profile.loadUserSpinner();
        } else {
            // Nothing is saved here; only applyGender and the card visibility change. Any
            // genderValue other than 0 or 1 leaves the cards as they were.
            profile.applyGender(profile.genderValue);
            if (profile.genderValue == 0) {
                profile.dalnevexCard.setVisibility(View.GONE);
                profile.shirdehiCard.setVisibility(View.GONE);
            } else if (profile.genderValue == 1) {
                profile.dalnevexCard.setVisibility(profile.genderFixed ? View.GONE : View.VISIBLE);
                profile.shirdehiCard.setVisibility(profile.genderFixed ? View.GONE : View.VISIBLE);
            }
            // Any non-zero pendingIndex is normalised to 1.
            profile.pendingIndex = 1;
        }

        // The gender editor is closed on every path, even while the confirmation dialog is still
        // open.
        profile.editGenderLayout.setVisibility(View.GONE);
    }
}
