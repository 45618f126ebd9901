package app.plants.ui;

/**
 * Fruit list row; favorite is expected to be 0 or 1.
 */
public class FruitItem {
    public String name, description, latinName, family;
    public int id, rank, favorite;
}
