package app.regime.ui;

/**
 * Host of the meal lists: opens the amount editor for one dietuser row (or, for a food outside
 * the regime, for the food name).
 */
public interface RegimeListener {
    void showEditDialog(int entryId, boolean openDetails, String name);
}
