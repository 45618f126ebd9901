/*
 * Plain data holder whose public fields its readers fill directly. Nutrient values stay text, so
 * callers must parse them, and Float.parseFloat on an empty or non-numeric string throws
 * NumberFormatException. The getters only return fields, and several are aliases that read the
 * same column.
 */
package app.model;

/**
 * One row of the foods table (kingassetsnew1.db), one field per column in column order:
 * nutrient values are per 100 g and kept as text, createdAt "1" marks a food the user added.
 */
public class FoodItem {
    public int id;
    public int favorite;
    public String name;
    public String nameAr;
    public String nameEn;
    public String totalCalorie;
    public String moisture;
    public String totalCarb;
    public String totalFat;
    public String totalProtein;
    public String saturatedFat;
    public String transFat;
    public String cholesterol;
    public String sugar;
    public String fructose;
    public String fiber;
    public String sodium;
    public String potassium;
    public String phosphorus;
    public String iron;
    public String calcium;
    public String magnesium;
    public String copper;
    public String zinc;
    public String selenium;
    public String vitaminC;
    public String biotin;
    public String folicAcid;
    public String pantothenicAcid;
    public String b1;
    public String b2;
    public String b3;
    public String b6;
    public String b12;
    public String vitaminA;
    public String betaCarotene;
    public String vitaminD;
    public String vitaminE;
    public String vitaminK;
    public String createdAt;
    public String updatedAt;
    public String deletedAt;
    /**
     * id, favorite and categoryId are the only int fields; every other column is kept as a String.
     */
    public int categoryId;

    public int getId() { return id; }
    public String getName() { return name; }
    /**
     * getCalories, getValuePer100 and getRatio all return totalCalorie, so their callers always
     * see the same value.
     */
    public String getCalories() { return totalCalorie; }
    public String getValuePer100() { return totalCalorie; }
    public String getRatio() { return totalCalorie; }
    /**
     * Returns the same value as getId.
     */
    public int getCode() { return id; }
    public String getWater() { return moisture; }
    public String getCarbs() { return totalCarb; }
    /**
     * Alias of getCarbs; both return totalCarb.
     */
    public String getCarbohydrate() { return totalCarb; }
    public String getFat() { return totalFat; }
    public String getProtein() { return totalProtein; }
    public String getSaturatedFat() { return saturatedFat; }
    public String getTransFat() { return transFat; }
    public String getCholesterol() { return cholesterol; }
    public String getSugar() { return sugar; }
    public String getFiber() { return fiber; }
    public String getSodium() { return sodium; }
    public String getPotassium() { return potassium; }
    public String getPhosphorus() { return phosphorus; }
    public String getIron() { return iron; }
    public String getCalcium() { return calcium; }
    public String getMagnesium() { return magnesium; }
    public String getCopper() { return copper; }
    public String getZinc() { return zinc; }
    public String getSelenium() { return selenium; }
    public String getVitaminC() { return vitaminC; }
    /**
     * Folate is read from the folicAcid field.
     */
    public String getFolate() { return folicAcid; }
    public String getVitaminB1() { return b1; }
    /**
     * getThiamin, getRiboflavin and getNiacin return b1, b2 and b3, the same fields as
     * getVitaminB1, getVitaminB2 and getVitaminB3.
     */
    public String getThiamin() { return b1; }
    public String getRiboflavin() { return b2; }
    public String getNiacin() { return b3; }
    public String getVitaminB2() { return b2; }
    public String getVitaminB3() { return b3; }
    public String getVitaminB6() { return b6; }
    public String getVitaminB12() { return b12; }
    public String getVitaminA() { return vitaminA; }
    public String getVitaminD() { return vitaminD; }
    public String getVitaminE() { return vitaminE; }
    public String getVitaminK() { return vitaminK; }
}
