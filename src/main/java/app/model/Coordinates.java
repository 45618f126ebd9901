/*
 * Mutable holder for one latitude and longitude pair, both stored as doubles.
 */
package app.model;

public class Coordinates {
    public double latitude;
    public double longitude;
}
