/*
 * Handles a pick from the search suggestions. It compares the search field's text with each loaded
 * fruit name and opens InPlants for a match, passing "Fruits" and the fruit id as string extras.
 */
package app.plants.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.jazireh.Plants.InPlants;
import com.example.jazireh.Plants.Plants;

public class SearchResultClickListener implements AdapterView.OnItemClickListener {
    public final Plants plants;

    public SearchResultClickListener(Plants plants) {
        this.plants = plants;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked position and id are not used; the match goes by the field's text alone.
        String str = plants.tv_pl_search.getText().toString();
        // Only fruitItems is searched, whatever the mode; with no fruits loaded the pick does
        // nothing.
        if (plants.fruitItems.size() > 0) {
            try {
                for (int i = 0; i < plants.fruitItems.size(); i++) {
                    // Whole-text, case-sensitive comparison; each matching fruit starts its own
                    // activity.
                    if (str.equals(plants.fruitItems.get(i).name)) {
                        Intent intent = new Intent(plants, InPlants.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("PlantsOrFruits", "Fruits");
                        intent.putExtra("Id", plants.fruitItems.get(i).id + "");
                        plants.startActivity(intent);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
