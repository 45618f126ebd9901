/*
 * Volley error callback for Sabtenammm. It posts a task to handler2 that hides the progress bar
 * and shows the enter button with retry text. It then builds and shows a connection denial toast;
 * the error details are not used.
 */
package app.login.listeners;

import com.android.volley.VolleyError;
import com.android.volley.Response;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.R;
import com.example.jazireh.login.Sabtenammm;

import app.util.UiHelpers;

/** Error listener for {@link Sabtenammm}: restores the retry button on the handler and shows a toast. */
public class SabtenamErrorListener implements Response.ErrorListener {

    public final Sabtenammm sabtenam;

    public SabtenamErrorListener(Sabtenammm sabtenam) {
        this.sabtenam = sabtenam;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The view reset runs as a task on handler2, while the toast below is built and shown
        // directly in this callback.
        sabtenam.handler2.post(new Runnable() {
            @Override
            public void run()
            {
                // Hiding the progress bar and showing the enter button with retry text lets the
                // user send the request again.
                sabtenam.progressBar.setVisibility(View.GONE);
                sabtenam.enterButtonView.setVisibility(View.VISIBLE);
                sabtenam.enterButtonView.setText("تلاش مجدد");
                sabtenam.handler2.removeCallbacks(this::run);
            }
        });
        // Uses the same custom denial layout and UiHelpers toast path as the other listeners.
        LayoutInflater inflater = (LayoutInflater) sabtenam.getSystemService(sabtenam.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.toast_custom_deny, null);
        Toast toast = new Toast(sabtenam);
        toast.setView(layout);
        UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "لطفا اتصال به اینترنت را بررسی کرده و دوباره تلاش کنید! ", toast, Toast.LENGTH_SHORT);
    }
}
