/*
 * Resets the stored step value to zero, either straight away or after a confirmation dialog,
 * depending on a flag kept in a separate preferences file. The flag opOrCl is read on each click,
 * and only the value 2 skips the dialog; the dialog's checkbox is what writes that 2. Both reset
 * paths write userVal = 0 to the ghamshomar preferences, call loadSettings on the activity so its
 * display picks up the new value, and show a success toast.
 */
package app.stepcounter.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import app.util.UiHelpers;
import com.example.jazireh.GhamShomar.GhamShomarActivity;
import com.example.jazireh.R;

// Dialog for reset the steps count
public class ResetCounterDialogListener implements View.OnClickListener {
    /**
     * Activity whose preferences field, views and loadSettings are used; the preferences field is
     * reassigned here, so it ends up pointing at whichever file was opened last.
     */
    public final GhamShomarActivity activity;

    @Override
    public void onClick(View v) {
        activity.preferences = activity.getSharedPreferences("dialog_confirmGhamshomar", Context.MODE_PRIVATE);
        // A missing key defaults to 0, so the dialog keeps appearing until the checkbox has been
        // ticked once.
        int opOrCl = activity.preferences.getInt("opOrCl", 0);

        if (opOrCl == 2) {
            activity.preferences = activity.getSharedPreferences("ghamshomar", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = activity.preferences.edit();
            editor.putInt("userVal", 0);
            editor.apply();
            // apply updates the in-memory preferences at once, so loadSettings reads the zero even
            // before the disk write finishes.
            activity.loadSettings();

            Toast toast = UiHelpers.makeGhamToast(activity, ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null));
            UiHelpers.showToastWithText(toast.getView().findViewById(R.id.txt_customToast),
                    " گام شمار صفر شد", toast, Toast.LENGTH_SHORT);
        } else {
            final Dialog dialog = new Dialog(activity);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            final Window window = dialog.getWindow();
            dialog.setContentView(R.layout.dialog_confirm);
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // A transparent window background means only the inflated dialog_confirm layout is
            // drawn, without the default window backdrop.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            final TextView txtReset = dialog.findViewById(R.id.txt_dialog_confirm);
            Button btnReset = dialog.findViewById(R.id.btn_dialog_confirm_yes);
            Button btnCancel = dialog.findViewById(R.id.btn_dialog_confirm_no);
            CheckBox checkBox = dialog.findViewById(R.id.cb_dialog_confirm_checkbox);

            txtReset.setText("گام شمار بدون اعمال صفر شود ؟");
            btnReset.setText("بله");
            btnCancel.setText("خیر");

            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    // Ticking stores 2 at once, so later clicks skip the dialog even if this one
                    // is cancelled; unticking writes nothing, so the choice is not undone here.
                    if (checked) {
                        activity.preferences = activity.getSharedPreferences("dialog_confirmGhamshomar", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = activity.preferences.edit();
                        editor.putInt("opOrCl", 2);
                        editor.apply();
                    }
                }
            });

            btnReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.preferences = activity.getSharedPreferences("ghamshomar", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = activity.preferences.edit();
                    editor.putInt("userVal", 0);
                    editor.apply();

                    Toast toast = UiHelpers.makeGhamToast(activity, ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null));
                    UiHelpers.showToastWithText(toast.getView().findViewById(R.id.txt_customToast),
                            " گام شمار صفر شد", toast, Toast.LENGTH_SHORT);

                    activity.loadSettings();

                    // The dialog is dismissed only after saving and reloading, so it stays open
                    // until the reset has taken effect.
                    dialog.dismiss();
                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
    }

    public ResetCounterDialogListener(GhamShomarActivity activity) {
        this.activity = activity;
    }
}
