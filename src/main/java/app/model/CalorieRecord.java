package app.model;

/**
 * One row of the womenCalory tbl: calories of an exercise, overall and by weight band.
 */
public class CalorieRecord {
    /**
     * The floats stay 0 until the reader sets them.
     */
    public int workoutId;
    public float cal;
    public float cal51To75;
    public float cal76To90;
    public float cal90;
    public float calCount51To75;
    public float calCount76To90;
    public float calCount90;
}
