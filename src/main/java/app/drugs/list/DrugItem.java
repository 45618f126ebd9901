package app.drugs.list;

/**
 * One row of the drugs table (db1.db), one field per column read: the code, the two names, the
 * reminder flags and the reminder hours, and the texts shown on the details screen.
 */
public class DrugItem {
    /**
     * Plain public fields with no checks. Every String stays null until the reader of the drugs
     * table sets it.
     */
    public int drugCode;
    public String nameFarsi;
    public String nameEng;
    /** Column 4 (ashkal_daroei): "1" while the reminder is on. */
    public String alarmEnabled;
    /**
     * goals through storage hold the details-screen texts, stored exactly as read.
     */
    public String goals;
    public String mechanism;
    public String interactions;
    public String usageCases;
    /** Column 9 (avarezjanebi): "1" while a reminder alarm is scheduled. */
    public String extraInfo;
    public String sideEffects;
    public String importantText;
    public String monitoring;
    public String medicalPoints;
    public String storage;
    /** Column 15 (goroh_darmani): hours between doses. */
    public String nextDoseHours;
    /** Column 16 (goroh_daroei): hours since the last dose when the reminder was set. */
    public String lastUseTime;
}
