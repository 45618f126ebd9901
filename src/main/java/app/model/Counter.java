/*
 * Mutable record pairing a label and an id with total, done and pending counts.
 */
package app.model;

public class Counter {
    public String label;
    public int total;
    public int done;
    public int pending;
    public int id;
}
