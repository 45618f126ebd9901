/*
 * Handles the second illness button. While it shows the Persian "no" label, a tap stores the
 * bimari flag as true in the "regime_getdata" preferences and re-runs checkIllness. Once
 * ConfirmIllnessClickListener has relabelled it to cancel, a tap leaves through onBackPressed.
 */
package app.regime.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.example.jazireh.Regime.Regime_getdata;

/** No-illness button. */
public class NoIllnessClickListener implements View.OnClickListener {
    public final Regime_getdata regime;

    public NoIllnessClickListener(Regime_getdata regime) {
        this.regime = regime;
    }

    @Override
    public void onClick(View v) {
        if (regime.diseaseNoText.getText().equals("خیر")) {
            regime.prefs = regime.getSharedPreferences("regime_getdata", Context.MODE_PRIVATE);
            SharedPreferences.Editor e = regime.prefs.edit();
            e.putBoolean("bimari", true);
            e.apply();
            regime.checkIllness();
        } else {
            regime.onBackPressed();
        }
    }
}
