/*
 * Watches the message field and keeps one of the attach and send icons visible. Send shows while
 * edt_message has text, and attach shows when it is empty.
 */
package app.support.chat;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.example.jazireh.Poshtibani.Poshtibani;

public class SearchTextWatcher implements TextWatcher {
    public final Poshtibani poshtibani;

    public SearchTextWatcher(Poshtibani poshtibani) {
        this.poshtibani = poshtibani;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Reads the field's own length rather than charSequence; typing "a" gives length 1, so
        // send appears and attach hides.
        if (poshtibani.edt_message.length() > 0) {
            poshtibani.img_attach.setVisibility(View.GONE);
            poshtibani.img_send.setVisibility(View.VISIBLE);
        } else {
            poshtibani.img_attach.setVisibility(View.VISIBLE);
            poshtibani.img_send.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The same check after the edit is applied; clearing the field to length 0 brings attach
        // back and hides send.
        if (poshtibani.edt_message.length() > 0) {
            poshtibani.img_attach.setVisibility(View.GONE);
            poshtibani.img_send.setVisibility(View.VISIBLE);
        } else {
            poshtibani.img_attach.setVisibility(View.VISIBLE);
            poshtibani.img_send.setVisibility(View.GONE);
        }
    }

}
