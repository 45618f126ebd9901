package app.workout.ui;

/**
 * One row of workout_table in fw.db: an activity, its category "1".."12", its kcal per hour for
 * the four weight bands, its bookmark ("1" liked) and other_name ("100" marks an own activity).
 */
public class Workout2 {
    public int id;
    public String name;
    /**
     * All columns are text, so compare category, bookmark and otherName as strings, not numbers.
     */
    public String category;
    public String range1;
    public String range2;
    public String range3;
    public String range4;
    public String bookmark;
    public String otherName;
}
