/*
 * Volley success callback that parses the response string as JSON and branches on its "status"
 * field. "ok" shows a toast saying the password was sent by email and dismisses register.dialog.
 * "NotOk", "Error" and "EmailNotExist" each restore the retry controls: termsView is relabelled as
 * retry, progressBar2 is hidden and cardView is shown. Each of these also shows a deny toast, with
 * its own message for an email that is not registered. A reply that is not JSON, or that has no
 * status, takes the JSONException path, which restores the same controls and shows the
 * processing-error toast.
 */
package app.login.listeners;

import com.android.volley.Response;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.R;
import com.example.jazireh.login.Register;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterStatusResponseListener implements Response.Listener {
    public final Register register;

    public RegisterStatusResponseListener(Register register) {
        this.register = register;
    }

    @Override
    public void onResponse(Object response) {
        // The listener is raw-typed, so the response arrives as Object; the cast relies on the
        // StringRequest delivering a String.
        String str = (String) response;
        try {
            JSONObject jsonObject = new JSONObject(str);
            // getString throws JSONException when status is absent, which sends that case to the
            // catch block.
            String status = jsonObject.getString("status");
            if (status.equals("ok")) {
                LayoutInflater layoutInflater = (LayoutInflater) register.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View inflate = layoutInflater.inflate(R.layout.toast_custom, null);
                Toast toast = new Toast(register);
                toast.setView(inflate);
                TextView text = toast.getView().findViewById(R.id.txt_customToast);
                text.setText("رمز عبور به ایمیل شما ارسال شد");
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
                // The dialog is closed only on success; every failure path leaves it open with the
                // retry controls shown.
                register.dialog.dismiss();
            } else if (status.equals("NotOk") || status.equals("Error")) {
                register.termsView.setVisibility(View.VISIBLE);
                register.termsView.setText("تلاش مجدد");
                register.progressBar2.setVisibility(View.GONE);
                register.cardView.setVisibility(View.VISIBLE);
                LayoutInflater layoutInflater = (LayoutInflater) register.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View inflate = layoutInflater.inflate(R.layout.toast_custom_deny, null);
                Toast toast = new Toast(register);
                toast.setView(inflate);
                TextView text = toast.getView().findViewById(R.id.txt_customToastDeny);
                text.setText("اشکال در پردازش لطفا دوباره تلاش کنید");
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
            } else if (status.equals("EmailNotExist")) {
                register.termsView.setVisibility(View.VISIBLE);
                register.termsView.setText("تلاش مجدد");
                register.progressBar2.setVisibility(View.GONE);
                register.cardView.setVisibility(View.VISIBLE);
                LayoutInflater layoutInflater = (LayoutInflater) register.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View inflate = layoutInflater.inflate(R.layout.toast_custom_deny, null);
                Toast toast = new Toast(register);
                toast.setView(inflate);
                TextView text = toast.getView().findViewById(R.id.txt_customToastDeny);
                text.setText("این ایمیل قبلا ثبت نام نشده است");
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
            }
        } catch (JSONException e) {
            register.termsView.setVisibility(View.VISIBLE);
            register.termsView.setText("تلاش مجدد");
            register.progressBar2.setVisibility(View.GONE);
            register.cardView.setVisibility(View.VISIBLE);
            LayoutInflater layoutInflater = (LayoutInflater) register.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View inflate = layoutInflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = new Toast(register);
            toast.setView(inflate);
            TextView text = toast.getView().findViewById(R.id.txt_customToastDeny);
            text.setText("اشکال در پردازش لطفا دوباره تلاش کنید");
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();

            e.printStackTrace();
        }
    }
}
