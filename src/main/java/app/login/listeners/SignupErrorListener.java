/*
 * Handles a failed Volley request on the Sabtenammm screen. It shows a deny toast asking the user
 * to check the internet connection and logs the error under the devtag tag. It then turns
 * enterButtonView2 back into a clickable green retry button and hides progressBar2.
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
import com.example.jazireh.login.Sabtenammm;

import androidx.core.content.ContextCompat;

public class SignupErrorListener implements Response.ErrorListener {
    public final Sabtenammm signupScreen;
    public SignupErrorListener(Sabtenammm signupScreen) { this.signupScreen = signupScreen; }
    @Override public void onErrorResponse(VolleyError error) {
        LayoutInflater inflater = (LayoutInflater) signupScreen.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.toast_custom_deny, null);
        Toast toast = new Toast(signupScreen);
        toast.setView(layout);
        ((TextView) toast.getView().findViewById(R.id.txt_customToastDeny)).setText("لطفا اتصال به اینترنت را بررسی کرده و دوباره تلاش کنید! ");
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
        // Only the error's toString text is logged; no response body is read.
        Log.i("devtag", "error: " + error.toString());
        // re-show the enter button as a retry button
        signupScreen.enterButtonView2.setVisibility(View.VISIBLE);
        signupScreen.enterButtonView2.setBackgroundColor(ContextCompat.getColor(signupScreen, R.color.green_new));
        signupScreen.enterButtonView2.setClickable(true);
        // Hiding the progress bar together with showing the button leaves one control visible for
        // the retry.
        signupScreen.progressBar2.setVisibility(View.GONE);
        signupScreen.enterButtonView2.setText("تلاش مجدد");
    }
}
