package app.regime.ui;

/**
 * Marker interface with no members.
 */
public interface RegimeListener {
}
