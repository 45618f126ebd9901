/*
 * Saves a length entered in settingEdit under leanth in the ghamshomar preferences after three
 * checks in order: the trimmed text must be non-empty, isValidInput must accept it under the key
 * datNdare, and the parsed number must be 20 to 100. Each failure picks the deny toast layout with
 * its own message. Success reloads the activity's settings and picks the normal layout, and one
 * call at the end shows whichever toast was chosen.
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

public class StrideLengthSaveListener implements View.OnClickListener {
    public final GhamShomarActivity activity;

    @Override
    public void onClick(View v) {
        Toast toast;
        TextView textView;
        String  message;

        activity.preferences = activity.getSharedPreferences("ghamshomar", Context.MODE_PRIVATE);
        // The editor is opened on every click but only applied in the success branch; the other
        // branches just drop it.
        SharedPreferences.Editor editor = activity.preferences.edit();
        // If the edittext for length of leg is not empty
        if (activity.settingEdit.getText().toString().trim().length() > 0) {
            // If typed number for length of leg is valid
            if (GhamShomarActivity.isValidInput(activity, "datNdare", activity.settingEdit.getText().toString().trim()))
            {
                // Minimum value for length of leg is 20 CM and maximum is 100 CM
                int value = UiHelpers.readInt(activity.settingEdit);
                // Worked cases: 19 and 101 are denied, while 20 and 100 both reach the save branch
                // because the bounds are inclusive.
                if (value < 20) {
                    toast = UiHelpers.makeGhamToast(activity, ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null));
                    textView = toast.getView().findViewById(R.id.txt_customToastDeny);
                    message  = "کم تر از ۲۰ سانتتی متر نمیتواند باشد";
                } else if (value > 100) {
                    toast = UiHelpers.makeGhamToast(activity, ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null));
                    textView = toast.getView().findViewById(R.id.txt_customToastDeny);
                    message  = "بیشتر از 100 سانتتی متر نمیتواند باشد";
                } else {
                    editor.putInt("leanth", value);
                    editor.apply();

                    // loadSettings follows apply so the reload sees the new length, which apply
                    // has already placed in memory.
                    activity.loadSettings();

                    toast = UiHelpers.makeGhamToast(activity, ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null));
                    textView = toast.getView().findViewById(R.id.txt_customToast);
                    message  = "ثبت با موفقیت انجام شد";
                }
            } else {
                toast = UiHelpers.makeGhamToast(activity, ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null));
                textView = toast.getView().findViewById(R.id.txt_customToastDeny);
                message  = "لطفا مقادیر صحیح وارد کنید.";
            }
        } else {
            // Text made only of spaces trims to empty and takes this path, never reaching the
            // validity check.
            toast = UiHelpers.makeGhamToast(activity, ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null));
            textView = toast.getView().findViewById(R.id.txt_customToastDeny);
            message  = "نمیتواند خالی باشد.";
        }

        UiHelpers.showToastWithText(textView, message, toast, Toast.LENGTH_SHORT);
    }

    public StrideLengthSaveListener(GhamShomarActivity activity) {
        this.activity = activity;
    }
}
