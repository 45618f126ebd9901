/*
 * On click, plays a one-second zoom-out on todayCard and hides khoneChooseLayout. It then opens
 * the Reports screen with the shown date under the "date" extra and makes mainLayout clickable
 * again.
 */
package app.tordevik;

import android.content.Intent;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.jazireh.Tordevik.TordevikActivity;
import com.example.jazireh.Reports.Reports;

public class OpenReportsListener2 implements View.OnClickListener {
    final TordevikActivity activity;

    public OpenReportsListener2(final TordevikActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // playOn starts the animation and returns at once, so the Reports activity is launched
        // while the zoom-out is still running.
        YoYo.with(Techniques.ZoomOut).duration(1000).repeat(0).playOn(activity.todayCard);
        activity.khoneChooseLayout.setVisibility(View.GONE);
        final Intent intent = new Intent(activity, Reports.class);
        // The extra holds the dateView text untrimmed; the khon list dialog trims the same text
        // before matching.
        intent.putExtra("date", activity.dateView.getText().toString());
        activity.startActivity(intent);
        activity.mainLayout.setClickable(true);
    }
}
