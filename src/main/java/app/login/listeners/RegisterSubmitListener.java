/*
 * Handles the create-account click on Register. When agreed is true, it hides the button behind a
 * progress bar and posts a RegisterParamsRequest to the URL decrypted from register.title. Replies
 * go to RegisterResponseHandler and errors to RegisterErrorHandler. Otherwise it greys the button
 * and shows one denial toast for the first problem found. The checks run in this order: empty
 * email, empty password, email pattern, then password length.
 */
package app.login.listeners;

import com.android.volley.toolbox.Volley;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.R;
import com.example.jazireh.login.Register;

import app.util.UiHelpers;
import androidx.core.content.ContextCompat;

public class RegisterSubmitListener implements View.OnClickListener {
    public final Register register;

    @Override
    public void onClick(View v) {
        // Nothing in this handler sets agreed, so the else branch only shows messages and never
        // submits.
        if (register.agreed) {
            register.createAccountView.setBackgroundColor(ContextCompat.getColor(register, R.color.green_new));
            register.progressBar.setVisibility(View.VISIBLE);
            register.createAccountView.setVisibility(View.GONE);
            String url = register.decrypt(register.title);
            RegisterParamsRequest personRequest = new RegisterParamsRequest(register, 1, url,
                    new RegisterResponseHandler(register), new RegisterErrorHandler(register));
            // The queue is built from the Register activity itself, and a new one is made on each
            // click.
            Volley.newRequestQueue(register).add(personRequest);

        } else {
            register.createAccountView.setBackgroundColor(ContextCompat.getColor(register, R.color.grey_400));
            String toastText;
            LayoutInflater inflater;
            Toast toast;
            TextView textView;
            if (TextUtils.isEmpty(register.emailEdit2.getText())) {
                inflater = (LayoutInflater) register.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                toast = new Toast(register);
                toast.setView(layout);
                textView = toast.getView().findViewById(R.id.txt_customToastDeny);
                toastText = "لطفا ایمیل را وارد کنید";
                UiHelpers.showToastWithText(textView, toastText, toast, Toast.LENGTH_SHORT);
            } else if (TextUtils.isEmpty(register.passwordEdit.getText())) {
                inflater = (LayoutInflater) register.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                toast = new Toast(register);
                toast.setView(layout);
                textView = toast.getView().findViewById(R.id.txt_customToastDeny);
                toastText = "لطفا رمز عبور را تعیین کنید";
                UiHelpers.showToastWithText(textView, toastText, toast, Toast.LENGTH_SHORT);
            } else if (!register.emailEdit2.getText().toString().matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+")) {
                inflater = (LayoutInflater) register.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                toast = new Toast(register);
                toast.setView(layout);
                textView = toast.getView().findViewById(R.id.txt_customToastDeny);
                toastText = "ایمیل نامعتبر است لطفا ایمیل را درست وارد کنید";
                UiHelpers.showToastWithText(textView, toastText, toast, Toast.LENGTH_SHORT);
            } else if (!(register.passwordEdit.getText().length() > 3)) {
                inflater = (LayoutInflater) register.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                toast = new Toast(register);
                toast.setView(layout);
                textView = toast.getView().findViewById(R.id.txt_customToastDeny);
                toastText = "رمز عبور نباید کمتر از چهار کاراکتر باشد";
                UiHelpers.showToastWithText(textView, toastText, toast, Toast.LENGTH_SHORT);
            }
        }
    }

    public RegisterSubmitListener(Register register) {
        this.register = register;
    }
}
