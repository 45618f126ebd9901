/*
 * Validates the number typed into goulEdit and saves it under ghadam in the ghamshomar preferences
 * only when it lies between 150 and 99999999 inclusive. Every outcome ends in one toast: a
 * deny-styled one for either out-of-range case and the normal one on success. Unlike the stride
 * listener, it does not call loadSettings after saving.
 */
package app.stepcounter.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.util.UiHelpers;
import com.example.jazireh.GhamShomar.GhamShomarActivity;
import com.example.jazireh.R;

// Step goal save button listener
public class StepLengthSaveListener implements View.OnClickListener {
    public final GhamShomarActivity activity;

    @Override
    public void onClick(View v) {
        // Each of the three branches fills toast, view and message, so a single show call at the
        // end serves all of them.
        Toast toast;
        TextView textView;
        String message;

        activity.preferences = activity.getSharedPreferences("ghamshomar", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = activity.preferences.edit();

        int value = UiHelpers.readInt(activity.goulEdit);
        // For example, 149 is rejected and 150 is saved; the upper bound 99999999 lies well inside
        // int range, so the comparison cannot overflow.
        if (value < 150) {
            toast = UiHelpers.makeGhamToast(activity, ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null));
            textView = toast.getView().findViewById(R.id.txt_customToastDeny);
            message = "کم تر از 150 قدم نمیتواند باشد";
        } else if (value > 99999999) {
            toast = UiHelpers.makeGhamToast(activity, ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null));
            textView = toast.getView().findViewById(R.id.txt_customToastDeny);
            message = "بیشتر از 99999999 قدم نمیتواند باشد";
        } else {
            editor.putInt("ghadam", value);
            editor.apply();

            toast = UiHelpers.makeGhamToast(activity, ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null));
            textView = toast.getView().findViewById(R.id.txt_customToast);
            message = "ثبت با موفقیت انجام شد";
        }
        UiHelpers.showToastWithText(textView, message, toast, Toast.LENGTH_SHORT);
    }

    public StepLengthSaveListener(GhamShomarActivity activity) {
        this.activity = activity;
    }
}
