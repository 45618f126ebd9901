/*
 * Handles the save button for a blood reading. It checks that the text field has a value, that
 * validateInput accepts it and that it lies between 20 and 700, and shows a deny toast at the
 * first failing check. A passing value opens a non-cancelable dialog, prefilled with the
 * activity's current date and time, whose pickers write back through the activity's report views
 * while inReportMode is set. Saving inserts a "khon" record, appends it to the activity's records
 * list, recomputes the three per-type averages and clears the input. Cancel leaves report mode and
 * keeps the typed value.
 */
package app.tordevik;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.dialog.DateDialog;
import app.dialog.TimeDialog;
import app.util.UiHelpers;

import com.example.jazireh.Tordevik.TordevikActivity;
import com.example.jazireh.R;

public class BloodTestSaveClickListener implements View.OnClickListener {
    public final TordevikActivity activity;

    public BloodTestSaveClickListener(TordevikActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Check if the blood edit text is not empty
        if (!UiHelpers.textEqualsTrimmed(activity.bloodEditText, "")) {
            // Check if the input is valid
            if (TordevikActivity.validateInput(activity, "datNdare", activity.bloodEditText.getText().toString())) {
                // Check if the value is within the valid range
                if (UiHelpers.readInt(activity.bloodEditText) >= 20 && UiHelpers.readTrimmedInt(activity.bloodEditText) <= 700) {
                    final Dialog dialog = new Dialog(activity);
                    dialog.setContentView(R.layout.dialog_tordevik_change_dateandtime);
                    Window window = dialog.getWindow();

                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    // The report views are stored on the activity rather than kept locally, so
                    // TimeDialog can write the picked time into this open dialog through the
                    // activity.
                    activity.reportDateView = dialog.findViewById(R.id.txt_dialog_dateAndTime_date);
                    // The prefilled date and time are trimmed copies of the main screen's views;
                    // the save card reads these report views, not the main ones.
                    activity.reportDateView.setText(activity.dateView.getText().toString().trim());
                    activity.reportTimeView = dialog.findViewById(R.id.txt_dialog_dateAndTime_time);
                    activity.reportTimeView.setText(activity.timeView.getText().toString().trim());

                    ImageView dateImage = dialog.findViewById(R.id.img_dialog_dateAndTime_date);
                    ImageView timeImage = dialog.findViewById(R.id.img_dialog_dateAndTime_time);
                    CardView saveCard = dialog.findViewById(R.id.cv_dialog_dateAndTime_sabt);
                    CardView cancelCard = dialog.findViewById(R.id.cv_dialog_dateAndTime_cancell);

                    // With cancel disabled, back presses and outside touches do not close the
                    // dialog, so it closes only through the save or cancel card.
                    dialog.setCancelable(false);
                    // This is set before any picker can open; TimeDialog checks it to decide
                    // whether to write the chosen time.
                    activity.inReportMode=true;
                    dateImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The pickers get the activity's listener fields as callbacks; both
                            // dialogs cast them to TordevikActivity when a button is clicked.
                            DateDialog dateDialog = new DateDialog(activity, activity.firstListener);
                            dateDialog.show();
                        }
                    });
                    timeImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            TimeDialog timeDialog = new TimeDialog(activity, activity.secondListener);
                            timeDialog.show();
                        }
                    });


                    saveCard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Get the blood value from the blood edit text
                            int bloodValue = UiHelpers.readTrimmedInt(activity.bloodEditText);
                            // Insert the record into the database
                            long dbId = activity.dbHelper.insertRecord("khon", activity.currentSelectionId, bloodValue, 0, 0, activity.reportDateView.getText().toString().trim(), activity.reportTimeView.getText().toString().trim());
                            // An insert result of -1 counts as failure; any other value becomes
                            // the new entry's id, narrowed to int.
                            if (dbId != -1) {
                                // Record was inserted successfully
                                TordevikEntry tordevikEntry = new TordevikEntry();
                                tordevikEntry.id = (int) dbId;
                                tordevikEntry.type = "khon";
                                tordevikEntry.khon = bloodValue;
                                tordevikEntry.bolandAsar = 0;
                                tordevikEntry.kotahAsar = 0;
                                tordevikEntry.date = activity.reportDateView.getText().toString().trim();
                                tordevikEntry.time = activity.reportTimeView.getText().toString().trim();
                                // Appending keeps the in-memory list in step with the database, so
                                // the averages below include the new reading without a reload.
                                activity.records.add(tordevikEntry);

                                // Calculate the average value of each record type
                                if (activity.records.size() > 0) {
                                    // These are running sums and counts per type: "khon" records
                                    // add their khon value, and "kotahAsar" and "bolandAsar"
                                    // records add their matching field. Records of any other type
                                    // are skipped.
                                    int khonSum = 0, khonRecords = 0,
                                            kotahSum = 0, kotahRecords = 0,
                                            bolandSum = 0, bolandRecords = 0;
                                    for (int i = 0; i < activity.records.size(); i++) {

                                        if (activity.records.get(i).type.equals("khon")) {
                                            khonSum += activity.records.get(i).khon;
                                            khonRecords++;
                                        } else if (activity.records.get(i).type.equals("kotahAsar")) {
                                            kotahSum += activity.records.get(i).kotahAsar;
                                            kotahRecords++;
                                        } else if (activity.records.get(i).type.equals("bolandAsar")) {
                                            bolandSum += activity.records.get(i).bolandAsar;
                                            bolandRecords++;
                                        }
                                    }

                                    // Update the average text views
                                    if (khonSum > 0) {
                                        UiHelpers.setIntText(khonSum / khonRecords, "", activity.sugarAverageView);
                                    }else{
                                        activity.sugarAverageView.setText("0");
                                    }
                                    if (kotahSum > 0) {
                                        UiHelpers.setIntText(kotahSum / kotahRecords, "", activity.kotahAsarAverageView);
                                    } else {
                                        activity.kotahAsarAverageView.setText("0");
                                    }
                                    if (bolandSum > 0) {
                                        UiHelpers.setIntText(bolandSum / bolandRecords, "", activity.bolandAsarAverageView);
                                    }else{
                                        activity.bolandAsarAverageView.setText("0");
                                    }
                                } else {
                                    activity.kotahAsarAverageView.setText("0");
                                    activity.bolandAsarAverageView.setText("0");
                                    activity.sugarAverageView.setText("0");

                                }

                                // Show a success toast
                                Context context = activity;
                                // The custom toast inflates its layout with no parent, then looks
                                // up its text view inside the toast's own view before showing it.
                                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View bloodTestSaveSuccessView = inflater.inflate(R.layout.toast_custom, null);
                                Toast toast = new Toast(context);
                                toast.setView(bloodTestSaveSuccessView);
                                TextView successToastText = (TextView) toast.getView().findViewById(R.id.txt_customToast);
                                UiHelpers.showToastWithText(successToastText, "آزمایش خون با موفقیت ثبت شد.", toast, Toast.LENGTH_SHORT);

                                // Dismiss the blood test dialog
                                dialog.dismiss();
                                // Leaving report mode and clearing the field happen only after a
                                // successful insert. On failure the dialog stays open with
                                // inReportMode still set, so the user can save again.
                                activity.inReportMode =false;
                                activity.bloodEditText.setText("");
                            } else {
                                // Error saving the record to the database
                                Context context = activity;
                                // This is the failure toast for an insert that returned -1; the
                                // dialog and the entered value are left untouched.
                                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View bloodTestSaveFailView = inflater.inflate(R.layout.toast_custom_deny, null);
                                Toast toast = new Toast(context);
                                toast.setView(bloodTestSaveFailView);
                                TextView failToastText = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                                UiHelpers.showToastWithText(failToastText, "آزمایش خون ثبت نشد لطفا دوباره تلاش کنید.", toast, Toast.LENGTH_SHORT);
                            }
                        }
                    });

                    cancelCard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Cancel closes the dialog without saving and leaves the typed value
                            // in bloodEditText.
                            activity.inReportMode=false;
                            dialog.dismiss();
                        }
                    });
                    dialog.show();

                } else {
                    // Show a failure toast
                    Context context = activity;
                    // The value passed validation but falls outside 20 to 700, so no dialog opens.
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View bloodTestSaveFailView = inflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast = new Toast(context);
                    toast.setView(bloodTestSaveFailView);
                    TextView failToastText = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                    UiHelpers.showToastWithText(failToastText, "مقدار وارد کرده ممکن نیست", toast, Toast.LENGTH_SHORT);
                }
            } else {
                // Show an invalid input toast
                Context context = activity;
                // validateInput rejected the text, so the range check and the dialog are skipped.
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View invalidInputView = inflater.inflate(R.layout.toast_custom_deny, null);
                Toast toast = new Toast(context);
                toast.setView(invalidInputView);
                TextView invalidInputText = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                UiHelpers.showToastWithText(invalidInputText, "لطفا مقدار صحیح وارد کنید", toast, Toast.LENGTH_SHORT);
            }

        } else {
            // This branch is reached when textEqualsTrimmed matches the field against the empty
            // string; the empty-value toast is shown and nothing else happens.
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View theToast = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = new Toast(activity);
            toast.setView(theToast);
            TextView theToastText = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(theToastText, "نمی تواند خالی باشد.", toast, Toast.LENGTH_SHORT);
        }
    }
}
