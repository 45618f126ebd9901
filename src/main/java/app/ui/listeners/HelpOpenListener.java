/*
 * Opens the Help screen only when the activity reports a network connection, passing "where" set
 * to "main" as the launch origin. When offline it starts nothing and shows a deny-styled toast
 * instead.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.util.UiHelpers;

import com.example.jazireh.Help;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

public class HelpOpenListener  implements android.view.View.OnClickListener {
    public final MainActivity activity;

    public HelpOpenListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {

        // The connectivity test comes first, so this listener never launches Help while offline.
        if (activity.isOnline()) {
            Intent intent = new Intent(activity, Help.class);
            intent.putExtra("where", "main");
            activity.startActivity(intent);
        } else {
            // The inflated toast_custom_deny layout is handed to UiHelpers.makeToast, and its text
            // view is then found by id to receive the fixed message.
            Toast toast = UiHelpers.makeToast(activity,((LayoutInflater) activity. getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null));
            UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToastDeny),"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",toast,Toast. LENGTH_SHORT);
        }
    }
}
