/*
 * A plain holder of a float value, a date string and a long dateValue, with no behaviour.
 */
package app.report.ui;

public class ReportValue {
    public float value;
    public String date;
    public long dateValue;
}
