package app.regime.ui;

import android.view.View;

import com.example.jazireh.Regime.Regime_getdata;

import f.h.a.a.h.d_2;

public class CancelDialogListener implements View.OnClickListener {
    public final d_2 dialog;

    /**
     * The regime argument is accepted but not kept; only the dialog is needed to close it.
     */
    public CancelDialogListener(Regime_getdata regime, d_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
