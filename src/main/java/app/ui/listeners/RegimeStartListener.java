/*
 * Opens the Regime_getdata screen only if MainActivity holds at least one goal with status 1 whose
 * body equals one of three fixed strings. If there is no such goal, including when the list is
 * empty, it shows a deny toast and does not navigate.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;
import com.example.jazireh.Regime.Regime_getdata;

import app.util.UiHelpers;

public class RegimeStartListener implements View.OnClickListener {
    public final MainActivity activity;

    public RegimeStartListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        boolean hasTarget = false;
        if (activity.goals.size() > 0) {
            for (int i = 0; i < activity.goals.size(); i++) {
                // A single match sets the flag, and later goals cannot clear it, so the order of
                // the goals does not affect the result.
                if (activity.goals.get(i).status == 1 && (activity.goals.get(i).body.equals("\u0648\u0632\u0646") || activity.goals.get(i).body.equals("\u0628\u0627\u0631\u062f\u0627\u0631\u06cc") || activity.goals.get(i).body.equals("\u0634\u06cc\u0631\u062f\u0647\u06cc"))) {
                    hasTarget = true;
                }
            }
        }
        if (!hasTarget) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = UiHelpers.makeMainToast(activity, layout);
            TextView text = toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(text, "لطفا ابتدا هدف ثبت کنید", toast, 0);
        } else {
            activity.startActivity(new Intent(activity, Regime_getdata.class));
        }
    }
}
