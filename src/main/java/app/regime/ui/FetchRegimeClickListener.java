/*
 * On tap, checks connectivity through the activity. When online, it switches the activity to "net"
 * mode, shows a loading message and the progress bar, hides the calorie card and calls
 * reloadRegime. When offline, it shows a custom denial toast asking the user to check the internet
 * connection.
 */
package app.regime.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import app.util.UiHelpers;

import com.example.jazireh.R;
import com.example.jazireh.Regime.Regime_getdata;

/** Starts fetching the diet from the server, or warns when offline. */
public class FetchRegimeClickListener implements View.OnClickListener {
    public final Regime_getdata regime;

    public FetchRegimeClickListener(Regime_getdata regime) {
        this.regime = regime;
    }

    @Override
    public void onClick(View view) {

        if (regime.isNetworkAvailable()) {
            regime.showMode("net");
            regime.netStatusText.setText("در حال دریافت اطلاعات رژیم از سرور نمونه");
            regime.progressBar.setVisibility(View.VISIBLE);
            regime.calorieCountCard.setVisibility(View.GONE);
            regime.reloadRegime();
        } else {
            // The activity itself is the Context. The toast layout is inflated with a null parent
            // because the Toast hosts it as its own root view.
            Context context = regime;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout=inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast=new Toast(context);
            toast.setView(layout);
            // Passes the layout's text view, the message, the toast and LENGTH_SHORT to
            // UiHelpers.showToastWithText.
            UiHelpers.showToastWithText(toast.getView().findViewById(R.id.txt_customToastDeny),
                    "لطفا اتصال به اینترنت را بررسی کنید",
                    toast,Toast.LENGTH_SHORT);

        }
    }
}
