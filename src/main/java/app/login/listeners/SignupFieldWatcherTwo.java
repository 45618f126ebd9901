/*
 * Text watcher for the Sabtenammm code entry. Typing moves focus on to codeEdit3. After every
 * change, the enter button and the shared codeValid flag are recomputed from all four code fields.
 */
package app.login.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.example.jazireh.R;
import com.example.jazireh.login.Sabtenammm;

import app.util.UiHelpers;

public class SignupFieldWatcherTwo implements TextWatcher {
    public final Sabtenammm sabtenammm;

    public SignupFieldWatcherTwo(Sabtenammm sabtenammm) {
        this.sabtenammm = sabtenammm;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // count is the number of characters inserted by this change, so a backspace gives 0 and
        // focus does not move.
        if (count > 0) {
            sabtenammm.codeEdit3.requestFocus();
        }
        // The same four-field test as the other code watchers keeps the button and codeValid
        // consistent whichever field changed. For example, clearing codeEdit2 after all four were
        // filled turns the button grey again.
        if (UiHelpers.textEqualsTrimmed(sabtenammm.codeEdit1, "") || UiHelpers.textEqualsTrimmed(sabtenammm.codeEdit2, "") || UiHelpers.textEqualsTrimmed(sabtenammm.codeEdit3, "") || UiHelpers.textEqualsTrimmed(sabtenammm.codeEdit4, "")) {
            sabtenammm.enterButtonView2.setBackgroundColor(ContextCompat.getColor(sabtenammm, R.color.grey_400));
            sabtenammm.codeValid = false;
        } else {
            sabtenammm.enterButtonView2.setBackgroundColor(ContextCompat.getColor(sabtenammm, R.color.green_new));
            sabtenammm.codeValid = true;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
