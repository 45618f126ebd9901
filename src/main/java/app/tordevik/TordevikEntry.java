package app.tordevik;

/**
 * One row of the tordevikDb table: a blood-sugar value or an insulin dose of one user at a date and
 * time; type ("khon", "kotahAsar" or "bolandAsar") says which of the three value columns is filled.
 */
public class TordevikEntry {
    public int id;
    public String type;
    public int userId;
    public int khon;
    public int kotahAsar;
    public int bolandAsar;
    public String date;
    public String time;

    /**
     * Each getter returns its column whatever the type, and an int field never set stays 0, so
     * check type first.
     */
    public int getBloodSugar() { return khon; }
    public int getShortInsulin() { return kotahAsar; }
    public int getLongInsulin() { return bolandAsar; }
    public String getDate() { return date; }
}
