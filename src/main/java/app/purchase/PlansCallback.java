package app.purchase;

import java.util.List;

/**
 * Callback that receives a list of plans.
 */
public interface PlansCallback {
    /**
     * Called with the loaded plans.
     *
     * @param names List of plan items.
     */
    void onPlansLoaded(List<BuyPlanItem> names);
}
