/*
 * Handles the save tap for a kotahAsar amount on TordevikActivity. After three checks it opens a
 * date and time dialog that back presses and outside taps cannot dismiss. Confirming inserts the
 * entry through the activity's dbHelper, appends it to activity.records and recalculates the
 * per-type averages shown on the activity. The activity's inReportMode is true while the dialog is
 * open and is cleared on cancel or a successful save.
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

public class ShortActingSaveListener implements View.OnClickListener {

    public final TordevikActivity activity;

    public ShortActingSaveListener(TordevikActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Here validation runs before the empty check. It is given the untrimmed text and the
        // "datNdare" key, and rejected input ends the click with a deny toast.
        boolean valid = TordevikActivity.validateInput(activity, "datNdare", activity.kotahAsarEditText.getText().toString());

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

        // If textEqualsTrimmed reports the field equal to the empty string, a separate deny toast
        // is shown and the click ends. This check is reached only for input validateInput
        // accepted.
        if (UiHelpers.textEqualsTrimmed(activity.kotahAsarEditText, "")) {
            Context context2 = activity;
            View layout2 = ((LayoutInflater) context2
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.toast_custom_deny, null);
            Toast toast2 = new Toast(context2);
            toast2.setView(layout2);
            TextView message2 = toast2.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(message2, "\u0646\u0645\u06cc \u062a\u0648\u0627\u0646\u062f \u062e\u0627\u0644\u06cc \u0628\u0627\u0634\u062f.", toast2, Toast.LENGTH_SHORT);
            return;
        }

        // Amounts above 60 are refused: 60 proceeds to the dialog, while 61 shows a deny toast and
        // stops.
        if (UiHelpers.readTrimmedInt(activity.kotahAsarEditText) > 60) {
            Context context3 = activity;
            View layout3 = ((LayoutInflater) context3
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.toast_custom_deny, null);
            Toast toast3 = new Toast(context3);
            toast3.setView(layout3);
            TextView message3 = toast3.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(message3, "\u0645\u0642\u062f\u0627\u0631 \u0648\u0627\u0631\u062f \u06a9\u0631\u062f\u0647 \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a", toast3, Toast.LENGTH_SHORT);
            return;
        }

        // The window is made transparent and sized to its content, so only the layout's own shape
        // shows.
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_tordevik_change_dateandtime);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The dialog's date and time views are stored on the activity and seeded with the trimmed
        // text of dateView and timeView. The record handler later reads the values to save from
        // these dialog views.
        activity.reportDateView = dialog.findViewById(R.id.txt_dialog_dateAndTime_date);
        activity.reportDateView.setText(activity.dateView.getText().toString().trim());
        activity.reportTimeView = dialog.findViewById(R.id.txt_dialog_dateAndTime_time);
        activity.reportTimeView.setText(activity.timeView.getText().toString().trim());

        ImageView changeDate = dialog.findViewById(R.id.img_dialog_dateAndTime_date);
        ImageView changeTime = dialog.findViewById(R.id.img_dialog_dateAndTime_time);
        CardView record = dialog.findViewById(R.id.cv_dialog_dateAndTime_sabt);
        CardView cancel = dialog.findViewById(R.id.cv_dialog_dateAndTime_cancell);
        // Because the dialog cannot be cancelled, the flag set next is cleared only by the cancel
        // button or a successful save. A failed insert keeps the dialog open and the flag true.
        dialog.setCancelable(false);
        activity.inReportMode = true;

        changeDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v14) {
                // The picker receives the activity's own listener; this class does nothing with
                // the chosen value itself.
                new DateDialog(activity, activity.firstListener).show();
            }
        });
        changeTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v13) {
                new TimeDialog(activity, activity.secondListener).show();
            }
        });

        record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v12) {
                int kotahAsarValue = UiHelpers.readTrimmedInt(activity.kotahAsarEditText);
                // The kotahAsar amount occupies the fourth numeric argument of addEntry, and the
                // other two are 0. The current selection id and the dialog's trimmed date and time
                // complete the row.
                long recordId = activity.dbHelper.addEntry(
                        "kotahAsar",
                        activity.currentSelectionId,
                        0,
                        kotahAsarValue,
                        0,
                        activity.reportDateView.getText().toString().trim(),
                        activity.reportTimeView.getText().toString().trim());

                // -1 is the failure value here. On failure the in-memory list and averages stay
                // untouched, a deny toast is shown and the dialog remains for a retry.
                if (recordId != -1) {
                    TordevikEntry item = new TordevikEntry();
                    item.id = (int) recordId;
                    item.type = "kotahAsar";
                    item.khon = 0;
                    item.bolandAsar = 0;
                    item.kotahAsar = kotahAsarValue;
                    item.date = activity.reportDateView.getText().toString().trim();
                    item.time = activity.reportTimeView.getText().toString().trim();
                    // The entry joins activity.records first, so the recalculation below includes
                    // it.
                    activity.records.add(item);

                    if (activity.records.size() > 0) {
                        int kotahAsarSum = 0;
                        int bolandAsarSum = 0;
                        int sugarSum = 0;
                        int kotahCount = 0;
                        int bolandCount = 0;
                        int sugarCount = 0;
                        // Each record is counted under exactly one of the three types by its type
                        // string. Records of any other type add to no total.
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

                        // The sum test also guards the division, since a positive sum needs at
                        // least one counted record. For example, khon readings 90 and 101 give 191
                        // / 2 = 95 after truncation, and no khon records give "0".
                        if (sugarSum > 0) {
                            int sugarAvg = sugarSum / sugarCount;
                            UiHelpers.setIntText(sugarAvg, "", activity.sugarAverageView);
                        } else {
                            activity.sugarAverageView.setText("0");
                        }

                        // Saving 8 when one earlier kotahAsar entry holds 13 gives 21 / 2 = 10.
                        if (kotahAsarSum > 0) {
                            int kotahAvg = kotahAsarSum / kotahCount;
                            UiHelpers.setIntText(kotahAvg, "", activity.kotahAsarAverageView);
                        } else {
                            activity.kotahAsarAverageView.setText("0");
                        }

                        // bolandAsar is averaged by the same rule, so a single entry of 40 shows
                        // 40.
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
                    UiHelpers.showToastWithText(message4, "\u0627\u0646\u0633\u0648\u0644\u06cc\u0646 \u06a9\u0648\u062a\u0627\u0647 \u0627\u062b\u0631 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f.", toast4, Toast.LENGTH_SHORT);

                    // After success the dialog is dismissed and the field emptied. The next tap on
                    // the save button then meets the empty check and stops with its toast.
                    dialog.dismiss();
                    activity.inReportMode = false;
                    activity.kotahAsarEditText.setText("");
                } else {
                    Context context5 = activity;
                    View layout5 = ((LayoutInflater) context5
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                            .inflate(R.layout.toast_custom_deny, null);
                    Toast toast5 = new Toast(context5);
                    toast5.setView(layout5);
                    TextView message5 = toast5.getView().findViewById(R.id.txt_customToastDeny);
                    UiHelpers.showToastWithText(message5, "\u0627\u0646\u0633\u0648\u0644\u06cc\u0646 \u06a9\u0648\u062a\u0627\u0647 \u0627\u062b\u0631 \u062b\u0628\u062a \u0646\u0634\u062f \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.", toast5, Toast.LENGTH_SHORT);
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                // Cancel writes nothing and keeps the typed amount in the field.
                activity.inReportMode = false;
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
