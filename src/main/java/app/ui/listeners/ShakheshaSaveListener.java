/*
 * Saves the mode chosen in the dialog by writing the activity's shakheshaType under "shakhesha" in
 * the "type_dorha" preferences. It then refreshes the activity's indicators, shows a
 * success-styled toast and closes the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.util.UiHelpers;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

public class ShakheshaSaveListener implements View.OnClickListener {
   public final MainActivity activity;
   public final Dialog dialog;


    public ShakheshaSaveListener(MainActivity activity, Dialog dialog) {
        this.activity=activity;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        activity.dorhaPrefs = activity.getSharedPreferences("type_dorha", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor_construct = activity.dorhaPrefs.edit();
        editor_construct.putInt("shakhesha", activity. shakheshaType);
        editor_construct.apply();
        // apply has already updated the in-memory preferences, so this refresh can read the new
        // value even before it reaches disk.
        activity.refreshIndicators();
        // Built from the toast_custom layout rather than the deny layout, so the fixed message
        // appears with the success styling.
        Toast toast = UiHelpers.makeToast(activity,((LayoutInflater) activity. getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null));
        UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToast),"\u062b\u0628\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f",toast,Toast. LENGTH_SHORT);
        dialog.dismiss();
    }
}
