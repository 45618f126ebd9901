/*
 * Keeps the create-account control on the Register screen in step with the email and password
 * fields. All three TextWatcher callbacks run the same check. A matching email and a password
 * longer than three characters turn createAccountView green and set agreed to true; anything else
 * turns it grey and clears agreed. The check reads both fields directly rather than the edited
 * text, so the result is the same whichever field the watcher is attached to.
 */
package app.login.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.jazireh.R;
import com.example.jazireh.login.Register;

import androidx.core.content.ContextCompat;

public class RegisterFormWatcher implements TextWatcher {
    public final Register register;
    public RegisterFormWatcher(Register register) { this.register = register; }
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (register.emailEdit2.getText().toString().matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+") &&
                register.passwordEdit.getText().length() > 3) {
            register.createAccountView.setBackgroundColor(ContextCompat.getColor(register, R.color.green_new));
            register.agreed = true;
        } else {
            register.createAccountView.setBackgroundColor(ContextCompat.getColor(register, R.color.grey_400));
            register.agreed = false;
        }
    }
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (register.emailEdit2.getText().toString().matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+") &&
                register.passwordEdit.getText().length() > 3) {
            register.createAccountView.setBackgroundColor(ContextCompat.getColor(register, R.color.green_new));
            register.agreed = true;
        } else {
            register.createAccountView.setBackgroundColor(ContextCompat.getColor(register, R.color.grey_400));
            register.agreed = false;
        }
    }
    @Override public void afterTextChanged(Editable s) {
        if (register.emailEdit2.getText().toString().matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+") &&
                register.passwordEdit.getText().length() > 3) {
            register.createAccountView.setBackgroundColor(ContextCompat.getColor(register, R.color.green_new));
            register.agreed = true;
        } else {
            register.createAccountView.setBackgroundColor(ContextCompat.getColor(register, R.color.grey_400));
            register.agreed = false;
        }
    }
}
