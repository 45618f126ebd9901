/*
 * On a tap while online, it starts the Help activity with the extra "where" set to "regime".
 * Offline it starts nothing and shows a deny-style custom toast instead.
 */
package app.regime.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.Help;
import com.example.jazireh.R;
import com.example.jazireh.Regime.Regime_getdata;

import app.util.UiHelpers;

public class RegimeHelpClickListener implements View.OnClickListener {
    public final Regime_getdata regimeActivity;
    public RegimeHelpClickListener(Regime_getdata ref){this.regimeActivity =ref;}
@Override
    public void onClick(View v) {
        if (regimeActivity.isNetworkAvailable()) {
            Intent helpIntent = new Intent(regimeActivity, Help.class);
            helpIntent.putExtra("where","regime");
            regimeActivity.startActivity(helpIntent);

        } else {
            LayoutInflater layoutInflater = (LayoutInflater) regimeActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view2 = layoutInflater.inflate(R.layout.toast_custom_deny, null);
            final TextView textView2;
            Toast toast;
            // The toast gets the inflated deny layout as its view, so the text view is looked up
            // inside that layout before the message is set.
            toast = new Toast(regimeActivity);
            toast.setView(view2);
            textView2 = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(textView2, "لطفا اتصال به اینترنت را بررسی کنید", toast, Toast.LENGTH_SHORT);
        }
        }
    }
