/*
 * Mutable record of a tag label, its color text and an integer id.
 */
package app.model;

public class Tag {
    public String label;
    public String color;
    public int id;
}
