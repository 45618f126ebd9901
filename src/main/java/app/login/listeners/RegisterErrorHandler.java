/*
 * Volley error callback for a Register screen request. It logs the error and shows a deny toast
 * asking the user to check the internet connection and try again. It then hides the progress bar
 * and shows createAccountView again, relabelled as a retry button.
 */
package app.login.listeners;

import com.android.volley.VolleyError;
import com.android.volley.Response;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.R;
import com.example.jazireh.login.Register;

import app.util.UiHelpers;

public class RegisterErrorHandler implements Response.ErrorListener {
    public final Register register;

    public RegisterErrorHandler(Register register) {
        this.register = register;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Logs under the "devlog" tag, using VolleyError's string form, which includes the error
        // type.
        Log.i("devlog", "onErrorResponse: " + volleyError.toString());

        LayoutInflater layoutInflater = (LayoutInflater) register.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflate = layoutInflater.inflate(R.layout.toast_custom_deny, null);

        Toast toast = new Toast(register);
        toast.setView(inflate);
        TextView text = toast.getView().findViewById(R.id.txt_customToastDeny);
        UiHelpers.showToastWithText(text, "لطفا اتصال به اینترنت را بررسی کرده و دوباره تلاش کنید", toast, 0);

        // Swaps the progress bar back for the button, relabelled "try again", so another attempt
        // can be started.
        register.progressBar.setVisibility(View.GONE);
        register.createAccountView.setVisibility(View.VISIBLE);
        register.createAccountView.setText("تلاش مجدد");
    }
}
