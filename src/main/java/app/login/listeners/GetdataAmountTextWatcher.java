/*
 * Tracks whether the name field holds any non-blank text. When it does, the Getdata screen's
 * isLoading flag is set and nextNameLayout turns green; when it is blank, the flag is cleared and
 * the layout turns grey.
 */
package app.login.listeners;

import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;

import com.example.jazireh.R;
import com.example.jazireh.login.Getdata;

import app.util.UiHelpers;

public class GetdataAmountTextWatcher implements TextWatcher {
    public final Getdata g;
    public GetdataAmountTextWatcher(Getdata g) { this.g = g; }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the name field's trimmed text is checked, not the changed sequence, so whitespace
        // alone counts as empty.
        if (!UiHelpers.textEqualsTrimmed(g.nameEdit, "")) {
            g.isLoading = true;
            g.nextNameLayout.setBackground(ContextCompat.getDrawable(g, R.drawable.background_simple_green));
        } else {
            g.isLoading = false;
            g.nextNameLayout.setBackground(ContextCompat.getDrawable(g, R.drawable.background_simple_grey));
        }
    }

    @Override public void afterTextChanged(Editable s) {}
}
