/*
 * On each progress change of heightSeekBar, writes the value with a grams suffix into heightText
 * through UiHelpers.setSeekText and sets usingRecommended to false. This happens whether the user
 * or code moved the bar. Touch start and stop are ignored.
 */
package app.login.listeners;

import android.widget.SeekBar;

import com.example.jazireh.login.Tanzimat_BMR;

import app.util.UiHelpers;

/** SeekBar listener in {@link Tanzimat_BMR} that shows the value in grams. */
public class TanzimatHeightSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final Tanzimat_BMR tanzimat;

    public TanzimatHeightSeekListener(Tanzimat_BMR activity) {
        this.tanzimat = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
        UiHelpers.setSeekText(tanzimat.heightSeekBar, new StringBuilder(), " گرم ", tanzimat.heightText);
        tanzimat.usingRecommended = false;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seek) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
