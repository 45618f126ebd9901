/*
 * Declares an empty interface with no methods, so implementing it requires nothing.
 */
package app.dalnevex.listeners;

public interface WeightCallback {
}
