/*
 * Returns the Sabtenammm flow from page2 to page1. It clears the phone field, hides the progress
 * bar and shows the enter button again, labelled for submitting the number.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Sabtenammm;

public class SignupResetClickListener implements View.OnClickListener {
    public final Sabtenammm signup;

    public SignupResetClickListener(Sabtenammm signup) {
        this.signup = signup;
    }

    @Override
    public void onClick(View view) {
        signup.page2.setVisibility(View.GONE);
        signup.page1.setVisibility(View.VISIBLE);
        signup.phoneEdit.setText("");
        signup.progressBar.setVisibility(View.GONE);
        signup.enterButtonView.setVisibility(View.VISIBLE);
        signup.enterButtonView.setText("ثبت شماره");
    }
}
