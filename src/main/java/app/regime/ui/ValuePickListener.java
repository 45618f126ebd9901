/*
 * Callback interface that delivers a picked string value together with an int id.
 */
package app.regime.ui;

public interface ValuePickListener {
    void onValuePicked(int id, String value);
}
