/*
 * Saves five body circumference measurements entered in a dialog. Each field's own text is used if
 * it is non-empty and MainActivity.isValidNumber accepts it; otherwise its hint is parsed. If
 * every value is within the 300 limit, it does the following in order: update the user's current
 * sizes (only when the selected date is today), finish active size goals the new values reach,
 * store dorhaType in preferences, toast, write the size entry, refresh, and close the dialog. Any
 * value over the limit only shows a deny toast.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.model.WeightEntry;
import app.util.UiHelpers;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

public class SaveWeightClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * The five inputs feed siene, shekam, basen, bazo and ran in that order. The same order is
     * used for the updateSizes arguments.
     */
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final EditText fourthInput;
    public final EditText fifthInput;
    public final Dialog dialog;

    public SaveWeightClickListener(MainActivity activity,
                                   EditText firstInput,
                                   EditText secondInput,
                                   EditText thirdInput,
                                   EditText fourthInput,
                                   EditText fifthInput,
                                   Dialog dialog) {
        this.activity = activity;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The hint is the fallback, so it must hold parseable number text; otherwise
        // Float.parseFloat throws NumberFormatException and nothing is saved. Float.parseFloat
        // ignores surrounding whitespace, so the untrimmed text parses the same as the trimmed
        // text that was validated.
        float siene = Float.parseFloat(!UiHelpers.textEquals(firstInput, "")
                && MainActivity.isValidNumber(activity, "datDare", firstInput.getText().toString().trim())
                ? firstInput.getText().toString() : firstInput.getHint().toString());

        float shekam = Float.parseFloat(!UiHelpers.textEquals(secondInput, "")
                && MainActivity.isValidNumber(activity, "datDare", secondInput.getText().toString().trim())
                ? secondInput.getText().toString() : secondInput.getHint().toString());

        float basen = Float.parseFloat(!UiHelpers.textEquals(thirdInput, "")
                && MainActivity.isValidNumber(activity, "datDare", thirdInput.getText().toString().trim())
                ? thirdInput.getText().toString() : thirdInput.getHint().toString());

        float bazo = Float.parseFloat(!UiHelpers.textEquals(fourthInput, "")
                && MainActivity.isValidNumber(activity, "datDare", fourthInput.getText().toString().trim())
                ? fourthInput.getText().toString() : fourthInput.getHint().toString());

        float ran = Float.parseFloat(!UiHelpers.textEquals(fifthInput, "")
                && MainActivity.isValidNumber(activity, "datDare", fifthInput.getText().toString().trim())
                ? fifthInput.getText().toString() : fifthInput.getHint().toString());

        // Each test is !(x > 300), so exactly 300 is accepted and 300.5 is rejected.
        if (!(ran > 300) && !(siene > 300) && !(shekam > 300) && !(basen > 300) && !(bazo > 300)) {
            // The stored user sizes change only when the dialog's selected date equals todayDate.
            // Saving for another date still goes on to the goal check and the size entry.
            if (MainActivity.todayDate.equals(activity.getSelectedDate())) {
                activity.userDb.updateSizes(activity.user.id, siene, shekam, basen, bazo, ran);
                // The (int) cast truncates toward zero. A measurement of 85.9 stays 85.9 in the
                // updateSizes call above but becomes 85 in the in-memory user.
                activity.user.doreGardan = (int) siene;
                activity.user.doreKamar = (int) shekam;
                activity.user.doreBasan = (int) basen;
                activity.user.doreBazo = (int) bazo;
                activity.user.doreRan = (int) ran;
            }
            // This becomes 1 if at least one goal is finished during this save, and it chooses
            // between the congratulation and plain success toasts.
            int hadafFlag = 0;
            // Finish every active size goal whose target the new measurement has reached
            for (int i = 0; i < activity.goals.size(); i++) {
                if (activity.goals.get(i).body.contains("سایز")
                        && activity.goals.get(i).status == 1) {
                    if (activity.goals.get(i).body.contains("شکم")) {
                        // Direction comes from comparing ratio with score. With ratio 70 and score
                        // 80, the goal is reached once the value is at least 80. With ratio 90 and
                        // score 80, it is reached once the value is at most 80, so a shekam of
                        // 79.5 finishes it.
                        if (activity.goals.get(i).ratio < activity.goals.get(i).score) {
                            if (shekam >= activity.goals.get(i).score) {
                                // The database row is finished first, then status is set to 0 in
                                // memory. This keeps the status == 1 check from matching the same
                                // goal on a later save without reloading.
                                activity.goalDb.finishTarget(activity.goals.get(i).rank, 0, 1, shekam, activity.getSelectedDate(), activity.getSelectedDateLabel(), System.currentTimeMillis());
                                activity.goals.get(i).status = 0;
                            } else {
                                // Each continue skips both the in-memory updates below and the
                                // hadafFlag assignment, so an unreached goal leaves no trace.
                                continue;
                            }
                        } else if (activity.goals.get(i).ratio > activity.goals.get(i).score) {
                            if (shekam <= activity.goals.get(i).score) {
                                activity.goalDb.finishTarget(activity.goals.get(i).rank, 0, 1, shekam, activity.getSelectedDate(), activity.getSelectedDateLabel(), System.currentTimeMillis());
                                activity.goals.get(i).status = 0;
                            } else {
                                continue;
                            }
                        } else {
                            // When ratio equals score, the goal can never be reached here and is
                            // always skipped.
                            continue;
                        }
                        // These fields mirror in memory what finishTarget just stored: code 1, the
                        // measured value, the selected date and its label. updatedAt takes a fresh
                        // System.currentTimeMillis reading, so it can differ by a few milliseconds
                        // from the stored time.
                        activity.goals.get(i).code = 1;
                        activity.goals.get(i).width = shekam;
                        activity.goals.get(i).header = activity.getSelectedDate();
                        activity.goals.get(i).subtitle = activity.getSelectedDateLabel();
                        activity.goals.get(i).updatedAt = System.currentTimeMillis();
                    } else if (activity.goals.get(i).body.contains("سینه")) {
                        if (activity.goals.get(i).ratio < activity.goals.get(i).score) {
                            if (siene >= activity.goals.get(i).score) {
                                activity.goalDb.finishTarget(activity.goals.get(i).rank, 0, 1, siene, activity.getSelectedDate(), activity.getSelectedDateLabel(), System.currentTimeMillis());
                                activity.goals.get(i).status = 0;
                            } else {
                                continue;
                            }
                        } else if (activity.goals.get(i).ratio > activity.goals.get(i).score) {
                            if (siene <= activity.goals.get(i).score) {
                                activity.goalDb.finishTarget(activity.goals.get(i).rank, 0, 1, siene, activity.getSelectedDate(), activity.getSelectedDateLabel(), System.currentTimeMillis());
                                activity.goals.get(i).status = 0;
                            } else {
                                continue;
                            }
                        } else {
                            continue;
                        }
                        activity.goals.get(i).code = 1;
                        activity.goals.get(i).width = siene;
                        activity.goals.get(i).header = activity.getSelectedDate();
                        activity.goals.get(i).subtitle = activity.getSelectedDateLabel();
                        activity.goals.get(i).updatedAt = System.currentTimeMillis();
                    } else if (activity.goals.get(i).body.contains("بازو")) {
                        if (activity.goals.get(i).ratio < activity.goals.get(i).score) {
                            if (bazo >= activity.goals.get(i).score) {
                                activity.goalDb.finishTarget(activity.goals.get(i).rank, 0, 1, bazo, activity.getSelectedDate(), activity.getSelectedDateLabel(), System.currentTimeMillis());
                                activity.goals.get(i).status = 0;
                            } else {
                                continue;
                            }
                        } else if (activity.goals.get(i).ratio > activity.goals.get(i).score) {
                            if (bazo <= activity.goals.get(i).score) {
                                activity.goalDb.finishTarget(activity.goals.get(i).rank, 0, 1, bazo, activity.getSelectedDate(), activity.getSelectedDateLabel(), System.currentTimeMillis());
                                activity.goals.get(i).status = 0;
                            } else {
                                continue;
                            }
                        } else {
                            continue;
                        }
                        activity.goals.get(i).code = 1;
                        activity.goals.get(i).width = bazo;
                        activity.goals.get(i).header = activity.getSelectedDate();
                        activity.goals.get(i).subtitle = activity.getSelectedDateLabel();
                        activity.goals.get(i).updatedAt = System.currentTimeMillis();
                    } else if (activity.goals.get(i).body.contains("باسن")) {
                        if (activity.goals.get(i).ratio < activity.goals.get(i).score) {
                            if (basen >= activity.goals.get(i).score) {
                                activity.goalDb.finishTarget(activity.goals.get(i).rank, 0, 1, basen, activity.getSelectedDate(), activity.getSelectedDateLabel(), System.currentTimeMillis());
                                activity.goals.get(i).status = 0;
                            } else {
                                continue;
                            }
                        } else if (activity.goals.get(i).ratio > activity.goals.get(i).score) {
                            if (basen <= activity.goals.get(i).score) {
                                activity.goalDb.finishTarget(activity.goals.get(i).rank, 0, 1, basen, activity.getSelectedDate(), activity.getSelectedDateLabel(), System.currentTimeMillis());
                                activity.goals.get(i).status = 0;
                            } else {
                                continue;
                            }
                        } else {
                            continue;
                        }
                        activity.goals.get(i).code = 1;
                        activity.goals.get(i).width = basen;
                        activity.goals.get(i).header = activity.getSelectedDate();
                        activity.goals.get(i).subtitle = activity.getSelectedDateLabel();
                        activity.goals.get(i).updatedAt = System.currentTimeMillis();
                    } else if (activity.goals.get(i).body.contains("ران")) {
                        if (activity.goals.get(i).ratio < activity.goals.get(i).score) {
                            if (ran >= activity.goals.get(i).score) {
                                activity.goalDb.finishTarget(activity.goals.get(i).rank, 0, 1, ran, activity.getSelectedDate(), activity.getSelectedDateLabel(), System.currentTimeMillis());
                                activity.goals.get(i).status = 0;
                            } else {
                                continue;
                            }
                        } else if (activity.goals.get(i).ratio > activity.goals.get(i).score) {
                            if (ran <= activity.goals.get(i).score) {
                                activity.goalDb.finishTarget(activity.goals.get(i).rank, 0, 1, ran, activity.getSelectedDate(), activity.getSelectedDateLabel(), System.currentTimeMillis());
                                activity.goals.get(i).status = 0;
                            } else {
                                continue;
                            }
                        } else {
                            continue;
                        }
                        activity.goals.get(i).code = 1;
                        activity.goals.get(i).width = ran;
                        activity.goals.get(i).header = activity.getSelectedDate();
                        activity.goals.get(i).subtitle = activity.getSelectedDateLabel();
                        activity.goals.get(i).updatedAt = System.currentTimeMillis();
                    } else {
                        continue;
                    }
                    // Execution gets here only when a branch finished its goal, because every
                    // unreached or non-matching case has already continued.
                    hadafFlag = 1;
                }
            }
            // This reassigns activity.dorhaPrefs to the "type_dorha" preferences file and stores
            // dorhaType under "dorha". apply() writes to disk in the background, while the
            // in-memory preferences see the new value at once.
            activity.dorhaPrefs = activity.getSharedPreferences("type_dorha", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = activity.dorhaPrefs.edit();
            editor.putInt("dorha", activity.dorhaType);
            editor.apply();

            // The toast reports only whether some goal finished, not which one or how many.
            if (hadafFlag != 0) {
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
                View layouts = inflater.inflate(R.layout.toast_custom, null);
                Toast toast = UiHelpers.makeToast(activity, layouts);
                TextView txt = toast.getView().findViewById(R.id.txt_customToast);
                UiHelpers.showToastWithText(txt, "تبریک ، شما به هدف دور سایز خود رسیده اید", toast, 0);
            } else {
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
                View layouts = inflater.inflate(R.layout.toast_custom, null);
                Toast toast = UiHelpers.makeToast(activity, layouts);
                TextView txt = toast.getView().findViewById(R.id.txt_customToast);
                UiHelpers.showToastWithText(txt, "ثبت با موفقیت انجام شد", toast, 0);
            }

            // If the activity already holds size entries, the first one's row is updated in place.
            // Otherwise a new row is built and inserted, so a save never adds a second entry to a
            // non-empty list.
            if (activity.sizeEntries.size() > 0) {
                activity.sizeDb.updateSizes(activity.sizeEntries.get(0).id, siene, shekam, basen, bazo, ran);
            } else {
                // The new entry's day is always todayDate, while its time takes the selected
                // date's label. weight is set to 0.0f because this dialog records only
                // circumferences.
                activity.sizeEntry = new WeightEntry();
                activity.sizeEntry.userId = activity.user.id;
                activity.sizeEntry.time = activity.getSelectedDateLabel();
                activity.sizeEntry.day = MainActivity.todayDate;
                activity.sizeEntry.doreSine = siene;
                activity.sizeEntry.doreShekam = shekam;
                activity.sizeEntry.doreRan = ran;
                activity.sizeEntry.doreBasan = basen;
                activity.sizeEntry.doreBazo = bazo;
                activity.sizeEntry.weight = 0.0f;
                activity.sizeDb.insert(activity.sizeEntry);
            }
            // refreshSizes runs after all database writes so it reads the values just saved. The
            // dialog is closed only on this success path, so a rejected entry can be corrected in
            // place.
            activity.refreshSizes();
            dialog.dismiss();
        } else {
            // No database, preference or in-memory value is changed on this path.
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
            View layouts = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = UiHelpers.makeToast(activity, layouts);
            TextView txt = toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(txt, "سایز وارد شده نمیتواند بیش از 300 باشد", toast, 0);
        }
    }
}
