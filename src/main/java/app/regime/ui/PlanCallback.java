package app.regime.ui;

/**
 * Host of the meal lists: told when a meal's items changed so it can redraw them.
 */
public interface PlanCallback {
    void onMealSelected(boolean selected, String mealName, String mode);
}
