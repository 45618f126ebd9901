package app.regime.ui;

/**
 * One row of the diet table; percent is kept as text even though the column is INTEGER.
 */
public class DietEntry {
    public int dietId;
    public String foodIds;
    public String foodNames;
    public String meal;
    public String percent;

    public String getFoodIds() {
        return foodIds;
    }
    public String getFoodNames() {
        return foodNames;
    }

    public int getDietId() {
        return dietId;
    }
    public String getMeal() {
        return meal;
    }
    public String getPercent() {
        return percent;
    }

    // The regime screen reads the meal code ("ham" for companion items) as the source, the row
    // id as the food id and the percent list as percents.
    public String getSource() {
        return meal;
    }

    public int getFoodId() {
        return dietId;
    }

    public String getPercents() {
        return percent;
    }
}
