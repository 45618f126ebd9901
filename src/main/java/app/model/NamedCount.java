/*
 * Pairs a name with an integer total in a mutable public holder.
 */
package app.model;

public class NamedCount {
    public String name;
    public int total;
}
