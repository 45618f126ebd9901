/*
 * Refreshes the regime list on a tap while online. It clears any stored diet rows, has the
 * activity reload the regime and shows a success toast built from toast_custom. Without a network
 * it only shows a deny toast from toast_custom_deny and leaves stored data untouched.
 */
package app.regime.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.R;
import com.example.jazireh.Regime.Regime_getdata;

import app.model.PlantSummary;
import app.util.UiHelpers;

import java.util.ArrayList;

public class RefreshListClickListener implements View.OnClickListener {
    public final Regime_getdata regimeActivity;
    public RefreshListClickListener(Regime_getdata ref){this.regimeActivity =ref;}

    @Override
    public void onClick(View v) {
        ArrayList<DietEntry> foodDetails = new ArrayList<>();
        if (regimeActivity.isNetworkAvailable()) {
            // The fetched rows serve only to decide whether clearDiet is needed. An empty result
            // skips the clear.
            foodDetails = (ArrayList<DietEntry>) regimeActivity.regimeDb.getAllDiet();
            if (foodDetails.size()>0){
                regimeActivity.regimeDb.clearDiet();
            }
            // This runs after any clear, whether or not rows were found.
            regimeActivity.reloadRegime();
            LayoutInflater layoutInflater = (LayoutInflater) regimeActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.toast_custom, null);
            final TextView textView;
            Toast toast;
            // The toast gets the inflated layout as its view, so findViewById on toast.getView()
            // finds the text view inside that layout.
            toast = new Toast(regimeActivity);
            toast.setView(view);
            textView = (TextView) toast.getView().findViewById(R.id.txt_customToast);
            UiHelpers.showToastWithText(textView, "لیست با موفقیت دریافت شد", toast, Toast.LENGTH_SHORT);
        } else {
            LayoutInflater layoutInflater2 = (LayoutInflater) regimeActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view2 = layoutInflater2.inflate(R.layout.toast_custom_deny, null);
            final TextView textView2;
            Toast toast;
            // This branch uses the deny layout and its own text view id. Using the success
            // layout's id here would not find the text view.
            toast = new Toast(regimeActivity);
            toast.setView(view2);
            textView2 = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(textView2, "لطفا اتصال به اینترنت را بررسی کنید", toast, Toast.LENGTH_SHORT);
        }
    }
}
