/*
 * Routes any Volley error it receives into checkLockAndProceed("error"). BuyInfoResponseListener
 * takes the same path when it cannot process a reply.
 */
package app.login.listeners;

import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.example.jazireh.login.SplashActivitySecend;

public class SplashErrorListener implements Response.ErrorListener {
    public final SplashActivitySecend activity;
    public SplashErrorListener(SplashActivitySecend activity){this.activity = activity;}
    @Override
    public void onErrorResponse(VolleyError error) {
        activity.checkLockAndProceed("error");
    }
}
