package app.plants.ui;

/**
 * One row of the Plants table (Plants.db), one field per column read: 0 id, 1 name, 2 Latin name,
 * 3 benefits, 4 harms, 5 therapeutic use, 6 nature code "1".."7", 7 other names, 9 favourite 0/1.
 * The setters Plants.loadPlants uses write the same fields, by column.
 */
public class Plant {
    public int id;
    /**
     * The field names do not follow the column meanings: favored holds column 3, warnings column
     * 4, benefits column 5 and rank column 6.
     */
    public String name, latinName, favored, warnings, benefits, rank, otherNames;
    /**
     * 0 or 1. It stays 0 until setApplycat runs.
     */
    public int favorite;

    public void setId(int id) { this.id = id; }
    public void setName(String name) { this.name = name; }
    /** Column 2. */
    public void setImg(String latinName) { this.latinName = latinName; }
    /** Column 3. */
    public void setProperties(String favored) { this.favored = favored; }
    /** Column 4. */
    public void setUses(String warnings) { this.warnings = warnings; }
    /** Column 5. */
    public void setPreparing(String benefits) { this.benefits = benefits; }
    /** Column 6, the nature code. */
    public void setOline(String rank) { this.rank = rank; }
    /** Column 7. */
    public void setMizan(String otherNames) { this.otherNames = otherNames; }
    /** Column 9, the favourite flag. */
    public void setApplycat(int favorite) { this.favorite = favorite; }

    public String getName() { return name; }
    /**
     * Returns rank, the nature code from column 6.
     */
    public String getOline() { return rank; }
}
