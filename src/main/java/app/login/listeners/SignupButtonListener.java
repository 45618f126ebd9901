/*
 * Handles the phone submit button on the Sabtenammm screen. The rules checkbox must be ticked and
 * signup.phoneValid must be true. When both hold, the progress bar replaces the enter button, a
 * verification is sent, the instruction text is set to include the trimmed phone number, and the
 * countdown starts. Otherwise a deny toast names the condition that failed.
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

public class SignupButtonListener implements View.OnClickListener {
    public final Sabtenammm signup;

    public SignupButtonListener(Sabtenammm signup) {
        this.signup = signup;
    }

    @Override
    public void onClick(View view) {
        // The rules check comes first, so with the box unticked the user sees the rules message
        // even when the phone number is also invalid.
        if (signup.rulesCheck.isChecked()) {
            // phoneValid is read as a stored flag; this listener does not check phoneEdit's text
            // itself.
            if (signup.phoneValid) {
                signup.progressBar.setVisibility(View.VISIBLE);
                signup.enterButtonView.setVisibility(View.GONE);
                Sabtenammm.sendVerification(signup, "yek");
                // The text asks the user to enter, left to right, the code sent by SMS to the
                // trimmed number from phoneEdit.
                signup.matnView.setText(UiHelpers.newBuilderWith("کد پیامک شده به شماره ").append(signup.phoneEdit.getText().toString().trim()).append(" را از چپ به راست وارد کنید .").toString());
                // The countdown starts right after sendVerification returns, in the same click.
                Sabtenammm.startCountdown(signup);
            } else {
                LayoutInflater layoutInflater = (LayoutInflater) signup.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View inflate = layoutInflater.inflate(R.layout.toast_custom_deny, null);
                Toast toast = new Toast(signup);
                toast.setView(inflate);
                TextView text = toast.getView().findViewById(R.id.txt_customToastDeny);
                UiHelpers.showToastWithText(text, "لطفا شماره همراه خود را درست وارد کنید و دوباره تلاش کنید", toast, 0);
            }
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
