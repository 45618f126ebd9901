package app.plants.ui;

import android.view.View;

import com.example.jazireh.Plants.Plants;

/**
 * Category button three; the key is a string in plant mode and an int in fruit mode.
 */
public class ThirdCategoryClickListener implements View.OnClickListener {
    public final Plants plants;

    public ThirdCategoryClickListener(Plants plants) {
        this.plants = plants;
    }

    @Override
    public void onClick(View v) {
        if (plants.mode.equals("Plants")) {
            Plants.selectPlantCategory(plants, "3");
        } else if (plants.mode.equals("Fruits")) {
            Plants.selectFruitCategory(plants, 3);
        }
    }

}
