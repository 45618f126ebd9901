/*
 * Declares no methods, so implementing it adds no obligations.
 */
package app.stepcounter.ui;

public interface ActionCallback {
}
