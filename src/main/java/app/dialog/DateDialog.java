/*
 * Shows a three-wheel date picker in an untitled dialog with a transparent background. It hands
 * the chosen date to the callback activity as a zero-padded "year/month/day" string, or an empty
 * string on cancel. The public fields keep the last picked parts and the full date, so they can be
 * read after the dialog closes. Each show() builds a fresh Dialog and wires both buttons again.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.NumberPicker;

import app.util.UiHelpers;

import com.example.jazireh.Tordevik.TordevikActivity;
import com.example.jazireh.R;

public class DateDialog {
    public Context context;
    public String year = "";
    public String month = "";
    public String day = "";
    public String date = "";
    public DateCallback callback ;


    /**
     * The callback must be a TordevikActivity; both buttons cast it, so any other DateCallback
     * throws ClassCastException on click.
     */
    public DateDialog(Context context, DateCallback callback) {
        this.context = context;
        this.callback= callback;

    }

    public void show() {
        Dialog dialog = new Dialog(context);

        // The no-title feature must be requested before setContentView; Android rejects the
        // request once content has been set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        dialog.setContentView(R.layout.dialog_datepicker);
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The views come from the inflated dialog_datepicker layout, so they exist only after
        // setContentView above.
        NumberPicker yearPicker = dialog.findViewById(R.id.dp_dialog_Year);
        NumberPicker monthPicker = dialog.findViewById(R.id.dp_dialog_Month);
        NumberPicker dayPicker = dialog.findViewById(R.id.dp_dialog_Day);
        Button confirm = dialog.findViewById(R.id.btn_dialog_DatePicker_confirm);
        Button cancel = dialog.findViewById(R.id.btn_dialog_DatePicker_cancel);

        // The year wheel spans 1400 to 1450 and the day wheel runs to 31 for every month, so the
        // picker does not limit days per month.
        yearPicker.setMinValue(1400);
        yearPicker.setMaxValue(1450);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(31);


        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                year = String.valueOf(yearPicker.getValue());
                month = String.valueOf(monthPicker.getValue());
                day = String.valueOf(dayPicker.getValue());
                // Single-digit parts get a leading zero so each part has a fixed width; year 1402,
                // month 3 and day 7 give "1402/03/07".
                if (monthPicker.getValue() <= 9) {
                    month = UiHelpers.newBuilderWith("0").append(month).toString();
                }
                if (dayPicker.getValue() <= 9) {
                    day =  UiHelpers.newBuilderWith("0").append(day).toString();

                }
                date = year  + "/" + month  + "/" + day ;

                ((TordevikActivity) callback).handleDate(date);
                dialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel also clears the stored date, so a later read of the field does not return
                // the previous pick.
                date = "";
                ((TordevikActivity) callback).handleDate("");

                dialog.dismiss();
            }
        });

        dialog.show();
    }


}
