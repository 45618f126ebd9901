/*
 * A tap opens the presenter's edit dialog for the tapped row. It passes the row's name parsed as
 * an integer id, whether its origin is "0", and its family as the title.
 */
package app.regime.ui;

import android.view.View;

public class DietDeleteClickListener implements View.OnClickListener {
    public final RegimePresenter adapter;
    public final int position;

    public DietDeleteClickListener(RegimePresenter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // position is fixed when the listener is built, and parseInt throws NumberFormatException
        // if name is not numeric.
        String xuri = adapter.regimes.get(position).origin;
        String title = adapter.regimes.get(position).family;
        boolean isInsulin = xuri.equals("0");
        adapter.editListener.showEditDialog(Integer.parseInt(adapter.regimes.get(position).name), isInsulin, title);
    }
}
