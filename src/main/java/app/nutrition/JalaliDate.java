/*
 * Converts dates between the Gregorian and Jalali calendars by way of Julian day numbers.
 * setNowruzForYear walks a table of years to find the March day on which a Jalali year starts and
 * the year's place in its leap pattern. setFromGregorian and toGregorianString both call it, then
 * use toJdn and setGregorianFromJdn to move between day counts and Gregorian fields. Every call
 * overwrites the shared public fields, so results are read from year, month and day after the call
 * returns.
 */
package app.nutrition;

import android.annotation.SuppressLint;

public class JalaliDate {
    public int algorithmStart;
    public int nowruzFarvardin;
    public int year;
    public int month;
    public int day;
    public int dayOfMonth;
    public int jalaliMonth;
    public int jalaliYear;
    public int gregYear;
    public int gregMonth;
    public int gregDay;
    public void setFromGregorian(int gYear, int gMonth, int gDay)
    {
        // Going through the day number and back puts the input into gregYear using mode 0.
        int julianDayNumber = toJdn( gYear, gMonth, gDay,0);

        setGregorianFromJdn(julianDayNumber,0);

        // Jalali years begin in March, so gregYear minus 621 is the Jalali year that began in this
        // Gregorian year; dates before its Nowruz are moved back one year below.
        int buf1 = gregYear-621;
        this.jalaliYear = buf1;
        setNowruzForYear(jalaliYear);

        int xMarch = toJdn(gregYear,3, nowruzFarvardin,0);
        // n is the zero-based day offset from 1 Farvardin of that Jalali year.
        int n = julianDayNumber-xMarch;
        if (n >= 0) {
            // The first six months have 31 days, so offsets 0 to 185 fall in them; for example, n
            // = 40 gives month 2, day 10.
            if (n <= 185) {
                this.jalaliMonth = 1+(n/31);
                this.dayOfMonth = (n%31)+1;
            } else {
                // After month 6 the months have 30 days; for example, n = 200 becomes 14, which
                // gives month 7, day 15.
                n -= 186;
                this.jalaliMonth = 7+(n/30);
                this.dayOfMonth = (n%30)+1;
            }
        } else {
            this.jalaliYear = this.jalaliYear -1;
            // Adding 179 recounts the offset from the start of the previous year's month 7: n = -1
            // becomes 178, which is month 12, day 29. With algorithmStart 1 the extra day makes it
            // day 30.
            n += 179;
            if (this.algorithmStart == 1)
                n++;
            this.jalaliMonth = 7+(n/30);
            this.dayOfMonth = (n%30)+1;
        }

        this.year = this.jalaliYear;
        this.month = this.jalaliMonth;
        this.day = this.dayOfMonth;
    }

    public String toGregorianString(int jYear, int jMonth, int jDay)
    {
        setNowruzForYear(jYear);

        int xMarch = toJdn(gregYear,3, nowruzFarvardin,1);
        // (jMonth-1)*31 assumes 31-day months, and the subtraction removes one day for each month
        // past 7. For month 8, day 1 this gives 1 + 217 - 1 - 1 = 216 days after xMarch, which is
        // six 31-day months plus one 30-day month.
        int julianDayNumber = (jDay + ((jMonth-1)*31) - ((int)(jMonth/7)*(jMonth-7)) + xMarch -1);

        setGregorianFromJdn(julianDayNumber,0);

        // year, month and day are also overwritten here, so toString now reports the Gregorian
        // result.
        year = gregYear;
        month = gregMonth;
        day = gregDay;

        return gregYear + "/" + gregMonth + "/" + gregDay;
    }

    // Finds the March day of Nowruz and the position in the leap cycle for a Jalali year
    public final void setNowruzForYear(int jYear)
    {
        // Both values stay 0 if jYear is not below the table's last entry, because the loop then
        // never reaches its break.
        nowruzFarvardin=0;
        algorithmStart=0;
        // The loop places jYear between two consecutive entries, so the table has to stay in
        // ascending order.
        final int[] futureLeap = new int[]{-61,9,38,199,426,686,756,818,1111,1181,1210,1635,2060,2097,2192,2262,2324,2394,2456
                ,3178};

        this.gregYear = jYear+621;
        int leapJ = -14;
        int jp = futureLeap[0];
        for (int j = 1; j <= 19; j++)
        {
            int jm = futureLeap[j];
            int jump = jm - jp;
            if (jYear < jm)
            {
                int N = jYear - jp;
                // Counts leap days: 8 for each full 33-year block, plus one for about every 4
                // remaining years. For example, N = 40 adds 8 + (7 + 3) / 4 = 10.
                leapJ = leapJ + (N/33)*8 + (((N%33)+3)/4);
                if ((jump%33)==4 && (jump-N)==4)
                    leapJ++;

                // Subtracts the Gregorian leap-day count up to gregYear (years divided by 4, minus
                // the century correction) to get the March day of Nowruz.
                this.nowruzFarvardin = leapJ + 20 - ( (gregYear/4)-(((int)(gregYear/100)+1)*3/4)-150 );
                this.algorithmStart =((jump-N) < 6)?(N - jump + ((jump+4)/33)*33):N;
                // Reduces the position to the range 0 to 3, with -1 wrapped to 4; setFromGregorian
                // checks only for the value 1.
                this.algorithmStart = (((this.algorithmStart+1) % 33) - 1) %4;
                if (this.algorithmStart == -1)
                    this.algorithmStart = 4;

                break;
            }
            // When a whole table segment lies before jYear, its leap days are added before moving
            // on to the next entry.
            leapJ += (jump/33)*8 + ((jump%33)/4);
            jp = jm;
        }
    }

    // Julian day number of a Gregorian date; algorithmsVar 0 applies the Gregorian correction
    public final int toJdn ( int xGy, int xGm, int xGd, int algorithmsVar) {

        // Integer division truncates toward zero, so xA is -1 for January and February and 0 for
        // other months; this makes the year count start in March.
        int xA = (xGm - 14)/12;
        int xOrtCounter = (xGy + 4800 + xA)*1461/4;
        int result = (xGm - 2 - xA*12)*367/12 + xOrtCounter - (xGy + 4900 + xA)/100*3/4 + xGd - 32075;
        // Mode 0 applies an extra adjustment term. setFromGregorian passes 0 and toGregorianString
        // passes 1.
        if (algorithmsVar == 0) {
            result = result - ((xGm - 8)/6 + (xGy + 100100))/100*3/4 + 752;
        }
        return result;
    }

    // Converts a Julian day number back to gregYear, gregMonth and gregDay
    public final void setGregorianFromJdn( int J, int algorithmsVar)
    {
        int j, dd;
        int buf1, buf2, buf3;

        // The arithmetic works in quarter days, so 1461 is the length of a four-year span.
        j = J*4;

        if (algorithmsVar == 0) {
            buf1 = (int)((j+183187720)/146097)*3/4;
            j = j+139361631+(buf1*4)-3908;
        }
        else
            j = j+139361631;

        buf1 = (int)((j%1461)/4);
        buf2 = buf1*5;
        // Offset 308 makes the first day of a span come out as month index 2 and dd 0, which the
        // next lines turn into March, day 1.
        dd = (int)((buf2+308)%153/5);
        buf3 = (int)((buf2+308)/153);
        gregMonth = (buf3%12)+1;
        buf3 = (int)(j/1461);
        // The count runs from March, so January and February belong to the following year;
        // (8-gregMonth)/6 is 1 for months 1 and 2 and 0 for months 3 to 12.
        gregYear = buf3-100100+(int)((8-gregMonth)/6);
        gregDay = dd+1;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public String toString() {
        // Shows the result of the last conversion that ran, zero-padded; it prints zeros if no
        // conversion has run yet.
        return String.format("%04d-%02d-%02d", year, month, day);
    }

    public String toGregorian(int jYear, int jMonth, int jDay) {
        return toGregorianString(jYear, jMonth, jDay);
    }
}
