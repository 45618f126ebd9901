/*
 * Selects category 5 for the active mode, passing the string "5" for plants and the int 5 for
 * fruits; any other mode does nothing.
 */
package app.plants.ui;

import android.view.View;

import com.example.jazireh.Plants.Plants;

public class FifthCategoryClickListener implements View.OnClickListener {
    public final Plants plants;

    public FifthCategoryClickListener(Plants plants) {
        this.plants = plants;
    }

    @Override
    public void onClick(View v) {
        if (plants.mode.equals("Plants")) {
            Plants.selectPlantCategory(plants, "5");
        } else if (plants.mode.equals("Fruits")) {
            Plants.selectFruitCategory(plants, 5);
        }
    }

}
