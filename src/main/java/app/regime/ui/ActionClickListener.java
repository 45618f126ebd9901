/*
 * Click handler that opens the diet page's edit dialog by handing its stored page to
 * DietFragment.showEditDialog.
 */
package app.regime.ui;

import android.view.View;

public class ActionClickListener implements View.OnClickListener {
    public final DietFragment page;

    public ActionClickListener(DietFragment page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        DietFragment.showEditDialog(page);
    }
}
