/*
 * Volley error callback for Register. On any request failure, it shows termsView with retry text,
 * hides progressBar2, shows cardView again and displays a connection denial toast. The VolleyError
 * is not inspected, so every failure type gets the same handling.
 */
package app.login.listeners;

import com.android.volley.VolleyError;
import com.android.volley.Response;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.R;
import com.example.jazireh.login.Register;

import app.util.UiHelpers;

/** Error listener for {@link Register}: shows the retry button and a connection toast. */
public class RegisterErrorListener implements Response.ErrorListener {

    public final Register register;

    public RegisterErrorListener(Register register) {
        this.register = register;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // termsView is reused as the retry control by making it visible and replacing its text.
        register.termsView.setVisibility(View.VISIBLE);
        register.termsView.setText("تلاش مجدد");
        register.progressBar2.setVisibility(View.GONE);
        register.cardView.setVisibility(View.VISIBLE);
        LayoutInflater inflater = (LayoutInflater) register.getSystemService(register.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.toast_custom_deny, null);
        Toast toast = new Toast(register);
        toast.setView(layout);
        // The toast is shown after the views are restored, through the same UiHelpers path as the
        // step listeners.
        UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "لطفا اتصال به اینترنت را بررسی کرده و دوباره تلاش کنید", toast, Toast.LENGTH_SHORT);
    }
}
