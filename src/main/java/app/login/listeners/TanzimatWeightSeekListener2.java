/*
 * Seek-bar listener for Tanzimat_BMR. On every progress change, whether from the user or from
 * code, it refreshes weightValueView from tanzimat.sixthNutrientBar (not from the bar passed in),
 * with a gram suffix, through UiHelpers.setSeekText, then clears usingRecommended.
 */
package app.login.listeners;

import android.widget.SeekBar;

import com.example.jazireh.login.Tanzimat_BMR;

import app.util.UiHelpers;

public class TanzimatWeightSeekListener2 implements SeekBar.OnSeekBarChangeListener {
    public final Tanzimat_BMR tanzimat;
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        UiHelpers.setSeekText(tanzimat.sixthNutrientBar, new StringBuilder()," گرم ",tanzimat.weightValueView);
        tanzimat.usingRecommended = false;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public TanzimatWeightSeekListener2(Tanzimat_BMR tanzimat) {
        this.tanzimat = tanzimat;
    }
}
