package app.regime.ui;

/**
 * this::run builds a new Runnable object that was never posted, so removeCallbacks with it matches
 * no pending callback.
 */
public class CallbackCleanupTask implements Runnable {

    public final DietFragment fragment;

    public CallbackCleanupTask(DietFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        DietFragment host = fragment;
        host.myHandler.removeCallbacks(this::run);
    }
}
