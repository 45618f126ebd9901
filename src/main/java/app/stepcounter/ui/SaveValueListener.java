/*
 * Saves a step count typed into editInput. An empty field, or a value that fails isValidInput with
 * "datNdare", only produces a deny toast. A valid value is parsed, stored as "userVal" in the
 * "ghamshomar" preferences and shown in countText; then editLayout2 is hidden and loadSettings
 * runs. The empty check comes first, so validation never sees an empty field.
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

public class SaveValueListener implements View.OnClickListener {

    public final GhamShomarActivity activity;

    public SaveValueListener(GhamShomarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!UiHelpers.textEquals(activity.editInput, "")) {

            if (!GhamShomarActivity.isValidInput(activity, "datNdare", activity.editInput.getText().toString())) {
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                Toast toast = UiHelpers.makeGhamToast(activity, layout);
                TextView txtCustomToast = toast.getView().findViewById(R.id.txt_customToastDeny);
                UiHelpers.showToastWithText(txtCustomToast, "لطفا مقادیر صحیح وارد کنید.", toast, 0);
            } else {
                activity.preferences = activity.getSharedPreferences("ghamshomar", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = activity.preferences.edit();
                // Integer.valueOf throws NumberFormatException on text that is not an int in
                // range. Parsing therefore depends on isValidInput having rejected such text.
                int k = Integer.valueOf(activity.editInput.getText().toString());
                editor.putInt("userVal", k);
                editor.apply();

                // Only the panel is hidden here; unlike HidePanelListener2, mainLayout's
                // clickability is left as it is.
                activity.editLayout2.setVisibility(View.GONE);

                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.toast_custom, null);
                Toast toast = UiHelpers.makeGhamToast(activity, layout);
                TextView txtCustomToast = toast.getView().findViewById(R.id.txt_customToast);
                UiHelpers.showToastWithText(txtCustomToast, "با موفقیت ثبت شد", toast, 0);

                // For input "1200", 1200 is stored, the field is cleared, and countText becomes "
                // 1200 قدم ", with a space on each side.
                activity.editInput.setText("");
                activity.countText.setText(" " + k + " قدم ");

                // Runs last, after the new value has been applied to the preferences.
                activity.loadSettings();
            }
        } else {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = UiHelpers.makeGhamToast(activity, layout);
            TextView txtCustomToast = toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(txtCustomToast, "نمیتواند خالی باشد !", toast, 0);
        }
    }
}
