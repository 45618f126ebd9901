/*
 * Handles the weight dialog's submit button: it checks the typed value, writes weight rows through
 * activity.database, updates the profile, and refreshes the main screen. Input passes only if
 * isValidInput accepts it under the "datDare" key and readFloat gives a value from 10 to 200.
 * Every successful submit gives today's row the typed weight. When another date is selected, that
 * date is first given a row holding the profile weight if it has none or its first row is 0. A
 * rejected value shows a toast and returns with the dialog still open; a successful or blank entry
 * closes it.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

import java.util.ArrayList;

import app.model.WeightEntry;
import app.util.UiHelpers;
import es.dmoral.toasty.Toasty;

public class WeightSubmitClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final EditText text;
    public final Dialog dialog;

    public WeightSubmitClickListener(MainActivity activity, EditText text, Dialog dialog) {
        this.activity = activity;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The whole check-and-save block is skipped when textEqualsTrimmed matches the empty
        // string, so blank input falls straight through to the dismiss at the end.
        if (!UiHelpers.textEqualsTrimmed(this.text, "")) {
            Toast oopsToast;
            View oopsToastLayout;
            TextView oopsToastText;
            String message;
            // Each rejection returns before dialog.dismiss(), so the dialog stays open for the
            // user to correct the value.
            if (!MainActivity.isValidInput(activity, "datDare", text.getText().toString().trim())) {
                oopsToast = UiHelpers.makeMainToast(activity, ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null));
                oopsToastLayout = oopsToast.getView();
                oopsToastText = oopsToastLayout.findViewById(R.id.txt_customToastDeny);
                message = "لطفا مقادیر درست وارد کنید.";
                UiHelpers.showToastWithText(oopsToastText, message, oopsToast, Toast.LENGTH_SHORT);
                return;
            } else if (UiHelpers.readFloat(this.text) < 10) {
                // This rejection uses a plain Toasty toast, not the custom deny layout used by the
                // other two.
                Toasty.normal(activity, " وزن شما نمیتواند کوچک تر از 10 کیلوگرم باشد").show();
                return;
            } else if (UiHelpers.readFloat(this.text) > 200) {
                oopsToast = UiHelpers.makeMainToast(activity,
                        ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                                .inflate(R.layout.toast_custom_deny, null));
                oopsToastLayout = oopsToast.getView();
                oopsToastText = oopsToastLayout.findViewById(R.id.txt_customToastDeny);
                message = "وزن شما نمیتواند بیشتر از 200 کیلوگرم باشد";
                UiHelpers.showToastWithText(oopsToastText, message, oopsToast, Toast.LENGTH_SHORT);
                return;
            } else {
                float weight = UiHelpers.readFloat(this.text);
                // When the selected date is today, only today's row is written.
                if (MainActivity.today.equals(activity.getSelectedDate())) {
                    if (activity.todayWeights.size() > 0) {
                        // Only the first row in todayWeights is changed; the third argument
                        // follows the same pattern as addByJazireh in the inserts: 0 with the
                        // typed weight, 1 with the profile fill.
                        activity.database.updateWeight(activity.todayWeights.get(0).id, weight, 0);
                    } else {
                        // A new row replaces whatever object activity.weightEntry held; the dore
                        // fields start at 0, and addByJazireh is 0, as on every row that carries
                        // the typed weight.
                        activity.weightEntry = new WeightEntry();
                        activity.weightEntry.userId = activity.userProfile.id;
                        activity.weightEntry.time = activity.getCurrentTime();
                        activity.weightEntry.day = MainActivity.today;
                        activity.weightEntry.weight = weight;
                        activity.weightEntry.doreShekam = 0;
                        activity.weightEntry.doreRan = 0;
                        activity.weightEntry.doreBasan = 0;
                        activity.weightEntry.doreSine = 0;
                        activity.weightEntry.doreBazo = 0;
                        activity.weightEntry.addByJazireh = 0;
                        activity.database.insertWeight(activity.weightEntry);
                    }
                }
                else {
                    ArrayList<WeightEntry> allWeightForThisMealWithId = new ArrayList<>();
                    // For any other selected date, that date's rows are read first so it can be
                    // filled in before today's row is written.
                    allWeightForThisMealWithId = (ArrayList<WeightEntry>) activity.database.getWeights(activity.userProfile.id, activity.getSelectedDate());
                    if (allWeightForThisMealWithId.size() > 0) {
                        if (allWeightForThisMealWithId.get(0).weight == 0) {
                            // This fills the selected date's first entry with the profile weight.
                            activity.database.updateWeight(allWeightForThisMealWithId.get(0).id, activity.userProfile.weight, 1);
                        }
                    } else {
                        // With no row on the selected date, one is inserted with addByJazireh 1;
                        // userProfile.weight is read here, before updateProfile runs below, so it
                        // holds the profile value from before this submit.
                        activity.weightEntry = new WeightEntry();
                        activity.weightEntry.userId = activity.userProfile.id;
                        activity.weightEntry.time = activity.getCurrentTime();
                        activity.weightEntry.day = activity.getSelectedDate();
                        activity.weightEntry.weight = activity.userProfile.weight;
                        activity.weightEntry.doreShekam = 0;
                        activity.weightEntry.doreRan = 0;
                        activity.weightEntry.doreBasan = 0;
                        activity.weightEntry.doreSine = 0;
                        activity.weightEntry.doreBazo = 0;
                        activity.weightEntry.addByJazireh = 1;
                        activity.database.insertWeight(activity.weightEntry);
                    }
                    // Today's row is then written as in the branch above: choosing an empty
                    // earlier day and typing 70 gives that day the profile weight and today 70.
                    if (activity.todayWeights.size() > 0) {
                        activity.database.updateWeight(activity.todayWeights.get(0).id, weight, 0);
                    } else {
                        activity.weightEntry = new WeightEntry();
                        activity.weightEntry.userId = activity.userProfile.id;
                        activity.weightEntry.time = activity.getCurrentTime();
                        activity.weightEntry.day = MainActivity.today;
                        activity.weightEntry.weight = weight;
                        activity.weightEntry.doreShekam = 0;
                        activity.weightEntry.doreRan = 0;
                        activity.weightEntry.doreBasan = 0;
                        activity.weightEntry.doreSine = 0;
                        activity.weightEntry.doreBazo = 0;
                        activity.weightEntry.addByJazireh = 0;
                        activity.database.insertWeight(activity.weightEntry);
                    }
                }
                // updateProfile gets the typed weight with the profile's own age, jensiyat, height
                // and activity values, and is dated today even when another date was selected.
                activity.updateProfile(weight, activity.userProfile.age, activity.userProfile.jensiyat, activity.userProfile.height, activity.userProfile.activity, activity.userProfile, activity.userDb, activity, "main", MainActivity.today);
                activity.refreshViews();
                // A successful save uses the toast_custom layout and txt_customToast, not the deny
                // ones.
                Toast oopsToast2 =
                        UiHelpers.makeMainToast(activity,
                                ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                                        .inflate(R.layout.toast_custom, null));
                View oopsToastLayout2 = oopsToast2.getView();
                TextView oopsToastText2 = oopsToastLayout2.findViewById(R.id.txt_customToast);
                UiHelpers.showToastWithText(oopsToastText2, "وزن شما با موفقیت ثبت شد", oopsToast2, Toast.LENGTH_SHORT);
                // When fewer than 5 messages remain, the list is cleared and replaced by
                // loadMessages(); with 5 or more it is kept as it is.
                if (activity.messages.size() < 5) {
                    activity.messages.clear();
                    activity.messages = activity.loadMessages();
                }
                // messageIndex must be a valid index into messages, or get() throws
                // IndexOutOfBoundsException.
                activity.showMessage(activity.messages.get(activity.messageIndex), activity.messageView);
            }
        }
        // Execution reaches here only after blank input or a successful save.
        dialog.dismiss();
    }
}
