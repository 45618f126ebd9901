/*
 * It declares no methods and holds no behavior.
 */
package app.food.input;

public interface ItemListener {
}
