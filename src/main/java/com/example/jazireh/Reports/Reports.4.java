package com.example.jazireh.Reports;

import app.database.UserDatabaseHelper;

import e.b.c.j_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds per-id tallies. Each id N from 0 upward owns a row of counters countN_0 to countN_5, one
 * field per slot.
 */
public class Reports extends j_2 {

    /**
     * All fields start at 0. The six counters of a row move together only while incrementCounters
     * is their sole writer. They are public, so other code can change them one by one.
     */
    public  int count0_0=0,count0_1=0,count0_2=0,count0_3=0,count0_4=0,count0_5=0;
    public int count1_0=0,count1_1=0,count1_2=0,count1_3=0,count1_4=0,count1_5=0;
    public int count2_0=0,count2_1=0,count2_2=0,count2_3=0,count2_4=0,count2_5=0;
    public int count3_0=0,count3_1=0,count3_2=0,count3_3=0,count3_4=0,count3_5=0;
    public int count4_0=0,count4_1=0,count4_2=0,count4_3=0,count4_4=0,count4_5=0;
    public int count5_0=0,count5_1=0,count5_2=0,count5_3=0,count5_4=0,count5_5=0;
    public int count6_0=0,count6_1=0,count6_2=0,count6_3=0,count6_4=0,count6_5=0;
    public int count7_0=0,count7_1=0,count7_2=0,count7_3=0,count7_4=0,count7_5=0;
    public int count8_0=0,count8_1=0,count8_2=0,count8_3=0,count8_4=0,count8_5=0;
    public int count9_0=0,count9_1=0,count9_2=0,count9_3=0,count9_4=0,count9_5=0;
    public int count10_0=0,count10_1=0,count10_2=0,count10_3=0,count10_4=0,count10_5=0;
    public int count11_0=0,count11_1=0,count11_2=0,count11_3=0,count11_4=0,count11_5=0;
    public int count12_0=0,count12_1=0,count12_2=0,count12_3=0,count12_4=0,count12_5=0;
    public int count13_0=0,count13_1=0,count13_2=0,count13_3=0,count13_4=0,count13_5=0;
    public int count14_0=0,count14_1=0,count14_2=0,count14_3=0,count14_4=0,count14_5=0;
    public int count15_0=0,count15_1=0,count15_2=0,count15_3=0,count15_4=0,count15_5=0;
    public int count16_0=0,count16_1=0,count16_2=0,count16_3=0,count16_4=0,count16_5=0;
    public int count17_0=0,count17_1=0,count17_2=0,count17_3=0,count17_4=0,count17_5=0;
    public int count18_0=0,count18_1=0,count18_2=0,count18_3=0,count18_4=0,count18_5=0;
    public int count19_0=0,count19_1=0,count19_2=0,count19_3=0,count19_4=0,count19_5=0;
    public int count20_0=0,count20_1=0,count20_2=0,count20_3=0,count20_4=0,count20_5=0;
    public int count21_0=0,count21_1=0,count21_2=0,count21_3=0,count21_4=0,count21_5=0;
    public int count22_0=0,count22_1=0,count22_2=0,count22_3=0,count22_4=0,count22_5=0;
    public int count23_0=0,count23_1=0,count23_2=0,count23_3=0,count23_4=0,count23_5=0;
    public int count24_0=0,count24_1=0,count24_2=0,count24_3=0,count24_4=0,count24_5=0;
    public int count25_0=0,count25_1=0,count25_2=0,count25_3=0,count25_4=0,count25_5=0;
    public int count26_0=0,count26_1=0,count26_2=0,count26_3=0,count26_4=0,count26_5=0;
    public int count27_0=0,count27_1=0,count27_2=0,count27_3=0,count27_4=0,count27_5=0;
    public int count28_0=0,count28_1=0,count28_2=0,count28_3=0,count28_4=0,count28_5=0;
    public int count29_0=0,count29_1=0,count29_2=0,count29_3=0,count29_4=0,count29_5=0;
    public int count30_0=0,count30_1=0,count30_2=0,count30_3=0,count30_4=0,count30_5=0;
    public int count31_0=0,count31_1=0,count31_2=0,count31_3=0;
    public int count32_0=0;

    public UserDatabaseHelper dbHelper;

    /**
     * Bumps all six counters of the row for the given id by one. Ids 0 to 50 are matched. Any
     * other id, including negatives, hits no case and changes nothing. There is no overflow guard,
     * so a counter at Integer.MAX_VALUE wraps to Integer.MIN_VALUE on the next increment. A null
     * reports throws NullPointerException for a matched id.
     */
    public static void incrementCounters(Reports reports, int technologyId) {
        switch (technologyId) {
            // Each case ends in break. Without it, one call would also bump every row below it.
            case 0:  reports.count0_0++; reports.count0_1++; reports.count0_2++; reports.count0_3++; reports.count0_4++; reports.count0_5++; break;
            case 1:  reports.count1_0++; reports.count1_1++; reports.count1_2++; reports.count1_3++; reports.count1_4++; reports.count1_5++; break;
            case 2:  reports.count2_0++; reports.count2_1++; reports.count2_2++; reports.count2_3++; reports.count2_4++; reports.count2_5++; break;
            case 3:  reports.count3_0++; reports.count3_1++; reports.count3_2++; reports.count3_3++; reports.count3_4++; reports.count3_5++; break;
            case 4:  reports.count4_0++; reports.count4_1++; reports.count4_2++; reports.count4_3++; reports.count4_4++; reports.count4_5++; break;
            case 5:  reports.count5_0++; reports.count5_1++; reports.count5_2++; reports.count5_3++; reports.count5_4++; reports.count5_5++; break;
            case 6:  reports.count6_0++; reports.count6_1++; reports.count6_2++; reports.count6_3++; reports.count6_4++; reports.count6_5++; break;
            case 7:  reports.count7_0++; reports.count7_1++; reports.count7_2++; reports.count7_3++; reports.count7_4++; reports.count7_5++; break;
            case 8:  reports.count8_0++; reports.count8_1++; reports.count8_2++; reports.count8_3++; reports.count8_4++; reports.count8_5++; break;
            case 9:  reports.count9_0++; reports.count9_1++; reports.count9_2++; reports.count9_3++; reports.count9_4++; reports.count9_5++; break;
            case 10: reports.count10_0++; reports.count10_1++; reports.count10_2++; reports.count10_3++; reports.count10_4++; reports.count10_5++; break;
            case 11: reports.count11_0++; reports.count11_1++; reports.count11_2++; reports.count11_3++; reports.count11_4++; reports.count11_5++; break;
            case 12: reports.count12_0++; reports.count12_1++; reports.count12_2++; reports.count12_3++; reports.count12_4++; reports.count12_5++; break;
            case 13: reports.count13_0++; reports.count13_1++; reports.count13_2++; reports.count13_3++; reports.count13_4++; reports.count13_5++; break;
            case 14: reports.count14_0++; reports.count14_1++; reports.count14_2++; reports.count14_3++; reports.count14_4++; reports.count14_5++; break;
            case 15: reports.count15_0++; reports.count15_1++; reports.count15_2++; reports.count15_3++; reports.count15_4++; reports.count15_5++; break;
            case 16: reports.count16_0++; reports.count16_1++; reports.count16_2++; reports.count16_3++; reports.count16_4++; reports.count16_5++; break;
            case 17: reports.count17_0++; reports.count17_1++; reports.count17_2++; reports.count17_3++; reports.count17_4++; reports.count17_5++; break;
            case 18: reports.count18_0++; reports.count18_1++; reports.count18_2++; reports.count18_3++; reports.count18_4++; reports.count18_5++; break;
            case 19: reports.count19_0++; reports.count19_1++; reports.count19_2++; reports.count19_3++; reports.count19_4++; reports.count19_5++; break;
            case 20: reports.count20_0++; reports.count20_1++; reports.count20_2++; reports.count20_3++; reports.count20_4++; reports.count20_5++; break;
            case 21: reports.count21_0++; reports.count21_1++; reports.count21_2++; reports.count21_3++; reports.count21_4++; reports.count21_5++; break;
            case 22: reports.count22_0++; reports.count22_1++; reports.count22_2++; reports.count22_3++; reports.count22_4++; reports.count22_5++; break;
            case 23: reports.count23_0++; reports.count23_1++; reports.count23_2++; reports.count23_3++; reports.count23_4++; reports.count23_5++; break;
            case 24: reports.count24_0++; reports.count24_1++; reports.count24_2++; reports.count24_3++; reports.count24_4++; reports.count24_5++; break;
            case 25: reports.count25_0++; reports.count25_1++; reports.count25_2++; reports.count25_3++; reports.count25_4++; reports.count25_5++; break;
            case 26: reports.count26_0++; reports.count26_1++; reports.count26_2++; reports.count26_3++; reports.count26_4++; reports.count26_5++; break;
            case 27: reports.count27_0++; reports.count27_1++; reports.count27_2++; reports.count27_3++; reports.count27_4++; reports.count27_5++; break;
            case 28: reports.count28_0++; reports.count28_1++; reports.count28_2++; reports.count28_3++; reports.count28_4++; reports.count28_5++; break;
            case 29: reports.count29_0++; reports.count29_1++; reports.count29_2++; reports.count29_3++; reports.count29_4++; reports.count29_5++; break;
            case 30: reports.count30_0++; reports.count30_1++; reports.count30_2++; reports.count30_3++; reports.count30_4++; reports.count30_5++; break;
            case 31: reports.count31_0++; reports.count31_1++; reports.count31_2++; reports.count31_3++; reports.count31_4++; reports.count31_5++; break;
            case 32: reports.count32_0++; reports.count32_1++; reports.count32_2++; reports.count32_3++; reports.count32_4++; reports.count32_5++; break;
            case 33: reports.count33_0++; reports.count33_1++; reports.count33_2++; reports.count33_3++; reports.count33_4++; reports.count33_5++; break;
            case 34: reports.count34_0++; reports.count34_1++; reports.count34_2++; reports.count34_3++; reports.count34_4++; reports.count34_5++; break;
            case 35: reports.count35_0++; reports.count35_1++; reports.count35_2++; reports.count35_3++; reports.count35_4++; reports.count35_5++; break;
            case 36: reports.count36_0++; reports.count36_1++; reports.count36_2++; reports.count36_3++; reports.count36_4++; reports.count36_5++; break;
            case 37: reports.count37_0++; reports.count37_1++; reports.count37_2++; reports.count37_3++; reports.count37_4++; reports.count37_5++; break;
            case 38: reports.count38_0++; reports.count38_1++; reports.count38_2++; reports.count38_3++; reports.count38_4++; reports.count38_5++; break;
            case 39: reports.count39_0++; reports.count39_1++; reports.count39_2++; reports.count39_3++; reports.count39_4++; reports.count39_5++; break;
            case 40: reports.count40_0++; reports.count40_1++; reports.count40_2++; reports.count40_3++; reports.count40_4++; reports.count40_5++; break;
            case 41: reports.count41_0++; reports.count41_1++; reports.count41_2++; reports.count41_3++; reports.count41_4++; reports.count41_5++; break;
            case 42: reports.count42_0++; reports.count42_1++; reports.count42_2++; reports.count42_3++; reports.count42_4++; reports.count42_5++; break;
            case 43: reports.count43_0++; reports.count43_1++; reports.count43_2++; reports.count43_3++; reports.count43_4++; reports.count43_5++; break;
            case 44: reports.count44_0++; reports.count44_1++; reports.count44_2++; reports.count44_3++; reports.count44_4++; reports.count44_5++; break;
            case 45: reports.count45_0++; reports.count45_1++; reports.count45_2++; reports.count45_3++; reports.count45_4++; reports.count45_5++; break;
            case 46: reports.count46_0++; reports.count46_1++; reports.count46_2++; reports.count46_3++; reports.count46_4++; reports.count46_5++; break;
            case 47: reports.count47_0++; reports.count47_1++; reports.count47_2++; reports.count47_3++; reports.count47_4++; reports.count47_5++; break;
            case 48: reports.count48_0++; reports.count48_1++; reports.count48_2++; reports.count48_3++; reports.count48_4++; reports.count48_5++; break;
            case 49: reports.count49_0++; reports.count49_1++; reports.count49_2++; reports.count49_3++; reports.count49_4++; reports.count49_5++; break;
            case 50: reports.count50_0++; reports.count50_1++; reports.count50_2++; reports.count50_3++; reports.count50_4++; reports.count50_5++; break;
        }
    }

    /**
     * Halves maxValue together with every valueN so that values keep roughly the same scale
     * relative to maxValue. Integer division truncates toward zero: 7 becomes 3 and -7 becomes -3.
     * Repeated calls drive each field to 0, and 0 stays 0. Each field is divided on its own, so
     * the order of the statements does not affect the result.
     */
    public static void halveValues(Reports reports) {
        reports.maxValue /= 2; reports.value1 /= 2; reports.value26 /= 2; reports.value27 /= 2;
        reports.value2 /= 2; reports.value3 /= 2; reports.value28 /= 2; reports.value29 /= 2; reports.value4 /= 2; reports.value5 /= 2; reports.value30 /= 2; reports.value31 /= 2;
        reports.value6 /= 2; reports.value7 /= 2; reports.value32 /= 2; reports.value33 /= 2; reports.value8 /= 2; reports.value9 /= 2; reports.value34 /= 2; reports.value35 /= 2;
        reports.value10 /= 2; reports.value11 /= 2; reports.value36 /= 2; reports.value37 /= 2; reports.value12 /= 2; reports.value13 /= 2; reports.value38 /= 2; reports.value39 /= 2;
        reports.value14 /= 2; reports.value15 /= 2; reports.value40 /= 2; reports.value41 /= 2; reports.value16 /= 2; reports.value17 /= 2; reports.value42 /= 2; reports.value43 /= 2;
        reports.value18 /= 2; reports.value19 /= 2; reports.value44 /= 2; reports.value45 /= 2; reports.value20 /= 2; reports.value21 /= 2; reports.value46 /= 2; reports.value47 /= 2;
        reports.value22 /= 2; reports.value23 /= 2; reports.value48 /= 2; reports.value49 /= 2; reports.value24 /= 2; reports.value25 /= 2; reports.value50 /= 2;
    }

    // Start and end date of the half-year selected by flag, counted back from the stored year
    public static List buildDateRanges(Reports reports, int flag) {
        // The date is expected as "year/month/day" with the year first, for example "1402/05/10".
        String date = reports.calcUtils.resolveTemplateValue("date");
        List dateRanges = new ArrayList<>();

        // split("/") on "1402/05/10" gives ["1402", "05", "10"], so parts[0] is 1402.
        String[] parts = date.split("/");
        // With no "/" in the date, split returns a single part and the year falls back to 1400. If
        // the first part is not a number, parseInt throws NumberFormatException and no list is
        // returned.
        int year = (parts.length > 1) ? Integer.parseInt(parts[0]) : 1400;

        // Flags pair up by year. Flags 0 and 1 use two years before the stored year, 2 and 3 use
        // one year before, and 4 and 5 use the stored year itself. An even flag gives months 01 to
        // 06 and an odd flag gives months 07 to 12. For example, year 1402 with flag 3 gives
        // "1401/07/01" as the start. Any other flag leaves the list empty.
        switch (flag) {
            // The start date is always added before the end date, so callers can read index 0 as
            // the start and index 1 as the end.
            case 0: dateRanges.add((year - 2) + "/01/01"); dateRanges.add((year - 2) + "/06/31"); break;
            // Months are written with two digits. The day of the second half comes from
            // monthLength rather than a fixed number.
            case 1: dateRanges.add((year - 2) + "/07/01"); dateRanges.add((year - 2) + "/12/" + reports.monthLength(year)); break;
            case 2: dateRanges.add((year - 1) + "/01/01"); dateRanges.add((year - 1) + "/06/31"); break;
            case 3: dateRanges.add((year - 1) + "/07/01"); dateRanges.add((year - 1) + "/12/" + reports.monthLength(year)); break;
            case 4: dateRanges.add(year + "/01/01"); dateRanges.add(year + "/06/31"); break;
            case 5: dateRanges.add(year + "/07/01"); dateRanges.add(year + "/12/" + reports.monthLength(year)); break;
        }
        // Returns either exactly two strings, start then end, or an empty list when the flag is
        // outside 0 to 5.
        return dateRanges;
    }

}
