package app.regime.ui;

/**
 * Posted on the fragment's handler; when it runs it removes itself from that handler.
 */
public class CallbackCleanupTask implements Runnable {

    public final DietFragment fragment;

    public CallbackCleanupTask(DietFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        DietFragment host = fragment;
        host.myHandler.removeCallbacks(this);
    }
}
