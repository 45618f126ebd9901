package app.model;

/**
 * Fruit record with public fields; only a few have accessors.
 */
public class FruitDetails {

    public int id;
    public String name;
    public String latinName;
    public int rank;
    public String description;
    public String notes;
    public String region;
    public String thumbnail;
    public int sortOrder;
    public String imageName;
    // dietuser columns percent and date (DietDb).
    public int season;
    public String origin;
    /**
     * Float score defaults to 0.0 when never assigned.
     */
    public float score;
    public int count;


    public int getId() {
        return id;
    }

    public int getCount() {
        return count;
    }

    /**
     * Setters assign directly without validation or copying.
     */
    public void setScore(float score) {
        this.score = score;
    }

    public void setImageName(String value) {
        this.imageName = value;
    }

    public void setThumbnail(String value) {
        this.thumbnail = value;
    }

    // The linked user_calori row id (usercaloryid), read as the group id.
    public int getGroupId() {
        return count;
    }
}
