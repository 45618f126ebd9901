/*
 * Drives the exercise value field from its seek bar, using the weightSet and saved flags shared
 * with VarzeshiInputWatcher. Starting a drag takes control from typing and makes the field
 * unfocusable. After that, each nonzero progress is written into the field as text.
 */
package app.goal.dialog;

import android.widget.SeekBar;

import com.example.jazireh.Hadaf.Hadaf_Varzeshi;

public class VarzeshiSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    private final Hadaf_Varzeshi varzeshi;

    public VarzeshiSeekBarListener(Hadaf_Varzeshi varzeshi) {
        this.varzeshi = varzeshi;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is read from valueSeekBar rather than the callback's argument. A value of 0 is
        // never written to the field.
        if (varzeshi.valueSeekBar.getProgress() != 0 && varzeshi.saved && !varzeshi.weightSet) {
            int progressValue = varzeshi.valueSeekBar.getProgress();
            varzeshi.weightSet = false;
            // Setting the text fires VarzeshiInputWatcher, which sees weightSet false and so
            // leaves the seek bar alone.
            varzeshi.valueEdit.setText(progressValue + "");
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // A drag hands control to the seek bar. Unfocusing the field also stops the watcher from
        // treating the next text change as typed.
        varzeshi.saved = true;
        varzeshi.weightSet = false;
        varzeshi.valueEdit.setFocusable(false);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
