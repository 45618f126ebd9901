/*
 * Callback interface whose single method hands an int id to the listener.
 */
package app.regime.ui;

public interface OnSelectListener {
    void onSelect(int id);
}
