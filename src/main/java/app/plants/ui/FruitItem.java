/*
 * Mutable record for one fruit in the list, filled column by column through its setters and read
 * directly by the adapter and listeners.
 */
package app.plants.ui;

public class FruitItem {
    public String name, description, latinName, family;
    public int id, rank, favorite;
    public String subImage1, subImage2, subImage3, subImage4, subImage5;

    // The setters Plants.loadFruits uses write the fields by column of the fruit table:
    // 0 id, 1 name, 2 Latin name, 3 family, 4 description, 7 nature code, 16 favourite, 17-21 sub-images.
    public void setId(int id) { this.id = id; }
    public void setName(String name) { this.name = name; }
    /**
     * The setter names differ from the fields they fill: this one stores latinName, setUses stores
     * family and setCompound stores description.
     */
    public void setDescription(String latinName) { this.latinName = latinName; }
    public void setUses(String family) { this.family = family; }
    public void setCompound(String description) { this.description = description; }
    public void setCat(int rank) { this.rank = rank; }
    /**
     * Stores the favourite flag that the adapters compare with 0 and 1.
     */
    public void setImg(int favorite) { this.favorite = favorite; }
    public void setSubImage1(String subImage) { this.subImage1 = subImage; }
    public void setSubImage2(String subImage) { this.subImage2 = subImage; }
    public void setSubImage3(String subImage) { this.subImage3 = subImage; }
    public void setSubImage4(String subImage) { this.subImage4 = subImage; }
    public void setSubImage5(String subImage) { this.subImage5 = subImage; }

    public String getName() { return name; }
    /**
     * Returns rank, the value written by setCat.
     */
    public int getCat() { return rank; }
}
