/*
 * Opens the Plants activity from the main activity with "Plants" under the "PlantsOrFruits" extra;
 * FruitsOpenListener opens the same activity with "Fruits".
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.Plants.Plants;

public class PlantsOpenListener implements android.view.View.OnClickListener {
    public final MainActivity activity;

    public PlantsOpenListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Plants.class);
        intent.putExtra("PlantsOrFruits", "Plants");
        activity.startActivity(intent);
    }
}
