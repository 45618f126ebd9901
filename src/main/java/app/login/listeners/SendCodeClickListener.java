/*
 * Handles the submit tap on the Sabtenammm code page. When codeValid is set, it hides the button,
 * shows a progress bar and queues a SignupRequest. The request's result goes to
 * LoginResponseHandler and its failure goes to SignupErrorListener. Otherwise it shows a short
 * deny toast with a fixed message about checking the sent code.
 */
package app.login.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.R;
import com.example.jazireh.login.Sabtenammm;

import app.util.UiHelpers;
import com.android.volley.toolbox.Volley;

public class SendCodeClickListener implements View.OnClickListener {
    public final Sabtenammm screen;

    @Override
    public void onClick(View v) {
        if (screen.codeValid) {
            // The button is hidden and made unclickable before sending, so a second tap cannot
            // queue another request while this one is pending.
            screen.enterButtonView2.setVisibility(View.GONE);
            screen.enterButtonView2.setClickable(false);
            screen.progressBar2.setVisibility(View.VISIBLE);

            SignupRequest signupRequest = new SignupRequest(
                    screen,
                    1,
                    screen.decrypt(screen.emailAddress),
                    new LoginResponseHandler(screen),
                    new SignupErrorListener(screen),
                    "doo"
            );
            // Each tap creates a new RequestQueue through Volley.newRequestQueue, using the screen
            // as the Context.
            Volley.newRequestQueue(screen).add(signupRequest);
        } else {
            LayoutInflater li = (LayoutInflater) screen.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View layout = li.inflate(R.layout.toast_custom_deny, null);

            Toast toast = new Toast(screen);
            toast.setView(layout);

            UiHelpers.showToastWithText(
                    (TextView) toast.getView().findViewById(R.id.txt_customToastDeny),
                    "لطفا کد ارسالی را دوباره چک کنید",
                    toast,
                    Toast.LENGTH_SHORT);
        }
    }

    public SendCodeClickListener(Sabtenammm screen) {
        this.screen = screen;
    }
}
