/*
 * Holds a flat set of int counters plus one title string, each with a plain setter and getter. A
 * second layer of getters returns the same values under tracker-counter names. Each alias calls a
 * plain getter rather than reading the field, so an alias and its plain getter always agree. Of
 * all the fields, only idNumber has no alias.
 */
package app.model;

public class PlantDetails {

    /**
     * Several fields share this declaration; startDay backs getBackupCount and endDay backs
     * getDalnevex.
     */
    public int startDay, endDay;
    /**
     * zone, soilType, kind, flowerCount, growDays and quality each feed one named counter below;
     * only the alias getter bodies decide that mapping, not the order of declaration.
     */
    public int zone, soilType, kind, flowerCount, growDays, quality;
    /**
     * uses, nutrition, temperature, fruitCount and price back getExersizeCount,
     * getExpertSettingCount, getFoodsCount, getFruitsCount and getGhamshomarCount.
     */
    public int uses, nutrition, temperature, fruitCount, price;
    /**
     * idNumber is the one field in the class with no alias getter; year feeds getHadafVarzeshi.
     */
    public int heightValue, moistureLevel, year, idNumber;
    /**
     * The only String field; getHadafvazni returns it, so that alias yields text rather than a
     * count.
     */
    public String title;
    public int visits, sortOrder, sizeValue, leafCount;
    public int season, sunHours, waterDays, extra, orderNumber;

    /**
     * Declared apart from the others; getSportCount returns it.
     */
    public int rating;

    /**
     * The setters assign without range checks, so negative values or any other int pass straight
     * through to the counters.
     */
    public void setSunHours(int value) {
        this.sunHours = value;
    }

    public void setWaterDays(int value) {
        this.waterDays = value;
    }

    public void setStartDay(int value) {
        this.startDay = value;
    }

    public void setEndDay(int value) {
        this.endDay = value;
    }

    public void setZone(int value) {
        this.zone = value;
    }

    public void setSoilType(int value) {
        this.soilType = value;
    }

    public void setKind(int value) {
        this.kind = value;
    }

    public void setFlowerCount(int value) {
        this.flowerCount = value;
    }

    public void setGrowDays(int value) {
        this.growDays = value;
    }

    public void setQuality(int value) {
        this.quality = value;
    }

    public void setUses(int value) {
        this.uses = value;
    }

    public void setNutrition(int value) {
        this.nutrition = value;
    }

    public void setTemperature(int value) {
        this.temperature = value;
    }

    public void setFruitCount(int value) {
        this.fruitCount = value;
    }

    public void setPrice(int value) {
        this.price = value;
    }

    public void setHeightValue(int value) {
        this.heightValue = value;
    }

    public void setMoistureLevel(int value) {
        this.moistureLevel = value;
    }

    public void setYear(int value) {
        this.year = value;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public void setIdNumber(int value) {
        this.idNumber = value;
    }

    public void setVisits(int value) {
        this.visits = value;
    }

    public void setSortOrder(int value) {
        this.sortOrder = value;
    }

    public void setSizeValue(int value) {
        this.sizeValue = value;
    }

    public void setLeafCount(int value) {
        this.leafCount = value;
    }

    public int getSunHours() {
        return sunHours;
    }

    public void setSeason(int value) {
        this.season = value;
    }

    public int getWaterDays() {
        return waterDays;
    }

    public void setExtra(int value) {
        this.extra = value;
    }

    public int getStartDay() {
        return startDay;
    }

    public void setOrderNumber(int value) {
        this.orderNumber = value;
    }

    public int getEndDay() {
        return endDay;
    }

    public void setRating(int value) {
        this.rating = value;
    }

    public int getZone() {
        return zone;
    }

    public int getSoilType() {
        return soilType;
    }

    public int getKind() {
        return kind;
    }

    public int getFlowerCount() {
        return flowerCount;
    }

    public int getGrowDays() {
        return growDays;
    }

    public int getQuality() {
        return quality;
    }

    public int getUses() {
        return uses;
    }

    public int getNutrition() {
        return nutrition;
    }

    public int getTemperature() {
        return temperature;
    }

    public int getFruitCount() {
        return fruitCount;
    }

    public int getPrice() {
        return price;
    }

    public int getHeightValue() {
        return heightValue;
    }

    public int getMoistureLevel() {
        return moistureLevel;
    }

    public int getYear() {
        return year;
    }

    public String getTitle() {
        return title;
    }

    public int getIdNumber() {
        return idNumber;
    }

    public int getVisits() {
        return visits;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public int getSizeValue() {
        return sizeValue;
    }

    public int getLeafCount() {
        return leafCount;
    }

    public int getSeason() {
        return season;
    }

    public int getExtra() {
        return extra;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public int getRating() {
        return rating;
    }

    // user_tracker counters (UserDatabaseHelper.incrementTrackerCount), by column: the setters above
    // fill columns 1..27 in this order.
    public int getPoshtibaniCount() {
        // Delegates through getSizeValue, so setSizeValue(5) makes this return 5.
        return getSizeValue();
    }

    public int getMainCount() {
        // Reads sortOrder through its getter.
        return getSortOrder();
    }

    public int getTordevikCount() {
        // Goes through getGrowDays, so setGrowDays(3) makes this return 3.
        return getGrowDays();
    }

    public int getAshpaziCount() {
        return getWaterDays();
    }

    public int getFruitsCount() {
        // Returns the same value as getFruitCount; the two names cannot diverge.
        return getFruitCount();
    }

    public int getMelnerixCount() {
        return getFlowerCount();
    }

    public int getGiyahCount() {
        // Reads heightValue through its getter.
        return getHeightValue();
    }

    public int getAragCount() {
        return getSunHours();
    }

    public int getBimariCount() {
        return getSoilType();
    }

    public int getChaleshCount() {
        return getKind();
    }

    public int getRegimeCount() {
        // Reads leafCount, which is set by setLeafCount.
        return getLeafCount();
    }

    public int getHadafCount() {
        return getMoistureLevel();
    }

    public int getExpertSettingCount() {
        return getNutrition();
    }

    public int getReportOfWeightCount() {
        // Returns orderNumber, the last field in the final declaration line.
        return getOrderNumber();
    }

    public int getGhamshomarCount() {
        return getPrice();
    }

    public int getDrugsCount() {
        return getQuality();
    }

    public int getSportCount() {
        // Returns rating, the field declared on its own line.
        return getRating();
    }

    public int getReportsCount() {
        return getSeason();
    }

    public int getFoodsCount() {
        return getTemperature();
    }

    public int getExersizeCount() {
        return getUses();
    }

    public int getMadaniCount() {
        return getVisits();
    }

    public int getReportHadafCount() {
        // Reads extra through getExtra.
        return getExtra();
    }

    public int getBackupCount() {
        return getStartDay();
    }

    public String getHadafvazni() {
        // Returns the title String, not an int like the other aliases, and null if setTitle was
        // never called.
        return getTitle();
    }

    public int getHadafVarzeshi() {
        // Reads year, so setYear(2) makes this return 2.
        return getYear();
    }

    public int getBeKahesVaznKomakKonad() {
        return getZone();
    }

    public int getDalnevex() {
        // Returns endDay, which is paired with startDay in the first declaration.
        return getEndDay();
    }
}
