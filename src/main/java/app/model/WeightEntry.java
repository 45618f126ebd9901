package app.model;

/**
 * One row of "weight_dorha" (WeightDatabase): a weight and the body sizes of one user on one
 * day. Shrunk code names the fields by declaration order with single letters: a = id, b = userId,
 * c = weight, d = doreBasan, e = doreShekam, f = doreSine, g = doreRan, h = doreBazo,
 * i = addByJazireh, j = time, k = day.
 */
public class WeightEntry {
    public int id;
    /**
     * Rows of different users share one table, and userId tells them apart.
     */
    public int userId;
    /**
     * The weight and sizes are floats, unlike the int sizes in UserProfile.
     */
    public float weight;
    public float doreBasan;
    public float doreShekam;
    public float doreSine;
    public float doreRan;
    public float doreBazo;
    /** 1 when the row was added by the app itself rather than typed in by the user. */
    public int addByJazireh;
    public String time;
    /** Jalali day key "yyyy/MM/dd" (DateFormatter). */
    public String day;
    /** Sort key built from day by the goals report ("1402/05/09" -> 14020509); not a column. */
    public long dateValue;
}
