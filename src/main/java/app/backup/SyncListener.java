package app.backup;

/**
 * Has no members, so it places no requirement on implementers.
 */
public interface SyncListener {
}
