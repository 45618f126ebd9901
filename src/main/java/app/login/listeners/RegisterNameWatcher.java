/*
 * Recolours createAccountView on the Register screen and sets the agreed flag as the watched text
 * changes. Each callback turns the control green and sets agreed to true only when passwordEdit
 * holds more than three characters and emailEdit2 matches the email pattern. Otherwise it turns
 * the control grey and sets agreed to false. Both fields are read directly, so the outcome does
 * not depend on the edited text passed in.
 */
package app.login.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.jazireh.R;
import com.example.jazireh.login.Register;

import androidx.core.content.ContextCompat;

public class RegisterNameWatcher implements TextWatcher {
    public final Register register;
    public RegisterNameWatcher(Register register) { this.register = register; }
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (register.passwordEdit.getText().length() > 3 &&
                register.emailEdit2.getText().toString().matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+")) {
            register.createAccountView.setBackgroundColor(ContextCompat.getColor(register, R.color.green_new));
            register.agreed = true;
        } else {
            register.createAccountView.setBackgroundColor(ContextCompat.getColor(register, R.color.grey_400));
            register.agreed = false;
        }
    }
    /**
     * onTextChanged and afterTextChanged repeat the same check; beforeTextChanged still sees the
     * old text, so the final colour comes from these later calls.
     */
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (register.passwordEdit.getText().length() > 3 &&
                register.emailEdit2.getText().toString().matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+")) {
            register.createAccountView.setBackgroundColor(ContextCompat.getColor(register, R.color.green_new));
            register.agreed = true;
        } else {
            register.createAccountView.setBackgroundColor(ContextCompat.getColor(register, R.color.grey_400));
            register.agreed = false;
        }
    }
    @Override public void afterTextChanged(Editable s) {
        if (register.passwordEdit.getText().length() > 3 &&
                register.emailEdit2.getText().toString().matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+")) {
            register.createAccountView.setBackgroundColor(ContextCompat.getColor(register, R.color.green_new));
            register.agreed = true;
        } else {
            register.createAccountView.setBackgroundColor(ContextCompat.getColor(register, R.color.grey_400));
            register.agreed = false;
        }
    }
}
