/*
 * When a positive energy value has been calculated, it records a workout through sensorTracker,
 * resets "userVal" to 0 in the "ghamshomar" preferences, calls loadSettings and shows a success
 * toast. Otherwise it only shows a deny toast and changes no state. The reset is applied before
 * loadSettings runs.
 */
package app.stepcounter.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.nutrition.DateTokenResolver;
import app.util.UiHelpers;

import com.example.jazireh.GhamShomar.GhamShomarActivity;
import com.example.jazireh.R;

public class ConfirmCountListener implements View.OnClickListener {

    public final GhamShomarActivity activity;

    public ConfirmCountListener(GhamShomarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Zero or negative calculatedEnergy takes the else branch, so nothing is recorded and the
        // preferences are untouched.
        if (activity.calculatedEnergy > 0F) {
            // Passes currentRecord.id, so currentRecord must be non-null whenever energy is
            // positive. The last argument is a time token from DateTokenResolver.
            activity.sensorTracker.insertWorkout(
                    "گام شمار جزیره",
                    5,
                    0F,
                    activity.calculatedEnergy,
                    activity.currentRecord.id,
                    activity.stepTracker.asText(),
                    new DateTokenResolver().resolveTemplateValue("time"));

            // Reassigns the shared preferences field on each confirm, so afterwards it always
            // refers to the "ghamshomar" file.
            activity.preferences = activity.getSharedPreferences("ghamshomar", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = activity.preferences.edit();
            int val = 0;
            editor.putInt("userVal", val);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so loadSettings sees the 0.
            editor.apply();

            activity.loadSettings();

            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_custom, null);
            Toast toast = UiHelpers.makeGhamToast(activity, layout);
            TextView txtCustomToast = toast.getView().findViewById(R.id.txt_customToast);
            UiHelpers.showToastWithText(txtCustomToast, "به کالری مجاز شما اضافه شد", toast, 0);
        } else {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = UiHelpers.makeGhamToast(activity, layout);
            TextView txtCustomToast = toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(txtCustomToast, "کالری سوزانده نشده", toast, 0);
        }
    }
}
