/*
 * Resends the verification code from the Sabtenammm screen. It calls Sabtenammm.sendVerification
 * with "doo", shows a custom toast with a fixed message, then restarts the countdown through
 * Sabtenammm.startCountdown.
 */
package app.login.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.R;
import com.example.jazireh.login.Sabtenammm;

import app.util.UiHelpers;

public class SabtenammmResendClickListener implements View.OnClickListener {
    public final Sabtenammm sabtenammm;
    public SabtenammmResendClickListener(Sabtenammm sabtenammm){ this.sabtenammm = sabtenammm; }
    @Override public void onClick(View v) {
        Sabtenammm.sendVerification(sabtenammm, "doo");
        LayoutInflater inflater = (LayoutInflater) sabtenammm.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout1 = inflater.inflate(R.layout.toast_custom, null);
        Toast toast = new Toast(sabtenammm);
        toast.setView(layout1);
        TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToast);
        // The toast and countdown run on every click right after the send call returns; nothing
        // here checks that call's outcome.
        UiHelpers.showToastWithText(textView,"کد مجددا ارسال شد",toast,0);
        Sabtenammm.startCountdown(sabtenammm);
    }
}
