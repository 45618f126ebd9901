/*
 * Carries one row of numeric readings, most of them nullable Float, so an unset reading stays null
 * instead of 0. The setters and getters are plain field access with no checks. A report-facing
 * layer sits on top: getAmount, getDate and getCount reuse soilMoisture, origin and count. A
 * calorie-diary row is therefore read through this same object, and changing those three fields
 * changes what the reports see.
 */
package app.model;

public class FruitProfile {
    /**
     * Row id, read through getId; no setter exists, so it is set only by writing the public field.
     */
    public int id;
    public String title;
    public int rank;
    /**
     * Unlike the readings below, score is a primitive int, so it defaults to 0 and can never be
     * null.
     */
    public int score;
    public String label;
    /**
     * Also returned by getDate, so whatever text is stored here is the row's date as the reports
     * see it.
     */
    public String origin;
    public int stock;
    public String notes;
    /**
     * Primitive int, so a row that was never given a count reads as 0 through getCount.
     */
    public int count;
    public String summary;
    public int year;
    /**
     * Boxed Float fields start as null; code that reads them through the Float getters must handle
     * null before doing arithmetic.
     */
    public Float cost;
    public Float minTemp;
    public Float maxTemp;
    public Float avgTemp;
    public Float minHumidity;
    public Float maxHumidity;
    /**
     * Backs both getSoilMoisture and getAmount; getAmount unboxes it to a primitive float.
     */
    public Float soilMoisture;
    public Float rainfall;
    public Float sunlight;
    public Float pH;
    public Float depth;
    public Float spacing;
    public Float nitrogen;
    public Float phosphorus;
    public Float potassium;
    public Float calcium;
    public Float magnesium;
    public Float sulfur;
    public Float iron;
    public Float zinc;
    public Float boron;
    public Float manganese;
    public Float copper;
    public Float chlorine;
    public Float molybdenum;
    public Float cobalt;
    public Float sodium;
    public Float nickel;
    public Float silicon;
    public Float yield;
    public Float weight;
    // user_calori column vitamin_e (read by CalorieDbHelper, written through updateWorkout).
    public Float vitaminE;

    public void setManganese(Float value) {
        this.manganese = value;
    }

    public void setSpacing(Float value) {
        this.spacing = value;
    }

    public void setDepth(Float value) {
        this.depth = value;
    }

    public void setMaxTemp(Float value) {
        this.maxTemp = value;
    }

    public void setRainfall(Float value) {
        this.rainfall = value;
    }

    public void setSulfur(Float value) {
        this.sulfur = value;
    }

    public void setPH(Float value) {
        this.pH = value;
    }

    public void setSoilMoisture(Float value) {
        this.soilMoisture = value;
    }

    public void setNickel(Float value) {
        this.nickel = value;
    }

    public void setIron(Float value) {
        this.iron = value;
    }

    public void setSilicon(Float value) {
        this.silicon = value;
    }

    public void setYield(Float value) {
        this.yield = value;
    }

    public void setWeight(Float value) {
        this.weight = value;
    }

    public void setMagnesium(Float value) {
        this.magnesium = value;
    }

    /**
     * Returns the boxed value as stored, which is null until setAvgTemp is called.
     */
    public Float getAvgTemp() {
        return avgTemp;
    }

    public String getOrigin() {
        return origin;
    }

    public Float getMinTemp() {
        return minTemp;
    }

    public Float getMaxHumidity() {
        return maxHumidity;
    }

    public Float getMinHumidity() {
        return minHumidity;
    }

    public int getId() {
        return id;
    }

    public Float getMaxTemp() {
        return maxTemp;
    }

    public Float getRainfall() {
        return rainfall;
    }

    public Float getSoilMoisture() {
        return soilMoisture;
    }

    public int getYear() {
        return year;
    }

    public void setCopper(Float value) {
        this.copper = value;
    }

    public void setSodium(Float value) {
        this.sodium = value;
    }

    public void setChlorine(Float value) {
        this.chlorine = value;
    }

    public void setMolybdenum(Float value) {
        this.molybdenum = value;
    }

    public void setCobalt(Float value) {
        this.cobalt = value;
    }

    public void setZinc(Float value) {
        this.zinc = value;
    }

    public void setPhosphorus(Float value) {
        this.phosphorus = value;
    }

    public void setAvgTemp(Float value) {
        this.avgTemp = value;
    }

    public void setCalcium(Float value) {
        this.calcium = value;
    }

    public void setSunlight(Float value) {
        this.sunlight = value;
    }

    public void setMinTemp(Float value) {
        this.minTemp = value;
    }

    public void setMaxHumidity(Float value) {
        this.maxHumidity = value;
    }

    public void setMinHumidity(Float value) {
        this.minHumidity = value;
    }

    public void setBoron(Float value) {
        this.boron = value;
    }

    public void setNitrogen(Float value) {
        this.nitrogen = value;
    }

    public void setPotassium(Float value) {
        this.potassium = value;
    }

    // The reports read a calorie-diary row through these: energy of the row (positive for food,
    // negative for exercise), its Jalali date and the user it belongs to.
    public float getAmount() {
        // Auto-unboxing: if soilMoisture is still null this throws NullPointerException, so the
        // field must be set before a report reads the row. For example, setSoilMoisture(250f)
        // gives 250.0 and setSoilMoisture(-120f) gives -120.0.
        return soilMoisture;
    }

    public String getDate() {
        // Returns origin unchanged, including null when it was never set.
        return origin;
    }

    public int getCount() {
        // Same field that getCount exposes everywhere; there is no separate user field.
        return count;
    }
}
