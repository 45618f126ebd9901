/*
 * Validates the bolandAsar amount typed on TordevikActivity, then opens a dialog that back presses
 * and outside taps cannot close, where the date and time can be changed before saving. A confirmed
 * save inserts the entry through the activity's dbHelper and appends it to activity.records. It
 * then recomputes the three per-type averages shown on the activity and clears the input. All
 * state lives on the activity, and inReportMode stays true from dialog creation until cancel or a
 * successful save.
 */
package app.tordevik;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.dialog.DateDialog;
import app.dialog.TimeDialog;
import app.util.UiHelpers;
import com.example.jazireh.Tordevik.TordevikActivity;
import com.example.jazireh.R;

public class LongActingSaveListener implements View.OnClickListener {

    public final TordevikActivity activity;

    public LongActingSaveListener(TordevikActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Empty input is ignored without a message
        if (UiHelpers.textEqualsTrimmed(activity.bolandAsarEditText, "")) {
            return;
        }

        // This runs only for non-empty text. validateInput with the "datNdare" key judges the raw
        // text, without trimming.
        boolean valid = TordevikActivity.validateInput(activity, "datNdare", activity.bolandAsarEditText.getText().toString());
        // A rejected value ends the click with a toast from the deny layout, so no dialog opens.
        if (!valid) {
            Context context = activity;
            View layout = ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.toast_custom_deny, null);
            Toast toast = new Toast(context);
            toast.setView(layout);
            TextView message = toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(message, "\u0644\u0637\u0641\u0627 \u0645\u0642\u062f\u0627\u0631 \u0635\u062d\u06cc\u062d \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f", toast, Toast.LENGTH_SHORT);
            return;
        }

        // This is the upper bound on the trimmed integer: "60" passes and "61" is refused with its
        // own deny toast. The text is read as an int only after validateInput has accepted it.
        if (UiHelpers.readTrimmedInt(activity.bolandAsarEditText) > 60) {
            Context context = activity;
            View layout2 = ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.toast_custom_deny, null);
            Toast toast = new Toast(context);
            toast.setView(layout2);
            TextView message = toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(message, "\u0645\u0642\u062f\u0627\u0631 \u0648\u0627\u0631\u062f \u06a9\u0631\u062f\u0647 \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a", toast, Toast.LENGTH_SHORT);
            return;
        }

        // A transparent window background and wrap-content size leave only the inflated layout's
        // own shape visible.
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_tordevik_change_dateandtime);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The dialog's date and time views are stored on the activity and prefilled with the
        // trimmed text of dateView and timeView. The save handler reads its date and time back
        // from these views, not from the originals.
        activity.reportDateView = dialog.findViewById(R.id.txt_dialog_dateAndTime_date);
        activity.reportDateView.setText(activity.dateView.getText().toString().trim());
        activity.reportTimeView = dialog.findViewById(R.id.txt_dialog_dateAndTime_time);
        activity.reportTimeView.setText(activity.timeView.getText().toString().trim());

        ImageView changeDate = dialog.findViewById(R.id.img_dialog_dateAndTime_date);
        ImageView changeTime = dialog.findViewById(R.id.img_dialog_dateAndTime_time);
        CardView record = dialog.findViewById(R.id.cv_dialog_dateAndTime_sabt);
        CardView cancel = dialog.findViewById(R.id.cv_dialog_dateAndTime_cancell);
        // With cancellation off, the dialog closes only through the cancel handler or a successful
        // save, and both reset inReportMode. A failed save leaves the dialog open and the flag
        // still true.
        dialog.setCancelable(false);
        activity.inReportMode = true;

        changeDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v11) {
                new DateDialog(activity, activity.firstListener).show();
            }
        });
        changeTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v12) {
                new TimeDialog(activity, activity.secondListener).show();
            }
        });

        record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v13) {
                int boolandAsarValue = UiHelpers.readTrimmedInt(activity.bolandAsarEditText);
                // The amount goes in the fifth numeric argument of addEntry, with the other two
                // set to 0, matching the bolandAsar field of the entry built below. The activity's
                // currentSelectionId is stored with it.
                long recordId = activity.dbHelper.addEntry(
                        "bolandAsar",
                        activity.currentSelectionId,
                        0,
                        0,
                        boolandAsarValue,
                        activity.reportDateView.getText().toString().trim(),
                        activity.reportTimeView.getText().toString().trim());

                // A return of -1 counts as a failed insert: nothing is added to records, a deny
                // toast appears and the dialog stays open for another try.
                if (recordId != -1) {
                    TordevikEntry item = new TordevikEntry();
                    // The long row id is narrowed to int for the in-memory entry.
                    item.id = (int) recordId;
                    item.type = "bolandAsar";
                    item.khon = 0;
                    item.bolandAsar = boolandAsarValue;
                    item.kotahAsar = 0;
                    item.date = activity.reportDateView.getText().toString().trim();
                    item.time = activity.reportTimeView.getText().toString().trim();
                    // The new entry is appended before the averages are recomputed, so it counts
                    // in them.
                    activity.records.add(item);

                    if (activity.records.size() > 0) {
                        int kotahAsarSum = 0;
                        int bolandAsarSum = 0;
                        int sugarSum = 0;
                        int kotahCount = 0;
                        int bolandCount = 0;
                        int sugarCount = 0;
                        // One pass over every record groups values by type. "khon" entries feed
                        // the sugar total, "kotahAsar" and "bolandAsar" entries feed their own
                        // totals, and any other type is skipped.
                        for (int i = 0; i < activity.records.size(); i++) {
                            if (activity.records.get(i).type.equals("khon")) {
                                sugarSum += activity.records.get(i).khon;
                                sugarCount++;
                            } else if (activity.records.get(i).type.equals("kotahAsar")) {
                                kotahAsarSum += activity.records.get(i).kotahAsar;
                                kotahCount++;
                            } else if (activity.records.get(i).type.equals("bolandAsar")) {
                                bolandAsarSum += activity.records.get(i).bolandAsar;
                                bolandCount++;
                            }
                        }

                        // A positive sum means at least one matching record was counted, so this
                        // never divides by zero. Integer division truncates: khon values 120 and
                        // 135 give 255 / 2 = 127. A zero or negative sum shows "0".
                        if (sugarSum > 0) {
                            int sugarAvg = sugarSum / sugarCount;
                            UiHelpers.setIntText(sugarAvg, "", activity.sugarAverageView);
                        } else {
                            activity.sugarAverageView.setText("0");
                        }

                        // The same rule applies to kotahAsar: values 10 and 15 give 25 / 2 = 12.
                        if (kotahAsarSum > 0) {
                            int kotahAvg = kotahAsarSum / kotahCount;
                            UiHelpers.setIntText(kotahAvg, "", activity.kotahAsarAverageView);
                        } else {
                            activity.kotahAsarAverageView.setText("0");
                        }

                        // Saving 20 when one earlier bolandAsar entry holds 30 shows 50 / 2 = 25.
                        if (bolandAsarSum > 0) {
                            int bolandAvg = bolandAsarSum / bolandCount;
                            UiHelpers.setIntText(bolandAvg, "", activity.bolandAsarAverageView);
                        } else {
                            activity.bolandAsarAverageView.setText("0");
                        }
                    } else {
                        activity.kotahAsarAverageView.setText("0");
                        activity.bolandAsarAverageView.setText("0");
                        activity.sugarAverageView.setText("0");
                    }

                    Context context4 = activity;
                    View layout4 = ((LayoutInflater) context4
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                            .inflate(R.layout.toast_custom, null);
                    Toast toast4 = new Toast(context4);
                    toast4.setView(layout4);
                    TextView message4 = toast4.getView().findViewById(R.id.txt_customToast);
                    UiHelpers.showToastWithText(message4, "\u0627\u0646\u0633\u0648\u0644\u06cc\u0646 \u0628\u0644\u0646\u062f \u0627\u062b\u0631 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f.", toast4, Toast.LENGTH_SHORT);

                    // Only a successful save closes the dialog and clears the flag. Emptying the
                    // field means a repeated tap on the save button is ignored by the empty check.
                    dialog.dismiss();
                    activity.inReportMode = false;
                    activity.bolandAsarEditText.setText("");
                } else {
                    Context context5 = activity;
                    View layout5 = ((LayoutInflater) context5
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                            .inflate(R.layout.toast_custom_deny, null);
                    Toast toast5 = new Toast(context5);
                    toast5.setView(layout5);
                    TextView message5 = toast5.getView().findViewById(R.id.txt_customToastDeny);
                    UiHelpers.showToastWithText(message5, "\u0627\u0646\u0633\u0648\u0644\u06cc\u0646 \u0628\u0644\u0646\u062f \u0627\u062b\u0631 \u062b\u0628\u062a \u0646\u0634\u062f \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.", toast5, Toast.LENGTH_SHORT);
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v14) {
                // Cancelling stores nothing. It leaves the typed amount in the field, so the user
                // can retry without retyping.
                activity.inReportMode = false;
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
