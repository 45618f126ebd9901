/*
 * Opens the InPlants screen for one fruit when its row is tapped, passing the kind and the id as
 * extras.
 */
package app.plants.ui;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Plants.InPlants;

public class FruitClickListener implements View.OnClickListener {
    public final FruitAdapter adapter;
    public final int position;

    public FruitClickListener(FruitAdapter adapter, int position) {
        this.adapter  = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, InPlants.class);
        // Needed because the adapter's context need not be an Activity, and a non-Activity context
        // cannot start an activity without this flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("PlantsOrFruits", "Fruits");
        // The id is sent as a String: 7 becomes "7".
        intent.putExtra("Id", adapter.fruits.get(position).id + "");
        adapter.context.startActivity(intent);
    }
}
