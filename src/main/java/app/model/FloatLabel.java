/*
 * Pairs a caption string with a float weight in a mutable public holder.
 */
package app.model;

public class FloatLabel {
    public String caption;
    public float weight;
}
