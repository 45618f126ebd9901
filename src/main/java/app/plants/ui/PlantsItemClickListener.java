/*
 * Handles a pick from the plant search suggestions by matching the search text to a loaded plant
 * name and opening that plant's InPlants screen.
 */
package app.plants.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.jazireh.Plants.InPlants;
import com.example.jazireh.Plants.Plants;

public class PlantsItemClickListener implements AdapterView.OnItemClickListener {
    public final Plants plants;

    public PlantsItemClickListener(Plants plants) {
        this.plants = plants;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Matches on the field's text rather than the clicked position, so the result depends on
        // what the field shows after the pick.
        String selectedPlantName = plants.tv_pl_search.getText().toString();

        // With no plants loaded, nothing happens.
        if (plants.plantItems.size() > 0) {
            try {
                for (int i = 0; i < plants.plantItems.size(); i++) {
                    // Exact, case-sensitive comparison. The loop does not stop on a match, so two
                    // plants with the same name start two screens.
                    if (selectedPlantName.equals(plants.plantItems.get(i).name)) {

                        Intent intent = new Intent(plants, InPlants.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("PlantsOrFruits", "Plants");
                        intent.putExtra("Id", plants.plantItems.get(i).id + "");
                        plants.startActivity(intent);

                    }
                }
            } catch (Exception e) {
                // Exceptions in the loop are only printed; the click then ends with no further
                // action.
                e.printStackTrace();
            }
        }
    }
}
