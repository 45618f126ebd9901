package app.purchase;

/**
 * A single plan row with its title and date text.
 * Data objects used by {@link PlanAdapter} and {@link PlanListDialog}.
 */
public class BuyPlanItem {
    /**
     * Both fields may be null; TextView then shows nothing.
     */
    public String title;  // Plan title/name
    public String date;   // Date text of this plan
}
