/*
 * Mutable record of a titled entry with a kind, an id, a size and color text.
 */
package app.model;

public class Entry {
    public String title;
    public String kind;
    public int id;
    public int size;
    public String color;
}
