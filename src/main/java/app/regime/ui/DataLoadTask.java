/*
 * Reloads foods, categories and units from foodDatabase into the fragment, rebuilds foodNames,
 * posts an adapter update for autoFragmentFood through myHandler, then sets selectedPosition from
 * the loaded profiles.
 */
package app.regime.ui;

import android.widget.ArrayAdapter;

public class DataLoadTask implements Runnable {
    public final DietFragment fragment;

    public DataLoadTask(DietFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The old lists are cleared before the fields are pointed at new lists from the database.
        fragment.allFoods.clear();
        fragment.markerList.clear();
        fragment.portions.clear();

        fragment.allFoods = fragment.foodDatabase.getAllFoods();
        fragment.markerList = fragment.foodDatabase.getAllFoodCategories();
        fragment.portions = fragment.foodDatabase.getAllFoodUnits();

        fragment.foodNames.clear();
        for (int i = 0; i < fragment.allFoods.size(); i++) {
            fragment.foodNames.add(fragment.allFoods.get(i).name);
        }

        // The adapter is built inside the posted Runnable, so it runs on myHandler's thread.
        fragment.myHandler.post(new Runnable() {
            @Override
            public void run() {
                ArrayAdapter adapter = new ArrayAdapter<String>(fragment.context, android.R.layout.simple_list_item_1, fragment.foodNames);
                fragment.autoFragmentFood.setAdapter(adapter);
                // Removes this posted Runnable itself from the handler.
                fragment.myHandler.removeCallbacks(this);
            }
        });


        fragment.profiles = fragment.userDatabase.loadProfiles();

        if (fragment.profiles.size() > 0) {
            for (int i = 0; i < fragment.profiles.size(); i++) {
                // If several profiles have userSelected 1, the last one's id wins; with none,
                // selectedPosition keeps its prior value.
                if (fragment.profiles.get(i).userSelected == 1) {
                    fragment.selectedPosition = fragment.profiles.get(i).id;
                }
            }
        }
        fragment.myHandler.removeCallbacks(fragment.myRunable);
    }
}
