/*
 * Mutable record of an id, a count and a text label.
 */
package app.model;

public class ItemInfo {
    public int id;
    public int count;
    public String label;
}
