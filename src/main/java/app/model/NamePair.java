/*
 * Holds two related strings, first and second, as public mutable fields.
 */
package app.model;

public class NamePair {
    public String first;
    public String second;
}
