package app.model;

/**
 * One row of the foodUnits table: a unit of a food and its factor, the grams one unit weighs.
 */
public class FoodPortion {
    public int id;
    public String unitName;
    public String nameAr;
    public String nameEn;
    public String factor;
    public int foodId;
    public int unitId;

    public String getUnitName() { return unitName; }
    /**
     * getUnitWeight, getWeight and getAmount all return factor as text, unparsed.
     */
    public String getUnitWeight() { return factor; }
    public String getWeight() { return factor; }
    public String getAmount() { return factor; }
}
