package app.backup;

import app.tordevik.TordevikEntry;
import app.model.FruitProfile;
import app.model.FruitSummary;
import app.model.PlantProfile;
import app.model.UserProfile;
import app.model.WeightEntry;

/**
 * Builds the ';'-separated rows sent by the backup upload tasks.
 */
public class SyncHelper {

    /**
     * Writes fields a to z then A to L, 38 in all, each followed by ';'. A null field is written
     * as "null". A ';' inside a string field would shift every later field when the row is split.
     */
    public String getProfileSyncData(UserProfile p) {

        String a = p.a + ";";
        String str2 = a + p.b + ";";
        String str3 = str2 + p.c + ";";
        String str4 = str3 + p.d + ";";
        String str5 = str4 + p.e + ";";
        String str6 = str5 + p.f + ";";
        String str7 = str6 + p.g + ";";
        String str8 = str7 + p.h + ";";
        String str9 = str8 + p.i + ";";
        String str10 = str9 + p.j + ";";
        String str11 = str10 + p.k + ";";
        String str12 = str11 + p.l + ";";
        String str13 = str12 + p.m + ";";
        String str14 = str13 + p.n + ";";
        String str15 = str14 + p.o + ";";
        String str16 = str15 + p.p + ";";
        String str17 = str16 + p.q + ";";
        String str18 = str17 + p.r + ";";
        String str19 = str18 + p.s + ";";
        String str20 = str19 + p.t + ";";
        String str21 = str20 + p.u + ";";
        String str22 = str21 + p.v + ";";
        String str23 = str22 + p.w + ";";
        String str24 = str23 + p.x + ";";
        String str25 = str24 + p.y + ";";
        String str26 = str25 + p.z + ";";
        String str27 = str26 + p.A + ";";
        String str28 = str27 + p.B + ";";
        String str29 = str28 + p.C + ";";
        String str30 = str29 + p.D + ";";
        String str31 = str30 + p.E + ";";
        String str32 = str31 + p.F + ";";
        String str33 = str32 + p.G + ";";
        String str34 = str33 + p.H + ";";
        String str35 = str34 + p.I + ";";
        String str36 = str35 + p.J + ";";
        String str37 = str36 + p.K + ";";

        return str37 + p.L + ";";

    }

    /**
     * Writes fields a to z then A to P, 42 in all, each followed by ';'. For example, a=1 and
     * b="x" start the row as "1;x;".
     */
    public String getFruitSyncData(FruitProfile f) {
        String str = f.a + ";";
        String str2 = str + f.b + ";";
        String str3 = str2 + f.c + ";";
        String str4 = str3 + f.d + ";";
        String str5 = str4 + f.e + ";";
        String str6 = str5 + f.f + ";";
        String str7 = str6 + f.g + ";";
        String str8 = str7 + f.h + ";";
        String str9 = str8 + f.i + ";";
        String str10 = str9 + f.j + ";";
        String str11 = str10 + f.k + ";";
        String str12 = str11 + f.l + ";";
        String str13 = str12 + f.m + ";";
        String str14 = str13 + f.n + ";";
        String str15 = str14 + f.o + ";";
        String str16 = str15 + f.p + ";";
        String str17 = str16 + f.q + ";";
        String str18 = str17 + f.r + ";";
        String str19 = str18 + f.s + ";";
        String str20 = str19 + f.t + ";";
        String str21 = str20 + f.u + ";";
        String str22 = str21 + f.v + ";";
        String str23 = str22 + f.w + ";";
        String str24 = str23 + f.x + ";";
        String str25 = str24 + f.y + ";";
        String str26 = str25 + f.z + ";";
        String str27 = str26 + f.A + ";";
        String str28 = str27 + f.B + ";";
        String str29 = str28 + f.C + ";";
        String str30 = str29 + f.D + ";";
        String str31 = str30 + f.E + ";";
        String str32 = str31 + f.F + ";";
        String str33 = str32 + f.G + ";";
        String str34 = str33 + f.H + ";";
        String str35 = str34 + f.I + ";";
        String str36 = str35 + f.J + ";";
        String str37 = str36 + f.K + ";";
        String str38 = str37 + f.L + ";";
        String str39 = str38 + f.M + ";";
        String str40 = str39 + f.N + ";";
        String str41 = str40 + f.O + ";";

        return str41 + f.P + ";";
    }

    /**
     * Writes the five columns a to e in table order, e.g. 3, 1, 250, "d", "t" gives
     * "3;1;250;d;t;".
     */
    public String getWaterTableSyncData(FruitSummary e) {
        String a = e.a + ";";
        String str2 = a + e.b + ";";
        String str3 = str2 + e.c + ";";
        String str4 = str3 + e.d + ";";

        return str4 + e.e + ";";
    }

    /**
     * Writes eight fields a to h, matching tordevikDb columns 0 to 7, each ending in ';'.
     */
    public String getTordevikSyncData(TordevikEntry e2) {
        String a = e2.a + ";";
        String str2 = a + e2.b + ";";
        String str3 = str2 + e2.c + ";";
        String str4 = str3 + e2.d + ";";
        String str5 = str4 + e2.e + ";";
        String str6 = str5 + e2.f + ";";
        String str7 = str6 + e2.g + ";";

        return str7 + e2.h + ";";
    }

    /**
     * Writes a to h, then j and k; field i, read from column 10, is left out, so each row has ten
     * fields.
     */
    public String getWeightSyncData(WeightEntry e2) {
        String str = e2.a + ";";
        String str2 = str + e2.b + ";";
        String str3 = str2 + e2.c + ";";
        String str4 = str3 + e2.d + ";";
        String str5 = str4 + e2.e + ";";
        String str6 = str5 + e2.f + ";";
        String str7 = str6 + e2.g + ";";
        String str8 = str7 + e2.h + ";";
        String str9 = str8 + e2.j + ";";

        return str9 + e2.k + ";";
    }

    /**
     * Writes the 26 fields a to z in column order; float and long fields use Java's default string
     * form, e.g. 2.5f becomes "2.5".
     */
    public String getHadafSyncData(PlantProfile p) {

        String str = p.a + ";";
        String str2 = str + p.b + ";";
        String str3 = str2 + p.c + ";";
        String str4 = str3 + p.d + ";";
        String str5 = str4 + p.e + ";";
        String str6 = str5 + p.f + ";";
        String str7 = str6 + p.g + ";";
        String str8 = str7 + p.h + ";";
        String str9 = str8 + p.i + ";";
        String str10 = str9 + p.j + ";";
        String str11 = str10 + p.k + ";";
        String str12 = str11 + p.l + ";";
        String str13 = str12 + p.m + ";";
        String str14 = str13 + p.n + ";";
        String str15 = str14 + p.o + ";";
        String str16 = str15 + p.p + ";";
        String str17 = str16 + p.q + ";";
        String str18 = str17 + p.r + ";";
        String str19 = str18 + p.s + ";";
        String str20 = str19 + p.t + ";";
        String str21 = str20 + p.u + ";";
        String str22 = str21 + p.v + ";";
        String str23 = str22 + p.w + ";";
        String str24 = str23 + p.x + ";";
        String str25 = str24 + p.y + ";";

        return str25 + p.z + ";";
    }
}
