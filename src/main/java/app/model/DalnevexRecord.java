package app.model;

/**
 * One row of "weightbardari" (WeightDatabase): a note or a fetus weight of one pregnancy goal.
 * Field order follows the column order of that table (idbardari .. daybardari).
 */
public class DalnevexRecord {
    public int id;
    public int userId;
    /** Row id of the pregnancy goal in hadaf_weight_calorie. */
    public int hadafId;
    /** "نکات" for a note, "وزن جنین" for a fetus weight. */
    public String type;
    /** valuebardari1: the note text or the fetus weight. */
    public String value;
    /**
     * value2 and value3 are extra value columns. They stay null unless the reader sets them.
     */
    public String value2;
    public String value3;
    /** timebardari: for a fetus weight, the week index picked in the spinner. */
    public String time;
    public String day;
}
