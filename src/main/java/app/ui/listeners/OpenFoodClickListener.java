/*
 * Click handler that starts the Food activity from the main activity on each tap, passing no
 * extras.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Food.Food;
import com.example.jazireh.Main.MainActivity;

public class OpenFoodClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenFoodClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent1 = new Intent(activity, Food.class);
        activity.startActivity(intent1);
    }
}
