package app.model;

/**
 * One row of "user_table" (UserDatabaseHelper). Field order follows the column order of that
 * table, index 0 (id) through 37 (hadafdoresineh). Shrunk code names them by that order with
 * single letters: a = id, b = name, c = phoneno, d = email, e = jensiyat ... z = hadafvarzeshi,
 * A = calorieinday ... L = hadafdoresineh.
 */
public class UserProfile {
    public int id;
    public String name;
    public String phoneno;
    public String email;
    /** Gender: 0 or 1, as chosen in the onboarding wizard. */
    public int jensiyat;
    public int age;
    public float weight;
    public int height;
    /** Activity level 1..5. */
    public int activity;
    /** 1 for the user currently selected on this device, else 0. */
    public int userSelected;
    /**
     * Body sizes are ints here, while the hadafdore goal sizes and the ekhtelaf fields are floats.
     */
    public int doreKamar;
    public int doreBasan;
    public int doreRan;
    public int doreMoch;
    public int doreBazo;
    public int doreGardan;
    public int reng;
    public float suger;
    public float carb;
    public float salt;
    public float fat;
    public float fiber;
    public float protein;
    public int mainuser;
    public float hadafvazni;
    public float hadafvarzeshi;
    public float calorieinday;
    public float hadafdorekamar;
    public float hadafdorebasan;
    public float hadafdorebazo;
    public float hadafdoreran;
    public float ekhtelafvazn;
    public float ekhtelafkamar;
    public float ekhtelafbasan;
    public float ekhtelafbazo;
    public float ekhtelafran;
    public float ekhtelafsineh;
    public float hadafdoresineh;

    // Getters the goal screens call (sizes: belly doreKamar, hip doreBasan, arm doreBazo, thigh
    // doreRan, chest doreGardan).
    public float getWeight() {
        // Weight is a float, unlike the int body sizes.
        return weight;
    }

    public int getUserId() {
        // Returns the row id, since there is no separate user id field.
        return id;
    }

    /**
     * Each size getter returns the stored int with no conversion.
     */
    public int getBellySize() {
        return doreKamar;
    }

    public int getHipSize() {
        return doreBasan;
    }

    public int getArmSize() {
        return doreBazo;
    }

    public int getThighSize() {
        return doreRan;
    }

    public int getChestSize() {
        return doreGardan;
    }
}
