package app.model;

/**
 * Name, color and three ints; getters for only name, rank and count.
 */
public class FruitSummary {
    public String name;
    public String color;
    public int id;
    public int rank;
    public int count;

    public String getName() {
        return name;
    }

    public int getRank() {
        return rank;
    }

    public int getCount() {
        return count;
    }
}
