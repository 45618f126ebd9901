/*
 * Mutable record of a double value with its unit text and a count.
 */
package app.model;

public class Measurement {
    public double value;
    public String unit;
    public int count;
}
