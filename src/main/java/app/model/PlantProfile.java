/*
 * Mutable record of ids, text, floats and long time values, with setters for most fields and
 * getters for a few. Goal rows reuse it: getType, getTargetValue, getStartValue and getDirection
 * return body, score, ratio and level. Both getRowId and getGoalId return rank. A goal's type text
 * therefore lives in body, and its direction lives as an int in level.
 */
package app.model;

public class PlantProfile  { 
    public int id;
    public String label;
    public String subtitle;
    public int level;
    public float score;
    public String body;
    public float ratio;
    public String image;
    public int status;
    /**
     * timestamp, date and updatedAt are separate long fields with separate setters; nothing links
     * them.
     */
    public long timestamp;
    /**
     * No setter exists for rank, so it changes only by writing the public field; getRank, getRowId
     * and getGoalId all read it.
     */
    public int rank;
    public long date;
    public String titleText;
    public int flags;
    public String header;
    public String footer;
    public String summary;
    public long updatedAt;
    /**
     * width, pitch, yaw and roll are floats with setters but no getters.
     */
    public float width;
    public float pitch;
    public float yaw;
    public float roll;
    public int count;
    public int limit;
    public int code;
    public String subtitleText;

    public void setLevel(int value) {
        this.level = value;
    }

    public void setImage(String value) {
        this.image = value;
    }

    public void setDate(long value) {
        this.date = value;
    }

    public void setScore(float value) {
        this.score = value;
    }

    public void setBody(String value) {
        this.body = value;
    }

    public void setId(int value) {
        this.id = value;
    }

    public int getStatus() {
        return status;
    }

    public int getRank() {
        return rank;
    }

    public float getRatio() {
        return ratio;
    }

    public int getLevel() {
        return level;
    }

    public float getScore() {
        return score;
    }

    public String getBody() {
        return body;
    }

    public int getId() {
        return id;
    }

    public void setStatus(int value) {
        this.status = value;
    }

    public void setHeader(String value) {
        this.header = value;
    }

    public void setUpdatedAt(long value) {
        this.updatedAt = value;
    }

    public void setSubtitle(String value) {
        this.subtitle = value;
    }

    public void setWidth(float value) {
        this.width = value;
    }

    public void setPitch(float value) {
        this.pitch = value;
    }

    public void setYaw(float value) {
        this.yaw = value;
    }

    public void setRoll(float value) {
        this.roll = value;
    }

    public void setFlags(int value) {
        this.flags = value;
    }

    public void setCount(int value) {
        this.count = value;
    }

    public void setLimit(int value) {
        this.limit = value;
    }

    public void setTitleText(String value) {
        this.titleText = value;
    }

    public void setSubtitleText(String value) {
        this.subtitleText = value;
    }

    public void setFooter(String value) {
        this.footer = value;
    }
    public void setLabel(String value) {
        this.label = value;
    }
    public void setTimestamp(long value) {
        this.timestamp = value;
    }

    public void setSummary(String value) {
        this.summary = value;
    }

    public void setRatio(float value) {
        this.ratio = value;
    }

    public void setCode(int value) {
        this.code = value;
    }

    // Other names the callers use for the getters above (goal rows of WeightCalorieDb).
    public String getType() {
        // Same value as getBody, so a null body gives a null type.
        return body;
    }

    public float getTargetValue() {
        // Same float as getScore, and 0.0 when it was never set.
        return score;
    }

    public float getStartValue() {
        // Reads ratio, which getRatio also returns.
        return ratio;
    }

    public int getDirection() {
        // Returns level as an int; setLevel(1) makes this return 1.
        return level;
    }

    public int getRowId() {
        // getRowId and getGoalId both read rank, so the two ids are always equal: a rank of 12
        // yields 12 from each.
        return rank;
    }

    public int getGoalId() {
        return rank;
    }
}
