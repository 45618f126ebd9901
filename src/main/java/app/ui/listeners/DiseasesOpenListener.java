/*
 * Starts the Dralato_recy activity from the main activity on click with no extras, unlike the open
 * listeners here that pass a mode or an origin key.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Dralato.Dralato_recy;
import com.example.jazireh.Main.MainActivity;

public class DiseasesOpenListener implements View.OnClickListener {
    public final MainActivity activity;

    public DiseasesOpenListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Dralato_recy.class);
        activity.startActivity(intent);
    }
}
