/*
 * Starts the Drugsdb1 activity from the main activity when clicked; the intent carries no extras,
 * so the opened screen gets no mode or origin value.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.DrugsDb1.Drugsdb1;
import com.example.jazireh.Main.MainActivity;

public class DrugsOpenListener  implements android.view.View.OnClickListener {
    public final MainActivity activity;

    public DrugsOpenListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Drugsdb1.class);
        activity.startActivity(intent);
    }
}
