/*
 * Opens the Shakhes screen with the int extra lnNumber set to 3. setFlags replaces any earlier
 * flags with FLAG_ACTIVITY_NEW_TASK. The other ShakhesTab listeners here differ only in that
 * number.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.Main.Shakhes;

public class ShakhesTab3Listener implements View.OnClickListener {
    public final MainActivity activity;

    public ShakhesTab3Listener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent myIntent = new Intent(activity, Shakhes.class);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        myIntent.putExtra("lnNumber",3);
        activity.startActivity(myIntent);
    }
}
