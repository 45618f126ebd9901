package app.model;

/**
 * Plant summary record; setters only assign, with no validation.
 */
public class PlantSummary {
    public String name;
    public String scientific;
    public String family;
    public String origin;
    public int rank;
    /**
     * Float height defaults to 0.0 when never set.
     */
    public float height;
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

    /**
     * Setters assign directly; null strings are accepted.
     */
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
}
