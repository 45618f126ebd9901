/*
 * Handles a failed splash request by passing "error" to checkLockAndProceed. This is the same path
 * SplashBuyInfoCallback takes when it cannot process a response.
 */
package app.login.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.example.jazireh.login.SplashActivity;

public class SplashErrorCallback implements Response.ErrorListener {
    public final SplashActivity activity;

    public SplashErrorCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        int code = SplashActivity.defaultIndex;
        activity.checkLockAndProceed("error");
    }
}
