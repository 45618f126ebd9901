/*
 * Opens a borderless dialog on the Register screen that asks for an email and sends it to a server
 * to request the password. The dialog and its views are stored in Register fields, so other code
 * can reach them after this method returns. The no button dismisses the dialog. The yes button
 * checks the email against a pattern, swaps its card for a progress bar and queues a Volley POST.
 * A bad email only shows a deny toast and keeps the dialog open.
 */
package app.login.listeners;

import com.android.volley.toolbox.Volley;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.R;
import com.example.jazireh.login.Register;

import app.util.UiHelpers;

public class RegisterResetDialogListener implements View.OnClickListener {

    public final Register register;

    public RegisterResetDialogListener(Register register) {
        this.register = register;
    }

    @Override
    public void onClick(View v) {
        // Each tap builds a new Dialog and replaces whatever register.dialog held before.
        register.dialog = new Dialog(register);
        register.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = register.dialog.getWindow();
        register.dialog.setContentView(R.layout.dialog_reset_hadaf);
        // The window wraps its content; with the transparent background set next, only the
        // layout's own shapes are drawn.
        window.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        register.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // These lookups must follow setContentView, since findViewById searches the dialog's
        // inflated layout.
        register.phoneHintView = register.dialog.findViewById(R.id.txt_matn_dialog_hadaf);
        register.loginHintView = register.dialog.findViewById(R.id.txt_dialog_hadaf_no);
        register.termsView = register.dialog.findViewById(R.id.txt_dialog_hadaf_yes);
        register.emailEdit = register.dialog.findViewById(R.id.edt_email_dialog);
        register.progressBar2 = register.dialog.findViewById(R.id.pb_dialogregister);
        register.cardView = register.dialog.findViewById(R.id.cv_dialog_yesss);
        register.phoneHintView.setText("لطفا ایمیل خود را در کادر زیر وارد نمایید تا رمز عبور برای شما ارسال شود ( در صورت ارسال رمز عبور به ایمیل ممکن است ایمیل در قسمت هرزنامه (spam) ارسال شده باشد و در قسمت اصلی قابل دسترس نباشد )");
        register.emailEdit.setVisibility(View.VISIBLE);
        register.loginHintView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                register.dialog.dismiss();
            }
        });
        register.termsView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (register.emailEdit.getText().toString().matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+")) {
                    // The yes card is hidden and the progress bar shown while the request is
                    // pending.
                    register.cardView.setVisibility(View.GONE);
                    register.progressBar2.setVisibility(View.VISIBLE);
                    String url;
                    Context context = register;
                    final String email = register.emailEdit.getText().toString();
                    // The target URL comes from register.decrypt applied to register.subtitle.
                    url = register.decrypt(register.subtitle);
                    // Method 1 is a POST request
                    RegisterParamsRequest2 MyStringRequest = new RegisterParamsRequest2(register, 1, url, new RegisterStatusResponseListener(register), new RegisterErrorListener(register), email);
                    // The request is added to Volley's queue; the result arrives in
                    // RegisterStatusResponseListener or RegisterErrorListener.
                    Volley.newRequestQueue(context).add(MyStringRequest);
                }
                else {
                    // An invalid email only shows this toast; no request is sent and the dialog
                    // stays open for another try.
                    LayoutInflater inflater = (LayoutInflater) register.getSystemService(register.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast = new Toast(register);
                    toast.setView(layout);
                    TextView text = toast.getView().findViewById(R.id.txt_customToastDeny);
                    UiHelpers.showToastWithText(text, "ایمیل نامعتبر است لطفا ایمیل را درست وارد کنید", toast, Toast.LENGTH_SHORT);
                }
            }
        });
        register.dialog.show();
    }
}
