/*
 * Does the same as the Hadaf click handler, but on a long press: it calls
 * MainActivity.prepareHadaf and then starts Type_Hadaf.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Hadaf.Type_Hadaf;
import com.example.jazireh.Main.MainActivity;

public class HadafLongClickListener implements View.OnLongClickListener {
    public final MainActivity activity;

    public HadafLongClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        MainActivity.prepareHadaf(activity);
        Intent intent = new Intent(activity, Type_Hadaf.class);
        activity.startActivity(intent);
        // Returning true consumes the long press, so the view does not also deliver a normal click
        // for the same touch.
        return true;
    }
}
