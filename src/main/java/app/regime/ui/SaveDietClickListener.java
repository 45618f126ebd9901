/*
 * Switches the regime activity to its "asli" view. It then stores, in the "update" preferences, a
 * rememberDiet time 604800000 ms (7 × 24 × 3600 × 1000, seven days) after now.
 */
package app.regime.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.example.jazireh.Regime.Regime_getdata;

public class SaveDietClickListener implements View.OnClickListener {
    public final Regime_getdata regimeActivity;
    public SaveDietClickListener(Regime_getdata ref){this.regimeActivity =ref;}

    @Override
    public void onClick(View v) {
        regimeActivity.showMode("asli");
        regimeActivity.prefs = regimeActivity.getSharedPreferences("update", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = regimeActivity.prefs.edit();
        editor.putLong("rememberDiet", System.currentTimeMillis()+604800000L);
        // apply writes in the background, so the click returns without waiting for the disk write.
        editor.apply();

        }
    }
