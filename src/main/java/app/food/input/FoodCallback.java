package app.food.input;

/**
 * Told which row of the food list was tapped.
 */
public interface FoodCallback {
    void getFoodIndex(int position);
}
