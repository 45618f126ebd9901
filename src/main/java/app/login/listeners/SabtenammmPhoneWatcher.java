/*
 * Watches the phone field on the Sabtenammm screen and keeps the enter button's colour and the
 * phoneValid and ph flags in step with it. All three TextWatcher callbacks run the same check on
 * the field's current text, so the state is refreshed before, during and after each edit.
 */
package app.login.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.jazireh.R;
import com.example.jazireh.login.Sabtenammm;

import androidx.core.content.ContextCompat;

public class SabtenammmPhoneWatcher implements TextWatcher {

    public final Sabtenammm sabtenammm;

    public SabtenammmPhoneWatcher(Sabtenammm sabtenammm) {
        this.sabtenammm = sabtenammm;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Under 11 characters the button turns grey and both flags become false, as for a
        // 10-character entry.
        if (sabtenammm.phoneEdit.getText().length() < 11) {
            sabtenammm.enterButtonView.setBackgroundColor(ContextCompat.getColor(sabtenammm, R.color.grey_400));
            sabtenammm.phoneValid = false;
            sabtenammm.ph = sabtenammm.phoneValid;
        } else if (sabtenammm.phoneEdit.getText().length() == 11 && sabtenammm.rulesCheck.isChecked()) {
            sabtenammm.enterButtonView.setBackgroundColor(ContextCompat.getColor(sabtenammm, R.color.green_new));
            sabtenammm.phoneValid = true;
            sabtenammm.ph = sabtenammm.phoneValid;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Here the field still holds the text from before the edit, so this call reflects the old
        // length; afterTextChanged then applies the new one.
        if (sabtenammm.phoneEdit.getText().length() < 11) {
            sabtenammm.enterButtonView.setBackgroundColor(ContextCompat.getColor(sabtenammm, R.color.grey_400));
            sabtenammm.phoneValid = false;
            sabtenammm.ph = sabtenammm.phoneValid;
        } else if (sabtenammm.phoneEdit.getText().length() == 11 && sabtenammm.rulesCheck.isChecked()) {
            sabtenammm.enterButtonView.setBackgroundColor(ContextCompat.getColor(sabtenammm, R.color.green_new));
            sabtenammm.phoneValid = true;
            sabtenammm.ph = sabtenammm.phoneValid;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // By this point the field already holds the new text, so the check matches what
        // afterTextChanged will see.
        if (sabtenammm.phoneEdit.getText().length() < 11) {
            sabtenammm.enterButtonView.setBackgroundColor(ContextCompat.getColor(sabtenammm, R.color.grey_400));
            sabtenammm.phoneValid = false;
            sabtenammm.ph = sabtenammm.phoneValid;
        } else if (sabtenammm.phoneEdit.getText().length() == 11 && sabtenammm.rulesCheck.isChecked()) {
            sabtenammm.enterButtonView.setBackgroundColor(ContextCompat.getColor(sabtenammm, R.color.green_new));
            sabtenammm.phoneValid = true;
            sabtenammm.ph = sabtenammm.phoneValid;
        }
    }
}
