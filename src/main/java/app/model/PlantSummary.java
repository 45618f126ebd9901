/*
 * Mutable record of a name, taxonomy and origin text, height and region, with plain getters and
 * setters. A regime row reuses the same fields under other names. Each alias pair therefore reads
 * and writes an existing field rather than adding storage.
 */
package app.model;

public class PlantSummary {
    public String name;
    public String scientific;
    public String family;
    public String origin;
    public int rank;
    /**
     * Backs both getHeight and getCalories, so after setCalories(95.5f) getHeight returns 95.5.
     */
    public float height;
    /**
     * Written by setRegion, setPortionCount and setAmount alike; the last call wins.
     */
    public String region;
    public String habit;
    public String note;

    public float getHeight() {
        return height;
    }

    public String getRegion() {
        return region;
    }

    public String getOrigin() {
        return origin;
    }

    public String getScientific() {
        return scientific;
    }

    public String getFamily() {
        return family;
    }

    public String getName() {
        return name;
    }

    public int getRank() {
        return rank;
    }

    public void setHeight(float value) {
        this.height = value;
    }

    public void setRegion(String value) {
        this.region = value;
    }

    public void setOrigin(String value) {
        this.origin = value;
    }

    public void setScientific(String value) {
        this.scientific = value;
    }

    public void setFamily(String value) {
        this.family = value;
    }

    public void setRank(int value) {
        this.rank = value;
    }

    // A regime row is read and written under these names too: scientific holds the food id,
    // family the food name, origin the unit text, region the grams, height the calories, name
    // the dietuser row id and rank the percent ("mode") of the row.
    public String getFoodId() {
        return scientific;
    }

    public void setFoodId(String value) {
        this.scientific = value;
    }

    public String getFoodName() {
        return family;
    }

    public void setFoodName(String value) {
        this.family = value;
    }

    public String getPortionText() {
        return origin;
    }

    public void setPortionText(String value) {
        this.origin = value;
    }

    public String getPortionCount() {
        // Same field as getAmount, so setAmount("150") makes this return "150" too.
        return region;
    }

    public void setPortionCount(String value) {
        this.region = value;
    }

    public String getAmount() {
        return region;
    }

    public void setAmount(String value) {
        this.region = value;
    }

    public float getCalories() {
        return height;
    }

    public void setCalories(float value) {
        this.height = value;
    }

    public String getRowId() {
        // Returns the row id as the name String; name has no setter, so it is set only through the
        // public field.
        return name;
    }

    public int getMode() {
        // Reads rank, which setRank writes; there is no separate mode field.
        return rank;
    }
}
