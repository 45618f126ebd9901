/*
 * Shows an hour, minute and second picker in an untitled dialog. It reuses the date-picker layout
 * and relabels its three columns. It formats the choice as a zero-padded "hh/mm/ss" string. On
 * confirm the result goes straight into the activity's reportTimeView, but only while the activity
 * is in report mode. Cancel clears the stored time and writes nothing to any view. The public
 * fields hold the last picked parts after the dialog closes.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import app.util.UiHelpers;

import com.example.jazireh.Tordevik.TordevikActivity;
import com.example.jazireh.R;

public class TimeDialog {

    public Context context;
    public String hour = "";
    public String minute = "";
    public String second = "";
    public String time = "";
    public TimeCallback callback ;



    /**
     * The callback must be a TordevikActivity; confirm and cancel cast it, so any other TimeCallback
     * throws ClassCastException on click.
     */
    public TimeDialog(Context context, TimeCallback callback) {
        this.context = context;
        this.callback= callback;

    }
    public void show() {
        Dialog dialog = new Dialog(context);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        // The date-picker layout is shared with DateDialog, so any id change there affects both
        // dialogs.
        dialog.setContentView(R.layout.dialog_datepicker);
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The layout's year, month and day wheels serve as hour, minute and second, and the
        // lookups here must follow those ids.
        NumberPicker hourPicker = dialog.findViewById(R.id.dp_dialog_Year);
        NumberPicker minutePicker = dialog.findViewById(R.id.dp_dialog_Month);
        NumberPicker secondPicker = dialog.findViewById(R.id.dp_dialog_Day);
        Button confirm = dialog.findViewById(R.id.btn_dialog_DatePicker_confirm);
        Button cancel = dialog.findViewById(R.id.btn_dialog_DatePicker_cancel);
        TextView leftText = dialog.findViewById(R.id.txt_timeAndDateDialog_left);
        TextView centerText = dialog.findViewById(R.id.txt_timeAndDateDialog_center);
        TextView rightText = dialog.findViewById(R.id.txt_timeAndDateDialog_right);

        // Hours run 0..23 and minutes and seconds 0..59.
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        secondPicker.setMinValue(0);
        secondPicker.setMaxValue(59);

        // The column labels are Persian words for second, minute and hour, placed right to left to
        // match the wheels.
        rightText.setText("ثانیه");
        centerText.setText("دقیقه");
        leftText.setText("ساعت");


        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hour = String.valueOf(hourPicker.getValue());
                minute = String.valueOf(minutePicker.getValue());
                second = String.valueOf(secondPicker.getValue());
                // Each part below 10 gets a leading zero, so 9:05:30 becomes "09/05/30", with
                // slashes as separators.
                if (hourPicker.getValue() <= 9) {
                    hour = UiHelpers.newBuilderWith("0").append(hour).toString();
                }
                if (minutePicker.getValue() <= 9) {
                    minute = UiHelpers.newBuilderWith("0").append(minute).toString();
                }
                if (secondPicker.getValue() <= 9) {
                    second = UiHelpers.newBuilderWith("0").append(second).toString();

                }
                time = hour + "/" + minute + "/" + second ;

                // Only the open report dialog receives a non-empty time
                TordevikActivity activity = (TordevikActivity) callback;
                // Outside report mode the confirmed time stays only in the time field and no view
                // is changed.
                if (activity.inReportMode && !time.equals("")) {
                    activity.reportTimeView.setText(time);
                }
                dialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel leaves reportTimeView as it was and only resets the stored time string.
                time = "";
                boolean inReportMode = ((TordevikActivity) callback).inReportMode;

                dialog.dismiss();
            }
        });

        dialog.show();
    }

}
