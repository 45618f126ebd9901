/*
 * Opens the Register screen from Sabtenammm only when the rules checkbox is ticked. Otherwise it
 * shows the same must-accept-rules deny toast as the phone submit button and stays on the current
 * screen.
 */
package app.login.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.R;
import com.example.jazireh.login.Register;
import com.example.jazireh.login.Sabtenammm;

import app.util.UiHelpers;

public class SignupNextClickListener implements View.OnClickListener {
    public final Sabtenammm signup;

    public SignupNextClickListener(Sabtenammm signup) {
        this.signup = signup;
    }

    @Override
    public void onClick(View view) {
        if (signup.rulesCheck.isChecked()) {
            // The intent carries no extras, so Register starts with nothing from this screen.
            Intent intent = new Intent(signup, Register.class);
            signup.startActivity(intent);
        } else {
            LayoutInflater layoutInflater = (LayoutInflater) signup.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View inflate = layoutInflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = new Toast(signup);
            toast.setView(inflate);
            TextView text = toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(text, "باید ابتدا قوانین و مقررات جزیره را بپذیرید", toast, 0);
        }
    }
}
