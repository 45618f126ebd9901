/*
 * Pairs a name with a float rating in a mutable public holder.
 */
package app.model;

public class NameRating {
    public String name;
    public float rating;
}
