package app.regime.ui;

import android.widget.ArrayAdapter;

import app.model.UserProfile;

/**
 * Loads foods, regime items and measure items, fills the search suggestions, and records the
 * active regime entry.
 */
public class DataLoadTask implements Runnable {
    public final DietFragment fragment;

    public DataLoadTask(DietFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The lists are cleared and then replaced by new ones from the database, so other code
        // holding the old list references sees them empty.
        fragment.foods.clear();
        fragment.regimeItems.clear();
        fragment.measureItems.clear();

        fragment.foods = fragment.foodDatabase.getFoods();
        fragment.regimeItems = fragment.foodDatabase.getRegimeItems();
        fragment.measureItems = fragment.foodDatabase.getMeasureItems();

        fragment.nameList.clear();
        for (int i = 0; i < fragment.foods.size(); i++) {
            fragment.nameList.add(fragment.foods.get(i).name);
        }

        // Adapter creation and assignment are posted to the handler so they run on the handler's
        // thread.
        fragment.handler.post(new Runnable() {
            @Override
            public void run() {
                ArrayAdapter adapter = new ArrayAdapter<String>(fragment.context, android.R.layout.simple_list_item_1, fragment.nameList);
                fragment.foodSearch.setAdapter(adapter);
                // This passes a new method reference rather than the posted Runnable, so it does
                // not match the posted callback.
                fragment.handler.removeCallbacks(this::run);
            }
        });


        fragment.regimeEntries = fragment.regimeStore.getAllEntries();

        if (fragment.regimeEntries.size() > 0) {
            // If more than one entry is active, the last one in list order sets selectedIndex.
            // With none active, selectedIndex keeps its earlier value.
            for (int i = 0; i < fragment.regimeEntries.size(); i++) {
                if (fragment.regimeEntries.get(i).active == 1) {
                    UserProfile u = fragment.regimeEntries.get(i);
                    fragment.selectedIndex = fragment.regimeEntries.get(i).id;
                }
            }
        }
        fragment.handler.removeCallbacks(fragment.pendingRunnable);
    }
}
