/*
 * Handles the illness-confirmation button as a two-step flow. While the button still reads the
 * Persian "yes" label, a tap swaps in a warning to use the diet only with a doctor's advice and
 * relabels both buttons to "confirm and continue" and "cancel". A later tap stores the bimari flag
 * in the "regime_getdata" preferences and asks the activity to re-run checkIllness.
 */
package app.regime.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.example.jazireh.Regime.Regime_getdata;

/** Confirm or re-confirm illness button. */
public class ConfirmIllnessClickListener implements View.OnClickListener {
    public final Regime_getdata regime;

    public ConfirmIllnessClickListener(Regime_getdata regime) {
        this.regime = regime;
    }

    @Override
    public void onClick(View v) {
        if (regime.diseaseYesText.getText().equals("بله")) {
            regime.descriptionText.setText("در این صورت استفاده از رژیم ممکن است به بدن شما اسیب بزند لطفا با مشورت پزشک از این قسمت استفاده کنید");
            regime.diseaseYesText.setText("تایید و ادامه");
            regime.diseaseNoText.setText("انصراف");
        } else {
            regime.prefs = regime.getSharedPreferences("regime_getdata", Context.MODE_PRIVATE);
            SharedPreferences.Editor e = regime.prefs.edit();
            e.putBoolean("bimari", true);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so checkIllness already sees the flag.
            e.apply();
            regime.checkIllness();
        }
    }
}
