/*
 * Enables the code-entry button once all four code fields hold text. Every field must be non-blank
 * after trimming to get the green color and codeValid true; a single blank field gives grey and
 * false.
 */
package app.login.listeners;

import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;

import com.example.jazireh.R;
import com.example.jazireh.login.Sabtenammm;

import app.util.UiHelpers;

public class SabtenammmTextWatcher implements TextWatcher {
    public final Sabtenammm sabtenammm;
    public SabtenammmTextWatcher(Sabtenammm sabtenammm){ this.sabtenammm = sabtenammm; }
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        // All four fields are rechecked on each change, whichever one fired, so clearing any one
        // of them turns the button grey again.
        if (!UiHelpers.textEqualsTrimmed(sabtenammm.codeEdit1, "") &&
                !UiHelpers.textEqualsTrimmed(sabtenammm.codeEdit2, "") &&
                !UiHelpers.textEqualsTrimmed(sabtenammm.codeEdit3, "") &&
                !UiHelpers.textEqualsTrimmed(sabtenammm.codeEdit4, "")) {
            sabtenammm.enterButtonView2.setBackgroundColor(ContextCompat.getColor(sabtenammm, R.color.green_new));
            sabtenammm.codeValid = true;
        } else {
            sabtenammm.enterButtonView2.setBackgroundColor(ContextCompat.getColor(sabtenammm, R.color.grey_400));
            sabtenammm.codeValid = false;
        }
    }

    @Override public void afterTextChanged(Editable s) {}
}
