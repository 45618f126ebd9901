/*
 * Selects category 1 for the active mode, passing the string "1" for plants and the int 1 for
 * fruits; any other mode does nothing.
 */
package app.plants.ui;

import android.view.View;

import com.example.jazireh.Plants.Plants;

public class FirstCategoryClickListener implements View.OnClickListener {
    public final Plants plants;

    public FirstCategoryClickListener(Plants plants) {
        this.plants = plants;
    }

    @Override
    public void onClick(View v) {
        if (plants.mode.equals("Plants")) {
            Plants.selectPlantCategory(plants, "1");
        } else if (plants.mode.equals("Fruits")) {
            Plants.selectFruitCategory(plants, 1);
        }
    }

}
