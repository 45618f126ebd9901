/*
 * Parses Sabtenammm's server reply as a JSON object and acts on its "status" string. A status of
 * "ok" posts a ResetViewsTask to handler2. A status of "nok" shows a denial toast whose text is
 * literally "nok" and posts a RetryTextTask. Any other status is only logged. A reply that is not
 * valid JSON, or that lacks "status", posts a JsonErrorToastRunnable carrying the exception.
 */
package app.login.listeners;

import com.android.volley.Response;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.R;
import com.example.jazireh.login.Sabtenammm;

import org.json.JSONException;
import org.json.JSONObject;

/** Handles the JSON status response for {@link Sabtenammm}. */
public class SabtenamResponseListener implements Response.Listener {

    public final Sabtenammm sabtenam;

    public SabtenamResponseListener(Sabtenammm sabtenam) {
        this.sabtenam = sabtenam;
    }

    @Override
    public void onResponse(Object response) {
        // The raw Response.Listener delivers an Object, so it is cast to String; a non-String
        // value would throw ClassCastException, which is not caught here.
        String strresponse = (String) response;
        try {
            JSONObject object = new JSONObject(strresponse);
            // getString throws JSONException when "status" is missing, so that case takes the same
            // path as unreadable text.
            String status = object.getString("status");
            Log.i("devlog", "onResponse: " + status);
            if (status.equals("ok")) {
                sabtenam.handler2.post(new ResetViewsTask(this));
            } else if (status.equals("nok")) {
                LayoutInflater inflater = (LayoutInflater) sabtenam.getSystemService(sabtenam.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                Toast toast = new Toast(sabtenam);
                toast.setView(layout);
                TextView textView2 = toast.getView().findViewById(R.id.txt_customToastDeny);
                textView2.setText("nok");
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
                // After the toast, the retry text is applied through a task on handler2 rather
                // than directly.
                sabtenam.handler2.post(new RetryTextTask(this));
            }
        } catch (JSONException e) {
            sabtenam.handler2.post(new JsonErrorToastRunnable(this, e));
            e.printStackTrace();
        }
    }
}
