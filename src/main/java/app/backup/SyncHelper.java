/*
 * Turns each model object into a flat text row by concatenating its fields in a fixed order, each
 * field followed by ';'. The upload tasks then join these rows with '#'. The class has no fields
 * and each method reads only its argument, so a single instance can serve every task. Values go
 * through Java string conversion: a null object becomes "null" and numbers take their default
 * toString form. A field's position is its only label, so the order of the concatenations must
 * match the way the rows are read back.
 */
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
     * Writes the 38 user_table columns in order, each followed by ';'. A null field is written
     * as "null". A ';' inside a string field would shift every later field when the row is split.
     */
    public String getProfileSyncData(UserProfile p) {

        // Each strN extends the previous string by one field and a ';'. A null profile throws
        // NullPointerException here, at the first field access.
        String a = p.id + ";";
        String str2 = a + p.name + ";";
        String str3 = str2 + p.phoneno + ";";
        String str4 = str3 + p.email + ";";
        String str5 = str4 + p.jensiyat + ";";
        String str6 = str5 + p.age + ";";
        String str7 = str6 + p.weight + ";";
        String str8 = str7 + p.height + ";";
        String str9 = str8 + p.activity + ";";
        String str10 = str9 + p.userSelected + ";";
        String str11 = str10 + p.doreKamar + ";";
        String str12 = str11 + p.doreBasan + ";";
        String str13 = str12 + p.doreRan + ";";
        String str14 = str13 + p.doreMoch + ";";
        String str15 = str14 + p.doreBazo + ";";
        String str16 = str15 + p.doreGardan + ";";
        String str17 = str16 + p.reng + ";";
        String str18 = str17 + p.suger + ";";
        String str19 = str18 + p.carb + ";";
        String str20 = str19 + p.salt + ";";
        String str21 = str20 + p.fat + ";";
        String str22 = str21 + p.fiber + ";";
        String str23 = str22 + p.protein + ";";
        String str24 = str23 + p.mainuser + ";";
        String str25 = str24 + p.hadafvazni + ";";
        String str26 = str25 + p.hadafvarzeshi + ";";
        String str27 = str26 + p.calorieinday + ";";
        String str28 = str27 + p.hadafdorekamar + ";";
        String str29 = str28 + p.hadafdorebasan + ";";
        String str30 = str29 + p.hadafdorebazo + ";";
        String str31 = str30 + p.hadafdoreran + ";";
        String str32 = str31 + p.ekhtelafvazn + ";";
        String str33 = str32 + p.ekhtelafkamar + ";";
        String str34 = str33 + p.ekhtelafbasan + ";";
        String str35 = str34 + p.ekhtelafbazo + ";";
        String str36 = str35 + p.ekhtelafran + ";";
        String str37 = str36 + p.ekhtelafsineh + ";";

        // The last field also ends in ';', so a row of 38 fields holds exactly 38 separators.
        return str37 + p.hadafdoresineh + ";";

    }

    /**
     * Writes the 42 user_calori_table columns in order, each followed by ';'. For example, id=1
     * and title="x" start the row as "1;x;".
     */
    public String getFruitSyncData(FruitProfile f) {
        // Uses the same scheme as the profile row; a null f throws NullPointerException on f.id.
        String str = f.id + ";";
        String str2 = str + f.title + ";";
        String str3 = str2 + f.summary + ";";
        String str4 = str3 + f.rank + ";";
        String str5 = str4 + f.year + ";";
        String str6 = str5 + f.score + ";";
        String str7 = str6 + f.cost + ";";
        String str8 = str7 + f.stock + ";";
        String str9 = str8 + f.soilMoisture + ";";
        String str10 = str9 + f.nitrogen + ";";
        String str11 = str10 + f.phosphorus + ";";
        String str12 = str11 + f.potassium + ";";
        String str13 = str12 + f.calcium + ";";
        String str14 = str13 + f.magnesium + ";";
        String str15 = str14 + f.sulfur + ";";
        String str16 = str15 + f.iron + ";";
        String str17 = str16 + f.zinc + ";";
        String str18 = str17 + f.boron + ";";
        String str19 = str18 + f.manganese + ";";
        String str20 = str19 + f.copper + ";";
        String str21 = str20 + f.chlorine + ";";
        String str22 = str21 + f.molybdenum + ";";
        String str23 = str22 + f.cobalt + ";";
        String str24 = str23 + f.sodium + ";";
        String str25 = str24 + f.nickel + ";";
        String str26 = str25 + f.silicon + ";";
        String str27 = str26 + f.minTemp + ";";
        String str28 = str27 + f.maxTemp + ";";
        String str29 = str28 + f.avgTemp + ";";
        String str30 = str29 + f.minHumidity + ";";
        String str31 = str30 + f.maxHumidity + ";";
        String str32 = str31 + f.pH + ";";
        String str33 = str32 + f.rainfall + ";";
        String str34 = str33 + f.sunlight + ";";
        String str35 = str34 + f.depth + ";";
        String str36 = str35 + f.spacing + ";";
        String str37 = str36 + f.vitaminE + ";";
        String str38 = str37 + f.weight + ";";
        String str39 = str38 + f.count + ";";
        String str40 = str39 + f.origin + ";";
        String str41 = str40 + f.notes + ";";

        // Closing with label and its ';' gives 42 separators for 42 fields, and reordering any
        // line shifts every later value into another column.
        return str41 + f.label + ";";
    }

    /**
     * Writes the five columns in table order, e.g. 3, 1, 250, "d", "t" gives
     * "3;1;250;d;t;".
     */
    public String getWaterTableSyncData(FruitSummary e) {
        // The row id comes first and the user id second, so every water row begins "id;userId;".
        String a = e.id + ";";
        String str2 = a + e.userId + ";";
        String str3 = str2 + e.value + ";";
        String str4 = str3 + e.date + ";";

        return str4 + e.time + ";";
    }

    /**
     * Writes eight fields, matching tordevikDb columns 0 to 7, each ending in ';'.
     */
    public String getTordevikSyncData(TordevikEntry e2) {
        // Here type precedes userId, matching columns 1 and 2 of tordevikDb as TordevikUploadTask
        // reads them.
        String a = e2.id + ";";
        String str2 = a + e2.type + ";";
        String str3 = str2 + e2.userId + ";";
        String str4 = str3 + e2.khon + ";";
        String str5 = str4 + e2.kotahAsar + ";";
        String str6 = str5 + e2.bolandAsar + ";";
        String str7 = str6 + e2.date + ";";

        return str7 + e2.time + ";";
    }

    /**
     * Writes columns 0 to 9; addByJazireh, read from column 10, is left out, so each row has ten
     * fields.
     */
    public String getWeightSyncData(WeightEntry e2) {
        // Float fields use Float.toString, so 72.5f is written as "72.5" and 70f as "70.0".
        String str = e2.id + ";";
        String str2 = str + e2.userId + ";";
        String str3 = str2 + e2.weight + ";";
        String str4 = str3 + e2.doreBasan + ";";
        String str5 = str4 + e2.doreShekam + ";";
        String str6 = str5 + e2.doreSine + ";";
        String str7 = str6 + e2.doreRan + ";";
        String str8 = str7 + e2.doreBazo + ";";
        // time and day close the row as columns 8 and 9, both read as strings by WeightUploadTask.
        String str9 = str8 + e2.time + ";";

        return str9 + e2.day + ";";
    }

    /**
     * Writes the 26 fields in column order; float and long fields use Java's default string
     * form, e.g. 2.5f becomes "2.5".
     */
    public String getHadafSyncData(PlantProfile p) {

        // rank comes before id because HadafUploadTask reads rank from column 0 and id from column
        // 1.
        String str = p.rank + ";";
        String str2 = str + p.id + ";";
        String str3 = str2 + p.ratio + ";";
        String str4 = str3 + p.width + ";";
        String str5 = str4 + p.score + ";";
        String str6 = str5 + p.level + ";";
        String str7 = str6 + p.label + ";";
        String str8 = str7 + p.header + ";";
        String str9 = str8 + p.image + ";";
        // timestamp, updatedAt and date are longs and print as plain digits, with no grouping or
        // exponent.
        String str10 = str9 + p.timestamp + ";";
        String str11 = str10 + p.updatedAt + ";";
        String str12 = str11 + p.date + ";";
        String str13 = str12 + p.summary + ";";
        String str14 = str13 + p.subtitle + ";";
        String str15 = str14 + p.body + ";";
        String str16 = str15 + p.status + ";";
        String str17 = str16 + p.code + ";";
        String str18 = str17 + p.titleText + ";";
        String str19 = str18 + p.subtitleText + ";";
        String str20 = str19 + p.footer + ";";
        String str21 = str20 + p.flags + ";";
        String str22 = str21 + p.count + ";";
        String str23 = str22 + p.limit + ";";
        // Float.toString switches to exponent form outside the range 10^-3 to 10^7, so 0.0001f is
        // written "1.0E-4", and whatever parses the row must accept that form.
        String str24 = str23 + p.pitch + ";";
        String str25 = str24 + p.yaw + ";";

        return str25 + p.roll + ";";
    }
}
