package app.tordevik;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Tordevik.TordevikActivity;
import com.example.jazireh.Reports.Reports;

/**
 * Opens the Reports screen. The "where" extra set to "tordevik" tells that screen which section it
 * was opened from.
 */
public class OpenReportsListener implements View.OnClickListener {

    public final TordevikActivity activity;

    public OpenReportsListener(TordevikActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Reports.class);

        intent.putExtra("where", "tordevik");
        activity.startActivity(intent);
    }
}
