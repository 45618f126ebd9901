package app.model;

/**
 * One row of fitness_table: a day of a level, with its "-"-separated exercise ids and amounts.
 */
public class FitnessPlan {
    public int id;
    public int type;
    public int day;
    /**
     * resetLevel resets every level below 14 together.
     */
    public int levelId;
    public int exerciseCount;
    public int timeNeed;
    public String exerciseIds;
    public String amountId;
    /**
     * setCompleteByDay skips rows whose complete is already 100.
     */
    public int complete;
    public String timeOrCount;
}
