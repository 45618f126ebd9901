/*
 * Closes the fragment's editDailog on click without reading or saving any of its fields.
 */
package app.regime.ui;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final DietFragment fragment;

    public DismissClickListener(DietFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.editDailog.dismiss();
    }
}
