/*
 * Click handler that starts the Reports activity from the main activity.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.Reports.Reports;

public class OpenReportsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenReportsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent1 = new Intent(activity, Reports.class);
        // The string extra "where" carries the value "main", naming the screen that opened
        // Reports.
        intent1.putExtra("where", "main");
        activity.startActivity(intent1);
    }
}
