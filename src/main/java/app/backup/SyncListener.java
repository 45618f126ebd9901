package app.backup;

/**
 * Told when a backup or restore step has finished (true) or failed (false); it starts the next step or a retry.
 */
public interface SyncListener {
    boolean refreshStatus(boolean success);
}
