/*
 * Posted to Sabtenammm's handler2 by SabtenamResponseListener when the server reply cannot be read
 * as JSON. When run, it shows a connection-error denial toast and logs the exception under the
 * "devlog" tag. It then hides the progress bar and brings the enter button back with retry text,
 * so the user can send again.
 */
package app.login.listeners;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.R;

import org.json.JSONException;

/**
 * Shows a connection-error toast after an unreadable response and restores the retry button
 * of the registration screen.
 */
public class JsonErrorToastRunnable implements Runnable {

    /**
     * Listener that posted this task; its sabtenam field supplies the activity whose views are
     * reset.
     */
    public final SabtenamResponseListener responseListener;
    /**
     * Parse failure being reported; only its toString() is used, for the log line.
     */
    public final JSONException error;

    public JsonErrorToastRunnable(SabtenamResponseListener responseListener, JSONException error) {
        this.responseListener = responseListener;
        this.error = error;
    }

    @Override
    public void run() {
        LayoutInflater inflater = (LayoutInflater) responseListener.sabtenam.getSystemService(responseListener.sabtenam.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.toast_custom_deny, null);
        Toast toast = new Toast(responseListener.sabtenam);
        toast.setView(layout);
        // The toast text is set directly on the inflated layout's text view rather than through
        // UiHelpers.
        TextView textView2 = toast.getView().findViewById(R.id.txt_customToastDeny);
        textView2.setText("لطفا اینترنت خود را بررسی کرده و دوباره تلاش کنید");
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
        Log.i("devlog", "JSONException: " + error.toString());
        // Hiding the progress bar and showing the enter button again returns the screen to a state
        // where the request can be retried.
        responseListener.sabtenam.progressBar.setVisibility(View.GONE);
        responseListener.sabtenam.enterButtonView.setVisibility(View.VISIBLE);
        responseListener.sabtenam.enterButtonView.setText("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f");
        responseListener.sabtenam.handler2.removeCallbacks(this::run);
    }
}
