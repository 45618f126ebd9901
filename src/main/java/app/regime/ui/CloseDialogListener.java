package app.regime.ui;

import android.view.View;

import com.example.jazireh.Regime.Regime_getdata;

import f.h.a.a.h.d_2;

public class CloseDialogListener implements View.OnClickListener {
    public final d_2 dialog;

    /**
     * The regime argument is ignored; closing needs only the dialog.
     */
    public CloseDialogListener(Regime_getdata regime, d_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
