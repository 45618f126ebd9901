/*
 * Colors the age step's next button as the user types. The age field's trimmed text must pass
 * Getdata.validateInput with "datNdare" and lie in the range 5 to 119 for the green background;
 * anything else gives grey.
 */
package app.login.listeners;

import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;

import com.example.jazireh.R;
import com.example.jazireh.login.Getdata;

import app.util.UiHelpers;

public class FieldValidationWatcher implements TextWatcher {
    public final Getdata getdata;
    public FieldValidationWatcher(Getdata getdata){this.getdata = getdata;}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The typed CharSequence is ignored, and the age field is always reread instead. The empty
        // check runs before readTrimmedInt, so blank text is never parsed. For example, 4 and 120
        // give grey, while 5 and 119 give green.
        if (Getdata.validateInput(getdata, "datNdare", getdata.ageEdit.getText().toString().trim())) {
            if (!UiHelpers.textEqualsTrimmed(getdata.ageEdit, "") && 5 <= UiHelpers.readTrimmedInt(getdata.ageEdit) &&
                    UiHelpers.readTrimmedInt(getdata.ageEdit) < 120) {
                getdata.nextAgeLayout.setBackground(ContextCompat.getDrawable(getdata,R.drawable.background_simple_green));
            } else {
                getdata.nextAgeLayout.setBackground(ContextCompat.getDrawable(getdata,R.drawable.background_simple_grey));
            }

        } else {
            getdata.nextAgeLayout.setBackground(ContextCompat.getDrawable(getdata,R.drawable.background_simple_grey));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
