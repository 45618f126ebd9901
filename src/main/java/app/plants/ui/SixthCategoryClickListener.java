package app.plants.ui;

import android.view.View;

import com.example.jazireh.Plants.Plants;

/**
 * Category button six; the key is a string in plant mode and an int in fruit mode.
 */
public class SixthCategoryClickListener implements View.OnClickListener {
    public final Plants plants;

    public SixthCategoryClickListener(Plants plants) {
        this.plants = plants;
    }

    @Override
    public void onClick(View v) {
        if (plants.mode.equals("Plants")) {
            Plants.selectPlantCategory(plants, "6");
        } else if (plants.mode.equals("Fruits")) {
            Plants.selectFruitCategory(plants, 6);
        }
    }

}
