package app.nutrition;

/**
 * A loader calls this once its work has ended; PromoBanner passes true on every path.
 */
public interface LoadCallback {
    void onFinished(boolean successful);
}
