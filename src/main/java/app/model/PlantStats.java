/*
 * Mutable record of a name, three taxonomy strings, rank, count and four float dimensions.
 */
package app.model;

public class PlantStats {
    public String name;
    public String genus;
    public String family;
    public int rank;
    public int count;
    public float height;
    public float width;
    public float depth;
    public float weight;
}
