/*
 * Opens the Type_Hadaf screen on a tap. MainActivity.prepareHadaf runs on the held activity first,
 * so its work is done before the new screen starts.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Hadaf.Type_Hadaf;
import com.example.jazireh.Main.MainActivity;

public class HadafClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public HadafClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.prepareHadaf(activity);
        Intent intent = new Intent(activity, Type_Hadaf.class);
        activity.startActivity(intent);
    }
}
