/*
 * Dismisses the bottom-sheet dialog it was built with when clicked; the Regime_getdata argument is
 * accepted by the constructor but not kept.
 */
package app.regime.ui;

import android.view.View;

import com.example.jazireh.Regime.Regime_getdata;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class CancelDialogListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public CancelDialogListener(Regime_getdata regime, BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
