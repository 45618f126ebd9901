/*
 * Opens the Plants activity in its "Fruits" mode by putting "Fruits" under the "PlantsOrFruits"
 * extra; PlantsOpenListener starts the same activity with "Plants".
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.Plants.Plants;

public class FruitsOpenListener implements android.view.View.OnClickListener {
    public final MainActivity activity;

    public FruitsOpenListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Plants.class);
        intent.putExtra("PlantsOrFruits", "Fruits");
        activity.startActivity(intent);
    }
}
