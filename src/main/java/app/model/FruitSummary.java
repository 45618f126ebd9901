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

    // One row of table_water (WaterDatabase), columns id, userId, value, date, time.
    public int userId;
    /** Glasses of water drunk that day. */
    public int value;
    /** Day key of the row, as the water screens store it. */
    public String date;
    public String time;

    public int getAmount() {
        return value;
    }

    public String getDate() {
        return date;
    }
}
