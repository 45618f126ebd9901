/*
 * A click listener whose onClick does nothing; the adapter argument is accepted but not kept.
 */
package app.report.ui;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {
    public EmptyClickListener(HadafReportAdapter a) {
    }

    @Override
    public void onClick(View view) {
        // Does nothing
    }
}
