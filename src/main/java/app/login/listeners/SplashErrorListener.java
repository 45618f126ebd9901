package app.login.listeners;

import com.example.jazireh.login.SplashActivitySecend;

/**
 * Treats any network error as the same "error" path as a bad response.
 */
public class SplashErrorListener implements f.c.c.p.a {
    public final SplashActivitySecend activity;
    public SplashErrorListener(SplashActivitySecend activity){this.activity = activity;}
    @Override
    public void a(f.c.c.t error) {
        activity.checkLockAndProceed("error");
    }
}
