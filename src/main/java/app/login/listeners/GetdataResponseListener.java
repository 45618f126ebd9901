/*
 * Handles the server's reply to the user-data submission on the Getdata screen. A JSON status of
 * "ok" saves the data locally through Getdata.saveUserData. Any other status shows a deny-style
 * custom toast with a fixed message.
 */
package app.login.listeners;

import com.android.volley.Response;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.R;
import com.example.jazireh.login.Getdata;

import org.json.JSONException;
import org.json.JSONObject;

public class GetdataResponseListener implements Response.Listener {
    public final Getdata getdata;
    public GetdataResponseListener(Getdata getdata) { this.getdata = getdata; }

    @Override
    public void onResponse(Object object) {
        String response = (String) object;
        try {
            // A reply that is not JSON, or has no status key, raises JSONException. That exception
            // is only logged, so the progress bar and enter text keep their current visibility.
            JSONObject jsonObject = new JSONObject(response);
            String res = jsonObject.getString("status");
            if (res.equals("ok")) {
                Getdata.saveUserData(getdata);
                // The progress indicator is hidden once the server replies with a status.
                getdata.progressBar.setVisibility(View.GONE);
                getdata.enterText.setVisibility(View.VISIBLE);
            } else {
                getdata.progressBar.setVisibility(View.GONE);
                getdata.enterText.setVisibility(View.VISIBLE);
                LayoutInflater inflater = (LayoutInflater) getdata.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout1 = inflater.inflate(R.layout.toast_custom_deny, null);
                Toast toast = new Toast(getdata);
                toast.setView(layout1);
                TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                textView.setText("لطفا به اینترنت متصل شوید");
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
            }
        } catch (JSONException e) {
            Log.i("mina", "onResponse: " + e);
        }
    }
}
